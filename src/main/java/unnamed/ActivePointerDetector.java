/*
 * Tracks which finger drives a touch gesture, so coordinates come from one pointer even during
 * multi-touch. onTouchEvent updates the active pointer id from the masked action and turns it into
 * an index for the current event. It then hands the event to the base class, whose coordinate
 * reads go through getTouchX and getTouchY using that index.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

@TargetApi(5)
public class ActivePointerDetector extends TouchDetectorBase 
{
    /**
     * Pointer id of the finger being followed, or -1 when no gesture is in progress.
     */
    public int activePointerId;
    public int activePointerIndex = 0;

    public ActivePointerDetector(Context context) 
    {
        super(context);
        this.activePointerId = -1;
    }

    @Override
    public float getTouchX(MotionEvent event) 
    {
        // If getX rejects the stored index, the first pointer's X is used instead.
        try 
        {
            return event.getX(this.activePointerIndex);
        } 
        catch (Exception e) 
        {
            return event.getX();
        }
    }

    @Override
    public float getTouchY(MotionEvent event) 
    {
        try 
        {
            return event.getY(this.activePointerIndex);
        } 
        catch (Exception e) 
        {
            return event.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int pointerId;
        switch (event.getAction() & 255) 
        {
            case 0:
                this.activePointerId = event.getPointerId(0);
                break;
            case 1:
            case 3:
                this.activePointerId = -1;
                break;
            case 6:
                // The lifted pointer's index sits in bits 8-15 of the action, e.g. action 0x0106
                // gives index 1.
                int pointerIndex = (event.getAction() & 65280) >> 8;
                if (event.getPointerId(pointerIndex) == this.activePointerId) 
                {
                    int i;
                    // When the followed finger lifts, the other of the first two pointers takes
                    // over, and the last touch point moves to its position.
                    if (pointerIndex == 0) 
                    {
                        i = 1;
                    } 
                    else 
                    {
                        i = 0;
                    }
                    this.activePointerId = event.getPointerId(i);
                    this.lastTouchX = event.getX(i);
                    this.lastTouchY = event.getY(i);
                    break;
                }
                break;
        }
        if (this.activePointerId != -1) 
        {
            pointerId = this.activePointerId;
        } 
        else 
        {
            pointerId = 0;
        }
        // With no active id, pointer id 0 is looked up instead; findPointerIndex returns -1 if
        // that id is absent.
        this.activePointerIndex = event.findPointerIndex(pointerId);
        super.onTouchEvent(event);
        return true;
    }
}
