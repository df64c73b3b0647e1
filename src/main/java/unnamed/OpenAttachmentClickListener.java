package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.ImageViewActivity;

/**
 * OK in the inbox's "open attachment" dialog: ImageViewActivity shows the pictures named in the
 * message file, which it finds through AppState (imageViewMode 2: sourceFolder/sourceName).
 */
public class OpenAttachmentClickListener implements DialogInterface.OnClickListener {
    public final MessageInboxFragment.MessageAdapter owner;
    public final String fileName;

    public OpenAttachmentClickListener(MessageInboxFragment.MessageAdapter owner, String fileName) {
        this.owner = owner;
        this.fileName = fileName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppState.imageViewMode = 2;
        AppState.sourceFolder = "all_data/teacher/inbox";
        AppState.sourceName = fileName;
        MessageInboxFragment fragment = owner.messageInboxFragment;
        fragment.startActivity(new Intent(fragment.getContext(), ImageViewActivity.class));
    }
}
