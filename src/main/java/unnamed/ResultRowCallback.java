/*
 * Builds one result card from a database snapshot and appends it to the fragment's result
 * container. Each callback increments the fragment's shared rowCount, and that running count both
 * numbers the card and chooses its styling: rows up to highlightLimit get one header background
 * and later rows another. When the fragment has no context the callback returns early, and a
 * cancelled read is ignored.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class ResultRowCallback implements ValueListener {

    public final ResultViewFragment outer;
    public final String text;

    public ResultRowCallback(ResultViewFragment outer, String text) {
        this.outer = outer;
        this.text = text;
    }

    @Override
    public void onDataChange(DataSnapshot dS) {
        // Every view below needs a context, so a detached fragment gets nothing, and rowCount is
        // not advanced in that case.
        if (outer.getContext() == null) {
            return;
        }
        String heading = (String) dS.child("heading").getValue();
        String value = (String) dS.child("value").getValue();
        // The counter is shared by all callbacks of the fragment, so numbering follows arrival
        // order: the third snapshot to arrive is labeled 3.
        outer.rowCount+=1;
        LinearLayout layout = new LinearLayout(outer.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(8,8,8,8);
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundResource(2131034325);
        LinearLayout l1 = new LinearLayout(outer.getContext());
        StringUtils.applyLinearParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,l1, LinearLayout.HORIZONTAL);
        // With highlightLimit 5, rows 1 to 5 take the first background and row 6 onward takes the
        // second.
        if(outer.rowCount<=outer.highlightLimit) {
            l1.setBackgroundResource(2131034193);
        }else{
            l1.setBackgroundResource(2131034318);
        }
        TextView count = new TextView(outer.getContext());
        count.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        // The label is a string resource followed by the row number.
        count.setText(
                outer.getString(2131624201) + String.valueOf(outer.rowCount)
        );
        count.setTextColor(ContextCompat.getColor(outer.getContext(),2131034325));
        count.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        count.setPadding(8,0,8,0);
        TextView roll = new TextView(outer.getContext());
        roll.setText(text);
        roll.setVisibility(View.GONE);
        LinearLayout l3 = new LinearLayout(outer.getContext());
        l3.setLayoutParams(new LinearLayout.LayoutParams(
               ViewGroup.LayoutParams.MATCH_PARENT,
               ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        l3.setOrientation(LinearLayout.VERTICAL);
        TextView subject = new TextView(outer.getContext());
        StringUtils.applyTextParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,subject,heading)
                .setMargins(8,8,8,8);
        subject.setPadding(8,8,8,8);
        subject.setTextSize(15);
        subject.setBackgroundResource(2131034179);
        TextView value2 = new TextView(outer.getContext());
        StringUtils.applyTextParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,value2,value)
                .setMargins(12,12,12,12);
        value2.setPadding(8,8,8,8);
        value2.setTextSize(15);
        l1.addView(count);
        // Header and content are attached only while rowCount is within visibleLimit; with a limit
        // of 3, the fourth row still adds its outer card, but the card is empty.
        if(outer.rowCount<=outer.visibleLimit) layout.addView(l1);
        l3.addView(subject);
        l3.addView(value2);
        if(outer.rowCount<=outer.visibleLimit) layout.addView(l3);
        outer.resultContainer.addView(layout);
    }

    @Override
    public void onCancelled(DatabaseError dE) {

    }
}
