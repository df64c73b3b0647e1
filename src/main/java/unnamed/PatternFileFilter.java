/*
 * Accepts a file exactly when AppData.matchesName accepts its name; the directory argument is not
 * used.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PatternFileFilter implements FilenameFilter {
    public static final PatternFileFilter INSTANCE = new PatternFileFilter();

    @Override
    public boolean accept(File file, String name) {
        return AppData.matchesName(name);
    }
}
