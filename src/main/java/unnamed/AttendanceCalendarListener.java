/*
 * Turns the stored day values of the August month into visible icons. onDataChange appends each
 * child's value to the screen's timestampList, takes the decimal digit for screen.requestedTime,
 * and shows the cell view at the same index from one of the screen's cell lists.
 */
package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.AttendanceforParent_j1_August2018;

/**
 * Reads the August calendar of the student: each child holds one decimal digit per time slot,
 * lowest digit first. For the screen's time slot it shows the matching icon of each day.
 */
public class AttendanceCalendarListener implements ValueListener {
    public final AttendanceforParent_j1_August2018 screen;

    public AttendanceCalendarListener(AttendanceforParent_j1_August2018 screen) {
        this.screen = screen;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            // The i-th child pairs with the i-th cell in each cell list, so those lists need at
            // least as many entries as there are days, or get(i) throws.
            screen.timestampList.add(child.getValue(Long.class));
        }
        for (int i = 0; i < screen.timestampList.size(); i++) {
            // Divides requestedTime - 1 times and writes each quotient back into the list, which
            // brings the slot's digit to the units place. For example, slot 3 of 4121 goes to 412,
            // then 41, so the digit is 1.
            for (int step = 1; step < screen.requestedTime; step++) {
                screen.timestampList.set(i, screen.timestampList.get(i) / 10);
            }
            int digit = (int) (screen.timestampList.get(i) % 10L);
            // Slot 1 also needs examTypeCode to equal the digit. Slot 2 shows one of two cells
            // depending on the digit, and slots 3 to 5 react only to digit 1.
            if (screen.requestedTime == 1) {
                if (digit == 1 && screen.examTypeCode == 1) {
                    screen.badgeCells.get(i).setVisibility(View.VISIBLE);
                } else if (digit == 2 && screen.examTypeCode == 2) {
                    screen.frameCells.get(i).setVisibility(View.VISIBLE);
                }
            }
            if (screen.requestedTime == 2) {
                if (digit == 1) {
                    screen.stripCells.get(i).setVisibility(View.VISIBLE);
                } else if (digit == 2) {
                    screen.boxCells.get(i).setVisibility(View.VISIBLE);
                }
            }
            if (screen.requestedTime == 3 && digit == 1) {
                screen.tileCells.get(i).setVisibility(View.VISIBLE);
            }
            if (screen.requestedTime == 4 && digit == 1) {
                screen.markCells.get(i).setVisibility(View.VISIBLE);
            }
            if (screen.requestedTime == 5 && digit == 1) {
                screen.iconCells.get(i).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A cancelled read leaves every cell as it was.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
