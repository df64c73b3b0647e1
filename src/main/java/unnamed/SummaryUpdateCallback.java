package unnamed;

/**
 * One student of MonthlyAttendanceFragment's submit whose stored flag differs from the one on
 * screen: a flag chosen on screen (2 present, 1 absent) is written with its monthly summary and
 * counted for the register. When every student is done, the register is updated.
 */
public class SummaryUpdateCallback implements ValueListener {
    public final MonthlyAttendanceFragment fragment;
    public final int flag;
    public final String studentId;
    public final long storedFlag;

    public SummaryUpdateCallback(MonthlyAttendanceFragment fragment, int flag, String studentId, long storedFlag) {
        this.fragment = fragment;
        this.flag = flag;
        this.studentId = studentId;
        this.storedFlag = storedFlag;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if ((flag == 1 || flag == 2) && flag != storedFlag) {
            if (flag == 2) {
                fragment.markedPresentCount++;
            } else {
                fragment.markedAbsentCount++;
            }
            MonthlyAttendanceFragment.updateStudentFlag(fragment, studentId, flag);
        }
        fragment.processedCount++;
        if (fragment.processedCount == fragment.studentIds.size()) {
            if (fragment.hasRegisterEntry) {
                fragment.updateRegister();
            } else {
                fragment.returnToHome();
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
