package unnamed;

/**
 * Reads each field of parent_info once and lets SectionViewBuilder add its card. Published fields
 * (up to total_node_all_publish) get the published header colour.
 */
public class ParentInfoCallback implements ValueListener {
    public final NodeCountScreen2 owner;

    public ParentInfoCallback(NodeCountScreen2 owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        owner.pagerOffSet = owner.totalNodeAllPublish;
        for (DataSnapshot child : snapshot.getChildren()) {
            String key = child.getKey();
            DatabaseProvider.getInstance().getReference().child("unionChapel").child("parent_info_data").child("parent_info").child(key)
                    .addListenerForSingleValueEvent(new SectionViewBuilder(owner, key));
        }
        if (owner.getActivity() != null) {
            ViewUtils.hideProgress(owner.progressDialog, owner.getActivity());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
