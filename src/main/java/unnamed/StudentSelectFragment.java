/*
 * Fragment that lists the students of the class last in AppState.classList and lets the user tick
 * rows. It only moves on to a ProgressFragment when exactly one row is ticked. Each tick updates
 * the item's selected flag, the fragment's selectedCount and AppState.selectedKeys, and
 * StudentListAdapter redraws rows from that same list. On view creation it shows a progress bar
 * and starts a one-time read of the class's student_count, handled by MemberListLoader.
 * AppState.userRole decides which container receives the next fragment, and onPause uses it again
 * to restore the host's title.
 */
package unnamed;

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
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.ArrayList;
import java.util.Objects;

public class StudentSelectFragment extends Fragment {

    public TextView titleText;
    public Button loadButton;
    public ProgressBar progressBar;
    public long requestTime;
    /**
     * Number of ticked rows; it is changed only by the list's click listener and checked by the
     * load button.
     */
    public int selectedCount = 0;
    /**
     * Same list instance the adapter wraps, so changes here appear after notifyDataSetChanged.
     */
    public ArrayList<StudentItem> students = new ArrayList<>();
    public StudentListAdapter listAdapter;

    /**
     * Shows a non-cancelable alert whose OK button is handled by ErrorDialogOkListener; any
     * exception while building or showing it is printed and swallowed.
     */
    public static void showErrorDialog(StudentSelectFragment fragment, String message){
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
            builder.setTitle(fragment.getString(2131624181)).setMessage(message).setCancelable(false).setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton(android.R.string.ok, new ErrorDialogOkListener(fragment));
            builder.show();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_student_select_layout, container, false);

        LinearLayout memberOption1 = rootView.findViewById(R.id.member_one);
        LinearLayout memberOption2 = rootView.findViewById(R.id.member_two);
        LinearLayout memberOption3 = rootView.findViewById(R.id.member_three);
        LinearLayout memberOption4 = rootView.findViewById(R.id.member_four);
        LinearLayout memberOption5 = rootView.findViewById(R.id.member_five);
        LinearLayout memberOption6 = rootView.findViewById(R.id.member_six);
        LinearLayout memberOption7 = rootView.findViewById(R.id.member_seven);
        LinearLayout memberOption8 = rootView.findViewById(R.id.member_eight);
        LinearLayout memberOption9 = rootView.findViewById(R.id.member_nine);

        LinearLayout classOption1 = rootView.findViewById(R.id.class_one);
        LinearLayout classOption2 = rootView.findViewById(R.id.class_two);
        LinearLayout classOption3 = rootView.findViewById(R.id.class_three);

        RelativeLayout classLayout1 = rootView.findViewById(R.id.class1_layout);
        RelativeLayout classLayout2 = rootView.findViewById(R.id.class2_layout);
        RelativeLayout classLayout3 = rootView.findViewById(R.id.class3_layout);
        RelativeLayout classLayout4 = rootView.findViewById(R.id.class4_layout);
        RelativeLayout classLayout5 = rootView.findViewById(R.id.class5_layout);
        RelativeLayout classLayout6 = rootView.findViewById(R.id.class6_layout);
        RelativeLayout classLayout7 = rootView.findViewById(R.id.class7_layout);
        RelativeLayout classLayout8 = rootView.findViewById(R.id.class8_layout);
        RelativeLayout classLayout9 = rootView.findViewById(R.id.class9_layout);

        RelativeLayout classOptionLayout1 = rootView.findViewById(R.id.classoption1);
        RelativeLayout classOptionLayout2 = rootView.findViewById(R.id.classoption2);
        RelativeLayout classOptionLayout3 = rootView.findViewById(R.id.classoption3);

        titleText = rootView.findViewById(R.id.title_basic);
        loadButton = rootView.findViewById(R.id.save);

        String lastSelectedClass = "";

        // Leaves the last element of classList, or "" when the list is empty; for classList of 5
        // and 6 the title is built with 6.
        for (String className : AppState.classList) {
            lastSelectedClass = className;
        }
        String titleTextString = StringUtils.concat("Class: ", lastSelectedClass, " [ Select Section ]");

        if(getContext() != null) {
            titleText.setText(titleTextString);
        }

        progressBar = rootView.findViewById(R.id.progress_bar);

        // The progress bar shown here is hidden again in onPause.
        if(getActivity() != null && getContext() != null) {
            ViewUtils.showProgress(progressBar, getActivity());
        }

        ListView studentList = rootView.findViewById(R.id.member_list);
        listAdapter = new StudentListAdapter(getContext(), students);
        studentList.setAdapter(listAdapter);

        studentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StudentItem currentItem = students.get(position);
                // Any value other than "0" (case-insensitive) counts as ticked. Ticking adds the
                // name to selectedKeys and raises selectedCount; unticking removes it and lowers
                // the count.
                if(currentItem.selected.equalsIgnoreCase("0")) {
                    AppState.selectedKeys.add(currentItem.name);
                    currentItem.selected = "1";
                    selectedCount++;
                }else{
                    AppState.selectedKeys.remove(currentItem.name);
                    currentItem.selected = "0";
                    selectedCount--;
                }
                listAdapter.notifyDataSetChanged();
            }
        });

        // Reset on every view creation, and again by the load button before it moves on.
        AppState.selectionIndex = 0;

        String selectedClass = "";

        for(String name : AppState.classList) {
            selectedClass = name;
        }

        DatabaseReference rootReference = DatabaseProvider.getInstance().getReference();
        String dbVersion = AppState.dbVersion;
        // Reads unionChapel, student_count and the same last class once; MemberListLoader gets
        // this fragment to work with.
        StringUtils.childPath(rootReference, "unionChapel", "student_count", selectedClass).addListenerForSingleValueEvent(new MemberListLoader(this));

        loadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly one ticked row is needed; more than one and none each show a different
                // error string.
                if(selectedCount == 1) {
                    AppState.selectionIndex = 0;
                    // The same ProgressFragment instance serves both role branches. The role
                    // strings differ, so at most one transaction commits, and any other role makes
                    // the button do nothing.
                    ProgressFragment secondFragment = new ProgressFragment();
                    FragmentManager fm = getFragmentManager();
                    if(fm != null) {
                        // AppState.userRole must be non-null here, or equals throws.
                        if (AppState.userRole.equals("r_teacher")) {
                            FragmentTransaction fmT = fm.beginTransaction();
                            fmT.add(R.id.content_drawer, secondFragment, "TeacherNoticeSelectStudent");
                            fmT.addToBackStack(null);
                            fmT.commit();
                        }
                    }
                    fm = getFragmentManager();
                    if(fm != null) {
                        if (AppState.userRole.equals("r_admin")) {
                            FragmentTransaction fmT = fm.beginTransaction();
                            fmT.add(R.id.teacher_content_drawer, secondFragment, "TeacherNoticeSelectStudent");
                            fmT.addToBackStack(null);
                            fmT.commit();
                        }
                    }
                } else if(selectedCount > 1) {
                    showErrorDialog(StudentSelectFragment.this,getString(2131623997));
                } else {
                    showErrorDialog(StudentSelectFragment.this,getString(2131623995));
                }
            }
        });

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // requireNonNull throws if the fragment has no activity when paused.
        ViewUtils.hideProgress(progressBar, Objects.requireNonNull(getActivity()));
        // For r_teacher the activity is cast to HomeScreen and for r_admin to Admin_homescreen;
        // any other activity type makes the cast throw ClassCastException.
        if(AppState.userRole.equals("r_teacher")) {
            ((HomeScreen)getActivity()).setActionBarTitle(ViewUtils.styledTitle(getString(2131624181)));
        }
        if(AppState.userRole.equals("r_admin")) {
            ((Admin_homescreen)getActivity()).setToolbarTitle(ViewUtils.styledTitle(getString(2131624181)));
        }
    }

    /**
     * One row of the list. detail is shown in the roll view and name in the name view. selected is
     * a text flag where "0" means unticked and anything else means ticked.
     */
    public static class StudentItem {
        public String detail;
        public String name;
        public String selected;

        public StudentItem(String detail, String name, String selected) {
            this.detail = detail;
            this.name = name;
            this.selected = selected;
        }
    }

    /**
     * Reads the list passed in directly for count, items and row binding, so it must be the list
     * the fragment changes.
     */
    public static class StudentListAdapter extends ArrayAdapter {

        public ArrayList<StudentItem> items;

        public StudentListAdapter(Context context, ArrayList<StudentItem> list) {
            super(context, 0, list);
            items = list;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View listItem;
            ViewHolder holder;
            // View-holder pattern: new rows are inflated and their child views cached in a
            // ViewHolder tag. Recycled rows reuse that tag, so each row's text, icon and colour
            // are set again below.
            if(convertView == null){
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                listItem = inflater.inflate(R.layout.fragment_student_list_item, parent, false);

                holder.colorView = listItem.findViewById(R.id.color_view);
                holder.nameView = listItem.findViewById(R.id.text1);
                holder.rollView = listItem.findViewById(R.id.roll_no_holder);
                holder.checkIcon = listItem.findViewById(R.id.check);
                holder.statusView = listItem.findViewById(R.id.status);
                LinearLayout li = listItem.findViewById(R.id.item_holder);
                listItem.setTag(holder);
            }else {
                listItem = convertView;
                holder = (ViewHolder) listItem.getTag();
            }
            StudentItem currentItem = items.get(position);
            if(currentItem != null) {
                holder.nameView.setText(currentItem.name);
                holder.rollView.setText(currentItem.detail);
                // Shows the raw flag text, "0" or another value, next to the icon.
                holder.statusView.setText(currentItem.selected);
                if(currentItem.selected.equalsIgnoreCase("0")){
                    holder.checkIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.checkbox_unticked));
                }else {
                    holder.checkIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.calendar_tick));
                }
                // Position 2 and position 12 have no case of their own, so both fall to the
                // default colour; position 13 maps to case 1.
                int colorId;
                // Positions beyond 12 share the colour of position 1
                switch(position > 12 ? 1 : position){
                    case 0: colorId = 2131034124; break;
                    case 1: colorId = 2131034128; break;
                    case 3: colorId = 2131034129; break;
                    case 4: colorId = 2131034130; break;
                    case 5: colorId = 2131034131; break;
                    case 6: colorId = 2131034132; break;
                    case 7: colorId = 2131034133; break;
                    case 8: colorId = 2131034134; break;
                    case 9: colorId = 2131034135; break;
                    case 10: colorId = 2131034125; break;
                    case 11: colorId = 2131034126; break;
                    default: colorId = 2131034127; break;
                }

                // Resolves the colour resource against the adapter's context before applying it.
                holder.colorView.setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
            }
            return listItem;
        }

        /**
         * Caches a row's child views so recycled rows skip the findViewById lookups.
         */
        public static class ViewHolder {
            public TextView colorView;
            public TextView nameView;
            public TextView rollView;
            public ImageView checkIcon;
            public TextView statusView;
        }
    }
}
