/*
 * Builds a new ContextBinding on each get() from the current values of three other providers. The
 * integer value is unboxed, so a null from that provider throws.
 */
package unnamed;

import android.content.Context;

public final class ContextualFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<String> stringProvider;
    public final Provider<Integer> intProvider;

    public ContextualFactory(Provider<Context> inputs, Provider<String> logger, Provider<Integer> time) {
        contextProvider = inputs;
        stringProvider = logger;
        intProvider = time;
    }

    @Override
    public final Object get() {
        return new ContextBinding(contextProvider.get(), stringProvider.get(), intProvider.get().intValue());
    }
}
