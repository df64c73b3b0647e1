/*
 * Provider that creates a new ExecutorBundle on every get() from the current values of four
 * injected providers: Executor, RecordSchema, BackendRegistry and WorkRunner. Nothing is cached,
 * so each call reflects what the providers return at that moment.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBundleFactory implements ub2 {
    public final ub2<Executor> executorProvider;
    public final ub2<RecordSchema> schemaProvider;
    public final ub2<BackendRegistry> registryProvider;
    public final ub2<WorkRunner> runnerProvider;

    public ExecutorBundleFactory(ub2<Executor> executorProvider, ub2<RecordSchema> schemaProvider, ub2<BackendRegistry> registryProvider, ub2<WorkRunner> runnerProvider) {
        this.executorProvider = executorProvider;
        this.schemaProvider = schemaProvider;
        this.registryProvider = registryProvider;
        this.runnerProvider = runnerProvider;
    }

    /**
     * The raw ub2 interface returns Object, so the typed providers' results go into the
     * constructor unchecked.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object get() {


        return new ExecutorBundle(this.executorProvider.get(), this.schemaProvider.get(), this.registryProvider.get(), this.runnerProvider.get());
    }
}
