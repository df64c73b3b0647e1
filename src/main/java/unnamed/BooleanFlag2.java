/*
 * Parses a raw flag value into a Boolean for a ChangeTracker-based flag. The constructor passes
 * its four arguments to ChangeTracker, with null as the fifth. A Boolean is returned as is, and a
 * string is checked against the shared true and false patterns.
 */
package unnamed;

import android.util.Log;

public final class BooleanFlag2 extends ChangeTracker {
    public BooleanFlag2(FlagConfig convertEncodingToCommonJsFlag, String str, Boolean bool, boolean flag)
    {
        super(convertEncodingToCommonJsFlag, str, bool, flag, null);
    }

    // Accepts a Boolean or a string matching the true/false patterns; anything else is logged and yields null.
    @Override
    public final Object parseValue(Object obj)
    {
        if (obj instanceof Boolean) {
            // A Boolean input skips pattern matching. A null input fails both instanceof checks
            // and is logged as "null".
            return (Boolean) obj;
        }
        if (obj instanceof String) {
            String str = (String) obj;
            // The true pattern is tested first, so a string that matched both patterns would yield
            // true.
            if (SettingsState.TRUE_PATTERN.matcher(str).matches()) {
                return Boolean.valueOf(true);
            }
            if (SettingsState.FALSE_PATTERN.matcher(str).matches()) {
                return Boolean.valueOf(false);
            }
        }
        String flagName = super.getFlagName();
        String valueText = String.valueOf(obj);
        // The extra 28 is the length of the fixed text: "Invalid boolean value for " (26
        // characters) plus ": " (2).
        Log.e("PhenotypeFlag", new StringBuilder(valueText.length() + (String.valueOf(flagName).length() + 28)).append("Invalid boolean value for ").append(flagName).append(": ").append(valueText).toString());
        return null;
    }
}
