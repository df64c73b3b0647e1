/*
 * Lists the sections of the chosen grade in the spinner that the fragment calls classSpinner. The
 * chosen section is stored in selectedClass. A failed read hides the progress bar and shows a
 * toast.
 */
package unnamed;

import android.widget.ArrayAdapter;
import android.widget.Toast;

/**
 * Fills RoutineFragment2's class spinner with the sections of the chosen grade (the keys under
 * student_count/grade).
 */
public class RoutineSectionListener implements ValueListener {
    public final RoutineFragment2 fragment;

    public RoutineSectionListener(RoutineFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Section keys are added to sectionList without clearing it, before the context check, so
        // the list grows even when nothing is drawn.
        for (DataSnapshot child : snapshot.getChildren()) {
            fragment.sectionList.add(child.getKey());
        }
        if (fragment.getContext() == null) {
            return;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.getContext(), 2131427623, fragment.sectionList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.classSpinner.setAdapter(adapter);
        // After setAdapter, the selection is the first section, or null when the grade has none;
        // in that case selectedClass is left unchanged.
        if (fragment.classSpinner.getSelectedItem() != null) {
            fragment.selectedClass = fragment.classSpinner.getSelectedItem().toString();
        }
        ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // A detached fragment gets neither the progress change nor the toast, because both need
        // its activity or context.
        if (fragment.getContext() == null) {
            return;
        }
        ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        Toast.makeText(fragment.getContext(), "Could not load sections", Toast.LENGTH_SHORT).show();
    }
}
