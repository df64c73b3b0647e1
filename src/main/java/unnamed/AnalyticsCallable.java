/*
 * Defers a lookup of the stored request parameters on the owner to call(), so the lookup can run
 * on an executor and return its result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AnalyticsCallable implements Callable {
    public final EventUploader owner;
    public final AppInstanceParams request;

    public AnalyticsCallable(EventUploader event, AppInstanceParams request) {
        owner = event;
        this.request = request;
    }

    @Override
    public final Object call() {
        return owner.lookup(request).getResult();
    }
}
