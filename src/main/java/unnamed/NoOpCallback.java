/*
 * Event listener whose onComplete does nothing. NO_OP is one shared instance.
 */
package unnamed;

public final class NoOpCallback implements EventListener {
    public static final EventListener NO_OP = new NoOpCallback();

    @Override
    public final void onComplete(BusEvent busEvent) {
        if (busEvent != null) {
            return;
        }
        return;
    }
}
