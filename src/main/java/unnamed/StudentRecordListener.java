package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Registration_d1_InputChileRoll;

/**
 * The student record of a child of this parent: fills the two phone fields with the numbers
 * already stored there, so the parent sees and may keep them.
 */
public class StudentRecordListener implements ValueListener {
    public final Parent_Registration_d1_InputChileRoll activity;

    public StudentRecordListener(Parent_Registration_d1_InputChileRoll activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String phone1 = snapshot.child("phone1").getValue(String.class);
        String phone2 = snapshot.child("phone2").getValue(String.class);
        if (phone1 != null && activity.studentRoll.getText().length() == 0) {
            activity.studentRoll.setText(phone1);
        }
        if (phone2 != null && activity.mP1No.getText().length() == 0) {
            activity.mP1No.setText(phone2);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
