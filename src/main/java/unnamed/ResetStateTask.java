/*
 * Runnable that clears field d on the owner's AppLaunchController and then calls its L method.
 */
package unnamed;

public final class ResetStateTask implements Runnable {

    @Override
    public final void run() {
        final AppLaunchController launcher = this.owner.c;
        launcher.d = null;
        launcher.L();
    }

    public final ControllerOwner owner;


    public ResetStateTask(ControllerOwner controllerOwner) {
        this.owner = controllerOwner;
    }
}
