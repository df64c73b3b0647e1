/*
 * Holds an inflated tooltip view and a WindowManager.LayoutParams preset as a translucent,
 * wrap-content sub-panel window that takes neither focus nor touch. dismiss removes the view from
 * the window manager, but only while the view has a parent.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class TooltipPopup {

    public final Context mContext;
    public final View mContentView;
    public final TextView mMessageView;

    public final WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();
    public final Rect mTmpDisplayFrame = new Rect();
    public final int[] mTmpAnchorPos = new int[2];
    public final int[] mTmpAppPos = new int[2];

    public TooltipPopup(Context context) {
        //noinspection AndroidLintInflateParams
        mContext = context;
        // Inflated with a null parent, so the layout's root parameters are not applied; the window
        // size comes from mLayoutParams instead.
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.abc_tooltip, null);
        mMessageView = mContentView.findViewById(R.id.message);

        mLayoutParams.setTitle(TooltipPopup.class.getSimpleName());
        mLayoutParams.packageName = mContext.getPackageName();
        mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        mLayoutParams.windowAnimations = R.style.Animation_AppCompat_Tooltip;
        // These flags keep the tooltip from taking input focus and let touches pass through to the
        // windows beneath it.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    public void dismiss() {
        // removeView throws IllegalArgumentException for a view not attached to the window
        // manager, so without a parent dismiss does nothing.
        if (mContentView.getParent() != null) {
            final WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            wm.removeView(mContentView);
        }
    }

}
