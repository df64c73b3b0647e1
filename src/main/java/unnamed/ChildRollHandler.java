/*
 * Handles the database read behind the child-roll registration step. For each child record it
 * reads StudentID and passes it to saveStudentPhones. It then re-enables the button, hides the
 * progress bar and opens the parent-name screen with the student bundle. On cancel it only
 * restores the button and the progress bar.
 */
package unnamed;

import android.content.Intent;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Registration_d1_InputChileRoll;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Registration_e1_InputParentName;

public class ChildRollHandler implements ValueListener {
    public final Parent_Registration_d1_InputChileRoll roll;

    public ChildRollHandler(Parent_Registration_d1_InputChileRoll parent_Registration_d1_InputChileRoll) {
        this.roll = parent_Registration_d1_InputChileRoll;
    }

    @Override // unnamed.ValueListener
    public void onDataChange(DataSnapshot dataSnapshot) {
        SnapshotChildren children = dataSnapshot.getChildren();
        SnapshotChildIterator snapshotChildIterator = new SnapshotChildIterator(children);
        while (snapshotChildIterator.hasNext()) {
            String studentId = ((DataSnapshot) snapshotChildIterator.next()).child("StudentID").getValue(String.class);
            Parent_Registration_d1_InputChileRoll.saveStudentPhones(this.roll, studentId);
        }
        this.roll.mButton.setEnabled(true);
        // 4 is View.INVISIBLE, so the bar keeps its space in the layout.
        this.roll.progressBar.setVisibility(4);
        Intent intent = new Intent(this.roll, Parent_Registration_e1_InputParentName.class);
        // Passes the student bundle on so the next registration screen receives the details
        // gathered so far.
        intent.putExtras(this.roll.studentbundle);
        this.roll.startActivity(intent);
    }

    @Override // unnamed.ValueListener
    public void onCancelled(DatabaseError databaseError) {
        this.roll.mButton.setEnabled(true);
        // No navigation happens here, so the user stays on this screen and can try again.
        this.roll.progressBar.setVisibility(4);
    }
}
