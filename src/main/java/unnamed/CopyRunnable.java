/*
 * Copies a StateHolder's pending value into its current value each time it runs.
 */
package unnamed;

public final class CopyRunnable implements Runnable
{
    public final StateHolder target;

    public CopyRunnable(StateHolder target)
    {
        this.target = target;
    }

    @Override
    public final void run()
    {
    	StateHolder h = this.target;
        h.current = h.pending;
    }
}
