/*
 * Runs an ad unit exposure end through the owner when a() is called.
 */
package unnamed;

public final class AdExposureTask extends o60.a {

  public final o60 owner;
  public final String adUnitId;

  public AdExposureTask(o60 analyticsHub, String adUnitId) {
    // The qualified super call binds the inner superclass instance to analyticsHub.
    analyticsHub.super(true);
    this.owner = analyticsHub;
    this.adUnitId = adUnitId;
  }

  @Override
  public final void a() {
    this.owner.h.endAdUnitExposure(this.adUnitId, this.d);
  }
}
