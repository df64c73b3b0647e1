/*
 * Starts the first of two chained reads for one calendar day. The text read here becomes
 * attendanceFlag. A second read is then started on a reference that DatabaseHelper builds from the
 * class, section, dayKey, "calendar", the fragment's year, month name and day of month, and the
 * absent_present_flag key. Its result goes to AttendanceFlagCallback.
 */
package unnamed;

public class CalendarQueryCallback implements ValueListener {
    public final AttendanceFragment2 fragment;
    public final String dayKey;
    public final long dayMillis;

    public CalendarQueryCallback(AttendanceFragment2 fragment, String dayKey, long dayMillis) {
        this.fragment = fragment;
        this.dayKey = dayKey;
        this.dayMillis = dayMillis;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The value is cast to String, so the stored value must be text or null.
        String attendanceFlag = (String) dataSnapshot.getValue();
        AttendanceFragment2 attendanceFragment2 = this.fragment;
        String dayKey = this.dayKey;
        long dayMillis = this.dayMillis;
        DatabaseReference root = DatabaseProvider.getInstance().getReference();
        String schoolKey = AppConstants.schoolKey;
        DatabaseReference attendanceQuery = DatabaseHelper.childFilter(attendanceFragment2.dayOfMonth,
            DatabaseHelper.appendPath(attendanceFragment2.year, new StringBuilder().append(attendanceFragment2.monthName),
                DatabaseHelper.childPath(root.child("unionChapel").child("r_student").child(attendanceFragment2.classId), attendanceFragment2.sectionId, dayKey, "calendar")),
            "absent_present_flag");

        // dayKey and dayMillis are passed on unchanged, so the second callback can tie its result
        // to the same day.
        attendanceQuery.addListenerForSingleValueEvent(new AttendanceFlagCallback(attendanceFragment2, dayKey, dayMillis, attendanceFlag));
    }

    /**
     * A failed read starts no second read; the progress bar is hidden.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        if (fragment.getActivity() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }
}
