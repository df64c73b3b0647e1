package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

/**
 * A Runnable that calls a {@link Callable} and posts the result to a
 * {@link ResultDelivery.Callback} through the given {@link Handler}.
 */
public class CallableResultPoster implements Runnable {
    public final Handler handler;

    public final Callable task;

    public final ResultDelivery.Callback callback;

    public CallableResultPoster(
            ResultDelivery delivery,
            Callable task,
            Handler handler,
            ResultDelivery.Callback callback) {
        // The delivery argument is not kept.
        this.task = task;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object result = null;
        // Any Exception from the task turns into a null result, so the callback still runs and
        // cannot tell a failure from a null value.
        try {
            result = task.call();
        } catch (Exception exception) {
            // Unable to get the result, callback with null
        }
        // Copied into a final local so the posted Runnable can capture it.
        final Object finalResult = result;
        // The callback runs on the handler's thread, not on the thread that called the task.
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(finalResult);
                    }
                });
    }
}
