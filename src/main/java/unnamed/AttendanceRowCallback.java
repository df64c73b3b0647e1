/*
 * Builds one read-only attendance row when a student's status value arrives and appends it to the
 * fragment's infoLayout. Each row holds the row number, a formatted name and a disabled checkbox
 * that is ticked only for status 2. Each row built lowers the fragment's shared timestamp counter
 * by one. The progress bar, shown again for every row, is hidden only once that counter reaches
 * zero or below.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

public class AttendanceRowCallback implements ValueListener {

    public final DashboardFragment fragment;
    public final String name;
    /**
     * Printed as the row's number text exactly as given; for example, 7 is shown as "7".
     */
    public final long rowNumber;

    public AttendanceRowCallback(DashboardFragment fragment, String name, long rowNumber) {
        this.fragment = fragment;
        this.name = name;
        this.rowNumber = rowNumber;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The value is cast to Long, so the stored status must be a whole number; it is narrowed
        // to int for the comparison below.
        long s = (Long) dataSnapshot.getValue();
        // When the fragment has no context, nothing is built and the timestamp counter is not
        // lowered.
        if (fragment.getContext() != null) {
            int status = (int) s;
            //Show progress bar
            if (fragment.getContext() != null) {
                ProgressUtils.showProgress(fragment.progressBar, fragment.getActivity());
            }

            //Linear layout for one row
            LinearLayout linearLayout = new LinearLayout(fragment.getContext());
            // The outer horizontal row fills its parent and keeps a bottom margin of 5 from the
            // next row.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            linearLayoutParams.setMargins(0, 0, 0, 5);
            linearLayout.setLayoutParams(linearLayoutParams);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setBackgroundResource(2131034325);

            LinearLayout linearLayout2 = new LinearLayout(fragment.getContext());
            // The number, name and checkbox containers get layout weights of 5, 1 and 5.
            linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 5));
            linearLayout2.setBackgroundResource(2131034179);

            LinearLayout nameLayout = new LinearLayout(fragment.getContext());
            nameLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            LinearLayout checkboxLayout = new LinearLayout(fragment.getContext());
            checkboxLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 5));

            CheckBox checkBox = new CheckBox(fragment.getContext());
            TextView dynamic_e_tv = new TextView(fragment.getContext());
            TextView dynamic_e_tv2 = new TextView(fragment.getContext());

            LinearLayout.LayoutParams textViewParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textViewParam.setMargins(16, 16, 0, 16);

            // Each applyParams call takes a view and the previous params, and the params it
            // returns get their own margins. The last set goes to the checkbox with the 16 margin
            // on the right instead of the left.
            LinearLayout.LayoutParams textViewParam2 = DatabaseHelper.applyParams(dynamic_e_tv2, textViewParam, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textViewParam2.setMargins(16, 16, 0, 16);

            LinearLayout.LayoutParams checkParams = DatabaseHelper.applyParams(dynamic_e_tv, textViewParam2, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            checkParams.setMargins(0, 16, 16, 16);
            checkBox.setLayoutParams(checkParams);

            dynamic_e_tv.setText(ProgressUtils.formatName(name));
            dynamic_e_tv.setTextSize(18);
            dynamic_e_tv.setTextColor(ContextCompat.getColor(fragment.getContext(), 2131034308));

            dynamic_e_tv2.setText(rowNumber + "");
            dynamic_e_tv2.setTextSize(18);
            dynamic_e_tv2.setTextColor(ContextCompat.getColor(fragment.getContext(), 2131034310));

            // Status 2 ticks the box; any other value, such as 0 or 1, leaves it unticked.
            if (status == 2) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            // The checkbox is disabled, so the row only shows the stored status and cannot be
            // toggled here.
            checkBox.setEnabled(false);

            linearLayout2.addView(dynamic_e_tv2);
            nameLayout.addView(dynamic_e_tv);
            DatabaseHelper.addViews(checkboxLayout, checkBox, linearLayout, linearLayout2, nameLayout);
            linearLayout.addView(checkboxLayout);
            fragment.infoLayout.addView(linearLayout);

            // Marks this row as done. If the counter starts at 3, it goes 3, 2, 1, 0, and the
            // third callback hides the progress bar.
            fragment.timestamp--;

            if (fragment.timestamp <= 0) {
                ProgressUtils.hideProgress(fragment.progressBar, fragment.getActivity());
            }
        }
    }

    /**
     * A failed read builds no row and does not lower the counter, so the progress bar stays shown.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        // leave this empty
    }
}
