package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import android.widget.Toast;

/** A message file could not be downloaded: the user is told and the progress bar goes away. */
public class MessageDownloadFailedListener implements OnFailureListener {
    public final MessageListFragment fragment;

    public MessageDownloadFailedListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {
        if (fragment.getActivity() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
            Toast.makeText(fragment.getContext(), "Message download failed " + e, Toast.LENGTH_SHORT).show();
        }
    }
}
