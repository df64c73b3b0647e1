/*
 * Reads a snapshot of numeric entries into the activity's timestampList. For each entry, its last
 * decimal digit, together with the activity's timeSlot (and, for slot 1, examType), chooses which
 * row of cells at the same index to make visible. Each entry first passes through
 * StringUtils.divideAndAdvance a number of times that depends on timeSlot. The activity's loading
 * indicator is hidden once all entries are handled.
 */
package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.AttendanceforParent_b1_December;

public class AttendanceCallback implements ValueListener {

    public final AttendanceforParent_b1_December calculateAttendaceCallback;

    public AttendanceCallback(AttendanceforParent_b1_December december) {
        calculateAttendaceCallback = december;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        SnapshotChildren children = dataSnapshot.getChildren();
        SnapshotChildIterator iterator = new SnapshotChildIterator(children);
        while (iterator.hasNext()) {

            long curTime = ((DataSnapshot) iterator.next()).getValue(long.class).longValue();

            // Values are appended to whatever the list already holds. Index i later selects from
            // both this list and the cell lists, so each cell list that gets used must be at least
            // as long as timestampList.
            calculateAttendaceCallback.timestampList.add(curTime);

        }

        for (int i = 0; i < calculateAttendaceCallback.timestampList.size(); i++) {
            //the helper is applied to the entry once per mode level
            for (int j = 1; j < calculateAttendaceCallback.timeSlot; ) {
                // The helper returns the next j and must return a larger one for the loop to end.
                // With timeSlot 1 the body never runs, because 1 < 1 is false.
                j = StringUtils.divideAndAdvance(calculateAttendaceCallback.timestampList.get(i), 10L, calculateAttendaceCallback.timestampList, i, j, 1);
            }
            // Example: an entry of 52 gives 52 % 10 = 2, so with timeSlot 1 and examType 2
            // primaryCells at index i is shown; with examType 1 that same entry shows nothing.
            if (calculateAttendaceCallback.timeSlot == 1) {
                if ((int) (calculateAttendaceCallback.timestampList.get(i) % 10) == 1) {
                    if (calculateAttendaceCallback.examType == 1) {
                        calculateAttendaceCallback.secondaryCells.get(i).setVisibility(View.VISIBLE);
                    }
                } else if ((int) (calculateAttendaceCallback.timestampList.get(i) % 10) == 2) {
                    if (calculateAttendaceCallback.examType == 2) {
                        calculateAttendaceCallback.primaryCells.get(i).setVisibility(View.VISIBLE);
                    }
                }
            }
            if (calculateAttendaceCallback.timeSlot == 2) {
                if ((int) (calculateAttendaceCallback.timestampList.get(i) % 10) == 1) {
                    calculateAttendaceCallback.tertiaryCells.get(i).setVisibility(View.VISIBLE);
                } else if ((int) (calculateAttendaceCallback.timestampList.get(i) % 10) == 2) {
                    calculateAttendaceCallback.quaternaryCells.get(i).setVisibility(View.VISIBLE);
                }
            }
            // From slot 3 upward only digit 1 shows a cell, and examType matters only in slot 1.
            // Cells are only ever made visible here, never hidden again.
            if (calculateAttendaceCallback.timeSlot == 3) {
                if ((int) (calculateAttendaceCallback.timestampList.get(i) % 10) == 1) {
                    calculateAttendaceCallback.quinaryCells.get(i).setVisibility(View.VISIBLE);
                }
            }
            if (calculateAttendaceCallback.timeSlot == 4) {
                if ((int) (calculateAttendaceCallback.timestampList.get(i) % 10) == 1) {
                    calculateAttendaceCallback.senaryCells.get(i).setVisibility(View.VISIBLE);
                }
            }
            if (calculateAttendaceCallback.timeSlot == 5) {
                if ((int) (calculateAttendaceCallback.timestampList.get(i) % 10) == 1) {

                    calculateAttendaceCallback.septenaryCells.get(i).setVisibility(View.VISIBLE);
                }
            }
        }
        calculateAttendaceCallback.loadingProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
