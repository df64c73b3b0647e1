package unnamed;

import android.content.Intent;
import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Teacher_a1_Registration_NameInput;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Teacher_b1_Registration_IDInput;

/**
 * Looks the typed teacher ID up under unionChapel/r_teacher. A known ID that is not registered yet
 * goes on to the name step with "tID"; otherwise an error dialog is shown.
 */
public class IdInputListener implements ValueListener {
    public final Teacher_b1_Registration_IDInput activity;

    public IdInputListener(Teacher_b1_Registration_IDInput activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        activity.progressBar.setVisibility(View.INVISIBLE);
        if (!snapshot.hasChild(activity.teacherId)) {
            Teacher_b1_Registration_IDInput.showIdErrorDialog(activity, "Error Code : A001", "ID not found. Please Contact Admin...");
            return;
        }
        Boolean registered = snapshot.child(activity.teacherId).child("flag").getValue(Boolean.class);
        if (registered != null && registered) {
            Teacher_b1_Registration_IDInput.showIdErrorDialog(activity, "Error Code : A002", "This ID is already registered...");
            return;
        }
        Intent intent = new Intent(activity, Teacher_a1_Registration_NameInput.class);
        intent.putExtra("tID", activity.teacherId);
        activity.startActivity(intent);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
