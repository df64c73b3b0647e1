/*
 * Fixes one student's stored monthly attendance totals when the data arrives, by moving a single
 * day between present and absent. onDataChange reads the absent, present and days counts from the
 * snapshot and applies the adjustment. It then derives the school-closed count and locates the
 * monthly summary node from the fragment's class details and the class id. The new values are
 * written back there.
 */
package unnamed;

public class AttendanceReportUpdater implements ValueListener {

    public final MonthlyAttendanceFragment report;
    public final String classId;
    /**
     * Any value other than 1 or 2 leaves both totals as read, so the stored totals are written
     * back unchanged.
     */
    public final long adjustType;

    public AttendanceReportUpdater(MonthlyAttendanceFragment report, String classId, long adjustType) {
        this.report = report;
        this.classId = classId;
        this.adjustType = adjustType;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Each of these three children must hold a number; a missing child makes longValue() throw
        // before anything is written.
        long total_absent = ((Long)snapshot.child("absent").getValue()).longValue();
        long total_present = ((Long)snapshot.child("present").getValue()).longValue();
        long total_days = ((Long)snapshot.child("days").getValue()).longValue();
        MonthlyAttendanceFragment report = this.report;
        String classId = this.classId;
        long adjustType = this.adjustType;
        // A null fragment ends in a NullPointerException before any database reference is built.
        if (report == null) {
            throw null;
        } else {
            long totalAbsent = total_absent;
            long totalPresent = total_present;

            // Type 1 moves a day from present to absent, type 2 the other way round
            if (adjustType == 1L) {
                totalPresent = total_present - 1L;
                totalAbsent = total_absent + 1L;
            } else if (adjustType == 2L) {
                totalPresent = total_present + 1L;
                totalAbsent = total_absent - 1L;
            }

            // Example: days 22, present 18, absent 3, type 1 gives present 17, absent 4 and 22 -
            // 21 = 1 closed day. Moving one day keeps the sum, so this equals days minus the
            // stored present and absent.
            long schoolClosed = total_days - (totalPresent + totalAbsent);
            DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
            // The monthly node is reached from the root through unionChapel, r_student and
            // className, with section, classId, year and monthName passed to the StringUtils
            // helpers.
            DatabaseReference monthlyReference = StringUtils.e0(report.year, new StringBuilder().append(report.monthName), StringUtils.c(rootRef.child("unionChapel").child("r_student").child(report.className), report.section, classId, "attendance monthly summery"));
            DatabaseReference summeryReference = StringUtils.f0(totalPresent, StringUtils.f0(totalAbsent, monthlyReference.child("absent"), monthlyReference, "present"), monthlyReference, "school close");
            // schoolClosed is the only value this method hands to setValue directly.
            summeryReference.setValue(schoolClosed);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
