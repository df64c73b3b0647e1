/*
 * Loads each child value of a one-time database read into the attendance screen's REfList, then
 * reveals progress image views chosen by each entry. The screen's time field selects which view
 * lists apply. For each position, the last decimal digit of the entry picks the view to show.
 * Finally the loading indicator is hidden.
 */
package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.AttendanceforParent_d1_February2018;

public class AttendanceVisibilityUpdater implements ValueListener {

    public final AttendanceforParent_d1_February2018 parentAttendance;

    public AttendanceVisibilityUpdater(AttendanceforParent_d1_February2018 attendanceforParent_d1_February2018) {
        parentAttendance = attendanceforParent_d1_February2018;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot child : snapshot.getChildren()) {
            // Each value is appended after whatever REfList already holds, and the loop below
            // walks the whole list, indexing the view lists by the same position.
            long day = child.getValue(long.class).longValue();
            parentAttendance.REfList.add(Long.valueOf(day));
        }
        for (int i = 0; i < parentAttendance.REfList.size(); i++) {
            // The loop keeps calling divideAndAdvance until it returns at least time; with time 1
            // it never runs, so the stored value is read as is.
            int j = 1;
            while (j < parentAttendance.time) {
                j = StringUtils.divideAndAdvance(parentAttendance.REfList.get(i), 10L, parentAttendance.REfList, i, j, 1);
            }
            if (parentAttendance.time == 1) {
                // Only the ones digit counts here: 21 gives 1 and shows the first list's view if
                // examType is 1, while 22 gives 2 and needs examType 2.
                switch ((int) (parentAttendance.REfList.get(i) % 10L)) {
                    case 1:
                        if (parentAttendance.examType == 1)
                            parentAttendance.listofProgresImbview1.get(i).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        if (parentAttendance.examType == 2)
                            parentAttendance.listofProgresImbview.get(i).setVisibility(View.VISIBLE);
                        break;
                }
            }
            // For time 2, digits 1 and 2 each show a view from their own list. For times 3 to 5
            // only digit 1 shows anything, and any other digit leaves the views unchanged.
            if (parentAttendance.time == 2) {
                switch ((int) (parentAttendance.REfList.get(i) % 10L)) {
                    case 1:
                        parentAttendance.listofProgresImbview2.get(i).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        parentAttendance.listofProgresImbview3.get(i).setVisibility(View.VISIBLE);
                        break;
                }
            }
            if (parentAttendance.time == 3) {
                switch ((int) (parentAttendance.REfList.get(i) % 10L)) {
                    case 1:
                        parentAttendance.listofProgresImbview4.get(i).setVisibility(View.VISIBLE);
                        break;
                }
            }
            if (parentAttendance.time == 4) {
                switch ((int) (parentAttendance.REfList.get(i) % 10L)) {
                    case 1:
                        parentAttendance.listofProgresImbview5.get(i).setVisibility(View.VISIBLE);
                        break;
                }
            }
            if (parentAttendance.time == 5) {
                switch ((int) (parentAttendance.REfList.get(i) % 10L)) {
                    case 1:
                        parentAttendance.listofProgresImbview6.get(i).setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        parentAttendance.loadingProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
