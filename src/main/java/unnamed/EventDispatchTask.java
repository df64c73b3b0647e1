/*
 * When run, passes the stored request, together with the result value from the service's a member,
 * to that member's event sender.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventDispatchTask implements Runnable {
   public final AppMeasurementDynamiteService service;
   public final Request request;

   public EventDispatchTask(AppMeasurementDynamiteService service, Request request) {
      this.service = service;
      this.request = request;
   }

   @Override
   public final void run() {
      this.service.a.getEventSender().sendResult(this.request, this.service.a.getResultValue());
   }
}
