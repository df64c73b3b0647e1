/*
 * Counts attendance flags across a snapshot's children and hands the totals for this key to
 * AttendanceFragment4.submitMonthlySummary.
 */
package unnamed;

public class FlagCountCallback implements ValueListener {
    public final AttendanceFragment4 owner;
    public final String key;

    public FlagCountCallback(AttendanceFragment4 fragment, String key) {
        this.owner = fragment;
        this.key = key;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        try {
            int absentCount = 0;
            int presentCount = 0;
            int pendingCount = 0;

            for (DataSnapshot childSnapshot : dataSnapshot.getChildren()) {
                // A child without a numeric flag makes the cast or unboxing throw; the catch below
                // then calls showResetFailure and no summary is submitted.
                long sessionFrequency = (Long) childSnapshot.child("absent_present_flag").getValue();

                // Flag 2 counts as absent, 1 as present and 0 as pending; other values are not
                // counted. Example: flags 2, 1, 1, 0 give absent 1, present 2, pending 1.
                if (sessionFrequency == 2) {
                    absentCount++;
                }

                if (sessionFrequency == 1) {
                    presentCount++;
                }

                if (sessionFrequency == 0) {
                    pendingCount++;
                }
            }

            AttendanceFragment4.submitMonthlySummary(owner, key, absentCount, presentCount, pendingCount);

        } catch (Exception e) {
            e.printStackTrace();
            AttendanceFragment4.showResetFailure(owner);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
