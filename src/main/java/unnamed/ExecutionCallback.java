/*
 * Starts an email-link reauthentication request once both inputs arrive. It takes a request holder
 * and a task completion source, gives the owning operation a result completer bound to that
 * source, and then sends the request. The owner's emailOnly flag picks the send: only the helper's
 * email, or the whole helper.
 */
package unnamed;

/**
 * BiCallback that starts the request of an {@link EmailLinkReauthenticateOperation}.
 */
public final class ExecutionCallback implements BiCallback {
    public final EmailLinkReauthenticateOperation owner;

    @Override
    public final void accept( Object obj,  Object obj2) {
        EmailLinkReauthenticateOperation emailLinkReauthenticateOperation = this.owner;
        RequestHolder requestHolder = (RequestHolder) obj;
        EmailLinkReauthenticateOperation emailLinkReauthenticateOperation2 = this.owner;
        TaskCompletionSource2 taskCompletionSource2 = (TaskCompletionSource2) obj2;
        // The completer is stored on the owner before the request is sent, so the owner already
        // holds it when the send starts.
        emailLinkReauthenticateOperation.resultCompleter = new TaskResultCompleter<>(emailLinkReauthenticateOperation, taskCompletionSource2);
        if (emailLinkReauthenticateOperation2.emailOnly) {
            // Both branches pass the owner's callbackHandler; only the first argument differs.
            requestHolder.getRequest().sendWithEmail(emailLinkReauthenticateOperation2.authHelper.email, emailLinkReauthenticateOperation2.callbackHandler);
        } else {
            requestHolder.getRequest().sendWithCredential(emailLinkReauthenticateOperation2.authHelper, emailLinkReauthenticateOperation2.callbackHandler);
        }
    }

    public ExecutionCallback(EmailLinkReauthenticateOperation owner) {
        this.owner = owner;
    }
}
