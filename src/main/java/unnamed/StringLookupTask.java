/*
 * Runs while holding the shared AtomicReference's monitor. It calls x() on the session, takes its
 * key c, and stores ek0.L's a applied to null when the key is null. Otherwise it applies a to the
 * settings value found for that key with the flag's default.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StringLookupTask implements Runnable {

    @Override
    public final void run() {
        synchronized (this.resultRef) {
            try {
                AtomicReference resultRef = this.resultRef;
                wu0 settings = this.owner.a.g;
                io0 session = this.owner.r();
                session.x();
                String key = session.c;
                eo0 flag = ek0.L;
                resultRef.set(key == null ? (String) flag.a(null) : (String) flag.a(settings.c.h(key, flag.a)));
            } finally {
                // notify runs in finally, so a thread waiting on resultRef is woken even if the
                // lookup throws. It must run inside the synchronized block and wakes only one
                // waiter.
                this.resultRef.notify();
            }
        }
    }

    public final AtomicReference resultRef;
    public final AppController owner;


    public StringLookupTask(AppController appController, AtomicReference atomicReference) {
        this.owner = appController;
        this.resultRef = atomicReference;
    }
}
