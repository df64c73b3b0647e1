/*
 * When run, records the stored timestamp through the owner's recorder and then clears the owner's
 * pending field.
 */
package unnamed;

public final class SessionResetTask implements Runnable {
    public final StateHolder owner;
    public final long timestamp;

    public SessionResetTask(StateHolder holder, long time) {
        owner = holder;
        timestamp = time;
    }

    @Override
    public final void run() {
        owner.getRecorder().record(timestamp);
        owner.pending = null;
    }
}
