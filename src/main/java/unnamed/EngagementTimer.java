/*
 * Measures how long the user stays on a screen and logs it as an "_e" event with an "_et" duration
 * in milliseconds. startTime marks the start of the current engagement. lastTime marks the last
 * delta reading used when delta timing is on. Both start at the constructor's clock reading. A
 * successful recordEngagement resets startTime and restarts a one-hour timeout task.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

public final class EngagementTimer {
    public final ServiceTimerController host;
    public final BaseTask timer;
    public long startTime;
    public long lastTime;

    public EngagementTimer(ServiceTimerController host) {
        this.host = host;
        this.timer = new EngagementTimeoutTask(this, host.app);
        // host.app.clock must be set; otherwise `throw null` raises a NullPointerException.
        if (host.app.clock == null) throw null;
        this.lastTime = SystemClock.elapsedRealtime();
        this.startTime = lastTime;
    }

    public final boolean recordEngagement(boolean forceSend, boolean fromBg, long elapsedRealtime) {
        host.checkState();
        host.checkInitialized();
        // The caller's elapsedRealtime is used only when both elapsed-time flags are on. Otherwise
        // it is replaced with a fresh clock reading.
        if (!ElapsedTimeFlag.isEnabled() || !host.app.settings.isEnabled(FeatureFlags.CALLER_ELAPSED_TIME)) {
            if (host.app.clock == null) throw null;
            elapsedRealtime = SystemClock.elapsedRealtime();
        }
        // Stores the wall-clock time of this engagement. This is skipped only when both timestamp
        // flags are on and the call comes from outside the main process.
        if (!ForegroundTimestampFlag.isEnabled() || !host.app.settings.isEnabled(FeatureFlags.MAIN_PROCESS_TIMESTAMP) || host.app.isMainProcess()) {
            TimestampPreference tsPref = host.prefs().engagementTime;
            if (host.app.clock == null) throw null;
            tsPref.set(System.currentTimeMillis());
        }
        long duration = elapsedRealtime - startTime;
        // For example, with startTime 5000 and elapsedRealtime 5600, the duration is 600 ms. That
        // is under 1000 ms, so nothing is sent unless forceSend is true. startTime also stays at
        // 5000, so the next call measures from the same start.
        if (!forceSend && duration < 1000L) {
            host.logger().debug.log("Screen exposed for less than 1000 ms. Event not sent. time", duration);
            return false;
        }
        // With delta timing on and a foreground call, the reported duration becomes the time since
        // lastTime, not since startTime. If all direct-delta flags are on, the caller's time is
        // used; otherwise getElapsedTime reads the clock. Either path advances lastTime.
        if (host.app.settings.isEnabled(FeatureFlags.SCREEN_DELTA_TIMING) && !fromBg) {
            if (((EngagementDeltaFlag) EngagementDeltaFlagSupplier.INSTANCE.get()).isEnabled() && host.app.settings.isEnabled(FeatureFlags.DIRECT_DELTA) && ElapsedTimeFlag.isEnabled() && host.app.settings.isEnabled(FeatureFlags.CALLER_ELAPSED_TIME)) {
                duration = elapsedRealtime - lastTime;
                lastTime = elapsedRealtime;
            } else {
                duration = getElapsedTime();
            }
        }
        host.logger().debug.log("Recording user engagement, ms", duration);
        Bundle params = new Bundle();
        params.putLong("_et", duration);
        boolean consent = !host.app.settings.isRestricted();
        ScreenParams.putScreen(host.screenTracker().currentScreen(consent), params, true);
        if (host.app.settings.isEnabled(FeatureFlags.SCREEN_DELTA_TIMING) && !host.app.settings.isEnabled(FeatureFlags.SKIP_BACKGROUND_EVENT) && fromBg) {
            params.putLong("_fr", 1L);
        }
        // When background events are skipped, a background call logs nothing. It still resets the
        // timer and returns true.
        if (!host.app.settings.isEnabled(FeatureFlags.SKIP_BACKGROUND_EVENT) || !fromBg) {
            host.events().logEvent("auto", "_e", params);
        }
        this.startTime = elapsedRealtime;
        this.timer.cancel();
        // 3600000 ms is one hour, so the timeout restarts after every recorded engagement.
        this.timer.schedule(3600000L);
        return true;
    }

    public final long getElapsedTime() {
        if (host.app.clock == null) throw null;
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - lastTime;
        lastTime = now;
        return elapsed;
    }
}
