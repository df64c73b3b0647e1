/*
 * Callback contract for a response payload, an error, and completion.
 */
package unnamed;

public interface ResultCallback2 {
    void onResponse(ResultPayload response);

    void onError(ConstraintContainer error);

    void onComplete();
}
