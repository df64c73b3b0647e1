/*
 * Task continuation that falls back when the finished task failed with
 * UnsupportedApiCallException. It marks the request as retried and returns the task from
 * fallback.execute. Any other outcome, success or a different error, returns the original task
 * unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.UnsupportedApiCallException;

public final class UnsupportedApiContinuation implements sv0 {
    public final CredentialFactory fallback;
    public final ApiRequest request;

    public UnsupportedApiContinuation(CredentialFactory fallback, ApiRequest request) {
        this.fallback = fallback;
        this.request = request;
    }

    @Override
    public final Object a(yv0 task) {
        if (task.o() instanceof UnsupportedApiCallException) {
            CredentialApi fragment = this.fallback;
            ApiRequest request = this.request;
            ApiTask apiClient = (ApiTask) request;
            apiClient.retried = true;
            task = fragment.execute(apiClient);
        }
        return task;
    }
}
