package unnamed;

import java.io.InputStream;
import java.util.Deque;

public final class ChunkUtils {
  static {
    new x50();
  }

  public static InputStream wrapInput(InputStream in) {
    return new a60(in);
  }

  /**
   * Concatenates a sequence of byte buffers into a single byte array.
   *
   * @param bytes a queue of byte arrays to concatenate
   * @param totalLength the total length of the final array
   * @return concatenated byte array
   */
  public static byte[] concatChunks(Deque<byte[]> bytes, int totalLength) {
    // pos counts the bytes still needed, and the chunks are taken from the front of the deque. For
    // example, chunks of 4, 4 and 4 with totalLength 10 copy 4, 4 and 2 bytes. Too few bytes makes
    // removeFirst throw. A length of 0 leaves the deque untouched.
    byte[] allBytes = new byte[totalLength];
    for (int pos = totalLength; pos > 0; ) {
      byte[] chunk = bytes.removeFirst();
      int len = Math.min(pos, chunk.length);
      System.arraycopy(chunk, 0, allBytes, totalLength - pos, len);
      pos -= len;
    }

    return allBytes;
  }
}
