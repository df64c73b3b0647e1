package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_registration;

/**
 * Dialog button handler of the failed-registration alert: focus goes back to the given field.
 */
public class RegistrationFailClickListener implements DialogInterface.OnClickListener {
    public final Admin_registration registration;
    public final EditText field;

    public RegistrationFailClickListener(Admin_registration registration, EditText field) {
        this.registration = registration;
        this.field = field;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        field.requestFocus();
    }
}
