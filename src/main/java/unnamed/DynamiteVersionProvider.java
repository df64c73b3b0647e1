/*
 * Adapts DynamiteModule's static a and d lookups to the a_2 interface, passing the context, string
 * and flag straight through and returning their int results unchanged.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionProvider implements DynamiteModule.a.a_2 {
    @Override
    public final int a(Context context, String str) {
        return DynamiteModule.a(context, str);
    }

    @Override
    public final int b(Context context, String str, boolean z) {
        return DynamiteModule.d(context, str, z);
    }
}
