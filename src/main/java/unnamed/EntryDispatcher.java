/*
 * Defers one call: run casts the stored entry's key to rk1 and passes it the stored event; the
 * entry's value is never read.
 */
package unnamed;

import java.util.Map;

public final class EntryDispatcher implements Runnable {
    public final Map.Entry entry;
    public final qk1 event;

    @Override
    public void run() {
        ((rk1) this.entry.getKey()).a(this.event);
    }

    public EntryDispatcher(Map.Entry entry, qk1 event) {
        this.entry = entry;
        this.event = event;
    }
}
