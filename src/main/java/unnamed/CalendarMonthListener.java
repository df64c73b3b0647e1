/*
 * Turns the stored day values of the November month into icons. Each child value is appended to
 * timestampList, then the digit for screen.timeSlot decides which of the block icon views at that
 * day's index becomes visible.
 */
package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.AttendanceforParent_a1_November;

/**
 * Reads the November calendar of the student: each child holds one decimal digit per time slot,
 * lowest digit first. For the screen's time slot it shows the matching icon of each day.
 */
public class CalendarMonthListener implements ValueListener {
    public final AttendanceforParent_a1_November screen;

    public CalendarMonthListener(AttendanceforParent_a1_November screen) {
        this.screen = screen;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            // The i-th child matches the i-th view in each block list; a shorter list makes get(i)
            // throw.
            screen.timestampList.add(child.getValue(Long.class));
        }
        for (int i = 0; i < screen.timestampList.size(); i++) {
            // Strips timeSlot - 1 low digits and writes each quotient back. For example, slot 4 of
            // 4121 goes 412, 41, 4, giving digit 4, which shows no icon.
            for (int step = 1; step < screen.timeSlot; step++) {
                screen.timestampList.set(i, screen.timestampList.get(i) / 10);
            }
            int digit = (int) (screen.timestampList.get(i) % 10L);
            // Slot 1 also requires examType to equal the digit: digit 1 uses blockTwoIcons and
            // digit 2 uses blockOneIcons. Slot 2 picks block three or four, and slots 3 to 5 react
            // only to digit 1.
            if (screen.timeSlot == 1) {
                if (digit == 1 && screen.examType == 1) {
                    screen.blockTwoIcons.get(i).setVisibility(View.VISIBLE);
                } else if (digit == 2 && screen.examType == 2) {
                    screen.blockOneIcons.get(i).setVisibility(View.VISIBLE);
                }
            }
            if (screen.timeSlot == 2) {
                if (digit == 1) {
                    screen.blockThreeIcons.get(i).setVisibility(View.VISIBLE);
                } else if (digit == 2) {
                    screen.blockFourIcons.get(i).setVisibility(View.VISIBLE);
                }
            }
            if (screen.timeSlot == 3 && digit == 1) {
                screen.blockFiveIcons.get(i).setVisibility(View.VISIBLE);
            }
            if (screen.timeSlot == 4 && digit == 1) {
                screen.blockSixIcons.get(i).setVisibility(View.VISIBLE);
            }
            if (screen.timeSlot == 5 && digit == 1) {
                screen.blockSevenIcons.get(i).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A cancelled read changes nothing on the screen.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
