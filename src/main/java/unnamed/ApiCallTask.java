/*
 * Runs one remote API call and delivers its outcome to a task completion source. run passes the
 * connected client and the source to the call's remoteCall consumer. Failures from reportFailure,
 * reportException and the RemoteException and RuntimeException branches of run become exceptions
 * on that same source, while a dead binder is rethrown instead. register records the source in the
 * registry's pending map with the given flag and adds a main-thread listener that unregisters it
 * when the task completes. The two feature methods return the call's required features and its
 * auto-resolve setting.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ApiCallTask<ResultT> extends ApiCallBase {
    public final TaskCompletionSource2<ResultT> taskSource;
    public final TaskBase<Api.b, ResultT> method;
    public final StatusConverter statusConverter;

    public ApiCallTask(int taskId, TaskBase<Api.b, ResultT> method, TaskCompletionSource2<ResultT> taskSource, StatusConverter statusConverter) {
        super(taskId);
        this.taskSource = taskSource;
        this.method = method;
        this.statusConverter = statusConverter;
    }

    @Override
    public final void reportFailure(Status status) {
        // The converter turns the status into an exception. trySetException leaves a task that has
        // already completed unchanged, so a late failure cannot overwrite an earlier result.
        Exception exception = this.statusConverter.toException(status);
        this.taskSource.trySetException(exception);
    }

    @Override
    public final void register(PendingResultRegistry registry, boolean flag) {
        TaskCompletionSource2<ResultT> source = this.taskSource;
        // The entry goes in before the listener is added, so whenever the Unregister callback
        // fires there is an entry for it to remove.
        registry.pendingTasks.put(source, flag);
        TaskImpl<ResultT> task = source.task;
        Unregister callback = new Unregister(registry, source);

        if (task == null) {
            throw null;
        } else {
            task.addOnCompleteListener(ExecutorHolder.MAIN_THREAD, callback);
        }
    }

    @Override
    public final void reportException(RuntimeException exception) {
        this.taskSource.trySetException(exception);
    }

    @Override
    public final void run(RequestContext.Finisher<?> request) {
        try {
            TaskBase<Api.b, ResultT> apiCall = this.method;
            Api.f client = request.client;
            TaskCompletionSource2<ResultT> source = this.taskSource;
            BuilderApiCall call = (BuilderApiCall) apiCall;
            // The cast assumes the method is a BuilderApiCall. Any other TaskBase subclass throws
            // ClassCastException here, and the RuntimeException branch below puts that exception
            // on the source.
            call.builder.remoteCall.accept(client, source);
        } catch (DeadObjectException doe) {
            // DeadObjectException is a subclass of RemoteException, so it has to be caught first.
            // It then escapes run to the caller unchecked instead of failing the task.
            throw sneakyThrow(doe);
        } catch (RemoteException re) {
            // Other remote errors become a Status and then take the same path as reportFailure.
            Status status = RemoteErrors.toStatus(re);
            Exception exception = this.statusConverter.toException(status);
            this.taskSource.trySetException(exception);
        } catch (RuntimeException re) {
            this.taskSource.trySetException(re);
        }
    }

    @Override
    public final NameVersion[] getRequiredFeatures(RequestContext.Finisher<?> request) {
        TaskBase<Api.b, ResultT> apiCall = this.method;
        // Returns the call's own array field directly, not a copy.
        return apiCall.features;
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(RequestContext.Finisher<?> request) {
        TaskBase<Api.b, ResultT> apiCall = this.method;
        return apiCall.autoResolveMissingFeatures;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the original checked exception is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
