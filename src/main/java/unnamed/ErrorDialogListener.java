package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;

/**
 * OK button of a non-cancelable error dialog (Parent_authentication, ClassListFragment4): closes
 * it and gives the focus back to the field, when one was given.
 */
public class ErrorDialogListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final EditText field;

    public ErrorDialogListener(Parent_authentication activity, EditText field) {
        this.owner = activity;
        this.field = field;
    }

    public ErrorDialogListener(ClassListFragment4 fragment) {
        this.owner = fragment;
        this.field = null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (field != null) {
            field.requestFocus();
        }
    }
}
