package unnamed;

import android.widget.ArrayAdapter;

import java.util.List;

public class SpinnerResultHandler implements ValueListener {

    public final List items;
    public final ClassTeacherFragment owner;

    public SpinnerResultHandler(ClassTeacherFragment owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // items is appended to and never cleared, so every result adds to what the list already
        // holds.
        for (DataSnapshot sn : snapshot.getChildren()) {
            String d = sn.getKey();
            items.add(d);
        }
        if (owner.getContext() != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(owner.getContext(), 2131427628, items);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            //Setting the ArrayAdapter data on the Spinner
            owner.classSpinner.setAdapter(adapter);
            // loadStudentCount runs for the entry at position 1 (or the only entry when there is one),
            // then the selection goes back to the first entry.
            int pos = items.size() > 1 ? 1 : 0;
            owner.classSpinner.setSelection(pos);
            String className = (String) owner.classSpinner.getItemAtPosition(pos);
            className.equals("");
            ClassTeacherFragment.loadStudentCount(owner, className);
            owner.classSpinner.setSelection(0);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
