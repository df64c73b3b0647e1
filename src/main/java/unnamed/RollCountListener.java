package unnamed;

/**
 * Reads student_count/<class> for ParentRegistrationFragment and completes its flag task with the
 * chosen section's entry, whose value is the number of students (rolls 1 to n).
 */
public class RollCountListener implements ValueListener {
    public final ParentRegistrationFragment fragment;
    public final String section;

    public RollCountListener(ParentRegistrationFragment fragment, String section) {
        this.fragment = fragment;
        this.section = section;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        fragment.flagSource.trySetResult(snapshot.child(section));
    }

    @Override
    public void onCancelled(DatabaseError error) {
        fragment.flagSource.trySetException(error.toException());
    }
}
