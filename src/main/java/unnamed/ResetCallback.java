package unnamed;

import android.app.AlertDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Handles the result of an attendance reset.
 */
public class ResetCallback implements OnCompleteListener<Void> {
    /**
     * Fragment that requested the reset.
     */
    public final AttendanceFragment4 fragment;

    /**
     * Reset result callback listener.
     */
    public ResetCallback(AttendanceFragment4 fragment) {
        this.fragment = fragment;
    }

    /**
     * Shows the outcome of the reset to the user.
     */
    @Override
    public void onComplete(Task<Void> pendingTask) {
        // Success hides the progress and shows a dialog; failure goes to showResetFailure.
        if (pendingTask.isSuccessful()) {
            AttendanceFragment4 fragment = this.fragment;
            // throw null gives a NullPointerException when no fragment was supplied.
            if (fragment == null) {
                throw null;
            }
            try {
                // Without both k() and g() the progress bar and content view stay as they are, but
                // the dialog is still shown.
                if (fragment.getContext() != null && fragment.getActivity() != null) {
                    ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
                    // 8 is View.GONE, so the content view also stops taking layout space.
                    fragment.statusText.setVisibility(8);
                }
                // show completion dialog to user
                new AlertDialog.Builder(fragment.getContext()).setMessage("Reset Complete...")
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setPositiveButton(android.R.string.ok, new ResetDoneListener(fragment))
                        .show();
            } catch (Exception e) {
                // Any exception from the view updates or the dialog is printed and dropped, so the
                // callback returns normally.
                e.printStackTrace();
            }
        } else {
            // show failure dialog to user
            AttendanceFragment4.showResetFailure(this.fragment);
        }
    }
}
