/*
 * When run, logs the warning "Tasks have been queued for a long time" through the host's logger;
 * the executor is passed on to BaseTask.
 */
package unnamed;

public final class LongQueueWarningTask extends BaseTask {
   public final AppLaunchController host;

   public LongQueueWarningTask(AppLaunchController host, TaskExecutor executor) {
      super(executor);
      this.host = host;
   }

   @Override
   public final void run() {
      this.host.getLogger().queueWarnings.warn("Tasks have been queued for a long time");
   }
}
