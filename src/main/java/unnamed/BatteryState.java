package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class BatteryState {
    public final boolean charging;
    public final Float batteryLevel;

    public BatteryState(Float batteryLevel, boolean charging) {
        this.charging = charging;
        this.batteryLevel = batteryLevel;
    }

    /**
     * Get the current state of the battery.
     *
     * @param context the Context getting the state.
     * @return a BatteryState object.
     */
    public static BatteryState fromContext(Context context) {
        // Registering a null receiver only returns the sticky battery intent.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryIntent = context.registerReceiver(null, intentFilter);
        boolean charging = false;
        Float batteryLevel = null;

        if (batteryIntent != null) {
            int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            charging =
                    (status != -1)
                            && (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);

            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            if (level != -1 && scale != -1) {
                batteryLevel = ((float) level / scale);
            }
        }

        return new BatteryState(batteryLevel, charging);
    }

    /**
     * Returns 2 while charging below 99%, 3 while charging at 99% or more, 1 otherwise.
     */
    public int getBatteryState() {
        int result;
        if (charging && batteryLevel != null) {
            result = (batteryLevel < 0.99
                    ? 2
                    : 3);
        } else {
            result = 1;
        }
        return result;
    }
}
