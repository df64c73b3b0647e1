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

/**
 * Shows the student count for the last selected entry, and opens the message send screen when
 * submit is pressed.
 */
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

        // Submit starts disabled and labelled before any count has loaded.
        submitButton.setEnabled(false);
        submitButton.setText(t(R.string.submit));

        ViewUtils.initScreen(k());
        // Recipient lists are cleared on each view creation, so entries from an earlier screen do
        // not carry over.
        AppState.recipientIds.clear();
        AppState.recipientNames.clear();
        ViewUtils.showProgress(progressBar, g());

        // The last entry of each selection wins
        for (String s : AppState.selectedIds) {
            selectedId = s;
        }
        for (String s : AppState.selectedNames) {
            selectedName = s;
        }

        String schoolNode = AppState.schoolNode;
        // selectedId must already be set by the loops above, because the listener is attached
        // under unionChapel/student_count/<selectedId>.
        DatabaseReference ref = DatabaseProvider.getInstance().getReference().child("unionChapel").child("student_count").child(selectedId);
        ref.addValueListener(new StudentCountListener(this));

        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppState.messageMode = 3;
                MessageSendFragment newFragment = new MessageSendFragment();
                FragmentManager2 transaction = t;
                // Teachers open the send screen in nav_host_fragment and admins in
                // add_fc_container; for any other role the click does nothing beyond setting
                // messageMode.
                if (AppState.userRole.equals("r_teacher")) {
                    FragmentTransaction transaction3 = new BackStackTransaction(transaction);
                    transaction3.g(R.id.nav_host_fragment, newFragment, "SendMessage", 1);
                    transaction3.c(null);
                    transaction3.d();
                }

                if (AppState.userRole.equals("r_admin")) {
                    FragmentTransaction transaction3 = new BackStackTransaction(transaction);
                    transaction3.g(R.id.add_fc_container, newFragment, "SendMessage", 1);
                    transaction3.c(null);
                    transaction3.d();
                }
            }
        });
        return view;
    }

    @Override
    public void I() {
        F = true;
        // The progress bar is hidden only while k() is non-null.
        if (k() != null) {
            ViewUtils.hideProgress(progressBar, g());
        }
    }
}
