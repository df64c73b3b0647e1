/*
 * Repackages each accepted analytics event into a new Bundle holding the name, timestamp and
 * parameters, and hands it to the bridge's message handler as message code 3.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventForwarder implements EventKey {
    public final AnalyticsBridge bridge;

    public AnalyticsEventForwarder(AnalyticsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        // An event is dropped without forwarding if its origin is null, its origin is "crash", or
        // its name is in the excluded set.
        if ((origin != null) && (!origin.equals("crash")) && (!EventFilter.excludedNames.contains(name))) {
            Bundle _OutBundle = new Bundle();
            _OutBundle.putString("name", name);
            _OutBundle.putLong("timestampInMillis", timestampMillis);
            _OutBundle.putBundle("params", params);
            this.bridge.messageHandler.handleMessage(3, _OutBundle);
        }
    }
}
