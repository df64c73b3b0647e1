/*
 * Fills an attendance screen from a database snapshot. Each child's long value is appended to the
 * screen's dayTimestamps, and each stored value then goes through DatabaseHelper.advance according
 * to timeMode. Its last decimal digit then chooses which icon list shows the view at the same
 * index. The loading indicator is hidden only after a successful read.
 */
package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.AttendanceforParent_c1_January2018;

import java.util.Iterator;

public class AttendanceStatusUpdater implements ValueListener {
  public final AttendanceforParent_c1_January2018 screen;

  public AttendanceStatusUpdater(AttendanceforParent_c1_January2018 attendanceScreen) {
    this.screen = attendanceScreen;
  }

  @Override
  public void onDataChange(DataSnapshot dataSnapshot) {
    /**
     * Add the long value of each child to the screen's list.
     */
    Iterable<DataSnapshot> children = dataSnapshot.getChildren();
    Iterator<DataSnapshot> iterator = children.iterator();
    // The list is not cleared first, so a repeated call appends again and the loop below revisits
    // earlier entries.
    while (iterator.hasNext()) {
      DataSnapshot next = iterator.next();
      long dateTimestamp = next.getValue(long.class);
      screen.dayTimestamps.add(dateTimestamp);
    }
    /**
     * Go through the collected values and show the matching status icon for each one.
     */
    for (int index = 0; index < screen.dayTimestamps.size(); index++) {
      /**
       * Advance the stored value once for every step below the current time mode.
       */
      int iteration = 1;
      // advance receives the list and index, and its return value replaces iteration; with
      // timeMode 1 it is never called.
      while (iteration < screen.timeMode) {
        iteration = DatabaseHelper.advance(screen.dayTimestamps.get(index), 10L, screen.dayTimestamps, index, iteration, 1);
      }
      /**
       * The last digit of the value selects which icon is shown.
       */
      if (screen.timeMode == 1) {
        // The remainder by 10 is the last digit: 20180105 gives 5, which matches no case, so
        // nothing is shown. Negative values give negative remainders and also match nothing. Each
        // icon list needs at least as many views as dayTimestamps.
        int meridiemFlag = (int) (screen.dayTimestamps.get(index) % 10L);
        switch (meridiemFlag) {
          case 1: {
            // Mode 1 also checks examTypeCode: digit 1 shows list B only for code 1, and digit 2
            // shows list A only for code 2.
            if (screen.examTypeCode == 1) {
              screen.statusIconListB.get(index).setVisibility(View.VISIBLE);
            }
            break;
          }
          case 2: {
            if (screen.examTypeCode == 2) {
              screen.statusIconListA.get(index).setVisibility(View.VISIBLE);
            }
            break;
          }
        }
      }
      if (screen.timeMode == 2) {
        int meridiemFlag = (int) (screen.dayTimestamps.get(index) % 10L);
        switch (meridiemFlag) {
          case 1: {
            screen.statusIconListC.get(index).setVisibility(View.VISIBLE);
            break;
          }
          case 2: {
            screen.statusIconListD.get(index).setVisibility(View.VISIBLE);
            break;
          }
        }
      }
      // Modes 3 to 5 react only to digit 1; icons are made visible here but never hidden.
      if (screen.timeMode == 3) {
        int meridiemFlag = (int) (screen.dayTimestamps.get(index) % 10L);
        switch (meridiemFlag) {
          case 1: {
            screen.statusIconListE.get(index).setVisibility(View.VISIBLE);
            break;
          }
        }
      }
      if (screen.timeMode == 4) {
        int meridiemFlag = (int) (screen.dayTimestamps.get(index) % 10L);
        switch (meridiemFlag) {
          case 1: {
            screen.statusIconListF.get(index).setVisibility(View.VISIBLE);
            break;
          }
        }
      }
      if (screen.timeMode == 5) {
        int meridiemFlag = (int) (screen.dayTimestamps.get(index) % 10L);
        switch (meridiemFlag) {
          case 1: {
            screen.statusIconListG.get(index).setVisibility(View.VISIBLE);
            break;
          }
        }
      }
    }
    /**
     * Hide the loading indicator.
     */
    screen.loadingIndicator.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onCancelled(DatabaseError databaseError) {

  }

}
