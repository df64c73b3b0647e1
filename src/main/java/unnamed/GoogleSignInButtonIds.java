/*
 * Holds int constants for the sign-in button: four text states (default, pressed, disabled,
 * focused) plus a base entry for each of the light and dark themes, and one tint entry.
 */
package unnamed;

/**
 * Resource ids used by the Google sign-in button.
 */
public final class GoogleSignInButtonIds {
  /**
   * Being static final int values, these constants are copied into calling classes when they
   * compile, so changing a value requires recompiling its callers.
   */
  public static final int common_google_signin_btn_text_light_default = 2131034204;

  public static final int common_google_signin_btn_text_light_pressed = 2131034207;

  public static final int common_google_signin_btn_text_light_disabled = 2131034205;

  public static final int common_google_signin_btn_text_light_focused = 2131034206;

  public static final int common_google_signin_btn_text_light = 2131034203;

  // DARK BUTTON

  public static final int common_google_signin_btn_text_dark_default = 2131034199;

  public static final int common_google_signin_btn_text_dark_pressed = 2131034202;

  public static final int common_google_signin_btn_text_dark_disabled = 2131034200;

  public static final int common_google_signin_btn_text_dark_focused = 2131034201;

  public static final int common_google_signin_btn_text_dark = 2131034198;

  public static final int common_google_signin_btn_tint = 2131034208;
}
