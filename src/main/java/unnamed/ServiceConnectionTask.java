/*
 * A Runnable that, when run, passes the owner's controller and the stored component to
 * AppLaunchController.handleComponent.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceConnectionTask implements Runnable {
  public final ConnectionOwner owner;
  public final ComponentName component;

  public ServiceConnectionTask(ConnectionOwner owner, ComponentName component) {
    this.owner = owner;
    this.component = component;
  }

  @Override
  public final void run() {
    AppLaunchController.handleComponent(owner.controller, component);
  }
}
