package unnamed;

/**
 * Fills SectionListFragment's grid with the sections stored under the chosen parish: each child
 * value of section_list/parish is a section title.
 */
public class SectionListener implements ValueListener {
    public final SectionListFragment fragment;

    public SectionListener(SectionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        fragment.sections.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            fragment.sections.add(fragment.new Section(String.valueOf(child.getValue())));
        }
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
