/*
 * Shows the publish state of the student records under unionChapel/student_info_data and lets the
 * user mark them admin-published and then all-published. onCreateView binds the views and calls
 * loadNodeStatus. That method reads the status counters, enables or disables the two buttons and
 * then requests each student record through fetchStudentInfo. After the user confirms, each
 * publish button writes totalNode into its counter, clears the list and calls loadNodeStatus
 * again, so the counter fields are reread after every write. All-publish is only offered once
 * admin publish covers every node.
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

import java.util.Iterator;

public class NodePublishFragment extends Fragment {

    public ProgressBar progressBar;
    public LinearLayout listContainer;
    public Button adminPublishButton;
    public Button allPublishButton;
    /**
     * Until the first status read arrives, totalNode and adminPublishCount are both 0, so a click
     * on either button takes the branch for adminPublishCount >= totalNode.
     */
    public long totalNode = 0;
    public long adminPublishCount = 0;
    public long lastNodeNumber;
    public long allPublishCount = 0;
    /**
     * Shown code only ever resets this to 0; loadNodeStatus compares totalNode with renderedCount
     * - 1, so with 5 nodes it must stand at 6 for the final button check to run.
     */
    public int renderedCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View view = inflater.inflate(R.layout.node_publish_fragment, container, false);
        progressBar = view.findViewById(R.id.progress_node_fetching);
        listContainer = view.findViewById(R.id.container_student_node_list);
        adminPublishButton = view.findViewById(R.id.button_admin_publish);
        allPublishButton = view.findViewById(R.id.button_all_publish);

        ViewUtils.showProgress(progressBar, getActivity());
        loadNodeStatus();


        adminPublishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Admin publish is offered only while nodes remain outside it: totalNode 10 with
                // adminPublishCount 7 opens the dialog, while 10 and 10 shows the informational
                // message instead.
                if (adminPublishCount < totalNode) {
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    // Writing the full node count means the reload finds
                                    // adminPublishCount equal to totalNode and disables the admin
                                    // button.
                                    DatabaseProvider.getInstance().getReference().child("unionChapel").child("student_info_data").child("student_info_status").child("total_node_admin_publish").setValue(totalNode);
                                    ViewUtils.showMessage(getContext(), getString(R.string.admin_publish_dialog_header), getString(R.string.admin_publish_dialog_text));
                                    // The rows are cleared and the counter reset before
                                    // loadNodeStatus, so rendering starts from zero for the fresh
                                    // fetch.
                                    renderedCount = 0;
                                    listContainer.removeAllViews();
                                    loadNodeStatus();
                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    //No button clicked
                                    ViewUtils.showMessage(getContext(), getString(R.string.admin_publish_fail_dialog_header), getString(R.string.admin_publish_fail_dialog_text));
                                    break;
                            }
                        }
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(getString(R.string.admin_publish_dialog_question)).setPositiveButton(getString(R.string.postive_text), dialogClickListener)
                            .setNegativeButton(getString(R.string.negative_text), dialogClickListener).show();
                } else {
                    ViewUtils.showMessage(getContext(), getString(R.string.info_text), getString(R.string.some_node_missing_inadminpublish));
                }
            }
        });

        allPublishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All-publish needs admin publish to cover every node first; with totalNode 10 and
                // adminPublishCount 7 the user is told admin publish is not complete and no dialog
                // opens.
                if (adminPublishCount < totalNode) {
                    ViewUtils.showMessage(getContext(), getString(R.string.allpublish_fail_dialog_txt), getString(R.string.admin_publish_not_completed));
                } else {
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    // Sets total_node_all_publish to totalNode, after which the
                                    // reload finds allPublishCount equal to totalNode and disables
                                    // this button.
                                    DatabaseProvider.getInstance().getReference().child("unionChapel").child("student_info_data").child("student_info_status").child("total_node_all_publish").setValue(totalNode);
                                    ViewUtils.showMessage(getContext(), getString(R.string.all_publish_dialog_header), getString(R.string.all_publish_succsessful_dialog_txt));
                                    renderedCount = 0;
                                    listContainer.removeAllViews();
                                    loadNodeStatus();
                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    //No button clicked
                                    ViewUtils.showMessage(getContext(), getString(R.string.all_publish_fail_dialog_txt), getString(R.string.all_publish_fail_dialog_msg));
                                    break;
                            }
                        }
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(getString(R.string.all_publish_dialog_question)).setPositiveButton(getString(R.string.postive_text), dialogClickListener)
                            .setNegativeButton(R.string.negative_text, dialogClickListener).show();

                }
            }
        });

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        ViewUtils.hideKeyboard(getActivity());
    }

    /**
     * Issues one single-value read of student_info/<nodeNumber> and hands the fragment and key to
     * FetchStudentInfoCallback, which receives the result.
     */
    public static void fetchStudentInfo(final NodePublishFragment nodePublishFragment, String nodeNumber) {
        DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
        DatabaseReference studentRef = rootRef.child("unionChapel").child("student_info_data").child("student_info").child(nodeNumber);

        studentRef.addListenerForSingleValueEvent(new FetchStudentInfoCallback(nodePublishFragment, nodeNumber));
    }

    /**
     * Reads student_info_status once. If it has a total_node child, the counters are copied into
     * the fields, the buttons are updated and the student list read starts; without it, the screen
     * reports a server error.
     */
    public final void loadNodeStatus() {
        DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
        DatabaseReference statusRef = rootRef.child("unionChapel").child("student_info_data").child("student_info_status");

        statusRef.addListenerForSingleValueEvent(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                if (snapshot.child("total_node").exists()) {
                    // Each pass reads the same four children of the parent snapshot, so the fields
                    // end with the same values however many children there are; since total_node
                    // exists, the loop runs at least once and hides the progress bar.
                    Iterator<DataSnapshot> children = snapshot.getChildren().iterator();
                    while (children.hasNext()) {
                        DataSnapshot childSnapshot = children.next();
                        totalNode = (long) snapshot.child("total_node").getValue();
                        lastNodeNumber = (long) snapshot.child("last_node_number").getValue();
                        adminPublishCount = (long) snapshot.child("total_node_admin_publish").getValue();
                        allPublishCount = (long) snapshot.child("total_node_all_publish").getValue();

                        ViewUtils.hideProgress(progressBar, getActivity());
                    }
                    // A counter equal to totalNode marks that stage as finished, so its button is
                    // disabled; nothing in this method enables a button again.
                    if (totalNode == adminPublishCount) {
                        adminPublishButton.setEnabled(false);
                    }
                    if (totalNode == allPublishCount) {
                        allPublishButton.setEnabled(false);
                    }
                    // With no nodes the student list read is skipped and the progress bar stays
                    // hidden.
                    if (totalNode > 0) {
                        ViewUtils.showProgress(progressBar, getActivity());

                        DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
                        DatabaseReference studentListRef = rootRef.child("unionChapel").child("student_info_data").child("student_info");

                        studentListRef.addListenerForSingleValueEvent(new ValueListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {

                                Iterator<DataSnapshot> children = snapshot.getChildren().iterator();
                                while (children.hasNext()) {
                                    DataSnapshot childSnapshot = children.next();
                                    String nodeNumber = childSnapshot.getKey();
                                    fetchStudentInfo(NodePublishFragment.this, nodeNumber);
                                }
                                // The button check runs only when renderedCount is exactly one
                                // more than totalNode at this moment, e.g. totalNode 4 needs
                                // renderedCount 5; all-publish is disabled when its counter
                                // matches the admin counter.
                                if (totalNode == (renderedCount - 1)) {
                                    // All nodes rendered: disable the buttons whose publishing is done
                                    if (totalNode == adminPublishCount) {
                                        adminPublishButton.setEnabled(false);
                                    }
                                    if (adminPublishCount == allPublishCount) {
                                        allPublishButton.setEnabled(false);
                                    }
                                }
                                ViewUtils.hideProgress(progressBar, getActivity());
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                            }
                        });
                    }

                } else {
                    // A missing total_node counts as a server error: the progress bar is hidden
                    // and a message is shown. The fragment is popped only if the back stack has
                    // entries, so with an empty stack the screen stays open.
                    ViewUtils.hideProgress(progressBar, getActivity());
                    ViewUtils.showMessage(getContext(), getString(R.string.server_error_dialog_txt), getString(R.string.server_error_dialog_msg));
                    FragmentManager stackManager = getFragmentManager();
                    if (stackManager.getBackStackEntryCount() != 0) {
                        stackManager.popBackStack();
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }
}
