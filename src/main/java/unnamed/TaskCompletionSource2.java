/*
 * Owns a Task4 and completes it at most once, either through trySetResult, which delegates to the
 * task, or through trySetException, which marks it completed under the task's lock and then
 * notifies listeners.
 */
package unnamed;

public class TaskCompletionSource2<TResult>
{
	public final Task4<TResult> task;

	public TaskCompletionSource2()
	{
		task = new Task4<>();
	}

	/**
	 * Also registers a LoadCompleteCallback on the task of holder.completionSource, run on the main-thread
	 * executor.
	 */
	public TaskCompletionSource2(TaskHolder holder)
	{
		// Calling this() first means the task exists before the callback holder refers to this
		// source.
		this();
		CompletionSourceHolder sourceHolder = new CompletionSourceHolder(this);
		Task4<Void> completionTask = holder.completionSource.task;
		LoadCompleteCallback callback = new LoadCompleteCallback(sourceHolder);
		completionTask.addListener(ExecutorHolder.MAIN_THREAD, callback);
	}

	public boolean trySetException(Exception exception)
	{
		Task4<TResult> current = task;

		if (current != null)
		{
			// A null exception is rejected with the message "Exception must not be null" before
			// any state changes.
			ParcelUtils2.checkNotNull(exception, "Exception must not be null");
			synchronized (current.lock)
			{
				// A second completion, whether by result or exception, returns false and leaves
				// the first outcome in place.
				if (current.completed)
				{
					return false;
				}

				current.completed = true;
				current.exception = exception;
			}

			// Dispatch runs after the lock is released, so listeners do not run while other
			// callers are blocked on the lock.
			current.notifier.dispatch(current);

			return true;
		}

		throw null;
	}

	public boolean trySetResult(TResult result)
	{
		return task.trySetResult(result);
	}
}
