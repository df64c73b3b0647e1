/*
 * Manages the caption row under a TextInputLayout, which holds an error caption, a helper caption
 * and any extra indicator views. addIndicator builds the row the first time it is called, and
 * removeIndicator hides parts of it as counters drop to zero. Three state codes drive which
 * caption is on screen: captionState is what is shown now and pendingCaptionState is the target.
 * updateCaptionState moves between the two, either through an AnimatorSet built by
 * addCaptionAnimators or by switching visibility at once. hideErrorText and shouldAnimateCaption
 * decide the target state and whether the change is animated.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public final class CaptionDisplayController {

	/**
	 * These codes are also the keys getCaptionView maps to the error and helper views.
	 */
	private static final int CAPTION_STATE_NONE = 0;
	private static final int CAPTION_STATE_ERROR = 1;
	private static final int CAPTION_STATE_HELPER_TEXT = 2;

	public final Context context;
	public final TextInputLayout textInputLayout;

	public LinearLayout container;
	/**
	 * captionCount counts every indicator in the container, and visibleCaptionCount counts only
	 * those inside captionFrame; when either reaches zero, its view is set to GONE.
	 */
	public int captionCount;

	public FrameLayout captionFrame;

	/**
	 * Only changes at the end of an animation or in the non-animated branch of updateCaptionState,
	 * so during a transition it still holds the old state while pendingCaptionState holds the new
	 * one.
	 */
	public int captionState;
	public int visibleCaptionCount;

	public Animator captionAnimator;

	public boolean errorEnabled;
	public TextView errorView;
	public CharSequence errorText;
	public int errorTextAppearance;

	public boolean helperTextEnabled;
	public TextView helperView;
	public CharSequence helperText;
	public int helperTextAppearance;

	public Typeface typeface;

	/**
	 * The incoming caption slides from -captionTranslationY to 0 pixels.
	 */
	public final float captionTranslationY;
	public int pendingCaptionState;

	public CaptionDisplayController(TextInputLayout textInputLayout) {
		this.context = textInputLayout.getContext();
		this.textInputLayout = textInputLayout;
		this.captionTranslationY =
				context.getResources().getDimensionPixelSize(DesignDimensions.design_textinput_caption_translate_y);
	}

	/** Add an indicator TextView to the container. */
	public void addIndicator(final TextView indicator, final int index) {
		// The row is built lazily on the first call; -1 and -2 are MATCH_PARENT width and
		// WRAP_CONTENT height.
		if (container == null && captionFrame == null) {
			container = new LinearLayout(context);
			container.setOrientation(LinearLayout.HORIZONTAL);
			textInputLayout.addView(container, -1, -2);

			captionFrame = new FrameLayout(context);

			container.addView(captionFrame, -1, new FrameLayout.LayoutParams(-2, -2));

			// Add a weighted spacer that takes up the remaining width.
			Space spacer = new Space(context);
			// Zero width with weight 1 makes the spacer absorb whatever width the frame and other
			// indicators leave.
			LinearLayout.LayoutParams spacerLayoutParams = new LinearLayout.LayoutParams(0, 0, 1f);
			container.addView(spacer, spacerLayoutParams);

			// Without an EditText the padding is left for a later adjustEditTextPadding call.
			if (textInputLayout.getEditText() != null) {
				adjustEditTextPadding();
			}
		}

		// Indices 0 and 1 are the error and helper text captions.
		if (index == 0 || index == 1) {
			// Error and helper captions share one frame so they occupy the same spot, and the
			// counter keeps the frame visible until both are removed.
			captionFrame.setVisibility(View.VISIBLE);
			captionFrame.addView(indicator);
			visibleCaptionCount++;
		} else {
			// With the frame at child 0 and the spacer at child 1, an index of 2 places the view
			// after the spacer.
			container.addView(indicator, index);
		}

		container.setVisibility(View.VISIBLE);
		captionCount++;
	}

	/** Matches the container's horizontal padding to the EditText's start and end padding. */
	public void adjustEditTextPadding() {
		if (container != null && textInputLayout.getEditText() != null) {
			container.setPaddingRelative(
					ViewKeyUtils.getPaddingStart(textInputLayout.getEditText()), 0,
					textInputLayout.getEditText().getPaddingEnd(), 0);
		}
	}

	/** Stops the caption animation, if there is a current animation. */
	public void cancelCaptionAnimator() {
		if (captionAnimator != null) {
			captionAnimator.cancel();
		}
	}

	/**
	 * For one caption view, appends a 167 ms linear fade to 1 if it is the incoming caption or to
	 * 0 if it is the outgoing one, plus a 217 ms slide for the incoming caption. Example: old
	 * ERROR, new HELPER gives the helper a fade-in and slide and the error view a fade-out. A null
	 * or disabled view, or one in neither state, adds nothing.
	 */
	public final void addCaptionAnimators(
			List<Animator> animators,
			boolean captionEnabled,
			TextView captionView,
			int captionState,
			int oldState,
			int captionNewState) {
		if (captionView == null || !captionEnabled) {
			return;
		}

		if (captionState == captionNewState || captionState == oldState) {
			boolean captionIsShown = captionNewState == captionState;
			ObjectAnimator captionOpacityAnimator =
					ObjectAnimator.ofFloat(captionView, View.ALPHA, captionIsShown ? 1f : 0f);
			captionOpacityAnimator.setDuration(167);
			captionOpacityAnimator.setInterpolator(InterpolatorUtils.linearInterpolator);
			animators.add(captionOpacityAnimator);
			if (captionNewState == captionState) {
				ObjectAnimator captionTranslationYAnimator =
						ObjectAnimator.ofFloat(captionView, View.TRANSLATION_Y, -captionTranslationY, 0f);
				captionTranslationYAnimator.setDuration(217);
				captionTranslationYAnimator.setInterpolator(InterpolatorUtils.linearOutSlowInInterpolator);
				animators.add(captionTranslationYAnimator);
			}
		}
	}

	/**
	 * Returns whether the error indicator is shown or will be shown once the currently pending
	 * caption animation is complete.
	 */
	public boolean shouldShowErrorText() {
		// Checks pendingCaptionState rather than captionState, so it is already true while the
		// error is still fading in.
		return pendingCaptionState == CAPTION_STATE_ERROR && errorView != null && !TextUtils.isEmpty(errorText);
	}

	/**
	 * Callers must null-check, since NONE and unknown codes give null.
	 */
	public final TextView getCaptionView(int captionState) {
		switch (captionState) {
			case CAPTION_STATE_ERROR:
				return errorView;
			case CAPTION_STATE_HELPER_TEXT:
				return helperView;
			case CAPTION_STATE_NONE:
			default:
				return null;
		}
	}

	public int getErrorTextCurrentColor() {
		if (errorView != null) {
			return errorView.getCurrentTextColor();
		}
		// As a colour int, -1 is 0xFFFFFFFF.
		return -1;
	}

	public void hideErrorText() {
		this.errorText = null;
		cancelCaptionAnimator();
		// The target changes only when the error is the caption currently shown; helper text is
		// chosen only if it is enabled and non-empty.
		if (captionState == CAPTION_STATE_ERROR) {
			if (helperTextEnabled && !TextUtils.isEmpty(helperText)) {
				pendingCaptionState = CAPTION_STATE_HELPER_TEXT;
			} else {
				pendingCaptionState = CAPTION_STATE_NONE;
			}
		}

		// Passing null as the new text means any non-empty text in errorView counts as a change.
		updateCaptionState(captionState, pendingCaptionState, shouldAnimateCaption(errorView, null));
	}

	/** Remove an indicator TextView from the container. */
	public void removeIndicator(final TextView indicator, final int index) {
		if (container == null) {
			return;
		}

		// Mirrors addIndicator, so indices 0 and 1 must be passed consistently between add and
		// remove.
		if ((index == 0 || index == 1)
				&& captionFrame != null) {
			if (--visibleCaptionCount == 0) {
				captionFrame.setVisibility(View.GONE);
			}
			captionFrame.removeView(indicator);
		} else {
			container.removeView(indicator);
		}
		// The container is hidden but kept, so a later addIndicator reuses it instead of
		// rebuilding.
		if (--captionCount == 0) {
			container.setVisibility(View.GONE);
		}
	}

	/** Returns whether the animation state should be changed to reflect the current error state. */
	public final boolean shouldAnimateCaption(TextView captionView, CharSequence newCaptionText) {
		// Animates only when the layout has been laid out and is enabled, and something differs:
		// the state, a missing view, or the text.
		return ViewKeyUtils.isLaidOut(this.textInputLayout)
				&& this.textInputLayout.isEnabled()
				&& (pendingCaptionState != this.captionState
				|| captionView == null
				|| !TextUtils.equals(captionView.getText(), newCaptionText));
	}

	public final void updateCaptionState(
			final int oldState, final int captionState, boolean captionDisplayed) {
		if (captionDisplayed) {
			AnimatorSet captionAnimatorSet = new AnimatorSet();
			// Stored so cancelCaptionAnimator can stop it; Animator.cancel still fires
			// onAnimationEnd, so the state is committed even when cancelled.
			this.captionAnimator = captionAnimatorSet;
			ArrayList<Animator> animators = new ArrayList<>();
			addCaptionAnimators(
					animators, this.helperTextEnabled, helperView, CAPTION_STATE_HELPER_TEXT, oldState, captionState);
			addCaptionAnimators(animators, errorEnabled, errorView, CAPTION_STATE_ERROR, oldState, captionState);
			ParcelUtils2.playTogether(captionAnimatorSet, animators);
			final TextView captionViewToHide = getCaptionView(oldState);
			final TextView captionViewToShow = getCaptionView(captionState);
			captionAnimatorSet.addListener(
					new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animator) {
							// The state is committed only here, so shouldAnimateCaption sees the
							// transition as pending until the animation finishes.
							CaptionDisplayController.this.captionState = captionState;
							captionAnimator = null;
							if (captionViewToHide != null) {
								captionViewToHide.setVisibility(View.INVISIBLE);

								// Reset the error message text.
								if (oldState == CAPTION_STATE_ERROR && errorView != null) {
									// The text is cleared only after the fade-out, so the old
									// message stays visible while it fades.
									errorView.setText(null);
								}
							}
						}

						@Override
						public void onAnimationStart(Animator animator) {
							if (captionViewToShow != null) {
								// The view is made visible at the start so its fade-in from the
								// current alpha can be seen.
								captionViewToShow.setVisibility(View.VISIBLE);
							}
						}
					});
			captionAnimatorSet.start();
		} else {
			// Applies the change at once, with full alpha for the new caption; equal states do
			// nothing.
			if (oldState != captionState) {
				if (captionState != CAPTION_STATE_NONE) {
					TextView captionView = getCaptionView(captionState);
					if (captionView != null) {
						captionView.setVisibility(View.VISIBLE);
						captionView.setAlpha(1f);
					}
				}
				if (oldState != CAPTION_STATE_NONE) {
					TextView captionView = getCaptionView(oldState);
					if (captionView != null) {
						captionView.setVisibility(View.INVISIBLE);
						if (oldState == CAPTION_STATE_ERROR) {
							captionView.setText(null);
						}
					}
				}

				this.captionState = captionState;
			}
		}

		// Runs on both paths, after the state change has been applied or the animation started.
		textInputLayout.m();
		textInputLayout.o(captionDisplayed, false);
		textInputLayout.r();
	}
}
