/*
 * When run, builds a component name from the host context and a fixed service class name and
 * passes it, with the owner's launch controller, to a static helper on that controller.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class ServiceStarterTask implements Runnable {
    public final ConnectionOwner owner;

    public ServiceStarterTask(ConnectionOwner connectionOwner) { owner = connectionOwner; }

    @Override
    public final void run() {
        AppLaunchController controller = owner.controller;
        AppMeasurementHost host = owner.controller.host;
        Context ctx = host.context;
        ThreadUtils threadUtils = host.threadUtils;
        AppLaunchController.handleServiceComponent(controller, new ComponentName(ctx, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
