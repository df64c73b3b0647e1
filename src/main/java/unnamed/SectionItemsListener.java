/*
 * Replaces the fragment's section list with the child values from one read. Each value is used
 * both as the item's name and as its id. The snapshot time is stored in updatedAt.
 */
package unnamed;

/**
 * Fills SectionListFragment2's list from section_list/code: each child value is one entry,
 * unselected at first. The progress hides once the list is shown.
 */
public class SectionItemsListener implements ValueListener {
    public final SectionListFragment2 fragment;

    public SectionItemsListener(SectionListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The list is cleared first, so repeated reads do not duplicate entries.
        fragment.sections.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            // String.valueOf turns a null or non-string value into text, for example 5 becomes
            // "5", instead of failing a cast.
            String value = String.valueOf(child.getValue());
            fragment.sections.add(new SectionListFragment2.SectionItem(value, value, "0"));
        }
        fragment.updatedAt = System.currentTimeMillis();
        // The cancel button is enabled even when the fragment has detached; only the adapter
        // refresh and the progress bar need the activity.
        fragment.cancelButton.setEnabled(true);
        if (fragment.getActivity() != null) {
            fragment.adapter.notifyDataSetChanged();
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        if (fragment.getActivity() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }
}
