/*
 * Asks the TeacherMessageFragment to upload its next image whenever the task completes, whether it
 * succeeded or failed.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

public class ReportCompletionListener implements OnCompleteListener<ActionResult.LoadResult> {

    public final TeacherMessageFragment fragment;

    public ReportCompletionListener(TeacherMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<ActionResult.LoadResult> task) {
        this.fragment.uploadNextImage();
    }
}
