/*
 * Single-method callback that receives a string and a Bundle for each event.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsListener {
    void onEvent(String str, Bundle bundle);
}
