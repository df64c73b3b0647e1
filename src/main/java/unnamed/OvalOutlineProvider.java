package unnamed;

import android.graphics.Outline;

/**
 * Reports an oval outline covering the drawable's bounds.
 */
public class OvalOutlineProvider extends ShadowDelegate {

    @Override
    public void getOutline(Outline outline) {
        // Copies the current bounds into the rect first, so the oval follows the drawable's size.
        copyBounds(bounds);
        outline.setOval(bounds);
    }
}
