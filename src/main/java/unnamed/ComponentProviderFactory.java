/*
 * Builds a new ServiceDependencies on every get() call from a Context and two ClockSource values,
 * each fetched from its own provider at that moment.
 */
package unnamed;

import android.content.Context;

public final class ComponentProviderFactory implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<ClockSource> primaryDispatcher;
    public final Provider<ClockSource> secondaryDispatcher;

    public ComponentProviderFactory(Provider<Context> contextProvider, Provider<ClockSource> primaryDispatcher, Provider<ClockSource> secondaryDispatcher) {
        this.contextProvider = contextProvider;
        this.primaryDispatcher = primaryDispatcher;
        this.secondaryDispatcher = secondaryDispatcher;
    }

    @Override
    public Object get() {
        // The providers are asked in the order context, primary, secondary. The clocks reach the
        // constructor in that same order, so swapping the provider arguments swaps their
        // constructor slots.
        Context packageContext = this.contextProvider.get();
        ClockSource primaryClock = this.primaryDispatcher.get();
        ClockSource secondaryClock = this.secondaryDispatcher.get();
        return new ServiceDependencies(packageContext, primaryClock, secondaryClock);
    }
}
