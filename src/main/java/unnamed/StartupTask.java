/*
 * Startup work run as a Callable. It checks the app state and reads the app id. It then chains a
 * FirebaseTask and then an AutoConfigTask onto the settings source's task on the given executor,
 * with both sharing the config store. When enabled, it also submits a SessionTask to the session
 * controller's own executor.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class StartupTask implements Callable {

   public final ExecutorService executor;
   public final ConfigStore config;
   public final boolean enabled;
   public final SessionController session;
   public final ConfigManager registry;

   public StartupTask(ConfigManager registry, ExecutorService executor,
        ConfigStore config, boolean enabled, SessionController session
   ) {
      this.registry = registry;
      this.executor = executor;
      this.config = config;
      this.enabled = enabled;
      this.session = session;
   }

   @Override
   public Object call() {

      ConfigManager fetch = registry;
      ExecutorService executor = this.executor;
      ConfigStore activateResult = config;
      AppLookup appLookup = fetch.app;
      // If checkState throws, nothing is chained or submitted.
      appLookup.checkState();
      final String appId = appLookup.options.appId;

      FirebaseTask firebaseTask = new FirebaseTask(fetch, activateResult);
      AutoConfigTask autoTask = new AutoConfigTask(fetch, appId, activateResult, executor);

      fetch.settingsSource.getTask().u(executor, firebaseTask).u(executor, autoTask);

      if (!enabled) return null;

      SessionController controller = session;
      ConfigStore store = this.config;
      ExecutorUtils.submit(controller.executor, new SessionTask(controller, store));
      return null;
   }
}
