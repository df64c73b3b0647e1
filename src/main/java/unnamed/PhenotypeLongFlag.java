/*
 * Long-valued flag that turns a raw stored value into a Long for ChangeTracker.
 */
package unnamed;

import android.util.Log;

public final class PhenotypeLongFlag extends ChangeTracker {

    public PhenotypeLongFlag(FlagConfig keyValueSource, String key, Long defaultValue, boolean clearCache) {
        super(keyValueSource, key, defaultValue, clearCache, null);
    }

    @Override
    public final Object parseValue(Object value) {
        // A Long passes through and a String is parsed. Anything else, including a String that is
        // not a valid long, is logged under the flag key and yields null.
        Long result = null;
        if (value instanceof Long) {
            result = (Long) value;
        } else {
            if (value instanceof String) {
                try {
                    return Long.parseLong((String) value);
                } catch (NumberFormatException ignored) {
                }
            }
            String key = super.getKey();
            String valueString = String.valueOf(value);
            // The extra 25 in the capacity covers the fixed text: the 23 characters of "Invalid
            // long value for " plus ": ".
            Log.e("PhenotypeFlag", new StringBuilder(String.valueOf(key).length() + 25 + valueString.length()).append("Invalid long value for ").append(key).append(": ").append(valueString).toString());
        }
        return result;
    }
}
