package unnamed;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * An R8 outline, written from its call sites: sets an image view's drawable from the fragment's
 * context.
 */
public class rh {
    public static void P(Fragment fragment, int drawableId, ImageView imageView) {
        imageView.setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), drawableId));
    }
}
