/*
 * Queued analytics task that, when run, asks the owning AnalyticsHub's listener for conditional
 * user properties, passing the receiver along; on cancellation it answers the receiver with null.
 */
package unnamed;

public final class UserPropertyTask extends AnalyticsHub.AnalyticsHubTask {
   public final AnalyticsHub owner;
   public final String eventName;
   public final String eventParams;
   public final PropertiesReceiver callback;

   public UserPropertyTask(AnalyticsHub owner, String eventName, String eventParams, PropertiesReceiver completionSource) {
      owner.super(true);
      this.owner = owner;
      this.eventName = eventName;
      this.eventParams = eventParams;
      this.callback = completionSource;
   }

   @Override
   public final void execute() {
      AnalyticsHub hub = this.owner;
      // The listener is read when the task runs, not when it is built.
      HubListener listener = hub.listener;
      listener.getConditionalUserProperties(eventName, eventParams, callback);
   }

   @Override
   public final void cancel() {
      this.callback.onResult(null);
   }
}
