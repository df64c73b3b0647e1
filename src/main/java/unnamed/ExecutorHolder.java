/*
 * Holds two shared executors used across the app. MAIN_THREAD hands each runnable to a Handler
 * bound to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
  public static final Executor MAIN_THREAD = new MainThreadExecutor();
  public static final Executor BACKGROUND = new BackgroundExecutor();

  public static final class MainThreadExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
      // post returns at once; the runnable runs later on the main thread, in the order it was
      // queued.
      handler.post(runnable);
    }
  }
}
