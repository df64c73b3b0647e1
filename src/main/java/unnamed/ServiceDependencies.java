/*
 * Groups a context with two clock sources so they can be passed together as one constructor
 * argument.
 */
package unnamed;

import android.content.Context;

public class ServiceDependencies {
    public final Context context;
    public final ClockSource wallClock;
    public final ClockSource monotonicClock;

    public ServiceDependencies(Context ctx, ClockSource wallClock, ClockSource monotonic) {
        this.context = ctx;
        this.wallClock = wallClock;
        this.monotonicClock = monotonic;
    }
}
