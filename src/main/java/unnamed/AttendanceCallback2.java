/*
 * Appends numeric attendance codes from a snapshot to the attendance screen's timestampList. For
 * each code it then steps the value down according to timeExtra and, from its last decimal digit,
 * makes the icon at the same index visible. Icons are never hidden here.
 */
package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.AttendanceforParent_g1_May2018;

public class AttendanceCallback2 implements ValueListener {

    public final AttendanceforParent_g1_May2018 attendance;

    public AttendanceCallback2(AttendanceforParent_g1_May2018 attendance) {
        this.attendance = attendance;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
            // Index k of timestampList later picks row k of each icon group, so the iteration
            // order must match the icon rows.
            long value = snapshot.getValue(long.class);
            attendance.timestampList.add(value);
        }
        AttendanceforParent_g1_May2018 current = attendance;
        for (int k = 0; k < current.timestampList.size(); k++) {
            // Strip one decimal digit per step until the digit for this time slot is last
            int m = 1;
            while (m < current.timeExtra) {
                // The returned value becomes the next m, and the loop stops once m reaches
                // timeExtra; with a timeExtra of 1 or less it never runs.
                m = StringUtils.divideAndAdvance(current.timestampList.get(k), 10, current.timestampList, k, m, 1);
            }

            // Only slot 1 also checks examTypeExtra: digit 1 shows iconGroupB for exam type 1, and
            // digit 2 shows iconGroupA for exam type 2.
            if (current.timeExtra == 1) {
                if ((int) (current.timestampList.get(k) % 10) == 1) {
                    if (current.examTypeExtra == 1) {
                        current.iconGroupB.get(k).setVisibility(View.VISIBLE);
                    }
                }
                if ((int) (current.timestampList.get(k) % 10) == 2) {
                    if (current.examTypeExtra == 2) {
                        current.iconGroupA.get(k).setVisibility(View.VISIBLE);
                    }
                }

            }


            // Here the digit alone decides, e.g. a value of 12 gives 12 % 10 = 2 and shows
            // iconGroupD at k.
            if (current.timeExtra == 2) {
                if ((int) (current.timestampList.get(k) % 10) == 1) {
                    current.iconGroupC.get(k).setVisibility(View.VISIBLE);
                }
                if ((int) (current.timestampList.get(k) % 10) == 2) {
                    current.iconGroupD.get(k).setVisibility(View.VISIBLE);
                }

            }
            // Slots 3 to 5 react only to digit 1; other digits or timeExtra values change nothing.
            if (current.timeExtra == 3) {
                if ((int) (current.timestampList.get(k) % 10) == 1) {
                    current.iconGroupE.get(k).setVisibility(View.VISIBLE);
                }
            }

            if (current.timeExtra == 4) {
                if ((int) (current.timestampList.get(k) % 10) == 1) {
                    current.iconGroupF.get(k).setVisibility(View.VISIBLE);
                }
            }
            if (current.timeExtra == 5) {
                if ((int) (current.timestampList.get(k) % 10) == 1) {
                    current.iconGroupG.get(k).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError firebaseError) {

    }
}
