package unnamed;

import android.content.DialogInterface;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Teacher_authentication;

/**
 * Dialog button handler of the failed registration: focus goes back to the default name field.
 */
public class RegistrationFailDialogListener implements DialogInterface.OnClickListener {
    public final Teacher_authentication activity;

    public RegistrationFailDialogListener(Teacher_authentication activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.defaultNameInput.requestFocus();
    }
}
