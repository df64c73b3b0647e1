/*
 * Closes the alert when its OK button is pressed. It keeps the fragment but changes nothing on it.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * OK button of StudentSelectFragment's alert: closes the dialog.
 */
public class ErrorDialogOkListener implements DialogInterface.OnClickListener {
    public final StudentSelectFragment fragment;

    public ErrorDialogOkListener(StudentSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed whichever button index is passed in.
        dialog.dismiss();
    }
}
