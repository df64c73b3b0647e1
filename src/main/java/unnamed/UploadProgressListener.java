/*
 * Reports an attachment upload's progress. Each report turns the state's bytes into a percentage
 * and writes it, with the fragment's uploadIndex, into its status text.
 */
package unnamed;

/** Shows how much of the current attachment has been uploaded in TeacherMessageFragment's status text. */
public class UploadProgressListener implements ProgressCallback {
    public final TeacherMessageFragment fragment;

    public UploadProgressListener(TeacherMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(Object state) {
        ActionResult.LoadResult loadResult = (ActionResult.LoadResult) state;
        // A total of zero gives 0 rather than dividing by zero. For example, 512 of 2048 bytes
        // gives 25.0, shown as "25%".
        double percent = loadResult.getTotalByteCount() > 0 ? loadResult.getBytesTransferred() * 100.0 / loadResult.getTotalByteCount() : 0;
        // Skips the update once the fragment is no longer attached to a context.
        if (fragment.getContext() != null) {
            fragment.uploadStatus.setText(String.format("Uploading attachment %d: %.0f%%", fragment.uploadIndex, percent));
        }
    }
}
