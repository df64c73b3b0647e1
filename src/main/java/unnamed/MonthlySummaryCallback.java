/*
 * Starts the first of two chained reads for one admin. The text read here becomes attendanceFlag.
 * A second read of the admin's attendance_monthle_summery entry for the selected month and year is
 * then started. Its result goes to AttendanceSummaryListener with the fragment, adminId and that
 * flag.
 */
package unnamed;

public class MonthlySummaryCallback implements ValueListener {
    public final StaffListFragment2 fragment;
    public final String adminId;

    public MonthlySummaryCallback(StaffListFragment2 fragment, String adminId) {
        this.fragment = fragment;
        this.adminId = adminId;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        String attendanceFlag = (String) dataSnapshot.getValue();
        StaffListFragment2 stuffSummaryFragment = this.fragment;
        String adminId = this.adminId;
        DatabaseReference root = DatabaseProvider.getInstance().getReference();
        String schoolKey = AppConstants.schoolKey;
        DatabaseReference summaryRef = DatabaseHelper.nestedPath(root, "unionChapel", "r_admin", adminId, "attendance_monthle_summery");
        // The formatted selected month and AppState.selectedYear are passed to
        // DatabaseHelper.appendPath to pick the entry under the summary reference.
        StringBuilder builder = new StringBuilder().append(ProgressUtils.formatMonth(AppState.selectedMonth));
        DatabaseHelper.appendPath(AppState.selectedYear, builder, summaryRef)
            .addListenerForSingleValueEvent(new AttendanceSummaryListener(stuffSummaryFragment, adminId, attendanceFlag));
    }

    /**
     * A failed read starts no second read.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        // leave this empty
    }
}
