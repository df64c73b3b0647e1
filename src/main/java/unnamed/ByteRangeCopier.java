/*
 * Copies length bytes of siblings, starting at index, into a new array; bounds outside siblings
 * make arraycopy throw.
 */
package unnamed;

public final class ByteRangeCopier implements ByteTransformer {

    @Override
    public final byte[] transform(byte[] siblings, int index, int length) {
        byte[] bs = new byte[length];
        System.arraycopy(siblings, index, bs,0, length);
        return bs;
    }
}
