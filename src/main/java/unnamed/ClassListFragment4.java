/*
 * Shows a selectable list of classes and moves on to a section list once exactly one class is
 * chosen. onCreateView connects the ListView to ClassListAdapter over the fragment's own items
 * list, then starts a read of unionChapel/class_list that SchoolInfoListLoader handles, passing it
 * this fragment. Row taps flip an item's state between "0" and "1" and keep selectedCount and the
 * static AppState.selectedClasses in step. The submit button reads selectedCount to decide between
 * opening SectionListFragment2 and showing an error dialog.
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
import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;

import java.util.ArrayList;
import java.util.Objects;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ClassListFragment4 extends Fragment {
    public ProgressBar progressBar;
    public Button submitButton;
    public long lastRefresh;

    public ClassListAdapter adapter;
    /**
     * Number of items whose state is "1". Only the row click handler changes it, and the submit
     * button goes ahead only when it is exactly 1.
     */
    public int selectedCount = 0;
    public int viewMode = 1;
    /**
     * The adapter holds this same list, so changes made here appear in the ListView once
     * notifyDataSetChanged is called.
     */
    public ArrayList<ClassItem> items = new ArrayList<ClassItem>();

    /**
     * One row. title is the value added to AppState.selectedClasses on selection, subtitle is
     * shown as detail text, and state is "0" when unselected and "1" when selected. state must not
     * be null, because both the adapter and the click handler call equalsIgnoreCase on it.
     */
    public static class ClassItem {

        public String title;
        public String subtitle;
        public String state;

        public ClassItem(String schooltile, String id, String state)
        {
            this.title = schooltile;
            this.subtitle = id;
            this.state = state;
        }
    }
    /**
     * Keeps the list reference it was given, and getCount and getItem read that list directly. The
     * fragment's list must therefore be changed in place, not replaced, or the adapter keeps
     * showing the old one.
     */
    public static class ClassListAdapter extends ArrayAdapter
    {
        public ArrayList<ClassItem> items;

        public ClassListAdapter(Context context, ArrayList<ClassItem> stringArrayList) {
            super(context, 0, stringArrayList);
            this.items = stringArrayList;

        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        /**
         * Caches a row's child views so a recycled row skips the findViewById lookups.
         */
        public static class ViewHolder {
            public TextView titleView;
            public TextView nameView;
            public TextView detailView;
            public ImageView iconView;
            public TextView statusView;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            // A row is inflated only when there is no view to recycle. Its holder is stored as the
            // view tag, and recycled rows take the holder back from that tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(2131427443, parent, false);
                viewHolder.titleView = convertView.findViewById(2131232175);
                viewHolder.nameView = convertView.findViewById(2131232161);
                viewHolder.detailView = convertView.findViewById(2131232173);
                viewHolder.iconView = convertView.findViewById(2131231323);
                viewHolder.statusView = convertView.findViewById(2131232196);

                LinearLayout content = convertView.findViewById(2131231257);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            final ClassItem student = items.get(position);

            if (student != null) {


                viewHolder.nameView.setText(student.title);
                viewHolder.detailView.setText(student.subtitle);
                viewHolder.statusView.setText(student.state);

                // Rows with state "0" (any case) get one icon; every other state gets the other
                // one.
                if (student.state.equalsIgnoreCase("0"))
                    viewHolder.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131165446));
                else
                    viewHolder.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131165290));
                int clr;
                // The title colour depends only on the row position. Positions 0, 1 and 3 to 11
                // each have their own colour, and positions 2 and 12 take the default. Any
                // position above 12 is mapped to 1, so row 20 is coloured like row 1.
                switch(position>12?1:position)
                {
                    case 0:
                        clr = 2131034124;
                        break;
                    case 1:
                        clr = 2131034128;
                        break;
                    case 3:
                        clr = 2131034129;
                        break;
                    case 4:
                        clr = 2131034130;
                        break;
                    case 5:
                        clr = 2131034131;
                        break;
                    case 6:
                        clr = 2131034132;
                        break;
                    case 7:
                        clr = 2131034133;
                        break;
                    case 8:
                        clr = 2131034134;
                        break;
                    case 9:
                        clr = 2131034135;
                        break;
                    case 10:
                        clr = 2131034125;
                        break;
                    case 11:
                        clr = 2131034126;
                        break;
                    default:
                        clr = 2131034127;
                }
                viewHolder.titleView.setBackgroundColor(ContextCompat.getColor(getContext(), clr));

            }




            return convertView;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(2131427574, container, false);


        LinearLayout all = v.findViewById(2131231746);
        LinearLayout nur = v.findViewById(2131231753);
        LinearLayout pg = v.findViewById(2131231754);
        LinearLayout lkg = v.findViewById(2131231755);
        LinearLayout ukg = v.findViewById(2131231756);
        LinearLayout one = v.findViewById(2131231757);
        LinearLayout two = v.findViewById(2131231758);
        LinearLayout three = v.findViewById(2131231759);
        LinearLayout four = v.findViewById(2131231760);

        LinearLayout five = v.findViewById(2131231747);
        LinearLayout six = v.findViewById(2131231748);
        LinearLayout seven = v.findViewById(2131231749);
        LinearLayout eight = v.findViewById(2131231750);
        LinearLayout nine = v.findViewById(2131231751);
        LinearLayout ten = v.findViewById(2131231752);

        RelativeLayout rall = v.findViewById(2131231898);
        RelativeLayout rnur = v.findViewById(2131231905);
        RelativeLayout rpg = v.findViewById(2131231906);
        RelativeLayout rlkg = v.findViewById(2131231907);
        RelativeLayout rukg = v.findViewById(2131231908);
        RelativeLayout rone = v.findViewById(2131231909);
        RelativeLayout rtwo = v.findViewById(2131231910);
        RelativeLayout rthree = v.findViewById(2131231911);
        RelativeLayout rfour = v.findViewById(2131231912);
        RelativeLayout rfive = v.findViewById(2131231899);
        RelativeLayout rsix = v.findViewById(2131231900);
        RelativeLayout rseven = v.findViewById(2131231901);
        RelativeLayout reight = v.findViewById(2131231902);
        RelativeLayout rnine = v.findViewById(2131231903);
        RelativeLayout rten = v.findViewById(2131231904);

        submitButton = v.findViewById(2131230761);
        progressBar = v.findViewById(2131231869);
        // The progress bar is shown only while the fragment has an activity and a context; onPause
        // hides it again.
        if (getActivity()!=null && getContext() != null)
            ViewUtils.showProgress(progressBar, getActivity());
        final ListView studentList = v.findViewById(2131231742);
        adapter = new ClassListAdapter(getContext(),items);
        studentList.setAdapter(adapter);



        studentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View view, int pos, long id) {
                // A tap toggles the row. Selecting adds the title to AppState.selectedClasses and
                // records it as lastSelectedClass; deselecting removes it but leaves
                // lastSelectedClass as it was. For example, tapping two unselected rows makes
                // selectedCount 2, and submit then shows the too-many error instead of navigating.
                final ClassItem item = items.get(pos);

                if (item.state.equalsIgnoreCase("0")) {
                    AppState.selectedClasses.add(item.title);
                    AppState.lastSelectedClass = item.title;
                    item.state = "1";

                    selectedCount++;
                } else {
                    AppState.selectedClasses.remove(item.title);
                    item.state = "0";
                    selectedCount--;
                }
                // Redraws the rows so the new state text and icon appear.
                adapter.notifyDataSetChanged();

            }
        });

        // The title is set through the host activity's own method, chosen by role. The activity
        // must be a HomeScreen for r_teacher or an Admin_homescreen for r_admin, or the cast
        // throws ClassCastException. Any other role leaves the title unchanged.
        if (AppState.userRole.equals("r_teacher"))
        {
            ((HomeScreen)getActivity()).setActionBarTitle(getString(2131624006));
        }
        if (AppState.userRole.equals("r_admin"))
        {
            ((Admin_homescreen)getActivity()).setToolbarTitle(getString(2131624006));
        }
        viewMode = 1;

        // The class list read starts again each time the view is created, and its result goes to
        // SchoolInfoListLoader, which is given this fragment.
        final DatabaseReference root = DatabaseProvider.getInstance().getReference();
        String schoolName = AppState.schoolName;
        final DatabaseReference allClass = root.child("unionChapel").child("class_list");
        ValueListener classListListener = new SchoolInfoListLoader(this);
        allClass.addListenerForSingleValueEvent(classListListener);



        submitButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Navigation needs exactly one selected class; two
                                                // or more, and zero, each show a different error
                                                // string.
                                                if (selectedCount == 1)
                                                {
                                                    SectionListFragment2 studentfragment = new SectionListFragment2();
                                                    FragmentManager fragmentManager = getFragmentManager();
                                                    // Teachers get SectionListFragment2 added to one
                                                    // container and admins to another. Either way it is
                                                    // added on top of this fragment, tagged
                                                    // StudentDetailsSection and put on the back stack,
                                                    // so Back returns here. For a teacher a null
                                                    // fragment manager throws NullPointerException,
                                                    // while for an admin navigation is simply skipped;
                                                    // other roles do nothing.
                                                    if (AppState.userRole.equals("r_teacher"))
                                                    {
                                                        if (fragmentManager == null)
                                                            throw null;
                                                        FragmentTransaction ft = fragmentManager.beginTransaction();
                                                        ft.add(2131231227, studentfragment, "StudentDetailsSection");
                                                        ft.addToBackStack(null);
                                                        ft.commit();
                                                    }
                                                    if (fragmentManager != null)
                                                    if (AppState.userRole.equals("r_admin"))
                                                    {
                                                        FragmentTransaction ft = fragmentManager.beginTransaction();
                                                        ft.add(2131231228, studentfragment, "StudentDetailsSection");
                                                        ft.addToBackStack(null);
                                                        ft.commit();
                                                    }
                                                }
                                                else if (selectedCount > 1)
                                                    showError(ClassListFragment4.this,getString(2131623996));
                                                 else
                                                    showError(ClassListFragment4.this,getString(2131624366));
                                            }
                                        });



        return v;
    }



    @Override
    public void onPause() {
        super.onPause();
        // requireNonNull throws NullPointerException if the fragment is no longer attached to an
        // activity when it pauses.
        ViewUtils.hideProgress(progressBar, Objects.requireNonNull(getActivity()));
        ViewUtils.hideKeyboard(getActivity());

    }

    /**
     * Shows a non-cancelable alert with a fixed title resource, the given message and an OK button
     * handled by ErrorDialogListener. A null fragment throws NullPointerException. Any exception
     * while building or showing the dialog is printed and swallowed, so the caller carries on
     * without a dialog.
     */
    public static void showError(ClassListFragment4 fragment, String message)
    {
        if (fragment == null)
            throw null;

        try
        {
            new AlertDialog.Builder(fragment.getContext()).setTitle(fragment.getString(2131624006)).setMessage(message)
                    .setCancelable(false).setPositiveButton(android.R.string.ok, new ErrorDialogListener(fragment))
                    .setIcon(android.R.drawable.ic_dialog_alert).show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
