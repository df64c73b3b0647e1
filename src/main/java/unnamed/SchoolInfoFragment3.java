/*
 * Edits heading/value rows stored under unionChapel/school_info_data/school_info, each under a
 * numeric key, with counters kept beside them in school_info_status. loadNodeCounts reads the
 * counters, seeding them at zero when total_node is absent, and when totalNodes is above zero
 * passes the school_info read to SchoolInfoHandler. Add builds an empty row on screen and in the
 * database and raises last_node_number and total_node; Save writes the rows past the
 * admin-published count; Delete removes checked rows and lowers total_node. Save and Delete then
 * empty every row list and the container and call loadNodeCounts again.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.TaskCompletionSource;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.ArrayList;
import java.util.List;

public class SchoolInfoFragment3 extends Fragment {

    public LinearLayout fieldContainer;
    public Button addButton, saveButton, deleteButton;
    /**
     * Rows added since the last clear; addFieldRow raises it first, so inside that method it is
     * the 1-based position of the row being built.
     */
    public int fieldCount = 0;
    public ProgressBar progressBar;
    /**
     * headingInputs, valueInputs, checkBoxes and idViews are parallel: index i of each belongs to
     * the same row, so they must be added to and cleared together.
     */
    public List<EditText> headingInputs = new ArrayList<>();
    public List<EditText> valueInputs = new ArrayList<>();
    public List<CheckBox> checkBoxes = new ArrayList<>();
    public List<TextView> idViews = new ArrayList<>();
    /**
     * Local copies of the school_info_status counters. totalNodes counts stored rows and is raised
     * by Add and lowered by Delete; lastNodeNumber is the highest key handed out, and neither Add
     * nor Delete lowers it, so Add does not reuse the key of a deleted row.
     */
    public long totalNodes = 0;
    public long lastNodeNumber = 0;
    public long totalNodeAdminPublish = 0;
    public long totalNodeAllPublish = 0;
    /**
     * Set during a save when StringUtils.isEmpty is true for a saved row's heading input; it
     * triggers the second message and is reset afterwards.
     */
    public boolean hasPublished = false;
    /**
     * Chooses the checkbox label in addFieldRow: "New" while true, otherwise the row position.
     */
    public boolean isNewEntry;

    public TaskCompletionSource<DataSnapshot> pendingQueries = new TaskCompletionSource<>();

    // Dynamically add a new field row to the UI
    public static void addFieldRow(SchoolInfoFragment3 schoolFragment,
                                   String heading, String value, String fieldID) {
        // Raising the count first makes it this row's position: with totalNodeAllPublish 3, rows 1
        // to 3 get the grey background and a disabled checkbox and heading, while row 4 onward is
        // green and editable.
        schoolFragment.fieldCount++;

        LinearLayout fieldLayout = new LinearLayout(schoolFragment.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(8, 8, 8, 8);
        fieldLayout.setLayoutParams(layoutParams);
        fieldLayout.setOrientation(LinearLayout.VERTICAL);
        fieldLayout.setBackgroundResource(R.color.white);

        LinearLayout leftLayoutSwitch = new LinearLayout(schoolFragment.getContext());
        StringUtils.setParamsAndOrientation(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                leftLayoutSwitch, LinearLayout.HORIZONTAL);
        if (schoolFragment.fieldCount <= schoolFragment.totalNodeAllPublish) { // Published field
            leftLayoutSwitch.setBackgroundResource(R.color.grey_100);
        } else { // New field
            leftLayoutSwitch.setBackgroundResource(R.color.green_100);
        }

        CheckBox checkBox = new CheckBox(schoolFragment.getContext());
        checkBox.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        String strCount = "";
        if (schoolFragment.isNewEntry) {
            strCount = "New";
        } else {
            // Loaded rows read e.g. "Fields: 4"; once Add sets isNewEntry, rows built before the
            // next loadNodeCounts all read "New".
            strCount = "Fields: " + String.valueOf(schoolFragment.fieldCount);
        }
        checkBox.setText(strCount);
        checkBox.setTextColor(ContextCompat.getColor(schoolFragment.getContext(), R.color.white));
        checkBox.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        schoolFragment.checkBoxes.add(checkBox);
        if (schoolFragment.fieldCount <= schoolFragment.totalNodeAllPublish) {
            checkBox.setEnabled(false);
        }

        // The hidden TextView carries the row's database key; it is kept only in idViews, not
        // attached to a layout, and Save and Delete read the key back from it.
        TextView idView = new TextView(schoolFragment.getContext());
        idView.setText(fieldID);
        idView.setVisibility(View.GONE);
        schoolFragment.idViews.add(idView);

        LinearLayout rightLayout = new LinearLayout(schoolFragment.getContext());
        rightLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        rightLayout.setOrientation(LinearLayout.VERTICAL);

        EditText headingInput = new EditText(schoolFragment.getContext());
        StringUtils.applyLayoutAndInput(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                headingInput, 1073741824, 131073);
        headingInput.setSingleLine(false);
        headingInput.setText(heading);
        schoolFragment.headingInputs.add(headingInput);
        if (schoolFragment.fieldCount <= schoolFragment.totalNodeAllPublish) {
            headingInput.setEnabled(false);
        }

        EditText valueInput = new EditText(schoolFragment.getContext());
        StringUtils.applyLayoutAndInput(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                valueInput, 1073741824, 131073);
        valueInput.setSingleLine(false);
        // The value input is disabled for every row, published or new.
        valueInput.setEnabled(false);
        valueInput.setText(value);
        schoolFragment.valueInputs.add(valueInput);

        // Each row is a vertical block: the checkbox strip on top, then the heading above the
        // value.
        leftLayoutSwitch.addView(checkBox);
        fieldLayout.addView(leftLayoutSwitch);
        rightLayout.addView(headingInput);
        rightLayout.addView(valueInput);
        fieldLayout.addView(rightLayout);
        schoolFragment.fieldContainer.addView(fieldLayout);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_schoolinfo3, viewGroup, false);

        ProgressUtils.initToolbar(getActivity(), getString(R.string.class_information), getContext());

        fieldContainer = root.findViewById(R.id.fieldContainer);
        addButton = root.findViewById(R.id.addButton);
        saveButton = root.findViewById(R.id.saveButton);
        deleteButton = root.findViewById(R.id.deleteButton);
        progressBar = root.findViewById(R.id.progressBar);

        // The spinner stays up until a loadNodeCounts callback hides it.
        ViewUtils.showProgress(progressBar, getActivity());

        loadNodeCounts();

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNewEntry = true;
                // Pre-increment gives the new key: with lastNodeNumber 5 the row's id view and its
                // database node are both "6".
                addFieldRow(SchoolInfoFragment3.this, "", "", String.valueOf(++lastNodeNumber));
                // Since an input row is added on screen, its "heading" and "value"
                // children need to be created in the database right now.
                DatabaseReference chapelRef = DatabaseProvider.getInstance().getReference()
                        .child("unionChapel").child("school_info_data")
                        .child("school_info").child(String.valueOf(lastNodeNumber));
                chapelRef.child("heading").setValue("");
                chapelRef.child("value").setValue("");
                // Store the last node number and increase the total number of fields in database.
                DatabaseReference chapelInfoRef = DatabaseProvider.getInstance().getReference()
                        .child("unionChapel").child("school_info_data")
                        .child("school_info_status");
                chapelInfoRef.child("last_node_number").setValue(lastNodeNumber);
                // Pre-increment stores the raised count, e.g. 4 stored rows become total_node 5.
                chapelInfoRef.child("total_node").setValue(++totalNodes);
                // Focus heading input field of the newly added row
                headingInputs.get(headingInputs.size() - 1).requestFocus();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rows past the first totalNodeAdminPublish are written: with 2
                // admin-published and 5 rows, indices 2 to 4 are saved under the keys held in
                // their idViews.
                for (int index = 0; index < idViews.size(); index++) {
                    if (index + 1 > totalNodeAdminPublish) {
                        if (StringUtils.isEmpty(headingInputs.get(index))) {
                            hasPublished = true;
                        }
                        // Save all record of non-published fields to database
                        DatabaseReference chapelRef = DatabaseProvider.getInstance().getReference()
                                .child("unionChapel").child("school_info_data")
                                .child("school_info").child(idViews.get(index)
                                        .getText().toString().trim());
                        // Trimmed text overwrites both children of the node.
                        chapelRef.child("heading")
                                .setValue(headingInputs.get(index).getText().toString().trim());
                        chapelRef.child("value")
                                .setValue(valueInputs.get(index).getText().toString().trim());
                    }
                }
                // Tell the user that the field records are saved.
                ViewUtils.showMessage(getContext(),
                        getString(R.string.header_records_saved),
                        getString(R.string.message_records_saved));
                // Emptying all four lists and the container before the reload keeps rebuilt rows
                // starting at index 0 and fieldCount 1, aligned across the lists.
                headingInputs.clear();
                valueInputs.clear();
                checkBoxes.clear();
                idViews.clear();
                fieldCount = 0; // Reset current number of fields
                fieldContainer.removeAllViews(); // Prepare to reload all fields
                // Reload the status counters and fields from database
                loadNodeCounts();
                // hasPublished comes from the save loop above; loadNodeCounts does not change it.
                if (hasPublished) {
                    ViewUtils.showMessage(getContext(),
                            getString(R.string.header_all_users_affected),
                            getString(R.string.message_all_users_affected));
                }
                hasPublished = false;
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loadNodeCounts, called at the end, hides it again.
                ViewUtils.showProgress(progressBar, getActivity());

                // checkBoxes and idViews share indexes, so a checked box at index i deletes the
                // node named by idViews at i.
                for (int index = 0; index < checkBoxes.size(); index++) {
                    if (checkBoxes.get(index).isChecked()) {
                        // Delete record of selected fields from database
                        DatabaseReference chapelRef = DatabaseProvider.getInstance().getReference()
                                .child("unionChapel").child("school_info_data")
                                .child("school_info")
                                .child(idViews.get(index).getText().toString().trim());
                        // Removing the reference level will result to deleting all children
                        chapelRef.setValue(null);
                        // As well as reducing total level by 1
                        DatabaseReference chapelInfoRef = DatabaseProvider.getInstance().getReference()
                                .child("unionChapel").child("school_info_data")
                                .child("school_info_status");
                        // Each checked row lowers totalNodes by one before writing it, e.g. two
                        // checked rows with 5 stored leave total_node 3.
                        chapelInfoRef.child("total_node").setValue(--totalNodes);
                        // Listen to the status counters again
                        DatabaseReference getRef = DatabaseProvider.getInstance().getReference()
                                .child("unionChapel").child("school_info_data")
                                .child("school_info_status");
                        // One single-value read of the counters is registered for each deleted
                        // row, each handled by a new SchoolInfoRefreshHandler.
                        getRef.addListenerForSingleValueEvent(new SchoolInfoRefreshHandler(SchoolInfoFragment3.this));
                    }
                }
                // Tell the user that all selected field records are deleted.
                ViewUtils.showMessage(getContext(), getString(R.string.header_delete_complete),
                        getString(R.string.message_delete_complete));
                // Same reset as after Save, so rows are rebuilt from the stored data only.
                headingInputs.clear();
                valueInputs.clear();
                checkBoxes.clear();
                idViews.clear();
                fieldCount = 0; // Reset current number of fields
                fieldContainer.removeAllViews(); // Prepare to reload all fields
                // Reload the status counters and fields from database
                loadNodeCounts();
            }
        });
        return root;
    }

    @Override
    public void onPause() {
        super.onPause(); // Marks the lifecycle callback as handled
        ViewUtils.resetState(getActivity());
    }

    // Reads the status counters, then loads the stored fields or creates the counters
    public final void loadNodeCounts() {
        // Rows rebuilt by this load are labelled by position rather than "New".
        isNewEntry = false;
        DatabaseReference getRef = DatabaseProvider.getInstance().getReference()
                .child("unionChapel").child("school_info_data")
                .child("school_info_status");
        getRef.addListenerForSingleValueEvent(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Only the presence of total_node decides between reading the counters and seeding
                // them.
                if (snapshot.child("total_node").exists()) {
                    // Each pass reads the same four values from the parent snapshot, so the result
                    // does not depend on the child count; each counter must be present and stored
                    // as a whole number, since a null or non-Long value makes the cast throw.
                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                        // Get total number of fields
                        totalNodes = (long) snapshot.child("total_node").getValue();
                        // Get last count reached
                        lastNodeNumber = (long) snapshot.child("last_node_number").getValue();
                        // Get total number of admin-published fields
                        totalNodeAdminPublish = (long) snapshot.child("total_node_admin_publish").getValue();
                        // Get total number of all-published fields
                        totalNodeAllPublish = (long) snapshot.child("total_node_all_publish").getValue();

                        ViewUtils.hideProgress(progressBar, getActivity());
                    }
                    // With zero fields no row read is made and the container stays empty.
                    if (totalNodes > 0) { // Total fields in database greater than ZERO?
                        // Show the fields already created before.
                        ViewUtils.showProgress(progressBar, getActivity());

                        DatabaseReference dbRef = DatabaseProvider.getInstance().getReference()
                                .child("unionChapel").child("school_info_data")
                                .child("school_info");
                        // SchoolInfoHandler receives the whole school_info node in one read.
                        dbRef.addListenerForSingleValueEvent(new SchoolInfoHandler(SchoolInfoFragment3.this));
                    }
                } else {
                    // No status counters yet: create the total level with value of ZERO
                    // as well as all other status nodes below.
                    DatabaseReference getRef = DatabaseProvider.getInstance().getReference()
                            .child("unionChapel").child("school_info_data")
                            .child("school_info_status");
                    // Seeding total_node makes the next load take the read branch instead of
                    // seeding again.
                    getRef.child("total_node").setValue(0);
                    getRef.child("last_node_number").setValue(0);
                    getRef.child("total_node_admin_publish").setValue(0);
                    getRef.child("total_node_all_publish").setValue(0);

                    // Only totalNodes is reset locally; lastNodeNumber and the publish counts keep
                    // whatever values they held.
                    totalNodes = 0; // Initialise local number of fields
                    ViewUtils.hideProgress(progressBar, getActivity());
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On a cancelled read only the spinner is hidden; the counters keep their previous
                // values and no rows are loaded.
                ViewUtils.hideProgress(progressBar, getActivity());
            }
        });
    }
}
