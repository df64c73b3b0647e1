/*
 * Executor that runs each submitted task on the Android main thread by posting it to a handler on
 * the main looper, so tasks run later and in the order posted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    public static MainThreadExecutor INSTANCE = new MainThreadExecutor();

    public Handler handler = new LooperHandler(Looper.getMainLooper());

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
