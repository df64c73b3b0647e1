/*
 * Base for modules tied to a shared zt0 context. Constructing a module raises the context's n
 * counter, and initialize raises its o counter and marks the module ready. checkInitialized lets
 * subclasses reject any use before initialize.
 */
package unnamed;

public abstract class BaseModule extends kq0 implements mq0 {
    public boolean initialized;
    public final zt0 moduleContext;

    public BaseModule(zt0 moduleContext) {
        super(moduleContext.i);
        wg.r(moduleContext);
        this.moduleContext = moduleContext;
        moduleContext.n++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean isEnabled();

    public final void initialize() {
        // A second call throws before any counter changes, so o is raised at most once per module.
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        isEnabled();
        this.moduleContext.o++;
        this.initialized = true;
    }

    public du0 getHelper() {
        return this.moduleContext.H();
    }

    public tj0 getStore() {
        return this.moduleContext.E();
    }

    public kp0 getSettings() {
        return this.moduleContext.B();
    }
}
