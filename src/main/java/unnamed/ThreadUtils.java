package unnamed;

import android.os.Looper;

/** Utility class for doing thread oriented operations. */
public final class ThreadUtils {

  /**
   * Gets if the current thread is Android's UI (aka "main") thread or not.
   */
  public static boolean isMainThread() {
    // A thread without a Looper gets null from myLooper, so it counts as not main.
    return Looper.myLooper() == Looper.getMainLooper();
  }
}
