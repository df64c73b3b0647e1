/*
 * Success callback that counts finished loads on the owner and collects each key. When the count
 * reaches the number of recipient names, it hides progress, sorts the keys in reverse order and
 * loads each message.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.util.Collections;

public class UploadCompletionCallback implements OnSuccessListener<Object> {
    public final MessageInboxFragment owner;
    public final String uploadKey;

    public UploadCompletionCallback(MessageInboxFragment messageInboxFragment, String uploadKey) {
        this.owner = messageInboxFragment;
        this.uploadKey = uploadKey;
    }

    @Override
    public void onSuccess(Object obj) {
        owner.loadEndTime++;
        owner.attachmentNames.add(uploadKey);
        // Example: with three recipient names, the third success makes loadEndTime 3 and triggers
        // the loading; earlier successes only record their key.
        if ((long) owner.recipientNames.size() == owner.loadEndTime) {
            if (owner.getContext() != null) {
                owner.progressBar.setVisibility(View.GONE);
            }
            // Reverse natural order, so keys "a", "c", "b" are loaded as "c", "b", "a".
            Collections.sort(owner.attachmentNames, Collections.reverseOrder());
            for (String attachmentName : owner.attachmentNames) {
                try {
                    // lets the compiler accept the catch below
                    if (false) {
                        throw (IOException) null;
                    }
                    owner.loadMessage(attachmentName);
                } catch (IOException e) {
                    e.printStackTrace();
                    if (owner.getContext() != null) {
                        Toast.makeText(owner.getContext(), "Could not load message " + attachmentName, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
