/*
 * Runs ChildProfileFragment's first-guardian step. It first updates the shared totalChildren
 * count, then starts the RowPopulator read of parent_info under the student's r_parent node, and
 * then calls loadParentInfo for the next guardian.
 */
package unnamed;

/**
 * Reads the first guardian's parent_info_status for ChildProfileFragment, adds that guardian's
 * rows, then moves on to the second guardian.
 */
public class ParentStatusListener implements ValueListener {
    public final ChildProfileFragment fragment;

    public ParentStatusListener(ChildProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A missing total_node leaves the previous totalChildren. The cast expects a whole number
        // stored in the database.
        if (snapshot.hasChild("total_node")) {
            fragment.totalChildren = (Long) snapshot.child("total_node").getValue();
        }
        // Only the header depends on the fragment being attached. The reads below start either
        // way.
        if (fragment.getContext() != null) {
            fragment.addInfoRow("GUARDIAN-1 INFORMATION", "");
        }
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_parent")
                .child(fragment.studentId).child("parent_info_data").child("parent_info")
                .addListenerForSingleValueEvent(new RowPopulator(fragment));
        // This is called at once, without waiting for RowPopulator's read to answer.
        fragment.loadParentInfo();
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
