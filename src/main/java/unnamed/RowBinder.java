/*
 * Turns one database row into a card appended to the fragment's fieldsContainer. Each call
 * increments the fragment's shared pendingCount, which numbers the card and picks the colour of
 * its header strip, so cards are numbered in the order the callbacks arrive. The card holds a
 * header reading "Fields: N", then the row's heading and value text. Nothing is built once the
 * fragment has no context.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class RowBinder implements ValueListener {
    public final SchoolStructureFragment fragment;
    public final String label;

    public RowBinder(SchoolStructureFragment fragment, String label) {
        this.fragment = fragment;
        this.label = label;
    }

    @Override
    public void onDataChange(DataSnapshot row) {
        // A detached fragment has no context to build views with, so the row is dropped without
        // being counted.
        if (fragment.getContext() == null) {
            return;
        }
        String heading = (String) row.child("heading").getValue();
        String value = (String) row.child("value").getValue();
        // Incremented before the colour checks, so the first row is compared as 1.
        fragment.pendingCount += 1;

        LinearLayout card = new LinearLayout(fragment.getContext());
        // Margins set on these params are in pixels, not dp.
        card.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        ((LinearLayout.LayoutParams) card.getLayoutParams()).setMargins(8, 8, 8, 8);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundResource(R.color.white);

        LinearLayout meta = new LinearLayout(fragment.getContext());
        StringUtils.setParamsAndOrientation(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                meta,
                LinearLayout.HORIZONTAL
        );
        // With allPublishedNodes 3 and adminPublishedNodes 5, rows 1-3 get RecommendedColor, rows
        // 4-5 are overridden to YellowColor, and rows from 6 keep AppTheme.
        if (fragment.pendingCount <= fragment.allPublishedNodes) {
            meta.setBackgroundResource(R.color.RecommendedColor);
        } else {
            meta.setBackgroundResource(R.color.AppTheme);
        }
        if (fragment.pendingCount > fragment.allPublishedNodes &&
                fragment.pendingCount <= fragment.adminPublishedNodes) {
            meta.setBackgroundResource(R.color.YellowColor);
        }

        TextView order = new TextView(fragment.getContext());
        order.setText(
                StringUtils.setParamsAndStartText(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        order,
                        "Fields: "
                ).append(String.valueOf(fragment.pendingCount)).toString()
        );
        order.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.white));
        order.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        TextView tag = new TextView(fragment.getContext());
        tag.setText(label);
        tag.setVisibility(View.GONE);

        LinearLayout content = new LinearLayout(fragment.getContext());
        content.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        content.setOrientation(LinearLayout.VERTICAL);

        TextView name = new TextView(fragment.getContext());
        StringUtils.setParamsAndText(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                name,
                heading
        ).setMargins(8, 8, 8, 8);
        name.setPadding(8, 8, 8, 8);
        // setTextSize with one argument uses scaled pixels.
        name.setTextSize(15);
        name.setBackgroundResource(R.color.AccentColor);

        TextView msg = new TextView(fragment.getContext());
        StringUtils.setParamsAndText(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                msg,
                value
        ).setMargins(12, 12, 12, 12);
        msg.setPadding(8, 8, 8, 8);
        msg.setTextSize(15);

        // Views are attached child-first: header into card, heading and value into content, then
        // the finished card into the container.
        meta.addView(order);
        card.addView(meta);
        content.addView(name);
        content.addView(msg);
        card.addView(content);
        fragment.fieldsContainer.addView(card);
    }

    /**
     * A cancelled read adds no card and leaves pendingCount unchanged.
     */
    @Override
    public void onCancelled(DatabaseError error) {
    }
}
