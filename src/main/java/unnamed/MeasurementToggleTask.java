/*
 * Worker-thread task that saves the measurement_enabled preference and then calls
 * applyMeasurementState so the new value takes effect.
 */
package unnamed;

import android.content.SharedPreferences;

public final class MeasurementToggleTask implements Runnable {
    public final AppContext service;
    public final boolean enabled;

    public MeasurementToggleTask(AppContext service, boolean enabled) {
        this.service = service;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        AppContext service = this.service;
        boolean isEnabled = this.enabled;
        service.checkOnWorkerThread();
        service.checkInitialized();
        service.checkStarted();
        service.logger().verbose.log("Setting app measurement enabled (FE)", isEnabled);
        // The preference write runs under the prefs object's own worker-thread check.
        AppPrefs prefs = service.prefs();
        prefs.checkOnWorkerThread();
        SharedPreferences.Editor edit = prefs.getPreferences().edit();
        edit.putBoolean("measurement_enabled", isEnabled);
        // apply() writes to disk in the background, but the in-memory preference already holds the
        // new value when applyMeasurementState runs next.
        edit.apply();
        service.applyMeasurementState();
    }
}
