/*
 * Screen that loads a count record for the last selected entry and then lets the user move on to
 * writing a message. On creation it inflates the layout, clears the shared recipient lists, shows
 * progress and attaches a one-time database listener that is given this fragment. The submit
 * button sets recipient mode 3 and adds a MessageFragment to a container chosen by the user's
 * role. onPause hides the progress bar only while the fragment is attached.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class UnionChapelFragment extends Fragment {

    public String selectedId = "";
    public String selectedName = "";
    public TextView statusText;
    public Button submitButton;
    public int counter = 0;
    public LinearLayout container;
    public ProgressBar progressBar;
    public long timestamp = 0L;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.student_count_module, container, false);

        submitButton = view.findViewById(R.id.record_completed);
        this.container = view.findViewById(R.id.class_details_container);
        statusText = view.findViewById(R.id.total_count);
        progressBar = view.findViewById(R.id.ss_progress_bar);

        // The submit button starts disabled, and nothing in this method enables it.
        submitButton.setEnabled(false);
        submitButton.setText(getString(R.string.submit));

        ViewUtils.resetState(getActivity());
        AppState.recipientIds.clear();
        AppState.recipientNames.clear();
        ViewUtils.showProgress(progressBar, getActivity());

        // The last entry of each selection wins
        for (String s : AppState.selectedIds) {
            selectedId = s;
        }
        for (String s : AppState.selectedNames) {
            selectedName = s;
        }

        String schoolNode = AppState.schoolNode;
        // If selectedIds was empty, selectedId keeps its empty-string default, and that empty
        // string becomes the last path segment here.
        DatabaseReference ref = DatabaseProvider.getInstance().getReference().child("unionChapel").child("student_count").child(selectedId);
        // The listener receives this fragment and is called for a single read only.
        ref.addListenerForSingleValueEvent(new RecipientCountListener(this));

        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppState.recipient_mode = 3;
                MessageFragment newFragment = new MessageFragment();
                FragmentManager transaction = getFragmentManager();
                // Teachers open the send screen in nav_host_fragment and admins in
                // add_fc_container; for any other role the click does nothing beyond setting
                // recipient_mode.
                if (AppState.userRole.equals("r_teacher")) {
                    // Role r_teacher adds the send screen to screen_area and r_admin adds it to
                    // nav_host_fragment, each on the back stack. Any other role only sets
                    // recipient_mode.
                    FragmentTransaction transaction3 = transaction.beginTransaction();
                    transaction3.add(R.id.screen_area, newFragment, "SendMessage");
                    transaction3.addToBackStack(null);
                    transaction3.commit();
                }

                if (AppState.userRole.equals("r_admin")) {
                    FragmentTransaction transaction3 = transaction.beginTransaction();
                    transaction3.add(R.id.nav_host_fragment, newFragment, "SendMessage");
                    transaction3.addToBackStack(null);
                    transaction3.commit();
                }
            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // getContext returns null once the fragment is detached, so hiding is skipped then.
        if (getContext() != null) {
            ViewUtils.hideProgress(progressBar, getActivity());
        }
    }
}
