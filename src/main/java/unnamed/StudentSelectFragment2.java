/*
 * A fragment that shows a selectable list of StudentItem rows and starts a single read of the
 * "class_list" node, handing itself to NamesLoadListener. Each tap flips a row's selectedState
 * between "0" and other values, keeps AppState.selectedClasses and selectedCount in step, and
 * redraws the list. Submit opens StudentProfileFragment only when exactly one row is selected, and
 * shows an explanatory dialog otherwise. For the "r_admin" user type, the Admin_homescreen toolbar
 * title is set on create and replaced with the student name on pause.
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
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.ArrayList;
import java.util.Objects;

public class StudentSelectFragment2 extends Fragment {
    public StudentListAdapter studentAdapter;
    public Button submitButton;
    public ProgressBar progressBar;
    /**
     * This count is raised and lowered only by taps and is not recomputed from the list. Rows that
     * arrive already in a non-"0" state are therefore not counted until tapped.
     */
    public int selectedCount = 0;
    public long lastSyncTime;
    public int pageNumber = 1;
    /**
     * This list is created once per fragment instance and shared with each adapter built in
     * onCreateView, so it survives view recreation.
     */
    public ArrayList<StudentItem> students = new ArrayList<>();

    /**
     * Shows a non-cancellable alert whose only button is handled by ProfileDialogOk. Any exception
     * while building or showing it, such as having no context, is printed and swallowed, so
     * callers never see a failure.
     */
    public static void showProfileDialog(StudentSelectFragment2 fragment, String message) {
        try {
            (new AlertDialog.Builder(fragment.getContext())).setTitle("Student Profile").setMessage(message).setCancelable(false).setPositiveButton(android.R.string.ok, new ProfileDialogOk(fragment)).setIcon(android.R.drawable.ic_dialog_alert).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, which the fragment system
        // attaches itself.
        View view = inflater.inflate(2131427580, container, false);
        LinearLayout textLayout1 = view.findViewById(R.id.student_select_text_0);
        LinearLayout textLayout2 = view.findViewById(R.id.student_select_text_0_1);
        LinearLayout textLayout3 = view.findViewById(R.id.student_select_text_0_1_1);
        LinearLayout textLayout4 = view.findViewById(R.id.student_select_text_0_1_1_1);
        LinearLayout textLayout5 = view.findViewById(R.id.student_select_text_0_1_1_2);
        LinearLayout textLayout6 = view.findViewById(R.id.student_select_text_0_1_1_3);
        LinearLayout textLayout7 = view.findViewById(R.id.student_select_text_0_1_1_4);
        LinearLayout textLayout8 = view.findViewById(R.id.student_select_text_0_1_1_5);
        LinearLayout textLayout9 = view.findViewById(R.id.student_select_text_0_1_1_6);
        LinearLayout textLayout10 = view.findViewById(R.id.student_select_text_2_0);
        LinearLayout textLayout11 = view.findViewById(R.id.student_select_text_2_0_1);
        LinearLayout textLayout12 = view.findViewById(R.id.student_select_text_2_0_2);
        LinearLayout textLayout13 = view.findViewById(R.id.student_select_text_2_0_3);
        LinearLayout textLayout14 = view.findViewById(R.id.student_select_text_2_0_4);
        LinearLayout textLayout15 = view.findViewById(R.id.student_select_text_2_0_5);
        RelativeLayout rowLayout1 = view.findViewById(R.id.student_select_linear_2_0);
        RelativeLayout rowLayout2 = view.findViewById(R.id.student_select_linear_2_0_2);
        RelativeLayout rowLayout3 = view.findViewById(R.id.student_select_linear_2_0_3);
        RelativeLayout rowLayout4 = view.findViewById(R.id.student_select_linear_2_0_4);
        RelativeLayout rowLayout5 = view.findViewById(R.id.student_select_linear_2_0_5);
        RelativeLayout rowLayout6 = view.findViewById(R.id.student_select_linear_2_0_6);
        RelativeLayout rowLayout7 = view.findViewById(R.id.student_select_linear_2_0_7);
        RelativeLayout rowLayout8 = view.findViewById(R.id.student_select_linear_2_0_8);
        RelativeLayout rowLayout9 = view.findViewById(R.id.student_select_linear_2_0_9);
        RelativeLayout rowLayout10 = view.findViewById(R.id.student_select_linear_2_0_1);
        RelativeLayout rowLayout11 = view.findViewById(R.id.student_select_linear_2_0_1_1);
        RelativeLayout rowLayout12 = view.findViewById(R.id.student_select_linear_2_0_1_2);
        RelativeLayout rowLayout13 = view.findViewById(R.id.student_select_linear_2_0_1_3);
        RelativeLayout rowLayout14 = view.findViewById(R.id.student_select_linear_2_0_1_4);
        RelativeLayout rowLayout15 = view.findViewById(R.id.student_select_linear_2_0_1_5);
        this.submitButton = view.findViewById(R.id.fragment_student_select_sumbit_btn);
        ListView root = view.findViewById(R.id.fragment_student_select_list);
        // The adapter keeps this same list object, so later changes to students show after
        // notifyDataSetChanged.
        studentAdapter = new StudentListAdapter(getContext(), students);
        root.setAdapter(studentAdapter);
        progressBar = view.findViewById(R.id.fragment_student_select_progress_bar);
        // requireNonNull throws if the fragment is not attached. The progress indicator stays up
        // until onPause hides it.
        ViewUtils.showProgress(progressBar, Objects.requireNonNull(getActivity()));
        Activity activity = getActivity();
        String prefsName = Parent_authentication.schoolPrefsName;
        // The cast to Admin_homescreen is made only when the stored "type" is "r_admin". Any other
        // or missing type leaves the toolbar untouched.
        if (activity.getSharedPreferences("school", Context.MODE_PRIVATE).getString("type", "").equals("r_admin")) {
            ((Admin_homescreen) getActivity()).setToolbarTitle(getString(2131624398));
        }

        pageNumber = 1;
        DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
        String rootKey = AppState.rootKey;
        // This is a one-time read, not a live listener, so later changes to class_list do not
        // refresh this screen.
        rootRef.child("unionChapel").child("class_list").addListenerForSingleValueEvent(new NamesLoadListener(this));

        root.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position indexes the students list directly, which matches the adapter
                // because getCount is the list size.
                StudentItem item = students.get(position);
                // Only "0" counts as unselected; any other value, including an empty string, takes
                // the deselect branch and decrements the count.
                if (item.selectedState.equalsIgnoreCase("0")) {
                    AppState.selectedClasses.add(item.studentId);

                    item.selectedState = "1";
                    selectedCount++;
                } else {
                    // Removing by id means that if two rows share an id, deselecting one also
                    // affects what the shared collection holds for the other.
                    AppState.selectedClasses.remove(item.studentId);

                    item.selectedState = "0";
                    selectedCount--;
                }
                // A redraw is needed so the row's icon and status text reflect the toggled state.
                studentAdapter.notifyDataSetChanged();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void  onClick(View view) {
                if(selectedCount == 1) {
                    StudentProfileFragment singleTeacher_for1_student = new StudentProfileFragment();
                    FragmentManager manager = getFragmentManager();
                    // The user role chooses the container. "r_teacher" uses the teacher holder and
                    // "r_admin" the admin holder; with any other role the fragment is created but
                    // never shown.
                    if (AppState.userRole.equals("r_teacher")) {
                        FragmentTransaction ft1 = manager.beginTransaction();
                        // The profile is added on top rather than replacing this list, and the
                        // back stack entry lets Back return to the list with its selections.
                        ft1.add(R.id.teacher_home_fragmentholder, singleTeacher_for1_student, "StudentProfileSelectSection");
                        ft1.addToBackStack(null);
                        ft1.commit();
                    }

                    if (manager != null && AppState.userRole.equals("r_admin")){
                        FragmentTransaction ft1 = manager.beginTransaction();
                        ft1.add(R.id.home_fragmentholder, singleTeacher_for1_student, "StudentProfileSelectSection");
                        ft1.addToBackStack(null);
                        ft1.commit();
                    }
                }
                else if(selectedCount == 0){
                    showProfileDialog(StudentSelectFragment2.this,getString(2131624366));
                }
                else {
                    showProfileDialog(StudentSelectFragment2.this,getString(2131623996));
                }
            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // This undoes the progress shown in onCreateView. It also throws if the fragment is
        // already detached.
        ViewUtils.hideProgress(progressBar, Objects.requireNonNull(getActivity()));
        Activity activity = getActivity();
        String prefsName = Parent_authentication.schoolPrefsName;
        // An absent name defaults to an empty string, which then becomes the title.
        String studentName = activity.getSharedPreferences("school", Context.MODE_PRIVATE).getString("studentname", "");
        // Only the admin's screen has this toolbar title; HomeScreen hosts this page for teachers.
        if (activity.getSharedPreferences("school", Context.MODE_PRIVATE).getString("type", "").equals("r_admin"))
        ((Admin_homescreen) getActivity()).setToolbarTitle(ViewUtils.toTitleCase(studentName));
    }

    /**
     * An adapter backed directly by the held list; count and items are read live from it, so no
     * separate copy can go stale.
     */
    public static class StudentListAdapter extends ArrayAdapter {
        public ArrayList<StudentItem> students;

        public StudentListAdapter(Context context, ArrayList<StudentItem> students) {
            super(context, 0, students);
            this.students = students;
        }

        @Override
        public int getCount() {
            return this.students.size();
        }

        @Override
        public Object getItem(int position) {
            return this.students.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row view is inflated only when there is no recycled one. Its ViewHolder is stored
            // as the tag so recycled rows skip the findViewById lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View student_list_row = inflater.inflate(2131427443, parent, false);
                holder.colorView = student_list_row.findViewById(R.id.student_list_row_color);
                holder.nameView = student_list_row.findViewById(R.id.student_list_row_name);
                holder.subtitleView = student_list_row.findViewById(R.id.student_list_row_subtitle);
                holder.checkIcon = student_list_row.findViewById(R.id.student_list_row_chkIcon);
                holder.statusView = student_list_row.findViewById(R.id.student_list_row_status);
                LinearLayout linear = student_list_row.findViewById(R.id.linearlayout_iteration);

                student_list_row.setTag(holder);
                convertView = student_list_row;
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            StudentItem stu = students.get(position);
            // A null entry leaves the recycled row showing whatever it displayed before.
            if (stu != null) {
                // The name view shows studentId, and the status view shows the raw state string.
                holder.nameView.setText(stu.studentId);
                holder.subtitleView.setText(stu.info);
                holder.statusView.setText(stu.selectedState);
                // State "0" gets one icon and every other state gets the other.
                if (stu.selectedState.equalsIgnoreCase("0")) {
                    holder.checkIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131165446));
                } else
                    holder.checkIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131165290));
                int id;
                // This changes only the local position, after the item is fetched. Positions 0 to
                // 11 each get their own case, and 12 falls to default. Anything above 12 becomes
                // 1, so position 20 takes row 1's colour.
                if (position > 12) {
                    position = 1;
                }
                // row colour by position
                switch (position) {
                    case 0:
                        id = 2131034124;
                        break;
                    case 1:
                        id = 2131034128;
                        break;
                    case 2:
                    // The default shares case 2's colour, which also covers position 12.
                    default:
                        id = 2131034127;
                        break;
                    case 3:
                        id = 2131034129;
                        break;
                    case 4:
                        id = 2131034130;
                        break;
                    case 5:
                        id = 2131034131;
                        break;
                    case 6:
                        id = 2131034132;
                        break;
                    case 7:
                        id = 2131034133;
                        break;
                    case 8:
                        id = 2131034134;
                        break;
                    case 9:
                        id = 2131034135;
                        break;
                    case 10:
                        id = 2131034125;
                        break;
                    case 11:
                        id = 2131034126;
                }

                // The chosen resource id is resolved to a colour against the current context.
                holder.colorView.setBackgroundColor(ContextCompat.getColor(getContext(), id));
            }
            return convertView;
        }

        /**
         * Holds one row's child views so each recycled row needs only one set of lookups.
         */
        public static class ViewHolder {
            public TextView colorView;
            public TextView nameView;
            public TextView subtitleView;
            public ImageView checkIcon;
            public TextView statusView;
        }
    }
    public static class StudentItem {
        public String studentId;
        public String info;


        /**
         * Starts with the value passed in, and afterwards only the list's click handler changes
         * it.
         */
        public String selectedState;

        public StudentItem(String studentId, String info, String selectedState) {
            this.studentId = studentId;
            this.info = info;
            this.selectedState = selectedState;
        }
    }
}
