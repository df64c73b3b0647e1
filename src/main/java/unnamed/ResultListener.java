/*
 * Callback that receives one result whose type extends ApiResult.
 */
package unnamed;

public interface ResultListener<R extends ApiResult> {
    void onResult(R result);
}
