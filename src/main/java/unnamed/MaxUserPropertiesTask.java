/*
 * An inner task of o60 whose constructor passes true to super. Its a forwards the package name and
 * result holder to the outer object's h.getMaxUserProperties, while b completes the result with
 * null.
 */
package unnamed;

public final class MaxUserPropertiesTask extends o60.a {
    public final o60 outer;
    public final String packageName;
    public final hj0 result;

    public MaxUserPropertiesTask(o60 analyticsHub, String packageName, hj0 result) {
        analyticsHub.super(true);
        this.outer = analyticsHub;
        this.packageName = packageName;
        this.result = result;
    }

    @Override
    public final void a() {
        this.outer.h.getMaxUserProperties(this.packageName, this.result);
    }

    @Override
    public final void b() {
        this.result.f(null);
    }
}
