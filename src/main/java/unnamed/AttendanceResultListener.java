/*
 * Turns one attendance snapshot, keyed by year, into a row on the parent attendance screen.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Student_Attendance_Activity;

public class AttendanceResultListener implements ValueListener {
    public final Parent_Student_Attendance_Activity activity;
    public AttendanceResultListener(Parent_Student_Attendance_Activity activity) {
        this.activity=activity;

    }
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String year=snapshot.getKey();
        // Each count is stored as a Long under its own child key and unboxed here; note the key
        // "school close" contains a space.
        long absent=(Long) snapshot.child("absent").getValue();
        long days=(Long) snapshot.child("days").getValue();
        long present=(Long)snapshot.child("present").getValue();
        long sClose=(Long)snapshot.child("school close").getValue();
        // A row is added only while the activity still has a base context, so a late reply after
        // teardown leaves the UI alone.
        if(activity.getBaseContext()!=null){
            Parent_Student_Attendance_Activity.showAttendanceRow(activity,year,absent,present,sClose,days);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
