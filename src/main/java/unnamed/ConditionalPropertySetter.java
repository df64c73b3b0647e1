/*
 * Queued analytics task that, when executed, passes the captured Bundle and the inherited
 * loadingProgress value to the hub's analytics.setConditionalUserProperty.
 */
package unnamed;

import android.os.Bundle;

public final class ConditionalPropertySetter extends AnalyticsHub.AnalyticsHubTask {

    public final Bundle extras;

    public final AnalyticsHub outer;

    public ConditionalPropertySetter(AnalyticsHub analyticsHub, Bundle bundle) {
        analyticsHub.super(true);
        this.outer = analyticsHub;
        this.extras = bundle;
    }

    @Override
    public final void execute() {
        this.outer.analytics.setConditionalUserProperty(this.extras, this.loadingProgress);
    }
}
