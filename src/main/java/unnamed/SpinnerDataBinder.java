/*
 * Appends every child key of the snapshot to the fragment's sectionNames and binds that list to
 * sectionSpinner through an ArrayAdapter with a dropdown layout. It then records the spinner's
 * current selection, if there is one, as selectedSection.
 */
package unnamed;

import android.widget.ArrayAdapter;

import java.util.Iterator;

public class SpinnerDataBinder implements ValueListener {
    public final RoutinePublishFragment host;

    public SpinnerDataBinder(RoutinePublishFragment fragment) {
        host = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Iterator<DataSnapshot> iterator = ((Iterable<DataSnapshot>) snapshot.getChildren()).iterator();
        while (iterator.hasNext()) {
            String sectionName = iterator.next().getKey();
            // Keys are appended to the existing list, so a repeated callback adds the same names
            // again.
            host.sectionNames.add(sectionName);
        }

        final RoutinePublishFragment fragment = host;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                fragment.getContext(),
                2131427623,
                fragment.sectionNames
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.sectionSpinner.setAdapter(adapter);
        Object selectedItem = fragment.sectionSpinner.getSelectedItem();
        // With no selected item, for example an empty list, selectedSection keeps its previous
        // value.
        if (selectedItem != null) {
            fragment.selectedSection = selectedItem.toString();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
