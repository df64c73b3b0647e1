/*
 * Database value listener for NodeCountScreen2 that reads node counters from the snapshot into the
 * screen's fields. When the total is positive, it shows the progress dialog again and issues a
 * single-value read of parent info, handled by ParentInfoCallback with the same owner. If the
 * snapshot has no total_node child, it hides progress, shows a wait message and pops the back
 * stack. A cancelled read hides progress and shows a connection error.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class NodeCountListener implements ValueListener {

    public final NodeCountScreen2 owner;

    public NodeCountListener(NodeCountScreen2 nodeCountScreen2) {
        owner=nodeCountScreen2;
    }

    @Override
    public void onDataChange(DataSnapshot datasnapshot) {

        if (datasnapshot.child("total_node").exists()) {

            SnapshotChildren children = (SnapshotChildren) datasnapshot.getChildren();
            SnapshotChildIterator iterator = new SnapshotChildIterator(children);
            while (iterator.hasNext()) {
                DataSnapshot events = (DataSnapshot) iterator.next();

                // The counters come from the parent snapshot, not from events, so every pass
                // assigns the same values and hides the dialog again.
                owner.totalNode = (Long) datasnapshot.child("total_node").getValue();

                owner.lastNodeNumber = (Long) datasnapshot.child("last_node_number").getValue();

                owner.totalNodeAdminPublish = (Long) datasnapshot.child("total_node_admin_publish").getValue();

                owner.totalNodeAllPublish = (Long) datasnapshot.child("total_node_all_publish").getValue();

                ViewUtils.hideProgress(owner.progressDialog, owner.getActivity());
            }

            // Because total_node is itself a child, the loop above has run at least once, so
            // totalNode holds the snapshot's value here.
            if(owner.totalNode > 0) {

                ViewUtils.showProgress(owner.progressDialog, owner.getActivity());


                String appId = AppState.appId;
                // This listener does not hide the dialog it has just shown; the callback is given
                // the same owner.
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("parent_info_data").child("parent_info").addListenerForSingleValueEvent(new ParentInfoCallback(owner));

            }
        }
        else {

            ViewUtils.hideProgress(owner.progressDialog, owner.getActivity());

            ViewUtils.showMessage(owner.getContext(), owner.getString(R.string.title_ops_wait), owner.getString(R.string.oops_wait_message));

            FragmentManager taskQueue = owner.getFragmentManager();
            // Goes back only when the back stack has an entry to pop.
            if (taskQueue.getBackStackEntryCount() != 0) {

                taskQueue.popBackStack();
            }
        }

    }

    @Override
    public void onCancelled(DatabaseError error) {

        // Hides the dialog so a failed read does not leave it showing.
        ViewUtils.hideProgress(owner.progressDialog, owner.getActivity());

        ViewUtils.showMessage(owner.getContext(), owner.getString(R.string.title_ops_wait), owner.getString(R.string.no_internet_error));
    }

}
