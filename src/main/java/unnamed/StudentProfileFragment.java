/*
 * Shows the students of the last class in AppState.selectedClasses as a list where each tap
 * toggles a student in and out of AppState.selectedStudents. An action button opens
 * CalendarDialogFragment only when exactly one student is selected, and otherwise shows an alert.
 * onCreateView wires StudentAdapter to the shared students list, starts the progress indicator and
 * queries the section's student_count with a StudentCountListener2 given this fragment, whose
 * students list, adapter and progress bar are public fields. onPause hides the progress indicator
 * and resets the host activity's title according to the stored user type.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;

import java.util.ArrayList;
import java.util.Objects;

/// <summary>
/// StudentProfileFragment — list of students to pick one from, with an action button
/// that opens the calendar for the picked student, and an AlertDialog helper.
/// </summary>
public class StudentProfileFragment extends Fragment {

    /**
     * Backing list shared by reference with StudentAdapter; item clicks edit it in place and then
     * notify the adapter.
     */
    public ArrayList<StudentItem> students = new ArrayList<>();
    public StudentAdapter adapter;
    public TextView titleText;
    public ProgressBar progressBar;
    public Button actionButton;
    /**
     * Number of rows toggled to "1" by item clicks; the action button branches on 0, exactly 1, or
     * more.
     */
    public int selectedCount = 0;
    public long lastRefreshMillis;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427581, container, false);

        LinearLayout btn1 = view.findViewById(2131231746);
        LinearLayout btn2 = view.findViewById(2131231753);
        LinearLayout btn3 = view.findViewById(2131231754);
        LinearLayout btn4 = view.findViewById(2131231755);
        LinearLayout btn5 = view.findViewById(2131231756);
        LinearLayout btn6 = view.findViewById(2131231757);
        LinearLayout btn7 = view.findViewById(2131231758);
        LinearLayout btn8 = view.findViewById(2131231759);
        LinearLayout btn9 = view.findViewById(2131231760);
        LinearLayout btn10 = view.findViewById(2131231747);
        LinearLayout btn11 = view.findViewById(2131231748);
        LinearLayout btn12 = view.findViewById(2131231749);

        RelativeLayout circleImg1 = view.findViewById(2131231898);
        RelativeLayout circleImg2 = view.findViewById(2131231905);
        RelativeLayout circleImg3 = view.findViewById(2131231906);
        RelativeLayout circleImg4 = view.findViewById(2131231907);
        RelativeLayout circleImg5 = view.findViewById(2131231908);
        RelativeLayout circleImg6 = view.findViewById(2131231909);
        RelativeLayout circleImg7 = view.findViewById(2131231910);
        RelativeLayout circleImg8 = view.findViewById(2131231911);
        RelativeLayout circleImg9 = view.findViewById(2131231912);
        RelativeLayout circleImg10 = view.findViewById(2131231899);
        RelativeLayout circleImg11 = view.findViewById(2131231900);
        RelativeLayout circleImg12 = view.findViewById(2131231901);

        titleText = view.findViewById(2131232223);

        ListView studentList = view.findViewById(2131231944);
        adapter = new StudentAdapter(getContext(), students);
        studentList.setAdapter(adapter);

        // The loop keeps the last element iterated, so the title shows the final class in
        // iteration order, or nothing after the space when the collection is empty.
        String section = "";
        for (String s : AppState.selectedClasses) {
            section = s;
        }

        String titleStr = getString(2131624140) + " " + section;
        titleText.setText(titleStr);

        studentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StudentItem item = students.get(position);
                // Selection is a string flag. A tap on a "0" row adds its studentId and sets "1";
                // a tap on any other value removes it and sets "0".
                if (item.selected.equalsIgnoreCase("0")) {
                    AppState.selectedStudents.add(item.studentId);
                    students.get(position).selected = "1";
                    selectedCount++;
                } else {
                    AppState.selectedStudents.remove(item.studentId);
                    students.get(position).selected = "0";
                    selectedCount--;
                }
                // Makes the adapter rebind the rows so the selection icon and status text reflect
                // the new flag.
                adapter.notifyDataSetChanged();
            }
        });

        actionButton = view.findViewById(2131230768);
        progressBar = view.findViewById(2131231869);
        ViewUtils.showProgress(progressBar, Objects.requireNonNull(getActivity()));
        // AppState.counter is reset before the count query and again before the calendar opens.
        AppState.counter = 0;

        // The count query uses the same last-selected class as the title.
        String sectionKey = "";
        for (String s : AppState.selectedClasses) {
            sectionKey = s;
        }
        DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;
        // Reads unionChapel/student_count/<section> once; StudentCountListener2 receives this
        // fragment to handle the result.
        rootRef.child("unionChapel")
                .child("student_count")
                .child(sectionKey)
                .addListenerForSingleValueEvent(new StudentCountListener2(this));

        // Exactly one student must be selected to open the calendar
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedCount == 1) {
                    AppState.counter = 0;
                    FragmentManager fm = StudentProfileFragment.this.getFragmentManager();
                    CalendarDialogFragment calendarFrag = new CalendarDialogFragment();
                    // The calendar goes into a different container for r_teacher and for r_admin.
                    // Both use the tag studentProfileSelectCalendar and add to the back stack, so
                    // Back removes it. Any other user type gets no transaction, only the counter
                    // reset.
                    if (AppState.userType.equals("r_teacher")) {
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.add(2131231227, calendarFrag, "studentProfileSelectCalendar");
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                    if (fm != null && AppState.userType.equals("r_admin")) {
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.add(2131231228, calendarFrag, "studentProfileSelectCalendar");
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                } else if (selectedCount > 1) {
                    showAlert(StudentProfileFragment.this, getString(2131623997));
                } else {
                    showAlert(StudentProfileFragment.this, getString(2131623995));
                }
            }
        });

        return view;
    }

    /**
     * Builds a non-cancelable alert titled Student Profile, so only its OK button, handled by
     * AlertOkListener with this fragment, dismisses it. Any exception while building or showing is
     * printed and swallowed, so callers never see a failure.
     */
    public static void showAlert(StudentProfileFragment fragment, String message) {
        try {
            new AlertDialog.Builder(fragment.getContext())
                .setTitle("Student Profile")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new AlertOkListener(fragment))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // requireNonNull throws if the fragment is no longer attached to an activity.
        ViewUtils.hideProgress(progressBar, Objects.requireNonNull(getActivity()));
        Activity activity = getActivity();
        String prefsName = Parent_authentication.schoolPrefsName;
        // The user type comes from the private "school" preferences and defaults to the empty
        // string, which matches neither branch, so the title is left unchanged.
        String type = activity
                .getSharedPreferences("school", Context.MODE_PRIVATE)
                .getString("type", "");
        // The casts require a HomeScreen host for r_teacher and an Admin_homescreen host for
        // r_admin; any other host throws ClassCastException.
        if (type.equals("r_teacher")) {
            ((HomeScreen) getActivity()).setActionBarTitle(ViewUtils.toDisplayText("Student Profile"));
        }
        if (type.equals("r_admin")) {
            ((Admin_homescreen) getActivity()).setToolbarTitle(ViewUtils.toDisplayText("Student Profile"));
        }
    }

    /// <summary>
    /// StudentAdapter — list adapter showing each student with a colored badge and a selection icon.
    /// Row holder: colorBar, nameText, rollText, iconView, statusText
    /// </summary>
    public static class StudentAdapter extends ArrayAdapter {
        public ArrayList<StudentItem> students;

        public StudentAdapter(Context context, ArrayList<StudentItem> items) {
            // getView is overridden below, so it does not use the base class's own row inflation.
            super(context, 0, items);
            this.students = items;
        }

        /**
         * Count and items come from the same list the fragment edits, so notifyDataSetChanged sees
         * its changes.
         */
        @Override
        public int getCount() { return students.size(); }

        @Override
        public Object getItem(int position) { return students.get(position); }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View rowView;

            // A new row is inflated only when no recycled view is given, and its child views are
            // cached in a ViewHolder stored as the tag. Recycled rows reuse that holder without
            // repeating findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                rowView = LayoutInflater.from(parent.getContext()).inflate(2131427443, parent, false);
                holder.colorBar = rowView.findViewById(2131232175);
                holder.nameText = rowView.findViewById(2131232161);
                holder.rollText = rowView.findViewById(2131232173);
                holder.iconView = rowView.findViewById(2131231323);
                holder.statusText = rowView.findViewById(2131232196);
                LinearLayout rowContainer = rowView.findViewById(2131231257);
                rowView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                rowView = convertView;
            }

            // Binding runs for new and recycled rows alike, so every view is set each time to
            // overwrite the recycled row's old state; a null item leaves that state in place.
            StudentItem student = students.get(position);
            if (student != null) {
                // nameText shows the studentId, and statusText shows the raw "0"/"1" flag.
                holder.nameText.setText(student.studentId);
                holder.rollText.setText(student.rollNumber);
                holder.statusText.setText(student.selected);

                if (student.selected.equalsIgnoreCase("0")) {
                    holder.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131165446));
                } else {
                    holder.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131165290));
                }

                int colorRes;
                // Positions above 12 reuse the color of position 1, e.g. position 15 maps to 1.
                // Positions 0 to 12 pick by case, and any position without its own case, such as 2
                // or 12, gets the default color.
                switch (position > 12 ? 1 : position) {
                    case 0:  colorRes = 2131034124; break;
                    case 1:  colorRes = 2131034128; break;
                    case 3:  colorRes = 2131034129; break;
                    case 4:  colorRes = 2131034130; break;
                    case 5:  colorRes = 2131034131; break;
                    case 6:  colorRes = 2131034132; break;
                    case 7:  colorRes = 2131034133; break;
                    case 8:  colorRes = 2131034134; break;
                    case 9:  colorRes = 2131034135; break;
                    case 10: colorRes = 2131034125; break;
                    case 11: colorRes = 2131034126; break;
                    default: colorRes = 2131034127; break;
                }
                holder.colorBar.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
            }

            return rowView;
        }

        public static class ViewHolder {
            public TextView colorBar;
            public TextView nameText;
            public TextView rollText;
            public ImageView iconView;
            public TextView statusText;

            public ViewHolder() {}
        }
    }

    /**
     * Row model whose selected field holds "0" for unselected; any other value is treated as
     * selected by the click handler and the adapter.
     */
    public static class StudentItem {
        public String rollNumber;
        public String studentId;
        public String selected;

        public StudentItem(String rollNumber, String studentId, String selected) {
            this.rollNumber = rollNumber;
            this.studentId = studentId;
            this.selected = selected;
        }
    }
}
