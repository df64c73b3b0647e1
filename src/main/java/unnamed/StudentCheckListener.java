/*
 * Each checkbox row gets its own listener holding that row's views with its class and section;
 * every toggle rebuilds the student id, updates the shared AppState.selectedItems list, recolours
 * the card by checked state and re-derives whether Next is enabled.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A student's checkbox in StudentListHost: keeps the student id (s_class_section_roll) in
 * AppState.selectedItems while checked and marks the roll card.
 */
public class StudentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final StudentListHost host;
    public final TextView rollText;
    public final String className;
    public final String section;
    public final CheckBox checkBox;
    public final LinearLayout cardLayout;

    public StudentCheckListener(StudentListHost host, TextView rollText, String className, String section, CheckBox checkBox, LinearLayout cardLayout) {
        this.host = host;
        this.rollText = rollText;
        this.className = className;
        this.section = section;
        this.checkBox = checkBox;
        this.cardLayout = cardLayout;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The id is rebuilt on each toggle from the roll TextView's current text, so class 5,
        // section A and roll 12 give s_5_A_12.
        String studentId = "s_" + className + "_" + section + "_" + rollText.getText().toString();
        if (isChecked) {
            // The contains check keeps one entry per id, so a repeated check event adds no
            // duplicate.
            if (!AppState.selectedItems.contains(studentId)) {
                AppState.selectedItems.add(studentId);
            }
        } else {
            AppState.selectedItems.remove(studentId);
        }
        // Skipped once the host is detached, since getColor needs a context; the selection is
        // still updated.
        if (host.getContext() != null) {
            cardLayout.setBackgroundColor(ContextCompat.getColor(host.getContext(), isChecked ? 2131034322 : 2131034179));
        }
        // Next follows the whole shared list, not just this row: it stays enabled while any
        // student is checked.
        host.nextButton.setEnabled(!AppState.selectedItems.isEmpty());
    }
}
