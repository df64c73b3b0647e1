/*
 * Runnable that sends app launch data through the controller's current service connection, then
 * resets local data and sends once more with a null second argument.
 */
package unnamed;

import android.os.RemoteException;

public final class AppLaunchTask implements Runnable {
    public final AppLaunchController appService;
    public final AppInstanceParams launchInfo;

    public AppLaunchTask(AppLaunchController appService, AppInstanceParams launchInfo) {
        this.appService = appService;
        this.launchInfo = launchInfo;
    }

    @Override
    public final void run() {
        AppServiceConnection appServiceConnection = this.appService.service;
        // With no connection the launch data is logged and dropped.
        if (appServiceConnection == null) {
            this.appService.logger().error.log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            // lets the compiler accept the catch below
            if (false) {
                throw (RemoteException) null;
            }
            // If this call throws RemoteException the remaining three steps are skipped, so local
            // data is kept and the service is not marked as used.
            appServiceConnection.sendAppLaunch(this.launchInfo);
            this.appService.localStore().resetData();
            this.appService.sendToService(appServiceConnection, null, this.launchInfo);
            this.appService.onServiceUsed();
        } catch (RemoteException e) {
            this.appService.logger().error.log("Failed to send app launch to the service", e);
        }
    }
}
