/*
 * Handles the result of a registration task for the Teacher_authentication screen. On success it
 * hands off to completeRegistration. On failure it hides the progress bar, shows a short toast and
 * makes the continue button visible again.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Teacher_authentication;

public class RegistrationCallback2 implements OnCompleteListener<Object> {

    public final Teacher_authentication activity;

    public RegistrationCallback2(Teacher_authentication activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Object> task) {
        // Only the task's success is checked, and its result value is never read.
        if (task.isSuccessful()) {
            // Registration successful
            Teacher_authentication.completeRegistration(activity);
        } else {
            // Registration fail
            activity.progressBar.setVisibility(View.INVISIBLE);
            Toast.makeText(activity.getApplicationContext(), "Registratin fail...", Toast.LENGTH_SHORT).show();
            activity.continueButton.setVisibility(View.VISIBLE);
        }
    }
}
