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
        // The counters are read only when a total_node child exists. Otherwise the progress is
        // hidden and an alert is shown.
        if (snapshot.a("total_node").b()) {
            // The body reads from snapshot, not from the loop child, so it writes the same four
            // values once per child. With no children, nothing is assigned.
            for (DataSnapshot ignored : snapshot.c()) {
                owner.totalNodes = (Long) snapshot.a("total_node").f();
                owner.lastNodeNumber = (Long) snapshot.a("last_node_number").f();
                owner.totalAdminPublished = (Long) snapshot.a("total_node_admin_publish").f();
                owner.totalAllPublished = (Long) snapshot.a("total_node_all_publish").f();
            }
            // School info is requested only when totalNodes is positive.
            if (owner.totalNodes > 0) {
                DatabaseReference root = DatabaseProvider.a().b();
                String appId = AppState.appId;
                root.child("unionChapel")
                        .child("school_info_data")
                        .child("school_info")
                        .b(new SchoolInfoListener(owner));
            }
        } else if (owner.k() != null) {
            ViewUtils.hideProgress(
                    owner.progressBar,
                    Objects.requireNonNull(owner.g()));
            ViewUtils.showAlert(
                    owner.k(),
                    "",
                    owner.t(2131624359));
            // The overlay is shown and g() is called only when t is set and t.d() is nonzero.
            if (owner.t != null && owner.t.d() != 0) {
                ((HomeScreen) owner.g()).loadingOverlay.setVisibility(View.VISIBLE);
                owner.t.g();
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
