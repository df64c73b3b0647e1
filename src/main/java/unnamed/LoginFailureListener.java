package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Registration_b1_InputChileClass;

/**
 * Sign-in failure of the parent registration: tells the parent why, unless the screen is
 * closing. The complete listener has already hidden the progress and refocused the field.
 */
public class LoginFailureListener implements OnFailureListener {
    public final Parent_Registration_b1_InputChileClass activity;

    public LoginFailureListener(Parent_Registration_b1_InputChileClass activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        if (!activity.isFinishing()) {
            ViewUtils.showError(activity, activity.getString(R.string.app_name), e.getMessage(), activity.studentId);
        }
    }
}
