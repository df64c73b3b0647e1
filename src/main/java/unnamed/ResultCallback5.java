/*
 * Given an AuthApiClient and a TaskCompletionSource2, this sets the operation's taskCallback to an
 * OperationResultCallback bound to that source. It then sends the operation to the client's
 * service, passing only request.payload when unwrapRequest is set and the whole request otherwise.
 */
package unnamed;

public final class ResultCallback5 implements BiCallback
{

    public final AuthOperation operation;

    public ResultCallback5(AuthOperation operation)
    {
        this.operation = operation;
    }

    @Override
    public final void accept(Object obj, Object obj1)
    {
        AuthOperation operation1 = operation;
        AuthApiClient client = (AuthApiClient)obj;
        TaskCompletionSource2 taskcompletionsource = (TaskCompletionSource2)obj1;
        operation1.taskCallback = new OperationResultCallback<>(operation1, taskcompletionsource);
        if(operation1.unwrapRequest)
        {
            client.getService().executeWithPayload(operation1.request.payload, operation1.serviceCallback);
        }
        else
        {
            client.getService().execute(operation1.request, operation1.serviceCallback);
        }
    }
}
