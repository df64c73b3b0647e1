/*
 * Turns the roll value into a long, then starts a single read of the student's name under
 * owner.studentClass and owner.studentSection, passing the roll to RowCreatorCallback;
 * cancellation ends the chain.
 */
package unnamed;

/**
 * Reads one student's roll number for StudentListFragment, then that student's name, which
 * RowCreatorCallback turns into a row.
 */
public class StudentRollListener implements ValueListener {
    public final StudentListFragment owner;
    public final String studentKey;

    public StudentRollListener(StudentListFragment owner, String studentKey) {
        this.owner = owner;
        this.studentKey = studentKey;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Object rollValue = snapshot.getValue();
        // A missing or non-numeric value becomes roll 0, and a stored 12.0 becomes 12.
        long roll = rollValue instanceof Number ? ((Number) rollValue).longValue() : 0L;
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_student")
                .child(owner.studentClass).child(owner.studentSection).child(studentKey).child("name")
                .addListenerForSingleValueEvent(new RowCreatorCallback(owner, roll));
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
