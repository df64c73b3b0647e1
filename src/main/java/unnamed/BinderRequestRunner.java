/*
 * Runs a request for its owner: ties a TaskResultCompleter to the task source, sets the
 * credential's token to the item's subtitle and marks it passwordless, then sends it as a
 * ResultParcel.
 */
package unnamed;

public final class BinderRequestRunner implements BiCallback {
    public final RequestOwner owner;

    public BinderRequestRunner(RequestOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o, Object o2) {
        final RequestOwner owner = this.owner;
        final TaskCompletionSource2 source = (TaskCompletionSource2) o2;
        owner.completer = new TaskResultCompleter<>(owner, source);
        final EmailCredential2 credential = owner.credential;
        final BaseItem item = owner.item;
        if (credential == null) {
            throw null;
        }
        credential.token = item.getSubtitle();
        credential.passwordless = true;
        final ResultParcel request = new ResultParcel(credential);
        // owner.flag picks sending just the parcel's payload rather than the whole parcel; both
        // sends carry owner.label.
        if (owner.flag) {
            ((RequestHolder) o).getRequest().sendPayload(request.payload, owner.label);
        } else {
            ((RequestHolder) o).getRequest().send(request, owner.label);
        }
    }
}
