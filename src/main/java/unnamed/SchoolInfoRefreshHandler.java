/*
 * Copies the stored school_info_status counters into the fragment's fields. Nothing is copied when
 * total_node is absent. Each other counter is overwritten only when present, so a missing one
 * keeps its previous value.
 */
package unnamed;

/**
 * After a school info field is deleted: reads school_info_status again so the screen's counters
 * match what is stored.
 */
public class SchoolInfoRefreshHandler implements ValueListener {
    public final SchoolInfoFragment3 fragment;

    public SchoolInfoRefreshHandler(SchoolInfoFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Without total_node, no counter is touched, even if the other counters exist.
        if (!snapshot.child("total_node").exists()) {
            return;
        }
        // The counters are cast to Long, so they must be stored as whole numbers.
        fragment.totalNodes = (Long) snapshot.child("total_node").getValue();
        if (snapshot.child("last_node_number").exists()) {
            fragment.lastNodeNumber = (Long) snapshot.child("last_node_number").getValue();
        }
        if (snapshot.child("total_node_admin_publish").exists()) {
            fragment.totalNodeAdminPublish = (Long) snapshot.child("total_node_admin_publish").getValue();
        }
        if (snapshot.child("total_node_all_publish").exists()) {
            fragment.totalNodeAllPublish = (Long) snapshot.child("total_node_all_publish").getValue();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
