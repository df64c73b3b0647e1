package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Registration_f1_InputmPIN1_Input;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Registration_g1_InputmPIN2_Input;

/**
 * Button of the mPIN mismatch dialog (code 1): back to the first mPIN screen with the same
 * extras, so the parent enters both PINs again.
 */
public class DialogClickListener implements DialogInterface.OnClickListener {
    public final Parent_Registration_g1_InputmPIN2_Input activity;
    public final int code;

    public DialogClickListener(Parent_Registration_g1_InputmPIN2_Input activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (code == 1) {
            Intent intent = new Intent(activity, Parent_Registration_f1_InputmPIN1_Input.class);
            intent.putExtras(activity.extras);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
