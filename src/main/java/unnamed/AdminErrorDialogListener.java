package unnamed;

import android.content.DialogInterface;

/**
 * OK of ClassListFragment's error dialog: closes the dialog and hides the progress.
 */
public class AdminErrorDialogListener implements DialogInterface.OnClickListener {
    public final ClassListFragment fragment;

    public AdminErrorDialogListener(ClassListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (fragment.getActivity() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }
}
