/*
 * Contract for turning one byte array into another, given a slot's start padding and occupied byte
 * count.
 */
package unnamed;

/** Transforms raw bytes */
public interface ByteTransformer {
    byte[] transform(byte[] rawBytes, int slotStartPadding, int slotOccupiedBytes);
}
