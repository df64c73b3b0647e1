/*
 * Appends one section key per child to the list passed in by the caller and binds that list to the
 * spinner only while the fragment is attached; a cancelled read only hides the progress bar.
 */
package unnamed;

import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Fills ClassTeacherFragment's section spinner with the sections of the chosen class (the keys
 * under student_count/<class>) after the placeholder, then hides the progress bar.
 */
public class StudentCountHandler implements ValueListener {
    public final ClassTeacherFragment fragment;
    public final List sections;

    public StudentCountHandler(ClassTeacherFragment fragment, List sections) {
        this.fragment = fragment;
        this.sections = sections;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Keys go after whatever the list already holds, in the snapshot's child order; an empty
        // snapshot adds nothing.
        for (DataSnapshot child : snapshot.getChildren()) {
            sections.add(child.getKey());
        }
        if (fragment.getContext() != null) {
            // The adapter wraps the same list object these keys were added to.
            ArrayAdapter adapter = new ArrayAdapter(fragment.getContext(), 2131427628, sections);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.sectionSpinner.setAdapter(adapter);
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        if (fragment.getContext() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }
}
