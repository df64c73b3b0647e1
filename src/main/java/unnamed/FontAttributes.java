/*
 * Holds fixed integer constants for font attributes. alpha is assigned in the static initializer
 * instead of inline, so unlike the others it is not a compile-time constant and is not inlined
 * into callers.
 */
package unnamed;

public final class FontAttributes {
    public static final int alpha;
    public static final int font = 2130903320;
    public static final int fontProviderAuthority = 2130903322;
    public static final int fontProviderCerts = 2130903323;
    public static final int fontProviderFetchStrategy = 2130903324;
    public static final int fontProviderFetchTimeout = 2130903325;
    public static final int fontProviderPackage = 2130903326;
    public static final int fontProviderQuery = 2130903327;
    public static final int fontStyle = 2130903328;
    public static final int fontVariationSettings = 2130903329;
    public static final int fontWeight = 2130903330;
    public static final int ttcIndex = 2130903701;

    static {
        alpha = 2130903079;
    }
}
