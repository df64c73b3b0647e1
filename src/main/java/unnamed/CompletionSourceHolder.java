/*
 * Immutable holder that carries one TaskCompletionSource2 reference for later use.
 */
package unnamed;

public final class CompletionSourceHolder {    public final TaskCompletionSource2 value;

    public CompletionSourceHolder(TaskCompletionSource2 taskCompletionSource) {
        value = taskCompletionSource;
    }

}
