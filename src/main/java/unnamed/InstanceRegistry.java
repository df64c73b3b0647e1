/*
 * Caches one DatabaseProvider per DatabaseLocation and builds it on first request. Its session
 * settings come from the app, and its token retriever is picked once at construction. Later
 * requests for an equal location return the same instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class InstanceRegistry {

    public final Map<DatabaseLocation, DatabaseProvider> instances = new HashMap<>();

    public final AppLookup app;
    public final TokenRetriever backend;

    /**
     * A null authProvider gives an EmptyTokenRetriever, and every provider built later shares it.
     */
    public InstanceRegistry(AppLookup app, DeferredProvider authProvider) {
        this.app = app;
        if (authProvider != null) {
            this.backend = new ProviderTokenRetriever(authProvider);
        } else {
            this.backend = new EmptyTokenRetriever();
        }
    }
    
    /**
     * Synchronized so that two threads asking for the same new location cannot both build and
     * store a provider.
     */
    public synchronized DatabaseProvider getOrCreate(DatabaseLocation url) {
        DatabaseProvider outDB;
        outDB = instances.get(url);
        if (outDB == null) {
            DatabaseSessionConfig settings = new DatabaseSessionConfig();
            // Only a non-default app gets a session id, its name, and this happens after
            // ensureActive is called.
            if (!this.app.isDefault()) {
                AppLookup firebaseApp = this.app;
                firebaseApp.ensureActive();
                settings.setSessionId(firebaseApp.name);
            }
            AppLookup firebaseApp2 = this.app;
            synchronized (settings) {
                settings.app = firebaseApp2;
            }
            settings.loadingProgress = this.backend;
            outDB = new DatabaseProvider(this.app, url, settings);
            instances.put(url, outDB);
        }
        return outDB;
    }
}
