/*
 * Reports device power state as bit flags: 1 when plugged in by AC, USB or wireless, and 2 when
 * the screen is interactive; for example, charging with the screen on gives 3. Returns -1 when no
 * context or PowerManager is available.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.PowerManager;

public final class PowerState {

    public static final IntentFilter batteryFilter =
            new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    public static float batteryLevel = Float.NaN;
    public static long lastCheckTime;

    /**
     * isInteractive needs API 20.
     */
    @TargetApi(20)
    public static int getPowerFlags(Context context) {
        if (context == null || context.getApplicationContext() == null) {
            return -1;
        }

        int flags = 0;

        // A null receiver only fetches the last battery broadcast, which is sticky, without
        // registering anything.
        Intent intent = context.getApplicationContext().registerReceiver(null, batteryFilter);
        int i = intent == null ? 0 : intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);

        if ((i & (BatteryManager.BATTERY_PLUGGED_AC | BatteryManager.BATTERY_PLUGGED_USB |
                BatteryManager.BATTERY_PLUGGED_WIRELESS)) != 0) {
            flags |= 1;
        }

        final PowerManager powerManager =
                (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        if (powerManager == null) {
            return -1;
        }

        final boolean isInteractive = powerManager.isInteractive();

        if (isInteractive) {
            flags |= 2;
        }

        return flags;
    }
}
