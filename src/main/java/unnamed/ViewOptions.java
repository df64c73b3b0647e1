/*
 * Mutable set of view display settings whose public fields start at fixed defaults, with the three
 * mode fields taken from the DEFAULT_ constants; callers read and change the fields directly.
 */
package unnamed;

public final class ViewOptions
{
    public static final HorizontalMode DEFAULT_HORIZONTAL_MODE = HorizontalMode.DEFAULT;
    public static final VerticalMode DEFAULT_VERTICAL_MODE = VerticalMode.DEFAULT;
    public static final ScrollMode DEFAULT_SCROLL_MODE = ScrollMode.STANDARD;

    public HorizontalMode horizontalMode = DEFAULT_HORIZONTAL_MODE;
    public VerticalMode verticalMode = DEFAULT_VERTICAL_MODE;
    public ScrollMode scrollMode = DEFAULT_SCROLL_MODE;
    public boolean fadeEnabled = false;
    public boolean zoomEnabled = false;
    public boolean rotateEnabled = false;
    /**
     * Several bounds start out equal: both scales at 0.5, start and end scale at 0.75, and both
     * alpha values at 1.0.
     */
    public double minScale = 0.5d;
    public double maxScale = 0.5d;
    public int maxWidth = 300;
    public int maxHeight = 300;
    public double startScale = 0.75d;
    public double endScale = 0.75d;
    public double minAlpha = 1.0d;
    public double maxAlpha = 1.0d;
    public boolean clipEnabled = false;
    public boolean smoothEnabled = true;
    public boolean flingEnabled = false;
    public boolean doubleTapEnabled = false;
    public boolean inverted = false;
    public boolean visible = true;
    public int gridSize = 8;
    public int maxAlphaValue = 255;
    public int animationDuration = 100;
    public int cornerRadius = 60;
    public int shadowRadius = 100;
    public int leftPadding = 0;
    public int topPadding = 0;
    public int stepCount = 1;
    /**
     * Each instance builds its own pair of Wrapper objects, so changing one options object's
     * ranges leaves the others unchanged.
     */
    public Wrapper horizontalRange = new Wrapper();
    public Wrapper verticalRange = new Wrapper();
    public boolean showHandles = true;
    public boolean showGuides = true;

    /**
     * The owner argument is not stored, so a new instance holds only the field defaults.
     */
    public ViewOptions(OptionsOwner owner) {
    }
}
