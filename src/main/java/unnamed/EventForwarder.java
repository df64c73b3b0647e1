/*
 * Forwards an event only when owner.a contains it. The result of m01.b(event) goes under the key
 * events in a new Bundle, which is sent to owner.b with code 2.
 */
package unnamed;

import android.os.Bundle;

public final class EventForwarder implements sq0
{
    public final p01 owner;
    public EventForwarder(p01 dataLoader)
    {
        this.owner=dataLoader;
    }
    @Override
    public final void a(String eventName,String event,Bundle bundle,long time)
    {
        if(!this.owner.a.contains(event))
        {
            return;
        }
        Bundle bundle2=new Bundle();
        bundle2.putString("events", m01.b(event));
        k61 analyticsMessageHandler=(k61) this.owner.b;
        analyticsMessageHandler.a(2,bundle2);

    }
}
