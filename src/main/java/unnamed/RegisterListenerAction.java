/*
 * Registers a listener with the owner's measurement at most once. The owner's list of key-wrapper
 * pairs is scanned for an equal key, and only a new key is wrapped, recorded and registered.
 */
package unnamed;

import android.util.Log;
import android.util.Pair;

public final class RegisterListenerAction extends AnalyticsHub.AnalyticsHubTask {
    public final EventKey listener;
    public final AnalyticsHub owner;

    public RegisterListenerAction(AnalyticsHub owner, EventKey listener) {
        owner.super(true);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void registerListener() {
        for (int i = 0; i < this.owner.listeners.size(); ++i) {
            if (this.listener.equals(this.owner.listeners.get(i).first)) {
                Log.w(this.owner.tag, "OnEventListener already registered.");
                return;
            }
        }

        AnalyticsHub.MeasurementEventListener eventListener = new AnalyticsHub.MeasurementEventListener(this.listener);
        // The pair stores the key that the duplicate scan above compares against on later calls.
        this.owner.listeners.add(new Pair(this.listener, eventListener));
        this.owner.measurement.registerOnMeasurementEventListener(eventListener);
    }
}
