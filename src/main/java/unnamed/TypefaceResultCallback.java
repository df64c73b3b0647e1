/*
 * The base for receivers of a font lookup result. Subclasses implement the success and failure
 * methods, and the two post methods run those methods on the given Handler, or on a new
 * main-looper Handler when it is null. Delivery is always asynchronous, even when called from that
 * thread.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class TypefaceResultCallback {
    public abstract void onFontRetrieved(Typeface typeface);

    /**
     * Receives the reason code exactly as passed to postFailure.
     */
    public abstract void onFontRequestFailed(int reason);
    public final void postFailure(final int reason, Handler handler) {
        Handler safeHandler = (handler == null) ? new Handler(Looper.getMainLooper()) : handler;
        safeHandler.post(new Runnable() {
            @Override
            public void run() {
                onFontRequestFailed(reason);
            }
        });
    }

    public final void postSuccess(final Typeface typeface, Handler handler) {
        Handler safeHandler = (handler == null) ? new Handler(Looper.getMainLooper()) : handler;
        safeHandler.post(new Runnable() {
            @Override
            public void run() {
                onFontRetrieved(typeface);
            }
        });
    }
}
