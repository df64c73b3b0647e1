/*
 * Builds a screen for picking message recipients from a student list and confirming the send.
 * onCreateView inflates the layout and clears the shared AppState selection lists. It then takes
 * the section from AppState.class_list and starts a one-shot read of that section's student_count,
 * handing the reply to a SectionCountListener built with this fragment. Tapping a row flips its
 * status between "0" and "1", keeping AppState.section_list and selectedCount in step. The two
 * buttons read selectedCount to decide whether to open the next fragment, ask for confirmation or
 * show a prompt, and every dialog here takes its title from getMessageTitle.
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

import java.util.ArrayList;
import java.util.Objects;

public class SendMessageFragment extends Fragment {

    public Button sendButton;
    public Button selectButton;
    public ProgressBar progressBar;
    public TextView titleText;
    /**
     * Running count of selections made through row clicks: it goes up on a "0" row and down on any
     * other. Both buttons test this count rather than the size of AppState.section_list.
     */
    public int selectedCount = 0;
    /**
     * The same list object is handed to the adapter, so changes to it appear after
     * notifyDataSetChanged; nothing in this class adds items to it.
     */
    public ArrayList<StudentItem> students = new ArrayList<>();
    public StudentAdapter adapter;

    /**
     * AppState.messageType codes 50 to 55 each map to a fixed title, and any other code, e.g. 49
     * or 56, gives "Message".
     */
    public final String getMessageTitle() {
        String title;
        switch (AppState.messageType) {
            case 50:
                title = "Announcement";
                break;
            case 51:
                title = "Classwork Notice";
                break;
            case 52:
                title = "Classtest Notice";
                break;
            case 53:
                title = "Exam Notice";
                break;
            case 54:
                title = "Upload Result";
                break;
            case 55:
                title = "Upload Answersheet";
                break;
            default:
                title = "Message";
                break;
        }
        return title;
    }

    public long timestamp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131427565, container, false);
        sendButton = (Button) rootView.findViewById(2131230957);
        selectButton = (Button) rootView.findViewById(2131230969);
        LinearLayout footerLayout = (LinearLayout) rootView.findViewById(2131230802);
        titleText = (TextView) rootView.findViewById(2131232223);
        progressBar = (ProgressBar) rootView.findViewById(2131231869);
        ViewUtils.setupProgressBar(progressBar, Objects.requireNonNull(getContext()));
        LinearLayout rowLayout1 = (LinearLayout) rootView.findViewById(2131231746);
        LinearLayout rowLayout2 = (LinearLayout) rootView.findViewById(2131231753);
        LinearLayout rowLayout3 = (LinearLayout) rootView.findViewById(2131231754);
        LinearLayout rowLayout4 = (LinearLayout) rootView.findViewById(2131231755);
        LinearLayout rowLayout5 = (LinearLayout) rootView.findViewById(2131231756);
        LinearLayout rowLayout6 = (LinearLayout) rootView.findViewById(2131231757);
        LinearLayout rowLayout7 = (LinearLayout) rootView.findViewById(2131231758);
        LinearLayout rowLayout8 = (LinearLayout) rootView.findViewById(2131231759);
        LinearLayout rowLayout9 = (LinearLayout) rootView.findViewById(2131231760);
        LinearLayout rowLayout10 = (LinearLayout) rootView.findViewById(2131231747);
        LinearLayout rowLayout11 = (LinearLayout) rootView.findViewById(2131231748);
        LinearLayout rowLayout12 = (LinearLayout) rootView.findViewById(2131231749);
        RelativeLayout cellLayout1 = (RelativeLayout) rootView.findViewById(2131231898);
        RelativeLayout cellLayout2 = (RelativeLayout) rootView.findViewById(2131231905);
        RelativeLayout cellLayout3 = (RelativeLayout) rootView.findViewById(2131231906);
        RelativeLayout cellLayout4 = (RelativeLayout) rootView.findViewById(2131231907);
        RelativeLayout cellLayout5 = (RelativeLayout) rootView.findViewById(2131231908);
        RelativeLayout cellLayout6 = (RelativeLayout) rootView.findViewById(2131231909);
        RelativeLayout cellLayout7 = (RelativeLayout) rootView.findViewById(2131231910);
        RelativeLayout cellLayout8 = (RelativeLayout) rootView.findViewById(2131231911);
        RelativeLayout cellLayout9 = (RelativeLayout) rootView.findViewById(2131231912);
        RelativeLayout cellLayout10 = (RelativeLayout) rootView.findViewById(2131231899);
        RelativeLayout cellLayout11 = (RelativeLayout) rootView.findViewById(2131231900);
        RelativeLayout cellLayout12 = (RelativeLayout) rootView.findViewById(2131231901);
        LinearLayout headerLayout = (LinearLayout) rootView.findViewById(2131230801);

        ListView listView = (ListView) rootView.findViewById(2131231743);
        // The adapter wraps the students list itself, not a copy, so items added to it later show
        // once the adapter is notified.
        adapter = new StudentAdapter(getActivity(), students);
        listView.setAdapter(adapter);
        ViewUtils.resetState(getActivity());
        // Each new view starts with an empty shared selection, so names picked on an earlier visit
        // do not carry over into this one.
        AppState.section_list.clear();
        AppState.selectedCodes.clear();
        AppState.selectedIds.clear();

        // The bar is made visible before the query starts, and nothing in this class hides it
        // again.
        progressBar.setVisibility(View.VISIBLE);
        // Section ends up as the last entry of AppState.class_list, e.g. [A, B, C] gives C. An
        // empty list leaves it as the empty string, which is then used both in the title and as
        // the child key of the query.
        String Section = "";
        for (String item : AppState.class_list) {
            Section = item;
        }
        // getString needs a host activity, so the title is set only while the fragment is
        // attached.
        if (getActivity() != null) {
            titleText.setText(getString(2131624140) + " " + Section + " " + getString(2131624375));
        }

        // The database reply is handed to SectionCountListener, which receives this fragment.
        DatabaseProvider.getInstance().getReference().child("unionChapel")
                .child("student_count")
                .child(Section).addListenerForSingleValueEvent(new SectionCountListener(this));

        sendButton.setText(getString(2131624377));
        selectButton.setText(getString(2131624391));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // The click position indexes straight into students because no header rows are
                // added to the list view.
                StudentItem selectedItem = students.get(position);
                // A status of "0" means not selected. Any other value counts as selected and is
                // reset to "0" on the next tap.
                if (selectedItem.status.equalsIgnoreCase("0")) {
                    AppState.section_list.add(selectedItem.name);
                    selectedItem.status = "1";
                    selectedCount++;
                } else {
                    // remove(Object) drops only the first entry equal to this name, so with two
                    // students of the same name, a tap on either removes one copy.
                    AppState.section_list.remove(selectedItem.name);
                    selectedItem.status = "0";
                    selectedCount--;
                }
                // Redraws the rows so the check icon and status text follow the new status.
                adapter.notifyDataSetChanged();
            }
        });

        selectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Exactly one selection opens AnnouncementListFragment, zero shows a prompt, and
                // two or more do nothing on this button.
                if (selectedCount == 1) {
                    AnnouncementListFragment fragment = new AnnouncementListFragment();
                    FragmentManager fragmentManager = SendMessageFragment.this.getFragmentManager();
                    // The container that receives the fragment depends on the role, and a role
                    // other than r_teacher or r_admin adds nothing. The fragment is added on top
                    // of this one rather than replacing it, and the back stack entry lets Back
                    // remove it.
                    if (AppState.userRole.equals("r_teacher")) {
                        FragmentTransaction transaction =
                                fragmentManager.beginTransaction();
                        transaction.add(2131231227, fragment, "SelectStudent");
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                    if (AppState.userRole.equals("r_admin")) {
                        FragmentTransaction transaction =
                                fragmentManager.beginTransaction();
                        transaction.add(2131231228, fragment, "SelectStudent");
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                } else if (selectedCount == 0) {
                    showMessageDialog(SendMessageFragment.this, getString(2131623995));
                }
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Any positive count asks for confirmation first. OK is handled by
                // MessageDialogClickListener and Cancel by DialogOkListener, and both are given
                // this fragment.
                if (selectedCount > 0) {
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getMessageTitle())
                                .setMessage("Are you sure to Send Message")
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, new MessageDialogClickListener(SendMessageFragment.this))
                                .setNegativeButton(android.R.string.cancel,
                                        new DialogOkListener(SendMessageFragment.this))
                                .setIcon(android.R.drawable.ic_dialog_alert).show();
                    } catch (Exception e) {
                        // A failure while building or showing the dialog is only printed, so the
                        // tap ends with no dialog shown.
                        e.printStackTrace();
                    }
                } else {
                    showMessageDialog(SendMessageFragment.this, getString(2131623995));
                }
            }
        });

        return rootView;
    }

    /**
     * Shows a single-button dialog titled by the fragment's getMessageTitle, with its OK button
     * going to DialogOkListener. Any exception is printed and swallowed.
     */
    public static void showMessageDialog(SendMessageFragment fragment, String message) {
        try {
            new AlertDialog.Builder(fragment.getActivity())
                    .setTitle(fragment.getMessageTitle()).setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogOkListener(fragment))
                    .setIcon(android.R.drawable.ic_dialog_alert).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The progress bar is set up again each time the fragment starts, but only while attached,
        // since getContext needs a host.
        if (getActivity() != null) {
            ViewUtils.setupProgressBar(progressBar, Objects.requireNonNull(getContext()));
        }
    }

    public static class StudentAdapter extends ArrayAdapter {
        public ArrayList<StudentItem> students;

        public StudentAdapter(Context context, ArrayList<StudentItem> students) {
            // Layout resource 0 is passed because getView inflates its own row layout and never
            // uses the superclass view.
            super(context, 0, students);
            this.students = students;
        }

        @Override
        public int getCount() {
            // The count comes from the field, which holds the same list object that was handed to
            // the superclass.
            return students.size();
        }

        @Override
        public Object getItem(int position) {
            return students.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            // A new row inflates the layout and stores its child views in a ViewHolder kept as the
            // tag. A recycled row reuses that tag, so every row must have been built by this
            // method.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(2131427443, parent, false);
                viewHolder.colorView = (TextView) convertView.findViewById(2131232175);
                viewHolder.nameText = (TextView) convertView.findViewById(2131232161);
                viewHolder.codeText = (TextView) convertView.findViewById(2131232173);
                viewHolder.checkIcon = (ImageView) convertView.findViewById(2131231323);
                viewHolder.statusText = (TextView) convertView.findViewById(2131232196);
                LinearLayout cardView = (LinearLayout) convertView.findViewById(2131231257);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            StudentItem student = students.get(position);
            // A null item skips all binding, so a recycled row keeps the text and colour of the
            // item it showed before.
            if (student != null) {
                viewHolder.nameText.setText(student.name);
                viewHolder.codeText.setText(student.code);
                viewHolder.statusText.setText(student.status);

                // Status "0" gets one icon and every other status gets the other.
                if (student.status.equalsIgnoreCase("0")) {
                    viewHolder.checkIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131165446));
                } else {
                    viewHolder.checkIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131165290));
                }

                int colorRes;
                // Positions 0 to 11 each pick their own colour. Position 12 has no case, so it
                // falls to default and shares position 2's colour, and any position above 12 is
                // mapped to 1. Example: 5 gets its own case, 12 gets the default and 20 gets the
                // same colour as 1.
                int colorIndex = position > 12 ? 1 : position;
                switch (colorIndex) {
                    case 0:
                        colorRes = 2131034124;
                        break;
                    case 1:
                        colorRes = 2131034128;
                        break;
                    case 2:
                    default:
                        colorRes = 2131034127;
                        break;
                    case 3:
                        colorRes = 2131034129;
                        break;
                    case 4:
                        colorRes = 2131034130;
                        break;
                    case 5:
                        colorRes = 2131034131;
                        break;
                    case 6:
                        colorRes = 2131034132;
                        break;
                    case 7:
                        colorRes = 2131034133;
                        break;
                    case 8:
                        colorRes = 2131034134;
                        break;
                    case 9:
                        colorRes = 2131034135;
                        break;
                    case 10:
                        colorRes = 2131034125;
                        break;
                    case 11:
                        colorRes = 2131034126;
                        break;
                }

                int color = ContextCompat.getColor(getContext(), colorRes);
                viewHolder.colorView.setBackgroundColor(color);
            }

            return convertView;
        }

        public static class ViewHolder {
            public TextView colorView;
            public TextView nameText;
            public TextView codeText;
            public ImageView checkIcon;
            public TextView statusText;

            public ViewHolder() {
            }
        }
    }

    /**
     * Row data: status is the text shown in the row and also serves as the selection flag, with
     * "0" meaning not selected.
     */
    public static class StudentItem {
        public String code;
        public String name;
        public String status;

        public StudentItem(String code, String name, String status) {
            this.code = code;
            this.name = name;
            this.status = status;
        }
    }
}
