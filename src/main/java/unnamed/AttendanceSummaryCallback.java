/*
 * Handles one read of a stored count for the student at position index in the owner's lists,
 * comparing it with owner.flagResults at that index. A match counts the student as processed. Once
 * that count equals the number of student IDs, the owner returns home, or updates the register if
 * any entry differed. A mismatch sets hasRegisterEntry and chains a read of that student's monthly
 * summary node, keyed by monthName and year, into a SummaryUpdateCallback.
 */
package unnamed;

public class AttendanceSummaryCallback implements ValueListener {
    public final MonthlyAttendanceFragment  owner;
    public final int  index;


    public AttendanceSummaryCallback(MonthlyAttendanceFragment owner, int i) {
        this.owner = owner;
        this.index = i;
    }

    @Override
    public void onDataChange(DataSnapshot summarySnapshot) {
        // A missing value makes getValue return null, and unboxing it here throws.
        long count = (long)summarySnapshot.getValue();
        // The int is widened to long before comparing, e.g. a stored 5 matches a flag of 5.
        if (count == owner.flagResults.get(index)) {
            owner.processedCount++;
            if (owner.processedCount == owner.studentIds.size()) {
                if (!owner.hasRegisterEntry) {
                    owner.returnToHome();
                } else {
                    owner.updateRegister();
                }
            }
        } else {
            owner.hasRegisterEntry = true;
            final MonthlyAttendanceFragment checkerFragment = this.owner;
            String studentId = owner.studentIds.get(index);
            int day = owner.flagResults.get(index);
            long finalCount = count;
            DatabaseReference summaryRef = DatabaseHelper.childPath3(DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_student").child(checkerFragment.className), checkerFragment.section, studentId, "attendance monthly summery");
            StringBuilder builder = new StringBuilder().append(checkerFragment.monthName);
            DatabaseHelper.appendChild(checkerFragment.year, builder, summaryRef)
                    .addListenerForSingleValueEvent(new SummaryUpdateCallback(checkerFragment, day, studentId, finalCount));
        }
    }

    /**
     * A cancelled read is ignored and does not advance processedCount.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
