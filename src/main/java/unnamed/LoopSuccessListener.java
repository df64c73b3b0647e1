package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The database answered the round trip: the message is built and sent.
 */
public class LoopSuccessListener implements OnSuccessListener<Void> {
    public final MessageFragment fragment;

    public LoopSuccessListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void unused) {
        MessageFragment.prepareAndSend(fragment);
    }
}
