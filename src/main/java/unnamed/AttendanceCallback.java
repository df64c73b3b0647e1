package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.AttendanceforParent_b1_December;

public class AttendanceCallback implements nd1 {

    public final AttendanceforParent_b1_December calculateAttendaceCallback;

    public AttendanceCallback(AttendanceforParent_b1_December december) {
        calculateAttendaceCallback = december;
    }

    @Override
    public void b(vc1 dataSnapshot) {

        vc1$a children = (vc1$a) dataSnapshot.c();
        vc1$a$a iterator = new vc1$a$a(children);
        while (iterator.hasNext()) {

            long curTime = ((vc1) iterator.next()).g(long.class).longValue();

            calculateAttendaceCallback.timestampList.add(curTime);

        }

        for (int i = 0; i < calculateAttendaceCallback.timestampList.size(); i++) {
            //the helper is applied to the entry once per mode level
            for (int j = 1; j < calculateAttendaceCallback.mode; ) {
                j = Outlines.nextIndex(calculateAttendaceCallback.timestampList.get(i), 10L, calculateAttendaceCallback.timestampList, i, j, 1);
            }
            if (calculateAttendaceCallback.mode == 1) {
                if ((int) (calculateAttendaceCallback.timestampList.get(i) % 10) == 1) {
                    if (calculateAttendaceCallback.subMode == 1) {
                        calculateAttendaceCallback.subMode1Odd.get(i).setVisibility(View.VISIBLE);
                    }
                } else if ((int) (calculateAttendaceCallback.timestampList.get(i) % 10) == 2) {
                    if (calculateAttendaceCallback.subMode == 2) {
                        calculateAttendaceCallback.subMode2Odd.get(i).setVisibility(View.VISIBLE);
                    }
                }
            }
            if (calculateAttendaceCallback.mode == 2) {
                if ((int) (calculateAttendaceCallback.timestampList.get(i) % 10) == 1) {
                    calculateAttendaceCallback.mode2Odd.get(i).setVisibility(View.VISIBLE);
                } else if ((int) (calculateAttendaceCallback.timestampList.get(i) % 10) == 2) {
                    calculateAttendaceCallback.mode2Even.get(i).setVisibility(View.VISIBLE);
                }
            }
            if (calculateAttendaceCallback.mode == 3) {
                if ((int) (calculateAttendaceCallback.timestampList.get(i) % 10) == 1) {
                    calculateAttendaceCallback.mode3Odd.get(i).setVisibility(View.VISIBLE);
                }
            }
            if (calculateAttendaceCallback.mode == 4) {
                if ((int) (calculateAttendaceCallback.timestampList.get(i) % 10) == 1) {
                    calculateAttendaceCallback.mode4Odd.get(i).setVisibility(View.VISIBLE);
                }
            }
            if (calculateAttendaceCallback.mode == 5) {
                if ((int) (calculateAttendaceCallback.timestampList.get(i) % 10) == 1) {

                    calculateAttendaceCallback.mode5Odd.get(i).setVisibility(View.VISIBLE);
                }
            }
        }
        calculateAttendaceCallback.loadingProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void a(wc1 databaseError) {

    }
}
