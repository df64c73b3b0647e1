/*
 * Each listener handles one date. The date is formatted as dd/MM/yyyy, the snapshot becomes a
 * status and a percent, and both the on-screen list and the flat export list grow by one day.
 * pendingCount, shared by all the fragment's day listeners, decides when loading ends.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One day of AttendanceFragment's range: the register node of the teacher's class that day gives
 * a row (date, class, status) and an export row. The progress hides after the last day.
 */
public class AttendanceDayListener implements ValueListener {
    public final AttendanceFragment fragment;
    public final Date date;

    public AttendanceDayListener(AttendanceFragment fragment, Date date) {
        this.fragment = fragment;
        this.date = date;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String day = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date);
        String status = "No Record";
        String percent = "";
        // A missing node gives "No Record" with an empty percent.
        if (snapshot.exists()) {
            Object present = snapshot.child("total present").getValue();
            Object absent = snapshot.child("total absent").getValue();
            // Only Long values count; null or any other type is taken as 0.
            long p = present instanceof Long ? (Long) present : 0L;
            long a = absent instanceof Long ? (Long) absent : 0L;
            status = "Present " + p + " / Absent " + a;
            // Integer percent present: 18 present and 6 absent give 1800 / 24 = 75. When both are
            // zero it gives "0" rather than dividing by zero.
            percent = p + a > 0 ? String.valueOf(p * 100 / (p + a)) : "0";
        }
        fragment.records.add(new AttendanceFragment.AttendanceRecord(fragment.className, status, day));
        // Adds four entries per day, in the order date, class, status, percent, so each day fills
        // four consecutive slots.
        fragment.exportHeaders.add(day);
        fragment.exportHeaders.add(fragment.className);
        fragment.exportHeaders.add(status);
        fragment.exportHeaders.add(percent);
        fragment.adapter.notifyDataSetChanged();
        // Answers may arrive in any order, and rows follow arrival order. Only the count of
        // answered days ends the progress.
        fragment.pendingCount++;
        if (fragment.pendingCount >= fragment.dayCount && fragment.getActivity() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
