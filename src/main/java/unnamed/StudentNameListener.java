/*
 * Handles a student's roll number and then fetches that student's name. The roll is read from the
 * snapshot, then a one-time read of unionChapel/r_student/userId/userCode/studentId/name is
 * started using the owning DashboardFragment's userId and userCode. The student id and roll are
 * passed to StudentNameFetchCallback so the name can be paired with them.
 */
package unnamed;

public class StudentNameListener implements ValueListener {

    public final DashboardFragment owner;
    public final String studentId;

    public StudentNameListener(DashboardFragment owner, String studentId) {
        this.owner = owner;
        this.studentId = studentId;
    }


    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        // The snapshot value is read as a number. A missing or non-numeric roll gives 0.
        Object rollValue = dataSnapshot.getValue();
        // longValue truncates, so a stored 12 gives 12 and 3.7 gives 3, while a text value such as
        // "12" gives 0.
        long rollNo = rollValue instanceof Number ? ((Number) rollValue).longValue() : 0L;

        DashboardFragment attendanceFragment = owner;

        String studentId = this.studentId;

        DatabaseReference firebaseDatabase = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;
        DatabaseReference databaseReference = (firebaseDatabase.child("unionChapel").child("r_student"));
        // The roll read here travels with the name request, because the next callback only sees
        // the name snapshot.
        databaseReference.child(attendanceFragment.userId).child(attendanceFragment.userCode).child(studentId).child("name").addListenerForSingleValueEvent(new StudentNameFetchCallback(attendanceFragment, studentId, rollNo));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }


}
