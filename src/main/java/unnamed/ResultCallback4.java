/*
 * Callback interface with one method that receives a CallbackResult, so it can be written as a
 * lambda.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(CallbackResult result);
}
