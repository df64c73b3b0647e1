/*
 * Forwards each reported exception to the wrapped completion source's task, setting it as that
 * task's exception.
 */
package unnamed;

public final class ErrorForwarder implements ErrorCallback
{
    public final TaskCompletionSource2 delegate;

    public ErrorForwarder(TaskCompletionSource2 taskCompletionSource)
    {
        this.delegate = taskCompletionSource;
    }

    @Override
    public void onError(Exception e)
    {
        this.delegate.task.setException(e);
    }
}
