/*
 * Declares a binder interface that receives an event's origin, name, parameter bundle and
 * timestamp, and reports an int id.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface IEventLogger extends IInterface {
    void onEvent(String origin, String name, Bundle params, long timestamp);

    int id();
}
