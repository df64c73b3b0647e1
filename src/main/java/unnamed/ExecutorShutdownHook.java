/*
 * Stops an ExecutorService in stages when a() runs: an orderly shutdown, then a wait bounded by
 * timeout and unit, then shutdownNow if the wait times out or is interrupted. The name only labels
 * the messages passed to p61.c.b.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/// <summary>
/// ExecutorShutdownHook — shutdown-hook runnable that stops an ExecutorService and
/// waits up to a timeout for it to terminate.
/// </summary>
public class ExecutorShutdownHook extends h71 {
    public final String name;
    public final ExecutorService executor;
    public final long timeout;
    public final TimeUnit unit;

    public ExecutorShutdownHook(String name, ExecutorService executor, long timeout, TimeUnit unit) {
        super();
        this.name = name;
        this.executor = executor;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void a() {
        try {
            p61.c.b(("Executing shutdown hook for " + (name)));
            executor.shutdown();
            // awaitTermination returns false when the timeout passes with tasks still running;
            // shutdownNow then tries to interrupt running tasks and drops queued ones.
            if (!(executor.awaitTermination(timeout, unit))) {
                p61.c.b(((name) + " did not shut down in the allocated time. Requesting immediate shutdown."));
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            p61.c.b(String.format(Locale.US, "Interrupted while waiting for %s to shut down. Requesting immediate shutdown.", name));
            executor.shutdownNow();
        }
    }
}
