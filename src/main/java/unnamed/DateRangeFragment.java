/*
 * Lets the user pick a start and an end date, checks them against a month range and against today,
 * then stores the range in AppState and either loads the section list or opens a message list.
 * Both pickers share one selection in AppState.selectedDay/Month/Year, so the other row's text is
 * parked in a static string while a picker is open. pickerMode records which row was picked last,
 * and refreshDateViews, onCreateView and onResume all rebuild the two views from that shared
 * state. The submit button validates the range, puts it in order and converts it into yyyyMMdd
 * numbers.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class DateRangeFragment extends Fragment {

    public TextView startDateView, endDateView;
    public Button submitButton;
    public ProgressBar progressBar;
    /**
     * Becomes false after a pick outside the allowed months or a failure while opening a picker,
     * and true again after the next valid pick; submit then shows the allowed range instead of
     * going on.
     */
    public boolean rangeValid;
    /**
     * Today's date, captured in onCreateView; currentMonth is stored 1-based.
     */
    public int currentYear = 0;
    public int currentMonth = 0;
    public int currentDay = 0;
    public long lastUpdateTime = 0L;
    /**
     * Start row text saved when the end picker opens, so that it can be restored after an end
     * pick; it is static, so it outlives this fragment instance.
     */
    public static String savedStartDate = "";
    /**
     * End row text saved when the start picker opens, restored the same way after a start pick.
     */
    public static String savedEndDate = "";
    /**
     * Which row was picked last: 0 on a fresh start, 1 for start, 2 for end; it is static, so a
     * new instance of the fragment renders the earlier picks.
     */
    public static int pickerMode;

    public DateRangeFragment() {
        this.rangeValid = true;
    }

    // Builds a sortable key of the form yyyyDDD (year followed by the zero-padded day of the year).
    public static int toDateKey(final DateRangeFragment dateRangeFragment, final int day, final int month, final int year) {
        // A lenient Calendar normalises out-of-range fields, so day 0 rolls back to the last day
        // of the previous month. Example: 5 March 2024 is day 65 of the year, padded to 065, which
        // gives 2024065; keys compare in date order only because the day part always has three
        // digits.
        final Calendar instance = Calendar.getInstance();
        instance.set(Calendar.DAY_OF_MONTH, day);
        instance.set(Calendar.MONTH, month - 1);
        instance.set(Calendar.YEAR, year);
        String dayOfYear = String.valueOf(instance.get(Calendar.DAY_OF_YEAR));
        final StringBuilder sb = new StringBuilder().append(String.valueOf(instance.get(Calendar.YEAR)));
        // Only one- and two-digit day numbers are padded; 100 and above are used as they are.
        if (dayOfYear.length() == 1) {
            dayOfYear = StringUtils.appendAndBuild(new StringBuilder(), "00", dayOfYear);
        } else if (dayOfYear.length() == 2) {
            dayOfYear = StringUtils.appendAndBuild(new StringBuilder(), "0", dayOfYear);
        }
        return Integer.parseInt(sb.append(dayOfYear).toString());
    }

    public static void refreshDateViews(final DateRangeFragment dateRangeFragment) {
        // After a valid pick, the row just picked shows the shared selection as unpadded d/M/yyyy
        // (for example 7/3/2024), and the other row gets back its saved text; mode 0 leaves both
        // views untouched.
        if (DateRangeFragment.pickerMode == 1) {
            final String s = AppState.selectedDay + "/" + AppState.selectedMonth + "/" + AppState.selectedYear;
            dateRangeFragment.startDateView.setText(s);
            dateRangeFragment.endDateView.setText(DateRangeFragment.savedEndDate);
        }
        if (DateRangeFragment.pickerMode == 2) {
            final String s2 = AppState.selectedDay + "/" + AppState.selectedMonth + "/" + AppState.selectedYear;
            dateRangeFragment.endDateView.setText(s2);
            dateRangeFragment.startDateView.setText(DateRangeFragment.savedStartDate);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(2131427525, viewGroup, false);
        final ImageView dateRangeStartImgview = (ImageView) inflate.findViewById(2131231321);
        final ImageView dateRangeEndImgview = (ImageView) inflate.findViewById(2131231282);
        this.startDateView = (TextView)inflate.findViewById(2131231996);
        this.endDateView = (TextView)inflate.findViewById(2131231202);
        this.submitButton = (Button)inflate.findViewById(2131230945);
        this.progressBar = (ProgressBar)inflate.findViewById(2131231869);
        // Both checks keep the progress helper from running while the fragment is detached.
        if (this.getActivity() != null && this.getContext() != null) {
            ViewUtils.showProgress(this.progressBar, this.getActivity());
        }
        final Calendar instance = Calendar.getInstance();
        this.currentYear = instance.get(Calendar.YEAR);
        this.currentMonth = instance.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so one is added to match the 1-based months used in the
        // text and in AppState.
        ++this.currentMonth;
        this.currentDay = instance.get(Calendar.DAY_OF_MONTH);
        // All three values being zero means nothing has been picked yet: both rows show today,
        // pickerMode returns to 0 and today becomes the shared selection that later renders use.
        if (AppState.selectedDay == 0 && AppState.selectedMonth == 0 && AppState.selectedYear == 0) {
            DateRangeFragment.pickerMode = 0;
            final int currentDay = this.currentDay;
            final int currentMonth = this.currentMonth;
            final StringBuilder sb = new StringBuilder();
            sb.append(currentDay);
            sb.append("/");
            sb.append(currentMonth);
            sb.append("/");
            StringUtils.setDateText(sb, this.currentYear, this.startDateView);
            final int currentDay2 = this.currentDay;
            final int currentMonth2 = this.currentMonth;
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(currentDay2);
            sb2.append("/");
            sb2.append(currentMonth2);
            sb2.append("/");
            StringUtils.setDateText(sb2, this.currentYear, this.endDateView);
            AppState.selectedDay = this.currentDay;
            AppState.selectedMonth = this.currentMonth;
            AppState.selectedYear = this.currentYear;
        }
        else {
            // Otherwise the views are restored just as refreshDateViews does, from the shared
            // selection plus the saved text of the other row.
            if (DateRangeFragment.pickerMode == 1) {
                final int day = AppState.selectedDay;
                final int month = AppState.selectedMonth;
                final StringBuilder sb3 = new StringBuilder();
                sb3.append(day);
                sb3.append("/");
                sb3.append(month);
                sb3.append("/");
                StringUtils.setDateText(sb3, AppState.selectedYear, this.startDateView);
                this.endDateView.setText(DateRangeFragment.savedEndDate);
            }
            if (DateRangeFragment.pickerMode == 2) {
                final int day2 = AppState.selectedDay;
                final int month2 = AppState.selectedMonth;
                final StringBuilder sb4 = new StringBuilder();
                sb4.append(day2);
                sb4.append("/");
                sb4.append(month2);
                sb4.append("/");
                StringUtils.setDateText(sb4, AppState.selectedYear, this.endDateView);
                this.startDateView.setText(DateRangeFragment.savedStartDate);
            }
        }
        final LinearLayout beginLayout = (LinearLayout) inflate.findViewById(2131231233);
        final LinearLayout endLayout = (LinearLayout) inflate.findViewById(2131231203);
        beginLayout.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            public void onClick(final View view) {
                // The end row's text is saved before the picker opens, because a later refresh can
                // rebuild only the picked row from AppState.
                AppState.dateSelectionMode = 2;
                DateRangeFragment.pickerMode = 1;
                DateRangeFragment.savedEndDate = StringUtils.textOf(DateRangeFragment.this.endDateView);
                try {
                    final Calendar instance = Calendar.getInstance();
                    if (DateRangeFragment.this.getActivity() != null && DateRangeFragment.this.getContext() != null) {
                        // The picker opens on today's date, not on the date the row currently
                        // shows.
                        final DatePickerDialog datePickerDialog = new DatePickerDialog(DateRangeFragment.this.getContext(), android.R.style.Theme_Holo_Light_Dialog, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(final DatePicker datePicker, final int year, final int month, final int dayOfMonth) {
                                // DatePicker months are zero-based, hence month + 1.
                                final int dateKey = toDateKey(DateRangeFragment.this, dayOfMonth, month + 1, year);
                                // The start bound is day 1 of its month and the end bound is the
                                // last day of its month. A pick counts only when its key lies
                                // between them, inclusive.
                                final int dateKey2 = toDateKey(DateRangeFragment.this, 1, AppState.startMonth, AppState.startYear);
                                // Example: with endMonth 12 and endYear 2024 this asks for day 0
                                // of month 13, which the calendar rolls back to 31 December 2024,
                                // giving key 2024366.
                                final int dateKey3 = toDateKey(DateRangeFragment.this, 0, AppState.endMonth + 1, AppState.endYear);
                                // A pick outside the range stores and shows nothing; only
                                // rangeValid drops to false, so a later submit shows the allowed
                                // range.
                                if (dateKey >= dateKey2 && dateKey <= dateKey3) {
                                    AppState.selectedDay = dayOfMonth;
                                    AppState.selectedMonth = month + 1;
                                    AppState.selectedYear = year;
                                    DateRangeFragment.this.rangeValid = true;
                                    DateRangeFragment.refreshDateViews(DateRangeFragment.this);
                                }
                                else {
                                    DateRangeFragment.this.rangeValid = false;
                                }
                            }
                        }, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
                        datePickerDialog.setTitle("Start Date");
                        datePickerDialog.show();
                    }
                }
                catch (Exception ex) {
                    // If the picker cannot be built or shown, the range is marked invalid and
                    // submit will not go on.
                    DateRangeFragment.this.rangeValid = false;
                    ex.printStackTrace();
                }
            }
        });
        endLayout.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            public void onClick(final View view) {
                AppState.dateSelectionMode = 2;
                DateRangeFragment.pickerMode = 2;
                // Mirror of the start row: the start text is saved, then the end date is picked
                // under the same month bounds.
                DateRangeFragment.savedStartDate = StringUtils.textOf(DateRangeFragment.this.startDateView);
                try {
                    final Calendar instance = Calendar.getInstance();
                    if (DateRangeFragment.this.getActivity() != null && DateRangeFragment.this.getContext() != null) {
                        final DatePickerDialog datePickerDialog = new DatePickerDialog(DateRangeFragment.this.getContext(), android.R.style.Theme_Holo_Light_Dialog, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(final DatePicker datePicker, final int year, final int month, final int dayOfMonth) {
                                final int dateKey = toDateKey(DateRangeFragment.this, dayOfMonth, month + 1, year);
                                final int dateKey2 = toDateKey(DateRangeFragment.this, 1, AppState.startMonth, AppState.startYear);
                                final int dateKey3 = toDateKey(DateRangeFragment.this, 0, AppState.endMonth + 1, AppState.endYear);
                                if (dateKey >= dateKey2 && dateKey <= dateKey3) {
                                    AppState.selectedDay = dayOfMonth;
                                    AppState.selectedMonth = month + 1;
                                    AppState.selectedYear = year;
                                    DateRangeFragment.this.rangeValid = true;
                                    DateRangeFragment.refreshDateViews(DateRangeFragment.this);
                                }
                                else {
                                    DateRangeFragment.this.rangeValid = false;
                                }
                            }
                        }, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
                        datePickerDialog.setTitle("End Date");
                        datePickerDialog.show();
                    }
                }
                catch (Exception ex) {
                    DateRangeFragment.this.rangeValid = false;
                    ex.printStackTrace();
                }
            }
        });
        // Submission runs in two stages: the labelled block decides whether the range may go on,
        // then the range is put in order, stored and acted on.
        this.submitButton.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            public void onClick(final View view) {
                final String textOf = StringUtils.textOf(DateRangeFragment.this.startDateView);
                final String textOf2 = StringUtils.textOf(DateRangeFragment.this.endDateView);
                // When parsing, the dd/MM/yyyy pattern also accepts unpadded text such as
                // 7/3/2024.
                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                boolean valid = false;
                // Every path that does not break out falls through to valid = false, so only a
                // passing check leaves valid true.
                validation: {
                    if (DateRangeFragment.this.rangeValid) {
                        try {
                            // Formatting the current date and parsing it back drops the time of
                            // day, so a picked date equal to today does not count as later.
                            final Date date = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
                            final Date date2 = simpleDateFormat.parse(textOf);
                            final Date date3 = simpleDateFormat.parse(textOf2);
                            // A start or end date after today is rejected with the same toast;
                            // past dates pass.
                            if (date2.compareTo(date) > 0) {
                                Toast.makeText(DateRangeFragment.this.getContext(), "Invalid range...", Toast.LENGTH_SHORT).show();
                            }
                            else if (date3.compareTo(date) > 0) {
                                Toast.makeText(DateRangeFragment.this.getContext(), "Invalid range...", Toast.LENGTH_SHORT).show();
                            }
                            else {
                                valid = true;
                                break validation;
                            }
                        }
                        catch (ParseException ex) {
                            ex.printStackTrace();
                            Toast.makeText(DateRangeFragment.this.getContext(), "Invalid range...", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        // After an out-of-range pick, the allowed month range is shown in a dialog
                        // instead; the views still hold the last valid dates.
                        try {
                            new AlertDialog.Builder(DateRangeFragment.this.getContext()).setTitle("Invalid Rage").setMessage("Your Valid Date Range is " + ViewUtils.formatMonth(AppState.startMonth) + " " + AppState.startYear + " To " + ViewUtils.formatMonth(AppState.endMonth) + " " + AppState.endYear).setCancelable(false).setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton(android.R.string.ok, new NoOpDialogClickListener3(DateRangeFragment.this)).show();
                        }
                        catch (Exception ex2) {
                            ex2.printStackTrace();
                        }
                    }
                    valid = false;
                }
                if (valid) {
                    final DateRangeFragment fragment = DateRangeFragment.this;
                    // Local to this click; it is filled below with one Date for each day of the
                    // range.
                    ArrayList dayList = new ArrayList<>();
                    final String startText = StringUtils.textOf(fragment.startDateView);
                    final String endText = StringUtils.textOf(fragment.endDateView);
                    final SimpleDateFormat rangeFormat = new SimpleDateFormat("dd/MM/yyyy");
                    // If either text fails to parse, the block is left early and AppState's range
                    // dates are not updated.
                    collectDays: {
                        Date startDate;
                        Date endDate;
                        try {
                            startDate = rangeFormat.parse(startText);
                            endDate = rangeFormat.parse(endText);
                        }
                        catch (ParseException ex) {
                            ex.printStackTrace();
                            break collectDays;
                        }
                        // Swap the shown dates when the start is not before the end.
                        if (startDate.compareTo(endDate) >= 0) {
                            // Equal dates also reach this branch and only get reformatted. After a
                            // swap both views show zero-padded dd/MM/yyyy text.
                            final String swappedStart = DateFormat.format("dd", endDate) + "/" + DateFormat.format("MM", endDate) + "/"
                                    + DateFormat.format("yyyy", endDate);
                            final String swappedEnd = DateFormat.format("dd", startDate) + "/" + DateFormat.format("MM", startDate) + "/"
                                    + DateFormat.format("yyyy", startDate);
                            fragment.startDateView.setText(swappedStart);
                            fragment.endDateView.setText(swappedEnd);
                            final Date previousEnd = endDate;
                            endDate = startDate;
                            startDate = previousEnd;
                        }
                        // From here on rangeStartDate is never after rangeEndDate.
                        AppState.rangeStartDate = startDate;
                        AppState.rangeEndDate = endDate;
                        final Calendar cursor = Calendar.getInstance();
                        final Calendar last = Calendar.getInstance();
                        cursor.setTime(startDate);
                        last.setTime(endDate);
                        dayList.clear();
                        // Collects each date from start to end, inclusive, stepping one day at a
                        // time; 1 to 3 March gives three entries.
                        while (!cursor.after(last)) {
                            dayList.add(cursor.getTime());
                            cursor.add(5, 1);
                        }
                        for (Date day : (ArrayList<Date>) dayList) {
                            cursor.setTime(day);
                            final int dayOfMonth = cursor.get(5);
                            cursor.get(2);
                            String.valueOf(cursor.get(1));
                            String.valueOf(dayOfMonth);
                        }
                    }
                    // The text is read again after any swap, so rangeStart and rangeEnd follow the
                    // ordered range.
                    final String shownStart = DateRangeFragment.this.startDateView.getText().toString();
                    final String shownEnd = DateRangeFragment.this.endDateView.getText().toString();
                    // Converts "d/M/yyyy" into a yyyyMMdd number.
                    final int startSlash = shownStart.indexOf(47);
                    final String startDay = shownStart.substring(0, startSlash);
                    final String startDayPadded = startDay.length() == 1 ? StringUtils.concat("0", startDay) : startDay;
                    final String startRest = shownStart.substring(startSlash + 1);
                    final int startSlash2 = startRest.indexOf(47);
                    final String startMonth = startRest.substring(0, startSlash2);
                    final String startMonthPadded = startMonth.length() == 1 ? StringUtils.concat("0", startMonth) : startMonth;
                    // Example: "7/3/2024" gives day "07", month "03" and year 2024, so rangeStart
                    // = 7 + 300 + 20240000 = 20240307.
                    final int startYearPart = Integer.parseInt(startRest.substring(startSlash2 + 1)) * 10000;
                    final int startYearMonth = Integer.parseInt(startMonthPadded) * 100 + startYearPart;
                    AppState.rangeStart = Integer.parseInt(startDayPadded) + startYearMonth;
                    // The same conversion is applied to the end text.
                    final int endSlash = shownEnd.indexOf(47);
                    final String endDay = shownEnd.substring(0, endSlash);
                    final String endDayPadded = endDay.length() == 1 ? StringUtils.concat("0", endDay) : endDay;
                    final String endRest = shownEnd.substring(endSlash + 1);
                    final int endSlash2 = endRest.indexOf(47);
                    final String endMonth = endRest.substring(0, endSlash2);
                    final String endMonthPadded = endMonth.length() == 1 ? StringUtils.concat("0", endMonth) : endMonth;
                    final int endYearPart = Integer.parseInt(endRest.substring(endSlash2 + 1)) * 10000;
                    final int endYearMonth = Integer.parseInt(endMonthPadded) * 100 + endYearPart;
                    AppState.rangeEnd = Integer.parseInt(endDayPadded) + endYearMonth;
                    // sourceType picks the next step: 1 reads the section list from the database,
                    // and any other value opens the message list.
                    if (AppState.sourceType == 1) {
                        final DateRangeFragment current = DateRangeFragment.this;
                        if (current.getActivity() != null && current.getContext() != null) {
                            ViewUtils.updateProgress(current.progressBar, current.getActivity());
                        }
                        // Both class lists are emptied before the single read whose result goes to
                        // SectionListHandler.
                        AppState.selectedClasses.clear();
                        AppState.classList.clear();
                        final DatabaseReference root = DatabaseProvider.getInstance().getReference();
                        final String schoolKey = AppState.schoolKey;
                        root.child("unionChapel").child("section_list").addListenerForSingleValueEvent(new SectionListHandler(current));
                    }
                    else {
                        final MessageListFragment uViewFragment = new MessageListFragment();
                        final FragmentManager manager = DateRangeFragment.this.getFragmentManager();
                        if (manager != null) {
                            final FragmentTransaction ops = manager.beginTransaction();
                            // The message list is added into a container with a back-stack entry,
                            // so Back returns to this date screen.
                            ops.add(2131231228, uViewFragment, "UView");
                            ops.addToBackStack(null);
                            ops.commit();
                        }
                    }
                }
            }
        });
        return inflate;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.getActivity() != null && this.getContext() != null) {
            // Calls the same progress helper as onCreateView, guarded against a detached fragment.
            ViewUtils.showProgress(this.progressBar, this.getActivity());
        }
    }

    @Override
    public void onResume() {
        // Redraws the rows from the static picker state, so the last picks reappear when the
        // fragment returns; mode 0 keeps the text set in onCreateView.
        super.onResume();
        if (DateRangeFragment.pickerMode == 1) {
            final int day = AppState.selectedDay;
            final int month = AppState.selectedMonth;
            final StringBuilder sb = new StringBuilder();
            sb.append(day);
            sb.append("/");
            sb.append(month);
            sb.append("/");
            StringUtils.setDateText(sb, AppState.selectedYear, this.startDateView);
            this.endDateView.setText(DateRangeFragment.savedEndDate);
        }
        if (DateRangeFragment.pickerMode == 2) {
            final int day2 = AppState.selectedDay;
            final int month2 = AppState.selectedMonth;
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(day2);
            sb2.append("/");
            sb2.append(month2);
            sb2.append("/");
            StringUtils.setDateText(sb2, AppState.selectedYear, this.endDateView);
            this.startDateView.setText(DateRangeFragment.savedStartDate);
        }
    }
}
