/*
 * Completion callback that ignores its result object and calls y() on the a field of the holder's
 * value.
 */
package unnamed;

public final class LoadCompleteCallback implements EventCallback {

    @Override
    public final void onComplete(Object obj) {
        this.owner.value.a.y();
    }

    public final CallbackHolder owner;

    public LoadCompleteCallback(CallbackHolder holder) {
        this.owner = holder;
    }


}
