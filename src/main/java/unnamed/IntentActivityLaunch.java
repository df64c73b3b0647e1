/*
 * Holds an Intent, an Activity and a request code in final fields on top of ActivityLaunchBase,
 * and declares no methods of its own.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class IntentActivityLaunch extends ActivityLaunchBase {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public IntentActivityLaunch(Intent intent, Activity activity, int requestCode) {
        super();
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

}
