/*
 * Counts each successful upload on the shared fragment, and only the success that brings the count
 * to the target updates the status text and calls sendMessage.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public class MessageSendCallback implements OnSuccessListener<ActionResult.LoadResult> {

    public final MessageFragment activity;

    public MessageSendCallback(final MessageFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final ActionResult.LoadResult o) {
        final ActionResult.LoadResult snapshot = o;
        // The counter lives on the fragment, so all callbacks created for it share one count.
        activity.completedUploads++;

        // Sends exactly once, when the count reaches AppState.attachmentCount exactly.
        if(activity.completedUploads == AppState.attachmentCount) {
            activity.uploading_text.setText("Sending message....");
            activity.sendMessage();
        }
    }
}
