/*
 * Value object that pairs a file name with its bytes. Equality and hashing use the array contents,
 * not the array reference, and toString prints the bytes as numbers.
 */
package unnamed;

import java.util.Arrays;

/**
 * Immutable file entry holding a file name and its raw contents.
 */
public final class FileEntry extends Report.ReportEventMeta.ReportEventMetaEntry {

    public FileEntry(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    public final String filename;
    public final byte[] contents;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (o instanceof Report.ReportEventMeta.ReportEventMetaEntry) {
            Report.ReportEventMeta.ReportEventMetaEntry a1 = (Report.ReportEventMeta.ReportEventMetaEntry) o;
            int n;
            // Names are compared with String.equals and contents element by element with
            // Arrays.equals, so two separate arrays holding the same bytes count as equal.
            if (this.filename.equals(((FileEntry) a1).filename) && Arrays.equals(this.contents, (a1 instanceof FileEntry) ? ((FileEntry) a1).contents : ((FileEntry) a1).contents)) {
                n = 1;
            } else {
                n = 0;
            }
            if (n != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplication binds tighter than XOR, so this computes ((name hash ^ 1000003) *
        // 1000003) ^ content hash, with int overflow wrapping around; entries that are equal here
        // always hash alike.
        return (this.filename.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.contents);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.startBuilder("File{filename=");
        builder.append(this.filename);
        builder.append(", contents=");
        // Arrays.toString prints bytes as signed decimals, so contents {1, -1} appear as [1, -1].
        builder.append(Arrays.toString(this.contents));
        builder.append("}");
        return builder.toString();
    }
}
