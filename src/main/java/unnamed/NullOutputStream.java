/*
 * Output stream that discards everything written to it. The array forms still throw
 * NullPointerException for a null array, while write(int) accepts any value.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(byte[] b) {
        if (b == null) {
            throw null;
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        if (b == null) {
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }

    @Override
    public final void write(int b) {
    }
}
