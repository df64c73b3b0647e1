package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/** A message file has arrived in all_data/temp: it is read and shown when its date is in range. */
public class TempMessageDownloadedListener implements OnSuccessListener<Object> {
    public final MessageListFragment fragment;
    public final String filename;

    public TempMessageDownloadedListener(MessageListFragment fragment, String filename) {
        this.fragment = fragment;
        this.filename = filename;
    }

    @Override
    public void onSuccess(Object result) {
        MessageListFragment.loadTempMessage(fragment, filename);
    }
}
