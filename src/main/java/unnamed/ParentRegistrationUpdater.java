package unnamed;

public class ParentRegistrationUpdater implements ValueListener {

    public final StudentListFragment owner;

    public ParentRegistrationUpdater(StudentListFragment studentListFragment) {
        owner = studentListFragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // lastSyncTime receives the child count, not a time.
        owner.lastSyncTime = snapshot.getChildrenCount();
        for (DataSnapshot child : snapshot.getChildren()) {
            String key = (String) child.getValue();
            DatabaseReference ref = DatabaseProvider.getInstance().getRootReference();
            // Each child's value must be a String key. One roll lookup is issued per child and
            // completes asynchronously.
            ref.child2("unionChapel").child2("r_student").child2(owner.className).child2(owner.sectionName).child2(key).child2("roll").addCompleteListener(new StudentRollListener(owner, key));
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
