/*
 * On back press, reports the stored activity as stopped to the tracker's hub callbacks, wrapped in
 * ObjectWrapperImpl and passed with the inherited timestamp.
 */
package unnamed;

import android.app.Activity;

public final class BackPressCallback2 extends AnalyticsHub.AnalyticsHubTask {
    public final AnalyticsHub.ActivityTracker owner;
    public final Activity activity;

    public BackPressCallback2(AnalyticsHub.ActivityTracker tracker, Activity activity) {
        // The qualified super call supplies the enclosing AnalyticsHub instance that the inner
        // base class requires.
        tracker.analyticsHub.super(true);
        this.owner = tracker;
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        ActivityCallbacks activityCallbacks = this.owner.analyticsHub.callbacks;
        Activity activity = this.activity;
        activityCallbacks.onActivityStopped(new ObjectWrapperImpl<>(activity), timestamp);
    }
}
