package unnamed;

public class MonthlySummaryCallback implements ValueListener {
    public final StuffSummaryFragment fragment;
    public final String adminId;

    public MonthlySummaryCallback(StuffSummaryFragment fragment, String adminId) {
        this.fragment = fragment;
        this.adminId = adminId;
    }

    @Override
    public void b(DataSnapshot dataSnapshot) {
        // The flag from this read is passed on to SummaryEntryCallback.
        String attendanceFlag = (String) dataSnapshot.getValue();
        StuffSummaryFragment stuffSummaryFragment = this.fragment;
        String adminId = this.adminId;
        DatabaseReference root = DatabaseProvider.getInstance().getReference();
        String schoolKey = AppConstants.schoolKey;
        // Reads unionChapel/r_admin/adminId/attendance_monthle_summery, then the formatted month
        // and the year from AppConstants. Segment spellings must match the database exactly.
        DatabaseReference summaryRef = DatabaseHelper.nestedPath(root, "unionChapel", "r_admin", adminId, "attendance_monthle_summery");
        StringBuilder builder = new StringBuilder().append(ProgressUtils.formatMonth(AppConstants.month));
        DatabaseHelper.appendPath(AppConstants.year, builder, summaryRef)
            .b(new SummaryEntryCallback(stuffSummaryFragment, adminId, attendanceFlag));
    }

    @Override
    public void a(DatabaseError databaseError) {
        // leave this empty
    }
}
