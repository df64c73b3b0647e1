/*
 * Fragment that lists the students of the selected class, lets the user mark each one present or
 * absent, and writes one mark per student to the database under today's date. On create it takes
 * the last entries of the shared class and section lists, fills the date fields and month name,
 * and binds the adapter to the students list. It then starts a one-time read handled by
 * StudentListUpdater. The submit button walks the adapter and issues one write per student, each
 * reporting to AttendanceSubmitCallback. The static helpers show the error dialog and return to
 * the admin home.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;

import java.util.ArrayList;
import java.util.Calendar;
import androidx.core.content.ContextCompat;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Marks and submits student attendance for the current class and section.
 */
public class AttendanceFragment2 extends Fragment
{
    // submit button
    public Button submitButton;
    // class and section header
    public TextView headerText;
    // progress shown while loading and submitting
    public ProgressBar progressBar;
    /**
     * Lower-case English month name, set in onCreateView and used at the start of the month key
     * when marks are written.
     */
    public String monthName = "";
    /**
     * Class id used for the student-count read; like className, it ends up as the last entry of
     * AppState.classNames.
     */
    public String classId = "";
    public String sectionId = "";
    // current class and section
    public String className;
    public String sectionName;
    // current date and time
    public int year = 2017;
    /**
     * Holds the calendar month plus one, so January is 1 and December is 12.
     */
    public int month = 1;
    public int dayOfMonth = 1;
    public int daysInMonth = 30;
    public int hour = 1;
    public int minute = 1;
    /**
     * Raised by the submit click for each student written as present (flag 2) or absent (flag 1).
     * Nothing resets them, so they add up across submit clicks.
     */
    public int presentCount = 0;
    public int absentCount = 0;
    public int unmarkedCount = 0;
    public int leaveCount = 0;
    public int sickCount = 0;
    public int otherCount = 0;
    /**
     * This same list object is handed to the adapter, so both work on the same records.
     */
    public ArrayList<StudentRecord> students = new ArrayList<StudentRecord>();
    public long timestamp = 0;
    // adapter of the student list
    public StudentAdapter adapter;
    public boolean submitting = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.attendance1_activity, container, false);

        submitButton= (Button) view.findViewById(R.id.markDoneButton1);
        // student list
        ListView studentList=(ListView) view.findViewById(2131230916);
        LinearLayout attendanceUI = (LinearLayout) view.findViewById(2131230799);
        headerText=(TextView) view.findViewById(R.id.headerText);
        // progress bar & layout
        progressBar = (ProgressBar) view.findViewById(R.id.progressView);
        // getActivity is null when the fragment is detached, and then the progress call is
        // skipped.
        if (getActivity() != null) {
            // show progress while the students load
            ViewUtils.showProgress(progressBar, getActivity());
        }
        // last selected class and section
        for (String item : AppState.classNames) {
            // The loop leaves only the final element of the list in className; an empty list
            // leaves it null.
            className = item;
        }
        for (String item : AppState.sectionNames) {
            sectionName = item;
        }
        // Needs at least one section name, since sectionName is dereferenced here by toUpperCase.
        headerText.setText(getString(R.string.standard)+className+"    "+getString(R.string.secnm_txt)+sectionName.toUpperCase());
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        // current month
        month = cal.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so adding one gives the 1 to 12 range that the switch
        // below expects.
        month++;
        dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.HOUR is the 12-hour clock hour, 0 to 11.
        hour = cal.get(Calendar.HOUR);
        minute = cal.get(Calendar.MINUTE);
        // number of days in the current month
        daysInMonth = cal.getActualMaximum(Calendar.DATE);

        // Maps the 1-based month to its name; for example, month 3 gives march. The value comes
        // from Calendar plus one, so it is always 1 to 12 and monthName is always set.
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

        // The adapter wraps the students field itself, not a copy.
        adapter = new StudentAdapter(getContext(),students);
        studentList.setAdapter(adapter);
        // Same last-element rule as above, so classId and sectionId end up equal to className and
        // sectionName.
        for (String item : AppState.classNames) {
            classId = item;
        }
        for (String item : AppState.sectionNames) {
            sectionId = item;
        }

        // load the students of the class
        DatabaseProvider.getInstance().getReference()
                .child("unionChapel")
                .child("student_count")
                .child(classId)
                .addListenerForSingleValueEvent(new StudentListUpdater(this));
        // submit the marks of all students
        submitButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // show a progress indicator
                if (getActivity() != null){
                    ViewUtils.showProgress(progressBar,getActivity());
                }
                // extract current class & section details
                for (String item : AppState.classNames) {
                    // Class and section are read again at click time, so any change to the shared
                    // lists since the screen opened decides where the marks are written.
                    className = item;
                }
                for (String item : AppState.sectionNames) {
                    sectionName = item;
                }
                // Loops up to the adapter's current count, so only records in the list at click
                // time are written. Each student gets its own write and its own completion
                // callback.
                for (int index = 0; index < adapter.getCount(); index++) {
                    StudentRecord student = adapter.getStudent(index);
                    if (student != null)
                    {
                        String studentId = student.studentId;
                        // Unboxes the Long flag, so a record whose flag is null throws here.
                        long attendanceFlag = student.attendanceFlag;
                        // unmarked students are stored as absent
                        if (attendanceFlag == 0L) {
                            // Students never tapped keep flag 0 and are written as 1, that is,
                            // absent.
                            attendanceFlag = 1L;
                        }
                        if (attendanceFlag == 2L) {
                            presentCount++;
                        }
                        if (attendanceFlag == 1L) {
                            absentCount++;
                        }
                        // store the mark under the student's calendar for today
                        DatabaseReference studentRef = StringUtils.childPath(DatabaseProvider.getInstance().getReference()
                                .child("unionChapel")
                                .child("r_student")
                                .child(className), sectionName, studentId, "calendar");
                        // The month key starts with monthName; appendChild combines it with year
                        // as the child under the student's calendar node.
                        StringBuilder builder = new StringBuilder().append(monthName);
                        DatabaseReference monthRef = StringUtils.appendChild(year, builder, studentRef);
                        // Writes the flag under the day-of-month child of that month node.
                        // Completion, whether the write succeeded or not, goes to
                        // AttendanceSubmitCallback, which gets this fragment.
                        StringUtils.numberChild(dayOfMonth, monthRef, "absent_present_flag")
                                .setValue(attendanceFlag)
                                .addOnCompleteListener(new AttendanceSubmitCallback(AttendanceFragment2.this));
                    }
                }
            }
        });
        return view;
    }

    /*
    hides the progress indicator when the view goes away
    */
    @Override
    public void onPause() {
        // Hides the progress bar each time the fragment pauses, but only while it still has both
        // an activity and a context.
        super.onPause();
        if (getActivity() != null && getContext() != null)
            ViewUtils.hideProgress(progressBar,getActivity());
    }

    // displays error messages to un successful record update
    public static void showSubmitError(final AttendanceFragment2 fragment) {
        // Static so that callbacks holding the fragment can call it. The dialog cannot be
        // cancelled, so only its OK button, handled by AdminOkListener, closes it.
        if (fragment == null) {
            throw null;
        }
        // Any failure while building or showing the dialog, such as a fragment no longer attached,
        // is printed and swallowed.
        try {
            if (fragment.getActivity() != null)
                ViewUtils.hideProgress(fragment.progressBar,fragment.getActivity());
            AlertDialog.Builder builder1 = new AlertDialog.Builder(fragment.getContext());
            builder1.setTitle(fragment.getString(R.string.error));
            builder1.setMessage("Can't complete student attendance due to network issue. " +
                    "Please Reopen ATTENDANCE Sometime later and SUBMIT again.");
            builder1.setCancelable(false);
            builder1.setIcon(android.R.drawable.ic_dialog_alert);
            builder1.setPositiveButton(android.R.string.ok, new AdminOkListener(fragment));
            builder1.show();
        } catch (Exception objException) {
            objException.printStackTrace();
        }
    }

    // Home navigation handle general
    public static void openAdminHome(final AttendanceFragment2 fragment) {
        if (fragment == null) {
            throw null;
        }
        Intent launch;
        try {
            launch = new Intent(fragment.getContext(), Admin_homescreen.class);
            // CLEAR_TOP removes any activities above an existing admin home instance, and NEW_TASK
            // allows the start from a non-activity context.
            launch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // launch the home screen on top of a cleared task
            fragment.startActivity(launch);
        } catch (Exception objException) {
            objException.printStackTrace();
        }
    }

    /**
     * Adapter that renders one row per StudentRecord and writes each tap back into the record's
     * attendanceFlag, which the submit click reads later.
     */
    public static class StudentAdapter extends ArrayAdapter
    {
        /*
        views of one list row
        */
        public static class  ViewHolder
        {
            public TextView nameView;
            public TextView rollView;
            public TextView idView;
            public CheckBox presentCheckBox;
            public LinearLayout rowLayout;
            public LinearLayout statusLayout;
        }

        // students shown in the list
        public ArrayList<StudentRecord> students;

        /**
         * Passes 0 as the resource id because getView inflates its own row layout.
         */
        public StudentAdapter(Context context,ArrayList<StudentRecord> students)
        {
            super(context,0,students);
            this.students=students;
        }

        // student record at the given position
        public StudentRecord getStudent(int position) {
            // Throws IndexOutOfBoundsException for a position outside the list. Entries may be
            // null, and callers check for that.
            return students.get(position);
        }

        @Override
        public int getCount()
        {
            // Counts straight from the wrapped list, so it follows changes made to that list.
            return students.size();
        }

        @Override
        public Object getItem(int position)
        {
            return students.get(position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            // create a local view holder reference
            final ViewHolder viewHolder;

            // view holder variable assignment
            if (convertView == null)
            {
                // A fresh row inflates the layout once and keeps its views in a holder stored as
                // the tag. Recycled rows reuse that holder and skip the lookups.
                viewHolder = new ViewHolder();

                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.student_row, parent, false);
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.studentNameRow);
                viewHolder.rollView = (TextView) convertView.findViewById(R.id.rollNoRow);
                viewHolder.idView = (TextView) convertView.findViewById(R.id.stNameRow);
                viewHolder.presentCheckBox = (CheckBox) convertView.findViewById(R.id.presentButton);
                viewHolder.rowLayout = (LinearLayout) convertView.findViewById(R.id.rowLayout);
                viewHolder.statusLayout = (LinearLayout) convertView.findViewById(R.id.flagLayout);

                convertView.setTag(viewHolder);
            }
            else
            {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            StudentRecord student = students.get(position);
            if (student != null)
            {
                // roll number
                viewHolder.nameView.setText(String.valueOf(student.rollNumber));
                // student name
                viewHolder.rollView.setText(student.studentName);
                // actual class attendance flag
                int attendanceFlag = Integer.parseInt(String.valueOf(student.attendanceFlag));
                // student id
                viewHolder.idView.setText(String.valueOf(student.studentId));

                // Only flag 2 shows as checked and green; 0 (unmarked) and 1 both look absent. The
                // parse above goes through the Long's string form, so a null flag reaches parseInt
                // as the text null and throws NumberFormatException.
                if(attendanceFlag == 2)
                {
                    // change the check box and color of the views
                    viewHolder.presentCheckBox.setChecked(true);
                    viewHolder.statusLayout.setBackgroundColor(ContextCompat.getColor
                            (getContext(), R.color.greenColor));
                    viewHolder.nameView.setTextColor(ContextCompat.getColor
                            (getContext(), R.color.white));
                }
                else
                {
                    // change the check box and color of the views
                    viewHolder.presentCheckBox.setChecked(false);
                    viewHolder.statusLayout.setBackgroundColor(ContextCompat.getColor
                            (getContext(), R.color.dividerColor));
                    // override text group color
                    viewHolder.nameView.setTextColor(ContextCompat.getColor
                            (getContext(), R.color.black));
                }
            }

            // local view holder instance access aware object
            final ViewHolder rowHolder = viewHolder;
            // Both listeners are replaced on every bind, so the position they capture matches the
            // row's current data after recycling.
            viewHolder.rowLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // a row click toggles the check box
                    boolean present = rowHolder.presentCheckBox.isChecked();
                    rowHolder.presentCheckBox.setChecked(!present);

                    StudentRecord student = getStudent(position);
                    if (student != null)
                    {
                        if (!present)
                        {
                            student.attendanceFlag = (long) 2;
                        }
                        else
                        {
                            student.attendanceFlag = (long) 1;
                        }
                    }

                    if (!present)
                    {
                        rowHolder.statusLayout.setBackgroundColor(ContextCompat.getColor(getContext(),
                                R.color.greenColor));
                        rowHolder.nameView.setTextColor(ContextCompat.getColor(getContext(),
                                R.color.white));
                    }
                    else
                    {
                        rowHolder.statusLayout.setBackgroundColor(ContextCompat.getColor(getContext(),
                                R.color.dividerColor));
                        rowHolder.nameView.setTextColor(ContextCompat.getColor(getContext(),
                                R.color.black));
                    }
                }
            });

            rowHolder.presentCheckBox.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // the check box is already toggled by the click
                    boolean present = rowHolder.presentCheckBox.isChecked();

                    StudentRecord student = getStudent(position);
                    if (student != null)
                    {
                        // Here present is already the new state, the reverse of the row handler,
                        // so both paths store the same flag for the same visible box.
                        if (present)
                        {
                            student.attendanceFlag = (long) 2;
                        }
                        else
                        {
                            student.attendanceFlag = (long) 1;
                        }
                    }

                    if (present)
                    {
                        rowHolder.statusLayout.setBackgroundColor(ContextCompat.getColor(getContext(),
                                R.color.greenColor));
                        rowHolder.nameView.setTextColor(ContextCompat.getColor(getContext(),
                                R.color.white));
                    }
                    else
                    {
                        rowHolder.statusLayout.setBackgroundColor(ContextCompat.getColor(getContext(),
                                R.color.dividerColor));
                        rowHolder.nameView.setTextColor(ContextCompat.getColor(getContext(),
                                R.color.black));
                    }
                }
            });

            return convertView;
        }
    }

    // one student of the attendance list
    public static class StudentRecord
    {
        public String studentId;
        public Long rollNumber;
        public String studentName;
        // 2 = present, 1 = absent
        public Long attendanceFlag;

        /**
         * Stores the values as given. The submit click treats a flag of 0 as unmarked.
         */
        public StudentRecord(String sid, Long roll, String name, Long flag)
        {
            studentId = sid;
            rollNumber = roll;
            studentName = name;
            attendanceFlag = flag;
        }
    }
}
