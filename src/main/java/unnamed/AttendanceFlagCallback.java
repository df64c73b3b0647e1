/*
 * One callback is built per student with that student's id, roll and name. Both an answer and a
 * cancelled read add exactly one StudentRecord, so the students list grows once per query and the
 * shared size check ends the loading.
 */
package unnamed;

/**
 * Gets today's absent_present_flag of one student (0 when unmarked) and adds the student to
 * AttendanceFragment2's list. The progress hides once all timestamp students are listed.
 */
public class AttendanceFlagCallback implements ValueListener {
    public final AttendanceFragment2 fragment;
    public final String studentId;
    public final long roll;
    public final String name;

    public AttendanceFlagCallback(AttendanceFragment2 fragment, String studentId, long roll, String name) {
        this.fragment = fragment;
        this.studentId = studentId;
        this.roll = roll;
        this.name = name;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Object value = snapshot.getValue();
        // Only a Long counts as a mark; null or any other type is stored as 0.
        long flag = value instanceof Long ? (Long) value : 0L;
        fragment.students.add(new AttendanceFragment2.StudentRecord(studentId, roll, name, flag));
        fragment.adapter.notifyDataSetChanged();
        if (fragment.students.size() >= fragment.timestamp && fragment.getActivity() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Adding the student with flag 0 on cancel keeps the list size climbing toward
        // fragment.timestamp, so a failed read does not leave the progress showing.
        fragment.students.add(new AttendanceFragment2.StudentRecord(studentId, roll, name, 0L));
        fragment.adapter.notifyDataSetChanged();
        if (fragment.students.size() >= fragment.timestamp && fragment.getActivity() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }
}
