/*
 * Builds one vertical card for a single school info field when its read returns. It then appends
 * the card to the fragment's containerLayout. Cards appear in the order their reads complete, not
 * in key order.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Adds one card with a school info field's heading and value to the view screen.
 */
public class SchoolInfoEntryListener implements ValueListener {
    public final SchoolInfoViewFragment fragment;
    public final String key;

    public SchoolInfoEntryListener(SchoolInfoViewFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A read that finishes after the fragment has detached adds nothing, because the views
        // need a context.
        if (fragment.getContext() == null) {
            return;
        }
        LinearLayout card = new LinearLayout(fragment.getContext());
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, so each card spans the
        // container and is as tall as its two texts.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.setMargins(8, 8, 8, 8);
        card.setLayoutParams(params);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundResource(R.color.rectangle_bg);
        TextView heading = new TextView(fragment.getContext());
        // The heading and value children are cast to String, so each field must store them as
        // strings.
        heading.setText((String) snapshot.child("heading").getValue());
        heading.setPadding(8, 8, 8, 8);
        heading.setBackgroundResource(R.color.lightgreen);
        TextView value = new TextView(fragment.getContext());
        value.setText((String) snapshot.child("value").getValue());
        value.setPadding(8, 8, 8, 8);
        card.addView(heading);
        card.addView(value);
        fragment.containerLayout.addView(card);
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
