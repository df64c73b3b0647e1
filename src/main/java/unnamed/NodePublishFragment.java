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

import java.util.Iterator;

public class NodePublishFragment extends Fragment {

    public ProgressBar progressBar;
    public LinearLayout listContainer;
    public Button adminPublishButton;
    public Button allPublishButton;
    public long totalNode = 0;
    public long adminPublishCount = 0;
    public long lastNodeNumber;
    public long allPublishCount = 0;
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

        ViewUtils.showProgress(progressBar, g());
        loadNodeStatus();


        adminPublishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adminPublishCount < totalNode) {
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    DatabaseProvider.getInstance().getReference().child("unionChapel").child("student_info_data").child("student_info_status").child("total_node_admin_publish").setValue(totalNode);
                                    ViewUtils.showMessageDialog(k(), t(R.string.admin_publish_dialog_header), t(R.string.admin_publish_dialog_text));
                                    renderedCount = 0;
                                    listContainer.removeAllViews();
                                    loadNodeStatus();
                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    //No button clicked
                                    ViewUtils.showMessageDialog(k(), t(R.string.admin_publish_fail_dialog_header), t(R.string.admin_publish_fail_dialog_text));
                                    break;
                            }
                        }
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(k());
                    builder.setMessage(t(R.string.admin_publish_dialog_question)).setPositiveButton(t(R.string.postive_text), dialogClickListener)
                            .setNegativeButton(t(R.string.negative_text), dialogClickListener).show();
                } else {
                    ViewUtils.showMessageDialog(k(), t(R.string.info_text), t(R.string.some_node_missing_inadminpublish));
                }
            }
        });

        allPublishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adminPublishCount < totalNode) {
                    ViewUtils.showMessageDialog(k(), t(R.string.allpublish_fail_dialog_txt), t(R.string.admin_publish_not_completed));
                } else {
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    DatabaseProvider.getInstance().getReference().child("unionChapel").child("student_info_data").child("student_info_status").child("total_node_all_publish").setValue(totalNode);
                                    ViewUtils.showMessageDialog(k(), t(R.string.all_publish_dialog_header), t(R.string.all_publish_succsessful_dialog_txt));
                                    renderedCount = 0;
                                    listContainer.removeAllViews();
                                    loadNodeStatus();
                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    //No button clicked
                                    ViewUtils.showMessageDialog(k(), t(R.string.all_publish_fail_dialog_txt), t(R.string.all_publish_fail_dialog_msg));
                                    break;
                            }
                        }
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(k());
                    builder.setMessage(t(R.string.all_publish_dialog_question)).setPositiveButton(t(R.string.postive_text), dialogClickListener)
                            .setNegativeButton(R.string.negative_text, dialogClickListener).show();

                }
            }
        });

        return view;
    }

    @Override
    public void I() {
        F = true;
        ViewUtils.hideKeyboard(g());
    }

    public static void fetchStudentInfo(final NodePublishFragment nodePublishFragment, String nodeNumber) {
        DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
        DatabaseReference studentRef = rootRef.child("unionChapel").child("student_info_data").child("student_info").child(nodeNumber);

        studentRef.addListenerForSingleValueEvent(new FetchStudentInfoCallback(nodePublishFragment, nodeNumber));
    }

    public final void loadNodeStatus() {
        DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
        DatabaseReference statusRef = rootRef.child("unionChapel").child("student_info_data").child("student_info_status");

        statusRef.addListenerForSingleValueEvent(new ValueListener() {
            @Override
            public void onSuccess(DataSnapshot snapshot) {

                if (snapshot.child("total_node").exists()) {
                    Iterator<DataSnapshot> children = snapshot.getChildren().iterator();
                    while (children.hasNext()) {
                        DataSnapshot childSnapshot = children.next();
                        totalNode = (long) snapshot.child("total_node").getValue();
                        lastNodeNumber = (long) snapshot.child("last_node_number").getValue();
                        adminPublishCount = (long) snapshot.child("total_node_admin_publish").getValue();
                        allPublishCount = (long) snapshot.child("total_node_all_publish").getValue();

                        ViewUtils.hideProgress(progressBar, g());
                    }
                    if (totalNode == adminPublishCount) {
                        adminPublishButton.setEnabled(false);
                    }
                    if (totalNode == allPublishCount) {
                        allPublishButton.setEnabled(false);
                    }
                    if (totalNode > 0) {
                        ViewUtils.showProgress(progressBar, g());

                        DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
                        DatabaseReference studentListRef = rootRef.child("unionChapel").child("student_info_data").child("student_info");

                        studentListRef.addListenerForSingleValueEvent(new ValueListener() {
                            @Override
                            public void onSuccess(DataSnapshot snapshot) {

                                Iterator<DataSnapshot> children = snapshot.getChildren().iterator();
                                while (children.hasNext()) {
                                    DataSnapshot childSnapshot = children.next();
                                    String nodeNumber = childSnapshot.getKey();
                                    fetchStudentInfo(NodePublishFragment.this, nodeNumber);
                                }
                                if (totalNode == (renderedCount - 1)) {
                                    // All nodes rendered: disable the buttons whose publishing is done
                                    if (totalNode == adminPublishCount) {
                                        adminPublishButton.setEnabled(false);
                                    }
                                    if (adminPublishCount == allPublishCount) {
                                        allPublishButton.setEnabled(false);
                                    }
                                }
                                ViewUtils.hideProgress(progressBar, g());
                            }

                            @Override
                            public void onError(DatabaseError databaseError) {
                            }
                        });
                    }

                } else {
                    ViewUtils.hideProgress(progressBar, g());
                    ViewUtils.showMessageDialog(k(), t(R.string.server_error_dialog_txt), t(R.string.server_error_dialog_msg));
                    FragmentStackManager stackManager = t;
                    if (stackManager.getEntryCount() != 0) {
                        stackManager.popEntry();
                    }
                }
            }

            @Override
            public void onError(DatabaseError error) {

            }
        });
    }
}
