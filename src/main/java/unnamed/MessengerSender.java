/*
 * Sends a status code to a Messenger as message type 3, with the code in arg1 and this sender's
 * tag in the data bundle under "tag".
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class MessengerSender implements CommandSender {
    public final String tag;
    public final Messenger messenger;

    public MessengerSender(Messenger messenger, String tag) {
        this.messenger = messenger;
        this.tag = tag;
    }

    @Override
    public void sendCode(int statusResId) {
        try {
            messenger.send(buildMessage(3, statusResId, tag));
        } catch (RemoteException e) {
            // RemoteException is rethrown unchecked, so callers of sendCode need not catch it, yet
            // a failed send still propagates.
            throw new RuntimeException(e);
        }
    }

    private Message buildMessage(int messageType, int intValue, String tagValue) {
        Message obtain = Message.obtain();
        obtain.what = messageType;
        obtain.arg1 = intValue;
        Bundle bundle = new Bundle();
        bundle.putString("tag", tagValue);
        obtain.setData(bundle);
        return obtain;
    }
}
