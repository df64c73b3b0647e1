package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * When an upload fails, moves on to the next one
 */

public class FailureListener implements OnFailureListener {

    public final TeacherMessageFragment owner;

    public FailureListener(TeacherMessageFragment yesFragment) {
        this.owner = yesFragment;
    }

    @Override
    public void onFailure(Exception exception) {
        // A failed upload is not retried; the next image goes instead.
        owner.uploadNextImage();
    }
}
