/*
 * Carries the student id and roll number from its creator to the next read and adds the name from
 * this snapshot, so AttendanceRowCallback receives all three; a cancelled read ends the chain with
 * no row.
 */
package unnamed;

/**
 * Gets a student's name for DashboardFragment, then reads today's absent_present_flag under the
 * student's calendar for AttendanceRowCallback, which adds the row.
 */
public class StudentNameFetchCallback implements ValueListener {
    public final DashboardFragment fragment;
    public final String studentId;
    public final long rollNo;

    public StudentNameFetchCallback(DashboardFragment fragment, String studentId, long rollNo) {
        this.fragment = fragment;
        this.studentId = studentId;
        this.rollNo = rollNo;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String name = (String) snapshot.getValue();
        // The calendar key is monthName directly followed by year, with the day number as its own
        // child below it.
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_student")
                .child(fragment.userId).child(fragment.userCode).child(studentId).child("calendar")
                .child(fragment.monthName + fragment.year).child(String.valueOf(fragment.day))
                .child("absent_present_flag")
                .addListenerForSingleValueEvent(new AttendanceRowCallback(fragment, name, rollNo));
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
