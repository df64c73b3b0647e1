/*
 * Holds four color resource ids; the two set in the static block are not compile-time constants,
 * so callers read them at run time.
 */
package unnamed;

/**
 * Color resource ids used by CardView.
 */
public final class CardViewColors {
  public static final int cardview_dark_background;
  public static final int cardview_light_background;
  public static final int cardview_shadow_end_color = 0x7f05004f;
  public static final int cardview_shadow_start_color = 0x7f050050;

  static {
    cardview_dark_background = 0x7f05004d;
    cardview_light_background = 0x7f05004e;
  }
}
