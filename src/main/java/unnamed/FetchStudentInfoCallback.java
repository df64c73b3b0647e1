/*
 * Builds one card per student info field as each database read returns, and appends it to the
 * fragment's listContainer. Each callback raises the fragment's shared renderedCount. The number
 * shown on a card and its colour therefore follow the order in which callbacks arrive. The colour
 * comes from comparing that count with the fragment's allPublishCount and adminPublishCount.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * One student info field for the publish screen: a card with its number, heading and value,
 * coloured by how far it is published (for all users, for review only, or not yet).
 */
public class FetchStudentInfoCallback implements ValueListener {
    public final NodePublishFragment fragment;
    public final String nodeNumber;

    public FetchStudentInfoCallback(NodePublishFragment fragment, String nodeNumber) {
        this.fragment = fragment;
        this.nodeNumber = nodeNumber;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The fragment may have been detached before the read returned; without a context no views
        // can be built, and the field is not counted either.
        if (fragment.getContext() == null) {
            return;
        }
        String heading = (String) snapshot.child("heading").getValue();
        String value = (String) snapshot.child("value").getValue();
        // The count is raised before any view is built, so the first card to arrive shows 1.
        fragment.renderedCount += 1;

        LinearLayout card = new LinearLayout(fragment.getContext());
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        cardParams.setMargins(8, 8, 8, 8);
        card.setLayoutParams(cardParams);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundResource(R.color.white);

        TextView order = new TextView(fragment.getContext());
        order.setText("Fields: " + fragment.renderedCount);
        order.setPadding(8, 8, 8, 8);
        order.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.white));
        order.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The thresholds are cumulative. With allPublishCount 2 and adminPublishCount 5, cards 1
        // and 2 get RecommendedColor, cards 3 to 5 get YellowColor, and card 6 onwards gets
        // AppTheme.
        if (fragment.renderedCount <= fragment.allPublishCount) {
            order.setBackgroundResource(R.color.RecommendedColor);
        } else if (fragment.renderedCount <= fragment.adminPublishCount) {
            order.setBackgroundResource(R.color.YellowColor);
        } else {
            order.setBackgroundResource(R.color.AppTheme);
        }

        TextView name = new TextView(fragment.getContext());
        name.setText(heading);
        name.setPadding(8, 8, 8, 8);
        name.setTextSize(15);
        name.setBackgroundResource(R.color.AccentColor);

        TextView text = new TextView(fragment.getContext());
        text.setText(value);
        text.setPadding(8, 8, 8, 8);
        text.setTextSize(15);

        card.addView(order);
        card.addView(name);
        card.addView(text);
        fragment.listContainer.addView(card);
    }

    /**
     * A cancelled read adds no card and leaves renderedCount unchanged, so later cards are not
     * shifted.
     */
    @Override
    public void onCancelled(DatabaseError error) {
    }
}
