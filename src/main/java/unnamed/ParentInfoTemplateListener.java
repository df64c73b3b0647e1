package unnamed;

/**
 * Reads the parent info template (unionChapel/parent_info_data/parent_info) for
 * ParentInfoFragment, copies each field heading into the parent's own record, records the new
 * field count there and then shows the parent's fields.
 */
public class ParentInfoTemplateListener implements ValueListener {
    public final ParentInfoFragment fragment;

    public ParentInfoTemplateListener(ParentInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        DatabaseReference record = DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_parent")
                .child("p_" + fragment.userId).child("parent_info_data");
        for (DataSnapshot child : snapshot.getChildren()) {
            record.child("parent_info").child(child.getKey()).child("heading").setValue(child.child("heading").getValue());
        }
        record.child("parent_info_status").child("total_node").setValue(snapshot.getChildrenCount());
        fragment.cnt = snapshot.getChildrenCount();
        fragment.loadParentFields();
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
