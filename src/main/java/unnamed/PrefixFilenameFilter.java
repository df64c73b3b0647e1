package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/// <summary>
/// PrefixFilenameFilter — FilenameFilter that delegates matching of each file name
/// against the stored string to FileUtils.hasPrefix.
/// </summary>
public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File file, String filename) {
        return FileUtils.hasPrefix(prefix, filename);
    }
}
