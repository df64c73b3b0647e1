/*
 * Logs under a fixed Android tag and puts a bracketed prefix built from the given parts in front
 * of each message. Arguments are formatted with the US locale. The lowest loggable priority is
 * checked once, at construction, so verbose output is sent only when that level was allowed then.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public class TaggedLogger {
    public final String tag;
    public final String tagPrefix;
    public final int minLevel;

    public TaggedLogger(String tag, String... parts) {
        String format;
        // With no parts the prefix is empty. For example, parts "a" and "b" give "[a,b] ".
        if (parts.length == 0) {
            format = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (String str : parts) {
                // A comma goes in only once something follows the '['. An empty first part
                // therefore gets no comma after it: parts "" and "b" give "[b] ".
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(str);
            }
            sb.append(']').append(' ');
            format = sb.toString();
        }
        this.tagPrefix = format;
        this.tag = tag;
        new LogTag(this.tag, null);
        // Lowest priority between VERBOSE (2) and ASSERT (7) that is loggable for this tag
        int i;
        for (i = 2; 7 >= i && !Log.isLoggable(this.tag, i); i++) {
        }
        // If no level from 2 to 7 is loggable, minLevel ends at 8 and verbose never logs.
        this.minLevel = i;
    }

    public final String formatMessage(String str, Object... vararg) {
        // With no arguments the text is used as it is, so a '%' in it is not treated as a format
        // code.
        if (vararg != null && vararg.length > 0) {
            str = String.format(Locale.US, str, vararg);
        }
        return this.tagPrefix.concat(str);
    }

    public void info(String str, Object... vararg) {
        // Info is sent without checking minLevel.
        Log.i(this.tag, formatMessage(str, vararg));
    }

    public void verbose(String str, Object... vararg) {
        if (this.minLevel <= 2) {
            Log.v(this.tag, formatMessage(str, vararg));
        }
    }
}
