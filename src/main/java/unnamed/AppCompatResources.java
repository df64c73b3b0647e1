/*
 * Resolves color state lists and drawables by resource id. On API 23 and above, color lookups go
 * straight to the framework. Below that, a per-context cache guarded by cacheLock is checked
 * first; entries count only while their stored configuration equals the current one. On a miss,
 * XML resources are inflated with ColorStateListParser and cached, and anything else falls back to
 * ContextResources. Drawable requests are all passed to the DrawableManager singleton.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class AppCompatResources {
    /**
     * Each thread reuses its own TypedValue, so resolving a value allocates nothing after the
     * first call and needs no lock.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * Contexts are held as weak keys, so a context's inner map can be dropped once the context is
     * unreachable; the inner SparseArray maps resource id to cache entry.
     */
    public static final WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>> colorStateListCache = new WeakHashMap<>(0);

    /**
     * WeakHashMap is not synchronized, so every read and write of colorStateListCache happens
     * inside this lock.
     */
    public static final Object cacheLock = new Object();

    public static ColorStateList getColorStateList(Context context, int resId) {
        // The framework resolves themed color state lists itself from API 23, so the cache is
        // bypassed entirely there.
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(resId);
        }
        ColorStateList inflateColorStateList = null;
        Object obj = cacheLock;
        synchronized (obj) {
            SparseArray<ColorStateListCacheEntry> sparseArray = colorStateListCache.get(context);
            if (sparseArray != null && sparseArray.size() > 0) {
                ColorStateListCacheEntry colorStateListCacheEntry = sparseArray.get(resId);
                if (colorStateListCacheEntry != null) {
                    // A stale entry, for example one inflated before a rotation or night-mode
                    // change, is removed so the list is inflated again under the new
                    // configuration.
                    if (colorStateListCacheEntry.configuration.equals(context.getResources().getConfiguration())) {
                        inflateColorStateList = colorStateListCacheEntry.colorStateList;
                    } else {
                        sparseArray.remove(resId);
                    }
                }
            }
        }
        // The lock is released before inflating, so two threads may inflate the same id at once,
        // each storing its own result afterwards.
        if (inflateColorStateList != null) {
            return inflateColorStateList;
        }
        Resources resources = context.getResources();
        TypedValue typedValue = typedValueCache.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            typedValueCache.set(typedValue);
        }
        // Passing true follows resource references, so the type checked below is that of the final
        // value.
        resources.getValue(resId, typedValue, true);
        // Plain color values are left to the framework; only XML resources are inflated here
        boolean isColorInt = typedValue.type >= 28 && typedValue.type <= 31;
        ColorStateList colorStateList = null;
        if (!isColorInt) {
            Resources resources2 = context.getResources();
            XmlResourceParser xml = resources2.getXml(resId);
            try {
                colorStateList = ColorStateListParser.inflateFromXml(resources2, xml, context.getTheme());
            } catch (Exception e) {
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (colorStateList != null) {
            synchronized (obj) {
                SparseArray<ColorStateListCacheEntry> sparseArray2 = colorStateListCache.get(context);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray<>();
                    colorStateListCache.put(context, sparseArray2);
                }
                // The current configuration is stored with the list so the equality check above
                // can later reject it.
                sparseArray2.append(resId, new ColorStateListCacheEntry(colorStateList, context.getResources().getConfiguration()));
            }
            return colorStateList;
        }
        // Reached when the value is a color int, or when XML inflation failed or returned null.
        return ContextResources.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return DrawableManager.get().getDrawable(context, resId);
    }

    /**
     * Pairs an inflated list with the configuration that was current when it was cached.
     */
    public static class ColorStateListCacheEntry {
        public final ColorStateList colorStateList;

        public final Configuration configuration;

        public ColorStateListCacheEntry(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }
}
