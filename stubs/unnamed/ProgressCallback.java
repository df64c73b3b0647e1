package unnamed;

/**
 * Stand-in for com.google.firebase.storage.OnProgressListener (not the real Firebase SDK); it is
 * handed an ActionResult.LoadResult.
 */
public interface ProgressCallback {
    void onProgress(Object snapshot);
}
