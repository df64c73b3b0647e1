/*
 * EventLogger whose queries report every name as enabled and loggable but never muted, and whose
 * logging methods have empty bodies.
 */
package unnamed;

/**
 * A no-op {@link EventLogger}: it hands out an empty logger and ignores every log call.
 */
public final class NoOpLogger implements EventLogger {

    /**
     * A single shared Empty instance is returned for every name, since it holds no state.
     */
    public static final Logger EMPTY_LOGGER = new Empty();

    @Override
    public Logger getLogger(String name) {
        return EMPTY_LOGGER;
    }

    @Override
    public boolean isEnabled(String name) {
        // Returns true for any name, including null, because the argument is never read.
        return true;
    }

    @Override
    public boolean shouldLog(String name) {
        return true;
    }

    public static final class Empty implements Logger {
        public Empty() {
        }
    }

    @Override
    public void logEvent(String name, int code, String category, int priority, long startTime, long endTime, boolean success, int count, String label, String extra) {

    }

    @Override
    public boolean isMuted(String name) {
        return false;
    }

    @Override
    public void logCustom(String first, String second, String third, String fourth, String fifth, int value, String extra) {
    }

    @Override
    public void logTiming(String name, String label, long duration) {
    }

    @Override
    public void logFlag(String name, String key, String value, boolean enabled) {
    }
}
