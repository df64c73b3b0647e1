/*
 * Stores LifecycleCallback instances under string keys and returns them by key and expected class.
 */
package unnamed;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleCallbackRegistry {
    void addCallback(String str, LifecycleCallback lifecycleCallback);

    <T extends LifecycleCallback> T getCallback(String str, Class<T> cls);
}
