/*
 * Reads a parent's total_node counter into the fragment's cnt, then refreshes the parent info
 * view. When the counter is absent, it first creates the counter with value 0 in the database.
 */
package unnamed;

public class ParentCountCallback implements ValueListener {
    public final  ParentInfoFragment owner;

    public ParentCountCallback(ParentInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {

        if (snapshot.child("total_node").exists()) {
            for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                owner.cnt = (Long) snapshot.child("total_node").getValue();
            }
            ParentInfoFragment.refreshParentInfo(owner);
        } else {
            DatabaseReference root = DatabaseProvider.getInstance().getReference();
            String rootNode = AppState.rootNode;
            // Seeds the counter at
            // unionChapel/r_parent/p_<userId>/parent_info_data/parent_info_status/total_node.
            root.child("unionChapel").child("r_parent").child(StringUtils.newBuilder("p_").append(owner.userId).toString())
                    .child("parent_info_data").child("parent_info_status").child("total_node").setValue(0);
            // The local count is set to 0 directly, so the refresh does not depend on the write.
            owner.cnt = 0L;
            ParentInfoFragment.refreshParentInfo(owner);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
