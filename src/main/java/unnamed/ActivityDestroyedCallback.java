/*
 * Queued analytics task that reports an activity's destruction. When run, it wraps the captured
 * activity in ObjectWrapperImpl and passes it to the hub's analytics object along with the
 * inherited eventTime.
 */
package unnamed;

import android.app.Activity;

public final class ActivityDestroyedCallback extends AnalyticsHub.AnalyticsHubTask {

    public final AnalyticsHub.LifecycleCallbacks outer;

    public final Activity activity;

    public ActivityDestroyedCallback(AnalyticsHub.LifecycleCallbacks lifecycleCallbacks, Activity activity) {
        // The base task is an inner class of AnalyticsHub, so the super call must be qualified
        // with the outer hub instance.
        lifecycleCallbacks.analyticsHub.super(true);
        this.outer = lifecycleCallbacks;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        ActivityCallbacks callbacks =
                this.outer.analyticsHub.analytics;
        Activity activity = this.activity;
        callbacks.onActivityDestroyed(new ObjectWrapperImpl<>(activity), this.eventTime);
    }
}
