/*
 * Each upload call runs three steps. First it loads the batch's persisted events through the
 * synchronizer. It then sends them to the backend named in the request. Finally it runs a
 * completion task with the response.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** Responsible for uploading events to a backend. */
public class Uploader {

  public final Context appContext;
  public final BackendRegistry backendRegistry;
  public final WorkRunner synchronizer;
  public final Executor executor;
  public final ClockSource clock;
  public final EventStore eventStore;
  public final UploadScheduler scheduler;

  public Uploader(
      Context context,
      BackendRegistry backendRegistry,
      EventStore eventStore,
      UploadScheduler scheduler,
      Executor executor,
      WorkRunner synchronizer,
      ClockSource clock) {

    this.appContext = context;
    this.eventStore = eventStore;
    this.scheduler = scheduler;
    this.backendRegistry = backendRegistry;
    this.executor = executor;
    this.synchronizer = synchronizer;

    this.clock = clock;
  }

  public void upload(BatchRequest parcelable, int i) {
    // The request must be an EventBatchRequest. An unknown backend name yields null here, which is
    // handled below.
    Backend backend = this.backendRegistry.getBackend(((EventBatchRequest) parcelable).backendName);
    Iterable<PersistedEventRecord> iterable =
        (Iterable<PersistedEventRecord>)
            synchronizer.run(
                new BatchLoader(
                    this, parcelable
                ));

    // An empty batch returns before anything is sent, and no completion task runs.
    if (!iterable.iterator().hasNext()) return;
    BackendResponse backendResponse;

    if (backend == null) {
      ParcelUtils2.logMessage("Uploader", "Unknown backend for %s, deleting event batch for it...", parcelable);
      // The synthetic response has FATAL_ERROR status and -1, so the completion task sees the
      // batch as failed.
      backendResponse = BackendResponse.fatalError();
    } else {
      ArrayList arrayList = new ArrayList();
      for (PersistedEventRecord persistedEventRecord : iterable) {
        arrayList.add(((EventRecord) persistedEventRecord).event);
      }

      byte[] bytes = ((EventBatchRequest) parcelable).extras;
      if (1 == 0) {
        throw new IllegalStateException(StringHelper.concat("Missing required properties:", ""));
      }

      BackendRequest backendRequest =
          new BackendRequest(arrayList, bytes, null);

      backendResponse = backend.send(backendRequest);
    }
    // This runs for both real and synthetic responses, passing the loaded records, the request and
    // i along unchanged.
    synchronizer.run(new BatchCompletionTask(this, backendResponse, iterable, parcelable, i));
  }
}
