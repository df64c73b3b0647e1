/*
 * Shows whatever Dialog was put in the public dialog field and passes cancellation on to the
 * optional cancelListener. onCreateDialog returns that field as it is.
 */
package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelableDialogFragment extends DialogFragment {

    /**
     * The {@link android.app.Dialog} instance currently
     * displayed by this dialog fragment.
     */
    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;

    @Override
    public void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no dialog assigned, turning off showsDialog makes the later lifecycle steps treat
        // this as a plain fragment rather than work on a null dialog.
        if (dialog == null) {
            setShowsDialog(false);
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager manager,
                     String tag) {
        super.show(manager, tag);
    }
}
