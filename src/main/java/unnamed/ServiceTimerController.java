/*
 * Measurement component holding three helpers built with this controller and a lazily created
 * main-thread handler; checkRetry is routed to primaryCheck's recordEngagement.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ServiceTimerController extends MeasurementComponent {

    public final SessionHelper wakeLockHolder = new SessionHelper(this);

    public final EngagementTimer retryPolicy = new EngagementTimer(this);

    public final SessionTimer primaryCheck = new SessionTimer(this);

    public Handler handler;

    public ServiceTimerController(AppMeasurementHost appMeasurementHost) {
        super(appMeasurementHost);
    }

    @Override
    public final boolean isSupported() {
        // Always returns false for this component.
        return false;
    }

    public final boolean checkRetry(boolean firstFlag, boolean secondFlag, long time) {
        return this.primaryCheck.recordEngagement(firstFlag, secondFlag, time);
    }

    /**
     * The handler is created only on the worker thread and only once, so later calls reuse the
     * same handler bound to the main looper.
     */
    public final void ensureHandler() {
        checkOnWorkerThread();
        if (this.handler == null) {
            this.handler = new MainThreadHandler(Looper.getMainLooper());
        }
    }
}
