package unnamed;

import android.view.View;
import android.widget.Toast;

/** The last round trip of a send: the message has reached everyone, so the admin home opens. */
public class LoopCallback implements ValueListener {
    public final MessageFragment fragment;

    public LoopCallback(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (fragment.getContext() != null) {
            fragment.uploading_text.setVisibility(View.GONE);
            Toast.makeText(fragment.getContext(), "Message Send", Toast.LENGTH_SHORT).show();
            MessageFragment.openAdminHome(fragment);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
