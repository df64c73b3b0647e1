/*
 * Applies the outcome of one upload attempt for a batch of events. On a transient error, the
 * events go to uploader.c.w and uploader.d.a is called with the attempt count plus one. On any
 * other outcome, the events go to uploader.c.k, an OK result records uploader.g.a() plus result.b,
 * and uploader.d.a is called with 1 when uploader.c.t returns true.
 */
package unnamed;

public final class JobResultCallback implements dw.a {
    public final av uploader;
    public final au response;
    public final Iterable events;
    public final mt batch;
    public final int attempt;

    public JobResultCallback(av uploader, au response, Iterable events, mt batch, int attempt) {
        this.uploader = uploader;
        this.response = response;
        this.events = events;
        this.batch = batch;
        this.attempt = attempt;
    }

    @Override
    public Object a() {
        av uploader = this.uploader;
        au response = this.response;
        Iterable iterable = this.events;
        mt transportContext = this.batch;
        int i = this.attempt;
        vt result = (vt) response;
        if (result.a == au.a.TRANSIENT_ERROR) {
            uploader.c.w(iterable);
            // For example, a transient failure on attempt 2 leads to a call with 3.
            uploader.d.a(transportContext, i + 1);
        } else {
            uploader.c.k(iterable);
            if (result.a == au.a.OK) {
                uploader.c.B(transportContext,
                    uploader.g.a() + result.b);
            }
            // This check runs after both OK results and non-transient failures.
            if (uploader.c.t(transportContext)) {
                uploader.d.a(transportContext, 1);
            }
        }
        return null;
    }
}
