/*
 * Tracks requests in a weak-keyed set, so they can be garbage-collected once unreferenced
 * elsewhere, plus a strongly held pending list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestTracker
{
    public final Set<Request2> requests = Collections.newSetFromMap(new WeakHashMap<Request2, Boolean>());
    public final List<Request2> pendingRequests = new ArrayList<Request2>();
    public boolean paused;

    public boolean removeRequest(Request2 request)
    {
        boolean z = true;
        if(request == null)
        {
            return true;
        }
        // Both removals always run, since removed is computed before the check. The request is
        // cleared only if either collection held it, and null counts as removed.
        boolean removed = this.requests.remove(request);
        if(!(this.pendingRequests.remove(request)||removed))
        {
            z = false;
        }
        if(z)
        {
            request.clear();
        }
        
        return z;
    }

    public String toString()
    {
        return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.paused + "}";
    }
}
