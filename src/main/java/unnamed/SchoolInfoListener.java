/*
 * For each child of the snapshot, starts a separate one-time read of
 * unionChapel/school_info_data/school_info/<child key>, each handled by a new RoutineRowListener
 * bound to the same NodeCountScreen.
 */
package unnamed;

public class SchoolInfoListener
        implements ValueListener {

    public final NodeCountScreen owner;

    public SchoolInfoListener(NodeCountScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {

        // An empty snapshot starts no reads, and N children start N separate reads.
        for (DataSnapshot schoolNode : snapshot.getChildren()) {

            String studentDetailsId = schoolNode.getKey();

            DatabaseReference reference = DatabaseProvider.getInstance().getReference();
            String schoolCode = AppState.schoolCode;
            reference.child("unionChapel").child("school_info_data").child("school_info").child(studentDetailsId)
                    .addListenerForSingleValueEvent(new RoutineRowListener(owner));

        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // no-op
    }
}
