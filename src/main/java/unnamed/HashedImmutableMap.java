/*
 * Immutable map that stores keys and values interleaved in entries, each key at an even index with
 * its value right after it. keyTable is an open-addressed hash table of key indexes. Its element
 * type (byte[], short[] or int[]) decides which value marks an empty slot. get smears the key's
 * hash, masks it to a slot and probes linearly until it finds an equal key or an empty slot. A map
 * of one entry skips the table and compares the only key directly.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class HashedImmutableMap<K, V> extends AbstractImmutableMap<K, V> {
    /**
     * Empty map: its table is null and its size is 0, so get finds nothing.
     */
    public static final AbstractImmutableMap<Object, Object> EMPTY = new HashedImmutableMap<>(null, new Object[0], 0);
    public final transient Object keyTable;
    public final transient Object[] entries;
    public final transient int size;

    public HashedImmutableMap(Object obj, Object[] objArr, int i) {
        this.keyTable = obj;
        this.entries = objArr;
        this.size = i;
    }

    @Override // unnamed.AbstractImmutableMap, java.util.Map
    public final int size() {
        return this.size;
    }

    @Override // unnamed.AbstractImmutableMap, java.util.Map
    @NullableDecl
    public final V get(@NullableDecl Object obj) {
        Object[] objArr = this.entries;
        int i = this.size;
        // Null keys are never looked up and always give null.
        if (obj == null) {
            return null;
        }
        // With one entry the key sits at index 0 and its value at index 1, so no table is needed.
        if (i == 1) {
            if (objArr[0].equals(obj)) {
                return (V) objArr[1];
            }
            return null;
        }
        Object obj2 = this.keyTable;
        if (obj2 == null) {
            return null;
        }
        // Open-addressed table of entry indexes; keys sit at even slots, values follow them
        if (obj2 instanceof byte[]) {
            byte[] bArr = (byte[]) obj2;
            // Masking with length - 1 assumes the table length is a power of two. For example, a
            // length of 8 gives mask 7, so every hash lands in slots 0 to 7.
            int length = bArr.length - 1;
            int index = ParcelUtils2.smear(obj.hashCode()) & length;
            while (true) {
                // & 255 reads the signed byte as 0 to 255. A stored -1 reads as 255, the empty
                // marker that ends the probe.
                int i3 = bArr[index] & 255;
                if (i3 != 255) {
                    if (objArr[i3].equals(obj)) {
                        // i3 ^ 1 turns the even key index into its value index. For example, a key
                        // at 4 has its value at 5.
                        return (V) objArr[i3 ^ 1];
                    }
                    // The probe wraps around through the mask and stops only at an empty slot, so
                    // the table must keep at least one free slot.
                    index = (index + 1) & length;
                } else {
                    return null;
                }
            }
        } else if (obj2 instanceof short[]) {
            short[] sArr = (short[]) obj2;
            int length2 = sArr.length - 1;
            int index2 = length2 & ParcelUtils2.smear(obj.hashCode());
            while (true) {
                // Same probe as the byte table. & 65535 reads the short as unsigned, and 65535
                // marks an empty slot.
                int i5 = sArr[index2] & 65535;
                if (i5 != 65535) {
                    if (objArr[i5].equals(obj)) {
                        return (V) objArr[i5 ^ 1];
                    }
                    index2 = (index2 + 1) & length2;
                } else {
                    return null;
                }
            }
        } else {
            int[] iArr = (int[]) obj2;
            int length3 = iArr.length - 1;
            int index3 = length3 & ParcelUtils2.smear(obj.hashCode());
            while (true) {
                // Int tables store indexes as they are, with -1 as the empty marker.
                int i7 = iArr[index3];
                if (i7 != -1) {
                    if (objArr[i7].equals(obj)) {
                        return (V) objArr[i7 ^ 1];
                    }
                    index3 = (index3 + 1) & length3;
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * Builds the duplicate-key error from the new key and value and the existing entry at key
     * index i, whose value is at i ^ 1. The fixed text adds up to 39 characters: 32 for the
     * prefix, 1 for each "=" and 5 for " and ".
     */
    public static IllegalArgumentException duplicateKeyException(Object obj, Object obj2, Object[] objArr, int i) {
        String strValueOf = String.valueOf(obj);
        String strValueOf2 = String.valueOf(obj2);
        String strValueOf3 = String.valueOf(objArr[i]);
        String strValueOf4 = String.valueOf(objArr[i ^ 1]);
        StringBuilder sb = new StringBuilder(strValueOf.length() + 39 + strValueOf2.length() + strValueOf3.length() + strValueOf4.length());
        sb.append("Multiple entries with same key: ").append(strValueOf).append("=").append(strValueOf2).append(" and ").append(strValueOf3).append("=").append(strValueOf4);
        return new IllegalArgumentException(sb.toString());
    }
}
