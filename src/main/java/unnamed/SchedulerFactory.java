/*
 * Builds a new scheduler object on each get() call from values drawn from four injected providers.
 */
package unnamed;

import android.content.Context;

public final class SchedulerFactory implements ub2 {
    public final ub2<Context> contextProvider;
    public final ub2<jv> storeProvider;
    public final ub2<uu> configProvider;
    public final ub2<ew> clockProvider;

    public SchedulerFactory(ub2<Context> provider, ub2<jv> provider2, ub2<uu> provider3, ub2<ew> provider4) {
        this.contextProvider = provider;
        this.storeProvider = provider2;
        this.configProvider = provider3;
        this.clockProvider = provider4;
    }

    @Override
    public final Object get() {
        Context callback = this.contextProvider.get();
        jv uuid = this.storeProvider.get();
        uu config = this.configProvider.get();
        ew clockSource = this.clockProvider.get();
        // Only the first three provided values go to the constructor; the fourth is fetched each
        // call as well.
        su scheduler = new su(callback, uuid, config);
        ro1.b(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }
}
