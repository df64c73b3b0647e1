/*
 * Routes analytics messages from a message channel to one of two listeners. It reads the event
 * name and its parameter bundle, then picks the listener from the parameters' "_o" value and hands
 * both over.
 */
package unnamed;

import android.os.Bundle;

public class AnalyticsMessageHandler implements MessageChannel.Callback {
    public AnalyticsListener originListener;

    public AnalyticsListener defaultListener;

    public void onMessageTriggered(int i, Bundle bundle) {
        AnalyticsListener listener;
        CrashlyticsLogger analyticsLogger = CrashlyticsLogger.LOGGER;
        // Every message is logged here, including ones dropped below for lacking a name.
        analyticsLogger.debug("Received Analytics message: " + i + " " + bundle);
        String string = bundle.getString("name");
        // A message without a "name" string is ignored entirely.
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            // A missing params bundle becomes an empty one, so the origin lookup yields null and
            // the event goes to the default listener.
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            // Events whose origin is "clx" go to the origin listener
            String string2 = bundle2.getString("_o");
            if ("clx".equals(string2)) {
                listener = this.originListener;
            } else {
                listener = this.defaultListener;
            }
            // Either listener may be unset; the event is then dropped silently.
            if (listener != null) {
                listener.onEvent(string, bundle2);
            }
        }
    }
}
