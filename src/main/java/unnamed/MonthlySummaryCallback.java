package unnamed;

public class MonthlySummaryCallback implements nd1 {
    public final StuffSummaryFragment fragment;
    public final String adminId;

    public MonthlySummaryCallback(StuffSummaryFragment fragment, String adminId) {
        this.fragment = fragment;
        this.adminId = adminId;
    }

    @Override
    public void b(vc1 dataSnapshot) {
        // The flag from this read is passed on to SummaryEntryCallback.
        String attendanceFlag = (String) dataSnapshot.f();
        StuffSummaryFragment stuffSummaryFragment = this.fragment;
        String adminId = this.adminId;
        yc1 root = bd1.a().b();
        String schoolKey = AppConstants.schoolKey;
        // Reads unionChapel/r_admin/adminId/attendance_monthle_summery, then the formatted month
        // and the year from AppConstants. Segment spellings must match the database exactly.
        yc1 summaryRef = DatabaseHelper.nestedPath(root, "unionChapel", "r_admin", adminId, "attendance_monthle_summery");
        StringBuilder builder = new StringBuilder().append(ProgressUtils.formatMonth(AppConstants.month));
        DatabaseHelper.appendPath(AppConstants.year, builder, summaryRef)
            .b(new SummaryEntryCallback(stuffSummaryFragment, adminId, attendanceFlag));
    }

    @Override
    public void a(wc1 databaseError) {
        // leave this empty
    }
}
