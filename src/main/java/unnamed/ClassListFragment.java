/*
 * Shows a list of class rows backed by classItems and lets the user pick exactly one before moving
 * on. The rows are loaded by a ClassListListener, attached as a one-time read of the
 * unionChapel/class_list node and given this fragment as its owner. Each tap flips a row's
 * selected flag between "0" and "1", moves selectedCount and AppState.classNames the same way, and
 * redraws the list. Submit opens AttendanceSelectFragment only when selectedCount is exactly 1;
 * any other count shows a non-cancelable error dialog instead.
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

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;
import androidx.fragment.app.FragmentTransaction;

public class ClassListFragment extends Fragment {

    public Button submitButton;
    public ProgressBar progressBar;
    /**
     * The adapter is built around this same list object, so rows added here appear after the
     * adapter is notified.
     */
    public ArrayList<ClassItem> classItems = new ArrayList<>();
    public ClassListAdapter classListAdapter;
    public String sectionId;
    /**
     * Changed only by the tap handler: plus one when a row goes from "0" to "1", minus one on the
     * way back. It starts at 0, so pressing submit before any tap takes the error branch.
     */
    public int selectedCount = 0;
    public int stage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =  inflater.inflate(2131427467,container,false);

        LinearLayout chapel1sec1Layout = view.findViewById(R.id.class_1_section_linear_layout);
        LinearLayout chapel1sec2Layout = view.findViewById(R.id.class_2_section_linear_layout);
        LinearLayout chapel1sec3Layout = view.findViewById(R.id.class_3_section_linear_layout);
        LinearLayout chapel1sec4Layout = view.findViewById(R.id.class_4_section_linear_layout);
        LinearLayout chapel1sec5Layout = view.findViewById(R.id.class_5_section_linear_layout);
        LinearLayout chapel1sec6Layout = view.findViewById(R.id.class_6_section_linear_layout);
        LinearLayout chapel1sec7Layout = view.findViewById(R.id.class_7_section_linear_layout);
        LinearLayout chapel1sec8Layout = view.findViewById(R.id.class_8_section_linear_layout);
        LinearLayout chapel1sec9Layout = view.findViewById(R.id.class_9_section_linear_layout);
        LinearLayout chapel2sec1Layout = view.findViewById(R.id.class_10_section_linear_layout);
        LinearLayout chapel2sec2Layout = view.findViewById(R.id.class_11_section_linear_layout);
        LinearLayout chapel2sec3Layout = view.findViewById(R.id.class_12_section_linear_layout);
        LinearLayout chapel2sec4Layout = view.findViewById(R.id.class_13_section_linear_layout);
        LinearLayout chapel2sec5Layout = view.findViewById(R.id.class_14_section_linear_layout);
        LinearLayout chapel2sec6Layout = view.findViewById(R.id.class_15_section_linear_layout);

        RelativeLayout distribution1Layout = view.findViewById(R.id.distribution_1_Layout);
        RelativeLayout distribution2Layout = view.findViewById(R.id.distribution_2_Layout);
        RelativeLayout distribution3Layout = view.findViewById(R.id.distribution_3_Layout);
        RelativeLayout distribution4Layout = view.findViewById(R.id.distribution_4_Layout);
        RelativeLayout distribution5Layout = view.findViewById(R.id.distribution_5_Layout);
        RelativeLayout distribution6Layout = view.findViewById(R.id.distribution_6_Layout);
        RelativeLayout distribution7Layout = view.findViewById(R.id.distribution_7_Layout);
        RelativeLayout distribution8Layout = view.findViewById(R.id.distribution_8_Layout);
        RelativeLayout distribution9Layout = view.findViewById(R.id.distribution_9_Layout);
        RelativeLayout distribution10Layout = view.findViewById(R.id.distribution_10_Layout);
        RelativeLayout distribution11Layout = view.findViewById(R.id.distribution_11_Layout);
        RelativeLayout distribution12Layout = view.findViewById(R.id.distribution_12_Layout);
        RelativeLayout distribution13Layout = view.findViewById(R.id.distribution_13_Layout);
        RelativeLayout distribution14Layout = view.findViewById(R.id.distribution_14_Layout);
        RelativeLayout distribution15Layout = view.findViewById(R.id.distribution_15_Layout);
        submitButton = view.findViewById(R.id.submit_button);
        this.progressBar = view.findViewById(R.id.admin_attendance_progress_bar);

        // The progress indicator is shown only while the fragment is attached, with both an
        // activity and a context.
        if(this.getActivity() != null && this.getContext() != null) {
            ViewUtils.showProgress(this.progressBar, this.getActivity());
        }

        ProgressUtils.initToolbar(this.getActivity(), this.getString(2131623946), this.getContext());

        ListView listView = view.findViewById(R.id.class_list_view);
        // The adapter is kept in a field so that the click handler can call notifyDataSetChanged
        // on it later.
        listView.setAdapter(this.classListAdapter = new ClassListAdapter(this.getContext(), this.classItems));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes classItems directly, which is the same list the
                // adapter draws from, so row and item match.
                ClassItem classItem = classItems.get(position);

                // "0" means not selected, and any other value counts as selected. selectedCount,
                // the selected flag and AppState.classNames change together on every tap, so
                // they stay in step.
                if(classItem.selected.equalsIgnoreCase("0")){
                    AppState.classNames.add(classItem.classId);
                    classItem.selected = "1";
                    selectedCount++;
                }else {
                    AppState.classNames.remove(classItem.classId);
                    classItem.selected = "0";
                    selectedCount--;
                }
               // Without this call the row keeps showing its old icon and status text until it is
               // redrawn for some other reason.
               classListAdapter.notifyDataSetChanged();

            }
        });

       String rootKey = AppState.rootKey;
       // The read happens once per onCreateView; the listener receives this fragment, not a copy
       // of the list.
       DatabaseProvider.getInstance().getReference().child("unionChapel").child("class_list").addListenerForSingleValueEvent(new ClassListListener(this));

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // transaction.add places the new fragment over this one instead of replacing it,
                // and addToBackStack lets Back return to this list with its selection intact.
                if(selectedCount == 1){
                    AttendanceSelectFragment attendanceSelectFragment = new AttendanceSelectFragment();
                    FragmentTransaction transaction = ClassListFragment.this.getFragmentManager().beginTransaction();
                    transaction.add(2131231228, attendanceSelectFragment, "AdminAttendanceSelectSection");
                    transaction.addToBackStack(null);
                    transaction.commit();
                }else if(selectedCount > 1){
                    showErrorDialog(ClassListFragment.this, getString(2131623997));
                }else {
                    showErrorDialog(ClassListFragment.this, getString(2131624366));
                }
            }
        });

        return view;
    }

    /**
     * The superclass receives resource 0 because getView inflates its own row layout, and getCount
     * and getItem read the stored list directly.
     */
    public static class ClassListAdapter extends ArrayAdapter {
     public ArrayList<ClassItem> items;

     public ClassListAdapter(Context context, ArrayList<ClassItem> items){
         super(context, 0, items);
         this.items = items;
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
            ViewHolder viewHolder;
            View convertViewC;
            // A new row view is inflated only when there is nothing to recycle, and its child
            // views are cached in a ViewHolder stored as the tag. A recycled view brings its
            // holder back through getTag, which skips the findViewById calls.
            if(convertView == null) {
                viewHolder = new ViewHolder();


                convertViewC = LayoutInflater.from(parent.getContext()).inflate(2131427443, parent, false);
                viewHolder.colorView = convertViewC.findViewById(R.id.view_circle);
                viewHolder.titleView = convertViewC.findViewById(R.id.title_view);
                viewHolder.subtitleView = convertViewC.findViewById(R.id.subtitle_view);
                viewHolder.iconView = convertViewC.findViewById(R.id.icon_view);
                viewHolder.statusView = convertViewC.findViewById(R.id.status_view);
                LinearLayout infoSection = convertViewC.findViewById(R.id.info_section);

                convertViewC.setTag(viewHolder);

            }else {
                viewHolder = (ViewHolder) convertView.getTag();
                convertViewC = convertView;
            }

            ClassItem classItem = this.items.get(position);
            if(classItem != null) {
                viewHolder.titleView.setText(classItem.classId);
                viewHolder.subtitleView.setText(classItem.className);
                // The status view shows the raw flag text, "0" or "1".
                viewHolder.statusView.setText(classItem.selected);
                // Any flag other than "0" gets the second drawable, matching the tap handler's
                // rule for what counts as selected.
                if(classItem.selected.equalsIgnoreCase("0"))
                    viewHolder.iconView.setImageDrawable(ContextCompat.getDrawable(this.getContext(), 2131165446));
                else
                    viewHolder.iconView.setImageDrawable(ContextCompat.getDrawable(this.getContext(), 2131165290));

                // Colour of the marker depends on the row position
                int color      ;
                // Positions above 12 fold to 1, so position 13 gets the same colour as position 1.
                // Positions 2 and 12 have no case of their own and fall to default, as do all
                // folded values other than 1.
                int number     =  position;
                if(number > 12) number  = 1;
                switch (number){
                    case 0:
                        color      = 2131034124;
                        break;

                    case 1:
                        color      = 2131034128;
                        break;

                    case 3:
                        color      = 2131034129;
                        break;

                    case 4:
                        color      = 2131034130;
                        break;

                    case 5:
                        color      = 2131034131;
                        break;

                    case 6:
                        color      = 2131034132;
                        break;

                    case 7:
                        color      = 2131034133;
                        break;

                    case 8:
                        color      = 2131034134;
                        break;

                    case 9:
                        color      = 2131034135;
                        break;

                    case 10:
                        color      = 2131034125;
                        break;

                    case 11:
                        color      = 2131034126;
                        break;

                    default:
                        color      = 2131034127;
                        break;
                }

                // getColor turns the chosen colour resource id into an actual colour value before
                // it is applied as the marker background.
                viewHolder.colorView.setBackgroundColor(ContextCompat.getColor(this.getContext(), color));
            }

            return convertViewC;
        }

        /**
         * Holds the row's child views so that a recycled row can be rebound without looking them
         * up again.
         */
        public static class ViewHolder{
            public TextView colorView;
            public TextView titleView;
            public TextView subtitleView;
            public ImageView iconView;
            public TextView statusView;
        }
    }

    /**
     * Builds an alert that can only be closed with its OK button, whose clicks go to an
     * AdminErrorDialogListener holding the fragment. Any exception raised while the dialog is
     * built or shown is printed and swallowed, so on failure no dialog appears and nothing
     * crashes.
     */
    public static void showErrorDialog(ClassListFragment fragment, String message) {
        try {
            (new AlertDialog.Builder(fragment.getContext())).setTitle(fragment.getString(2131623946)).setMessage(message).setCancelable(false).setPositiveButton(android.R.string.ok, new AdminErrorDialogListener(fragment)).setIcon(android.R.drawable.ic_dialog_alert).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden only when an activity is still attached.
        if(this.getActivity() != null)
            ViewUtils.hideKeyboard(this.getActivity());
    }

    /**
     * One row of the list. selected is a string flag in which "0" means not chosen; the tap
     * handler writes only "0" or "1".
     */
    public static class ClassItem {
        public String classId;
        public String className;
        public String selected;

        public ClassItem(String classId, String className, String selected) {
            this.classId = classId;
            this.className = className;
            this.selected = selected;
        }
    }
}
