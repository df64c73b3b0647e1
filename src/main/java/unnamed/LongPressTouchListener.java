/*
 * Turns a touch on a host view into a press that then drives a popup's list. Before a press
 * starts, ACTION_DOWN arms two delayed runnables: one stops the parent from intercepting after the
 * tap timeout, and the other may start a press at the long-press delay. Up, cancel, or a move
 * outside the view widened by the touch slop cancels both runnables, and such a move also starts a
 * press if the subclass allows it. While pressed is true, each event is translated into the popup
 * list's coordinates and handed to the list, until the list stops consuming or the gesture ends.
 * Subclasses supply the popup and decide whether a press may start.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class LongPressTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public Runnable longPressRunnable;
    public final int longPressTimeout;
    public Runnable tapTimeoutRunnable;
    public final View hostView;
    public boolean pressed;
    public final float touchSlop;
    public final int tapTimeout;
    public int activePointerId;
    public final int[] location = new int[2];

    public abstract PopupMenuHost getPopup();

    public abstract boolean isLongPressAllowed();

    public LongPressTouchListener(View view) {
        this.hostView = view;
        this.hostView.setLongClickable(true);
        this.hostView.addOnAttachStateChangeListener(this);
        Context context = view.getContext();
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.touchSlop = (float) viewConfiguration.getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // The long-press delay is the mean of the tap timeout and the system long-press timeout.
        // For example, 100 ms and 400 ms give 250 ms.
        this.longPressTimeout = (this.tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /**
     * Cancels whichever of the two delayed runnables exist. It runs on up, on cancel, on a move
     * out of bounds, and when the long-press runnable fires.
     */
    public final void removeCallbacks() {
        Runnable longPress = this.longPressRunnable;
        if (longPress != null) {
            hostView.removeCallbacks(longPress);
        }
        Runnable tapRunnable = this.tapTimeoutRunnable;
        if (tapRunnable != null) {
            hostView.removeCallbacks(tapRunnable);
        }
    }

    /**
     * Always returns true, so in onTouch the expression !dismissPopup() is false and the press
     * ends unless the event was forwarded.
     */
    public boolean dismissPopup() {
        PopupMenuHost popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    public class LongPressRunnable implements Runnable {

        @Override
        public void run() {
            LongPressTouchListener.this.removeCallbacks();
            View view = LongPressTouchListener.this.hostView;
            // The press starts only if the host is enabled and not long-clickable and the subclass
            // allows it. The parent then stops intercepting, and the host gets a synthetic
            // ACTION_CANCEL so its own press handling ends before pressed is set.
            if (view.isEnabled() && !view.isLongClickable() && LongPressTouchListener.this.isLongPressAllowed()) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                view.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
                LongPressTouchListener.this.pressed = true;
            }
        }
    }

    /**
     * Posted with the tap-timeout delay on ACTION_DOWN. Unless removeCallbacks cancels it first,
     * it stops the parent from taking over the gesture.
     */
    public class ParentInterceptRunnable implements Runnable {

        @Override
        public void run() {
            ViewParent parent = LongPressTouchListener.this.hostView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean wasPressed = this.pressed;
        boolean handled;
        // While a press is active, events go to the popup's list instead of being handled by the
        // host.
        if (wasPressed) {
            View host = this.hostView;
            PopupMenuHost popup = getPopup();
            boolean forwarded = false;
            if (popup != null && popup.isShowing()) {
                ForwardingListView listView = (ForwardingListView) popup.getListView();
                if (listView != null && listView.isShown()) {
                    // Translate the event from the host's coordinates into the list's coordinates
                    MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(motionEvent);
                    int[] hostLocation = this.location;
                    host.getLocationOnScreen(hostLocation);
                    // Adding the host's screen position and then subtracting the list's position
                    // converts host-local coordinates to list-local ones. A touch at (10, 20) on a
                    // host at (100, 200), over a list at (80, 300), becomes (30, -80).
                    forwardedEvent.offsetLocation((float) hostLocation[0], (float) hostLocation[1]);
                    // The shared location array holds the host position only until the offset
                    // above has been applied, after which the list's position overwrites it.
                    int[] listLocation = this.location;
                    listView.getLocationOnScreen(listLocation);
                    forwardedEvent.offsetLocation((float) (-listLocation[0]), (float) (-listLocation[1]));
                    boolean consumed = listView.handleForwardedEvent(forwardedEvent, this.activePointerId);
                    // Only the copy is recycled, and the caller's original event is left
                    // untouched.
                    forwardedEvent.recycle();
                    int actionMasked = motionEvent.getActionMasked();
                    // Forwarding stays active only while the list consumes the event and the
                    // action is not ACTION_UP (1) or ACTION_CANCEL (3), so the gesture's final
                    // event ends the press.
                    forwarded = consumed && actionMasked != 1 && actionMasked != 3;
                }
            }
            handled = forwarded || !dismissPopup();
        } else {
            View host = this.hostView;
            boolean intercepted = false;
            if (host.isEnabled()) {
                switch (motionEvent.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN /*0*/:
                        // The first pointer's id is kept so that later ACTION_MOVE events track
                        // the same finger and forwarded events name it.
                        this.activePointerId = motionEvent.getPointerId(0);
                        // Both runnables are created once and reused, so removeCallbacks always
                        // removes the same instances that were posted.
                        if (this.tapTimeoutRunnable == null) {
                            this.tapTimeoutRunnable = new ParentInterceptRunnable();
                        }
                        host.postDelayed(this.tapTimeoutRunnable, (long) this.tapTimeout);
                        if (this.longPressRunnable == null) {
                            this.longPressRunnable = new LongPressRunnable();
                        }
                        host.postDelayed(this.longPressRunnable, (long) this.longPressTimeout);
                        break;
                    case MotionEvent.ACTION_MOVE /*2*/:
                        int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                        if (findPointerIndex >= 0) {
                            float x = motionEvent.getX(findPointerIndex);
                            float y = motionEvent.getY(findPointerIndex);
                            float slop = this.touchSlop;
                            float minCoordinate = -slop;
                            // The slop widens the view's bounds on every side. With width 100 and
                            // slop 8, x from -8 up to but not including 108 counts as inside.
                            if (x < minCoordinate || y < minCoordinate || x >= ((float) (host.getRight() - host.getLeft())) + slop || y >= ((float) (host.getBottom() - host.getTop())) + slop) {
                                removeCallbacks();
                                host.getParent().requestDisallowInterceptTouchEvent(true);
                                intercepted = true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP /*1*/:
                        removeCallbacks();
                        break;
                    case MotionEvent.ACTION_CANCEL /*3*/:
                        removeCallbacks();
                        break;
                }
            }
            // A move out of bounds becomes a press only if the subclass allows it. The host then
            // receives a cancel so its own press state ends.
            handled = intercepted && isLongPressAllowed();
            if (handled) {
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                this.hostView.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        }
        // pressed carries over to the next event. Returning handled || wasPressed reports the
        // event as consumed when a press started now or was already active, including the event
        // that ends it.
        this.pressed = handled;
        return handled || wasPressed;
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Detaching resets the press state and the pointer id, and removes any pending tap-timeout
        // runnable.
        this.pressed = false;
        this.activePointerId = -1;
        if (this.tapTimeoutRunnable != null) {
            this.hostView.removeCallbacks(this.tapTimeoutRunnable);
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }
}
