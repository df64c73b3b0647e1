/*
 * Builds the section picker. onCreateView clears the shared selection lists, binds a
 * SectionAdapter to the sections list and starts a one-shot read of section_list/<code>, whose
 * result goes to SectionItemsListener. Row taps flip an item's state between "0" and "1" and keep
 * selectedCount and AppState.classList in step. The submit handler records the choice in AppState
 * and pushes DateRangeFragment onto the back stack. SectionAdapter draws each SectionItem through
 * a ViewHolder, with an icon chosen by state and a colour chosen by position.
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
import androidx.fragment.app.FragmentManager;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;
import androidx.fragment.app.FragmentTransaction;

/**
 * Lists the sections stored under the last class in AppState.selectedClasses. Tapping a row toggles its
 * selection, and the submit button moves on to date selection only when at least one section is
 * picked.
 */
public class SectionListFragment2 extends Fragment {
    /**
     * The adapter wraps this same sections list object, so rows added to sections appear after
     * notifyDataSetChanged.
     */
    public SectionAdapter adapter;
    public Button sendButton;
    public Button cancelButton;
    public TextView infoText;
    /**
     * Counts rows whose state is "1". Submit checks this count, not classList, to decide whether
     * anything was picked.
     */
    public int selectedCount = 0;
    public ArrayList<SectionItem> sections = new ArrayList<>();
    public ProgressBar progressBar;
    public long updatedAt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_list, container, false);
        sendButton = view.findViewById(R.id.sendBtn);
        cancelButton = view.findViewById(R.id.cancelBtn);
        LinearLayout headerLayout = view.findViewById(R.id.tabInfo);
        infoText = view.findViewById(R.id.infoText);
        cancelButton.setEnabled(false);
        progressBar = view.findViewById(R.id.progressStudentList);
        LinearLayout btn1 = view.findViewById(R.id.btn1);
        LinearLayout btn2 = view.findViewById(R.id.btn2);
        LinearLayout btn3 = view.findViewById(R.id.btn3);
        LinearLayout btn4 = view.findViewById(R.id.btn4);
        LinearLayout btn5 = view.findViewById(R.id.btn5);
        LinearLayout btn6 = view.findViewById(R.id.btn6);
        LinearLayout btn7 = view.findViewById(R.id.btn7);
        LinearLayout btn8 = view.findViewById(R.id.btn8);
        LinearLayout btn9 = view.findViewById(R.id.btn9);
        LinearLayout btn10 = view.findViewById(R.id.btn10);
        LinearLayout btn11 = view.findViewById(R.id.btn11);
        LinearLayout btn12 = view.findViewById(R.id.btn12);
        RelativeLayout btn13 = view.findViewById(R.id.btn13);
        RelativeLayout btn14 = view.findViewById(R.id.btn14);
        RelativeLayout btn15 = view.findViewById(R.id.btn15);
        RelativeLayout btn16 = view.findViewById(R.id.btn16);
        RelativeLayout btn17 = view.findViewById(R.id.btn17);
        RelativeLayout btn18 = view.findViewById(R.id.btn18);
        RelativeLayout btn19 = view.findViewById(R.id.btn19);
        RelativeLayout btn20 = view.findViewById(R.id.btn20);
        RelativeLayout btn21 = view.findViewById(R.id.btn21);
        RelativeLayout btn21a = view.findViewById(R.id.btn21a);
        RelativeLayout btn21b = view.findViewById(R.id.btn21b);
        RelativeLayout btn21c = view.findViewById(R.id.btn21c);
        LinearLayout actionLayout = view.findViewById(R.id.actionLayout);
        ViewUtils.prepare(getContext());
        // Selections from a previous visit are dropped, so every visit starts with nothing picked.
        AppState.classList.clear();
        AppState.checkedItems.clear();
        AppState.selectedCodes.clear();
        ListView listView = view.findViewById(R.id.list);
        adapter = new SectionAdapter(getContext(), sections);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // State "0" means unselected, and any other value is treated as selected and
                // flipped back to "0". Example: tapping a "0" row adds its id, sets "1" and raises
                // the count to 1; tapping it again removes the id, sets "0" and brings the count
                // back to 0.
                SectionItem item = sections.get(position);
                if (item.state.equalsIgnoreCase("0")) {
                    AppState.classList.add(item.id);
                    item.state = "1";
                    selectedCount++;
                } else {
                    AppState.classList.remove(item.id);
                    item.state = "0";
                    selectedCount--;
                }
                // Redraws the rows so the tapped row's icon switches between circle and check.
                adapter.notifyDataSetChanged();
            }
        });

        // The progress bar is shown only while the fragment is attached to an activity and a
        // context.
        if (getActivity() != null && getContext() != null) {
            ViewUtils.showProgress(progressBar, getActivity());
        }

        // The last section id in the list is the one shown
        String code = "";
        // code ends up as the last element. If selectedClasses is empty, code stays "".
        for (String s : AppState.selectedClasses) {
            code = s;
        }

        if (getContext() != null) infoText.setText(getString(R.string.section_key) + code + "  " + getString(R.string.show_section_members));

        DatabaseReference sectionRef = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;
        // One-shot read of this class's sections, with this fragment handed to
        // SectionItemsListener.
        sectionRef.child("unionChapel").child("section_list").child(code).addListenerForSingleValueEvent(new SectionItemsListener(this));

        sendButton.setText(getString(R.string.submit_btn_text));
        cancelButton.setText(getString(R.string.close_btn_text));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AppState.sourceType records how many sections were picked: 3 for one, 2 for
                // several.
                if (selectedCount > 0) {
                    if (AppState.classList.size() == 1) {
                        AppState.sourceType = 3; // single section
                    }
                    if (AppState.classList.size() > 1) {
                        AppState.sourceType = 2; // multiple sections
                    }
                    // The date fields are cleared before DateRangeFragment opens.
                    AppState.selectedDay = 0;
                    AppState.selectedMonth = 0;
                    AppState.selectedYear = 0;
                    Fragment fragment = new DateRangeFragment();
                    FragmentManager fm = getFragmentManager();
                    // Throws NullPointerException when the fragment has no fragment manager.
                    if (fm == null) throw null;
                    FragmentTransaction ft = fm.beginTransaction();
                    // add keeps this list in R.id.frame beneath the new fragment, unlike replace.
                    // The back stack entry lets Back remove DateRangeFragment and show the list
                    // again.
                    ft.add(R.id.frame, fragment, "UDateSelect");
                    ft.addToBackStack(null);
                    ft.commit();

                } else {
                    String message = getString(R.string.select_one);
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        String type = "Message";
                        // Builds the title from messageType: 53 gives "Resend Exam Notice", and
                        // unmatched codes keep "Resend Message".
                        switch (AppState.messageType) {
                            case 53:
                                type = "Exam Notice";
                                break;
                            case 51:
                                type = "Classwork Notice";
                                break;
                            case 52:
                                type = "Classtest Notice";
                                break;
                            case 54:
                                type = "Upload Result";
                                break;
                            case 55:
                                type = "Upload Answersheet";
                                break;
                            case 50:
                                type = "Announcement";
                                break;
                        }
                        builder
                                .setTitle("Resend " + type)
                                .setMessage(message)
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, new ResendAlertListener(SectionListFragment2.this))
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                    } catch (Exception e) {
                        // A failure while building or showing the dialog is printed and swallowed,
                        // so the user sees nothing.
                        e.printStackTrace();
                    }
                }
            }
        });

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The progress bar is hidden on pause only while the fragment is still attached.
        if (getActivity() != null && getContext() != null) {
            ViewUtils.hideProgress(progressBar, getActivity());
        }
    }

    /**
     * One row: label, id and a state string that both the click handler and the adapter read as
     * "0" for unselected and anything else for selected.
     */
    public static class SectionItem {
        public String label;
        public String id;
        public String state;

        public SectionItem(String label, String id, String state) {
            this.label = label;
            this.id = id;
            this.state = state;
        }
    }

    /**
     * Passes 0 as the layout resource to ArrayAdapter, which works because getView is overridden
     * and inflates list_item_set_section itself.
     */
    public static class SectionAdapter extends ArrayAdapter {
        public ArrayList<SectionItem> items;

        public static class ViewHolder {
            public TextView colorView;
            public TextView nameView;
            public TextView codeView;
            public ImageView iconView;
            public TextView statusView;
        }

        public SectionAdapter(Context context, ArrayList<SectionItem> items) {
            super(context, 0, items);
            this.items = items;
        }

        @Override
        public int getCount() {
            // Counts come from items, the same list handed to super.
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;
            // The first use of a row view inflates it and caches its child views in a ViewHolder
            // stored as the tag. Recycled views reuse that tag and skip the findViewById lookups.
            if (view == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.list_item_set_section, parent, false);
                holder.colorView = view.findViewById(R.id.color_view);
                holder.nameView = view.findViewById(R.id.section_name);
                holder.codeView = view.findViewById(R.id.family_id);
                holder.iconView = view.findViewById(R.id.section_icon);
                holder.statusView = view.findViewById(R.id.section_status);
                LinearLayout headerLayout = view.findViewById(R.id.elementHeader);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            SectionItem item = items.get(position);
            if (item != null) {
                holder.nameView.setText(item.id);
                holder.codeView.setText(item.label);
                holder.statusView.setText(item.state);
                // The icon is an empty circle for "0" and a check circle for any other state.
                if (item.state.equalsIgnoreCase("0")) {
                    holder.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.circle_shape));
                } else {
                    holder.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.check_circle_shape));
                }
                // Positions above 12 reuse position 1's pink. For example, row 15 gets colorPink,
                // and position 12 falls through to the default yellow.
                if (position > 12) position = 1;
                int color;
                switch (position) {
                    case 0:
                        color = ContextCompat.getColor(getContext(), R.color.colorRed);
                        break;
                    case 1:
                        color = ContextCompat.getColor(getContext(), R.color.colorPink);
                        break;
                    case 3:
                        color = ContextCompat.getColor(getContext(), R.color.colorDeepPurple);
                        break;
                    case 4:
                        color = ContextCompat.getColor(getContext(), R.color.colorIndigo);
                        break;
                    case 5:
                        color = ContextCompat.getColor(getContext(), R.color.colorBlue);
                        break;
                    case 6:
                        color = ContextCompat.getColor(getContext(), R.color.colorLightBlue);
                        break;
                    case 7:
                        color = ContextCompat.getColor(getContext(), R.color.colorCyan);
                        break;
                    case 8:
                        color = ContextCompat.getColor(getContext(), R.color.colorTeal);
                        break;
                    case 9:
                        color = ContextCompat.getColor(getContext(), R.color.colorGreen);
                        break;
                    case 10:
                        color = ContextCompat.getColor(getContext(), R.color.colorLightGreen);
                        break;
                    case 11:
                        color = ContextCompat.getColor(getContext(), R.color.colorLime);
                        break;
                    default:
                        color = ContextCompat.getColor(getContext(), R.color.colorYellow);
                        break;
                }
                holder.colorView.setBackgroundColor(color);
            }
            return view;
        }
    }

}
