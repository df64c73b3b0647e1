/*
 * Fills a calendar view from a database read: each child's long value is appended to
 * timestampList, then five passes over the list make day cells visible at the matching index.
 * Passes one and two map digits 1 and 2 to separate cell lists, while the last three react only to
 * digit 1. Values are appended without clearing, so entries from earlier calls stay in the list.
 */
package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.CalendarView_December_2;

public class CalendarMarkerLoader implements ValueListener {

    public final CalendarView_December_2 calendarView;

    public CalendarMarkerLoader(CalendarView_December_2 calendarView) {
        this.calendarView =calendarView;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        SnapshotChildren snapshotChildren= (SnapshotChildren) snapshot.getChildren();
        SnapshotChildIterator snapshotChildIterator = new SnapshotChildIterator(snapshotChildren);
        while (snapshotChildIterator.hasNext()) {
            DataSnapshot marker= (DataSnapshot) snapshotChildIterator.next();
            long full_timestamp= marker.getValue(long.class);
             marker.getKey();
             calendarView.timestampList.add(full_timestamp);
        }
        // The last digit of each stored value picks which marker cell to show.
        for(int i = 0; i< calendarView.timestampList.size(); i = StringUtils.divideAndAdvance(calendarView.timestampList.get(i), 10L, calendarView.timestampList, i, i, 1)) {
            // Worked case: a stored value ending in 1 at index 3 shows dayCellListB.get(3), one
            // ending in 2 shows dayCellListA.get(3), and any other last digit shows nothing. Each
            // cell list needs at least as many entries as timestampList, or get throws
            // IndexOutOfBoundsException.
            int digit = (int) (calendarView.timestampList.get(i) % 10L);
            if (digit == 1) {
                calendarView.dayCellListB.get(i).setVisibility(View.VISIBLE);
            } else if (digit == 2) {
                calendarView.dayCellListA.get(i).setVisibility(View.VISIBLE);
            }
        }
        // As in the first pass, the next index comes from StringUtils.divideAndAdvance rather than
        // i++; here digit 1 shows dayCellListC and digit 2 shows dayCellListD.
        for(int i = 0; i< calendarView.timestampList.size(); i = StringUtils.divideAndAdvance(calendarView.timestampList.get(i), 10L, calendarView.timestampList, i, i, 1)) {
            int digit = (int) (calendarView.timestampList.get(i) % 10L);
            if (digit == 1) {
                calendarView.dayCellListC.get(i).setVisibility(View.VISIBLE);
            } else if (digit == 2) {
                calendarView.dayCellListD.get(i).setVisibility(View.VISIBLE);
            }
        }
        // These passes only ever show cells; nothing here hides one, so cells shown by an earlier
        // call stay visible.
        for(int i = 0; i< calendarView.timestampList.size(); i = StringUtils.divideAndAdvance(calendarView.timestampList.get(i), 10L, calendarView.timestampList, i, i, 1)) {
            if ((int) (calendarView.timestampList.get(i) % 10L) == 1) {

                calendarView.dayCellListE.get(i).setVisibility(View.VISIBLE);
            }
        }
        for(int i = 0; i< calendarView.timestampList.size(); i = StringUtils.divideAndAdvance(calendarView.timestampList.get(i), 10L, calendarView.timestampList, i, i, 1)) {
            if ((int) (calendarView.timestampList.get(i) % 10L) == 1) {

                calendarView.dayCellListF.get(i).setVisibility(View.VISIBLE);
            }
        }
        for(int i = 0; i< calendarView.timestampList.size(); i = StringUtils.divideAndAdvance(calendarView.timestampList.get(i), 10L, calendarView.timestampList, i, i, 1)) {
            if ((int) (calendarView.timestampList.get(i) % 10L) == 1) {

                calendarView.dayCellListG.get(i).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
