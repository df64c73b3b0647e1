package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import android.widget.Toast;

/** An attachment of the message could not be uploaded: the send is given up, as for the message file. */
public class AttachmentFailureListener implements OnFailureListener {
    public final MessageFragment fragment;

    public AttachmentFailureListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(fragment.getContext(), "Attachment upload failed, try again " + e, Toast.LENGTH_SHORT).show();
        MessageFragment.openAdminHome(fragment);
    }
}
