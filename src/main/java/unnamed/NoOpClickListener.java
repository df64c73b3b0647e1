package unnamed;

import android.content.DialogInterface;

/**
 * No Operation click listener implementation.
 */
public class NoOpClickListener implements DialogInterface.OnClickListener {
    /**
     * Click listener initialization.
     */
    public NoOpClickListener(MessageInboxFragment.MessageAdapter instance) {

    }

    /**
     * Does nothing on click.
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
