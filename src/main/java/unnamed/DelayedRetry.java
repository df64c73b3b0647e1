/*
 * Deferred work item that resubmits a batch request to the owner's backend registry with the
 * attempt count raised by one.
 */
package unnamed;

public final class DelayedRetry implements Work
{
	public final BatchRequest item;
	public final int attempt;
	public final Uploader owner;

	public DelayedRetry(Uploader owner, BatchRequest item, int attempt)
	{
		this.owner = owner;
		this.item = item;
		this.attempt = attempt;
	}

	@Override
	public Object perform()
	{
		Uploader uploader = owner;
		BatchRequest request = item;
		int currentAttempt = attempt;
		// Example: a DelayedRetry built with attempt 2 uploads with attempt 3, so each retry hands
		// the next step a higher count.
		uploader.backendRegistry.upload(request, 1 + currentAttempt);
		return null;
	}
}
