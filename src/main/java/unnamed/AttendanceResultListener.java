package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Student_Attendance_Activity;

/**
 * Adds one attendance row from a snapshot whose key is the year.
 */
public class AttendanceResultListener implements ValueEventListener {
    public final Parent_Student_Attendance_Activity activity;
    public AttendanceResultListener(Parent_Student_Attendance_Activity activity) {
        this.activity=activity;

    }
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String year=snapshot.e();
        // Each count is cast to Long and unboxed, so a missing or non-Long child throws here.
        long absent=(Long) snapshot.a("absent").f();
        long days=(Long) snapshot.a("days").f();
        long present=(Long)snapshot.a("present").f();
        long sClose=(Long)snapshot.a("school close").f();
        // A row is added only while the activity still has a base context.
        if(activity.getBaseContext()!=null){
            Parent_Student_Attendance_Activity.addAttendanceRowStatic(activity,year,absent,present,sClose,days);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
