/*
 * Hub task that asks the owning AnalyticsHub's service for the GMP app id, handing it callback; on
 * failure it passes null to callback.f.
 */
package unnamed;

public final class GmpAppIdCallback extends AnalyticsHub.AnalyticsHubTask {
    public final AnalyticsHub owner;
    public final TaskCompletionSource callback;

    public GmpAppIdCallback(AnalyticsHub analyticsHub, TaskCompletionSource callback) {
        analyticsHub.super(true);
        this.owner = analyticsHub;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.owner.service.getGmpAppId(this.callback);
    }

    @Override
    public final void onFailure() {
        this.callback.f(null);
    }
}
