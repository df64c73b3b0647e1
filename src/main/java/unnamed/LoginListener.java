package unnamed;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.LoginActity;

/**
 * Reports the outcome of the sign-in started on LoginActity.
 */
public class LoginListener implements OnCompleteListener<Object> {
    public final LoginActity activity;

    public LoginListener(LoginActity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (activity.isFinishing()) {
            return;
        }
        if (task.isSuccessful()) {
            Toast.makeText(activity, "Signed in", Toast.LENGTH_SHORT).show();
        } else {
            String reason = task.getException() != null ? task.getException().getMessage() : "";
            Toast.makeText(activity, "Sign-in failed " + reason, Toast.LENGTH_SHORT).show();
        }
    }
}
