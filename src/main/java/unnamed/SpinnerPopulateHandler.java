/*
 * Fills the fragment's grade spinner with the child keys of a snapshot, then records the current
 * selection. Keys are appended to gradeList, so a second delivery adds them again after the first
 * set.
 */
package unnamed;

import android.widget.ArrayAdapter;

public class SpinnerPopulateHandler implements ValueListener {

    public final RoutineFragment2 fragment;

    public SpinnerPopulateHandler(RoutineFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        SnapshotChildIterator i = new SnapshotChildIterator((SnapshotChildren) dataSnapshot.getChildren());
        while (i.hasNext()) {
            DataSnapshot child = i.next();
            String className = child.getKey();
            fragment.gradeList.add(className);
        }

        ArrayAdapter adapter = new ArrayAdapter<>(fragment.getContext(), 2131427623, fragment.gradeList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.gradeSpinner.setAdapter(adapter);
        // An empty list leaves no selected item, so selectedGrade keeps its earlier value.
        if (fragment.gradeSpinner.getSelectedItem() != null) {
            fragment.selectedGrade = fragment.gradeSpinner.getSelectedItem().toString();
        }

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
