/*
 * Dialog button listener whose only action is to dismiss the dialog it is attached to, whichever
 * button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * OK button of StudentSelectFragment2's alert: closes the dialog.
 */
public class ProfileDialogOk implements DialogInterface.OnClickListener {
    public final StudentSelectFragment2 fragment;

    public ProfileDialogOk(StudentSelectFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
