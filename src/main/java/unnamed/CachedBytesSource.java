/*
 * Lazily computes a byte array through computeBytes and holds it only through a weak reference.
 * The garbage collector may therefore drop the array, and getBytes recomputes it on the next call.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class CachedBytesSource extends ProviderBase {
    /**
     * Shared reference whose get() returns null, so the first getBytes call always computes.
     */
    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
    public WeakReference<byte[]> cachedBytes = EMPTY_REF;

    public abstract byte[] computeBytes();

    public CachedBytesSource(byte[] bArr) {
        super(bArr);
    }

    @Override // unnamed.ProviderBase
    public final byte[] getBytes() {
        byte[] bArr;
        // Check and recompute run under the instance lock, so two callers cannot both compute at
        // the same time for one instance.
        synchronized (this) {
            bArr = this.cachedBytes.get();
            if (bArr == null) {
                bArr = computeBytes();
                this.cachedBytes = new WeakReference<>(bArr);
            }
        }
        return bArr;
    }
}
