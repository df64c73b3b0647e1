/*
 * Shows and edits a list of student info fields kept under unionChapel/student_info_data in the
 * DatabaseProvider database. The student_info node holds numbered children with heading and value,
 * while student_info_status holds the counters total_node, last_node_number,
 * total_node_admin_publish and total_node_all_publish. loadFieldData reads the counters and, when
 * total_node is above zero, hands the student_info read to StudentInfoListener; addFieldRow
 * appends one on-screen row and adds its checkbox, hidden key label and text box to three lists at
 * the same index. Add writes an empty node and bumps the counters, save writes edited text back,
 * and delete removes checked nodes. Save and delete then clear the lists and views and reload
 * everything.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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

public class StudentInfoFragment extends Fragment {

    /**
     * Buttons for adding a row, saving unlocked rows, and deleting checked rows.
     */
    public Button addButton,saveButton,deleteButton;

    /**
     * Parent layout that receives one row layout per addFieldRow call; it is emptied before every
     * reload.
     */
    public LinearLayout fieldContainer;

    /**
     * editTexts is index-aligned with checkBoxes and labelViews; pendingEditTexts is only ever
     * cleared here.
     */
    public List<EditText> editTexts = new ArrayList<>(), pendingEditTexts = new ArrayList<>();

    public List<CheckBox> checkBoxes = new ArrayList<>();

    public ProgressBar progressBar;
    /**
     * Hidden TextViews whose text is each row's node key under student_info; save and delete build
     * database paths from them.
     */
    public List<TextView> labelViews = new ArrayList<>();

    /**
     * Local copy of total_node, loaded from the status node and adjusted on add and delete before
     * being written back.
     */
    public long totalNodes = 0;
    /**
     * True after the add button is pressed, making addFieldRow label the row "New Field:";
     * loadFieldData resets it to false.
     */
    public boolean newFieldMode;
    /**
     * Highest node number handed out; add increments it and uses the new value as the next key,
     * and delete never lowers it, so keys are not reused.
     */
    public long lastNodeNumber = 0;
    /**
     * totalNodesAllPublish is how many leading rows are locked: rows whose 1-based position is at
     * most this value are grayed out and disabled, and save skips them.
     */
    public long totalNodesAdminPublish = 0, totalNodesAllPublish = 0;
    /**
     * Number of rows built since the last clear; addFieldRow increments it first, so it is the new
     * row's 1-based position.
     */
    public int fieldCount = 0;
    /**
     * Set during save when any written row was blank; checked after the reload is started and then
     * reset.
     */
    public boolean hasEmptyField = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_info, container, false);

        addButton = view.findViewById(R.id.addButton);
        saveButton = view.findViewById(R.id.saveButton);
        deleteButton = view.findViewById(R.id.delete_button);
        fieldContainer = view.findViewById(R.id.fieldContainer);
        progressBar = view.findViewById(R.id.progressbar);

        // Rows are built from stored data when the view is created, before any button can be used.
        loadFieldData();

        // Add Button - Adds a new EditText and CheckBox
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the row built next carry the "New Field:" label instead of a numbered one.
                newFieldMode = true;
                // The new row's key is one past the last key ever used; with lastNodeNumber 5 the
                // row gets key "6" even if fewer nodes exist.
                lastNodeNumber = lastNodeNumber + 1;
                addFieldRow(StudentInfoFragment.this,"","",String.valueOf(lastNodeNumber));
                DatabaseReference student_info = DatabaseProvider.getInstance().getReference()
                        .child("unionChapel")
                        .child("student_info_data").child("student_info")
                        .child(String.valueOf(lastNodeNumber));

                // Creates the node with empty heading and value so it exists in student_info
                // before anything is typed.
                student_info.child("heading").setValue("");
                student_info.child("value").setValue("");

                DatabaseReference student_info_status = DatabaseProvider.getInstance().getReference()
                        .child("unionChapel")
                        .child("student_info_data").child("student_info_status");
                // last_node_number is written so the next load resumes numbering after this key.
                student_info_status.child("last_node_number").setValue(lastNodeNumber);
                // The compound assignment raises the local count and writes the new total, e.g. 3
                // becomes 4.
                student_info_status.child("total_node").setValue(totalNodes += 1);

                // Put Focus on newly added EditText
                EditText editText = editTexts.get(editTexts.size()-1);
                // addFieldRow appends, so the last text box is the row just created.
                editText.requestFocus();

            }
        });

        // Save Button - Saves the edited fields and reloads them
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index i refers to the same row in labelViews and editTexts, since addFieldRow
                // adds to each list once per row.
                for(int i = 0; i< labelViews.size(); i++) {
                    // Skips locked rows; with totalNodesAllPublish 2, only rows from the third one
                    // (i = 2) onward are written.
                    if(i+1 > totalNodesAllPublish) {
                        String valueString = editTexts.get(i).getText().toString().trim();
                        // A blank row is still written; the flag only causes a notice after the
                        // save.
                        if(valueString.isEmpty()) {
                            hasEmptyField = true;
                        }

                        // Writes the trimmed text box contents into the heading child of the node
                        // named by the row's hidden key.
                        DatabaseProvider.getInstance().getReference()
                                .child("unionChapel")
                                .child("student_info_data").child("student_info")
                                .child(labelViews.get(i).getText().toString().trim()).child("heading").
                                setValue(editTexts.get(i).getText().toString().trim());
                    }
                }

                // The success notice is shown right after the writes are issued, without waiting
                // for any result.
                ProgressUtils.showMessage(getContext(), getString(R.string.Success), getString(R.string.successfully_saved));

                // Clear old data
                editTexts.clear();
                // All lists and fieldCount are reset so the reload's rows start again at index 0
                // and position 1; otherwise indexes would stop matching the rows shown.
                pendingEditTexts.clear();
                checkBoxes.clear();
                labelViews.clear();
                fieldCount=0;

                // Remove all field rows
                fieldContainer.removeAllViews();

                // Display new data
                loadFieldData();
                // The blank-field notice follows the success notice, after the reload has been
                // started.
                if(hasEmptyField) {
                    ProgressUtils.showMessage(getContext(), getString(R.string.cont),getString(R.string.can_not_empty));
                }
                // Reset so the next save starts without a leftover flag.
                hasEmptyField = false;
            }
        });

        // Delete Button - Deletes the checked fields
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress bar is shown before deletes begin.
                ProgressUtils.showProgress(progressBar, getActivity());

                // Each checked checkbox's index selects the matching hidden key in labelViews.
                for (int i = 0; i < checkBoxes.size(); i++) {
                    if (checkBoxes.get(i).isChecked()) {

                        // Writing null removes the whole node, heading and value included.
                        DatabaseProvider.getInstance().getReference()
                                .child("unionChapel")
                                .child("student_info_data").child("student_info")
                                .child(labelViews.get(i).getText().toString().trim())
                                .setValue(null);

                        // Both counters drop by one per deleted row and are written back each
                        // time; last_node_number is left as it is.
                        totalNodes = totalNodes-1;
                        totalNodesAdminPublish = totalNodesAdminPublish-1;
                        DatabaseReference student_info_status = DatabaseProvider.getInstance().getReference()
                                .child("unionChapel")
                                .child("student_info_data").child("student_info_status");
                        student_info_status.child("total_node").setValue(totalNodes);
                        student_info_status.child("total_node_admin_publish").setValue(totalNodesAdminPublish);

                        // Each deleted row also starts a one-time read of the status node, handled
                        // by StudentInfoStatusListener.
                        DatabaseProvider.getInstance().getReference()
                                .child("unionChapel")
                                .child("student_info_data").child("student_info_status")
                                .addListenerForSingleValueEvent(new StudentInfoStatusListener(StudentInfoFragment.this));
                    }
                }

                // Shown once, after all deletes are issued, even when nothing was checked.
                ProgressUtils.showMessage(getContext(), getString(R.string.Deleted),getString(R.string.successfully_deleted));

                // Clear old data
                editTexts.clear();
                // Same reset as after a save, so the reload rebuilds rows from position 1 with
                // aligned lists.
                pendingEditTexts.clear();
                checkBoxes.clear();
                labelViews.clear();
                fieldCount=0;

                // Remove all field rows
                fieldContainer.removeAllViews();

                // Display new data
                loadFieldData();
            }
        });

        return view;
    }

    /**
     * Builds one row: a heading strip holding a checkbox, over a multi-line text box. The row must
     * be added after fieldCount and the lists match what is already on screen, since its position
     * decides locking and its list index ties the checkbox, hidden key and text box together.
     */
    public static void addFieldRow(StudentInfoFragment studentInfoFragment, String previousValue, String previousHeading, String nodeLabel) {
        // Incremented before any check, so the first row after a clear is position 1.
        studentInfoFragment.fieldCount++;
        // Create a new LinearLayout
        LinearLayout linearLayout = new LinearLayout(studentInfoFragment.getContext());
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, not density-independent units.
        linearLayoutParams.setMargins(8, 8, 8, 8);
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundResource(R.color.colorPrimary);

        // Create a new LinearLayout for heading row
        LinearLayout linearLayoutHeading = new LinearLayout(studentInfoFragment.getContext());
        LinearLayout.LayoutParams headingParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutHeading.setLayoutParams(headingParams);
        linearLayoutHeading.setOrientation(LinearLayout.HORIZONTAL);


        // Locked rows get a gray strip; with totalNodesAllPublish 3, rows 1 to 3 are gray and row
        // 4 is white.
        if(studentInfoFragment.fieldCount <= studentInfoFragment.totalNodesAllPublish) {
            linearLayoutHeading.setBackgroundResource(R.color.gray_view);
        } else {
            linearLayoutHeading.setBackgroundResource(R.color.white_art_work);
        }

        // Create new checkBox
        CheckBox checkBox = new CheckBox(studentInfoFragment.getContext());
        LinearLayout.LayoutParams checkboxParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        checkBox.setLayoutParams(checkboxParams);

        String label = "";

        // Rows loaded from storage are labeled by position, e.g. "Fields: 2"; a row added with the
        // button says "New Field:".
        if(studentInfoFragment.newFieldMode) {
            label = "New Field:";
        } else {
            label = "Fields: " + studentInfoFragment.fieldCount;
        }
        checkBox.setText(label);
        checkBox.setTextColor(ContextCompat.getColor(studentInfoFragment.getContext(), R.color.colorPrimary));
        checkBox.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Each list add happens once per row, keeping checkBoxes, labelViews and editTexts the
        // same length.
        studentInfoFragment.checkBoxes.add(checkBox);

        // Disable CheckBox and EditText if the row's number is not greater than totalNodesAllPublish
        if(studentInfoFragment.fieldCount <= studentInfoFragment.totalNodesAllPublish) {
            checkBox.setEnabled(false);
        }

        // Create headingTextView (hidden label)
        TextView headingTextView = new TextView(studentInfoFragment.getContext());
        // Stores the node key in a view that is never shown; save and delete read it back to
        // address the database node.
        headingTextView.setText(nodeLabel);
        headingTextView.setVisibility(View.GONE);

        studentInfoFragment.labelViews.add(headingTextView);

        // Create a new LinearLayout for value row
        LinearLayout linearLayoutValue = new LinearLayout(studentInfoFragment.getContext());
        LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        linearLayoutValue.setLayoutParams(valueParams);
        linearLayoutValue.setOrientation(LinearLayout.VERTICAL);

        // Create new Value EditText
        EditText value = new EditText(studentInfoFragment.getContext());
        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        value.setLayoutParams(editTextParams);
        // Together with the input type and setSingleLine(false), lets the user type several lines
        // into one field.
        value.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION); // Keeps the enter key for new lines
        value.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE); // Equivalent to android:inputType="textMultiLine"
        value.setTextColor(ContextCompat.getColor(studentInfoFragment.getContext(), R.color.white_art_work));
        value.setSingleLine(false); // Ensures multiline behavior
        value.setText(previousValue);

        // Locking is applied after the box is added to the list, so disabled boxes still keep
        // their index.
        studentInfoFragment.editTexts.add(value);

        // Disable CheckBox and EditText if the row's number is not greater than totalNodesAllPublish
        if(studentInfoFragment.fieldCount <= studentInfoFragment.totalNodesAllPublish) {
            value.setEnabled(false);
        }

        // Add views to their respective layouts
        linearLayoutHeading.addView(checkBox);
        linearLayout.addView(linearLayoutHeading);

        linearLayoutValue.addView(value);
        linearLayout.addView(linearLayoutValue);

        // Add the complete row to the field container
        studentInfoFragment.fieldContainer.addView(linearLayout);
    }

    /**
     * Clears whatever ProgressUtils holds for the activity when this fragment's view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getActivity() is null once the fragment is detached, so cleanup is skipped then.
        if(getActivity()!=null) {
            ProgressUtils.cleanUp(getActivity());
        }
    }

    /**
     * Reads the status counters once and, if any nodes exist, starts a one-time read of
     * student_info through StudentInfoListener. It does not clear rows itself, so callers reset
     * the lists and container first.
     */
    public final void loadFieldData() {
        // Rows built from this load are labeled by position rather than "New Field:".
        newFieldMode = false;
        // Fetch data from firebase
         DatabaseProvider.getInstance().getReference()
                 .child("unionChapel")
                 .child("student_info_data").child("student_info_status")
                 .addListenerForSingleValueEvent(new ValueListener() {
                     @Override
                     public void onDataChange(DataSnapshot status_snapshot) {
                         // A missing total_node means the status node has never been set up.
                         if (status_snapshot.child("total_node").exists()) {
                             // The body reads the parent snapshot, not the loop variable, so each
                             // pass assigns the same four values, once per status child. Each
                             // (Long) value is unboxed into a long field, so all four counters
                             // must exist as whole numbers.
                             for (DataSnapshot status_dataSnapshot : (Iterable<DataSnapshot>) status_snapshot.getChildren()) {

                                 totalNodes = (Long) status_snapshot.child("total_node").getValue();

                                 lastNodeNumber = (Long) status_snapshot.child("last_node_number").getValue();

                                 totalNodesAdminPublish = (Long) status_snapshot.child("total_node_admin_publish").getValue();

                                 totalNodesAllPublish = (Long) status_snapshot.child("total_node_all_publish").getValue();

                             }

                             // The data read and its progress bar are started only when at least
                             // one node is counted.
                             if(totalNodes > 0) {
                                 ProgressUtils.showProgress(progressBar, getActivity());
                                 // Read Data
                                 DatabaseProvider.getInstance().getReference()
                                         .child("unionChapel")
                                         .child("student_info_data").child("student_info")
                                         .addListenerForSingleValueEvent(new StudentInfoListener(StudentInfoFragment.this));
                             } else {
                                 ProgressUtils.hideProgress(progressBar, getActivity());
                             }

                         } else {
                             // First run: all four counters are created as 0, and the local total
                             // is set to match, so no rows are loaded.
                             DatabaseReference student_info_status = DatabaseProvider.getInstance().getReference()
                                     .child("unionChapel")
                                     .child("student_info_data").child("student_info_status");
                             student_info_status.child("total_node").setValue(0);
                             student_info_status.child("last_node_number").setValue(0);
                             student_info_status.child("total_node_admin_publish").setValue(0);
                             student_info_status.child("total_node_all_publish").setValue(0);
                             totalNodes = 0;

                         }
                     }
                     @Override
                     public void onCancelled(DatabaseError databaseError) {
                         // onCancelled
                     }
                 });

    }


}
