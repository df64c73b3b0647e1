package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.util.Collections;

/**
 * A message file of the inbox could not be downloaded: it still counts as done, so once every
 * download has ended the messages that are on disk load, newest name first.
 */
public class UploadFailureListener implements OnFailureListener {
    public final MessageInboxFragment owner;

    public UploadFailureListener(MessageInboxFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Exception e) {
        owner.loadEndTime++;
        if ((long) owner.recipientNames.size() == owner.loadEndTime) {
            if (owner.getContext() != null) {
                owner.progressBar.setVisibility(View.GONE);
            }
            Collections.sort(owner.attachmentNames, Collections.reverseOrder());
            for (String attachmentName : owner.attachmentNames) {
                try {
                    owner.loadMessage(attachmentName);
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                    if (owner.getContext() != null) {
                        Toast.makeText(owner.getContext(), "Could not load message " + attachmentName, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
