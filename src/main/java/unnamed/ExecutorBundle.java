/*
 * Groups an Executor with a RecordSchema, a BackendRegistry and a WorkRunner so they travel
 * together. The four final fields are set once in the constructor, and the class has no behaviour.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorBundle {

    public final Executor executor;
    public final RecordSchema recordSchema;
    public final BackendRegistry backendRegistry;
    public final WorkRunner workRunner;

    public ExecutorBundle(Executor executor, RecordSchema unsupervisedClassifierRegistry, BackendRegistry flJobCreatorRegistry, WorkRunner trainingCounterStore) {
        this.executor = executor;
        this.recordSchema = unsupervisedClassifierRegistry;
        this.backendRegistry = flJobCreatorRegistry;
        this.workRunner = trainingCounterStore;
    }
}
