/*
 * Builds an editable list of rows backed by the database path unionChapel/parent_info_data, where
 * parent_info holds one node per row and parent_info_status holds counters. loadNodeCounts reads
 * the counters, or zeroes them when total_node is absent. When rows exist, it hands parent_info to
 * ParentInfoUpdater. addFieldRow appends one view to each of checkBoxes, headingViews and
 * valueInputs, so index i means the same row in all three. The add, submit and remove handlers
 * write to the database, then clear the lists and views and reload. Rows numbered up to
 * allPublishCount are shown as published and cannot be edited or checked.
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

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.ArrayList;
import java.util.List;

public class FieldListFragment extends Fragment {

    public LinearLayout fieldContainer;
    public Button addButton, submitButton, removeButton;
    public ProgressBar progressBar;
    /**
     * Filled in the same order by addFieldRow, so these lists stay index-aligned; changing one
     * without the others breaks submit and remove.
     */
    public List<EditText> valueInputs = new ArrayList<>();
    public List<EditText> spareInputs = new ArrayList<>();

    public List<CheckBox> checkBoxes = new ArrayList<>();
    public List<TextView> headingViews = new ArrayList<>();
    /**
     * Set by the add button and cleared by loadNodeCounts; while true, addFieldRow labels the row
     * "New Field:" instead of numbering it.
     */
    public boolean addingNew;
    /**
     * Mirrors of the counters under parent_info_status; the handlers adjust them locally and write
     * them back.
     */
    public long totalNodeCount = 0, adminPublishCount, lastNodeNumber = 0, allPublishCount = 0;
    /**
     * One-based number of the row being built, compared against allPublishCount to decide whether
     * that row is locked.
     */
    public int rowCount = 0;
    /**
     * Set during a submit when a row's input is empty, and reset once the warning has been shown.
     */
    public boolean hasEmptyValue = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The findViewById lookups below depend on this layout containing those ids.
        View rootView = inflater.inflate(2131427541, container, false);
        addButton = rootView.findViewById(R.id.add_button);
        submitButton = rootView.findViewById(R.id.submit_button);
        removeButton = rootView.findViewById(R.id.remove_button);
        fieldContainer = rootView.findViewById(R.id.field_container);
        progressBar = rootView.findViewById(R.id.progress_bar_fieldlist);
        // A fragment's fields outlive its view, so rows left from an earlier view are dropped
        // before the lists are rebuilt.
        valueInputs.clear();
        spareInputs.clear();
        checkBoxes.clear();
        headingViews.clear();
        rowCount = 0;
        // The read is asynchronous, so rows appear only after the database answers.
        loadNodeCounts();
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addingNew = true;
                // The new row gets the next node number, e.g. lastNodeNumber 5 becomes 6 and node
                // parent_info/6 is created.
                ++lastNodeNumber;
                // The last argument becomes the hidden node key that submit and remove later read
                // back.
                addFieldRow(FieldListFragment.this, "", "", String.valueOf(lastNodeNumber));
                DatabaseReference root = DatabaseProvider.getInstance().getReference();
                String key = AppState.rootKey;
                DatabaseReference nodeRef = StringUtils.childPath(root, "unionChapel", "parent_info_data", "parent_info")
                        .child(String.valueOf(lastNodeNumber));
                // Empty heading and value are written so the node exists before anything is typed.
                nodeRef.child("heading").setValue("");
                nodeRef.child("value").setValue("");
                DatabaseReference statusRoot = DatabaseProvider.getInstance().getReference();
                String statusKey = AppState.rootKey;
                DatabaseReference statusRef = StringUtils.childPath(statusRoot, "unionChapel", "parent_info_data", "parent_info_status");
                DatabaseReference lastNodeRef = statusRef.child("last_node_number");
                // Pre-increment stores the already raised total, so the in-memory count and the
                // stored count both go up by one.
                StringUtils.setAndGetChild(lastNodeNumber, lastNodeRef, statusRef, "total_node")
                        .setValue(++totalNodeCount);
                // The new row's input is last in valueInputs because addFieldRow has just appended
                // it.
                valueInputs.get(valueInputs.size() - 1).requestFocus();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < headingViews.size(); i++) {
                    // Only rows after the published ones are written; with allPublishCount 3 and
                    // five rows, i = 3 and 4 (rows 4 and 5) are saved.
                    if (i + 1 > allPublishCount) {
                        if (StringUtils.isEmpty(valueInputs.get(i)))
                            hasEmptyValue = true;
                        DatabaseReference root = DatabaseProvider.getInstance().getReference();
                        String key = AppState.rootKey;
                        // The row's hidden TextView text is the node key, and the typed text is
                        // stored under that node's heading child.
                        StringUtils.childPath(root, "unionChapel", "parent_info_data", "parent_info")
                                .child(headingViews.get(i).getText().toString().trim())
                                .child("heading")
                                .setValue(valueInputs.get(i).getText().toString().trim());
                    }
                }
                // setValue does not wait for the server, so this message appears without waiting
                // for the writes to finish.
                ViewUtils.showMessage(getContext(),
                        getString(2131624167),
                        getString(2131624356)
                );
                // All rows are discarded and rebuilt from the database so the locked and unlocked
                // state reflects the latest counters.
                valueInputs.clear();
                spareInputs.clear();
                checkBoxes.clear();
                headingViews.clear();
                rowCount = 0;
                fieldContainer.removeAllViews();
                loadNodeCounts();
                // The flag is read here and cleared right after, so the next submit starts without
                // a stale warning.
                if (hasEmptyValue)
                    ViewUtils.showMessage(getContext(),
                            getString(2131624187),
                            getString(2131624258));
                hasEmptyValue = false;
            }
        });
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.showProgress(progressBar, getActivity());
                for (int i = 0; i < checkBoxes.size(); i++) {
                    // Published rows have disabled checkboxes, so only rows the user could tick
                    // are deleted.
                    if (checkBoxes.get(i).isChecked()) {
                        DatabaseReference root = DatabaseProvider.getInstance().getReference();
                        String key = AppState.rootKey;
                        // Writing null deletes the whole node named by the row's hidden key.
                        root.child("unionChapel")
                                .child("parent_info_data")
                                .child("parent_info")
                                .child(headingViews.get(i).getText().toString().trim())
                                .setValue(null);
                        // Decremented once per deleted row; with a total of 5 and two rows
                        // checked, total_node ends at 3.
                        totalNodeCount -= 1L;
                        DatabaseReference totalRoot = DatabaseProvider.getInstance().getReference();
                        String totalKey = AppState.rootKey;
                        totalRoot.child("unionChapel")
                                .child("parent_info_data")
                                .child("parent_info_status")
                                .child("total_node")
                                .setValue(totalNodeCount);
                        DatabaseReference statusRoot = DatabaseProvider.getInstance().getReference();
                        String statusKey = AppState.rootKey;
                        // After each deletion, the status node is read again through
                        // NodeStatusListener.
                        statusRoot.child("unionChapel")
                                .child("parent_info_data")
                                .child("parent_info_status")
                                .addListenerForSingleValueEvent(new NodeStatusListener(FieldListFragment.this));
                    }
                }
                // Deletions are issued without waiting for completion, so the progress bar is
                // hidden as soon as the loop ends.
                ViewUtils.hideProgress(progressBar, getActivity());
                ViewUtils.showMessage(getContext(),
                        getString(2131624200),
                        getString(2131624334)
                );
                valueInputs.clear();
                spareInputs.clear();
                checkBoxes.clear();
                headingViews.clear();
                rowCount = 0;
                fieldContainer.removeAllViews();
                loadNodeCounts();
            }
        });
        return rootView;
    }

    /**
     * Static helper that works on the given fragment's lists and container, so it can be called
     * from the fragment's database callbacks.
     */
    public static void addFieldRow(FieldListFragment fragment, String fieldValue, String heading, String hint) {
        // Incremented first, so the comparisons below use the one-based number of this row.
        fragment.rowCount++;
        LinearLayout rowLayout = new LinearLayout(fragment.getContext());
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.setMargins(8, 8, 8, 8);
        rowLayout.setLayoutParams(rowParams);
        rowLayout.setOrientation(LinearLayout.VERTICAL);
        rowLayout.setBackgroundResource(2131034325);

        // Rows that are already published are shown differently and locked
        LinearLayout headingLayout = new LinearLayout(fragment.getContext());
        StringUtils.setParamsAndOrientation(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                headingLayout, LinearLayout.HORIZONTAL);
        // Published rows get a different header background from editable ones.
        if (fragment.rowCount <= fragment.allPublishCount)
            headingLayout.setBackgroundResource(2131034193);
        else
            headingLayout.setBackgroundResource(2131034318);

        CheckBox checkBox = new CheckBox(fragment.getContext());
        LinearLayout.LayoutParams calParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        checkBox.setLayoutParams(calParams);
        if (fragment.addingNew)
            checkBox.setText("New Field:");
        else
            checkBox.setText(StringUtils.appendNumber(fragment.rowCount, StringUtils.newBuilder("Fields: ")));
        checkBox.setTextColor(ContextCompat.getColor(fragment.getContext(), 2131034325));
        checkBox.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        fragment.checkBoxes.add(checkBox);
        // A disabled checkbox keeps published rows out of the remove loop.
        if (fragment.rowCount <= fragment.allPublishCount)
            checkBox.setEnabled(false);

        // Never added to the layout; it only carries the node key for this row.
        TextView fieldView = new TextView(fragment.getContext());
        fieldView.setText(hint);
        fieldView.setVisibility(View.GONE);
        fragment.headingViews.add(fieldView);

        LinearLayout contentLayout = new LinearLayout(fragment.getContext());
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLayout.setLayoutParams(contentParams);
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        EditText fieldEditText = new EditText(fragment.getContext());
        StringUtils.applyLayoutAndInput(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                fieldEditText,
                1073741824, 131073);
        // Allows multi-line entry.
        fieldEditText.setSingleLine(false);
        fieldEditText.setText(fieldValue);
        fragment.valueInputs.add(fieldEditText);
        if (fragment.rowCount <= fragment.allPublishCount)
            fieldEditText.setEnabled(false);

        headingLayout.addView(checkBox);

        rowLayout.addView(headingLayout);
        contentLayout.addView(fieldEditText);
        rowLayout.addView(contentLayout);

        // Rows are stacked in the container in the same order as the list entries.
        fragment.fieldContainer.addView(rowLayout);
    }

    @Override
    public void onPause() {
        super.onPause();
        ViewUtils.resetState(getActivity());
    }

    public final void loadNodeCounts() {
        // Reset so that rows rebuilt from the database get numbered labels rather than "New
        // Field:".
        addingNew = false;
        DatabaseReference root = DatabaseProvider.getInstance().getReference();
        String key = AppState.rootKey;
        root.child("unionChapel")
                .child("parent_info_data")
                .child("parent_info_status")
                .addListenerForSingleValueEvent(new ValueListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // The presence of total_node marks the status node as set up; otherwise it
                        // is created with zeroes.
                        if (snapshot.child("total_node").exists()) {
                            SnapshotChildren children = (SnapshotChildren) snapshot.getChildren();
                            SnapshotChildIterator childrenItr = new SnapshotChildIterator(children);
                            while (childrenItr.hasNext()) {
                                DataSnapshot childSnapshot = (DataSnapshot) childrenItr.next();
                                // Each pass reads the same four counters from the parent snapshot,
                                // so the values come from the status node itself, not from each
                                // child.
                                totalNodeCount = (Long) snapshot.child("total_node").getValue();
                                lastNodeNumber = (Long) snapshot.child("last_node_number").getValue();
                                adminPublishCount = (Long) snapshot.child("total_node_admin_publish").getValue();
                                allPublishCount = (Long) snapshot.child("total_node_all_publish").getValue();
                            }
                            // With no nodes, nothing is fetched and the list stays empty.
                            if (totalNodeCount > 0) {
                                ViewUtils.showProgress(progressBar, getActivity());
                                DatabaseReference infoRoot = DatabaseProvider.getInstance().getReference();
                                String infoKey = AppState.rootKey;
                                infoRoot.child("unionChapel")
                                        .child("parent_info_data")
                                        .child("parent_info")
                                        .addListenerForSingleValueEvent(new ParentInfoUpdater(FieldListFragment.this));
                            }
                        } else {
                            DatabaseReference statusRoot = DatabaseProvider.getInstance().getReference();
                            String statusKey = AppState.rootKey;
                            DatabaseReference statusRef = statusRoot.child("unionChapel")
                                    .child("parent_info_data")
                                    .child("parent_info_status");
                            // Sets up the four counters so that later reads find total_node and
                            // take the first branch.
                            statusRef.child("total_node").setValue(0);
                            statusRef.child("last_node_number").setValue(0);
                            statusRef.child("total_node_admin_publish").setValue(0);
                            statusRef.child("total_node_all_publish").setValue(0);
                            totalNodeCount = 0;
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
    }
}
