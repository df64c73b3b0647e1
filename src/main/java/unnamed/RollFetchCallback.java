/*
 * Continues a per-student lookup chain by starting the name read once the roll read finishes. Both
 * callbacks start that read, so CalendarQueryCallback is reached whether the roll read succeeds or
 * fails.
 */
package unnamed;

/**
 * Gets a student's roll number for AttendanceFragment2, then reads the student's name under
 * r_student/classId/sectionId/studentId/name for CalendarQueryCallback.
 */
public class RollFetchCallback implements ValueListener {
    public final AttendanceFragment2 fragment;
    public final String studentId;

    public RollFetchCallback(AttendanceFragment2 fragment, String studentId) {
        this.fragment = fragment;
        this.studentId = studentId;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A missing roll value becomes 0L, so the name read still runs and passes 0 on as the
        // roll.
        long roll = snapshot.getValue() == null ? 0L : (Long) snapshot.getValue();
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_student")
                .child(fragment.classId).child(fragment.sectionId).child(studentId).child("name")
                .addListenerForSingleValueEvent(new CalendarQueryCallback(fragment, studentId, roll));
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // A cancelled roll read does not end the chain; the name is still read, with roll 0.
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_student")
                .child(fragment.classId).child(fragment.sectionId).child(studentId).child("name")
                .addListenerForSingleValueEvent(new CalendarQueryCallback(fragment, studentId, 0L));
    }
}
