/*
 * Database value listener that records each child key of the snapshot as a section id in
 * AppState.selectedClasses. For each id, it issues a single-value read of that section's entry in
 * section_list, handled by a FragmentTransitionTrigger. Every trigger receives the same total
 * child count.
 */
package unnamed;

public class SectionListHandler implements ValueListener {

    public final DateRangeFragment owner;

    public SectionListHandler(DateRangeFragment dateRangeFragment) {
        owner=dateRangeFragment;
    }

    @Override
    public void onDataChange(DataSnapshot datasnapshot) {

        // Counted once before iterating, so every per-section callback sees the same total.
        long sectionCount = datasnapshot.getChildrenCount();

        SnapshotChildren children = (SnapshotChildren) datasnapshot.getChildren();
        SnapshotChildIterator iterator = new SnapshotChildIterator(children);
        while (iterator.hasNext()) {
            String sectionId= ((DataSnapshot) iterator.next()).getKey();

            // The list is appended to and not cleared here, so a repeated delivery adds the ids
            // again.
            AppState.selectedClasses.add(sectionId);

            DateRangeFragment dateRangeFragment=owner;
            if (dateRangeFragment == null) {
                throw null;
            }

            String appId = AppState.appId;
            DatabaseProvider.getInstance().getReference().child("unionChapel").child("section_list").child(sectionId).addListenerForSingleValueEvent(new FragmentTransitionTrigger(dateRangeFragment, sectionCount));
        }

    }



    @Override
    public void onCancelled(DatabaseError error) {

    }
}
