package unnamed;

/**
 * A response returned by a backend.
 */
public abstract class BackendResponse {

    /**
     * Builds a FATAL_ERROR response carrying -1 as its second value.
     */
    public static BackendResponse fatalError() {
        return new BackendResponse2(BackendResponse.ResponseStatus.FATAL_ERROR, -1L);
    }

    /**
     * Outcomes of a backend upload operation.
     */
    public enum ResponseStatus {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR;

        private ResponseStatus() {
        }
    }
}
