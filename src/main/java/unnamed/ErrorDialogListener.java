package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;

/**
 * Button of the parent authentication error dialog: closes it and gives the focus back to the
 * field, when one was given.
 */
public class ErrorDialogListener implements DialogInterface.OnClickListener {
    public final Parent_authentication activity;
    public final EditText field;

    public ErrorDialogListener(Parent_authentication activity, EditText field) {
        this.activity = activity;
        this.field = field;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (field != null) {
            field.requestFocus();
        }
    }
}
