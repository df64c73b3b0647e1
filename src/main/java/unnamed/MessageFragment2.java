/*
 * Shows a selectable list of classes and routes the user to a messaging step. Tapping a row flips
 * its ClassItem status between "0" and "1", adds or removes its classId in AppState.class_list,
 * and counts messageType up on a selection and down on a deselection. onCreateView clears the
 * shared AppState selection lists before it registers MessageClassListListener on
 * unionChapel/class_list. The first button opens SendMessageFragment only when the count is
 * exactly one, and the second asks for confirmation when it is positive. Every other case shows a
 * non-cancellable alert built by showMessageDialog.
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

public class MessageFragment2 extends Fragment {
    public Button loginButton;
    public Button logoutButton;
    public long lastUpdate;
    public ClassListAdapter adapter;
    /**
     * This is a selection counter, not a message kind, and it is separate from
     * AppState.messageType, which drives getDialogTitle. Both button handlers branch on it being
     * 0, 1 or more.
     */
    public int messageType = 0;
    public int selectionLimit = 1;
    /**
     * The adapter holds this same list by reference, so changes made here appear after
     * notifyDataSetChanged.
     */
    public ArrayList<ClassItem> classItems = new ArrayList<>();
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131427509, container, false);
        this.loginButton = rootView.findViewById(2131230770);
        this.logoutButton = rootView.findViewById(2131230779);
        this.progressBar = rootView.findViewById(2131231869);
        // requireNonNull throws NullPointerException if the fragment has no activity when the view
        // is created.
        ViewUtils.showProgress(this.progressBar, Objects.requireNonNull(getActivity()));
        LinearLayout layout753 = rootView.findViewById(2131231746);
        LinearLayout layout753_1 = rootView.findViewById(2131231753);
        LinearLayout layout753_2 = rootView.findViewById(2131231754);
        LinearLayout layout753_3 = rootView.findViewById(2131231755);
        LinearLayout layout753_4 = rootView.findViewById(2131231756);
        LinearLayout layout753_5 = rootView.findViewById(2131231757);
        LinearLayout layout753_6 = rootView.findViewById(2131231758);
        LinearLayout layout753_7 = rootView.findViewById(2131231759);
        LinearLayout layout753_8 = rootView.findViewById(2131231760);
        LinearLayout layout754 = rootView.findViewById(2131231747);
        LinearLayout layout755 = rootView.findViewById(2131231748);
        LinearLayout layout756 = rootView.findViewById(2131231749);
        LinearLayout layout757 = rootView.findViewById(2131231750);
        LinearLayout layout758 = rootView.findViewById(2131231751);
        LinearLayout layout759 = rootView.findViewById(2131231752);
        RelativeLayout rel3 = rootView.findViewById(2131231898);
        RelativeLayout rel4 = rootView.findViewById(2131231905);
        RelativeLayout rel5 = rootView.findViewById(2131231906);
        RelativeLayout rel6 = rootView.findViewById(2131231907);
        RelativeLayout rel7 = rootView.findViewById(2131231908);
        RelativeLayout rel8 = rootView.findViewById(2131231909);
        RelativeLayout rel9 = rootView.findViewById(2131231910);
        RelativeLayout rel10 = rootView.findViewById(2131231911);
        RelativeLayout rel11 = rootView.findViewById(2131231912);
        RelativeLayout rel751 = rootView.findViewById(2131231899);
        RelativeLayout rel752 = rootView.findViewById(2131231900);
        RelativeLayout rel753 = rootView.findViewById(2131231901);
        RelativeLayout rel754 = rootView.findViewById(2131231902);
        RelativeLayout rel755 = rootView.findViewById(2131231903);
        RelativeLayout rel756 = rootView.findViewById(2131231904);
        LinearLayout dateLayout = rootView.findViewById(2131230801);
        ListView listView = rootView.findViewById(2131231742);
        // The adapter is built on the same classItems list, so a row position indexes classItems
        // directly in the click handler below.
        this.adapter = new ClassListAdapter(getContext(), this.classItems);
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClassItem item = MessageFragment2.this.classItems.get(position);
                // status must not be null here. Any value other than "0" (ignoring case) counts as
                // selected, so tapping it deselects the row.
                if (item.status.equalsIgnoreCase("0")) {
                    AppState.class_list.add(item.classId);
                    item.status = "1";
                    MessageFragment2.this.messageType++;
                } else {
                    AppState.class_list.remove(item.classId);
                    item.status = "0";
                    MessageFragment2.this.messageType--;
                }
                // Redraws the rows so each check icon follows the status just written.
                MessageFragment2.this.adapter.notifyDataSetChanged();
            }
        });
        this.logoutButton.setText(2131624377);
        this.loginButton.setText(2131624363);
        ViewUtils.resetState(getActivity());
        // The shared selection state is cleared before the class list read is registered, so
        // selections left by an earlier screen do not carry into this one.
        AppState.class_list.clear();
        AppState.section_list.clear();
        AppState.student_name_list.clear();
        AppState.selectedItems.clear();
        AppState.selectionIndex = 0;
        DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
        String child = AppState.appId;
        rootRef.child("unionChapel").child("class_list").addListenerForSingleValueEvent(new MessageClassListListener(this));
        this.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exactly one selection opens SendMessageFragment. The two role checks pick
                // different containers, and any other role makes the tap do nothing.
                if (MessageFragment2.this.messageType == 1) {
                    SendMessageFragment fragment = new SendMessageFragment();
                    FragmentManager fragmentManager2 = MessageFragment2.this.getFragmentManager();
                    if (AppState.userRole.equals("r_teacher")) {
                        FragmentTransaction fragmentTransaction = fragmentManager2.beginTransaction();
                        // The fragment is added rather than replaced and put on the back stack, so
                        // Back removes SendMessageFragment and returns to this list.
                        fragmentTransaction.add(2131231227, fragment, "SectionSelection");
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                    if (AppState.userRole.equals("r_admin")) {
                        FragmentTransaction fragmentTransaction = fragmentManager2.beginTransaction();
                        fragmentTransaction.add(2131231228, fragment, "SectionSelection");
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                } else if (MessageFragment2.this.messageType == 0) {
                    // With nothing selected, the alert carries action code 1, which is handed to
                    // RetryDialogClickListener.
                    MessageFragment2.showMessageDialog(MessageFragment2.this, MessageFragment2.this.getString(2131624366), 1);
                } else {
                    // More than one selection shows a different message with the same action code
                    // 1.
                    MessageFragment2.showMessageDialog(MessageFragment2.this, MessageFragment2.this.getString(2131623997), 1);
                }
            }
        });
        this.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any positive count goes to the confirmation dialog. Zero shows the same
                // no-selection message as the first button, but with action code 2.
                if (MessageFragment2.this.messageType > 0) {
                    MessageFragment2.confirmSend(MessageFragment2.this);
                } else {
                    MessageFragment2.showMessageDialog(MessageFragment2.this, MessageFragment2.this.getString(2131624366), 2);
                }
            }
        });
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding is skipped when detached, because getActivity would then return null and
        // requireNonNull would throw.
        if (getContext() != null) {
            ViewUtils.hideProgress(this.progressBar, Objects.requireNonNull(getActivity()));
        }
    }

    /**
     * Builds a non-cancellable alert titled by getDialogTitle. OK hands the fragment and
     * actionButton to RetryDialogClickListener, so one dialog shape serves both buttons. Any
     * exception thrown while building or showing it is printed, and no dialog appears.
     */
    public static void showMessageDialog(MessageFragment2 fragment, String message, int actionButton) {
        try {
            new AlertDialog.Builder(fragment.getContext())
                    .setTitle(fragment.getDialogTitle())
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new RetryDialogClickListener(fragment, actionButton))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation before sending: OK goes to ConfirmDialogListener and Cancel goes to
     * DialogOkListener, each given the fragment. setCancelable(false) forces the user to pick one
     * of the two buttons.
     */
    public static void confirmSend(MessageFragment2 fragment) {
        try {
            new android.app.AlertDialog.Builder(fragment.getContext())
                    .setTitle(fragment.getDialogTitle())
                    .setMessage("Are you sure to Send Message")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new ConfirmDialogListener(fragment))
                    .setNegativeButton(android.R.string.cancel, new DialogOkListener(fragment))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps AppState.messageType 50 to 55 to a title. Any other value, including 0, gives "Message".
     */
    public final String getDialogTitle() {
        switch (AppState.messageType) {
            case 50:
                return "Announcement";
            case 51:
                return "Classwork Notice";
            case 52:
                return "Classtest Notice";
            case 53:
                return "Exam Notice";
            case 54:
                return "Upload Result";
            case 55:
                return "Upload Answersheet";
            default:
                return "Message";
        }
    }

    /**
     * Adapter over the fragment's classItems list. getCount and getItem read that list directly,
     * and getView inflates its own row layout instead of the resource id passed to super.
     */
    public static class ClassListAdapter extends ArrayAdapter {
        public ArrayList<ClassItem> items;

        public ClassListAdapter(Context context, ArrayList<ClassItem> items) {
            super(context, 0, items);
            this.items = items;
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            ViewHolder holder;

            // On the first use of a row view, the child views are inflated and cached in a
            // ViewHolder tag. Recycled views reuse that tag and skip the lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(parent.getContext()).inflate(2131427443, parent, false);
                holder.colorBar = view.findViewById(2131232175);
                holder.classNameView = view.findViewById(2131232161);
                holder.classCodeView = view.findViewById(2131232173);
                holder.checkIcon = view.findViewById(2131231323);
                holder.hiddenStatus = view.findViewById(2131232196);
                LinearLayout layout = view.findViewById(2131231257);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ClassItem item = this.items.get(position);
            // A null item leaves the row showing whatever a recycled view last held.
            if (item != null) {
                holder.classNameView.setText(item.classId);
                holder.classCodeView.setText(item.className);
                // The hidden status text mirrors item.status.
                holder.hiddenStatus.setText(item.status);

                // The icon follows status: "0" gets one drawable and any other value gets the
                // other, which matches the click handler's test for selected.
                if (item.status.equalsIgnoreCase("0")) {
                    holder.checkIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131165446));
                } else {
                    holder.checkIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131165290));
                }

                // Picks a colour bar by position. Positions above 12 are treated as 1, so row 15
                // uses row 1's colour. Positions 2 and 12 have no case and take the default.
                int color = 2131034127;
                if (position > 12) {
                    position = 1;
                }
                switch (position) {
                    case 0:
                        color = 2131034124;
                        break;
                    case 1:
                        color = 2131034128;
                        break;
                    case 3:
                        color = 2131034129;
                        break;
                    case 4:
                        color = 2131034130;
                        break;
                    case 5:
                        color = 2131034131;
                        break;
                    case 6:
                        color = 2131034132;
                        break;
                    case 7:
                        color = 2131034133;
                        break;
                    case 8:
                        color = 2131034134;
                        break;
                    case 9:
                        color = 2131034135;
                        break;
                    case 10:
                        color = 2131034125;
                        break;
                    case 11:
                        color = 2131034126;
                        break;
                    default:
                        color = 2131034127;
                        break;
                }
                holder.colorBar.setBackgroundColor(ContextCompat.getColor(getContext(), color));
            }
            return view;
        }

        /**
         * Holds one row's child views, filled once when the row view is first inflated.
         */
        public static class ViewHolder {
            public ImageView checkIcon;
            public TextView classCodeView;
            public TextView classNameView;
            public TextView colorBar;
            public TextView hiddenStatus;
        }
    }

    /**
     * One list row. status "0" means unselected, and the click handler writes "1" when the row is
     * selected.
     */
    public static class ClassItem {
        public String classId;
        public String className;
        public String status;

        public ClassItem(String classId, String className, String status) {
            this.classId = classId;
            this.className = className;
            this.status = status;
        }
    }
}
