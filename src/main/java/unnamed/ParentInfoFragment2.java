/*
 * Publishes parent info in two stages, driven by counters under
 * parent_info_data/parent_info_status. refreshStatus reads total_node, last_node_number and the
 * two publish counters, and disables a button whose counter already equals total_node. When
 * total_node is positive it also loads the parent_info list through ParentInfoListLoader. Admin
 * publish is offered only while adminPublish is below totalNode, and publish to all only once that
 * gap is closed. Each confirmed publish writes totalNode into its counter, clears the container
 * and calls refreshStatus again.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class ParentInfoFragment2 extends Fragment {
    public Button publishAdminButton;
    public Button publishAllButton;
    public ProgressBar progressBar;

    /**
     * The counters stay 0 until the first refreshStatus read completes.
     */
    public long totalNode = 0;
    public long lastNodeNumber;
    public long adminPublish = 0;
    public long allPublish = 0;
    public LinearLayout container;
    /**
     * count is reset to 0 together with the container after each publish.
     */
    public int count = 0;


    /**
     * Throws NullPointerException when fragment2 is null. Otherwise it reads one family's node
     * once and passes the snapshot and familyId to FieldRowRenderer.
     */
    public static void loadParentInfo(ParentInfoFragment2 fragment2, String familyId) {
        if (fragment2 == null) {
            throw null;
        }
        DatabaseReference infoRef = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;
        infoRef.child("unionChapel").child("parent_info_data").child("parent_info").child(familyId).addListenerForSingleValueEvent(new FieldRowRenderer(fragment2, familyId));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parent_info, parent, false);
        progressBar = view.findViewById(R.id.progressParentInfo);
        container = view.findViewById(R.id.container);
        publishAdminButton = view.findViewById(R.id.btn_publish);
        publishAllButton = view.findViewById(R.id.btn_publish_all);
        // The progress bar is shown before the asynchronous status read, and refreshStatus hides
        // it again.
        ViewUtils.showProgress(progressBar, getActivity());
        refreshStatus();
        publishAdminButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Admin publish is offered only while its counter is behind the total. Once they
                // match, the user gets an info dialog instead of a confirmation.
                if (adminPublish < totalNode) {
                    // Write the data
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    DatabaseReference one = DatabaseProvider.getInstance().getReference();
                                    String appId = AppState.appId;
                                    // After the refresh, the admin counter equals totalNode, so
                                    // the admin button is disabled and publish to all becomes
                                    // allowed.
                                    one.child("unionChapel").child("parent_info_data").child("parent_info_status").child("total_node_admin_publish").setValue(totalNode);
                                    ViewUtils.showDialog(getContext(), getString(R.string.publish_summery_title), getString(R.string.publish_summery_msg));
                                    count = 0;
                                    // The rows are cleared before refreshStatus reloads, so the
                                    // reload starts from an empty container.
                                    container.removeAllViews();
                                    refreshStatus();
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    ViewUtils.showDialog(getContext(), getString(R.string.publish_decline_title), getString(R.string.publish_decline_msg_1));
                                    break;
                            }
                        }
                    };
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(getString(R.string.are_you_sure))
                            .setPositiveButton(getString(R.string.yes), dialogClickListener)
                            .setNegativeButton(getString(R.string.no), dialogClickListener)
                            .show();
                } else {
                    ViewUtils.showDialog(getContext(), getString(R.string.publish_info_title), getString(R.string.publish_info_msg_1));
                }
            }
        });

        publishAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publish to all is blocked with a warning while admin publish is still behind the
                // total.
                if (adminPublish < totalNode) {
                    ViewUtils.showDialog(getContext(), getString(R.string.publish_warning_title), getString(R.string.publish_warning_msg_1));
                } else {
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    DatabaseReference one = DatabaseProvider.getInstance().getReference();
                                    String appId = AppState.appId;
                                    one.child("unionChapel").child("parent_info_data").child("parent_info_status")
                                            .child("total_node_all_publish").setValue(totalNode);
                                    ViewUtils.showDialog(getContext(), getString(R.string.publish_all_title), getString(R.string.publish_all_msg));
                                    count = 0;
                                    container.removeAllViews();
                                    refreshStatus();
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    ViewUtils.showDialog(getContext(), getString(R.string.publish_all_cancel_title), getString(R.string.publish_decline_msg_1));
                                    break;
                            }
                        }
                    };
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(getString(R.string.publish_warning_msg_2))
                            .setPositiveButton(getString(R.string.yes), dialogClickListener)
                            .setNegativeButton(getString(R.string.no), dialogClickListener).show();
                }
            }
        });

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        ViewUtils.reset(getActivity());
    }

    public final void refreshStatus() {
        DatabaseReference reference = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;
        // A single-value read fetches the status once and does not keep listening for later
        // changes.
        reference.child("unionChapel").child("parent_info_data").child("parent_info_status").addListenerForSingleValueEvent(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.child("total_node").exists()) {
                    for (DataSnapshot d : snapshot.getChildren()) {
                        totalNode = (long) snapshot.child("total_node").getValue();
                        lastNodeNumber = (long) snapshot.child("last_node_number").getValue();
                        adminPublish = (long) snapshot.child("total_node_admin_publish").getValue();
                        allPublish = (long) snapshot.child("total_node_all_publish").getValue();
                        Log.i("Fragment ###> ", "True " + totalNode);
                        ViewUtils.hideProgress(progressBar, getActivity());
                    }
                    // A button whose counter equals the total is disabled. Nothing in this class
                    // enables it again, so it stays disabled for the life of this view.
                    if (totalNode == adminPublish) {
                        publishAdminButton.setEnabled(false);
                    }
                    if (totalNode == allPublish) {
                        publishAllButton.setEnabled(false);
                    }
                    // The list is loaded only for a positive total, and the progress bar is shown
                    // again for that second read.
                    if (totalNode > 0) {
                        ViewUtils.showProgress(progressBar, getActivity());
                        DatabaseReference one = DatabaseProvider.getInstance().getReference();
                        String appId = AppState.appId;
                        StringUtils.childPath(one, "unionChapel", "parent_info_data", "parent_info").addListenerForSingleValueEvent(new ParentInfoListLoader(ParentInfoFragment2.this));
                    }
                } else {
                    // With no total_node in the status node, the user is told and the screen
                    // leaves. popBackStackImmediate pops synchronously, and only when the back
                    // stack has an entry.
                    ViewUtils.hideProgress(progressBar, getActivity());
                    ViewUtils.showDialog(getContext(), getString(R.string.info_condition_title), getString(R.string.info_condition_msg));
                    if (getFragmentManager().getBackStackEntryCount() != 0) {
                        getFragmentManager().popBackStackImmediate();
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // A failed or cancelled read hides the progress bar and logs the error. The
                // counters keep their previous values.
                ViewUtils.hideProgress(progressBar, getActivity());
                Log.w("Fragment ###> ", "Status read failed: " + error);
            }
        });
    }
}
