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
        // Each child value is appended as a long to dateLabel13. Index i later also indexes
        // dateLabel14–dateLabel20, so each of those lists needs at least as many entries as
        // dateLabel13.
        for (DataSnapshot child : snapshot.getChildren()) {
            long day = child.getValue(long.class).longValue();
            parentAttendance.dateLabel13.add(Long.valueOf(day));
        }
        for (int i = 0; i < parentAttendance.dateLabel13.size(); i++) {
            // This loop ends only once StringUtils.nextIndex returns a value of at least
            // dateLabel23. It runs once per row before any visibility is decided.
            int j = 1;
            while (j < parentAttendance.dateLabel23) {
                j = StringUtils.nextIndex(parentAttendance.dateLabel13.get(i), 10L, parentAttendance.dateLabel13, i, j, 1);
            }
            // dateLabel23 picks the group of view lists. Only group 1 also requires dateLabel24 to
            // match the digit.
            if (parentAttendance.dateLabel23 == 1) {
                // The last decimal digit picks the view. For example, 31 % 10 = 1 and 1234 % 10 =
                // 4, which matches no case. Negative values give negative remainders and match
                // nothing.
                switch ((int) (parentAttendance.dateLabel13.get(i) % 10L)) {
                    case 1:
                        if (parentAttendance.dateLabel24 == 1)
                            parentAttendance.dateLabel15.get(i).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        if (parentAttendance.dateLabel24 == 2)
                            parentAttendance.dateLabel14.get(i).setVisibility(View.VISIBLE);
                        break;
                }
            }
            if (parentAttendance.dateLabel23 == 2) {
                switch ((int) (parentAttendance.dateLabel13.get(i) % 10L)) {
                    case 1:
                        parentAttendance.dateLabel16.get(i).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        parentAttendance.dateLabel17.get(i).setVisibility(View.VISIBLE);
                        break;
                }
            }
            if (parentAttendance.dateLabel23 == 3) {
                switch ((int) (parentAttendance.dateLabel13.get(i) % 10L)) {
                    case 1:
                        parentAttendance.dateLabel18.get(i).setVisibility(View.VISIBLE);
                        break;
                }
            }
            if (parentAttendance.dateLabel23 == 4) {
                switch ((int) (parentAttendance.dateLabel13.get(i) % 10L)) {
                    case 1:
                        parentAttendance.dateLabel19.get(i).setVisibility(View.VISIBLE);
                        break;
                }
            }
            if (parentAttendance.dateLabel23 == 5) {
                switch ((int) (parentAttendance.dateLabel13.get(i) % 10L)) {
                    case 1:
                        parentAttendance.dateLabel20.get(i).setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        // Views are only ever made visible here. The progress indicator is hidden once every row
        // has been processed.
        parentAttendance.loadingProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
