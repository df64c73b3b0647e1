/*
 * Handles a tap on a message card by offering to resend that message. It keeps the card's text,
 * dates, recipients and owning fragment, then shows a confirmation dialog whose two buttons both
 * go to one ResendConfirmListener built from this listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public class MessageClickListener implements View.OnClickListener {

    public final MessageListFragment fragment;

    public final String message;

    public final String sendDate;

    public final String eventDate;

    public final String sendTo;

    public MessageClickListener(MessageListFragment messageListFragment, String message, String sendDate,
                                String eventDate, String sendTo) {

        this.fragment = messageListFragment;

        this.message = message;

        this.sendDate = sendDate;

        this.eventDate = eventDate;

        this.sendTo = sendTo;
    }

    @Override
    public void onClick(View view) {

        // When AppState.resendEnabled is anything other than 1, the tap does nothing and no dialog
        // appears.
        if (AppState.resendEnabled == 1) {


            ResendConfirmListener resendConfirmListener =
                    new ResendConfirmListener( this );

            new AlertDialog.Builder(fragment.getContext())
                    .setMessage(2131624439)
                    .setPositiveButton(fragment.getString( 2131624017 ), resendConfirmListener)
                    .setNegativeButton( fragment.getString( 2131623975 ), resendConfirmListener )
                    .show();
        }
    }
}
