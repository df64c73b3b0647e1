/*
 * Shows a Dialog supplied through its public field and forwards cancel events to an optional
 * listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class CustomDialogFragment extends BaseDialogFragment {

    public Dialog dialog = null;

    public DialogInterface.OnCancelListener cancelListener = null;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // With no dialog assigned, c0 is set to false and null is returned.
        if (this.dialog == null) {
            c0 = false;
        }
        return this.dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        // A null listener turns cancellation into a no-op.
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }
}
