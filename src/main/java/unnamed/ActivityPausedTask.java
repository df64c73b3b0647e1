/*
 * Runs the steps that follow an activity pause. It logs the pause time, then may schedule a
 * session timeout, may cancel the retry scheduler, and may set the stored paused flag. Each of the
 * three later steps is gated by its own config switch, so any subset of them may run.
 */
package unnamed;

public final class ActivityPausedTask implements Runnable {
    public final ServiceTimerController activity;
    public final long pauseTimeMillis;

    public ActivityPausedTask(ServiceTimerController activity, long pauseTimeMillis) {
        this.activity = activity;
        this.pauseTimeMillis = pauseTimeMillis;
    }

    @Override
    public final void run() {
        final ServiceTimerController activity = this.activity;
        long pauseTimeMillis = this.pauseTimeMillis;
        activity.checkThread();
        activity.checkInitialized();

        activity.logger().debugLog.logWith("Activity paused, time", pauseTimeMillis);

        SessionTimer sessionTimer = activity.wakeLockHolder;
        if (sessionTimer.controller.app.config.isEnabled(FeatureFlags.PAUSE_TIMEOUT)) {
            if ((Clock) sessionTimer.controller.app.clock == null) {
                throw null;
            }
            long instant = System.currentTimeMillis();
            // The timeout is both stored in pendingTimeout and posted. It carries the wall-clock
            // time taken now and the pause time passed in.
            TimeoutRunnable timeout = sessionTimer.pendingTimeout = new TimeoutRunnable(sessionTimer, instant, pauseTimeMillis);
            // The 2000 ms delay means the timeout runs two seconds after this task at the
            // earliest.
            sessionTimer.controller.handler.postDelayed(timeout, 2000);
        }

        if (activity.app.config.isCancelOnPauseEnabled()) {
            activity.retryPolicy.scheduler.cancel();
        }

        SessionHelper sessionHelper = activity.primaryCheck;
        if (!sessionHelper.controller.app.config.isEnabled(FeatureFlags.SKIP_PAUSED_FLAG)) {
            sessionHelper.controller.preferences().pausedFlag.set(true);
        }
    }
}
