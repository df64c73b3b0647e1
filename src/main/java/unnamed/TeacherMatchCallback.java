/*
 * Looks up a teacher's ID by name: it scans every entry and, where the lowercased teacher_name
 * equals the given name, stores that entry's key on the routine fragment and shows it in
 * tv_teacherID.
 */
package unnamed;

public class TeacherMatchCallback implements ValueListener {
    public final RoutineFragment rf;
    public final String teacher;

    public TeacherMatchCallback(RoutineFragment rf,String teacher){
        this.rf=rf;
        this.teacher=teacher;
    }
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String id="";

        for (DataSnapshot child : snapshot.getChildren()) {
            id = child.getKey();
            String name=(String)child.child("teacher_name").getValue();

            // Only the stored name is lowercased, so the given name must already be lowercase to
            // match; the loop does not stop, so with several matches the last one wins.
            if(teacher.equals(name.toLowerCase())){
                rf._teacherID=id;
                rf.tv_teacherID.setText(id);

            }

        }


    }
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
