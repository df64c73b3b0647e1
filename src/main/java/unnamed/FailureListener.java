package unnamed;

/**
 * When an upload fails, moves on to the next one
 */

public class FailureListener implements ErrorCallback {

    public final TeacherMessageFragment owner;

    public FailureListener(TeacherMessageFragment yesFragment) {
        this.owner = yesFragment;
    }

    @Override
    public void onError(Exception exception) {
        // A failed upload is not retried; the next image goes instead.
        owner.uploadNextImage();
    }
}
