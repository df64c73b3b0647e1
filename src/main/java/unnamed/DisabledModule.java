/*
 * BaseModule subclass whose isEnabled always returns false; it adds nothing else.
 */
package unnamed;

public final class DisabledModule extends BaseModule {
    public DisabledModule(zt0 moduleContext) {
        super(moduleContext);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
