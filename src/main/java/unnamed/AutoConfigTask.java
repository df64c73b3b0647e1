/*
 * A continuation step that applies configuration from the incoming AppRequestData through
 * ConfigManager.applyConfig, using the key, store and executor fixed at construction and the flag
 * true. It returns null when that succeeds. A failure is logged and then rethrown, so the chain
 * still sees the error.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;

public class AutoConfigTask implements ContinuationStep {
    public final ConfigManager owner;
    public final String configKey;
    public final ConfigStore configStore;
    public final Executor executor;

    public AutoConfigTask(ConfigManager owner, String configKey, ConfigStore configStore, Executor executor) {
        this.owner = owner;
        this.configKey = configKey;
        this.configStore = configStore;
        this.executor = executor;
    }

    @Override
    public PendingTask apply(Object input) throws Exception {
        // The cast assumes the previous step produced AppRequestData; anything else throws
        // ClassCastException outside the try block, so it is not logged here.
        AppRequestData data = (AppRequestData) input;
        try {
            ConfigManager.applyConfig(owner, data, configKey, configStore, executor, true);
            return null;
        } catch (Exception e) {
            CrashlyticsLogger logger = CrashlyticsLogger.LOGGER;
            // 6 is the error log level
            if (logger.canLog(6)) {
                Log.e(logger.tag, "Error performing auto configuration.", e);
            }
            // Rethrowing after logging keeps the failure visible to whoever runs this step.
            throw e;
        }
    }
}
