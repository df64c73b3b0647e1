/*
 * For each child key of the received snapshot, starts a one-shot read of that period under the
 * routine path for the fragment's selected class, section and day, and gives each result to a
 * PeriodRowRenderer to draw.
 */
package unnamed;

public class RoutineCallback implements ValueListener {

    public final RoutinePublishFragment outer;

    public RoutineCallback(RoutinePublishFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onDataChange(DataSnapshot dS) {
        SnapshotChildren c = (SnapshotChildren) dS.getChildren();
        SnapshotChildIterator iterator = new SnapshotChildIterator(c);
        while(iterator.hasNext()){
            DataSnapshot nextOne = (DataSnapshot) iterator.next();
            String key = nextOne.getKey();
            DatabaseReference reference = DatabaseProvider.getInstance().getReference();
            String appKey = AppConstants.appKey;
            reference
                    .child("unionChapel")
                    .child("routine")
                    .child(outer.selectedClass)
                    .child(outer.selectedSection)
                    .child(String.valueOf(outer.dayNameToNumber(outer.selectedDay))) //converting selected day to number!!!!!!!!
                    .child(key)
                    .addListenerForSingleValueEvent(new PeriodRowRenderer(
                            outer, key
                    ));//adding rows
            }
        // Runs after every per-period read has been requested, including when the snapshot has no
        // children.
        ViewUtils.hideProgress(outer.progressBar, outer.getActivity());
    }

    @Override
    public void onCancelled(DatabaseError dE) {

    }
}
