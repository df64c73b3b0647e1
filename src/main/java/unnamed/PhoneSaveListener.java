/*
 * Handles the confirm dialog for changing the school's contact phone number in
 * AdminContactFragment. The negative button hides the progress bar and reports cancellation. The
 * positive button writes the trimmed text of phoneInput to unionChapel/school_contact_no/phone1.
 * Once that write completes, it hides progress and shows a result message, and on success it
 * reloads the number. Other button values do nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class PhoneSaveListener implements DialogInterface.OnClickListener {

    public final AdminContactFragment fragment;

    public PhoneSaveListener(AdminContactFragment adminContactFragment) {
        this.fragment = adminContactFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.phone_update_cancelled), Toast.LENGTH_SHORT).show();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                String appId = AppState.appId;
                // Leading and trailing spaces are removed before storing, so an input of " 555 "
                // is saved as "555".
                DatabaseProvider.getInstance().getReference()
                        .child("unionChapel").child("school_contact_no").child("phone1")
                        .setValue(fragment.phoneInput.getText().toString().trim())
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                                // The fragment may have detached while the write ran. Without a
                                // context, getString and Toast cannot work, so the callback
                                // returns early.
                                if (fragment.getContext() == null) return;
                                if (task.isSuccessful()) {
                                    ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
                                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.phone_update_successful), Toast.LENGTH_SHORT).show();
                                    // Reloads the number so the screen shows the value now stored.
                                    fragment.loadContactNumber();
                                } else {
                                    // On failure the stored number is left as it was, and only
                                    // progress and the message change.
                                    ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
                                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.phone_update_failed), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
        }
    }
}
