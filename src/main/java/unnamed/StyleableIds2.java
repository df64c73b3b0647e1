/*
 * Attribute index constants for two styleable views. Each array holds attribute resource ids, and
 * each named int is the position of one attribute in its array. LoadingImageView and SignInButton
 * each have three entries, indexed 0 to 2.
 */
package unnamed;

public final class StyleableIds2 {
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    public static final int[] LoadingImageView = {
        2130903172,
        2130903358,
        2130903359
    };
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
    public static final int[] SignInButton = {
        2130903135,
        2130903197,
        2130903553
    };
}
