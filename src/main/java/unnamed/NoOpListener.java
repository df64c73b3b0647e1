package unnamed;

public final class NoOpListener implements EventSource.Events.Listener {
    /**
     * Shared stateless instance; it declares no methods, so Listener's defaults apply.
     */
    public static final NoOpListener INSTANCE = new NoOpListener();
}
