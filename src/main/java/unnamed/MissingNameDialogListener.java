package unnamed;

import android.content.DialogInterface;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_a1_Registration_NameInput;

/**
 * Dialog button handler of the empty-name alert: focus goes back to the name field.
 */
public class MissingNameDialogListener implements DialogInterface.OnClickListener {
    public final Admin_a1_Registration_NameInput screen;

    public MissingNameDialogListener(Admin_a1_Registration_NameInput screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        screen.nameInput.requestFocus();
    }
}
