/*
 * Wraps a ListenerKey in a one-shot operation created with the code 4. Its task completes with
 * false once execute has removed that key from the finisher's listener map.
 */
package unnamed;

public final class ConflictCheckOperation extends OperationBase<Boolean> {

    public final ListenerKey<?> key;
    public ConflictCheckOperation(ListenerKey<?> listenerKey, TaskCompletionSource2<Boolean> taskCompletionSource) {
        super(4, taskCompletionSource);
        key = listenerKey;
    }

    @Override
    public final NameVersion[] getRequiredFeatures(RequestContext.Finisher<?> finisher) {
        RegisteredListener listener = (RegisteredListener) finisher.listeners.get(key);
        if (listener != null) {
            throw null;
        }
        return null;
    }

    @Override
    public final boolean isSatisfied(RequestContext.Finisher<?> finisher) {
        RegisteredListener listener = (RegisteredListener) finisher.listeners.get(key);
        if (listener != null) {
            throw null;
        }
        return false;
    }

    @Override
    public final void onResultSet(PendingResultRegistry pendingResultRegistry, boolean success) {
    }

    @Override
    public final void execute(RequestContext.Finisher<?> finisher) {
        // The mapping is removed before the result is set, so the key is already gone when the
        // task completes.
        RegisteredListener removedListener = (RegisteredListener) finisher.listeners.remove(key);
        if (removedListener != null) {
            throw null;
        }
        taskSource.trySetResult(Boolean.FALSE);
    }
}
