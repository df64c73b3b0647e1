/*
 * Animatable Property that gives a ViewGroup one alpha for all its children. The value is kept in
 * a view tag and pushed onto each child on set.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup object) {
        Float alpha = (Float) object.getTag(fx0.mtrl_internal_children_alpha_tag);
        // Before any set the tag is absent, so the value reads as fully opaque 1.0.
        return alpha != null ? alpha : 1.0F;
    }

    @Override
    public void set(ViewGroup object, Float value) {
        float alpha = value;
        object.setTag(fx0.mtrl_internal_children_alpha_tag, alpha);
        int count = object.getChildCount();
        for (int i = 0; i < count; ++i) {
            // Only children present at the time of the call change; children added later keep
            // their own alpha.
            object.getChildAt(i).setAlpha(alpha);
        }
    }
}
