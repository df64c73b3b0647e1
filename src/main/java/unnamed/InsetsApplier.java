/*
 * Replaces only the top system-window inset with the value the owner computes, then applies the
 * result to the view through ViewUtils.
 */
package unnamed;

import android.view.View;

public class InsetsApplier implements OnApplyWindowInsetsListener {
  public final tertiaryCell2 owner;

  public InsetsApplier(tertiaryCell2 pillContainer) {
    owner = pillContainer;
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    int systemWindowInsetTop = insets.getSystemWindowInsetTop();
    int calculatedTopInset = owner.resolveTopInset(insets, null);
    // Left, right and bottom are copied unchanged; when the tops already match, the original
    // insets pass through.
    if (systemWindowInsetTop != calculatedTopInset) {
      insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), calculatedTopInset, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }
    return ViewUtils.applyWindowInsets(v, insets);
  }
}
