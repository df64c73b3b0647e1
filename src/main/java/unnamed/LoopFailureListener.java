package unnamed;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The round trip failed: nothing is sent, the progress goes and the send button comes back.
 */
public class LoopFailureListener implements OnFailureListener {
    public final MessageFragment fragment;

    public LoopFailureListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {
        fragment.progressCircle_from_fragment.setVisibility(View.GONE);
        fragment.submit_from_fragment.setVisibility(View.VISIBLE);
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), "Message not sent. Please check the connection and try again.", Toast.LENGTH_SHORT).show();
        }
    }
}
