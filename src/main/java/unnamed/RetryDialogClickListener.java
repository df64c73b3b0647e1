package unnamed;

import android.content.DialogInterface;

public class RetryDialogClickListener implements DialogInterface.OnClickListener {

    /** The fragment whose send action this listener confirms. */
    public final MessageFragment2 owner;

    /** Identifies the dialog button this listener was created for. */
    public final int buttonId;

    public RetryDialogClickListener(MessageFragment2 owner, int buttonId){
        this.owner = owner;
        this.buttonId = buttonId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only button id 2 acts, and only when at least one item is selected. Otherwise the dialog
        // stays open.
        if(buttonId == 2 && owner.messageType > 0){
            if(dialog != null){
                dialog.dismiss();
            }
            MessageFragment2.confirmSend(owner);
        }
    }
}
