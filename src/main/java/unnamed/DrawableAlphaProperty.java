/*
 * Exposes a Drawable's alpha as an Integer Property named "drawableAlphaCompat", so animation code
 * can read and write it through get and set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {
    public final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap<>();
    /**
     * One shared instance; the class has no per-use state that get or set read.
     */
    public static final Property<Drawable, Integer> DRAWABLE_ALPHA = new DrawableAlphaProperty();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public Integer get(Drawable d) {
        return d.getAlpha();
    }

    @Override
    public void set(Drawable d, Integer alpha) {
        d.setAlpha(alpha);
    }
}
