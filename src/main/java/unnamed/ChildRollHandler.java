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
    public void onSuccess(DataSnapshot dataSnapshot) {
        SnapshotChildren children = (SnapshotChildren) dataSnapshot.c();
        SnapshotChildren.SnapshotChildIterator snapshotChildIterator = new SnapshotChildren.SnapshotChildIterator(children);
        while (snapshotChildIterator.hasNext()) {
            String studentId = ValueConverter.convert(((DataSnapshot) snapshotChildIterator.next()).a("StudentID").a.c.getValue(), String.class);
            Parent_Registration_d1_InputChileRoll.savePhoneNumbers(this.roll, studentId);
        }
        // These steps run even when there are no children, so the next screen always opens after a
        // successful read.
        this.roll.submitButton.setEnabled(true);
        // 4 is INVISIBLE, so the bar keeps its layout space.
        this.roll.progressBar.setVisibility(4);
        Intent intent = new Intent(this.roll, Parent_Registration_e1_InputParentName.class);
        // The next screen gets the same extras that this screen received.
        intent.putExtras(this.roll.extras);
        this.roll.startActivity(intent);
    }

    @Override // unnamed.ValueListener
    public void onError(DatabaseError databaseError) {
    }
}
