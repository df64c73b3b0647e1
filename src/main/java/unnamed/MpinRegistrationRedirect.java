/*
 * Dialog button handler that takes the user from the second mPIN input screen back to the first,
 * carrying the screen's fullName and adminId as the "Name" and "tID" extras.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_e1_Registration_mPIN_1_Input;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_f1_Registration_mPIN_2_Input;

public class MpinRegistrationRedirect implements DialogInterface.OnClickListener {
    public final Admin_f1_Registration_mPIN_2_Input input;

    public MpinRegistrationRedirect(Admin_f1_Registration_mPIN_2_Input input) {
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every button this listener is attached to opens the
        // same screen.
        Admin_f1_Registration_mPIN_2_Input outer = this.input;
        Intent intent = new Intent(outer, Admin_e1_Registration_mPIN_1_Input.class);
        intent.putExtra("Name", outer.fullName);
        intent.putExtra("tID", outer.adminId);
        outer.startActivity(intent);
    }
}
