/*
 * Adds one placeholder StudentItem per key under the class node, with empty first field and "0"
 * state. It then refreshes the adapter and hides the progress bar.
 */
package unnamed;

import java.util.Objects;

/**
 * Lists the entries under student_count/<class> for SendMessageFragment, one unselected item per
 * key, then hides the progress bar.
 */
public class SectionCountListener implements ValueListener {
    public final SendMessageFragment fragment;

    public SectionCountListener(SendMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The child count is stored in timestamp before the context check, so it is set even when
        // no items are added.
        fragment.timestamp = snapshot.getChildrenCount();
        if (fragment.getContext() == null) {
            return;
        }
        for (DataSnapshot child : snapshot.getChildren()) {
            fragment.students.add(new SendMessageFragment.StudentItem("", child.getKey(), "0"));
        }
        fragment.adapter.notifyDataSetChanged();
        // requireNonNull throws if the activity is gone here, even though the context was present
        // just above.
        ViewUtils.hideProgress(fragment.progressBar, Objects.requireNonNull(fragment.getActivity()));
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
