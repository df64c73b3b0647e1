/*
 * Task that removes an index from a JobEngine's pending ids.
 */
package unnamed;

public class CancelTask extends LoggedTask
{
    public final JobEngine engine;
    public final int index;
    public final Callback callback;

    public CancelTask(JobEngine engine, String tag, Object[] args, int index, Callback callback)
    {
        super(tag, args);
        this.engine = engine;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void run()
    {
    	JobEngine engine = this.engine;
    	// With no observer set, throw null raises a NullPointerException and nothing is removed.
    	if(engine.observer == null)
    		throw null;
    	
        // The engine's own monitor is held during the removal.
        synchronized(engine)
        {        	
            engine.pendingIds.remove(index);
            
            return;
        }
    }
}
