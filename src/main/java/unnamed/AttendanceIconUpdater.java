/*
 * Reads a list of numeric codes from a database snapshot into the host screen's idList, then
 * decides which icon views to make visible for each entry. Before each entry is tested,
 * StringUtils.divideAndAdvance may be called on it several times, depending on host.requestedTime.
 * The entry's last decimal digit then picks the view. host.requestedTime and host.examTypeCode
 * select which of the host's seven view groups can be shown.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.AttendanceforParent_h1_June2018;

import java.util.ArrayList;

public class AttendanceIconUpdater implements ValueListener {
    public final AttendanceforParent_h1_June2018 host;

    public AttendanceIconUpdater(AttendanceforParent_h1_June2018 host) {
        this.host = host;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // First: populate idList with longs from snapshot
        SnapshotChildren snapshotChildren = dataSnapshot.getChildren();
        // Each child value is read as a long and appended to whatever host.idList already holds.
        // The list is not cleared first, so a second callback adds its entries after the earlier
        // ones.
        SnapshotChildIterator iterator = new SnapshotChildIterator(snapshotChildren);
        while (iterator.hasNext()) {
            DataSnapshot childSnapshot = (DataSnapshot) iterator.next();
            long value = ((Long) childSnapshot.getValue(Long.TYPE)).longValue();
            host.idList.add(Long.valueOf(value));
        }

        // Second: iterate indices and update visibility
        for (int i = 0; i < host.idList.size(); i++) {
            // divideAndAdvance is called with the entry, 10, the list and the index, and its
            // return value becomes the next step. The loop ends once step reaches
            // host.requestedTime, so a requestedTime of 1 or less means no call.
            int step = 1;
            int requestedTime;
            while (true) {
                requestedTime = host.requestedTime;
                if (step >= requestedTime) {
                    break;
                }
                ArrayList<Long> idList = host.idList;
                step = StringUtils.divideAndAdvance(idList.get(i), 10L, idList, i, step, 1);
            }

            // The entry's last digit picks the view, and the exam type must match. For example, an
            // entry of 42 gives mod 2, which shows group1Views[i] only when examTypeCode is 2. An
            // entry of 31 gives mod 1, which shows group2Views[i] only when examTypeCode is 1.
            if (requestedTime == 1) {
                int mod = (int) (host.idList.get(i).longValue() % 10L);
                if (mod != 1) {
                    if (mod == 2 && host.examTypeCode == 2) {
                        host.group1Views.get(i).setVisibility(0);
                    }
                } else if (host.examTypeCode == 1) {
                    host.group2Views.get(i).setVisibility(0);
                }
            }

            // Every group list needs at least idList.size() views, or get(i) throws. Views are
            // only ever set to 0 (View.VISIBLE) and never hidden here. A negative entry gives a
            // negative remainder, which matches no branch.
            if (host.requestedTime == 2) {
                int mod = (int) (host.idList.get(i).longValue() % 10L);
                if (mod != 1) {
                    if (mod == 2) {
                        host.group4Views.get(i).setVisibility(0);
                    }
                } else {
                    host.group3Views.get(i).setVisibility(0);
                }
            }

            // For times 3 to 5, only a last digit of 1 counts. It shows group5Views, group6Views
            // or group7Views for times 3, 4 and 5 respectively.
            if (host.requestedTime == 3) {
                int mod = (int) (host.idList.get(i).longValue() % 10L);
                if (mod == 1) {
                    host.group5Views.get(i).setVisibility(0);
                }
            }

            if (host.requestedTime == 4) {
                int mod = (int) (host.idList.get(i).longValue() % 10L);
                if (mod == 1) {
                    host.group6Views.get(i).setVisibility(0);
                }
            }

            if (host.requestedTime == 5) {
                int mod = (int) (host.idList.get(i).longValue() % 10L);
                if (mod == 1) {
                    host.group7Views.get(i).setVisibility(0);
                }
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // no-op
    }
}
