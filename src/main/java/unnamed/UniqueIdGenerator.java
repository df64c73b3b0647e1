/*
 * Builds a readable id from ten bytes of time, a sequence number and the process id, plus a hash
 * of the install id. The result goes into both this instance's id and the shared static uniqueId.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class UniqueIdGenerator {
    /**
     * Shared by every instance in the process. Each constructor call takes the next value, but
     * only its low 16 bits are stored, so 65536 follows on as 0.
     */
    public static final AtomicLong sequence = new AtomicLong(0);
    /**
     * Static, so each new generator replaces this shared id.
     */
    public static String uniqueId;
    private final String id;

    public UniqueIdGenerator(InstallIdProvider provider) {
        // Layout: bytes 0-3 hold whole seconds, 4-5 milliseconds, 6-7 the sequence and 8-9 the
        // process id. For example, time 5,250 ms gives seconds 5 and millis 250.
        byte[] bytes = new byte[10];
        long time = new Date().getTime();
        long seconds = time / 1000;
        long millis = time % 1000;
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // The cast keeps only the low 32 bits of the seconds. ByteBuffer writes big-endian by
        // default, so the most significant byte lands in bytes[0].
        buffer.putInt((int) seconds);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        byte[] secondBytes = buffer.array();
        bytes[0] = secondBytes[0];
        bytes[1] = secondBytes[1];
        bytes[2] = secondBytes[2];
        bytes[3] = secondBytes[3];
        byte[] millisBytes = toTwoBytes(millis);
        bytes[4] = millisBytes[0];
        bytes[5] = millisBytes[1];
        byte[] sequenceBytes = toTwoBytes(sequence.incrementAndGet());
        bytes[6] = sequenceBytes[0];
        bytes[7] = sequenceBytes[1];
        // The process id is cut to a short, so only its low 16 bits survive.
        byte[] pidBytes = toTwoBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        bytes[8] = pidBytes[0];
        bytes[9] = pidBytes[1];
        String installHash = ResourceUtils.hashOf(provider.getInstallId());
        String timeHex = ResourceUtils.toHex(bytes);
        // The hex text is sliced at 12, 16 and 20. With two characters per byte, these slices are
        // the six time bytes, the two sequence bytes and the two process-id bytes. The first 12
        // characters of the install hash follow, and the result is uppercased.
        id = uniqueId = String.format(Locale.US, "%s-%s-%s-%s", timeHex.substring(0, 12), timeHex.substring(12, 16), timeHex.subSequence(16, 20), installHash.substring(0, 12)).toUpperCase(Locale.US);
    }

    /**
     * Keeps the low 16 bits, most significant byte first. For example, 70000 (0x11170) becomes
     * bytes 0x11 and 0x70.
     */
    public static byte[] toTwoBytes(long value) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short) ((int) value));
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }

    @Override
    public String toString() {
        return id;
    }
}
