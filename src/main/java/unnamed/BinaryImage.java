/*
 * Immutable value describing a loaded binary image by base address, size, name and optional uuid.
 * Equality, hashing and the text form are all built from those four fields.
 */
package unnamed;

public final class BinaryImage extends CrashlyticsReport.Session.SessionEvent.EventException.ExceptionDetails.ExceptionFrame {
    private final long baseAddress;
    private final long size;
    private final String name;
    private final String uuid;

    public BinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof BinaryImage) {
            BinaryImage that = (BinaryImage) o;
            // The name is compared with equals directly, so this image needs a non-null name. The
            // uuid may be null on either side and matches only another null.
            return this.baseAddress == that.baseAddress &&
                    this.size == that.size &&
                    this.name.equals(that.name) &&
                    (this.uuid == null ? that.uuid == null : this.uuid.equals(that.uuid));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Mixes the fields by multiplying by 1000003 and xoring each one in. Each long is first
        // folded to 32 bits, so a baseAddress of 0x100000002 becomes 2 xor 1 = 3. A null uuid adds
        // 0.
        long h = 1;
        h *= 1000003;
        h ^= (int) (baseAddress ^ (baseAddress >>> 32));
        h *= 1000003;
        h ^= (int) (size ^ (size >>> 32));
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (uuid == null) ? 0 : uuid.hashCode();
        return (int) h;
    }

    @Override
    public String toString() {
        return "BinaryImage{" +
                "baseAddress=" + baseAddress +
                ", size=" + size +
                ", name=" + name +
                ", uuid=" + uuid +
                "}";
    }

}
