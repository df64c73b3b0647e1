/*
 * Refreshes FieldListFragment's four structure counters from a snapshot of parent_info_status.
 * total_node is the gate: without it nothing changes. Each of the other three counters is
 * overwritten only when its child exists, otherwise it keeps its previous value.
 */
package unnamed;

/**
 * After a field is removed from the parent info structure: reads parent_info_status again so the
 * screen's counters match what is stored.
 */
public class NodeStatusListener implements ValueListener {
    public final FieldListFragment fragment;

    public NodeStatusListener(FieldListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Without total_node the snapshot is treated as empty, and all four counters keep their
        // current values.
        if (!snapshot.child("total_node").exists()) {
            return;
        }
        // The value is cast straight to Long; a stored number arrives as Long here.
        fragment.totalNodeCount = (Long) snapshot.child("total_node").getValue();
        if (snapshot.child("last_node_number").exists()) {
            fragment.lastNodeNumber = (Long) snapshot.child("last_node_number").getValue();
        }
        if (snapshot.child("total_node_admin_publish").exists()) {
            fragment.adminPublishCount = (Long) snapshot.child("total_node_admin_publish").getValue();
        }
        if (snapshot.child("total_node_all_publish").exists()) {
            fragment.allPublishCount = (Long) snapshot.child("total_node_all_publish").getValue();
        }
    }

    /**
     * A failed read leaves the counters as they were.
     */
    @Override
    public void onCancelled(DatabaseError error) {
    }
}
