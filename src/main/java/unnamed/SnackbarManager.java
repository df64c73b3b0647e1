/*
 * Tracks one current and one queued next message record, guarded by lock. Timeouts are delayed
 * main-looper messages whose obj is the record, so removeCallbacksAndMessages(record) cancels
 * them. When a timeout fires for a record that is still current or next, its callback receives
 * onDismissed(2). Records hold their callbacks weakly, so a record whose callback has been
 * collected is neither dismissed nor shown.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class SnackbarManager {
    private static final int MSG_TIMEOUT = 0;
    public static SnackbarManager instance;
    public final Object lock;
    public final Handler handler;
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public SnackbarManager() {
        this.lock = new Object();
        // With the main looper, timeouts are handled on the UI thread whichever thread scheduled
        // them.
        this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(final Message message) {
                switch (message.what) {
                    case SnackbarManager.MSG_TIMEOUT: {
                        final SnackbarManager manager = SnackbarManager.this;
                        final SnackbarRecord snackbarRecord = (SnackbarRecord) message.obj;
                        synchronized (manager.lock) {
                            // A timeout for a record that is neither current nor next is consumed
                            // but ignored.
                            if (manager.currentSnackbar == snackbarRecord || manager.nextSnackbar == snackbarRecord) {
                                manager.dismissInternal(snackbarRecord, 2);
                            }
                            return true;
                        }
                    }
                    default: {
                        return false;
                    }
                }
            }
        });
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static SnackbarManager getInstance() {
        if (SnackbarManager.instance == null) {
            SnackbarManager.instance = new SnackbarManager();
        }
        return SnackbarManager.instance;
    }

    /**
     * Pending timeouts are removed before onDismissed, so a dismissed record's timer cannot fire
     * again. When the callback has been collected, nothing is removed and false is returned.
     */
    public final boolean dismissInternal(final SnackbarRecord snackbarRecord, final int n) {
        final Callback callback = snackbarRecord.callbackRef.get();
        if (callback != null) {
            this.handler.removeCallbacksAndMessages((Object) snackbarRecord);
            callback.onDismissed(n);
            return true;
        }
        return false;
    }

    public final boolean isCurrent(final Callback callback) {
        // The callback is compared by identity, and a null callback never matches.
        return this.currentSnackbar != null && (callback != null && this.currentSnackbar.callbackRef.get() == callback);
    }

    public final boolean isNext(final Callback callback) {
        return this.nextSnackbar != null && (callback != null && this.nextSnackbar.callbackRef.get() == callback);
    }

    /**
     * Cancels the pending timeout only once; the paused flag tells resumeTimeout to schedule it
     * again.
     */
    public void pauseTimeout(final Callback callback) {
        synchronized (this.lock) {
            if (this.isCurrent(callback) && !this.currentSnackbar.paused) {
                this.currentSnackbar.paused = true;
                this.handler.removeCallbacksAndMessages((Object) this.currentSnackbar);
            }
        }
    }

    public void resumeTimeout(final Callback callback) {
        synchronized (this.lock) {
            if (this.isCurrent(callback) && this.currentSnackbar.paused) {
                this.currentSnackbar.paused = false;
                this.scheduleTimeoutLocked(this.currentSnackbar);
            }
        }
    }

    /**
     * Duration rules: −2 schedules nothing, a positive value is used as milliseconds, −1 means
     * 1500 ms, and 0 or any other negative value means 2750 ms. Removing earlier messages first
     * keeps at most one timer per record.
     */
    public final void scheduleTimeoutLocked(final SnackbarRecord snackbarRecord) {
        if (snackbarRecord.duration == -2) {
            return;
        }
        int i = 2750;
        if (snackbarRecord.duration > 0) {
            i = snackbarRecord.duration;
        } else if (snackbarRecord.duration == -1) {
            i = 1500;
        }
        this.handler.removeCallbacksAndMessages((Object) snackbarRecord);
        this.handler.sendMessageDelayed(Message.obtain(this.handler, 0, (Object) snackbarRecord), (long) i);
    }

    /**
     * Promotes next to current. If the promoted callback has been collected, current becomes null
     * instead of calling onShown.
     */
    public final void showNextSnackbarLocked() {
        if (this.nextSnackbar != null) {
            this.currentSnackbar = this.nextSnackbar;
            this.nextSnackbar = null;
            final Callback callback = this.currentSnackbar.callbackRef.get();
            if (callback != null) {
                callback.onShown();
            } else {
                this.currentSnackbar = null;
            }
        }
    }

    public interface Callback {
        void onShown();

        void onDismissed(int event);
    }

    /**
     * The weak reference does not keep the callback reachable, which is why the manager checks
     * get() for null before each use.
     */
    public static class SnackbarRecord {
        public final WeakReference<Callback> callbackRef;
        public int duration;
        public boolean paused;

        public SnackbarRecord(final int duration, final Callback callback) {
            this.callbackRef = new WeakReference<Callback>(callback);
            this.duration = duration;
        }
    }
}
