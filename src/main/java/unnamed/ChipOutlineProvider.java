/*
 * Gives a chip's view its outline: when chip.f is non-null it fills the outline, otherwise the
 * outline alpha is set to 0 so any shadow stays invisible.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        super();
        this.chip = chip;
    }

    @TargetApi(21)
    @Override
    public void getOutline(View view, Outline outline) {
        if (chip.f != null) {
            chip.f.getOutline(outline);
        } else {
            outline.setAlpha(0f);
        }
    }
}
