/*
 * Long-press listener for an AppCompatSpinner: it returns the dropdown popup as the popup to use,
 * and when asked whether a long press is allowed it shows the spinner's popup if needed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A ForwardingListener used to implement {@link AppCompatSpinner}.
 */
public class SpinnerForwardingListener extends LongPressTouchListener {

    public final AppCompatSpinner mSpinner;

    public final AppCompatSpinner.DropdownPopup mPopup;

    public SpinnerForwardingListener(final AppCompatSpinner spinner,
                                     final View view, final AppCompatSpinner.DropdownPopup popup) {
        super(view);

        mSpinner = spinner;
        mPopup = popup;
    }

    @Override
    public PopupMenuHost getPopup() {
        return mPopup;
    }

    @SuppressLint("SyntheticAccessor")
    @Override
    public boolean isLongPressAllowed() {
        if (!mSpinner.getInternalPopup().isShowing()) {
            // The popup wasn't already showing, show it.
            mSpinner.showPopup();
        }

        // Returns true in every case, whether the popup was just opened or was already showing.
        return true;
    }
}
