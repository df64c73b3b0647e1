/*
 * Handles completion of the parent registration task. On failure it updates the progress indicator
 * and returns focus and the soft keyboard to the student id field. On success it loads app info
 * for that screen.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Registration_b1_InputChileClass;

public class ParentRegistrationResultListener implements OnCompleteListener<Object> {

    public final Parent_Registration_b1_InputChileClass owner;

    public ParentRegistrationResultListener(Parent_Registration_b1_InputChileClass pricc) {
        owner = pricc;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (!task.isSuccessful()) {
            ViewUtils.updateProgress(owner.progressBar, owner);
            owner.studentId.requestFocus();
            owner.showSoftKeyboard(owner.studentId);
        } else {
            Parent_Registration_b1_InputChileClass.loadAppInfo(owner);
        }
    }
}
