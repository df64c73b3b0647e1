/*
 * Loads the students of the fragment's class and section and starts one row lookup per student.
 * The section count arrives first and goes into fragment.studentCount. The roster under
 * student_list then rebuilds fragment.studentIds and fragment.flagResults together. For each id,
 * the roll and then the name are read from r_student, and AppLaunchCallback receives the fragment,
 * the id and the roll. No failure callback does anything, so a cancelled read simply stops that
 * chain.
 */
package unnamed;

/**
 * Student count of MonthlyAttendanceFragment's class: the section's count is kept in
 * studentCount, then each student of student_list/class/section gets a row. A student's roll is
 * read first, then its name for AppLaunchCallback.
 */
public class MonthlyStudentListListener implements ValueListener {
    public final MonthlyAttendanceFragment fragment;

    public MonthlyStudentListListener(MonthlyAttendanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A missing or non-numeric count falls back to 0, because only a Long is taken as the
        // count.
        Object count = snapshot.child(fragment.countSection).getValue();
        fragment.studentCount = count instanceof Long ? (Long) count : 0L;
        // With no students there is no later step to end the loading state, so the spinner is
        // hidden here. The getActivity check skips this once the fragment is detached.
        if (fragment.studentCount <= 0 && fragment.getActivity() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
        // Every per-student read uses this base reference; it is built once for the whole roster.
        final DatabaseReference students = DatabaseProvider.getInstance().getReference().child("unionChapel")
                .child("r_student").child(fragment.className).child(fragment.section);
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("student_list")
                .child(fragment.className).child(fragment.section)
                .addListenerForSingleValueEvent(new ValueListener() {
                    @Override
                    public void onDataChange(DataSnapshot list) {
                        // Both lists are cleared before refilling, so a second delivery does not
                        // append duplicates. Index i of studentIds and index i of flagResults
                        // always refer to the same student.
                        fragment.studentIds.clear();
                        fragment.flagResults.clear();
                        for (DataSnapshot child : list.getChildren()) {
                            final String studentId = (String) child.getValue();
                            fragment.studentIds.add(studentId);
                            // Each student starts with flag 0. Later code can update it by the
                            // same index as the id.
                            fragment.flagResults.add(0);
                            students.child(studentId).child("roll").addListenerForSingleValueEvent(new ValueListener() {
                                @Override
                                public void onDataChange(DataSnapshot roll) {
                                    // A roll that is absent or not a Long becomes 0 rather than
                                    // failing the cast.
                                    long rollNo = roll.getValue() instanceof Long ? (Long) roll.getValue() : 0L;
                                    // The name read is nested inside the roll callback, so the
                                    // roll is already known when AppLaunchCallback is built.
                                    students.child(studentId).child("name").addListenerForSingleValueEvent(
                                            new AppLaunchCallback(fragment, studentId, rollNo));
                                }

                                @Override
                                public void onCancelled(DatabaseError error) {
                                }
                            });
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
