/*
 * Sets the shared SettingsCache.dirty flag on every content change; the null handler gives no
 * specific delivery thread.
 */
package unnamed;

import android.database.ContentObserver;

public final class DataChangeObserver extends ContentObserver {
    public DataChangeObserver() {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        SettingsCache.dirty.set(true);
    }
}
