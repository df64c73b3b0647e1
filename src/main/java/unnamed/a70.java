package unnamed;

/*
 *  Task that requests the cached app instance id for the given receiver.
 */
public final class a70 extends o60.a {

  public final o60 h;

  public final hj0 g;

  public a70(o60 o, hj0 receiver) {
    // This constructor belongs to an inner class of o60, so it must be bound to the outer instance
    // o.
    o.super(true);
    h = o;
    g = receiver;
  }

  @Override
  public final void a() {
    h.h.getCachedAppInstanceId(g);
  }

  @Override
  public final void b() {
    g.f(null);
  }
}
