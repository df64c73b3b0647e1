/*
 * Handles the result of a read over a set of children. For each child it takes the StudentID
 * string and passes it, together with the roll screen, to
 * Parent_Registration_d1_InputChileRoll.loadStudent.
 */
package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Registration_d1_InputChileRoll;

public class ChildListListener implements ValueListener {
    public final Parent_Registration_d1_InputChileRoll roll;

    public  ChildListListener (Parent_Registration_d1_InputChileRoll roll)
    {
        this.roll = roll;
    }
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        SnapshotChildren childList = snapshot.getChildren();
        SnapshotChildIterator subjectResultIterator = new SnapshotChildIterator(childList);
        while (subjectResultIterator.hasNext())
        {
            DataSnapshot subjectSnapshot = (DataSnapshot) subjectResultIterator.next();
            String siblingId = subjectSnapshot.child("StudentID").getValue(String.class);

            Parent_Registration_d1_InputChileRoll.loadStudent(roll, siblingId);
        }
        // The progress bar is hidden and the button re-enabled after success and after
        // cancellation alike, so the screen is unlocked either way.
        roll.progressBar.setVisibility(View.INVISIBLE);
        roll.mButton.setEnabled(true);

    }

    @Override
    public void onCancelled(DatabaseError error) {
        roll.progressBar.setVisibility(View.INVISIBLE);
        roll.mButton.setEnabled(true);
    }
}
