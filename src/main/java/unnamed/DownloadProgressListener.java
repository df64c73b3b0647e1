/*
 * Shows the progress of a transfer as a percentage in the activity's status text.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.ImageViewActivity;

public class DownloadProgressListener implements ProgressCallback {
    public final ImageViewActivity activity;

    public DownloadProgressListener(ImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(Object state) {
        ActionResult.LoadResult loadResult = (ActionResult.LoadResult) state;
        // Multiplying by 100.0 makes the division floating-point. For example, 512 of 2048 bytes
        // gives 25.0, shown as "25.00".
        double percent = loadResult.getBytesTransferred() * 100.0 / loadResult.getTotalByteCount();
        String message = String.format("Download Complete %.2f ", percent);

        // Updates are skipped once the activity is finishing.
        if (!activity.isFinishing()) {
            activity.statusText.setText(message);
        }
    }
}
