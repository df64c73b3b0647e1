/*
 * Declares a messaging contract: send and publish each take two strings plus a payload, and
 * subscribe returns a Subscription for a channel and Callback.
 */
package unnamed;

import android.os.Bundle;

public interface MessageChannel {

    public interface Subscription {
    }

    public interface Callback {
    }

    void send(String topic, String message, Object bundle);

    void publish(String arg1, String arg2, Bundle bundle);

    Subscription subscribe(String channel, Callback callback);
}
