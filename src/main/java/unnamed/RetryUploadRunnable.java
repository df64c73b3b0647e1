/*
 * Retries one batch upload for a given attempt number. Cleanup runs first under the synchronizer's
 * critical section. With no connected network, a DelayedRetry is queued under the same lock;
 * otherwise the upload runs now. A SynchronizationException reschedules the batch with the next
 * attempt number, and the completion callback runs in every case.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public final class RetryUploadRunnable implements Runnable {
  public final Uploader dispatcher;
  public final BatchRequest event;
  public final int attempt;
  public final Runnable completion;

  public RetryUploadRunnable(
      Uploader dispatcher, BatchRequest event, int attempt, Runnable completion) {
    this.dispatcher = dispatcher;
    this.event = event;
    this.attempt = attempt;
    this.completion = completion;
  }

  @Override
  public void run() {
    try {
      // Cleanup runs before the network check, so it happens whether or not this attempt uploads.
      dispatcher.synchronizer.runCriticalSection(dispatcher.recordFactory::cleanUp);

      ConnectivityManager connectivityManager = (ConnectivityManager)
              dispatcher.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
      // A null active network means no default network, which is treated as offline.
      boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
      if (!isConnected) {
        // No network: hand the retry over to a delayed task.
        dispatcher.synchronizer.runCriticalSection(new DelayedRetry(dispatcher, event, attempt));
      } else {
        dispatcher.upload(event, attempt);
      }
    } catch (SynchronizationException e) {
      // The lock could not be taken, so the batch is scheduled again with the count raised by one,
      // e.g. attempt 2 becomes 3.
      dispatcher.backendRegistry.schedule(event, attempt + 1);
    } finally {
      // Runs after success, after a hand-off to the delayed retry and after rescheduling; other
      // exceptions still propagate once it has run.
      completion.run();
    }
  }
}
