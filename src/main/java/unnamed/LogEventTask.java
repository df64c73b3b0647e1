/*
 * Queues a logging call on an AnalyticsHub and forwards the captured event, unchanged, to the
 * hub's delegate when it runs.
 */
package unnamed;

import android.os.Bundle;

public final class LogEventTask extends AnalyticsHub.AnalyticsHubTask {
    public final AnalyticsHub service;
    public final Long timestamp;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromApp;
    public final boolean realtime;

    public LogEventTask(AnalyticsHub hub, Long time, String eventOrigin, String eventName, Bundle bundle, boolean isFromApp, boolean isRealtime) {
        // AnalyticsHubTask is an inner class of AnalyticsHub, so the hub is passed as the
        // enclosing instance.
        hub.super(true);
        service = hub;
        timestamp = time;
        origin = eventOrigin;
        name = eventName;
        params = bundle;
        fromApp = isFromApp;
        realtime = isRealtime;
    }

    @Override // unnamed.AnalyticsHub.AnalyticsHubTask
    public final void run() {
        Long time = timestamp;
        // A null timestamp falls back to the task's inherited createdAt value, so the event is
        // stamped with the time the task was built.
        long eventTime = time == null ? createdAt : time.longValue();
        service.delegate.logEvent(origin, name, params, fromApp, realtime, eventTime);
    }
}
