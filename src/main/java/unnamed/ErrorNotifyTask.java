package unnamed;

/**
 * Runnable that reports a connection failure with result code 4 to the owner's listener, which
 * must be a ConnectionManager.ClientConnection or the cast throws.
 */
public final class ErrorNotifyTask implements Runnable {
  public final ConnectionHolder owner;

  public ErrorNotifyTask(ConnectionHolder owner2) {
    owner = owner2;
  }

  @Override
  public final void run() {
    ConnectionListener target = owner.connectionListener;
    ConnectionResult result = new ConnectionResult(4);
    ((ConnectionManager.ClientConnection) target).onConnectionFailed(result);
  }
}
