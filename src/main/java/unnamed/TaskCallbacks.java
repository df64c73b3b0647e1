package unnamed;

/**
 * Combines the cancel, error and event callbacks.
 */
public interface TaskCallbacks extends CancelCallback, ErrorCallback, EventCallback<Object> {}
