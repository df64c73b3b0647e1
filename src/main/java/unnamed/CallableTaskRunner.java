/*
 * Runnable that runs a Callable once and sends its outcome into a Task4, either as the result or
 * as the thrown exception.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTaskRunner implements Runnable
{
	public final Callable callable;
	public final Task4 task;

	public CallableTaskRunner(Task4 task, Callable callable)
	{
		this.task = task;
		this.callable = callable;
	}

	@Override
	public final void run()
	{
		// Only Exception is caught, so an Error thrown by the callable propagates out of run and
		// the task is left unset.
		try
		{
			task.setResult(callable.call());
			return;
		}
		catch (Exception e)
		{
			task.setException(e);
			return;
		}
	}
}
