/*
 * Wraps android.util.Log under one tag and forwards a message only when isLoggable passes for its
 * level: 3 for debug, 6 for error, 5 for warn. These match Log.DEBUG, Log.ERROR and Log.WARN.
 * LOGGER is a shared instance.
 */
package unnamed;

import android.util.Log;

public class CrashlyticsLogger {
    public static final CrashlyticsLogger LOGGER = new CrashlyticsLogger("FirebaseCrashlytics");
    public final String tag;
    public int logLevel;

    public CrashlyticsLogger(String tag) {
        this.tag = tag;
        // The starting level of 4 equals Log.INFO. Warnings and errors therefore always pass,
        // while debug messages pass only if the platform's Log.isLoggable enables level 3 for the
        // tag.
        this.logLevel = 4;
    }

    public final boolean isLoggable(int i) {
        // Either condition is enough to log.
        return this.logLevel <= i || Log.isLoggable(this.tag, i);
    }

    public void debug(String message) {
        if (isLoggable(3)) {
            Log.d(this.tag, message, null);
        }
    }

    public void debug(String message, Throwable throwable) {
        if (isLoggable(3)) {
            Log.d(this.tag, message, throwable);
        }
    }

    public void error(String message) {
        if (isLoggable(6)) {
            Log.e(this.tag, message, null);
        }
    }

    public void error(String message, Throwable throwable) {
        if (isLoggable(6)) {
            Log.e(this.tag, message, throwable);
        }
    }

    public void warn(String message) {
        if (isLoggable(5)) {
            Log.w(this.tag, message, null);
        }
    }
}
