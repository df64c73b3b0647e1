/*
 * Handles completion of the name-registration step. On success it hides the progress bar and opens
 * the mPIN input screen with the teacher's id and name. On failure it shows an error alert and
 * finishes the name-input activity.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_a1_Registration_NameInput;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_e1_Registration_mPIN_1_Input;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class RegistrationNameCallback implements OnCompleteListener<Void> {

    public final Admin_a1_Registration_NameInput registrationNameInput;

    public RegistrationNameCallback(Admin_a1_Registration_NameInput input) {
        this.registrationNameInput = input;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {

            ViewUtils.hideProgress(registrationNameInput.progressBar, registrationNameInput);
            // The intent carries the id under key tID and the name under key Name. The name screen
            // is not finished on this path, so it stays on the back stack.
            Intent intent = new Intent(registrationNameInput, Admin_e1_Registration_mPIN_1_Input.class);
            intent.putExtra("tID", registrationNameInput.teacherId);
            intent.putExtra("Name", registrationNameInput.teacherName);
            registrationNameInput.startActivity(intent);
        } else {
            // The failure path does not hide the progress bar; it raises the alert and then ends
            // the activity.
            ViewUtils.showAlert(registrationNameInput ,
                    registrationNameInput.getString(R.string.error_heading),
                    registrationNameInput.getString(R.string.auth_failed_message));
            registrationNameInput.finish();
        }
    }
}
