/*
 * Shows a short toast once a sign-in task completes. It says whether the sign-in succeeded and, on
 * failure, adds the exception's message.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Reports the outcome of a sign-in started on a screen (LoginActity; MainActivity through
 * SignInListener).
 */
public class LoginListener implements OnCompleteListener<Object> {
    public final Activity activity;

    public LoginListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Object> task) {
        // No toast is shown once the activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        if (task.isSuccessful()) {
            Toast.makeText(activity, "Signed in", Toast.LENGTH_SHORT).show();
        } else {
            // A failed task that carries no exception still shows the fixed text, with an empty
            // reason.
            String reason = task.getException() != null ? task.getException().getMessage() : "";
            Toast.makeText(activity, "Sign-in failed " + reason, Toast.LENGTH_SHORT).show();
        }
    }
}
