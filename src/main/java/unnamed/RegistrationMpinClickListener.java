package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Teacher_e1_Registration_mPIN_1_Input;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Teacher_f1_Registration_mPIN_2_Input;

/**
 * Dialog listener that opens the first mPIN entry screen. The same thing happens whichever button
 * is pressed.
 */
public class RegistrationMpinClickListener implements DialogInterface.OnClickListener {

    // To hold a reference to the outer activity
    public final Teacher_f1_Registration_mPIN_2_Input activity;

    // Constructor that takes a reference to the outer activity (for context and methods)
    public RegistrationMpinClickListener(Teacher_f1_Registration_mPIN_2_Input activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Navigate to e1_Registration_mPIN_1_Input via the reference to the outer activity
        Intent intent = new Intent(activity, Teacher_e1_Registration_mPIN_1_Input.class);
        // What the first mPIN screen reads: the teacher's name and id, and a pin it parses.
        intent.putExtra("Name", activity.name);
        intent.putExtra("id", activity.id);
        intent.putExtra("pin", String.valueOf(activity.pin));
        // Started on top of the current activity, which is not finished here.
        activity.startActivity(intent);
    }
}
