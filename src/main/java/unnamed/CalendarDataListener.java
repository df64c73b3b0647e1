/*
 * Matches the stored day values of the March screen to icons. Each child value is appended to
 * dayTimestamps in order, then the digit for selectedTime picks which icon view to show, with
 * index i tying day i to the i-th view in each list.
 */
package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.AttendanceforParent_e1_March2018;

/**
 * Reads the March calendar of the student: each child holds one decimal digit per time slot,
 * lowest digit first. For the screen's time slot it shows the matching icon of each day, then hides the progress bar.
 */
public class CalendarDataListener implements ValueListener {
    public final AttendanceforParent_e1_March2018 screen;

    public CalendarDataListener(AttendanceforParent_e1_March2018 screen) {
        this.screen = screen;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            // The icon lists must hold at least as many views as there are children, or get(i)
            // throws.
            screen.dayTimestamps.add(child.getValue(Long.class));
        }
        for (int i = 0; i < screen.dayTimestamps.size(); i++) {
            // Shifts selectedTime - 1 digits off and writes the quotient back. For example, slot 2
            // of 4121 becomes 412, so the digit is 2 and the day's D view shows.
            for (int step = 1; step < screen.selectedTime; step++) {
                screen.dayTimestamps.set(i, screen.dayTimestamps.get(i) / 10);
            }
            int digit = (int) (screen.dayTimestamps.get(i) % 10L);
            // Slot 1 also needs selectedExamType to equal the digit: digit 1 goes with the B
            // views, 2 with the A views. Slots 3 to 5 act only on digit 1.
            if (screen.selectedTime == 1) {
                if (digit == 1 && screen.selectedExamType == 1) {
                    screen.dayIconBViews.get(i).setVisibility(View.VISIBLE);
                } else if (digit == 2 && screen.selectedExamType == 2) {
                    screen.dayIconAViews.get(i).setVisibility(View.VISIBLE);
                }
            }
            if (screen.selectedTime == 2) {
                if (digit == 1) {
                    screen.dayIconCViews.get(i).setVisibility(View.VISIBLE);
                } else if (digit == 2) {
                    screen.dayIconDViews.get(i).setVisibility(View.VISIBLE);
                }
            }
            if (screen.selectedTime == 3 && digit == 1) {
                screen.dayIconEViews.get(i).setVisibility(View.VISIBLE);
            }
            if (screen.selectedTime == 4 && digit == 1) {
                screen.dayIconFViews.get(i).setVisibility(View.VISIBLE);
            }
            if (screen.selectedTime == 5 && digit == 1) {
                screen.dayIconGViews.get(i).setVisibility(View.VISIBLE);
            }
        }
        // Runs after all days are handled, so the progress hides only once every icon has been
        // set.
        screen.loadingProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * On a cancelled read loadingProgress keeps its visibility, since only onDataChange hides it.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
