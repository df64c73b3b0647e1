/*
 * Carries one add-subscription request as a Runnable: the constructor captures the service,
 * callback holder, media id, token and options, and run() later finds the caller's registration
 * from the holder's binder and passes the request to the outer service's a method.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;

public class AddSubscriptionRunnable implements Runnable {
        public final MediaBrowserServiceCompat.m service;
        public final MediaBrowserServiceCompat.n callbackHolder;
        public final   String mediaId;
        public final IBinder token;
        public final Bundle options;

    public AddSubscriptionRunnable(MediaBrowserServiceCompat.m service, MediaBrowserServiceCompat.n callbackHolder, String mediaId, IBinder token, Bundle options) {
        this.service = service;
        this.callbackHolder = callbackHolder;
        this.mediaId = mediaId;
        this.token = token;
        this.options = options;
    }

    @Override
    public void run() {
            // The holder must be a MediaBrowserServiceCompat.o or this cast throws
            // ClassCastException; the binder it returns is the key for finding the registration.
            IBinder b = ((MediaBrowserServiceCompat.o) this.callbackHolder).a();
            MediaBrowserServiceCompat.f connection = this.service.this$0.d.get(b);
            // A null lookup ends the request with only a warning naming the media id; the token
            // and options are dropped.
            if (connection == null) {
                Log.w("MBServiceCompat", StringUtils.newStringBuilder("addSubscription for callback that isn't registered id=").append(this.mediaId).toString());
            } else {
                this.service.this$0.a(this.mediaId, connection, this.token, this.options);
            }
        }
    }
