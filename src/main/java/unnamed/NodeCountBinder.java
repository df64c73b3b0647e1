/*
 * Handles a one-shot read of counters for NodeCountScreen. When total_node exists, it copies four
 * counters into the screen and sets totalCount from total_node_all_publish. If totalNodes is
 * positive, it then reads school_info_data/school_info through SchoolInfoListener. Otherwise,
 * while the screen is attached, it hides progress, shows an alert and, if the back stack has
 * entries, shows the home screen's loading overlay and pops one entry immediately.
 */
package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;

import java.util.Objects;

public class NodeCountBinder implements ValueListener {
    public final NodeCountScreen owner;

    public NodeCountBinder(NodeCountScreen screen) {
        owner = screen;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.child("total_node").exists()) {
            // Each pass reads the same children of the parent snapshot, not of the iterated child.
            // Because total_node exists, the loop runs at least once.
            for (DataSnapshot ignored : snapshot.getChildren()) {
                owner.totalNodes = (Long) snapshot.child("total_node").getValue();
                owner.lastNodeNumber = (Long) snapshot.child("last_node_number").getValue();
                owner.totalAdminPublished = (Long) snapshot.child("total_node_admin_publish").getValue();
                owner.totalAllPublished = (Long) snapshot.child("total_node_all_publish").getValue();
            }
            // School info is requested only when totalNodes is positive.
            // Only the published fields are shown to parents.
            owner.totalCount = owner.totalAllPublished;
            if (owner.totalNodes > 0) {
                DatabaseReference root = DatabaseProvider.getInstance().getReference();
                String appId = AppState.appId;
                root.child("unionChapel")
                        .child("school_info_data")
                        .child("school_info")
                        .addListenerForSingleValueEvent(new SchoolInfoListener(owner));
            }
        } else if (owner.getContext() != null) {
            ViewUtils.hideProgress(
                    owner.progressBar,
                    Objects.requireNonNull(owner.getActivity()));
            ViewUtils.showAlert(
                    owner.getContext(),
                    "",
                    owner.getString(2131624359));
            if (owner.getFragmentManager() != null && owner.getFragmentManager().getBackStackEntryCount() != 0) {
                ((HomeScreen) owner.getActivity()).loadingOverlay.setVisibility(View.VISIBLE);
                owner.getFragmentManager().popBackStackImmediate();
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
