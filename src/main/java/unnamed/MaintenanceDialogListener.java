package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

/**
 * OK on the "server under maintenance" dialog: closes it and leaves the upload screen.
 */
public class MaintenanceDialogListener implements DialogInterface.OnClickListener {
    public final PhotoUploadFragment fragment;

    public MaintenanceDialogListener(PhotoUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() != 0) {
            fragmentManager.popBackStack();
        }
    }
}
