/*
 * Shows a selectable list of classes backed by classItems and loads the data with a one-time read
 * of unionChapel/class_list handled by ClassListCallback. Each tap flips a row's selected flag and
 * keeps AppState.classList and selectedCount in step with it. The submit button checks
 * selectedCount, and with exactly one class it adds StudentSelectFragment to a container chosen by
 * AppState.userRole; with more than one it shows an alert. The progress bar is shown on creation,
 * and onPause passes it to ViewUtils.updateProgress and hides the keyboard.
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

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;

import java.util.ArrayList;
import java.util.Objects;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;
import androidx.fragment.app.FragmentTransaction;

// Lists the classes; once exactly one class is selected the user can move on to the next page.
public class ClassListFragment2 extends Fragment {

    public ProgressBar progressBar;
    /**
     * The adapter wraps the same classItems instance, so changes to the list show up after
     * notifyDataSetChanged.
     */
    public ClassListAdapter classAdapter;
    /**
     * selectedCount must equal the number of items whose selected is "1". The click handler
     * changes it together with AppState.classList and the item flag.
     */
    public int selectedCount = 0, screenState = 1;
    public ArrayList<ClassItem> classItems = new ArrayList<>();
    public Button submitButton;
    public long loadTimestamp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        View rootView = inflater.inflate(R.layout.fragment_class_list,
                container, false);

        final LinearLayout p1 = (LinearLayout) rootView.findViewById(R.id.p1);

        final LinearLayout p2 = (LinearLayout) rootView.findViewById(R.id.p2);
        final LinearLayout p3 = (LinearLayout) rootView.findViewById(R.id.p3);
        final LinearLayout p4 = (LinearLayout) rootView.findViewById(R.id.p4);
        final LinearLayout p5 = (LinearLayout) rootView.findViewById(R.id.p5);
        final LinearLayout p6 = (LinearLayout) rootView.findViewById(R.id.p6);
        final LinearLayout p7 = (LinearLayout) rootView.findViewById(R.id.p7);
        final LinearLayout p8 = (LinearLayout) rootView.findViewById(R.id.p8);
        final LinearLayout p9 = (LinearLayout) rootView.findViewById(R.id.p9);

        final LinearLayout s1 = (LinearLayout) rootView.findViewById(R.id.s1);
        final LinearLayout s2 = (LinearLayout) rootView.findViewById(R.id.s2);
        final LinearLayout s3 = (LinearLayout) rootView.findViewById(R.id.s3);
        final LinearLayout s4 = (LinearLayout) rootView.findViewById(R.id.s4);
        final LinearLayout s5 = (LinearLayout) rootView.findViewById(R.id.s5);
        final LinearLayout s6 = (LinearLayout) rootView.findViewById(R.id.s6);

        final RelativeLayout rp1 = rootView.findViewById(R.id.rp1);
        final RelativeLayout rp2 = rootView.findViewById(R.id.rp2);
        final RelativeLayout rp3 = rootView.findViewById(R.id.rp3);
        final RelativeLayout rp4 = rootView.findViewById(R.id.rp4);
        final RelativeLayout rp5 = rootView.findViewById(R.id.rp5);
        final RelativeLayout rp6 = rootView.findViewById(R.id.rp6);
        final RelativeLayout rp7 = rootView.findViewById(R.id.rp7);
        final RelativeLayout rp8 = rootView.findViewById(R.id.rp8);
        final RelativeLayout rp9 = rootView.findViewById(R.id.rp9);

        final RelativeLayout rs1 = rootView.findViewById(R.id.rs1);
        final RelativeLayout rs2 = rootView.findViewById(R.id.rs2);
        final RelativeLayout rs3 = rootView.findViewById(R.id.rs3);
        final RelativeLayout rs4 = rootView.findViewById(R.id.rs4);
        final RelativeLayout rs5 = rootView.findViewById(R.id.rs5);
        final RelativeLayout rs6 = rootView.findViewById(R.id.rs6);

        submitButton = (Button) rootView.findViewById(R.id.buttonSubmit);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        // The progress indicator is shown only when the fragment has both an activity and a
        // context.
        if(this.getActivity()!=null && getContext()!=null)
            ViewUtils.showProgress(progressBar, this.getActivity());

        ListView listView = (ListView) rootView.findViewById(R.id.listview);
        classAdapter = new ClassListAdapter(getContext(), classItems);
        listView.setAdapter(classAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // position indexes classItems directly because the adapter reads the same list.
                ClassItem classItem = classItems.get(position);

                // toggle the selection of the tapped class
                if (classItem.selected.equalsIgnoreCase("0")) {
                    AppState.classList.add(classItem.id);
                    classItem.selected = "1";
                    selectedCount++;
                } else {
                    AppState.classList.remove(classItem.id);
                    classItem.selected = "0";
                    selectedCount--;
                }
                // Redraws the rows so the checkbox icon and status text match the new flag.
                classAdapter.notifyDataSetChanged();
            }
        });

        // The cast assumes that for the r_admin role the host activity is Admin_homescreen.
        if (AppState.userRole.equals("r_admin"))
            ((Admin_homescreen) getActivity()).setToolbarTitle(getString(R.string.class_list));
        screenState = 1;
        DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
        String schoolCode = AppState.schoolCode;
        // A single-value listener reads the node once; the result goes to ClassListCallback, which
        // receives this fragment.
        rootRef.child("unionChapel")
                .child("class_list")
                .addListenerForSingleValueEvent(new ClassListCallback(this));

        // moves on to the next page when exactly one class is selected
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (selectedCount == 1) {
                    StudentSelectFragment studentSelectFragment = new StudentSelectFragment();
                    FragmentManager fm = ClassListFragment2.this.getFragmentManager();
                    // Teachers get the fragment_container and admins the fragment_container2. add
                    // keeps this fragment beneath, and addToBackStack lets Back return to this
                    // list.
                    if (fm != null && AppState.userRole.equals("r_teacher")) {
                        FragmentTransaction fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.fragment_container, studentSelectFragment, "TeacherNoticeSelectSection");

                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                    if (fm != null & AppState.userRole.equals("r_admin")) {
                        FragmentTransaction fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.fragment_container2, studentSelectFragment, "TeacherNoticeSelectSection");

                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                } else if (selectedCount > 1) {
                        String msg = getString(R.string.one_at_a_time);
                    // Any exception from building or showing the dialog is printed instead of
                    // propagated.
                    try {
                        new AlertDialog.Builder(getContext())
                                .setTitle(getString(R.string.class_list))
                                .setMessage(msg)
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, new DialogOkListener(ClassListFragment2.this))
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    String message = getString(R.string.select_class);
                }
            }
        });

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // requireNonNull throws NullPointerException if the fragment has no activity at pause
        // time.
        ViewUtils.updateProgress(progressBar, Objects.requireNonNull(this.getActivity()));
        ViewUtils.hideKeyboard(this.getActivity());
    }

    /**
     * getCount and getItem read items, the same list passed to the superclass.
     */
    public static class ClassListAdapter extends ArrayAdapter {

        public ArrayList<ClassItem> items;

        public ClassListAdapter(Context context, ArrayList<ClassItem> users) {
            // Resource id 0 is passed because getView inflates class_list_row itself.
            super(context, 0, users);
            items = users;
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
            // Check if an existing view is being reused, otherwise inflate the view container

            View v;
            RowHolder holder; // view lookup cache stored in object



            // Row views are looked up once per inflated row and cached in a RowHolder stored as
            // the view's tag, so a recycled convertView skips findViewById.
            if (convertView == null) {
                holder = new RowHolder();
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                v = inflater.inflate(R.layout.class_list_row, parent, false);

                holder.colorBar = v.findViewById(R.id.colorBar);
                holder.nameView = (TextView) v.findViewById(R.id.name);
                holder.detailView = (TextView) v.findViewById(R.id.detail);
                holder.iconView = (ImageView) v.findViewById(R.id.icon);
                holder.statusView = v.findViewById(R.id.status);

                LinearLayout l = v.findViewById(R.id.buttonLayout);
                v.setTag(holder);
            } else {
                v = convertView;
                holder = (RowHolder) v.getTag();
            }

            ClassItem item = items.get(position);
            if (item != null){
                holder.nameView.setText(item.id);
                holder.detailView.setText(item.detail);
                // The status shows the raw flag string, for example "0" or "1".
                holder.statusView.setText(item.selected);
                if (item.selected.equalsIgnoreCase("0")) {
                    holder.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_checkbox_unchecked));
                } else {
                    holder.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_checkbox_checked));
                }

                // bar colour depends on the row position
                if (position > 12) position=1;
                int colorOfBar;
                switch (position) {
                    case 0:
                        colorOfBar = R.color.apple_green;
                        break;
                    case 1:
                        colorOfBar = R.color.bondi_blue;
                        break;
                    case 3:
                        colorOfBar = R.color.claret;
                        break;
                    case 4:
                        colorOfBar = R.color.cosmos;
                        break;
                    case 5:
                        colorOfBar = R.color.dodger_blue;
                        break;
                    case 6:
                        colorOfBar = R.color.emerald;
                        break;
                    case 7:
                        colorOfBar = R.color.fuscia;
                        break;
                    case 8:
                        colorOfBar = R.color.grapefruit;
                        break;
                    case 9:
                        colorOfBar = R.color.havelock_blue;
                        break;
                    case 10:
                        colorOfBar = R.color.row_color_10;
                        break;
                    case 11:
                        colorOfBar = R.color.row_color_11;
                        break;
                    default:
                        colorOfBar = R.color.canary;
                        break;
                }
                // ContextCompat.getColor turns the colour resource id into a colour int for the
                // bar background.
                holder.colorBar.setBackgroundColor(ContextCompat.getColor(getContext(), colorOfBar));

            }
            return v;
        }

        public static class RowHolder {
            /**
             * colorBar is used only for its background colour.
             */
            public TextView colorBar;
            public TextView nameView;
            public TextView detailView;
            public ImageView iconView;
            public TextView statusView;
        }
    }

    /**
     * id is shown as the row title and detail as the second line; selected is the "0"/"1" flag
     * string that the click handler flips.
     */
    public static class ClassItem {
        public String id;
        public String detail;
        public String selected;
        public ClassItem(String classNumber, String className, String selected) {
            this.id = classNumber;
            this.detail = className;
            this.selected = selected;
        }
    }

}
