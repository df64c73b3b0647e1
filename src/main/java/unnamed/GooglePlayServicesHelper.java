/*
 * Maps availability status codes to recovery intents and checks whether the com.google.android.gms
 * package is usable. getAvailability passes the fixed clientVersionCode to checkAvailability.
 * checkAvailability starts from PlayServicesConfig.getStatus and may replace status 1 with 18
 * after looking at install sessions and the package's enabled flag. getErrorResolutionIntent picks
 * an IntentFactory intent by error code.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.List;

public class GooglePlayServicesHelper {

    public static final int clientVersionCode = 12451000;
    public static final GooglePlayServicesHelper INSTANCE = new GooglePlayServicesHelper();

    /**
     * Codes 1 and 2 share one path, and both of its branches return, so control never falls into
     * case 3. Any code other than 1 to 3 gives null.
     */
    public Intent getErrorResolutionIntent(Context context, int errorCode, String tag) {
        switch(errorCode) {
            case 1:
            case 2:
                if (context != null && ParcelUtils2.prefersDefaultIntent(context)) {
                    return IntentFactory.defaultIntent();
                } else {
                    // After the gcore_ seed, the builder adds the version, the tag, the package
                    // name and the app version code, joined by dashes. A missing tag, a null
                    // context or an unknown package leaves that segment empty, but its dashes
                    // stay.
                    StringBuilder builder = StringUtils.newBuilder("gcore_");
                    builder.append(clientVersionCode);
                    builder.append("-");
                    if (!TextUtils.isEmpty(tag)) {
                        builder.append(tag);
                    }

                    builder.append("-");
                    if (context != null) {
                        builder.append(context.getPackageName());
                    }

                    builder.append("-");
                    if (context != null) {
                        try {
                            builder.append(ServiceHolder.getRequestQueue(context).getPackageInfo(context.getPackageName(), 0).versionCode);
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                    }

                    return IntentFactory.forPackageWithTag("com.google.android.gms", builder.toString());
                }
            case 3:
                return IntentFactory.forPackage("com.google.android.gms");
            default:
                return null;
        }
    }

    public int getAvailability(Context context) {
        return this.checkAvailability(context, clientVersionCode);
    }

    public int checkAvailability(Context context, int minVersion) {
        int status = PlayServicesConfig.getStatus(context, minVersion);
        boolean updating = true;
        resolved: {
            // Status 18 skips every check and is returned as is. Any status other than 1 or 18
            // reaches updating = false and is returned unchanged.
            if (18 != status) {
                if (1 == status) {
                    checkInstall: {
                        List<PackageInstaller.SessionInfo> sessions;
                        try {
                            // Any exception while listing sessions abandons the install check, so
                            // the original status is returned.
                            sessions = context.getPackageManager().getPackageInstaller().getAllSessions();
                        } catch (Exception e) {
                            break checkInstall;
                        }

                        // An install session for the package counts as updating
                        for (PackageInstaller.SessionInfo session : sessions) {
                            if ("com.google.android.gms".equals(session.getAppPackageName())) {
                                break resolved;
                            }
                        }

                        PackageManager packageManager = context.getPackageManager();
                        try {
                            // If the package is found, its enabled flag decides the result:
                            // enabled gives 18 and disabled keeps 1. A failed lookup falls through
                            // and returns 1.
                            updating = packageManager.getApplicationInfo("com.google.android.gms", 8192).enabled;
                            break resolved;
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                    }
                }

                updating = false;
            }
        }

        return updating ? 18 : status;
    }
}
