/*
 * Two-argument callback that starts an AuthTask's request. It stores on the task a
 * TaskResultCompleter wrapping the given completion source. It then calls the request with just
 * the credential's email when emailOnly is set, and with the full credential otherwise. extraData
 * is passed in both cases.
 */
package unnamed;

public final class ResultCallbackAdapter implements BiCallback {

    public final AuthTask owner;

    public ResultCallbackAdapter(AuthTask authTask) {
        owner=authTask;
    }

    @Override
    public final void accept(Object requestObject, Object sourceObject) {
        AuthTask authTask=owner;
        RequestHolder resultResolutionBridge=(RequestHolder)requestObject;
        TaskCompletionSource2 taskCompletionSource=(TaskCompletionSource2)sourceObject;
        // Set before the request call, so the task already holds the completer when the request
        // runs.
        authTask.resultCompleter=new TaskResultCompleter<>(authTask, taskCompletionSource);
        if (authTask.emailOnly) {
            resultResolutionBridge.getRequest().requestWithEmail(authTask.credential.email,authTask.extraData);
        }
        else {
            resultResolutionBridge.getRequest().requestWithCredential(authTask.credential,authTask.extraData);
        }
    }

}
