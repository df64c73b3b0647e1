/*
 * Reads the student ids listed under a snapshot and fetches each student's roll number. Each child
 * value is taken as a student id, and a one-time read of
 * unionChapel/r_student/classId/sectionId/studentId/roll is started using the owning
 * AttendanceFragment2's classId and sectionId. Each result goes to a RollFetchCallback that
 * carries the fragment and that student id, so one read is started per child.
 */
package unnamed;

public class RollNumberListener implements ValueListener {

    public final AttendanceFragment2 owner;

    public RollNumberListener(AttendanceFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {


        SnapshotChildren snapshotChildren = (SnapshotChildren) dataSnapshot.getChildren();
        SnapshotChildIterator iterator = new SnapshotChildIterator(snapshotChildren);

        while (iterator.hasNext()){
            // Each child's value must be a String, or the cast throws.
            String studentId = (String) ((DataSnapshot) iterator.next()).getValue();

            AttendanceFragment2 attendanceFragment = owner;



            DatabaseReference firebaseDatabase = DatabaseProvider.getInstance().getReference();
            String appId = AppState.appId;
            DatabaseReference databaseReference = (firebaseDatabase.child("unionChapel").child("r_student"));
            // The path takes classId and sectionId from the owner as it is when each read starts.
            databaseReference.child(attendanceFragment.classId).child(attendanceFragment.sectionId).child(studentId).child("roll").addListenerForSingleValueEvent(new RollFetchCallback(attendanceFragment, studentId));

        }


    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
