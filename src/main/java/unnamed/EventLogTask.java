/*
 * Callable that writes one audit entry, made of the given timestamp and key, to the store's
 * current log and then returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public class EventLogTask implements Callable {
    public final AppData store;
    public final long timestamp;
    public final String key;

    public EventLogTask(AppData store,
                        long timestamp,
                        String key) {
        this.store = store;
        this.timestamp = timestamp;
        this.key = key;
    }

    @Override
    public Object call() {
        // Once the store reports closed, the write is skipped, so a task that runs late does
        // nothing.
        if (!store.isClosed()) {
            store.logger.currentLog.logAudit(timestamp, key);
        }
        return null;
    }
}
