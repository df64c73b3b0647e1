/*
 * Admin screen that publishes the school information structure in two stages: first for review,
 * then for all users. loadSchoolStatus reads the status node once to fill four counters and
 * disables each button whose stage already covers every node. When there are nodes, it also starts
 * a read of the whole school_info node, handled by SchoolInfoChildListener. Each button checks
 * adminPublishedNodes against totalNodes, asks for confirmation, writes totalNodes into its own
 * stage counter, then clears the container and reloads the status. loadSchoolInfo reads one named
 * node for RowBinder.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class SchoolStructureFragment extends Fragment {

    public LinearLayout fieldsContainer;
    /**
     * These mirror the status node's total_node, total_node_admin_publish, total_node_all_publish
     * and last_node_number, and they stay 0 until a status read succeeds.
     */
    public long totalNodes=0,adminPublishedNodes=0,allPublishedNodes=0,lastNodeNumber;
    public Button publishReviewButton, publishAllButton;
    public ProgressBar progressBar;
    /**
     * Both publish confirmations set this back to 0 just before the status is reloaded.
     */
    public int pendingCount=0;

    /**
     * Static helper that reads school_info/<nodeName> once and passes the result to RowBinder,
     * together with the fragment and the node name.
     */
    public static void loadSchoolInfo(final SchoolStructureFragment fragment,
            String nodeName) {
        String appId = AppProps.appId;
        DatabaseReference father = DatabaseProvider.getInstance().getReference()
                .child("unionChapel").child("school_info_data");
        father.child("school_info")
                .child(nodeName)
                .addListenerForSingleValueEvent(new RowBinder(fragment, nodeName));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.school_structure, container, false);
        progressBar = view.findViewById(R.id.network_details_post_loading_progress_bar);
        fieldsContainer = view.findViewById(R.id.school_structure_ll);
        publishReviewButton = view.findViewById(R.id.publish_review_btn);
        publishAllButton = view.findViewById(R.id.admin_approve_btn);
        // The bar is shown before the status read, and loadSchoolStatus's callback decides when to
        // hide it.
        ViewUtils.show(progressBar, getActivity());
        loadSchoolStatus();

        publishReviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Review is offered only while fewer nodes are review-published than exist. For
                // example, 12 nodes with 9 review-published opens the dialog, while 12 and 12
                // shows the no-pending alert.
                if (adminPublishedNodes < totalNodes) {
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    String appId = AppProps.appId;
                                    // Stores the current totalNodes as the review counter, marking
                                    // every node counted so far as review-published. The write is
                                    // not awaited before the success alert appears.
                                    DatabaseProvider.getInstance().getReference()
                                            .child("unionChapel").child("school_info_data")
                                            .child("school_info_status")
                                            .child("total_node_admin_publish")
                                            .setValue(totalNodes);
                                    ViewUtils.showAlert(getContext(), "Review publish Successfully",
                                            "Review publish complete...");
                                    // The count and container are cleared first, so the reload
                                    // starts from zero and an empty list instead of adding to the
                                    // old rows.
                                    pendingCount=0;
                                    fieldsContainer.removeAllViews();
                                    loadSchoolStatus();

                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    ViewUtils.showAlert(getContext(), "Review Publish Cancel",
                                            "Review publish cancel no change...");
                                    break;
                            }
                        }
                    };

                    new AlertDialog.Builder(getContext())
                            .setMessage("Are you sure publish for review?")
                            .setPositiveButton("Yes", listener)
                            .setNegativeButton("No", listener)
                            .show();
                } else {
                    ViewUtils.showAlert(getContext(), "No pading Fields for Review!!!",
                            "There are no fields for review...");
                }
            }
        });

        publishAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Publishing to all users requires review to have caught up. With 12 nodes and 9
                // review-published, the pending alert is shown; with 12 and 12, the dialog opens.
                if (adminPublishedNodes < totalNodes) {
                    ViewUtils.showAlert(getContext(), "Some fields are painding!!!",
                            "Some Fields are not publish for review. Please Publish painding fields " +
                                    "for review (using Review Button) then publish for all users using Publish Button");
                }
                else {
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    String appId = AppProps.appId;
                                    // Copies totalNodes into total_node_all_publish. If total_node
                                    // is unchanged, the reload's equality check then disables the
                                    // publish button.
                                    DatabaseProvider.getInstance().getReference()
                                            .child("unionChapel").child("school_info_data")
                                            .child("school_info_status")
                                            .child("total_node_all_publish")
                                            .setValue(totalNodes);
                                    ViewUtils.showAlert(getContext(), "Publish Successfully",
                                            "All users publish complete...");
                                    pendingCount=0;
                                    fieldsContainer.removeAllViews();
                                    loadSchoolStatus();

                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    ViewUtils.showAlert(getContext(), "Publish Cancel",
                                            "All users publish cancel no change...");
                                    break;
                            }
                        }
                    };

                    new AlertDialog.Builder(getContext())
                            .setMessage("Publish to all users. Are you sure?")
                            .setPositiveButton("Yes", listener)
                            .setNegativeButton("No", listener)
                            .show();
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewUtils.release(getActivity());
    }

    /**
     * Reads school_info_status once; both button handlers compare the counters it sets.
     */
    public final void loadSchoolStatus() {
        String appId = AppProps.appId;
        DatabaseProvider.getInstance().getReference()
                .child("unionChapel").child("school_info_data")
                .child("school_info_status")
                .addListenerForSingleValueEvent(new ValueListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // The structure counts as created only if total_node exists; otherwise the
                        // else branch shows an alert and leaves the screen.
                        if (dataSnapshot.child("total_node").exists()) {
                            // The loop body does not use postSnapshot and reads the same four
                            // children each pass, so the counters come out the same however many
                            // children there are. All four values must be present as whole
                            // numbers, since each is cast straight to long.
                            for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {

                                totalNodes = (long) dataSnapshot.child("total_node").getValue();
                                lastNodeNumber = (long) dataSnapshot.child("last_node_number")
                                        .getValue();
                                adminPublishedNodes = (long) dataSnapshot.
                                        child("total_node_admin_publish")
                                        .getValue();
                                allPublishedNodes = (long) dataSnapshot.
                                        child("total_node_all_publish")
                                        .getValue();

                                ViewUtils.hide(progressBar, getActivity());
                            }
                            // A stage whose counter equals totalNodes has nothing left, so its
                            // button is disabled. For example, total 12 with review 12 and all 10
                            // disables only the review button; nothing in this file enables them
                            // again.
                            if (totalNodes == adminPublishedNodes) {
                                publishReviewButton.setEnabled(false);
                            }
                            if (totalNodes == allPublishedNodes) {
                                publishAllButton.setEnabled(false);
                            }
                            // The bar is shown again for this second read, whose listener receives
                            // this fragment.
                            if (totalNodes > 0) {
                                ViewUtils.show(progressBar, getActivity());
                                String appId = AppProps.appId;
                                DatabaseProvider.getInstance().getReference()
                                        .child("unionChapel").child("school_info_data")
                                        .child("school_info")
                                        .addListenerForSingleValueEvent(new SchoolInfoChildListener(SchoolStructureFragment.this));
                            }
                        } else {
                            ViewUtils.hide(progressBar, getActivity());
                            ViewUtils.showAlert(getContext(), "Structure not Created",
                                    "Please create structure from Create Structure option");
                            // Leaves the screen by popping the back stack only when it has
                            // entries; with none, the fragment stays behind the alert.
                            FragmentManager manager = getFragmentManager();
                            if (manager.getBackStackEntryCount() != 0) {
                                manager.popBackStack();
                            }
                        }
                    }

                    // On cancellation, the counters stay as they are, the progress bar is hidden
                    // and the user is told the status could not be read.
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        ViewUtils.hide(progressBar, getActivity());
                        ViewUtils.showAlert(getContext(), "Status not loaded",
                                "Could not read the publish status. Please try again...");
                    }
                });
    }

}
