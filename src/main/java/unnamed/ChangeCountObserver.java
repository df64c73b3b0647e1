/*
 * Counts content-change notifications by incrementing the shared ChangeTracker.changeCount on each
 * onChange call, built with no Handler.
 */
package unnamed;

import android.database.ContentObserver;

/**
 * Counts content change notifications.
 */
public final class ChangeCountObserver extends ContentObserver {
    public ChangeCountObserver() {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ChangeTracker.changeCount.incrementAndGet();
    }
}
