/*
 * Provider that builds a new eu on every get(). It resolves the Context and ServiceDependencies
 * providers at call time rather than at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements ub2 {
    public final ub2<Context> contextProvider;
    public final ub2<ServiceDependencies> dependenciesProvider;

    @SuppressWarnings("unchecked")
    @Override
    public final Object get() {


        return new eu(this.contextProvider.get(), this.dependenciesProvider.get());
    }


    public ContextServiceFactory(ub2<Context> provider, ub2<ServiceDependencies> provider2) {
        this.contextProvider = provider;
        this.dependenciesProvider = provider2;
    }
}
