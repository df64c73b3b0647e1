/*
 * Treats each child key of a one-time read as a parent id and starts a single-value lookup of that
 * parent's info record, handled by ParentInfoRowListener. The progress indicator is updated once
 * all lookups have been started.
 */
package unnamed;

public class ParentInfoUpdater implements ValueListener {

    public final FieldListFragment owner;

    public ParentInfoUpdater(FieldListFragment fieldListFragment) {
        owner = fieldListFragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot child : snapshot.getChildren()) {
            String parentId = child.getKey();
            DatabaseReference ref = DatabaseProvider.getInstance().getReference();
            ref.child("unionChapel").child("parent_info_data").child("parent_info").child(parentId).addListenerForSingleValueEvent(new ParentInfoRowListener(owner, parentId));
        }
        ViewUtils.updateProgress(owner.progressBar, owner.getContext());
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
