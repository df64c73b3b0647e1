/*
 * Tracks pending results and task sources in weakly keyed, synchronized maps, each paired with a
 * Boolean flag. failAll takes a snapshot of both maps, each under its own lock. It then fails each
 * selected result with the given status and each selected task source with an ApiException
 * wrapping that status.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultRegistry
{
	/**
	 * Weak keys let an entry go once nothing else references its key, so the registry does not
	 * hold results alive.
	 */
	public final Map<BasePendingResult<?>, Boolean> pendingResults;
	public final Map<TaskCompletionSource2<?>, Boolean> pendingTasks;

	public PendingResultRegistry()
	{
		super();

		Map<BasePendingResult<?>, Boolean> results = Collections.synchronizedMap(new WeakHashMap<BasePendingResult<?>, Boolean>());
		pendingResults = results;

		Map<TaskCompletionSource2<?>, Boolean> tasks = Collections.synchronizedMap(new WeakHashMap<TaskCompletionSource2<?>, Boolean>());
		pendingTasks = tasks;
	}

	public final void failAll(boolean force, Status status)
	{
		HashMap<TaskCompletionSource2<?>, Boolean> tasksCopy;

		HashMap<BasePendingResult<?>, Boolean> resultsCopy;

		// Copying under the map's own lock and iterating outside it keeps callbacks from running
		// while a lock is held, and lets them change the maps without breaking the loop.
		synchronized (pendingResults)
		{
			resultsCopy = new HashMap<>(pendingResults);
		}

		synchronized (pendingTasks)
		{
			tasksCopy = new HashMap<>(pendingTasks);
		}

		Iterator<Map.Entry<BasePendingResult<?>, Boolean>> resultIterator = resultsCopy.entrySet().iterator();

		while (resultIterator.hasNext())
		{
			Map.Entry<BasePendingResult<?>, Boolean> resultEntry = resultIterator.next();
			// With force false, only entries whose flag is true are failed; with force true, every
			// entry is.
			if (!force)
			{
				boolean flagged;

				if (resultEntry.getValue())
				{
					flagged = true;
				}
				else
				{
					flagged = false;
				}

				if (flagged == false)
				{
					continue;
				}
			}

			resultEntry.getKey().f(status);
		}

		Iterator<Map.Entry<TaskCompletionSource2<?>, Boolean>> taskIterator = tasksCopy.entrySet().iterator();

		while (taskIterator.hasNext())
		{
			Map.Entry<TaskCompletionSource2<?>, Boolean> taskEntry = taskIterator.next();
			if (!force)
			{
				boolean flagged;

				if (taskEntry.getValue())
				{
					flagged = true;
				}
				else
				{
					flagged = false;
				}

				if (!flagged)
				{
					continue;
				}
			}

			// trySetException returns false on an already completed task, so calling failAll twice
			// leaves earlier outcomes in place.
			taskEntry.getKey().trySetException(new ApiException(status));
		}
	}
}
