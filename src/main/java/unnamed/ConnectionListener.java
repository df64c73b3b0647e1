package unnamed;

/**
 * Base class for resolve connectivity callback listener.
 */
public interface ConnectionListener extends Api.Client {
    /**
     * Defines explicit connection established event action.
     */
    void onConnected();

    /**
     * Defines connection failure event handling.
     * @param connectionError
     */
    void onConnectionFailed(ConnectionError connectionError);
}
