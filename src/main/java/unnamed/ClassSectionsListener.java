/*
 * Replaces the fragment's list with one record per section key, refreshes its adapter and hides
 * the progress bar, guarding against a detached fragment.
 */
package unnamed;

/**
 * Lists the sections of the chosen class for AttendanceSelectFragment: each key under
 * student_count/class is a section, shown unselected.
 */
public class ClassSectionsListener implements ValueListener {
    public final AttendanceSelectFragment fragment;

    public ClassSectionsListener(AttendanceSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // studentCount receives the number of child keys, that is, the number of sections.
        fragment.studentCount = snapshot.getChildrenCount();
        // Clearing first keeps a repeated read from doubling the rows.
        fragment.studentlist.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            // The key serves as both id and label; "0" marks the row as unselected.
            fragment.studentlist.add(new AttendanceSelectFragment.StudentRecord(child.getKey(), child.getKey(), "0"));
        }
        if (fragment.getActivity() != null) {
            fragment.adapter.notifyDataSetChanged();
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // A failed read keeps the old rows and only stops the spinner.
        if (fragment.getActivity() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }
}
