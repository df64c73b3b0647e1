/*
 * Reads the keys under student_count once and appends them to the caller's list after the entries
 * it already holds. It then binds that list to the fragment's class spinner through a new
 * ArrayAdapter with the registration item layout.
 */
package unnamed;

import android.widget.ArrayAdapter;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.List;

/**
 * Fills ParentRegistrationFragment's class spinner with the classes under
 * unionChapel/student_count, after the placeholder already in the list.
 */
public class ClassListListener2 implements ValueListener {
    public final ParentRegistrationFragment fragment;
    public final List<String> classes;

    public ClassListListener2(ParentRegistrationFragment fragment, List<String> classes) {
        this.fragment = fragment;
        this.classes = classes;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Each key is one class, added in the order the snapshot gives.
        for (DataSnapshot child : snapshot.getChildren()) {
            classes.add(child.getKey());
        }
        // With the fragment detached, the list is still filled but no adapter is set.
        if (fragment.getContext() != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.getContext(), R.layout.item_spinner_registration, classes);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.classSpinner.setAdapter(adapter);
        }
    }

    /**
     * A cancelled read leaves the spinner as it was, with only the earlier entries.
     */
    @Override
    public void onCancelled(DatabaseError error) {
    }
}
