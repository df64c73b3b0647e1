/*
 * Builds a loader that receives hub events through an EventForwarder wrapping itself, registered
 * locally and, via the hub's executor, with the hub.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class DataLoader {
  public EventForwarder observer;
  public MessageChannel.Callback callback;
  public HubSession client;
  public Set<String> pending;

  public DataLoader(HubSession hubSession, MessageChannel.Callback callback) {
    this.callback = callback;
    this.client = hubSession;
    this.observer = new EventForwarder(this);
    AnalyticsHub hub = client.hub;
    // throw null raises NullPointerException, so a session without a hub fails before anything is
    // registered.
    if (hub == null) {
      throw null;
    }
    AnimatorUtils.register(observer);
    hub.executor.execute(new RegisterListenerAction(hub, observer));
    this.pending = new HashSet<>();
  }
}
