/*
 * Stores the snapshot's child count on the fragment, then, if attached, appends one StudentItem
 * per key with an empty first field and "0" as the last, refreshes the adapter and hides progress;
 * cancellation does nothing.
 */
package unnamed;

import java.util.Objects;

/**
 * Lists the entries under student_count/<class> for StudentProfileFragment, one unselected item
 * per key, then hides the progress bar.
 */
public class StudentCountListener2 implements ValueListener {
    public final StudentProfileFragment fragment;

    public StudentCountListener2(StudentProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Recorded even when the fragment is detached, because this runs before the context check.
        fragment.lastRefreshMillis = snapshot.getChildrenCount();
        if (fragment.getContext() == null) {
            return;
        }
        for (DataSnapshot child : snapshot.getChildren()) {
            fragment.students.add(new StudentProfileFragment.StudentItem("", child.getKey(), "0"));
        }
        fragment.adapter.notifyDataSetChanged();
        ViewUtils.hideProgress(fragment.progressBar, Objects.requireNonNull(fragment.getActivity()));
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
