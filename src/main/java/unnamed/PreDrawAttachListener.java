/*
 * Runs an action once, just before a view's next draw, then unregisters itself. attach adds the
 * instance as both a pre-draw and an attach-state listener. onPreDraw detaches before running the
 * action. If the view leaves its window first, detach runs without the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawAttachListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener
{
    public final View view;
    public ViewTreeObserver observer;
    public final Runnable action;

    public PreDrawAttachListener(View view, Runnable action)
    {
        this.view = view;
        // The observer is kept so detach can remove the listener from the one it was added to.
        observer = view.getViewTreeObserver();
        this.action = action;
    }

    public static PreDrawAttachListener attach(View view, Runnable action)
    {
        if (view == null) {
            // The null check runs before the constructor, which would otherwise fail on
            // view.getViewTreeObserver().
            throw new NullPointerException("view == null");
        }
        PreDrawAttachListener listener = new PreDrawAttachListener(view, action);
        view.getViewTreeObserver().addOnPreDrawListener(listener);
        view.addOnAttachStateChangeListener(listener);
        return listener;
    }

    // The stored observer may have died; fall back to the view's current one.
    public void detach()
    {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public boolean onPreDraw()
    {
        detach();
        action.run();
        // Returning true lets the current draw go ahead.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View v)
    {
        // After reattachment the view may have a new observer, so it is stored for detach.
        observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v)
    {
        // If the view is detached before drawing, the action never runs.
        detach();
    }
}
