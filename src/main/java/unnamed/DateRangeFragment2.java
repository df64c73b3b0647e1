/*
 * Shows a date picker seeded with today's date and copies each picked date into shared AppState
 * fields and an on-screen label. On submit, it checks the picked date against the allowed range
 * held in AppState, then opens the next screen. The check compares integers built by encodeDate,
 * so numeric order matches calendar order. The AppState report type sets both the submit button
 * text and which fragment is added on top with a back-stack entry. AppState start and end month
 * and year must be set before submit is pressed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Calendar;
import androidx.core.content.ContextCompat;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;
import androidx.fragment.app.FragmentTransaction;

public class DateRangeFragment2 extends Fragment {


    public Button submitButton;

    /**
     * Month is held 1-based, as Calendar month plus one, matching the AppState selected fields.
     */
    public int year, month, day;
    public TextView selectedDateLabel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_date_range, container, false);
        DatePicker mDatePicker = view.findViewById(R.id.dateRangeDP);
        selectedDateLabel = view.findViewById(R.id.dateSelectorLabelTV);
        submitButton = view.findViewById(R.id.dateSubmitB);
        Spinner dates = view.findViewById(R.id.spinnerIssueBookDate);
        Spinner month = view.findViewById(R.id.spinnerDueDate);
        Spinner year = view.findViewById(R.id.spinnerHoldReservedDate);
        TextView selection_message = view.findViewById(R.id.rangeTitleTV);

        Calendar c = Calendar.getInstance();
        this.year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added: March gives 2 and is stored as 3.
        this.month = c.get(Calendar.MONTH) + 1;
        this.day = c.get(Calendar.DAY_OF_MONTH);
        String currentDateString = this.day + "/" + this.month + "/" + this.year;
        // Seeding AppState here means that submitting without touching the picker validates
        // today's date.
        AppState.selectedDay = this.day;
        AppState.selectedMonth = this.month;
        AppState.selectedYear = this.year;
        selectedDateLabel.setText(currentDateString);


        // In this mode only month and year are chosen, but the day passed to the range check is
        // still the picker's current day.
        if (AppState.reportType == 3) {
            submitButton.setText(getString(R.string.stuff_date_range_selector_title));
            // Hide the day column of the system date picker so only month and year can be chosen
            int daySpinnerId = Resources.getSystem().getIdentifier("day", "id",
                    "android");
            // getIdentifier returns 0 when no such id exists, and findViewById can return null
            // when the picker has no such child, so both checks leave the picker untouched in
            // those cases.
            if (daySpinnerId != 0) {
                View daySpinner = mDatePicker.findViewById(daySpinnerId);
                if (daySpinner != null) {
                    daySpinner.setVisibility(View.GONE);
                }
            }

        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                int start = encodeDate(AppState.selectedDay, AppState.selectedMonth, AppState.selectedYear);
                // The allowed range starts on day 1 of the start month.
                int startDataRange = encodeDate(1, AppState.startMonth, AppState.startYear);
                Calendar endCal = Calendar.getInstance();
                // The month is zero-based here, and the day is set to 1 so getActualMaximum gives
                // that month's length: February 2024 gives 29, so the range ends at 2024060.
                endCal.set(AppState.endYear, AppState.endMonth - 1, 1);
                int endDataRange = encodeDate(endCal.getActualMaximum(Calendar.DAY_OF_MONTH),
                        AppState.endMonth, AppState.endYear);
                boolean valid = false;
                // Both ends are inclusive. With a range starting January 2024 (2024001), a pick of
                // 5 January 2024 encodes as 2024005 and is valid.
                if (start >= startDataRange &&
                        start <= endDataRange) {
                    valid = true;
                } else {
                    try {
                        // When the fragment is detached, getContext returns null, no dialog
                        // appears and the click has no visible effect.
                        if (getContext() != null) {
                            TextView textView = new TextView(getContext());
                            textView.setText("Invalid Range");
                            textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dialog_title_background));
                            textView.setPadding(20, 15, 20, 15);
                            textView.setTypeface(Typeface.DEFAULT_BOLD);
                            textView.setTextColor(Color.WHITE);
                            // Because the dialog is not cancelable, back presses and outside
                            // touches do not close it; only OK does, and it is handled by
                            // EmptyDialogClickListener with this fragment.
                            new AlertDialog.Builder(getContext())
                                    .setCustomTitle(textView)
                                    .setMessage("Your Valid Date Range is " +ViewUtils.monthName(AppState.startMonth)
                                            + ", " + AppState.startYear + " to "
                                            + ViewUtils.monthName(AppState.endMonth) + ", " + AppState.endYear).
                                    setCancelable(false)
                                    .setPositiveButton(android.R.string.ok, new EmptyDialogClickListener(DateRangeFragment2.this)).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (valid) {
                    // Each report type is tested on its own, so a value other than 1, 2 or 3
                    // passes validation but opens nothing.
                    if (AppState.reportType == 1) {
                        Fragment admin_status_form = new AttendanceFragment5();
                        FragmentTransaction fm = getFragmentManager().beginTransaction();
                        // add keeps this fragment beneath the new one, and addToBackStack lets
                        // back return here.
                        fm.add(R.id.hostholder, admin_status_form,
                                "AdminStatusReport");
                        fm.addToBackStack(null);
                        fm.commit();
                    }
                    if (AppState.reportType == 2) {
                        Fragment admin_status_form = new AdminDateRangeFragment();
                        FragmentTransaction fm = getFragmentManager().beginTransaction();
                        fm.add(R.id.hostholder, admin_status_form,
                                "AdminSelectDateRange");
                        fm.addToBackStack(null);
                        fm.commit();
                    }
                    if (AppState.reportType == 3) {
                        Fragment admin_status_form = new StaffListFragment2();
                        FragmentTransaction fm = getFragmentManager().beginTransaction();
                        fm.add(R.id.hostholder, admin_status_form,
                                "stuff summery");
                        fm.addToBackStack(null);
                        fm.commit();
                    }

                }
            }
        });


        Calendar calendar = Calendar.getInstance(); //Gets the current instance of the calendar
        // DatePicker takes and reports a zero-based month, like Calendar.MONTH, unlike the 1-based
        // AppState fields.
        mDatePicker.init(calendar.get(Calendar.YEAR), calendar.get(calendar.MONTH), calendar.get(calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int month, int dayOfMonth) {


                AppState.selectedDay = dayOfMonth;
                // Converts the picker's zero-based month to the 1-based form that encodeDate and
                // the label expect.
                AppState.selectedMonth = month + 1;
                AppState.selectedYear = year;

                StringUtils.appendAndShow(new StringBuilder().append(AppState.selectedDay).append("/")
                                .append(AppState.selectedMonth).append("/"),
                        AppState.selectedYear, selectedDateLabel);

            }
        });

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the shared activeFlag whenever this fragment leaves the foreground.
        AppState.activeFlag = false;
        if (getActivity() != null) {
            ViewUtils.hideKeyboard(getActivity());
        }
    }

    // Encodes a date as year followed by the zero-padded three-digit day of year, e.g. 2024005
    public final int encodeDate(int day, int month, int year) {
        Calendar c = Calendar.getInstance();
        // Calendar resolves fields only at the get call, so the order of these sets does not
        // change the result; a day past the month's end rolls into the next month under the
        // default lenient mode.
        c.set(Calendar.DATE, day);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.YEAR, year);
        String dayAsString = String.valueOf(c.get(Calendar.DAY_OF_YEAR));
        String yearAsString = String.valueOf(c.get(Calendar.YEAR));
        // Pads the day of year to three digits, so day 45 of 2024 becomes 2024045; without padding
        // it would be 202445 and compare below 2024005.
        if (dayAsString.length() == 1) {
            dayAsString = StringUtils.concat(new StringBuilder(), "00", dayAsString);
        } else if (dayAsString.length() == 2) {
            dayAsString = StringUtils.concat(new StringBuilder(), "0", dayAsString);
        }
        // The result has seven digits for four-digit years, well within int range.
        return Integer.parseInt(yearAsString + dayAsString);
    }

}
