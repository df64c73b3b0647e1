package unnamed;

import android.content.DialogInterface;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Teacher_c1_Registration_PasswordInput;

/**
 * Dialog button handler of the password errors: focus goes back to the password field.
 */
public class PasswordErrorDialogListener implements DialogInterface.OnClickListener {
    public final Teacher_c1_Registration_PasswordInput activity;

    public PasswordErrorDialogListener(Teacher_c1_Registration_PasswordInput activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.pass_input.requestFocus();
    }
}
