package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Sends the default event parameters to the service.
 */
public final class DefaultParamsTask implements Runnable {
    /**
     * Host holding the service connection.
     */
    public final AppLaunchController host;
    /**
     * Default parameter bundle.
     */
    public final Bundle params;
    /**
     * Passed to the service together with the bundle.
     */
    public final AppInstanceParams listener;

    /**
     * Default parameters task construction.
     */
    public DefaultParamsTask(AppLaunchController host, Bundle params, AppInstanceParams listener) {
        this.host = host;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Performs default parameter update action.
     */
    @Override
    public final void run() {
        AppLaunchController host = this.host;
        // The service is read once. When it is null the bundle is dropped after logging, with no
        // retry.
        MeasurementService service = host.service;
        if (service == null) {
            host.logger().errorLog.log("Failed to send default event parameters to service");
            return;
        }

        // A RemoteException from the call is logged and swallowed, so run never passes it on.
        try {
            // hand the default parameter bundle to the service
            service.setDefaultEventParameters(params, listener);
        } catch (RemoteException e) {
            this.host.logger().errorLog.logWith("Failed to send default event parameters to service", e);
        }
    }
}
