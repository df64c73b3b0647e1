/*
 * Tracks one service binding and relays its connect and disconnect callbacks to every
 * ServiceConnection in connections. connectionState is 2 initially, 3 while binding, 1 once
 * connected, and back to 2 after a disconnect or a failed bind. The callbacks update it under
 * owner.lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashSet;
import java.util.Set;

public final class ServiceConnectionRecord implements ServiceConnection {
  public int connectionState;
  public final Set<ServiceConnection> connections;
  public final ServiceSupervisor.ServiceConfig connectionKey;
  public IBinder binder;
  public ComponentName componentName;
  public final ConnectionPool owner;
  public boolean bound;

  public ServiceConnectionRecord(ConnectionPool connectionPool, ServiceSupervisor.ServiceConfig gcmServiceConfig) {
    owner = connectionPool;
    connectionKey = gcmServiceConfig;
    connections = new HashSet<>();
    connectionState = 2;
  }

  public final void connect(String str) {
    connectionState = 3;
    bound = owner.factory.bind(owner.context, connectionKey.toIntent(), this, connectionKey.flags);
    if (bound) {
      // A successful bind posts message 1 keyed by connectionKey after retryDelay; either callback
      // removes it, so it is delivered only if neither callback arrives in time.
      owner.handler.sendMessageDelayed(owner.handler.obtainMessage(1, connectionKey), owner.retryDelay);
      return;
    }
    // After a failed bind the state returns to 2 and the connection is unbound anyway.
    // unbindService throws IllegalArgumentException for an unregistered connection, and that
    // exception is ignored.
    connectionState = 2;
    try {
      BindingFactory bindingFactory = owner.factory;
      Context context = owner.context;
      if (bindingFactory == null) {
        throw null;
      }
      context.unbindService(this);
    } catch (IllegalArgumentException e) {
      // The service was not bound.
    }
  }

  @Override
  public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    synchronized (owner.lock) {
      owner.handler.removeMessages(1, connectionKey);
      binder = iBinder;
      this.componentName = componentName;
      for (ServiceConnection onServiceConnected : connections) {
        onServiceConnected.onServiceConnected(componentName, iBinder);
      }
      connectionState = 1;
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
    synchronized (owner.lock) {
      owner.handler.removeMessages(1, connectionKey);
      binder = null;
      this.componentName = componentName;
      for (ServiceConnection onServiceDisconnected : connections) {
        onServiceDisconnected.onServiceDisconnected(componentName);
      }
      connectionState = 2;
    }
  }
}
