/*
 * Completes the task source of one ApiTask. A null status means success and sets the result. A
 * non-null status sets an exception whose kind depends on the request: multi-factor data is
 * checked first, then a pending credential, and otherwise a plain status exception is used.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthMultiFactorException;

public final class TaskResultCompleter<ResultT, CallbackT> {
    public final TaskSource<ResultT> taskSource;
    public final ApiTask<ResultT, CallbackT> request;

    public TaskResultCompleter(
            ApiTask<ResultT, CallbackT> atom,
            TaskSource<ResultT> source
    ) {
        this.request = atom;
        this.taskSource = source;
    }

    public final void completeWithResult(ResultT result, Status status) {
        // The source is checked before any branch, so neither a result nor an exception can be set
        // on a null source.
        ParcelSupport.checkNotNull(this.taskSource, "completion source cannot be null");
        if (status != null) {
            if (request.multiFactorData != null) {
                TaskSource<ResultT> tcs = this.taskSource;
                FirebaseAuth auth = FirebaseAuth.getInstance(request.firebaseApp);
                ApiTask<ResultT, CallbackT> atom = request;
                // The user is passed only for the two reauthenticate method names. For example,
                // "reauthenticateWithCredential" passes request.user, and any other name passes
                // null.
                FirebaseAuthMultiFactorException exception = AuthExceptionFactory.multiFactorException(auth, atom.multiFactorData,
                        (!"reauthenticateWithCredential".equals(atom.getMethodName())
                                && !"reauthenticateWithCredentialWithData".equals(request.getMethodName()))
                                ? null
                                : request.user);
                tcs.task.setException(exception);
            } else if (request.pendingCredential != null) {
                // The pending credential is passed together with the pending email and tenant id,
                // so the exception can carry them.
                FirebaseException exception =
                        AuthExceptionFactory.fromCredentialStatus(status, request.pendingCredential, request.pendingEmail, request.pendingTenantId);
                this.taskSource.task.setException(exception);
            } else {
                FirebaseException exception = AuthExceptionFactory.fromStatus(status);
                this.taskSource.task.setException(exception);
            }
        } else {
            // The result is set even when it is null, as long as the status is null.
            this.taskSource.task.setResult(result);
        }
    }
}
