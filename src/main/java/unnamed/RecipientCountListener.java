/*
 * Handles the answer to a count read for UnionChapelFragment. It rebuilds the container's section
 * rows, sums the counts into counter and statusText, and replaces the shared AppState recipient
 * lists with the fragment's selected id and name. Submit is enabled only for a positive total.
 */
package unnamed;

import android.widget.TextView;

/**
 * The student count of the entry picked for a message (student_count/<id>): one line per section
 * and the total, the entry kept as the message's recipient, and submit enabled when anyone is
 * there to receive it.
 */
public class RecipientCountListener implements ValueListener {
    public final UnionChapelFragment fragment;

    public RecipientCountListener(UnionChapelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A detached fragment gets no update, and the progress bar is not hidden on this path.
        if (fragment.getContext() == null) {
            return;
        }
        long total = 0;
        // Old rows are removed first, so a repeated answer does not stack duplicates.
        fragment.container.removeAllViews();
        if (snapshot.hasChildren()) {
            for (DataSnapshot section : snapshot.getChildren()) {
                // A child whose value is not numeric counts as 0 but still gets a row.
                long count = section.getValue() instanceof Number ? ((Number) section.getValue()).longValue() : 0;
                total += count;
                TextView row = new TextView(fragment.getContext());
                row.setPadding(8, 8, 8, 8);
                row.setText(section.getKey() + ": " + count);
                fragment.container.addView(row);
            }
        } else if (snapshot.getValue() instanceof Number) {
            total = ((Number) snapshot.getValue()).longValue();
        }
        // The sum is narrowed to int, so totals above Integer.MAX_VALUE do not fit.
        fragment.counter = (int) total;
        fragment.statusText.setText(String.valueOf(total));
        // Both lists are cleared first, so the new entry replaces any earlier pick instead of
        // adding to it.
        AppState.recipientIds.clear();
        AppState.recipientNames.clear();
        AppState.recipientIds.add(fragment.selectedId);
        AppState.recipientNames.add(fragment.selectedName);
        // Example: sections A=20 and B=0 give a total of 20, which enables submit. No children and
        // no number give 0, which disables it.
        fragment.submitButton.setEnabled(total > 0);
        if (fragment.getActivity() != null) {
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
