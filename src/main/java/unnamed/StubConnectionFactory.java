/*
 * A connection factory whose one method throws NoSuchMethodError whatever arguments it gets.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class StubConnectionFactory extends ex.a {
    @Override
    public final ex.f a(Context context, Looper looper, iz clientSettings,
                        Object options,
                        gx connectionCallbacks,
                        hx connectionFailedListener) {
        throw new NoSuchMethodError();
    }
}
