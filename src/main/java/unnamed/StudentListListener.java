/*
 * Stores the child count in owner.time before the attachment check, then builds one horizontal row
 * per child into owner.ll: a label weighted to take the spare width, then a checkbox. Each
 * checkbox gets a SectionCheckListener carrying owner.classKey, owner.key, the label and the row.
 * Progress is then handled by UiUtils.setupProgress; cancellation does nothing.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lists the students of ProgressFragment's class and section, one row each with the roll number
 * and a check box; SectionCheckListener keeps the checked students in AppState.selectedStudents.
 */
public class StudentListListener implements ValueListener {
    public final ProgressFragment owner;

    public StudentListListener(ProgressFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        owner.time = snapshot.getChildrenCount();
        if (owner.getContext() == null) {
            return;
        }
        for (DataSnapshot child : snapshot.getChildren()) {
            // Each value is a student key s_<class>_<section>_<roll>.
            String studentKey = (String) child.getValue();
            // The roll is the text after the last underscore, so s_5_A_12 gives 12; a value with
            // no underscore is used whole, because lastIndexOf returns -1.
            String roll = studentKey.substring(studentKey.lastIndexOf('_') + 1);
            LinearLayout row = new LinearLayout(owner.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setBackgroundResource(2131034179);
            TextView label = new TextView(owner.getContext());
            label.setText("Roll " + roll);
            label.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
            CheckBox checkBox = new CheckBox(owner.getContext());
            checkBox.setOnCheckedChangeListener(new SectionCheckListener(owner, label, owner.classKey, owner.key, checkBox, row));
            row.addView(label);
            row.addView(checkBox);
            owner.ll.addView(row);
        }
        if (owner.getActivity() != null) {
            UiUtils.setupProgress(owner.pb, owner.getActivity());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
