/*
 * Reports a status back to its ApiTask: it stores the given credential, email and tenant ID on the
 * task, notifies the task's status callback if one is set, then marks the result delivered and
 * completes it with no value and the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class SignInResultHandler extends ApiCallbackBase {
    public final ApiTask task;

    public SignInResultHandler(ApiTask task) {
        super();
        this.task = task;
    }

    public final void setResult(Status status, FailureCredential credential, String email, String tenantId) {
        ApiTask apiTask = this.task;
        apiTask.conflictCredential = credential;
        apiTask.conflictEmail = email;
        apiTask.conflictTenantId = tenantId;
        StatusCallback statusCallback = apiTask.statusCallback;
        // The status callback is optional; the result callback is completed either way.
        if (statusCallback != null) {
            statusCallback.onResult(status);
        }
        ApiTask finishedTask = this.task;
        finishedTask.resultDelivered = true;
        finishedTask.resultCallback.complete(null, status);
    }
}
