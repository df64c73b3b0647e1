/*
 * On task failure, shows a short toast and calls goToHome on the owner fragment. Both steps are
 * skipped when the fragment has no context, so a failure after detaching is dropped silently.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import android.widget.Toast;

public class RetryOnFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        if (owner.getContext() != null) {
            Toast.makeText(owner.getContext(), "Something wrong try again...", Toast.LENGTH_SHORT).show();
            owner.goToHome();
        }
    }


    public final TeacherMessageFragment owner;

    public RetryOnFailureListener(TeacherMessageFragment owner) {
        this.owner = owner;
    }

}
