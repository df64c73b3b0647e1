/*
 * Keeps a student row's selection in AppState.selectedStudents and a running count on the owning
 * ProgressFragment. Each check change recolours the row and adds or removes a key built from the
 * section fields and the digits in the row's label. owner.b1 is enabled only while the count is
 * exactly one.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TextView label;
    public final String sectionName;
    public final String sectionId;
    public final CheckBox checkBox;
    public final LinearLayout rowLayout;
    public final ProgressFragment owner;

    public SectionCheckListener(ProgressFragment owner, TextView label, String sectionName, String sectionId, CheckBox checkBox, LinearLayout rowLayout) {
        this.owner = owner;
        this.label = label;
        this.sectionName = sectionName;
        this.sectionId = sectionId;
        this.checkBox = checkBox;
        this.rowLayout = rowLayout;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only digits are kept. For example, a label "Roll 12" with section name "A" and id "7"
        // yields the key "s_A_7_12", and a label with no digits yields "s_A_7_".
        String value = this.label.getText().toString().trim().replaceAll("[^0-9]", "");
        String key = "s_" + this.sectionName + "_" + this.sectionId + "_" + value;
        // The CheckBox's own state decides the branch, and the checked branch returns early so the
        // unchecked steps below do not run.
        if (this.checkBox.isChecked()) {
            this.rowLayout.setBackgroundResource(2131034193);
            AppState.selectedStudents.add(key);
            owner.count++;
            // A count of two or more disables b1 again, so b1 is usable only with a single
            // selection.
            if (owner.count == 1) {
                owner.b1.setEnabled(true);
                return;
            } else {
                owner.b1.setEnabled(false);
                return;
            }
        }
        this.rowLayout.setBackgroundResource(2131034179);
        AppState.selectedStudents.remove(key);
        owner.count--;
        // Unchecking can bring the count back to one, which enables b1 again. Zero leaves it
        // disabled.
        if (owner.count == 1) {
            owner.b1.setEnabled(true);
        } else {
            owner.b1.setEnabled(false);
        }
    }
}
