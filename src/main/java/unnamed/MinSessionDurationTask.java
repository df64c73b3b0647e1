/*
 * When run, first stores the given duration as the controller's sessionDuration setting, then logs
 * "Minimum session duration set" with that value.
 */
package unnamed;

public final class MinSessionDurationTask implements Runnable {
   public final AppController service;
   public final long duration;

   public MinSessionDurationTask(AppController controller, long duration) {
      this.service = controller;
      this.duration = duration;
   }

   @Override
   public final void run() {
      this.service.getSettings().sessionDuration.set(this.duration);
      this.service.getLogger().info.log("Minimum session duration set", this.duration);
   }
}
