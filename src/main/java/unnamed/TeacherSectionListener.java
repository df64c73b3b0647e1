/*
 * Database value listener for StaffListFragment2 that stores the snapshot's child count in
 * loadCount. It then treats each child value as a teacher node id and issues a single-value read
 * of that teacher's teacher_name under r_admin. Each read is handled by a MonthlySummaryCallback
 * given the fragment and the id.
 */
package unnamed;

public class TeacherSectionListener  implements ValueListener {


    public final StaffListFragment2 owner;

    public TeacherSectionListener(StaffListFragment2 staffListFragment2) {
        owner=staffListFragment2;
    }

    @Override
    public void onDataChange(DataSnapshot datasnapshot) {
        // Set only when there are children, so an empty snapshot keeps the previous loadCount and
        // starts no reads.
        if (datasnapshot.hasChildren()) {
            owner.loadCount = datasnapshot.getChildrenCount();
        }

        SnapshotChildren children = (SnapshotChildren) datasnapshot.getChildren();
        SnapshotChildIterator iterator = new SnapshotChildIterator(children);
        while (iterator.hasNext()) {

            String teacherNode = (String) ((DataSnapshot) iterator.next()).getValue();

            StaffListFragment2 staffListFragment2 = owner;
            if (staffListFragment2 == null) {
                throw null;
            }

            String appId = AppState.appId;
            DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(teacherNode).child("teacher_name").addListenerForSingleValueEvent(new MonthlySummaryCallback(staffListFragment2, teacherNode));

        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
