/*
 * Holds one fixed integer constant for code that refers to it by name.
 */
package unnamed;

public final class PlayServicesStrings
{
  public static final int common_google_play_services_unknown_issue = 2131624153;
}
