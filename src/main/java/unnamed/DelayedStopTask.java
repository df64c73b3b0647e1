/*
 * Runnable that calls G on the stored StateHolder with the listener, false and the delay, then
 * clears its field e. It then calls c, x and E (with a new os0) on the controller returned by s(),
 * in that order.
 */
package unnamed;

public final class DelayedStopTask implements Runnable {

    @Override
    public final void run() {
        this.service.G(this.listener, false, this.delayMillis);
        this.service.e = null;
        AppLaunchController launcher = this.service.s();
        launcher.c();
        launcher.x();
        launcher.E(new os0(launcher,null));
    }

    public final StateHolder service;
    public final zr0 listener;
    public final long delayMillis;


    public DelayedStopTask(StateHolder yr, zr0 zr, long l) {
        this.service = yr;
        this.listener = zr;
        this.delayMillis = l;
    }
}
