package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;

/** A message file has arrived in the fragment's folder: it is read and shown. */
public class MessageDownloadedListener implements OnSuccessListener<Object> {
    public final MessageListFragment fragment;
    public final String filename;

    public MessageDownloadedListener(MessageListFragment fragment, String filename) {
        this.fragment = fragment;
        this.filename = filename;
    }

    @Override
    public void onSuccess(Object result) {
        try {
            MessageListFragment.readMessageFile(fragment, filename);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
