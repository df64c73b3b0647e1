/*
 * Returns a Boolean telling whether the last session ended in a crash. It first checks the
 * controller's crash marker file and, if there is none, checks native crash data for the current
 * session id.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CrashMarkerCheck implements Callable
{
    public final CrashReporter owner;

    public CrashMarkerCheck(CrashReporter owner)
    {
        this.owner = owner;
    }

    // True when the previous session left a crash marker or native crash data behind.
    @Override
    public Object call()
    {
        CrashController controller = owner.controller;
        boolean exists = controller.crashMarker.getMarkerFile().exists();
        boolean crashed = true;
        if (!exists) {
            String sessionId = controller.getCurrentSessionId();
            // A null session id counts as no crash.
            if (sessionId == null || !controller.nativeComponent.hasCrashDataForSession(sessionId)) {
                crashed = false;
            }
        } else {
            CrashlyticsLogger.LOGGER.debug("Found previous crash marker.");
            // The marker is deleted once found, so a later check does not report the same crash
            // again.
            controller.crashMarker.getMarkerFile().delete();
        }
        return crashed;
    }
}
