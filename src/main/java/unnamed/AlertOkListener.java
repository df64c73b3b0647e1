/*
 * Dismisses the dialog whose button was pressed, and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * OK button of StudentProfileFragment's alert: closes the dialog.
 */
public class AlertOkListener implements DialogInterface.OnClickListener {
    public final StudentProfileFragment fragment;

    public AlertOkListener(StudentProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
