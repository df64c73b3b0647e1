/*
 * Queues an activity-created event as a hub task: the constructor captures the tracker, activity
 * and saved state, and execute later hands them to the hub's measurement service.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedTask extends AnalyticsHub.AnalyticsHubTask {
    public final AnalyticsHub.ActivityTracker lifecycle;
    public final Activity activity;
    public final Bundle  savedState;

    public ActivityCreatedTask(AnalyticsHub.ActivityTracker lifecycle, Activity activity, Bundle bundle) {
        lifecycle.analyticsHub.super(true);
        this.lifecycle = lifecycle;
        this.activity = activity;
        savedState = bundle;
    }

    @Override
    public final void execute() {
        // The activity is wrapped before the call, and the timestamp comes from the base task.
        lifecycle.analyticsHub.measurementService.onActivityCreated(new ObjectWrapperImpl<>(activity), savedState, timestamp);
    }
}
