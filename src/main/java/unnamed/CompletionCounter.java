/*
 * Counts finished writes for a TeacherMessageFragment. A successful task and a failed task both
 * add one to spareCount, and when the count equals recipientCount,
 * TeacherMessageFragment.markMessageSent runs. Because the test is equality, with recipientCount 3
 * only the third completion triggers it, and later ones do not.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

public class CompletionCounter implements OnCompleteListener<Void> {

    public final TeacherMessageFragment owner;

    public CompletionCounter(TeacherMessageFragment teacherMessageFragment) {
        this.owner = teacherMessageFragment;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            TeacherMessageFragment teacherMessageFragment = this.owner;
            int i = teacherMessageFragment.spareCount + 1;
            teacherMessageFragment.spareCount = i;
            if (teacherMessageFragment.recipientCount == i) {
                TeacherMessageFragment.markMessageSent(teacherMessageFragment);
                return;
            }
            return;
        }
        TeacherMessageFragment teacherMessageFragment2 = this.owner;
        int i2 = teacherMessageFragment2.spareCount + 1;
        teacherMessageFragment2.spareCount = i2;
        if (teacherMessageFragment2.recipientCount == i2) {
            TeacherMessageFragment.markMessageSent(teacherMessageFragment2);
        }
    }
}
