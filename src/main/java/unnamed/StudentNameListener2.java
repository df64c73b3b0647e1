/*
 * Each instance handles one student; each successful read appends one TextView holding the name
 * formatted by ViewUtils.formatName to owner.nameList, in whatever order the reads finish.
 */
package unnamed;

import android.widget.TextView;

/**
 * Reads one student's name for CalendarDialogFragment and adds it to the calendar's list of names.
 */
public class StudentNameListener2 implements ValueListener {
    public final CalendarDialogFragment owner;
    public final String studentKey;

    public StudentNameListener2(CalendarDialogFragment owner, String studentKey) {
        this.owner = owner;
        this.studentKey = studentKey;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A read that finishes after the dialog is detached adds nothing, as does a cancellation.
        if (owner.getContext() != null) {
            TextView name = new TextView(owner.getContext());
            name.setText(ViewUtils.formatName((String) snapshot.getValue()));
            owner.nameList.addView(name);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
