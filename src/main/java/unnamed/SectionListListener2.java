/*
 * Appends the chosen class's section keys to the caller's list and shows them in sectionSpinner.
 * The list is shared with the caller, so whatever it already held stays in front.
 */
package unnamed;

import android.widget.ArrayAdapter;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.List;

/**
 * Adds the sections of ParentRegistrationFragment's chosen class (the keys under
 * student_count/<class>) to the section list and shows them in the section spinner.
 */
public class SectionListListener2 implements ValueListener {
    public final ParentRegistrationFragment fragment;
    public final List<String> sections;

    public SectionListListener2(ParentRegistrationFragment fragment, List<String> sections) {
        this.fragment = fragment;
        this.sections = sections;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot child : snapshot.getChildren()) {
            // The keys are appended, not cleared, so each read adds to the caller's list.
            sections.add(child.getKey());
        }
        if (fragment.getContext() != null) {
            // The adapter wraps the same list object, so the spinner shows exactly what the list
            // holds.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.getContext(), R.layout.item_spinner_registration, sections);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.sectionSpinner.setAdapter(adapter);
        }
    }

    /**
     * On cancel the spinner is left with whatever adapter it had.
     */
    @Override
    public void onCancelled(DatabaseError error) {
    }
}
