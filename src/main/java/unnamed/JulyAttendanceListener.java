/*
 * Turns each child value of the read into one decimal digit for the screen's examTime, and reveals
 * the marker view with the same index. The values are appended to the screen's timestamps list and
 * then divided in place, so the list ends up holding the shifted numbers. The marker lists
 * (dayMarks, dayCells, absentMarks, leaveMarks, presentMarks, lateMarks and holidayMarks) are
 * indexed by list position, so each must be at least as long as timestamps.
 */
package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.AttendanceforParent_i1_July2018;

/**
 * Reads the July calendar of the student: each child holds one decimal digit per time slot,
 * lowest digit first. For the screen's time slot it shows the matching icon of each day.
 */
public class JulyAttendanceListener implements ValueListener {
    public final AttendanceforParent_i1_July2018 screen;

    public JulyAttendanceListener(AttendanceforParent_i1_July2018 screen) {
        this.screen = screen;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            screen.timestamps.add(child.getValue(Long.class));
        }
        // Dividing examTime minus one times brings the wanted digit to the units place. For 4213
        // with examTime 3, two divisions leave 42, and the digit is 2.
        for (int i = 0; i < screen.timestamps.size(); i++) {
            for (int step = 1; step < screen.examTime; step++) {
                screen.timestamps.set(i, screen.timestamps.get(i) / 10);
            }
            int digit = (int) (screen.timestamps.get(i) % 10L);
            // For examTime 1 a digit is shown only when it matches examType: 1 reveals dayMarks
            // and 2 reveals dayCells. Any other digit shows nothing.
            if (screen.examTime == 1) {
                if (digit == 1 && screen.examType == 1) {
                    screen.dayMarks.get(i).setVisibility(View.VISIBLE);
                } else if (digit == 2 && screen.examType == 2) {
                    screen.dayCells.get(i).setVisibility(View.VISIBLE);
                }
            }
            if (screen.examTime == 2) {
                if (digit == 1) {
                    screen.absentMarks.get(i).setVisibility(View.VISIBLE);
                } else if (digit == 2) {
                    screen.leaveMarks.get(i).setVisibility(View.VISIBLE);
                }
            }
            if (screen.examTime == 3 && digit == 1) {
                screen.presentMarks.get(i).setVisibility(View.VISIBLE);
            }
            if (screen.examTime == 4 && digit == 1) {
                screen.lateMarks.get(i).setVisibility(View.VISIBLE);
            }
            if (screen.examTime == 5 && digit == 1) {
                screen.holidayMarks.get(i).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
