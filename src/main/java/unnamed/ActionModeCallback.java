/*
 * Start and finish notices for a support action mode, plus a hook that may supply the mode.
 */
package unnamed;

public interface ActionModeCallback {
   void onSupportActionModeFinished(ActionMode mode);

   void onSupportActionModeStarted(ActionMode mode);

   ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);
}
