/*
 * Checks whether the student ID entered in an AddChildFragment already belongs to a registered
 * student, using one read of the student records. On a match it shows a message and re-enables the
 * form. Otherwise it reads the current parent's child_id node and passes the result to a
 * StudentInfoSaveHandler bound to the same fragment. The fragment's progress bar and submit button
 * are shared state, and both the match path and the cancel path reset them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;

public class ChildExistenceListener implements ValueListener {

    public final AddChildFragment fragment;
    public final String studentId;
    public ChildExistenceListener(AddChildFragment child_id, String stud_id) {

        this.fragment = child_id;
        this.studentId = stud_id;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        // The scan stops at the first match, so no further lookup is started for a duplicate ID.
        for (DataSnapshot user: dataSnapshot.getChildren()) {
            if(user.child("StudentID").getValue(String.class).equals(studentId)) {
                Toast.makeText(this.fragment.getContext(), "Child already register...", Toast.LENGTH_SHORT).show();
                fragment.progressBar.setVisibility(View.INVISIBLE);
                fragment.submitButton.setEnabled(true);
                return;
            }
        }

        Activity activity = fragment.getActivity();
        String preferenceName = Parent_authentication.schoolPrefsName;
        String schoolPrefsName = "school";
        // The parent key is "p_" followed by the ID saved in the "school" preferences, so a stored
        // ID of 42 gives "p_42". With no ID stored, the key is just "p_".
        String parentID = "p_" + activity.getSharedPreferences(schoolPrefsName, Context.MODE_PRIVATE).getString("ID", "");
        // This read is started only after no duplicate was found, and it hands the same fragment
        // on to the save step.
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_parent").child(parentID).child("child_id").addListenerForSingleValueEvent(new StudentInfoSaveHandler(this.fragment));

    }

    /**
     * A cancelled read hides the progress view and enables the submit button again.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        fragment.progressBar.setVisibility(View.INVISIBLE);
        fragment.submitButton.setEnabled(true);
    }
}
