package unnamed;

import android.content.DialogInterface;

/**
 * The OK button of an information dialog: closes the dialog and leaves its screen as it is.
 */
public class DialogOkListener implements DialogInterface.OnClickListener {
    public final Object owner;

    public DialogOkListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
