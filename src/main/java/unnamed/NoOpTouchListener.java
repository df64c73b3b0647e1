/*
 * Touch listener that ignores every event and returns false, so the touch is never consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class NoOpTouchListener implements View.OnTouchListener {
    public NoOpTouchListener(MotionOnSwipe motionOnSwipe) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
