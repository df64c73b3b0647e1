/*
 * Shows an attendance report for one teacher and class over the date range held in AppConstants.
 * onCreateView wires the list, its header row and the adapter, writes the date range and the
 * teacher and class label, then issues one single-value database read per calendar day and hands
 * each one to an AttendanceDayListener along with that day. records is the adapter's backing list,
 * so entries added to it appear in the list once the adapter is notified. The export button passes
 * the four exportHeaders titles and a teacher_class.xls file name to ExcelExporter. onPause hides
 * the progress indicator that was shown during setup.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class AttendanceFragment extends Fragment {

    public ProgressBar progressBar;
    public ListView listView;
    public AttendanceAdapter adapter;
    public int displayMode = 1;
    public String teacherName = "";
    public String className = "";
    public TextView dateRangeView;
    public LinearLayout container;
    public TextView teacherInfoView;
    /**
     * Cleared and refilled with the same four column titles on every onCreateView.
     */
    public ArrayList<String> exportHeaders = new ArrayList<>();
    /**
     * Shared by reference with the adapter, because ArrayAdapter uses the list it is given as its
     * data.
     */
    public ArrayList<AttendanceRecord> records = new ArrayList<>();
    /**
     * Number of days in the inclusive start-to-end range, set before the per-day reads are issued.
     */
    public int dayCount = 0;
    public int pendingCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131427493, container, false);
        // progressBar is assigned inside the call and shown at once; Objects.requireNonNull throws
        // if the fragment has no host activity at this point.
        ViewUtils.showProgress(progressBar = (ProgressBar) rootView.findViewById(2131231869), Objects.requireNonNull(getActivity()));
        this.container = (LinearLayout) rootView.findViewById(2131231823);

        // Retrieve reference to the ListView
        listView = (ListView) rootView.findViewById(2131232016);
        dateRangeView = (TextView) rootView.findViewById(2131232110);
        teacherInfoView = (TextView) rootView.findViewById(2131232163);

        // Retrieve the current date
        Calendar now = Calendar.getInstance();

        int isCustomDate = AppConstants.isCustomDate;
        displayMode = AppConstants.displayMode;
        int reportType = AppConstants.reportType;

        // Initialize and set your adapter
        adapter = new AttendanceAdapter(getContext(), records);
        LayoutInflater layoutInflater = getLayoutInflater();
        ViewGroup headerView = (ViewGroup) (layoutInflater == null ? getLayoutInflater() : layoutInflater).inflate(2131427633, listView, false);
        // The header is added before setAdapter, which older Android versions require of ListView.
        listView.addHeaderView(headerView);
        listView.setAdapter(adapter);

        if (getContext() != null) {
            // Format start and end date as strings
            Calendar cal = Calendar.getInstance();
            cal.setTime(AppConstants.startDate);
            // Day/month/year with no zero padding. Calendar.MONTH is zero-based, hence the +1, so
            // the 5th of March is written as 5/3/ followed by the year.
            String startDateStr = String.valueOf(cal.get(Calendar.DATE)) + "/" + String.valueOf(cal.get(Calendar.MONTH) + 1) + "/" + String.valueOf(cal.get(Calendar.YEAR));
            cal.setTime(AppConstants.endDate);
            String endDateStr = String.valueOf(cal.get(Calendar.DATE)) + "/" + String.valueOf(cal.get(Calendar.MONTH) + 1) + "/" + String.valueOf(cal.get(Calendar.YEAR));
            dateRangeView.setText(startDateStr + " - " + endDateStr);
            // Leaves teacherName holding the last entry of AppConstants.teacherNames, and the loop
            // below does the same for className; an empty collection keeps the previous value.
            for (String xt : AppConstants.teacherNames) {
                teacherName = xt;
            }
            for (String lm : AppConstants.classNames) {
                className = lm;
            }
            String teacherInfo = StringUtils.appendAndBuild(new StringBuilder().append(teacherName).append(" [ "), className, " ]");
            teacherInfoView.setText(teacherInfo);
        }
        // Clearing instead of appending stops a recreated view from repeating the titles.
        if (exportHeaders != null) {
            exportHeaders.clear();
        } else {
            exportHeaders = new ArrayList<String>();
        }
        exportHeaders.add("Date");
        exportHeaders.add("Class");
        exportHeaders.add("Status");
        exportHeaders.add("%");

        ArrayList<Date> dates = new ArrayList<Date>();
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(AppConstants.startDate);
        cal2.setTime(AppConstants.endDate);
        dates.clear();
        // Steps one day at a time and includes both ends, so a range from day 28 to day 2 of the
        // next month, after a 30-day month, yields 5 dates. A start after the end leaves the list
        // empty, so no reads are made. The comparison uses full instants, so if the start's time
        // of day is later than the end's, the end day is left out.
        while (!cal1.after(cal2)) {
            dates.add(cal1.getTime());
            cal1.add(Calendar.DATE, 1);
        }
        dayCount = dates.size();
        for (Date d : dates) {
            for (String xt : AppConstants.teacherNames) {
                teacherName = xt;
            }
            for (String lm : AppConstants.classNames) {
                className = lm;
            }
            String appId = AppConstants.appId;
            DatabaseReference attendanceDbRef = DatabaseProvider.getInstance().getReference().child("unionChapel").child("attendance register");
            String month;
            Calendar aCal = Calendar.getInstance();
            aCal.setTime(d);
            int mon = aCal.get(Calendar.MONTH) + 1;
            // Turns the 1-based month into the lowercase English name that forms part of the
            // database key.
            switch (mon) {
                case 1:
                    month = "january";
                    break;
                case 2:
                    month = "february";
                    break;
                case 3:
                    month = "march";
                    break;
                case 4:
                    month = "april";
                    break;
                case 5:
                    month = "may";
                    break;
                case 6:
                    month = "june";
                    break;
                case 7:
                    month = "july";
                    break;
                case 8:
                    month = "august";
                    break;
                case 9:
                    month = "september";
                    break;
                case 10:
                    month = "october";
                    break;
                case 11:
                    month = "november";
                    break;
                case 12:
                    month = "december";
                    break;
                default:
                    month = "";
                    break;
            }
            // The key is the month name followed by the year, for example "march" plus the year
            // for a March date. The full path is unionChapel/attendance
            // register/<month><year>/<day of month>/<teacherName>/<className>.
            DatabaseReference srcDbR = attendanceDbRef.child(month + String.valueOf(aCal.get(Calendar.YEAR)));
            Calendar bCal = Calendar.getInstance();
            bCal.setTime(d);
            // Reads each node once without keeping a listener attached. d is passed along so the
            // listener knows its day no matter when it is called.
            srcDbR.child(String.valueOf(bCal.get(Calendar.DATE)))
                    .child(teacherName).child(className)
                    .addListenerForSingleValueEvent(new AttendanceDayListener(AttendanceFragment.this, d));
        }
        rootView.findViewById(2131230938).setOnClickListener(view -> {
            if (getActivity() != null && getContext() != null) {
                // Exporting happens only when read permission is already granted at the time of
                // the tap. Otherwise read and write permission are requested with code 101, and
                // nothing is exported on that tap.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Request permission from the user.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                } else {
                    // The file name joins teacher and class with an underscore, so teacher "Math"
                    // and class "5A" give Math_5A.xls.
                    new ExcelExporter(getContext(), exportHeaders, 4, StringUtils.appendAndBuild(new StringBuilder().append(teacherName).append("_"), className, ".xls"));
                }
            }
        });
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The guard keeps hideProgress from running once the fragment is detached.
        if (getContext() != null) {
            ViewUtils.hideProgress(progressBar, Objects.requireNonNull(getActivity()));
        }
    }

    // Data class for attendance records
    public static class AttendanceRecord {
        public String className;
        public String status;
        public String date;

        public AttendanceRecord(String className, String status, String date) {
            this.className = className;
            this.status = status;
            this.date = date;
        }

    }

    // Adapter for attendance records
    public static class AttendanceAdapter extends ArrayAdapter<AttendanceRecord> {

        /**
         * The resource argument is 0 because getView inflates its own row layout, and ArrayAdapter
         * uses that argument only in its default getView.
         */
        public AttendanceAdapter(Context context, ArrayList<AttendanceRecord> records) {
            super(context, 0, records);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {
                // Recycled rows skip inflation. The cast requires the adapter's context to be an
                // Activity.
                convertView = ((Activity) getContext()).getLayoutInflater().inflate(2131427629, parent, false);
            }
            // position is relative to this adapter. The ListView's header row is handled by the
            // ListView's own wrapper adapter and never reaches this method.
            TextView dateView = (TextView) convertView.findViewById(2131232164);
            TextView classNameView = (TextView) convertView.findViewById(2131232187);
            TextView statusView = (TextView) convertView.findViewById(2131232152);

            // Get the data item for this position
            AttendanceRecord attendanceRecord = getItem(position);

            // Populate the data into the template view using the data object
            if (attendanceRecord != null) {
                dateView.setText(attendanceRecord.date);

                classNameView.setText(attendanceRecord.className);

                statusView.setText(attendanceRecord.status);
            }
            return convertView;
        }
    }
}
