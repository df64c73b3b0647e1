/*
 * Holds a configuration object that must not be null, checked in the constructor, along with an
 * initially empty sparse int-to-int map.
 */
package unnamed;

import android.util.SparseIntArray;

public class ConfigHolder2 {

    public GooglePlayServicesHelper config;
    public final SparseIntArray indexMap = new SparseIntArray();

    public ConfigHolder2(GooglePlayServicesHelper config) {
        ParcelUtils2.checkNotNull(config);
        this.config = config;
    }
}
