/*
 * Abstract base for keyframe types: subclasses load their XML attributes, add spline values and
 * attribute names into maps supplied by the caller, and may add int values.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class KeyFrame {
    public int keyType = -1;
    public HashMap<String, h7> splineMap;
    public int frameIndex = -1;
    public String customTag = null;

    public abstract void addValues(HashMap<String, u5> splines);

    /**
     * Loads the properties from the given attributes.
     */
    public abstract void loadAttributes(Context context, AttributeSet attrs);

    public abstract void addNames(HashSet<String> constraints);

    /**
     * Empty by default, so only subclasses that have int values need to override it.
     */
    public void addIntValues(HashMap<String, Integer> data) {
    }
}
