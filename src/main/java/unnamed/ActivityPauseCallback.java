/*
 * Hub task that reports its stored activity as paused: onPause wraps the activity in an
 * ObjectWrapperImpl and passes it, with the task's timestamp, to the hub's ActivityCallbacks.
 */
package unnamed;

import android.app.Activity;

public final class ActivityPauseCallback extends AnalyticsHub.AnalyticsHubTask {

    public final Activity activity;
    public final AnalyticsHub.ActivityLifecycleListener owner;

    public ActivityPauseCallback(AnalyticsHub.ActivityLifecycleListener dispatcher, Activity activity) {
        // the base task is an inner class of AnalyticsHub
        dispatcher.hub.super(true);

        this.owner = dispatcher;
        this.activity = activity;
    }

    @Override
    public final void onPause() {

        ActivityCallbacks callbacks = owner.hub.callbacks;

        Activity activity = this.activity;
        // timestamp is inherited from the base task, not set here.
        callbacks.onActivityPaused(new ObjectWrapperImpl<>(activity), timestamp);
    }
}
