/*
 * Rebuilds the fragment's period list from one routine snapshot. It adds one plain TextView per
 * child and then hides the progress bar. Nothing is drawn if the fragment has lost its context.
 */
package unnamed;

import android.widget.TextView;

/**
 * The periods of the chosen class, section and day: one line per period in ll_periods, with its
 * number, times, name and teacher.
 */
public class RoutineListListener implements ValueListener {
    public final RoutineFragment fragment;

    public RoutineListListener(RoutineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (fragment.getContext() == null) {
            return;
        }
        // The old rows are cleared first, so a repeated read replaces the list instead of
        // appending duplicates.
        fragment.ll_periods.removeAllViews();
        for (DataSnapshot period : snapshot.getChildren()) {
            TextView row = new TextView(fragment.getContext());
            row.setPadding(8, 8, 8, 8);
            // Values are joined exactly as stored, so a missing field prints as "null" and minutes
            // are not zero-padded. For example, key 1, Maths, 9/5/AM to 9/45/AM gives "1. Maths
            // 9:5 AM - 9:45 AM" above the teacher line.
            row.setText(period.getKey() + ". " + period.child("period_name").getValue()
                    + "  " + period.child("start_hour").getValue() + ":" + period.child("start_minute").getValue()
                    + " " + period.child("start_period").getValue()
                    + " - " + period.child("end_hour").getValue() + ":" + period.child("end_minute").getValue()
                    + " " + period.child("end_period").getValue()
                    + "\n" + period.child("teacher_name").getValue() + " (" + period.child("teacher_id").getValue() + ")");
            fragment.ll_periods.addView(row);
        }
        ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
    }

    @Override
    public void onCancelled(DatabaseError error) {
        if (fragment.getContext() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }
}
