/*
 * Task bound to an AnalyticsHub that, when execute runs, asks the hub's service to clear a
 * conditional user property using the property name, event name and bundle captured at
 * construction.
 */
package unnamed;

import android.os.Bundle;

public final class ClearUserPropertyTask extends AnalyticsHub.AnalyticsHubTask {

    public final AnalyticsHub hub;
    public final String propertyName;
    public final String eventName;
    public final Bundle params;

    public ClearUserPropertyTask(AnalyticsHub analyticsHub, String propertyName, String eventName, Bundle params) {
        analyticsHub.super(true);
        this.hub = analyticsHub;
        this.propertyName = propertyName;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public final void execute() {
        hub.service.clearConditionalUserProperty(propertyName, eventName, params);
    }
}
