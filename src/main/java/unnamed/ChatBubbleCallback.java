/*
 * Draws one two-part label bubble for a date-header fragment each time a database read returns.
 * When the global dateHeaderActive flag is on and the fragment is attached, it builds a wrapper
 * holding a top box with the first label and a bottom box with the title-cased second label. It
 * colours the top box by the value read and appends the wrapper to the fragment's dateLayout. Each
 * drawn bubble and each cancelled read on an attached fragment raise the fragment's loadEnd. When
 * loadEnd equals loadStart, the progress bar is hidden.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

public class ChatBubbleCallback implements ValueListener {
    public final DateHeaderFragment host;
    public final String topLabel;
    public final String bottomLabel;

    public ChatBubbleCallback(DateHeaderFragment fragment, String top, String bottom) {
        this.host = fragment;
        this.topLabel = top;
        this.bottomLabel = bottom;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The value is cast to Long and unboxed; a missing value keeps the background set at
        // creation.
        Object value = snapshot.getValue();
        // A value of another type, such as a String, fails this cast with ClassCastException.
        long roll = value == null ? -1L : (Long) value;
        if (AppState.dateHeaderActive) {
            // Every view below is built from getContext, so a detached fragment is skipped before
            // any view is created.
            if (this.host.getContext() != null) {
                DateHeaderFragment fragment = this.host;
                String low = this.topLabel;
                String high = this.bottomLabel;
                if (fragment == null) {
                    throw null;
                }

                LinearLayout wrapper = new LinearLayout(fragment.getContext());
                // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT layout values.
                StringUtils.setParamsAndOrientation(-1, -2, wrapper, 0);
                wrapper.setPadding(4, 4, 4, 0);

                LinearLayout top = new LinearLayout(fragment.getContext());
                StringUtils.setupLinearLayoutWithBackground(-2, -2, top, 1, 2131034308);
                top.setPadding(4, 4, 4, 4);

                TextView upperText = new TextView(fragment.getContext());
                upperText.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                upperText.setText(low);
                upperText.setTextColor(ContextCompat.getColor(fragment.getContext(), 2131034325));

                LinearLayout bottom = new LinearLayout(fragment.getContext());
                StringUtils.setupLinearLayoutWithBackground(-1, -2, bottom, 1, 2131034308);
                bottom.setPadding(4, 4, 4, 4);

                TextView lowerText = new TextView(fragment.getContext());
                lowerText.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                lowerText.setText(ViewUtils.toTitleCase(high));
                lowerText.setTextColor(ContextCompat.getColor(fragment.getContext(), 2131034325));

                // Rolls 0 and 1 share one background and roll 2 uses another. Any other number
                // leaves the background applied during setup.
                if (roll == 0L) top.setBackgroundResource(2131034307);
                if (roll == 1L) top.setBackgroundResource(2131034307);
                if (roll == 2L) top.setBackgroundResource(2131034306);

                top.addView(upperText);

                StringUtils.addViews(bottom, lowerText, wrapper, top, bottom);
                fragment.dateLayout.addView(wrapper);

                fragment = this.host;
                // Drawn bubbles and failed reads count. With loadStart at 5, the fifth of them
                // triggers refreshList, and skipped callbacks never advance loadEnd.
                long endTime = (fragment.loadEnd += 1L);
                // The test is equality, not at-least, so once loadEnd has passed loadStart, later
                // callbacks never hide the bar.
                if (endTime == fragment.loadStart && this.host.getContext() != null) {
                    DateHeaderFragment current = this.host;
                    FragmentActivity act = (FragmentActivity) Objects.requireNonNull(current.getActivity());
                    ViewUtils.hideProgress(current.progressBar, act);
                }
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError e) {
        // A detached fragment leaves loadEnd unchanged here as well.
        if (this.host.getContext() == null) {
            return;
        }
        this.host.loadEnd += 1L;
        if (this.host.loadEnd == this.host.loadStart) {
            // Uses the same equality test as the draw path, so a failed read can be the one that
            // completes the batch.
            ViewUtils.hideProgress(this.host.progressBar, this.host.getActivity());
        }
    }
}
