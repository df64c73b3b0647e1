/*
 * Builds the admin student-selection screen: a list backed by studentlist through StudentAdapter,
 * a header, a progress bar and an OK button. Tapping a row toggles it, and
 * AttendanceSelectFragment.count and the shared AppState.sectionNames change together. Setup takes
 * the last entry of AppState.classNames, puts it in the header, and asks for that class's
 * student_count node once, passing this fragment to ClassSectionsListener. The OK handler reads
 * only count: with one selection it layers AttendanceFragment4 over this screen, and otherwise it
 * shows one of two error dialogs through showErrorDialog.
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
import java.util.Iterator;
import java.util.Objects;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;
import androidx.fragment.app.FragmentTransaction;

/**
 * Lets the admin pick exactly one student from the last class in AppState.classNames. The OK button
 * only moves on when exactly one row is selected.
 */
public class AttendanceSelectFragment extends Fragment {
    public Button okButton;
    public TextView headerText;
    public ProgressBar progressBar;
    /**
     * Number of rows currently toggled on. The click handler changes it in step with
     * AppState.sectionNames.
     */
    public int count = 0;
    public StudentAdapter adapter;
    public long studentCount;
    /**
     * The same list object is handed to StudentAdapter, so entries added here appear after
     * notifyDataSetChanged. The row click handler indexes it by list position.
     */
    public ArrayList<StudentRecord> studentlist = new ArrayList<>();

