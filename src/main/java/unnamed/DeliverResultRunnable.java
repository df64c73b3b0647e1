/*
 * Runnable that, while holding the owner's lock, hands result.p() to the owner's listener, and
 * does nothing once that listener is null.
 */
package unnamed;

public final class DeliverResultRunnable implements Runnable {
  public final TaskListenerHolder owner;
  public final Task result;

  public DeliverResultRunnable(TaskListenerHolder owner, Task result) {
    this.owner = owner;
    this.result = result;
  }

  @Override
  public final void run() {
    synchronized(owner.lock) {
      if(owner.listener != null) {
        owner.listener.deliver(result.p());
      }
    }
  }
}
