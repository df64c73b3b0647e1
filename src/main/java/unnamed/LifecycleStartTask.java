/*
 * Runnable that calls the LifecycleCallback's d and f depending on the fragment's Y value. d runs
 * when Y is above 0, and f runs when Y is at least 4. So for Y of 4 or more, both run, d first.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleStartTask implements Runnable {
    public final LifecycleFragment fragment;
    public final LifecycleCallback callback;
    public final String bundleKey;

    public LifecycleStartTask(LifecycleFragment fragment, LifecycleCallback callback, String bundleKey) {
        this.fragment = fragment;
        this.callback = callback;
        this.bundleKey = bundleKey;
    }

    @Override
    public final void run() {
        Bundle bundle = this.fragment.Z;
        if (this.fragment.Y > 0) {
            LifecycleCallback lifecycleCallback = this.callback;
            // Z may be null, so the lookup under bundleKey is guarded.
            if (bundle != null) {
                bundle.getBundle(this.bundleKey);
            }
            lifecycleCallback.d();
        }
        if (this.fragment.Y >= 4) {
            this.callback.f();
        }
    }
}
