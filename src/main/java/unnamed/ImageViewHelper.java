package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Applies tint lists and modes to an ImageView's drawable. Tint set through this helper is kept in
 * tintInfo and reapplied whenever the drawable changes.
 */
public class ImageViewHelper {
    public final ImageView imageView;
    public TintInfo tintInfo;
    public TintInfo imageTintInfo;

    public ImageViewHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Stores the tint list for the image drawable and applies the tint again.
     *
     * @param tintList Color state list to use for tinting the image drawable
     */
    public void setImageTintList(ColorStateList tintList) {
        // Created on first use; while it stays null, applyImageTint leaves the drawable untinted
        // outside API 21.
        if (tintInfo == null) {
            tintInfo = new TintInfo();
        }
        tintInfo.tintList = tintList;
        tintInfo.hasTintList = true;

        applyImageTint();
    }

    /**
     * Stores the tint mode for the image drawable and applies the tint again.
     *
     * @param tintMode Blending mode to use for tinting the image drawable
     */
    public void setImageTintMode(PorterDuff.Mode tintMode) {
        if (tintInfo == null) {
            tintInfo = new TintInfo();
        }
        tintInfo.tintMode = tintMode;
        tintInfo.hasTintMode = true;

        applyImageTint();
    }

    /**
     * Reads the AppCompatImageView attributes. srcCompat is used only when no drawable is set yet,
     * and -1 means the attribute is absent.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArrayWrapper a = TypedArrayWrapper.obtainStyledFromSetRange(imageView.getContext(),
                attrs, StyleableIds.AppCompatImageView,
                defStyleAttr, 0);

        ViewKeyUtils.saveAttributeDataForStyleable(imageView, imageView.getContext(),
                StyleableIds.AppCompatImageView, attrs, a.typedArray,
                defStyleAttr, 0);

        // The finally block recycles the typed array even if loading a drawable throws.
        try {
            Drawable drawable = imageView.getDrawable();
            if (drawable == null) {
                int id = a.getResourceId(StyleableIds.AppCompatImageView_srcCompat, -1);
                if (id != -1) {
                    drawable = AppCompatResources.getDrawable(imageView.getContext(), id);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableUtil.fixDrawable(drawable);
            }

            if (a.hasValue(StyleableIds.AppCompatImageView_tint)) {
                imageView.setImageTintList(a.getColorStateList(
                        StyleableIds.AppCompatImageView_tint));
                // On API 21, refresh the drawable state and set the drawable again
                if (Build.VERSION.SDK_INT == 21) {
                    Drawable current = imageView.getDrawable();
                    // Runs only when a tint list is present, so untinted drawables are not reset.
                    if (current != null && imageView.getImageTintList() != null) {
                        if (current.isStateful()) {
                            current.setState(imageView.getDrawableState());
                        }
                        imageView.setImageDrawable(current);
                    }
                }
            }

            if (a.hasValue(StyleableIds.AppCompatImageView_tintMode)) {
                // Tint mode values that cannot be parsed fall back to null.
                imageView.setImageTintMode(DrawableUtil.parseTintMode(a.getInt(
                        StyleableIds.AppCompatImageView_tintMode, -1), null));
                // On API 21, refresh the drawable state and set the drawable again
                if (Build.VERSION.SDK_INT == 21) {
                    Drawable current = imageView.getDrawable();
                    if (current != null && imageView.getImageTintList() != null) {
                        if (current.isStateful()) {
                            current.setState(imageView.getDrawableState());
                        }
                        imageView.setImageDrawable(current);
                    }
                }
            }

        } finally {
            a.typedArray.recycle();
        }
    }

    /**
     * A resId of 0 clears the drawable. The tint is reapplied in both cases so a new drawable
     * picks up the stored tint.
     */
    public void setImageResource(int resId) {
        if (resId != 0) {
            Drawable d = AppCompatResources.getDrawable(imageView.getContext(), resId);
            if (d != null) {
                DrawableUtil.fixDrawable(d);
            }
            imageView.setImageDrawable(d);
        } else {
            imageView.setImageDrawable(null);
        }

        // Finally, ensure any tint is applied to the new drawable
        applyImageTint();
    }

    /**
     * On API 21, a tint list or tint mode set on the view itself takes priority and tintInfo is
     * skipped. On other levels, only tint stored via setImageTintList or setImageTintMode is
     * applied.
     */
    public void applyImageTint() {
        final Drawable drawable = imageView.getDrawable();

        if (drawable != null) {
            DrawableUtil.fixDrawable(drawable);
        }

        if (drawable != null) {
            final boolean hasTint = Build.VERSION.SDK_INT == 21;
            if (hasTint) {
                // Reused across calls and cleared each time so no stale view tint carries over.
                if (imageTintInfo == null) {
                    imageTintInfo = new TintInfo();
                }
                // This local shadows the field only inside this block; the check below uses the
                // field tintInfo.
                final TintInfo tintInfo = imageTintInfo;
                // Reset the drawable tint before trying to retrieve the tint list
                tintInfo.tintList = null;
                tintInfo.hasTintList = false;
                tintInfo.tintMode = null;
                tintInfo.hasTintMode = false;

                // First check for a tint list
                final ColorStateList imageTintList = imageView.getImageTintList();
                if (imageTintList != null) {
                    // If we have a tint list, so we'll mark it as having been set
                    tintInfo.hasTintList = true;
                    tintInfo.tintList = imageTintList;
                }

                // Now check for a tint mode
                final PorterDuff.Mode imageTintMode = imageView.getImageTintMode();
                if (imageTintMode != null) {
                    // If we have a tint mode, so we'll mark it as having been set
                    tintInfo.hasTintMode = true;
                    tintInfo.tintMode = imageTintMode;
                }

                // If the view has its own tint, apply it and do nothing else
                if (tintInfo.hasTintList || tintInfo.hasTintMode) {
                    TintHelper.tintDrawable(drawable, tintInfo, imageView.getDrawableState());
                    return;
                }
            }
            // The field tintInfo is null when no tint was ever set here, and then the drawable is
            // left as is.
            if (tintInfo != null) {
                TintHelper.tintDrawable(drawable, tintInfo, imageView.getDrawableState());
            }
        }
    }
}
