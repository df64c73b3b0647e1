/*
 * Reacts to a toggle on the owning manager: turning it on cancels token refresh, and turning it
 * off reschedules refresh only if the manager reports it is ready.
 */
package unnamed;

public final class ToggleListener implements AppCheckCore.ToggleCallback {
    public final AppCheckManager owner;

    public ToggleListener(AppCheckManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(boolean newValue) {
        if (newValue) {
            owner.enabled = true;
            owner.tokenRefresher.cancel();
            return;
        }
        owner.enabled = false;
        if (owner.isReady()) {
            owner.tokenRefresher.schedule();
        }
    }
}
