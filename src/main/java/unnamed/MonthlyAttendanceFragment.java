/*
 * Runs the admin monthly attendance screen for the last class and section in AppState.
 * onCreateView fixes those names and today's date, including monthName, then requests the class's
 * student_count once through MonthlyStudentListListener. Submit reads each id in studentIds for
 * today's absent_present_flag through AttendanceSummaryCallback, then either returns home or calls
 * updateRegister. updateStudentFlag writes one student's new flag and hands the monthly summary to
 * AttendanceReportUpdater. updateRegister rewrites the day's totals, attempt count, time and
 * attempt entry, then hands off to AttendanceSaveListener. These steps and their callbacks share
 * the fragment's fields, so the date and the class and section must be set before submit.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Objects;
import androidx.fragment.app.FragmentManager;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class MonthlyAttendanceFragment extends Fragment {
    public ProgressBar progressBar;
    public Button submitButton;
    public LinearLayout contentLayout;
    public TextView headerText;
    public String className;
    public String section;
    public long studentCount;
    public String countClassName = "";
    public String countSection = "";
    public String monthName = "";
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int counter;
    public long markedAbsentCount;
    public long markedPresentCount;
    public ArrayList<Integer> flagResults;
    public ArrayList<String> studentIds;
    public long flagValue;
    public boolean hasRegisterEntry;
    public int processedCount;

    /**
     * onCreateView overwrites the date fields from the current calendar before submit or
     * updateStudentFlag can build a path from them.
     */
    public MonthlyAttendanceFragment() {
        new ArrayList<>();
        year = 2017;
        month = 1;
        day = 1;
        hour = 1;
        minute = 1;
        counter = 0;
        markedAbsentCount = 0L;
        markedPresentCount = 0L;
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        flagResults = new ArrayList<>();
        studentIds = new ArrayList<>();
        flagValue = 0L;
        hasRegisterEntry = false;
        processedCount = 0;
    }

    /**
     * Needs className, section, monthName, year and day already set. It writes j to the student's
     * flag node for today under calendar, at a path built with StringUtils from monthName, year
     * and day. It then reads that student's month node under "attendance monthly summery" once,
     * and AttendanceReportUpdater receives the fragment, the id and j.
     */
    public static void updateStudentFlag(final MonthlyAttendanceFragment monthlyAttendanceFragment, final String str, final long j) {
        DatabaseReference root = DatabaseProvider.getInstance().getReference();
        String rootNode = AppState.rootNode;
        DatabaseReference databaseReference = StringUtils.childPath(root.child("unionChapel").child("r_student").child(monthlyAttendanceFragment.className), monthlyAttendanceFragment.section, str, "calendar");
        StringBuilder sb = new StringBuilder().append(monthlyAttendanceFragment.monthName);
        DatabaseReference monthReference = StringUtils.appendChild(monthlyAttendanceFragment.year, sb, databaseReference);
        StringUtils.numberedChild(monthlyAttendanceFragment.day, monthReference, "absent_present_flag").setValue(j);
        DatabaseReference root2 = DatabaseProvider.getInstance().getReference();
        String rootNode2 = AppState.rootNode;
        DatabaseReference databaseReference2 = StringUtils.childPath(root2.child("unionChapel").child("r_student").child(monthlyAttendanceFragment.className), monthlyAttendanceFragment.section, str, "attendance monthly summery");
        StringBuilder sb2 = new StringBuilder().append(monthlyAttendanceFragment.monthName);
        StringUtils.appendChild(monthlyAttendanceFragment.year, sb2, databaseReference2).addListenerForSingleValueEvent(new AttendanceReportUpdater(monthlyAttendanceFragment, str, j));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup,
                             Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.admin_monthly_attendance_layout, viewGroup, false);
        this.submitButton = (Button) inflate.findViewById(R.id.btn_register_submit_monthly);
        this.contentLayout = (LinearLayout) inflate.findViewById(R.id.linearLayout101);
        this.headerText = (TextView) inflate.findViewById(R.id.t_monthly);
        ScrollView scrollView = (ScrollView) inflate.findViewById(R.id.scroll_view_month);
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.progress_bar1);
        // className and section each keep the last element of their set. AppState.sectionNames must
        // be non-empty, or section stays null and toUpperCase below throws.
        Iterator<String> it = AppState.classNames.iterator();
        while (it.hasNext()) {
            this.className = it.next();
        }
        Iterator<String> it2 = AppState.sectionNames.iterator();
        while (it2.hasNext()) {
            this.section = it2.next();
        }
        TextView textView = this.headerText;
        // toUpperCase only changes the shown header; database paths use section as stored.
        textView.setText(getString(R.string.enroll_when_no_student_assigned) + this.className + "    " + getString(R.string.section_choice_tag) + this.section.toUpperCase());
        Calendar calendar = Calendar.getInstance();
        // MONTH is zero-based, hence +1. HOUR is on a 12-hour clock: 3:07 PM gives hour 3.
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        this.hour = calendar.get(Calendar.HOUR);
        this.minute = calendar.get(Calendar.MINUTE);
        // month is 1 to 12 after the +1, so every value matches a case. Example: Calendar.MONTH 2
        // gives month 3 and monthName "march".
        switch (this.month) {
            case 1:
                this.monthName = "january";
                break;
            case 2:
                this.monthName = "february";
                break;
            case 3:
                this.monthName = "march";
                break;
            case 4:
                this.monthName = "april";
                break;
            case 5:
                this.monthName = "may";
                break;
            case 6:
                this.monthName = "june";
                break;
            case 7:
                this.monthName = "july";
                break;
            case 8:
                this.monthName = "august";
                break;
            case 9:
                this.monthName = "september";
                break;
            case 10:
                this.monthName = "october";
                break;
            case 11:
                this.monthName = "november";
                break;
            case 12:
                this.monthName = "december";
                break;
            default:
                break;
        }
        // Same traversal as above, so countClassName and countSection end up equal to className
        // and section.
        Iterator<String> it3 = AppState.classNames.iterator();
        while (it3.hasNext()) {
            this.countClassName = it3.next();
        }
        Iterator<String> it4 = AppState.sectionNames.iterator();
        while (it4.hasNext()) {
            this.countSection = it4.next();
        }
        DatabaseReference root = DatabaseProvider.getInstance().getReference();
        String rootNode = AppState.rootNode;
        // A one-time read of student_count/<class> under the fixed root child, and
        // MonthlyStudentListListener gets this fragment to act on.
        root.child("unionChapel").child("student_count").child(this.countClassName).addListenerForSingleValueEvent(new MonthlyStudentListListener(this));
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress helper and the later lookups need an attached activity and context,
                // so a tap while detached does nothing.
                if (MonthlyAttendanceFragment.this.getContext() != null && MonthlyAttendanceFragment.this.getActivity() != null) {
                    MonthlyAttendanceFragment fragment = MonthlyAttendanceFragment.this;
                    ViewUtils.showProgress(fragment.progressBar, fragment.getActivity());
                    Button button = MonthlyAttendanceFragment.this.submitButton;
                    int i = 0;
                    // Disabling stops repeat submits. Only the cancelled branch of updateRegister
                    // turns the button back on.
                    button.setEnabled(false);
                    MonthlyAttendanceFragment current = MonthlyAttendanceFragment.this;
                    if (current.studentIds.size() > 0) {
                        for (; i < current.studentIds.size(); i++) {
                            DatabaseReference root = DatabaseProvider.getInstance().getReference();
                            String rootNode = AppState.rootNode;
                            DatabaseReference calendarReference = root.child("unionChapel").child("r_student").child(current.className).child(current.section).child(current.studentIds.get(i))
                                    .child("calendar");
                            StringBuilder sb = new StringBuilder().append(current.monthName);
                            DatabaseReference monthReference = StringUtils.appendChild(current.year, sb, calendarReference);
                            // Each read gets its own index i, so AttendanceSummaryCallback can tie
                            // its result to studentIds.get(i) and the same position in
                            // flagResults.
                            StringUtils.numberedChild(current.day, monthReference, "absent_present_flag").addListenerForSingleValueEvent(new AttendanceSummaryCallback(current, i));
                        }
                        // Checked right after the reads are started. When processedCount already
                        // equals the number of ids, a false hasRegisterEntry goes home and a true
                        // one goes to updateRegister.
                        if (current.processedCount == current.studentIds.size()) {
                            if (!current.hasRegisterEntry) {
                                current.returnToHome();
                            } else {
                                current.updateRegister();
                            }
                        }
                    } else {
                        // With no ids loaded there is nothing to compare: the progress is hidden,
                        // a toast shows the string from resource id 2131624244, and the screen
                        // goes home.
                        ViewUtils.hideProgress(current.progressBar, current.getActivity());
                        Toast.makeText(current.getContext(), current.getString(2131624244), 0).show();
                        current.returnToHome();
                    }
                }
            }
        });
        return inflate;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getContext() != null) {
            ViewUtils.hideProgress(this.progressBar, Objects.requireNonNull(getActivity()));
        }
    }

    /**
     * Casts the activity to Admin_homescreen, which throws ClassCastException under any other
     * host. It calls showContentLayout and then empties the back stack.
     */
    public final void returnToHome() {
        ((Admin_homescreen) getActivity()).showContentLayout();
        FragmentManager taskQueue = this.getFragmentManager();
        // Pop every entry so the home screen is shown again
        while (taskQueue.getBackStackEntryCount() != 0) {
            // The immediate pop runs now rather than being queued, so the entry count falls on
            // each pass and the loop ends.
            taskQueue.popBackStackImmediate();
        }
    }

    /**
     * Reads the register node for this month and year, day, class and section once. The answer
     * drives the rewrite in onDataChange.
     */
    public final void updateRegister() {
        DatabaseReference root = DatabaseProvider.getInstance().getReference();
        String rootNode = AppState.rootNode;
        DatabaseReference registerReference = root.child("unionChapel").child("attendance register");
        StringBuilder sb = new StringBuilder().append(this.monthName);
        StringUtils.appendChild(this.year, sb, registerReference).child(String.valueOf(this.day)).child(this.className).child(this.section).addListenerForSingleValueEvent(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each of the three children must hold a number: a missing child gives null, and
                // unboxing it to long throws NullPointerException.
                long totalAbsent = (Long) dataSnapshot.child("total absent").getValue();
                long totalPresent = (Long) dataSnapshot.child("total present").getValue();
                long attempts = (Long) dataSnapshot.child("attendance_attempts").getValue();
                MonthlyAttendanceFragment fragment = MonthlyAttendanceFragment.this;
                long markedPresent = fragment.markedPresentCount;
                long markedAbsent = fragment.markedAbsentCount;
                DatabaseReference root = DatabaseProvider.getInstance().getReference();
                String rootNode = AppState.rootNode;
                DatabaseReference registerReference = root.child("unionChapel").child("attendance register");
                StringBuilder sb = new StringBuilder().append(fragment.monthName);
                DatabaseReference dayReference = StringUtils.appendChild(fragment.year, sb, registerReference).child(String.valueOf(fragment.day)).child(fragment.className).child(fragment.section);
                // New absent is totalAbsent - markedPresent + markedAbsent, and new present is
                // totalPresent - markedAbsent + markedPresent, so their sum never changes.
                // Example: 5 absent and 25 present, with 2 marked present and 1 marked absent,
                // give 4 and 26. The StringUtils.setAndGetChild chain yields the reference that
                // receives the next attempt number.
                DatabaseReference attemptsReference = StringUtils.setAndGetChild(totalPresent - markedAbsent + markedPresent,
                        StringUtils.setAndGetChild(totalAbsent - markedPresent + markedAbsent, dayReference.child("total absent"), dayReference, "total present"), dayReference,
                        "attendance_attempts");
                // The new attempt number is both the stored count and the key of this attempt's
                // entry. Example: attempts 2 gives 3, stored in attendance_attempts and as
                // attendance/3.
                long attemptNumber = attempts + 1L;
                attemptsReference.setValue(attemptNumber);
                Calendar calendar = Calendar.getInstance();
                // Hour is on the 24-hour clock, so the time needs no AM/PM marker.
                fragment.hour = calendar.get(Calendar.HOUR_OF_DAY);
                fragment.minute = calendar.get(Calendar.MINUTE);
                StringBuilder timeBuilder = new StringBuilder().append(String.valueOf(fragment.hour)).append(":");
                // The time string is the hour, a colon, then the minute added by
                // StringUtils.appendToString.
                String time = StringUtils.appendToString(fragment.minute, timeBuilder);
                dayReference.child("attendance_time").setValue(time);
                Activity activity = fragment.getActivity();
                String prefsName = Parent_authentication.schoolPrefsName;
                // Mode 0 is MODE_PRIVATE. The value stored under studentname in the "school"
                // preferences, or "" if none, becomes this attempt's entry, and
                // AttendanceSaveListener handles its write completion.
                String studentName = activity.getSharedPreferences("school", 0).getString("studentname", "");
                dayReference.child("attendance").child(String.valueOf(attemptNumber)).setValue(studentName).addOnCompleteListener(new AttendanceSaveListener(fragment));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Only acts while attached: it hides the progress and re-enables submit so the
                // admin can try again.
                MonthlyAttendanceFragment fragment = MonthlyAttendanceFragment.this;
                if (fragment.getActivity() != null) {
                    ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
                    fragment.submitButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * Records the flag chosen on screen for the student (2 present, 1 absent); submit compares it
     * with the stored one.
     */
    public static void markAttendance(MonthlyAttendanceFragment fragment, String studentId, int flag) {
        // indexOf gives -1 for an id not in the list, so unknown ids change nothing. flagResults
        // must already have an element at that index, or set throws IndexOutOfBoundsException.
        // Example: ids [a, b] and markAttendance(b, 1) set flagResults[1] to 1.
        int index = fragment.studentIds.indexOf(studentId);
        if (index >= 0) {
            fragment.flagResults.set(index, flag);
        }
    }
}
