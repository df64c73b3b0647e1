/*
 * Runs the work for the app moving to the background, using the monitor, timestamp and
 * elapsed-realtime values held by the TimeoutRunnable it wraps. It marks the background state in
 * preferences when that feature flag is on. Unless engagement is disabled, it cancels the
 * engagement timer, may record the time engaged since the last mark together with screen info, and
 * reports engagement. It then always logs an "_ab" event with the timestamp and the bundle it
 * built.
 */
package unnamed;

import android.os.Bundle;

public final class AppBackgroundRunnable implements Runnable {
    public final TimeoutRunnable state;

    public AppBackgroundRunnable(TimeoutRunnable timeoutRunnable) {
        this.state = timeoutRunnable;
    }

    @Override
    public final void run() {
        TimeoutRunnable timeoutRunnable = this.state;
        SessionMonitor monitor = timeoutRunnable.monitor;
        long j = timeoutRunnable.timestamp;
        long elapsed = timeoutRunnable.elapsedRealtime;
        monitor.service.checkOnWorkerThread();
        monitor.service.getLog().verbose.log("Application going to the background");
        boolean trackBackground = monitor.service.runtime.config.isEnabled(FeatureFlags.TRACK_BACKGROUND_STATE);
        // Stays true unless engagement is allowed but ENGAGEMENT_ON_BACKGROUND is off; it is
        // passed to reportEngagement.
        boolean engaged = true;
        if (trackBackground) {
            monitor.service.getPreferences().inBackground.set(true);
        }
        Bundle bundle = new Bundle();
        if (!monitor.service.runtime.config.isEngagementDisabled()) {
            monitor.service.engagement.timer.cancel();
            if (monitor.service.runtime.config.isEnabled(FeatureFlags.ENGAGEMENT_ON_BACKGROUND)) {
                EngagementTracker engagement = monitor.service.engagement;
                // The interval since the last mark, e.g. a last mark of 5000 and an elapsed value
                // of 8000 give an "_et" of 3000; the mark then moves to 8000, so the next interval
                // starts from here.
                long j3 = elapsed - engagement.lastEngagementTime;
                engagement.lastEngagementTime = elapsed;
                bundle.putLong("_et", j3);
                ScreenInfoHelper.putScreenInfo(monitor.service.getScreenTracker().getCurrentScreen(true), bundle, true);
            } else {
                engaged = false;
            }
            monitor.service.reportEngagement(false, engaged, elapsed);
        }
        // Logged whatever the flags; the bundle stays empty unless the ENGAGEMENT_ON_BACKGROUND
        // branch filled it.
        monitor.service.getEventLogger().logEvent("auto", "_ab", j, bundle);
    }
}
