/*
 * Returns a copy of the bytes from offset up to offset plus length.
 */
package unnamed;

import java.util.Arrays;

public final class pa0 implements qa0 {

    public pa0( ma0 access ) { }

    @Override
    public final byte[] a( byte[] byteArray, int offset, int length) {

        return Arrays.copyOfRange(byteArray, offset, length + offset);
    }
}
