/*
 * Holds state-attribute arrays and builds a two-entry color list for the selected state from a
 * base ColorStateList. Selected views take the base color for selected plus pressed, and all other
 * views take the base color for pressed. getStateColor doubles the alpha of each color and caps it
 * at 255.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.StateSet;

public class ColorStates {

    public static final int[] statePressed = new int[]{android.R.attr.state_pressed};
    public static final int[] stateHoveredFocused =
            new int[]{android.R.attr.state_hovered, android.R.attr.state_focused};
    public static final int[] stateFocused = new int[]{android.R.attr.state_focused};
    public static final int[] stateHovered = new int[]{android.R.attr.state_hovered};
    public static final int[] stateSelectedPressed =
            new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] stateSelectedHoveredFocused =
            new int[]{
                    android.R.attr.state_selected, android.R.attr.state_hovered, android.R.attr.state_focused
            };
    public static final int[] stateSelectedFocused =
            new int[]{android.R.attr.state_selected, android.R.attr.state_focused};
    public static final int[] stateSelectedHovered =
            new int[]{android.R.attr.state_selected, android.R.attr.state_hovered};
    public static final int[] stateSelected = new int[]{android.R.attr.state_selected};

    /**
     * Order matters: ColorStateList picks the first entry that matches, and StateSet.NOTHING
     * matches every state, so it must come last as the fallback.
     */
    public static ColorStateList createSelectedColorList(ColorStateList baseColorStateList) {
        int[][] states = new int[2][];
        int[] colors = new int[2];
        states[0] = stateSelected;
        colors[0] = getStateColor(baseColorStateList, stateSelectedPressed);
        states[1] = StateSet.NOTHING;
        colors[1] = getStateColor(baseColorStateList, statePressed);
        return new ColorStateList(states, colors);
    }

    /**
     * A null base list gives color 0 with alpha 0. Alpha 61 becomes 122, and 200 becomes 400,
     * which is capped to 255. The color and the new alpha are then passed to ColorUtils2.c.
     */
    public static int getStateColor(ColorStateList baseColorStateList, int[] state) {
        int defaultColor = 0;
        if (baseColorStateList != null) {
            defaultColor = baseColorStateList.getColorForState(state, baseColorStateList.getDefaultColor());
        }
        int alpha = Math.min(Color.alpha(defaultColor) * 2, 255);
        return ColorUtils2.c(defaultColor, alpha);
    }
}
