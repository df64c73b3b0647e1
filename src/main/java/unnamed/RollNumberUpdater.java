/*
 * For each child of the snapshot, reads the child's value as an ID. It then starts a one-time read
 * of unionChapel/r_student/<userId>/<userCode>/<ID>/roll from the dashboard fragment, handled by a
 * StudentNameListener for that ID. So N children start N independent reads. Cancelled reads are
 * ignored.
 */
package unnamed;

public class RollNumberUpdater implements ValueListener {
    public final DashboardFragment owner;

    public RollNumberUpdater(DashboardFragment ref) {
        this.owner = ref;
    }

    @Override
    public void onDataChange(DataSnapshot e) {
        for (DataSnapshot child : e.getChildren()) {
            // Each child value must be a String, or this cast throws ClassCastException.
            String rollID = (String) child.getValue();
            DashboardFragment outer = this.owner;

            if (outer != null) {
                DatabaseReference dbRef = DatabaseProvider.getInstance().getReference();
                String appId = AppConstants.appId;

                DatabaseReference ref = dbRef
                        .child("unionChapel")
                        .child("r_student")
                        .child(outer.userId)
                        .child(outer.userCode)
                        .child(rollID)
                        .child("roll");

                ref.addListenerForSingleValueEvent(new StudentNameListener(outer, rollID));
            } else {
                throw null;
            }
        }

    }

    @Override
    public void onCancelled(DatabaseError e) {
    }
}