    /**
     * Builds an alert with the error title, the given message and an OK button, and it can't be
     * dismissed by back or an outside tap. getString throws when the fragment is not attached.
     * That and any other exception while building or showing the dialog are printed and swallowed,
     * so callers never see a failure.
     */
    public static void showErrorDialog(AttendanceSelectFragment attendanceSelectFragment, String str) {
        try {
            new AlertDialog.Builder(attendanceSelectFragment.getContext())
                    .setTitle(attendanceSelectFragment.getString(R.string.error_title_dialog))
                    .setMessage(str)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new NoOpDialogClickListener2(attendanceSelectFragment))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.admin_attendance_select_student_layout, viewGroup, false);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.layout_a);
        LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.layout_1);
        LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.layout_2);
        LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(R.id.layout_3);
        LinearLayout linearLayout5 = (LinearLayout) inflate.findViewById(R.id.layout_4);
        LinearLayout linearLayout6 = (LinearLayout) inflate.findViewById(R.id.layout_5);
        LinearLayout linearLayout7 = (LinearLayout) inflate.findViewById(R.id.layout_6);
        LinearLayout linearLayout8 = (LinearLayout) inflate.findViewById(R.id.layout_7);
        LinearLayout linearLayout9 = (LinearLayout) inflate.findViewById(R.id.layout_8);
        LinearLayout linearLayout10 = (LinearLayout) inflate.findViewById(R.id.layout_b);
        LinearLayout linearLayout11 = (LinearLayout) inflate.findViewById(R.id.layout_c);
        LinearLayout linearLayout12 = (LinearLayout) inflate.findViewById(R.id.layout_d);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.ratio_a);
        RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(R.id.ratio_1);
        RelativeLayout relativeLayout3 = (RelativeLayout) inflate.findViewById(R.id.ratio_2);
        RelativeLayout relativeLayout4 = (RelativeLayout) inflate.findViewById(R.id.ratio_3);
        RelativeLayout relativeLayout5 = (RelativeLayout) inflate.findViewById(R.id.ratio_4);
        RelativeLayout relativeLayout6 = (RelativeLayout) inflate.findViewById(R.id.ratio_5);
        RelativeLayout relativeLayout7 = (RelativeLayout) inflate.findViewById(R.id.ratio_6);
        RelativeLayout relativeLayout8 = (RelativeLayout) inflate.findViewById(R.id.ratio_7);
        RelativeLayout relativeLayout9 = (RelativeLayout) inflate.findViewById(R.id.ratio_8);
        RelativeLayout relativeLayout10 = (RelativeLayout) inflate.findViewById(R.id.ratio_b);
        RelativeLayout relativeLayout11 = (RelativeLayout) inflate.findViewById(R.id.ratio_c);
        RelativeLayout relativeLayout12 = (RelativeLayout) inflate.findViewById(R.id.ratio_d);
        this.okButton = (Button) inflate.findViewById(R.id.btn_attendance_select_ok);
        this.headerText = (TextView) inflate.findViewById(R.id.txt_attendance_select_s_name);
        ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progress_bar1);
        this.progressBar = progressBar;
        // 4 is View.INVISIBLE, so the bar is hidden but keeps its place in the layout.
        progressBar.setVisibility(4);
        ListView listView = (ListView) inflate.findViewById(R.id.list_view_studentlist);
        // getContext() here and studentlist are shared with the adapter; later edits to
        // studentlist show once notifyDataSetChanged is called.
        this.adapter = new StudentAdapter(getContext(), this.studentlist);
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // State "0" means unselected. Any other state counts as selected and is reset to
                // "0". The id goes into or out of the shared AppState.sectionNames, and count moves
                // by one each way. Because every tap toggles, count equals the number of selected
                // rows.
                StudentRecord studentRecord = AttendanceSelectFragment.this.studentlist.get(i);
                if (studentRecord.state.equalsIgnoreCase("0")) {
                    AppState.sectionNames.add(studentRecord.id);
                    studentRecord.state = "1";
                    AttendanceSelectFragment.this.count++;
                } else {
                    AppState.sectionNames.remove(studentRecord.id);
                    studentRecord.state = "0";
                    AttendanceSelectFragment.this.count--;
                }
                // Without this call the row keeps its old check image and state text, because
                // getView only rebinds when the list is redrawn.
                AttendanceSelectFragment.this.adapter.notifyDataSetChanged();
            }
        });
        // Both checks guard the call to ViewUtils.showProgress, which takes the activity.
        // getActivity and getContext return null while the fragment is detached.
        if (getActivity() != null && getContext() != null) {
            ViewUtils.showProgress(this.progressBar, getActivity());
        }
        // The loop leaves str holding the last element of AppState.classNames. That value is used for
        // both the header and the count query.
        Iterator<String> it = AppState.classNames.iterator();
        // Starts empty, so an empty AppState.classNames leaves str as "" for both the header and
        // the query path.
        String str = "";
        while (it.hasNext()) {
            str = it.next();
        }
        // getString needs an attached fragment, so the header is only set when a context exists.
        if (getContext() != null) {
            this.headerText.setText(getString(R.string.enroll_when_no_student_assigned) + str + getString(R.string.student_id_end_tag));
        }
        DatabaseReference databaseReference = DatabaseProvider.getInstance().getReference();
        String rootNode = AppState.rootNode;
        // A single-value listener fires once and is then removed, unlike a continuous listener.
        // For a class named "5" the read goes to student_count/5 under the fixed root child, and
        // ClassSectionsListener gets this fragment so it can act on it.
        databaseReference.child("unionChapel").child("student_count").child(str).addListenerForSingleValueEvent(new ClassSectionsListener(this));
        this.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AttendanceSelectFragment attendanceSelectFragment = AttendanceSelectFragment.this;
                int i = attendanceSelectFragment.count;
                // count is kept by the row click handler. Example: select two rows and count is 2,
                // so the too-many dialog shows. Deselect one and count is 1, so the next screen
                // opens. Deselect both and count is 0, so the nothing-selected dialog shows.
                if (i == 1) {
                    AttendanceFragment4 adminAttandanceViewType = new AttendanceFragment4();
                    FragmentManager fragmentManager2 = AttendanceSelectFragment.this.getFragmentManager();
                    FragmentTransaction transaction = fragmentManager2.beginTransaction();
                    // add, not replace, puts AttendanceFragment4 on top in R.id.fragment_container
                    // under the given tag. addToBackStack(null) lets the back button pop it and
                    // show this list again.
                    transaction.add(R.id.fragment_container, adminAttandanceViewType, "AdminAttandanceSelectViewType");
                    transaction.addToBackStack(null);
                    transaction.commit();
                    // Returns so the error branches below only run when count is not exactly 1.
                    return;
                }
                if (i > 1) {
                    AttendanceSelectFragment.showErrorDialog(attendanceSelectFragment, attendanceSelectFragment.getString(R.string.er_selection_of_more_students));
                } else {
                    AttendanceSelectFragment.showErrorDialog(attendanceSelectFragment, attendanceSelectFragment.getString(R.string.er_no_student_selected));
                }
            }
        });
        return inflate;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Objects.requireNonNull throws NullPointerException if onPause runs with no activity
        // attached.
        ViewUtils.hideProgress(this.progressBar, Objects.requireNonNull(getActivity()));
    }

    /**
     * A raw ArrayAdapter with layout resource 0, which works because getView inflates its own row
     * layout. getCount and getItem read the held list directly.
     */
    public static class StudentAdapter extends ArrayAdapter {
        public ArrayList<StudentRecord> studentlist;

        public StudentAdapter(Context context, ArrayList<StudentRecord> arrayList) {
            super(context, 0, arrayList);
            this.studentlist = arrayList;
        }

        @Override
        public int getCount() {
            return this.studentlist.size();
        }

        @Override
        public Object getItem(int i) {
            return this.studentlist.get(i);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A fresh row inflates student_listview and looks up its child views once, storing
            // them in a ViewHolder on the view's tag. A recycled row gets the holder back from the
            // tag, so findViewById is not repeated on every bind.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.student_listview, viewGroup, false);
                viewHolder.colorStrip = (TextView) view.findViewById(R.id.view_15);
                viewHolder.idText = (TextView) view.findViewById(R.id.t_16);
                viewHolder.nameText = (TextView) view.findViewById(R.id.t_17);
                viewHolder.checkImage = (ImageView) view.findViewById(R.id.image_view_4);
                viewHolder.stateText = (TextView) view.findViewById(R.id.t_18);
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.student_list_layout);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            StudentRecord studentRecord = this.studentlist.get(i);
            if (studentRecord != null) {
                viewHolder.idText.setText(studentRecord.id);
                viewHolder.nameText.setText(studentRecord.name);
                // Shows the raw state string, "0" or "1" after a tap, beside the id and name.
                viewHolder.stateText.setText(studentRecord.state);
                // Matches the click handler's rule: "0" in any case gets the admincheckb drawable,
                // and any other value gets admincheck.
                if (studentRecord.state.equalsIgnoreCase("0")) {
                    viewHolder.checkImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.admincheckb));
                } else {
                    viewHolder.checkImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.admincheck));
                }
                int i2;
                // Rows beyond the twelfth reuse the colour of row 1
                if (i > 12) {
                    i = 1;
                }
                // The switch works on the row index after the remap above. Indexes without a case,
                // such as 12, take the default branch. Example: index 15 becomes 1 and takes the
                // case-1 value.
                switch (i) {
                    case 0:
                        i2 = 2131034124;
                        break;
                    case 1:
                        i2 = 2131034128;
                        break;
                    case 3:
                        i2 = 2131034129;
                        break;
                    case 4:
                        i2 = 2131034130;
                        break;
                    case 5:
                        i2 = 2131034131;
                        break;
                    case 6:
                        i2 = 2131034132;
                        break;
                    case 7:
                        i2 = 2131034133;
                        break;
                    case 8:
                        i2 = 2131034134;
                        break;
                    case 9:
                        i2 = 2131034135;
                        break;
                    case 10:
                        i2 = 2131034125;
                        break;
                    case 11:
                        i2 = 2131034126;
                        break;
                    default:
                        i2 = 2131034127;
                        break;
                }
                // i2 is passed to ContextCompat.getColor as a colour resource, and the result
                // fills the strip's background.
                viewHolder.colorStrip.setBackgroundColor(ContextCompat.getColor(getContext(), i2));
            }
            return view;
        }

        /**
         * Holds the child views of one recycled row so that binding only sets their values.
         */
        public static class ViewHolder {
            public ImageView checkImage;
            public TextView idText;
            public TextView nameText;
            public TextView stateText;
            public TextView colorStrip;
        }
    }

    /**
     * One list row. The constructor order is name, id, state, not id first. state is changed in
     * place by the click handler.
     */
    public static class StudentRecord {
        public String id;
        public String name;
        public String state;

        public StudentRecord(String str, String str2, String str3) {
            this.name = str;
            this.id = str2;
            this.state = str3;
        }
    }
}
