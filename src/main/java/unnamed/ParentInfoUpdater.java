package unnamed;

public class ParentInfoUpdater implements ValueListener {

    public final FieldListFragment owner;

    public ParentInfoUpdater(FieldListFragment fieldListFragment) {
        owner = fieldListFragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // One parent_info lookup is issued per child key. Each completes asynchronously into
        // ParentInfoListener.
        for (DataSnapshot child : snapshot.getChildren()) {
            String parentId = child.getKey();
            DatabaseReference ref = DatabaseProvider.getInstance().getRootReference();
            ref.child2("unionChapel").child2("parent_info_data").child2("parent_info").child2(parentId).addCompleteListener(new ParentInfoListener(owner, parentId));
        }
        // Progress is updated right after the lookups are queued, not after they finish.
        ViewUtils.updateProgress(owner.progressBar, owner.getContext());
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
