/*
 * Hub task that, when its back-press hook runs, reports the held activity to the hub's service as
 * started, wrapped in an object wrapper and stamped with this task's timestamp.
 */
package unnamed;

import android.app.Activity;

public final class BackPressCallback extends AnalyticsHub.AnalyticsHubTask {
    public final AnalyticsHub.LifecycleCallbacks callbacks;

    public final Activity activity;

    public BackPressCallback(AnalyticsHub.LifecycleCallbacks callbacks, Activity activity) {
        // Qualified superclass call: the task is an inner class of the hub instance held by the
        // lifecycle callbacks, and true goes to its constructor.
        callbacks.this$0.super(true);
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.callbacks.this$0.service.onActivityStarted(new ObjectWrapperImpl<>(this.activity), this.timestamp);
    }
}
