/*
 * Each child in the snapshot adds one TextView to Glayout and one entry to each of two parallel
 * lists, in snapshot order, so index n of StudentName and StudentNameStr refers to the same
 * student.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Registration_c1_InputChileSection;

/**
 * The children already linked to this parent (r_parent/p_<ID>/child_id): lists each student key
 * on the section screen and hides its progress bar.
 */
public class ChildIdListener implements ValueListener {
    public final Parent_Registration_c1_InputChileSection activity;

    public ChildIdListener(Parent_Registration_c1_InputChileSection activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot child : snapshot.getChildren()) {
            String studentKey = child.child("StudentID").getValue(String.class);
            // An entry without a StudentID string adds nothing.
            if (studentKey == null) {
                continue;
            }
            TextView row = new TextView(activity);
            row.setText(studentKey);
            activity.Glayout.addView(row);
            activity.StudentName.add(row);
            activity.StudentNameStr.add(studentKey);
        }
        activity.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // A cancelled read also hides the progress, leaving the list as it was.
        activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
