/*
 * Adds one card per received section snapshot to the fragment's containerLayout. Each call raises
 * the fragment's totalFields count, which all builders of that fragment share, so numbering
 * follows the order of arrival. The header background depends on whether the count is within
 * pagerOffSet. Header and body are added only while the count is within displayLimit. The outer
 * card is appended in every case.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class SectionViewBuilder implements ValueListener {
    public final NodeCountScreen2 fragment;
    public final String fieldTitle;

    public SectionViewBuilder(NodeCountScreen2 nodeCountScreen2, String str) {
        this.fragment = nodeCountScreen2;
        this.fieldTitle = str;
    }

    @Override // unnamed.ValueListener
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Returns before counting, so callbacks that arrive after the fragment is detached do not
        // move the numbering on.
        if (this.fragment.getContext() == null) {
            return;
        }
        String str = (String) dataSnapshot.child("heading").getValue();
        this.fragment.totalFields = this.fragment.totalFields + 1;
        LinearLayout linearLayout = new LinearLayout(this.fragment.getContext());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(8, 8, 8, 8);
        linearLayout.setLayoutParams(layoutParams);
        // 1 is vertical.
        linearLayout.setOrientation(1);
        linearLayout.setBackgroundResource(2131034325);
        LinearLayout linearLayout2 = new LinearLayout(this.fragment.getContext());
        StringUtils.setParamsAndOrientation(-1, -2, linearLayout2, 0);
        // For example, with pagerOffSet 3 the first three cards get the first background and the
        // fourth card gets the other one.
        if (this.fragment.totalFields <= this.fragment.pagerOffSet) {
            linearLayout2.setBackgroundResource(2131034193);
        } else {
            linearLayout2.setBackgroundResource(2131034318);
        }
        TextView textView = new TextView(this.fragment.getContext());
        // For example, with totalFields 2 and fieldTitle "Maths" the label reads "Fields: 2
        // Maths".
        textView.setText(StringUtils.setParamsAndStartText(-1, -2, textView, "Fields: ").append(String.valueOf(this.fragment.totalFields)).append(" ").append(this.fieldTitle).toString());
        textView.setTextColor(ContextCompat.getColor(this.fragment.getContext(), 2131034325));
        // Style 1 is bold.
        textView.setTypeface(Typeface.defaultFromStyle(1));
        TextView textView2 = new TextView(this.fragment.getContext());
        textView2.setText(this.fieldTitle);
        textView2.setVisibility(8);
        LinearLayout linearLayout3 = new LinearLayout(this.fragment.getContext());
        linearLayout3.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        linearLayout3.setOrientation(1);
        TextView textView3 = new TextView(this.fragment.getContext());
        // Shows the snapshot's heading text. A missing heading gives a null value here.
        LinearLayout.LayoutParams textViewParams = StringUtils.setParamsAndText(-1, -2, textView3, str);
        textViewParams.setMargins(8, 8, 8, 8);
        textView3.setPadding(8, 8, 8, 8);
        textView3.setTextSize(15.0f);
        textView3.setBackgroundResource(2131034179);
        TextView valueView = new TextView(this.fragment.getContext());
        LinearLayout.LayoutParams valueParams = StringUtils.setParamsAndText(-1, -2, valueView, "");
        valueParams.setMargins(12, 12, 12, 12);
        valueView.setPadding(8, 8, 8, 8);
        valueView.setTextSize(15.0f);
        // The value view starts empty and GONE.
        valueView.setVisibility(8);
        linearLayout2.addView(textView);
        // Past displayLimit the header is skipped. Together with the check below, the card is then
        // appended empty.
        if (this.fragment.totalFields <= this.fragment.displayLimit) {
            linearLayout.addView(linearLayout2);
        }
        linearLayout3.addView(textView3);
        linearLayout3.addView(valueView);
        if (this.fragment.totalFields <= this.fragment.displayLimit) {
            linearLayout.addView(linearLayout3);
        }
        this.fragment.containerLayout.addView(linearLayout);
    }

    @Override // unnamed.ValueListener
    public void onCancelled(DatabaseError databaseError) {
    }
}
