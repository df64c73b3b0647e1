package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import android.widget.Toast;

public class MessageSendCallback2 implements OnCompleteListener<Void> {

    public final TeacherMessageFragment fragment;

    public MessageSendCallback2(TeacherMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // A failure is told to the user by RetryOnFailureListener, on the same task.
        if (!task.isSuccessful()) {
            return;
        }
        Toast.makeText(fragment.getContext(), "Message Send", Toast.LENGTH_SHORT).show();
        fragment.goToHome();

    }
}
