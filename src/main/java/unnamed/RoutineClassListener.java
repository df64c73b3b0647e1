/*
 * Turns the keys under student_count into spinner items. The keys are appended to the fragment's
 * shared classNames list, and the spinner's adapter wraps that same list. The first selection is
 * copied into selectedClass before the progress bar is hidden.
 */
package unnamed;

import android.widget.ArrayAdapter;

/**
 * Fills RoutinePublishFragment's class spinner with the classes under unionChapel/student_count.
 */
public class RoutineClassListener implements ValueListener {
    public final RoutinePublishFragment fragment;

    public RoutineClassListener(RoutinePublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Keys are appended to classNames, which is not cleared, so the list fills even if the
        // fragment has lost its context.
        for (DataSnapshot child : snapshot.getChildren()) {
            fragment.classNames.add(child.getKey());
        }
        if (fragment.getContext() == null) {
            return;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.getContext(), 2131427623, fragment.classNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.classSpinner.setAdapter(adapter);
        // Right after the adapter is set, the selection is the spinner's first item; with no
        // classes it is null and selectedClass keeps its old value.
        if (fragment.classSpinner.getSelectedItem() != null) {
            fragment.selectedClass = fragment.classSpinner.getSelectedItem().toString();
        }
        ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
    }

    /**
     * The progress bar is hidden on cancel as well, so a failed read does not leave it spinning.
     */
    @Override
    public void onCancelled(DatabaseError error) {
        if (fragment.getContext() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }
}
