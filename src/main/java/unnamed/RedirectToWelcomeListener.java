/*
 * Dialog click handler that starts the Welcome activity from the registration activity with fixed
 * intent flags. It ignores which button was pressed and does not itself dismiss the dialog or
 * finish the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Registration_g1_InputmPIN2_Input;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Welcome;

public class RedirectToWelcomeListener implements DialogInterface.OnClickListener {

    public final Parent_Registration_g1_InputmPIN2_Input activity;

    public RedirectToWelcomeListener(Parent_Registration_g1_InputmPIN2_Input activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, Welcome.class);
        intent.setFlags(268468224);
        this.activity.startActivity(intent);
    }
}
