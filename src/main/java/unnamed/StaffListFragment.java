/*
 * Inflates the staff selection screen, clears any earlier selection and starts a one-time read of
 * staff_list. That read is handled by TeacherNameListener2, which is given this fragment.
 * StaffAdapter binds each StaffMember row and links its checkbox to the shared
 * AppState.replayList. It turns the send button on only while that list is non-empty. Send clears
 * AppState.resendRequested and stacks TeacherMessageFragment on top, so pressing back returns to
 * this list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Lists staff with checkboxes. Checked names are kept in AppState.replayList, and sending needs
 * at least one.
 */
public class StaffListFragment extends Fragment {

    /**
     * Backing rows for the list. It starts empty.
     */
    public List<StaffMember> staffItems = new ArrayList<>();

    public Button sendButton;
    public ListView listView;
    public ProgressBar progressBar;

    public long loadStart = 0;
    public long loadEnd = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_teacher_selection, container, false);

        listView         = view.findViewById(R.id.listView2);
        progressBar      = view.findViewById(R.id.progressBar);
        sendButton       = view.findViewById(R.id.submitButton);

        // Starts disabled because replayList is cleared just below, so no name is selected until a
        // checkbox adds one.
        sendButton.setEnabled(false);

        // Clear out the selected teacher list

            AppState.replayList.clear();

            // Both load timestamps are reset to zero before the new read starts.
            loadStart = 0;
            loadEnd = 0;

            DatabaseProvider.getInstance().getReference()
                    .child("unionChapel").child("staff_list")
                    .addListenerForSingleValueEvent(new TeacherNameListener2(StaffListFragment.this));

        sendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                AppState.resendRequested = false;

                FragmentTransaction fragmentTransaction =
                        Objects.requireNonNull(getFragmentManager()).beginTransaction();

                Fragment nextFragment = new TeacherMessageFragment();
                // add rather than replace keeps this fragment under the message box. The
                // "messageBox" tag lets it be found by tag later.
                fragmentTransaction.add(R.id.containerView, nextFragment, "messageBox");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        });

        return view;
    }

    /**
     * Simple holder for one row. A null name or subtitle is shown as empty text by the adapter.
     */
    public class StaffMember {

        public String name;
        public String subtitle;

        public StaffMember (String _name, String _subtitle){
            name = _name;
            subtitle = _subtitle;
        }
    }

    /**
     * Binds one staff row per member. A row is checked when its name is in AppState.replayList.
     */
    public class StaffAdapter extends ArrayAdapter<StaffMember> {

        public StaffAdapter(Context context, List<StaffMember> items) {
            // Resource id 0 is passed because getView inflates staff_cell itself and never uses
            // ArrayAdapter's default row view.
            super(context, 0, items);
        }

        @Override
        public View getView(int position, final View convertView, ViewGroup parent) {

            View listItemView = convertView;

            // Recycled rows are reused as they are, and only new ones are inflated. The cast
            // requires the adapter's context to be an Activity.
            if (listItemView == null) {
                listItemView = ((Activity) getContext()).getLayoutInflater()
                        .inflate(R.layout.staff_cell, parent, false);
            }

            final TextView nameText = listItemView.findViewById(R.id.nameText);
            final TextView titleText = listItemView.findViewById(R.id.titleText);
            final CheckBox checkBox = listItemView.findViewById(R.id.checkBox);

            StaffMember item = getItem(position);

            if (item != null) {

                String name = (item.name != null) ? item.name : "";
                String subtitle = (item.subtitle != null) ? ViewUtils.formatSubtitle(item.subtitle) : "";

                if (getContext() != null) {
                    nameText.setText(name);
                    titleText.setText(subtitle);
                }

                // The checked state is set on every bind because a recycled row still holds the
                // state of whichever name it showed before.
                if(AppState.replayList.contains(name)){
                    checkBox.setChecked(true);
                }else {
                    checkBox.setChecked(false);
                }

            }

            // A new listener replaces the old one on every bind. It reads the row's current
            // displayed name, trimmed, rather than the bound item.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if(checkBox.isChecked()) {

                        // List.add appends, so the same name can be stored more than once if it is
                        // checked again without being unchecked.
                        AppState.replayList.add(nameText.getText().toString().trim());

                        if(AppState.replayList.size()>0) {
                            if (getContext() != null) {
                                sendButton.setEnabled(true);
                            }
                        }else{
                            if (getContext() != null) {
                                sendButton.setEnabled(false);
                            }
                        }

                    }else {

                        // remove(Object) deletes only the first matching entry.
                        AppState.replayList.remove(nameText.getText().toString().trim());

                        // If two names are checked and one is then unchecked, the size is 1 and
                        // send stays enabled. Unchecking the last one brings the size to 0 and
                        // disables it.
                        if(AppState.replayList.size()>0) {
                            if (getContext() != null) {
                                sendButton.setEnabled(true);
                            }
                        }else{
                            if (getContext() != null) {
                                sendButton.setEnabled(false);
                            }
                        }

                    }

                }
            });

            return listItemView;
        }

    }
}
