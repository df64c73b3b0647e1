/*
 * Reads counter values for StudentInfoFragment3 from a snapshot. If "total_node" exists, the
 * counters are copied into the owner's fields. When total_node is positive, a single read of the
 * student_info node starts with StudentInfoCallback. Without that node, the progress bar is
 * hidden, a dialog is shown and one back-stack entry is popped.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public class NodeCountCallback implements ValueListener 
{
    public final StudentInfoFragment3 owner;

    public NodeCountCallback(StudentInfoFragment3 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot)
    {
        if (dataSnapshot.child("total_node").exists()) {
            SnapshotChildren children = (SnapshotChildren) dataSnapshot.getChildren();
            SnapshotChildIterator it = new SnapshotChildIterator(children);
            while (it.hasNext()) {
                DataSnapshot snapshot = (DataSnapshot) it.next();
                // The values come from the parent snapshot, not from the child, so every iteration
                // stores the same four counters. A stored value that is not a Long throws
                // ClassCastException.
                owner.firstId = (Long) dataSnapshot.child("total_node").getValue();
                owner.studentCount = (Long) dataSnapshot.child("last_node_number").getValue();
                owner.secondId = (Long) dataSnapshot.child("total_node_admin_publish").getValue();
                owner.thirdId = (Long) dataSnapshot.child("total_node_all_publish").getValue();
                StudentInfoFragment3 fragment = owner;
                ViewUtils.hideProgress(fragment.child_itemProgressBar, fragment.getActivity());
            }
            StudentInfoFragment3 fragment = owner;
            // firstId holds total_node, so a count of zero or less skips the student read.
            if (fragment.firstId > 0L) {
                // The progress bar is shown again while the follow-up read runs.
                ViewUtils.showProgress(fragment.child_itemProgressBar, fragment.getActivity());
                DatabaseReference reference = DatabaseProvider.getInstance().getReference();
                String rootPath = AppState.rootPath;
                // The read path is fixed, and the listener fires once with the node's current
                // value.
                reference.child("unionChapel").child("student_info_data").child("student_info").addListenerForSingleValueEvent(new StudentInfoCallback(fragment));
            }
        } else {
            StudentInfoFragment3 fragment = owner;
            ViewUtils.hideProgress(fragment.child_itemProgressBar, fragment.getActivity());
            ViewUtils.showDialog(owner.getContext(), owner.getString(2131624390), owner.getString(2131624304));
            FragmentManager screenStack = owner.getFragmentManager();
            // The entry is popped only when the back stack has one, so an empty stack leaves the
            // screen in place.
            if (screenStack.getBackStackEntryCount() != 0) {
                screenStack.popBackStack();
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError)
    {
        // Cancellation only hides the progress bar, and no counters change.
        ViewUtils.hideProgress(owner.child_itemProgressBar, owner.getActivity());
    }
}
