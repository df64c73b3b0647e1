/*
 * Bridges a two-argument callback to a ReauthenticateCall: the request holder and completion
 * source passed in drive a completer stored on the call before reauthentication starts.
 */
package unnamed;

public final class AuthCallbackAdapter implements BiCallback {
  public final ReauthenticateCall owner;

  @Override
  public final void accept(Object first, Object second) {
    ReauthenticateCall call = owner;
    RequestHolder wrapper = (RequestHolder) first;
    TaskCompletionSource2 completionSource = (TaskCompletionSource2) second;

    call.completer = new TaskResultCompleter<>(call, completionSource);
    // useVerificationId picks the id-based request over the full-request form.
    if (call.useVerificationId) {
      wrapper.getRequest().reauthenticateWithId(call.request.verificationId, call.callback);
    } else {
      wrapper.getRequest().reauthenticate(call.request, call.callback);
    }
  }

  public AuthCallbackAdapter(ReauthenticateCall owner) {
    this.owner = owner;
  }
}
