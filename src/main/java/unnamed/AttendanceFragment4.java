/*
 * Admin screen for today's attendance register of one class and section. onCreateView reads the
 * class and section from AppState, the date from Calendar and the admin id from the "school"
 * preferences, then registers PowerLevelListener on that admin's power_level_flag node. Submit
 * reads today's register node and opens the monthly view only when it is marked submitted with at
 * most two attempts. The select and regular buttons push other fragments on the back stack, and
 * reset only opens a confirmation dialog. The static helpers take the fragment as an argument and
 * use its class, section, date fields, students list and currentIndex cursor.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class AttendanceFragment4 extends Fragment {

    /**
     * Class and section are filled in onCreateView, and the date fields below are set there from
     * the current date; every database path built by the click handlers and static helpers reuses
     * them.
     */
    public String className = "";
    public String section = "";
    public String monthName = "";
    public int year = 1;
    /**
     * month is stored 1-based (January is 1) once onCreateView increments it, and daysInMonth
     * becomes the real length of the current month, so the initial 30 is replaced.
     */
    public int month = 1;
    public int daysInMonth = 30;
    public int dayOfMonth = 1;

    public ProgressBar progressBar;
    public TextView statusText;
    public TextView headerText;
    public Button submitButton, resetButton, regularButton, selectButton;

    /**
     * Stays empty when the "school" preferences have no "ID" entry, which makes onCreateView skip
     * the power level lookup and disable every button.
     */
    public String adminId = "";
    public long powerLevel = 0, powerLevelFlag = 0;

    // Student registers and loop variables
    public ArrayList<String> students = new ArrayList<>();
    /**
     * Cursor for advanceAttendance, which increments it before each use; starting at -1 makes the
     * first call read index 0, so a later pass over the list starts at 0 only if the field is -1
     * again.
     */
    public int currentIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.admin_reset_view, container, false);

        selectButton = rootView.findViewById(R.id.selectView);
        submitButton = rootView.findViewById(R.id.submit_button);
        resetButton = rootView.findViewById(R.id.reset_button);
        regularButton = rootView.findViewById(R.id.reg_button);
        progressBar = rootView.findViewById(R.id.pb);
        statusText = rootView.findViewById(R.id.tv);
        headerText = rootView.findViewById(R.id.headerTextTV);

        // Preferences and progress calls need the host activity, so both are skipped when the
        // fragment has none.
        if (getActivity() != null) {
            ViewUtils.hideProgress(progressBar, getActivity());

            SharedPreferences schoolPref = getActivity().getSharedPreferences("school",
                    Context.MODE_PRIVATE);
            adminId = schoolPref.getString("ID", "");
        }

        // Walks the whole set and keeps the last value seen, so a single selected class is used as
        // is; an empty set leaves className as "".
        Iterator<String> iterator = AppState.classNames.iterator();

        while(iterator.hasNext()) {
            className = iterator.next();
        }

        iterator = AppState.sectionNames.iterator();

        while(iterator.hasNext()) {
            section = iterator.next();
        }

        // Joins two string resources with the class and the upper-cased section, so section "b" is
        // shown as "B".
        String headerString = getString(2131624140) + className + "    " + getString(2131624365) + section.toUpperCase();
        headerText.setText(headerString);

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so the increment turns January from 0 into 1 to match the
        // switch below.
        month = calendar.get(Calendar.MONTH);
        month ++;
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // getActualMaximum gives this month's own length, e.g. 29 for February in a leap year or
        // 31 for March; submitMonthlySummary stores it as the month's total days.
        daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // With an admin id the button state waits on the async power_level_flag read, and the
        // progress bar stays visible until applyPowerLevel or another call hides it.
        if (adminId != null && adminId.length() > 0) {

            if (getActivity() != null) {
                ViewUtils.showProgress(progressBar, getActivity());
            }

            DatabaseReference powerLevelRef =
                    DatabaseProvider.getInstance()
                            .getReference()
                            .child("unionChapel").child("r_admin")
                            .child(adminId).child("power_level_flag");

            powerLevelRef.addListenerForSingleValueEvent(new PowerLevelListener(this, powerLevelRef));

        } else {

            // Without an admin id the level is forced to 0, which disables all four buttons.
            powerLevel = 0;

            if (getContext() != null) {
                applyPowerLevel(powerLevel);
            }
        }

        // Maps the 1-based month to the lowercase English name used in database keys;
        // submitMonthlySummary appends the year digits directly to it.
        switch (month) {
            case 1:
                monthName = "january";
                break;
            case 2:
                monthName = "february";
                break;
            case 3:
                monthName = "march";
                break;
            case 4:
                monthName = "april";
                break;
            case 5:
                monthName = "may";
                break;
            case 6:
                monthName = "june";
                break;
            case 7:
                monthName = "july";
                break;
            case 8:
                monthName = "august";
                break;
            case 9:
                monthName = "september";
                break;
            case 10:
                monthName = "october";
                break;
            case 11:
                monthName = "november";
                break;
            case 12:
                monthName = "december";
                break;
        }

        selectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // add rather than replace keeps this fragment underneath, and addToBackStack lets
                // Back return to it.
                Fragment dashboard = new DashboardFragment();
                FragmentManager manager = AttendanceFragment4.this.getFragmentManager();

                if (manager != null) {

                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.add(R.id.fragment_container, dashboard, "AdminAttendanceSelectView");
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ViewUtils.showProgress(progressBar, getActivity());

                // Path is the attendance register node, then the month and year node from
                // childWithYear, then the day number, class and section.
                StringBuilder monthBuilder = new StringBuilder().append(monthName);
                DatabaseReference attendanceRef =
                        StringUtils.childWithYear(year, monthBuilder,
                                DatabaseProvider.getInstance()
                                        .getReference()
                                        .child("unionChapel")
                                        .child("attendance register"))
                                .child(String.valueOf(dayOfMonth))
                                .child(className).child(section);
                ValueListener listener = new ValueListener() {

                    @Override
                    public void onDataChange(DataSnapshot snap) {

                        // When neither attendance_submit nor attendance_attempts exists under
                        // today's node, the register counts as not started and a toast is shown
                        // instead.
                        if (snap.child("attendance_submit").exists() ||
                                snap.child("attendance_attempts").exists()) {

                            // A missing child counts as 0, so a node with only attempts has submit
                            // flag 0 and goes to the toast in the outer else branch.
                            long submitFlag = snap.child("attendance_submit").exists()
                                    ? (Long) snap.child("attendance_submit").getValue() : 0;
                            long attempts = snap.child("attendance_attempts").exists()
                                    ? (Long) snap.child("attendance_attempts").getValue() : 0;

                            if (submitFlag == 1) {

                                // Example: submit 1 with attempts 2 opens
                                // MonthlyAttendanceFragment, while attempts 3 shows a toast
                                // instead.
                                if (attempts <= 2) {
                                    // Each UI step checks getContext because the read can complete
                                    // after the fragment has been detached.
                                    if (getContext() != null) {
                                        ViewUtils.hideProgress(progressBar, getActivity());
                                        final Fragment changeFragment = new MonthlyAttendanceFragment();
                                        final FragmentManager manager = AttendanceFragment4.this.getFragmentManager();
                                        if (manager != null) {
                                            final FragmentTransaction transaction = manager.beginTransaction();
                                            transaction.add(R.id.fragment_container, changeFragment,
                                                    "AdminAttendanceChangeType");
                                            transaction.addToBackStack(null);
                                            transaction.commit();
                                        }
                                    }
                                } else {
                                    if (getContext() != null) {
                                        ViewUtils.hideProgress(progressBar, getActivity());
                                        Toast.makeText(getContext(), getString(2131624313),
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                if (getContext() != null) {
                                    ViewUtils.hideProgress(progressBar, getActivity());
                                    Toast.makeText(getContext(), getString(2131624312),
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            if (getContext() != null) {
                                ViewUtils.hideProgress(progressBar, getActivity());
                                Toast.makeText(getContext(), getString(2131624143),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        if (getContext() != null) {
                            ViewUtils.hideProgress(progressBar, getActivity());
                            Toast.makeText(getContext(), "Unable to check attendance. Please try again.",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                };
                // Single-value listener: it fires once for the current data and is not kept for
                // later changes.
                attendanceRef.addListenerForSingleValueEvent(listener);
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                try {

                    String message = "Do you want to RESET ATTENDANCE data of Class: " + className + " Section: " + section;

                    // The dialog cannot be dismissed by Back or an outside tap, so the user must
                    // pick OK (ResetConfirmListener) or Cancel (DismissClickListener2); any
                    // exception while building or showing it is only printed.
                    new AlertDialog.Builder(getContext())
                            .setTitle("Reset Present Data")
                            .setMessage(message)
                            .setCancelable(false)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setPositiveButton(android.R.string.ok, new ResetConfirmListener(AttendanceFragment4.this))
                            .setNegativeButton(android.R.string.cancel, new DismissClickListener2(AttendanceFragment4.this))
                            .show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        regularButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // One listener serves both dialog buttons; only BUTTON_POSITIVE opens
                // AttendanceFragment2, and the negative button just closes the dialog.
                DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (which == DialogInterface.BUTTON_POSITIVE) {

                            if (getContext() != null) {
                                if (getActivity() != null) {
                                    ViewUtils.showProgress(progressBar, getActivity());
                                    ViewUtils.hideProgress(progressBar, getActivity());

                                    final Fragment regularFragment = new AttendanceFragment2();
                                    final FragmentManager manager = AttendanceFragment4.this.getFragmentManager();
                                    if (manager != null) {
                                        final FragmentTransaction transaction = manager.beginTransaction();
                                        transaction.add(R.id.fragment_container, regularFragment,
                                                "AdminAttendanceRegular");
                                        transaction.addToBackStack(null);
                                        transaction.commit();
                                    }
                                }
                            }
                        }
                    }
                };

                // Message joins string resources with the class and section on one line, then a
                // blank line and a further resource; both button labels are also string resources.
                new AlertDialog.Builder(getContext()).setMessage(getString(2131624140) + className+ " "
                        + getString(2131624364) + section +
                         "\n\n" + getString(2131624180))
                         .setPositiveButton(getString(2131624017), dialogListener).setNegativeButton(getString(2131623975), dialogListener)
                       .show();
            }
        });

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getContext() != null) {
            // Hides any progress left showing when the screen is left; getContext is checked first
            // so the activity lookup runs only while attached.
            ViewUtils.hideProgress(progressBar, Objects.requireNonNull(getActivity()));
        }
    }

    /**
     * Enables buttons in the order select, regular, submit, reset as the level rises from 0 to 4,
     * e.g. level 2 enables select and regular only. The long is cast to int, and any level outside
     * 0 to 4 leaves the buttons as they were while the progress bar is still hidden.
     */
    public final void applyPowerLevel(long level) {

        if (getActivity() != null) {

            switch ((int) level) {

                case 0:

                    selectButton.setEnabled(false);
                    regularButton.setEnabled(false);
                    submitButton.setEnabled(false);
                    resetButton.setEnabled(false);

                    break;

                case 1:

                    selectButton.setEnabled(true);
                    regularButton.setEnabled(false);
                    submitButton.setEnabled(false);
                    resetButton.setEnabled(false);

                    break;

                case 2:

                    selectButton.setEnabled(true);
                    regularButton.setEnabled(true);
                    submitButton.setEnabled(false);
                    resetButton.setEnabled(false);

                    break;

                case 3:

                    selectButton.setEnabled(true);
                    regularButton.setEnabled(true);
                    submitButton.setEnabled(true);
                    resetButton.setEnabled(false);

                    break;

                case 4:

                    selectButton.setEnabled(true);
                    regularButton.setEnabled(true);
                    submitButton.setEnabled(true);
                    resetButton.setEnabled(true);

                    break;
            }

            ViewUtils.hideProgress(progressBar, getActivity());
        }
    }

    /**
     * Replaces one student type's summary under r_student, class, section, type, "attendance
     * monthly summery" and monthName followed by year. count is stored as present and days as
     * absent; "school close" is the rest of the month, e.g. 30 days with 20 present and 3 absent
     * gives 7. Completion goes to SummaryResetCallback.
     */
    public static void submitMonthlySummary(AttendanceFragment4 me,String type, int count, int days, int i) {

        final DatabaseReference summaryRef = DatabaseProvider.getInstance().getReference()
                .child("unionChapel").child("r_student").child(me.className)
                .child(me.section).child(type).child("attendance monthly summery")
                .child(me.monthName +  me.year);

        HashMap<String, Object> summary = new HashMap<>();
        summary.put("absent", days);
        summary.put("days", me.daysInMonth);
        summary.put("present", count);
        summary.put("school close", me.daysInMonth - (count + days));

        summaryRef.setValue(summary).addOnCompleteListener(new SummaryResetCallback(me));
    }

    /**
     * Each call moves currentIndex forward by one. While it still points into students, it sets
     * that student's absent_present_flag for today to 0 and hands completion to
     * StudentStatusCallback. Once past the end, it overwrites today's register node for the class
     * and section and hands completion to ResetCallback.
     */
    public static void advanceAttendance(AttendanceFragment4 me) {

        me.currentIndex++;

        if (me.currentIndex < me.students.size()) {

            if (me.getContext() != null) {

                // Shows the index before this student's write, so with 5 students the first call
                // shows "(0/5)" and the last shows "(4/5)".
                String status = StringUtils.newBuilder("Please Wait. (").append(me.currentIndex).append("/")
                        .append(me.students.size()).append(")").toString();
                me.statusText.setText(status);
            }

            // Uses the student string as a path key under the section, followed by the calendar
            // node, month and year, day number and absent_present_flag.
            final String student =  me.students.get(me.currentIndex);

            DatabaseReference calendarRef = StringUtils.childPath(
                    DatabaseProvider.getInstance().getReference()
                            .child("unionChapel")
                            .child("r_student")
                            .child(me.className),
                    me.section, student, "calendar");
            StringBuilder monthBuilder = new StringBuilder().append(me.monthName);

            StringUtils.childWithYear(me.year, monthBuilder, calendarRef)
                    .child(String.valueOf(me.dayOfMonth))
                    .child("absent_present_flag")
                    .setValue(0).addOnCompleteListener(new StudentStatusCallback(me, student));

        } else {

            DatabaseReference registerRef = DatabaseProvider.getInstance().getReference()
                    .child("unionChapel").child("attendance register");
            StringBuilder monthBuilder = new StringBuilder().append(me.monthName);
            DatabaseReference dayRef =
                    StringUtils.childWithYear(me.year, monthBuilder, registerRef)
                            .child(String.valueOf(me.dayOfMonth))
                            .child(me.className)
                            .child(me.section);

            // Register template: attempt, change, reset and submit flags and both totals are 0,
            // the time is empty, and the attendance map holds empty strings under "1" to "3".
            // setValue replaces the whole node, so any other children under it are removed.
            String tempString = "";

            HashMap<String, String> attendance = new HashMap<>();
            attendance.put("1", tempString);
            attendance.put("2", tempString);
            attendance.put("3", tempString);

            HashMap<String, Object> register = new HashMap<>();
            register.put("attendance_attempts", 0);
            register.put("attendance_change", 0);
            register.put("attendance_reset", 0);
            register.put("attendance_submit", 0);
            register.put("attendance_time", tempString);
            register.put("total absent", 0);
            register.put("total present", 0);
            register.put("attendance", attendance);

            dayRef.setValue(register).addOnCompleteListener(new ResetCallback(me));
        }
    }

    /**
     * Hides the progress bar and status text, then shows a dialog that cannot be dismissed without
     * pressing OK, which goes to ShowDialogClickListener; any exception while building or showing
     * it is only printed.
     */
    public static void showResetFailure(AttendanceFragment4 me) {

        try {

            if (me.getActivity() != null) {

                ViewUtils.hideProgress(me.progressBar, me.getActivity());
                me.statusText.setVisibility(View.GONE);
            }

            new AlertDialog.Builder(me.getContext())
                    .setTitle("Reset Not Completed!!!")
                    .setMessage("Reset Process Not Completed Due to Network Issue. Please Try Sometime later...")
                    .setCancelable(false)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setPositiveButton(android.R.string.ok, new ShowDialogClickListener(me))
                    .show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
