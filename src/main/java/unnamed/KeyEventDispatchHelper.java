/*
 * Dispatches a key event down a window callback's chain and reports whether anything consumed it.
 * On Android P and later it hands the event straight to the supplied super dispatcher; on older
 * releases it repeats an Activity's or Dialog's own dispatch steps by hand, and any other callback
 * gets a view pre-handler and then the super dispatcher. The ActionBar menu hook and the Dialog
 * key listener are reached by reflection. Each lookup result is kept in a static field and tried
 * once per process; a failed lookup stays null and that step is skipped from then on.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeyEventDispatchHelper {

    /**
     * Set once the onMenuKeyEvent lookup has been tried, whether or not it succeeded, so the
     * lookup is never repeated.
     */
    public static boolean keyLookupDone;
    /**
     * Cached onMenuKeyEvent method of the first ActionBar class seen; null if that class lacks it.
     */
    public static Method onMenuKeyEventMethod;

    /**
     * Set once the mOnKeyListener field lookup has been tried, so later dialogs reuse the cached
     * result.
     */
    public static boolean dialogFieldLookedUp;
    /**
     * Accessible handle to Dialog's private key-listener field, or null when the field was not
     * found.
     */
    public static Field onKeyListenerField;

    /**
     * Dispatches a key event for an Activity, a Dialog or another {@link Window.Callback}.
     *
     * @param superDispatcher dispatcher calling the super implementation of the key dispatch
     * @param view            a view on which dispatch will be invoked, if any
     * @param callback        an object supporting {@link Window.Callback}
     * @param introEvent      the event to dispatch
     * @return true if the event was handled
     */
    public static boolean dispatchKeyEvent(final KeyEventSuperDispatcher superDispatcher,
                                           final View view, final Window.Callback callback,
                                           final KeyEvent introEvent) {

        // With no super dispatcher nothing can handle the event, so it counts as unhandled even on
        // newer releases.
        if (superDispatcher == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Use Android P/Pie's real superDispatchKeyEvent
            return superDispatcher.superDispatchKeyEvent(introEvent);

        } else {
            // Activities and dialogs take their own hand-written path; the view argument is not
            // used there.
            if (callback instanceof Activity) {

                return activityDispatchKeyEvent((Activity) callback, introEvent);

            } else if (callback instanceof Dialog) {

                return dialogDispatchKeyEvent((Dialog) callback, introEvent);

            } else {

                // Any other callback first gets the view's pre-dispatch handling, and the super
                // dispatcher is asked only if that declined.
                if ((view != null && ViewUtils.handleKeyEventBeforeDispatch(view, introEvent))
                        || superDispatcher.superDispatchKeyEvent(introEvent)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean activityDispatchKeyEvent(
            Activity activity, KeyEvent introEvent) {

        final Activity act = activity;
        // Notifies the activity of the interaction before any handler sees the key, even when the
        // key ends up unhandled.
        act.onUserInteraction();

        final Window win = act.getWindow();

        // The menu-key hook is consulted only when the window has an action bar feature and the
        // key is MENU.
        if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {

            final ActionBar bar = act.getActionBar();
            if (introEvent.getKeyCode() == KeyEvent.KEYCODE_MENU && bar != null) {

                // Lookup is tried just once
                if (!keyLookupDone) {
                    try {
                        onMenuKeyEventMethod = bar.getClass().getMethod(
                                "onMenuKeyEvent", KeyEvent.class);
                    } catch (NoSuchMethodException ignored) {
                    }
                    // Marked done after a failed lookup too, so a missing method costs one
                    // exception at most.
                    keyLookupDone = true;
                }

                if (onMenuKeyEventMethod != null) {

                    boolean isMenuDispatched;
                    try {
                        // The Boolean result is unboxed; a failed invocation counts as not handled
                        // and dispatch continues to the window.
                        isMenuDispatched = (boolean) onMenuKeyEventMethod.invoke(
                                bar, introEvent);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        isMenuDispatched = false;
                    }

                    if (isMenuDispatched) {
                        return true;
                    }
                }
            }
        }

        // Order: window views first, then the decor view pre-handler, and only then the activity's
        // own onKeyDown/onKeyUp through KeyEvent.dispatch.
        if (!win.superDispatchKeyEvent(introEvent)) {
            View visualDecor = win.getDecorView();
            if (!ViewUtils.handleKeyEventBeforeDispatch(visualDecor, introEvent)) {
                // The activity is both callback and target; the decor view's dispatcher state,
                // when a decor exists, lets long-press and key-up tracking work.
                return introEvent.dispatch(act, visualDecor != null
                        ? visualDecor.getKeyDispatcherState() : null, act);
            }
        }
        return true;
    }

    private static boolean dialogDispatchKeyEvent(
            Dialog dialog, KeyEvent introEvent) {

        final Dialog dlg = dialog;
        final int keycode = introEvent.getKeyCode();

        // Lookup is tried just once
        if (!dialogFieldLookedUp) {
            try {
                // Looked up on Dialog itself, not the runtime subclass, because getDeclaredField
                // only sees fields declared on the class it is called on.
                onKeyListenerField = Dialog.class.getDeclaredField(
                        "mOnKeyListener");
                // Needed because the field is private; without it the get below would throw
                // IllegalAccessException.
                onKeyListenerField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }

            // Marked done even if the field is missing, so every later dialog skips straight to
            // window dispatch.
            dialogFieldLookedUp = true;
        }

        DialogInterface.OnKeyListener onKeyListener = null;
        if (onKeyListenerField != null) {
            try {
                // A read failure leaves the listener null, so the dialog's listener is skipped
                // rather than failing the dispatch.
                onKeyListener = (DialogInterface.OnKeyListener) onKeyListenerField.get(dlg);
            } catch (IllegalAccessException ignored) {
            }
        }

        // A registered key listener gets first refusal; returning true from it ends dispatch
        // before the window sees the key.
        if (onKeyListener != null
                && onKeyListener.onKey(dlg, keycode, introEvent)) {
            return true;
        }

        final Window win = dlg.getWindow();
        // Then the dialog's window views, then the decor view pre-handler, and last the dialog's
        // own key callbacks.
        if (win.superDispatchKeyEvent(introEvent)) {
            return true;
        }

        View decor = win.getDecorView();
        return ViewUtils.handleKeyEventBeforeDispatch(decor, introEvent)
                || introEvent.dispatch(dlg, decor != null
                ? decor.getKeyDispatcherState() : null, dlg);
    }

    /**
     * Supplies the framework's real super dispatch of a key event; used directly on P and later
     * and as the fallback for other callbacks.
     */
    public interface KeyEventSuperDispatcher {
        boolean superDispatchKeyEvent(KeyEvent keyEvent);
    }

}
