package unnamed;

/**
 * Reads unionChapel/parent_info_data/parent_info_status for ParentInfoFragment: total_node is the
 * number of fields to show. Then the parent's own status is read by ParentCountCallback.
 */
public class ParentInfoStatusListener implements ValueListener {
    public final ParentInfoFragment fragment;

    public ParentInfoStatusListener(ParentInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (!snapshot.hasChild("total_node")) {
            // No fields are set up yet.
            if (fragment.getActivity() != null) {
                ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
            }
            return;
        }
        fragment.numFields = (Long) snapshot.child("total_node").getValue();
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_parent")
                .child("p_" + fragment.userId).child("parent_info_data").child("parent_info_status")
                .addListenerForSingleValueEvent(new ParentCountCallback(fragment));
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
