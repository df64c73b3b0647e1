/*
 * Continuation that casts its input to Void, ignores it and returns configStore.loadTask(); the
 * ConfigManager argument is not kept.
 */
package unnamed;

public class VoidResultMapper implements Task {
    public final ConfigStore configStore;

    public VoidResultMapper(ConfigManager configManager, ConfigStore configStore) {
        this.configStore = configStore;
    }

    @Override
    public Task3 apply(Object obj)
    {
        Void unused = (Void)obj;
        return configStore.loadTask();
    }
}
