package unnamed;

/**
 * Interface used to supply code that handles a failure.
 */
public interface ErrorCallback {
    public void onError(Exception e);
}
