/*
 * Draws one line of title text that moves between an expanded and a collapsed state as an
 * expansion fraction goes from 0 to 1. The state changes position, size, colour and shadow.
 * Setters for text, colours, gravity and text appearance call recalculate. That method measures
 * the text at both sizes to fix an anchor point for each state, then calls calculateOffsets.
 * calculateOffsets derives every current value for the fraction and schedules a redraw.
 * calculateTextParams chooses the typeface and a canvas scale and re-ellipsizes only when size,
 * bounds or typeface changed. draw renders the cached displayedText. recalculate does nothing
 * while the view has no width or height, and nothing is drawn until calculateBounds finds both
 * bounds rectangles non-empty.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

public final class CollapsingTextHelper {
    private static final boolean USE_SCALING_TEXTURE = false;
    private static final boolean DEBUG_DRAW = false;
    public static final Paint DEBUG_DRAW_PAINT;
    public final Rect expandedBounds;
    public final Rect collapsedBounds;
    public final RectF currentBounds;
    public final TextPaint textPaint;
    public final TextPaint measurePaint;
    public TimeInterpolator positionInterpolator;
    public TimeInterpolator sizeInterpolator;
    public float expandedShadowRadius;
    public float collapsedShadowRadius;
    public int collapsedShadowColor;
    public float collapsedDrawX;
    public float collapsedDrawY;
    public CharSequence text;
    public CharSequence displayedText;
    public boolean isRtl;
    public boolean drawTitle;
    /**
     * Both sizes start at 15 and stay equal until a text appearance supplies a size. While they
     * are equal, calculateTextParams always takes its collapsed branch.
     */
    public float expandedTextSize = 15.0f;
    public float collapsedTextSize = 15.0f;
    public ColorStateList collapsedTextColor;
    /**
     * 16 is Gravity.CENTER_VERTICAL with no horizontal bit, so by default the text is centred
     * vertically and starts at the left edge of its bounds.
     */
    public int collapsedTextGravity = 16;
    public float expandedDrawX;
    public float expandedDrawY;
    public Typeface collapsedTypeface;
    public Typeface expandedTypeface;
    public Typeface currentTypeface;
    /**
     * Drawable state used to pick colours out of the ColorStateLists; when it is null, each list's
     * default colour is used.
     */
    public int[] state;
    /**
     * When true, this forces the next calculateTextParams call with a positive width to
     * re-ellipsize; that call then clears it.
     */
    public boolean boundsChanged;
    /**
     * setExpansionFraction keeps this within 0..1. The colour and shadow blends give the expanded
     * values at 0 and the collapsed values at 1.
     */
    public float expandedFraction;
    /**
     * Ratio of the requested text size to expandedTextSize. draw applies it to the canvas, and 1
     * means no scaling.
     */
    public float scale;
    public float currentTextSize;
    public float collapsedShadowDx;
    public float collapsedShadowDy;
    public float expandedShadowDx;
    public float expandedShadowDy;
    public int expandedShadowColor;
    /**
     * Holds the current horizontal draw position, computed by lerp between expandedDrawX and
     * collapsedDrawX.
     */
    public float expandedCollapsedFract;
    public float currentDrawY;
    public Bitmap expandedTitleTexture;
    public Paint texturePaint;
    public float ascent;
    public float descent;
    public boolean useTexture;

    public final View view;

    static {
        DEBUG_DRAW_PAINT = CollapsingTextHelper.DEBUG_DRAW ? new Paint() : null;
        if (DEBUG_DRAW) {
            ((Paint) DEBUG_DRAW_PAINT).setAntiAlias(true);
            ((Paint) DEBUG_DRAW_PAINT).setColor(-65281);
        }
    }

    public ColorStateList expandedTextColor;
    public int expandedTextGravity;

    public CollapsingTextHelper(final View view1) {
        this.expandedTextGravity = 16;
        this.view = view1;
        // Flags 129 are ANTI_ALIAS_FLAG (1) plus SUBPIXEL_TEXT_FLAG (128). measurePaint copies
        // them so its measurements match what is drawn.
        this.textPaint = new TextPaint(129);
        this.measurePaint = new TextPaint(this.textPaint);
        this.collapsedBounds = new Rect();
        this.expandedBounds = new Rect();
        this.currentBounds = new RectF();
    }

    public static boolean rectEquals(final Rect rect, final int left, final int top, final int right, final int bottom) {
        return rect.left == left && rect.top == top && rect.right == right && rect.bottom == bottom;
    }

    /**
     * Mixes each ARGB channel linearly and truncates the result. Example: opaque black and opaque
     * white at ratio 0.5 give 127 per colour channel (255 × 0.5 = 127.5, cut to 127), with alpha
     * staying 255.
     */
    public static int blendColors(final int color1, final int color2, final float ratio) {
        final float inverseRatio = 1.0f - ratio;
        return Color.argb((int) (Color.alpha(color1) * inverseRatio + Color.alpha(color2) * ratio),
                (int) (Color.red(color1) * inverseRatio + Color.red(color2) * ratio),
                (int) (Color.green(color1) * inverseRatio + Color.green(color2) * ratio),
                (int) (Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio));
    }

    /**
     * When an interpolator is given, it transforms the fraction first. Start, end and the
     * resulting fraction are then passed to lx0.a.
     */
    public static float lerp(final float startValue, final float endValue, final float fraction, final TimeInterpolator interpolator) {
        if (interpolator != null) {
            return lx0.a(startValue, endValue, interpolator.getInterpolation(fraction));
        }
        return lx0.a(startValue, endValue, fraction);
    }

    /**
     * Derives every animated value for one fraction. currentBounds.top is taken from the draw Y
     * values rather than the bounds tops, so it equals currentDrawY.
     */
    public final void calculateOffsets(final float expandedFraction1) {
        currentBounds.left = lerp(expandedBounds.left, collapsedBounds.left, expandedFraction1, positionInterpolator);
        currentBounds.top = lerp(expandedDrawY, collapsedDrawY, expandedFraction1, positionInterpolator);
        currentBounds.right = lerp(expandedBounds.right, collapsedBounds.right, expandedFraction1, positionInterpolator);
        currentBounds.bottom = lerp(expandedBounds.bottom, collapsedBounds.bottom, expandedFraction1, positionInterpolator);
        expandedCollapsedFract = lerp(expandedDrawX, collapsedDrawX, expandedFraction1, positionInterpolator);
        currentDrawY = lerp(expandedDrawY, collapsedDrawY, expandedFraction1, positionInterpolator);
        // Changing the size goes through calculateTextParams, so a new typeface or width can
        // re-ellipsize the displayed text here.
        setInterpolatedTextSize(lerp(expandedTextSize, collapsedTextSize, expandedFraction1, sizeInterpolator));
        // This is a reference comparison. When both states share one ColorStateList object, the
        // collapsed colour is used without blending.
        if (collapsedTextColor != expandedTextColor) {
            textPaint.setColor(blendColors(state != null ? expandedTextColor.getColorForState(state, 0) : expandedTextColor.getDefaultColor(), getCurrentCollapsedTextColor(), expandedFraction1));
        } else {
            textPaint.setColor(getCurrentCollapsedTextColor());
        }
        // The shadow values pass a null interpolator, so they follow the raw fraction while
        // position and size follow their own interpolators.
        this.textPaint.setShadowLayer(lerp(expandedShadowRadius, collapsedShadowRadius, expandedFraction1, null), lerp(expandedShadowDx, collapsedShadowDx, expandedFraction1, null), lerp(expandedShadowDy, collapsedShadowDy, expandedFraction1, null), blendColors(expandedShadowColor, collapsedShadowColor, expandedFraction1));
        this.view.postInvalidateOnAnimation();
    }

    /**
     * Chooses typeface, scale and ellipsize width for a requested size. A size within 0.001 of
     * collapsedTextSize uses the collapsed typeface at scale 1. Any other size renders at
     * expandedTextSize with the expanded typeface, and scale makes up the difference.
     */
    public final void calculateTextParams(final float textSize) {
        if (this.text == null) {
            return;
        }
        final float collapsedWidth = this.collapsedBounds.width();
        final float expandedWidth = this.expandedBounds.width();
        float newTextSize;
        float max = collapsedWidth;
        boolean typefaceChanged = false;
        if (Math.abs(textSize - this.collapsedTextSize) < 0.001f) {
            newTextSize = this.collapsedTextSize;
            this.scale = 1.0f;
            if (this.currentTypeface != this.collapsedTypeface) {
                this.currentTypeface = this.collapsedTypeface;
                typefaceChanged = true;
            }
        } else {
            newTextSize = this.expandedTextSize;
            if (this.currentTypeface != this.expandedTypeface) {
                this.currentTypeface = this.expandedTypeface;
                typefaceChanged = true;
            }
            if (Math.abs(textSize - this.expandedTextSize) < 0.001f) {
                this.scale = 1.0f;
            } else {
                // Example: expandedTextSize 30 and a requested size of 20 give scale 0.667, which
                // draw applies to the canvas.
                this.scale = textSize / this.expandedTextSize;
            }
            // Example: collapsed size 15 and expanded size 30 give ratio 0.5. With an expanded
            // width of 400 and a collapsed width of 150, 400 × 0.5 = 200 exceeds 150, so max =
            // min(150 / 0.5, 400) = 300.
            final float textSizeRatio = this.collapsedTextSize / this.expandedTextSize;
            // Limit the width so the text still fits once it is collapsed
            if (expandedWidth * textSizeRatio > collapsedWidth) {
                max = Math.min(collapsedWidth / textSizeRatio, expandedWidth);
            } else {
                max = expandedWidth;
            }
        }
        boolean updateDrawText = typefaceChanged;
        // A width of zero or less leaves currentTextSize and boundsChanged untouched. Then only a
        // typeface change or a missing displayedText leads to ellipsizing.
        if (max > 0.0f) {
            updateDrawText = (this.currentTextSize != newTextSize || this.boundsChanged || typefaceChanged);
            this.currentTextSize = newTextSize;
            this.boundsChanged = false;
        }
        if (this.displayedText == null || updateDrawText) {
            this.textPaint.setTextSize(this.currentTextSize);
            this.textPaint.setTypeface(this.currentTypeface);
            this.textPaint.setLinearText(this.scale != 1.0f);
            // The text is cut with an end ellipsis to fit max at the unscaled size. isRtl is
            // recomputed only when the visible text actually changes.
            final CharSequence ellipsize = TextUtils.ellipsize(this.text, this.textPaint, max, TextUtils.TruncateAt.END);
            if (!TextUtils.equals(ellipsize, this.displayedText)) {
                this.displayedText = ellipsize;
                this.isRtl = this.calculateIsRtl(ellipsize);
            }
        }
    }

    /**
     * Uses u9.d when oa.r(view) returns 1 and u9.c otherwise, then calls b over the whole
     * sequence. The result becomes isRtl, which recalculate uses to resolve start/end gravity.
     */
    public final boolean calculateIsRtl(final CharSequence sequence) {
        final boolean rtl = oa.r(this.view) == 1;
        final t9 heuristic = rtl ? u9.d : u9.c;
        final int length = sequence.length();
        return ((u9.c) heuristic).b(sequence, 0, length);
    }

    public void draw(final Canvas canvas) {
        // Saving first lets restoreToCount undo the scale below on both return paths.
        final int save = canvas.save();
        // Nothing is drawn before text has been ellipsized or while calculateBounds has found an
        // empty bounds rectangle.
        if (this.displayedText == null || !this.drawTitle) {
            canvas.restoreToCount(save);
            return;
        }
        final float x = this.expandedCollapsedFract;
        final float y = this.currentDrawY;
        boolean drawTexture = false;
        if (this.useTexture && this.expandedTitleTexture != null) {
            drawTexture = true;
        }
        float ascentOffset;
        if (drawTexture) {
            ascentOffset = this.ascent * this.scale;
        } else {
            ascentOffset = this.textPaint.ascent() * this.scale;
            this.textPaint.descent();
        }
        // A bitmap is drawn from its top-left corner, so the negative ascent moves it above the
        // baseline; plain text is drawn at the baseline y.
        final float drawY = drawTexture ? y + ascentOffset : y;
        if (this.scale != 1.0f) {
            // Scaling about the anchor (x, drawY) keeps the anchor fixed while the glyphs grow or
            // shrink.
            canvas.scale(this.scale, this.scale, x, drawY);
        }
        if (drawTexture) {
            canvas.drawBitmap(this.expandedTitleTexture, x, drawY, this.texturePaint);
        } else {
            final CharSequence displayedText = this.displayedText;
            canvas.drawText(displayedText, 0, displayedText.length(), x, drawY, this.textPaint);
        }
        canvas.restoreToCount(save);
    }

    /**
     * useTexture is reset to false on every call, after calculateTextParams has updated the size
     * and text.
     */
    public final void setInterpolatedTextSize(final float textSize) {
        this.calculateTextParams(textSize);
        this.useTexture = false;
        if (USE_SCALING_TEXTURE && this.expandedTitleTexture == null && !this.expandedBounds.isEmpty()) {
            if (!TextUtils.isEmpty(this.displayedText)) {
                this.calculateOffsets(0.0f);
                this.ascent = this.textPaint.ascent();
                this.descent = this.textPaint.descent();
                final TextPaint textPaint = this.textPaint;
                final CharSequence displayedText = this.displayedText;
                final int round = Math.round(textPaint.measureText(displayedText, 0, displayedText.length()));
                final int round2 = Math.round(this.descent - this.ascent);
                if (round > 0 && round2 > 0) {
                    this.expandedTitleTexture = Bitmap.createBitmap(round, round2, Bitmap.Config.ARGB_8888);
                    final Canvas canvas = new Canvas(this.expandedTitleTexture);
                    final CharSequence displayedText2 = this.displayedText;
                    canvas.drawText(displayedText2, 0, displayedText2.length(), 0.0f, round2 - this.textPaint.descent(), this.textPaint);
                    if (this.texturePaint == null) {
                        this.texturePaint = new Paint(3);
                    }
                }
            }
        }
        oa.P(this.view);
    }

    /**
     * Like the other setters, this recalculates only on a real change; colour lists are compared
     * by reference.
     */
    public void setExpandedTextColor(final ColorStateList expandedTextColor) {
        if (this.expandedTextColor != expandedTextColor) {
            this.expandedTextColor = expandedTextColor;
            this.recalculate();
        }
    }

    public void setExpandedTextGravity(final int expandedTextGravity) {
        if (this.expandedTextGravity != expandedTextGravity) {
            this.expandedTextGravity = expandedTextGravity;
            this.recalculate();
        }
    }

    /**
     * Colour and size are replaced only when obtain.q is true for their attribute, while the four
     * shadow fields are assigned on every call. The styled attributes are recycled before
     * loadTypeface reads the appearance again.
     */
    public void setCollapsedTextAppearance(final int textAppearance) {
        final r3 obtain = r3.r(this.view.getContext(), textAppearance, d0.TextAppearance);
        if (obtain.q(d0.TextAppearance_android_textColor)) {
            this.collapsedTextColor = obtain.c(d0.TextAppearance_android_textColor);
        }
        if (obtain.q(d0.TextAppearance_android_textSize)) {
            this.collapsedTextSize = obtain.f(d0.TextAppearance_android_textSize, (int) this.collapsedTextSize);
        }
        this.collapsedShadowColor = obtain.k(d0.TextAppearance_android_shadowColor, 0);
        this.collapsedShadowDx = obtain.i(d0.TextAppearance_android_shadowDx, 0.0f);
        this.collapsedShadowDy = obtain.i(d0.TextAppearance_android_shadowDy, 0.0f);
        this.collapsedShadowRadius = obtain.i(d0.TextAppearance_android_shadowRadius, 0.0f);
        obtain.b.recycle();
        this.collapsedTypeface = this.loadTypeface(textAppearance);
        this.recalculate();
    }

    /**
     * Mirrors setCollapsedTextAppearance but fills the expanded-state fields.
     */
    public void setExpandedTextAppearance(final int textAppearance) {
        final r3 obtain = r3.r(this.view.getContext(), textAppearance, d0.TextAppearance);
        if (obtain.q(d0.TextAppearance_android_textColor)) {
            this.expandedTextColor = obtain.c(d0.TextAppearance_android_textColor);
        }
        if (obtain.q(d0.TextAppearance_android_textSize)) {
            this.expandedTextSize = obtain.f(d0.TextAppearance_android_textSize, (int) this.expandedTextSize);
        }
        this.expandedShadowColor = obtain.k(d0.TextAppearance_android_shadowColor, 0);
        this.expandedShadowDx = obtain.i(d0.TextAppearance_android_shadowDx, 0.0f);
        this.expandedShadowDy = obtain.i(d0.TextAppearance_android_shadowDy, 0.0f);
        this.expandedShadowRadius = obtain.i(d0.TextAppearance_android_shadowRadius, 0.0f);
        obtain.b.recycle();
        this.expandedTypeface = this.loadTypeface(textAppearance);
        this.recalculate();
    }

    /**
     * Returns null when the appearance has no fontFamily. The finally block recycles the
     * TypedArray on both paths, and style 0 is Typeface.NORMAL.
     */
    public final Typeface loadTypeface(final int textAppearance) {
        final TypedArray obtainStyledAttributes = this.view.getContext().obtainStyledAttributes(textAppearance, new int[]{android.R.attr.fontFamily});
        try {
            final String string = obtainStyledAttributes.getString(0);
            if (string != null) {
                return Typeface.create(string, 0);
            }
            return null;
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public void setCollapsedTextColor(final ColorStateList collapsedTextColor) {
        if (this.collapsedTextColor != collapsedTextColor) {
            this.collapsedTextColor = collapsedTextColor;
            this.recalculate();
        }
    }

    public void setCollapsedTextGravity(final int collapsedTextGravity) {
        if (this.collapsedTextGravity != collapsedTextGravity) {
            this.collapsedTextGravity = collapsedTextGravity;
            this.recalculate();
        }
    }

    /**
     * Uses measurePaint so textPaint's animated size and typeface stay untouched. Ascent is
     * negative, so negating it gives the height above the baseline.
     */
    public float getCollapsedTextHeight() {
        this.measurePaint.setTextSize(this.collapsedTextSize);
        this.measurePaint.setTypeface(this.collapsedTypeface);
        return -this.measurePaint.ascent();
    }

    /**
     * Measures the full text, not the ellipsized displayedText, and returns 0 when there is no
     * text.
     */
    public float measureCollapsedTextWidth() {
        if (this.text == null) {
            return 0.0f;
        }
        this.measurePaint.setTextSize(this.collapsedTextSize);
        this.measurePaint.setTypeface(this.collapsedTypeface);
        return this.measurePaint.measureText(this.text, 0, this.text.length());
    }

    /**
     * Fixes both anchor points by running calculateTextParams at the collapsed size and then the
     * expanded size. It then restores the size in use before the call and reapplies
     * expandedFraction. Before the view has a size, setters only store their values.
     */
    public void recalculate() {
        if (this.view.getHeight() <= 0 || this.view.getWidth() <= 0) {
            return;
        }
        CharSequence charSequence = null;
        float measureCollapsedTextWidth = 0.0f;
        // Saved because the two calculateTextParams calls below overwrite currentTextSize.
        final float currentTextSize = this.currentTextSize;
        calculateTextParams(this.collapsedTextSize);
        if (this.displayedText != null) {
            charSequence = this.displayedText;
            measureCollapsedTextWidth = this.textPaint.measureText(charSequence, 0, charSequence.length());
        }

        int absoluteGravity = Gravity.getAbsoluteGravity(this.collapsedTextGravity, isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        switch (absoluteGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            // 48 is Gravity.TOP, which puts the baseline one ascent below the top edge. 80 is
            // Gravity.BOTTOM, which puts the baseline on the bottom edge.
            case 48:
                this.collapsedDrawY = this.collapsedBounds.top - this.textPaint.ascent();
                break;

            case 80:
                this.collapsedDrawY = this.collapsedBounds.bottom;
                break;

            default:
                // Centres the glyph box on the bounds. Example: with ascent -20 and descent 5, (5
                // + 20) / 2 − 5 = 7.5, so the baseline sits 7.5 px below centerY.
                final float textOffset = (this.textPaint.descent() - this.textPaint.ascent()) / 2.0f - this.textPaint.descent();
                this.collapsedDrawY = this.collapsedBounds.centerY() + textOffset;
                break;
        }
        switch (absoluteGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            default:
                this.collapsedDrawX = this.collapsedBounds.left;
                break;
            // 1 is Gravity.CENTER_HORIZONTAL and 5 is Gravity.RIGHT, after getAbsoluteGravity has
            // turned start/end into left/right. Example: bounds from 0 to 200 with text 80 wide
            // give 100 − 40 = 60.
            case 1:
                this.collapsedDrawX = this.collapsedBounds.centerX() - 0.5f * measureCollapsedTextWidth;
                break;
            case 5:
                this.collapsedDrawX = this.collapsedBounds.right - measureCollapsedTextWidth;
                break;
        }
        calculateTextParams(this.expandedTextSize);
        float currentDrawX2 = 0.0f;
        // displayedText here is the field, now ellipsized for the expanded size.
        if (displayedText != null) {
            currentDrawX2 = this.textPaint.measureText(displayedText, 0, this.displayedText.length());
        }

        absoluteGravity = Gravity.getAbsoluteGravity(expandedTextGravity, isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        switch (absoluteGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            default:
                final float textOffset2 = (this.textPaint.descent() - this.textPaint.ascent()) / 2.0f - this.textPaint.descent();
                this.expandedDrawY = this.expandedBounds.centerY() + textOffset2;
                break;

            case 80:
                this.expandedDrawY = this.expandedBounds.bottom;
                break;

            case 48:
                this.expandedDrawY = this.expandedBounds.top - this.textPaint.ascent();
                break;
        }
        switch (absoluteGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            default:
                this.expandedDrawX = this.expandedBounds.left;
                break;
            case 1:
                this.expandedDrawX = this.expandedBounds.centerX() - 0.5f * currentDrawX2;
                break;
            case 5:
                this.expandedDrawX = this.expandedBounds.right - currentDrawX2;
                break;
        }
        // Any cached bitmap is recycled and dropped here.
        if (this.expandedTitleTexture != null) {
            this.expandedTitleTexture.recycle();
            this.expandedTitleTexture = null;
        }
        // Reapplies the size saved before measuring, then recomputes all current values for the
        // stored fraction.
        this.setInterpolatedTextSize(currentTextSize);
        this.calculateOffsets(this.expandedFraction);
    }

    /**
     * Example: 1.3 is clamped to 1 and −0.2 to 0. An unchanged fraction skips the recomputation.
     */
    public void setExpansionFraction(float expandedFraction) {
        if (expandedFraction < 0) {
            expandedFraction = 0;
        } else if (expandedFraction > 1.0f) {
            expandedFraction = 1.0f;
        }
        if (expandedFraction != this.expandedFraction) {
            this.expandedFraction = expandedFraction;
            this.calculateOffsets(expandedFraction);
        }
    }

    /**
     * The state is always stored, but recalculate runs only when one of the colour lists is
     * stateful; the return value says whether it ran.
     */
    public final boolean setState(final int[] state2) {
        this.state = state2;
        if ((this.collapsedTextColor != null && this.collapsedTextColor.isStateful()) || (this.expandedTextColor != null && this.expandedTextColor.isStateful())) {
            this.recalculate();
            return true;
        }
        return false;
    }

    /**
     * collapsedTextColor must be non-null. A state that matches no entry in the list yields 0.
     */
    public int getCurrentCollapsedTextColor() {
        if (this.state != null) {
            return this.collapsedTextColor.getColorForState(this.state, 0);
        }
        return this.collapsedTextColor.getDefaultColor();
    }

    /**
     * drawTitle becomes true only when both rectangles have positive width and height.
     */
    public void calculateBounds() {
        this.drawTitle = (this.collapsedBounds.width() > 0 && this.collapsedBounds.height() > 0 && this.expandedBounds.width() > 0 && this.expandedBounds.height() > 0);
    }

    public void setText(final CharSequence text) {
        // A null argument always passes this test. Clearing displayedText makes
        // calculateTextParams ellipsize again even when sizes are unchanged.
        if (text == null || !text.equals(this.text)) {
            this.text = text;
            this.displayedText = null;
            if (this.expandedTitleTexture != null) {
                this.expandedTitleTexture.recycle();
                this.expandedTitleTexture = null;
            }
            this.recalculate();
        }
    }
}
