/*
 * Resets stored analytics state at a given time, then queues a fresh fetch. The steps run in
 * order: check the controller, cancel and zero the timer, rewrite the preferences, reset the
 * launch controller and queue a data clear, and finally queue a fetch with new instance
 * parameters. The counter resets run only when the rollout and the reset-counters flag are both
 * enabled.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class ResetAnalyticsTask implements Runnable {
    public final AppController app;
    public final long timestamp;

    public ResetAnalyticsTask(AppController controller, long time) {
        app = controller;
        timestamp = time;
    }

    @Override
    public final void run() {
        AppController controller = app;
        long time = timestamp;
        controller.verifyThread();
        controller.verifyState();
        controller.verifyInitialized();
        controller.getLog().debug.log("Resetting analytics data (FE)");
        ServiceTimerController timerController = controller.getTimerController();
        timerController.verifyThread();
        TimerState state = timerController.timerState;
        state.timer.cancel();
        state.startTime = 0L;
        state.lastTime = 0;
        // The enabled flag is read before the preferences are rewritten, so it reflects the state
        // before the reset and is reused below.
        boolean enabled = controller.host.isEnabled();
        AppPrefs prefs = controller.getPrefs();
        prefs.resetTime.set(time);
        if (!TextUtils.isEmpty(prefs.getPrefs().savedId.get()))
            prefs.savedId.set(null);
        if (FeatureRollout.isEnabled() && prefs.host.config.isFlagEnabled(FeatureFlags.RESET_COUNTERS))
            prefs.savedCount.set(0L);
        if (!prefs.host.config.hasExplicitSetting())
            prefs.setDisabled(!enabled);
        prefs.savedData.set(null);
        prefs.savedTime.set(0L);
        prefs.savedFlags.set(null);
        AppLaunchController launcher = controller.getLaunchController();
        launcher.verifyThread();
        launcher.verifyState();
        launcher.verifyInitialized();
        // The parameters are built before resetState and clear run, so the queued clear uses
        // values captured before the reset.
        AppInstanceParams params = launcher.buildParams(false);
        launcher.resetState();
        launcher.getStore().clear();
        launcher.enqueue(new ClearDataRunnable(launcher, params));
        if (FeatureRollout.isEnabled() && controller.host.config.isFlagEnabled(FeatureFlags.RESET_COUNTERS)) {
            controller.getTimerController().tracker.reset();
        }
        // The disabled flag is set from the enabled value read at the start.
        controller.disabled = !enabled;
        AppLaunchController launcher2 = app.getLaunchController();
        // The reference starts empty and is handed to the queued fetch; this method does not read
        // it afterwards.
        AtomicReference atomicReference = new AtomicReference();
        launcher2.verifyThread();
        launcher2.verifyInitialized();
        AppInstanceParams instanceParams = launcher2.buildParams(false);
        launcher2.enqueue(new FetchReferenceRunnable(launcher2, atomicReference, instanceParams));
    }
}
