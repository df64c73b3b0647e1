/*
 * Lets a RequestContext.Finisher be posted as a Runnable; each run() calls its f() once.
 */
package unnamed;

public final class CallbackRunnable implements Runnable  {

    public final RequestContext.Finisher callback;

    public CallbackRunnable(RequestContext.Finisher callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.f();
    }
}
