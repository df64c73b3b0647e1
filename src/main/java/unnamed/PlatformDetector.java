/*
 * Decides once, at class load, whether code runs on a real Android runtime: libcore.io.Memory must
 * load and the Robolectric class must not. Any Throwable during a lookup counts as that class
 * being absent.
 */
package unnamed;

public final class PlatformDetector {
  public static final Class<?> memoryClass;
  public static final boolean robolectricPresent;

  public static boolean isAndroidRuntime() {
    return memoryClass != null && !robolectricPresent;
  }

  static {
    Class found;
    try {
      found = Class.forName("libcore.io.Memory");
    } catch (Throwable e) {
      found = null;
    }

    memoryClass = found;

    try {
      found = Class.forName("org.robolectric.Robolectric");
    } catch (Throwable e) {
      found = null;
    }

    robolectricPresent = found != null;
  }
}
