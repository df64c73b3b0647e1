package unnamed;

/**
 * Reads one student's name for CalendarDialogFragment and shows it in the title when that student
 * is the one selected.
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
        if (owner.getContext() != null && AppState.selectedStudents.contains(studentKey)) {
            owner.titleText.setText(ViewUtils.formatName((String) snapshot.getValue()));
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
