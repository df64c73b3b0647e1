/*
 * Shows one row per class record for the day chosen elsewhere, taking the day, month and year from
 * AppState. onCreateView binds the fragment's records list to an AttendanceAdapter and starts a
 * one-time read of the section_list node, whose result goes to SectionListCallback along with this
 * fragment. The adapter colours each row by whether the class had a session, and shows present and
 * absent counts with their share of the total through SpanFormatter. AppState.visible is true
 * while the fragment is created or resumed and false once it pauses.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import androidx.core.content.ContextCompat;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class AttendanceFragment5 extends Fragment {

    public ProgressBar progressBar;

    public Button actionButton;

    /**
     * Start values only; onCreateView overwrites all three from AppState before they are read.
     */
    public int year = 2017, month = 1, day = 1;

    /**
     * Lower-case English month name set by the switch in onCreateView; it is "" until then and
     * stays unchanged when month is outside 1 to 12.
     */
    public String monthName = "";

    public TextView dateText;

    public ListView listView;

    public long lastLoadMillis = 0;
    public long lastSyncMillis = 0;

    public AttendanceAdapter attendanceAdapter;
    /**
     * The list the adapter displays; ArrayAdapter keeps this same list, so records added to it
     * appear once the adapter is notified of the change.
     */
    public ArrayList<ClassRecord> records=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_attendance5, container, false);


        progressBar = v.findViewById(R.id.progressBar6);
        // requireNonNull throws if the fragment is not attached to an activity, so this view must
        // only be created while attached.
        ViewUtils.showProgress(progressBar, Objects.requireNonNull(getActivity()));

        LinearLayout mainView = v.findViewById(R.id.mainView);

        actionButton = v.findViewById(R.id.action);
        dateText = v.findViewById(R.id.dateText);
        listView = v.findViewById(R.id.listView5);

        // Set before the database read starts; onPause clears it and onResume sets it again.
        AppState.visible = true;

        final Calendar cal = Calendar.getInstance();
        year = AppState.selectedYear;
        month = AppState.selectedMonth;
        day = AppState.selectedDay;

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Maps month 1 to 12 onto a name, so 3 gives "march"; no default branch, so any other
        // value keeps the previous name.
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

        // Built straight from AppState without zero-padding, so day 5 of month 3 shows as "5/3/"
        // followed by the year.
        dateText.setText(AppState.selectedDay + "/" + AppState.selectedMonth + "/" + AppState.selectedYear);

        // getContext() is cast to Activity in getView to inflate rows, so this context must be an
        // Activity.
        attendanceAdapter = new AttendanceAdapter(getContext(), records);
        listView.setAdapter(attendanceAdapter);

        DatabaseReference firebaseDatabase = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;
        DatabaseReference databaseReference = (firebaseDatabase.child("unionChapel").child("section_list"));
        ValueListener sectionListListener = new SectionListCallback(this);
        // Single-value read: the callback fires once and does not keep listening for later
        // changes.
        databaseReference.addListenerForSingleValueEvent(sectionListListener);


        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        AppState.visible = false;
        // Hides the spinner so it is not left showing when the fragment comes back; onResume does
        // not show it again.
        ViewUtils.hideProgress(progressBar, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        AppState.visible = true;
    }

    public class AttendanceAdapter extends ArrayAdapter<ClassRecord> {

        public AttendanceAdapter(Context context, ArrayList<ClassRecord> classRecords) {
            super(context, 0, classRecords);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused and inflation happens only when none is given.
            View v = convertView;

                // Check if an existing view is being reused, otherwise inflate the view
                if(v==null)
                v = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.layout_record_attendance5_list_item, parent, false);

            // The row background must be a GradientDrawable, since its colour is set through a
            // cast below.
            LinearLayout bg = v.findViewById(R.id.background);

            TextView sessionText = v.findViewById(R.id.session);
            TextView className = v.findViewById(R.id.className);
            TextView sectionName = v.findViewById(R.id.sectionName);
            TextView presentCount = v.findViewById(R.id.present_value);
            TextView absentCount = v.findViewById(R.id.absent_value);
            TextView teacherName = v.findViewById(R.id.teacherName);

            // Get the data item for this position
            ClassRecord classRecord = getItem(position);
            // Populate the data into the template view using the data object
            if (classRecord != null) {
                // Any session count above zero picks the session colour and shows the session
                // label; zero or negative shows the no-session text.
                if(classRecord.sessionCount>0) {
                    ((GradientDrawable) bg.getBackground()).setColor(ContextCompat.getColor(getContext(),R.color.attendance5HasSession));
                    sessionText.setText(getString(R.string.session)+" "+classRecord.sessionLabel);
                }
                else {
                    ((GradientDrawable) bg.getBackground()).setColor(ContextCompat.getColor(getContext(),R.color.attendance5NoSession));
                    sessionText.setText(getString(R.string.no_session));
                }

                SpanFormatter spanFormatter = new SpanFormatter();

                DecimalFormat decimalFormat = new DecimalFormat();
                decimalFormat.setMaximumFractionDigits(2);

                float P = 0;
                float A = 0;
                try {
                    // Float division does not throw on a zero total: with present 0 and absent 0
                    // it gives NaN, which the isNaN checks below turn into "0[0%]". With present 3
                    // and absent 1 it gives 3/4*100 = 75.0.
                    P = (float)classRecord.presentCount / (classRecord.presentCount + classRecord.absentCount) * 100;
                } catch (Exception e) {
                    P = 0;
                }
                try {
                    A = (float)classRecord.absentCount / (classRecord.presentCount + classRecord.absentCount) * 100;
                } catch (Exception e) {
                    A = 0;
                }


                className.setText(spanFormatter.buildSpan(getContext(), "Class: ", classRecord.className, 0));
                sectionName.setText(spanFormatter.buildSpan(getContext(), "Section: ", classRecord.section, 0));
                // Present uses String.format with two fixed decimals, so 75.0 shows as "3
                // [75.00%]".
                presentCount.setText(spanFormatter.buildSpan(getContext(), "Present: ", (Float.isNaN(P)
                        ? String.valueOf(classRecord.presentCount) + "[0" + "%]" :
                        String.valueOf(classRecord.presentCount + " [" + String.format("%.2f", P) + "%]")), 1));

                // Absent uses the DecimalFormat with at most two decimals and none forced, so 25.0
                // shows as "1 [25%]" and 33.333 as "33.33".
                absentCount.setText(spanFormatter.buildSpan(getContext(), "Absent: ", (Float.isNaN(A)
                        ? String.valueOf(classRecord.absentCount) + "[0" + "%]" :
                        String.valueOf(classRecord.absentCount + " [" + decimalFormat.format(A) + "%]")), 2));


                teacherName.setText(spanFormatter.buildSpan(getContext(), "Teacher: ",ViewUtils.formatName(classRecord.teacher), 0));
            }

            // Return the completed view to render on screen
            return v;
        }
    }

    // Colours the label, then the value by index: 0 plain value, 1 present, 2 absent.
    public static class SpanFormatter {
        /**
         * Value ranges start at label.length(), so the joined text must be exactly the label
         * followed by the value; value must not be null, and an index other than 0, 1 or 2 leaves
         * the value uncoloured.
         */
        public Spannable buildSpan(Context context, String label, String value, int colorIndex) {
            Spannable span = new SpannableString(StringUtils.concat(label,value));
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorLabelText)), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (colorIndex == 0) {
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorValueText)), label.length(), label.length() + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (colorIndex == 1) {
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPresent)), label.length(), label.length() + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (colorIndex == 2) {
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAbsent)), label.length(), label.length() + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return span;
        }
    }

    /**
     * Data for one row; sessionCount decides the row style, and sessionLabel is shown only when
     * sessionCount is above zero.
     */
    public static class ClassRecord {
        public String className;
        public String section;
        public String teacher;
        public long presentCount;
        public long absentCount;
        public long sessionCount;
        public String sessionLabel;

        public ClassRecord(String className, String section, String teacher, long presentCount, long absentCount, long sessionCount, String sessionLabel) {
            this.className = className;
            this.section = section;
            this.teacher = teacher;
            this.presentCount = presentCount;
            this.absentCount = absentCount;
            this.sessionCount = sessionCount;
            this.sessionLabel = sessionLabel;
        }
    }
}
