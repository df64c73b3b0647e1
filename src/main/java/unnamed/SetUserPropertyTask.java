/*
 * Queued task that forwards one user-property write to the AnalyticsHub service, wrapping the
 * value in ObjectWrapperImpl and passing the inherited loadingProgress.
 */
package unnamed;

public final class SetUserPropertyTask extends AnalyticsHub.AnalyticsHubTask {

    public final AnalyticsHub host;

    public final String origin;
    public final String name;
    public final Object value;
    public final boolean overwrite;

    public SetUserPropertyTask(AnalyticsHub host, String origin, String name, Object value, boolean overwrite) {
        // AnalyticsHubTask is an inner class of AnalyticsHub, so the hub instance must qualify the
        // super call.
        host.super(true);
        this.host = host;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.overwrite = overwrite;
    }

    @Override
    public final void run() {
        host.service.setUserProperty(origin, name, new ObjectWrapperImpl<>(value), overwrite, loadingProgress);
    }
}
