/*
 * Database value listener for StaffListFragment that treats each child value of the snapshot as a
 * teacher node id. For each id, it issues a single-value read of that teacher's teacher_name under
 * r_admin, handled by an ItemAddedCallback that also receives the id. Before each read it sets the
 * fragment's loadStart to the number of children.
 */
package unnamed;

public class TeacherNameListener2 implements ValueListener {

    public final StaffListFragment owner;

    public TeacherNameListener2(StaffListFragment staffListFragment) {
        owner=staffListFragment;
    }

    @Override
    public void onDataChange(DataSnapshot datasnapshot) {

        SnapshotChildren children = (SnapshotChildren) datasnapshot.getChildren();
        SnapshotChildIterator iterator = new SnapshotChildIterator(children);
        while (iterator.hasNext()) {
            DataSnapshot events = (DataSnapshot) iterator.next();

            if(datasnapshot.hasChildren()) {
                // This check sits inside the loop, where hasChildren is always true. An empty
                // snapshot therefore leaves loadStart unchanged and starts no reads.
                owner.loadStart = datasnapshot.getChildrenCount();
            }

            // Each child value must be a String, or this cast throws.
            String teacherNode = (String) events.getValue();
            StaffListFragment staffListFragment = owner;
            if (staffListFragment == null) {
                throw null;
            }

            String appId = AppState.appId;
            DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(teacherNode).child("teacher_name").addListenerForSingleValueEvent(new ItemAddedCallback(staffListFragment, teacherNode));

        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
