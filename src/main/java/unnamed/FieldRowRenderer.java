/*
 * Adds one card to the fragment's container for each snapshot it receives. It reads the heading
 * and value children, increments the fragment's shared count, and builds an outer vertical panel.
 * That panel holds a header row showing "Fields: n" and a body with the heading label and a hidden
 * value label. The header background depends on where count falls relative to allPublish and
 * adminPublish.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class FieldRowRenderer implements ValueListener
{
    public final String extraText;
    public final ParentInfoFragment2 fragment;
    public FieldRowRenderer(ParentInfoFragment2 fragment, String extraText)
    {
        this.fragment=fragment;
        this.extraText=extraText;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot)
    {
        // A detached fragment has no context to build views with, so this returns before count is
        // incremented or anything is added.
        if (fragment.getContext() == null) {
            return;
        }
        // Both children are cast to String, so a child holding a non-string value throws
        // ClassCastException.
        String heading = (String)(snapshot.child("heading").getValue());
        String value    = (String)(snapshot.child("value"  ).getValue());

        // count is shared by every callback on this fragment, so it numbers the cards in arrival
        // order and drives the colour choice below.
        fragment.count               = fragment.count+1;
        LinearLayout pnlOuter        = new LinearLayout(fragment.getContext());
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        ll.setMargins(8,8,8,8);
        pnlOuter.setLayoutParams(ll);
        pnlOuter.setOrientation(LinearLayout.VERTICAL);
        pnlOuter.setBackgroundResource(R.color.bg_color);
        LinearLayout pnlTop          = new LinearLayout(fragment.getContext());
        StringUtils.setSize(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                pnlTop, 0);


        // header colour depends on which publish range the field number falls in
        if (fragment.count<=fragment.allPublish)
            pnlTop.setBackgroundResource(2131034193);
        else
            pnlTop.setBackgroundResource(2131034318);

        // Overrides the else branch for counts above allPublish up to adminPublish. For example,
        // with allPublish 3 and adminPublish 5, cards 1–3 get the first background, 4–5 the third
        // and 6 onward the second.
        if (fragment.count> fragment.allPublish && fragment.count<= fragment.adminPublish)
            pnlTop.setBackgroundResource(2131034303);


        TextView lblCount           = new TextView(fragment.getContext());
        String _label               = StringUtils.createLabel(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                lblCount,"Fields: ").append(String.valueOf(fragment.count)).toString();
        lblCount.setText(_label);
        lblCount.setTextColor(ContextCompat.getColor(fragment.getContext(),R.color.bg_color));
        lblCount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        TextView lblStatus=new TextView(fragment.getContext());
        lblStatus.setText(extraText);
        lblStatus.setVisibility(View.GONE);

        LinearLayout pnlChild       = new LinearLayout(fragment.getContext());
        ll                          = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);

        pnlChild.setLayoutParams(ll);
        pnlChild.setOrientation(LinearLayout.VERTICAL);

        TextView lblHeading         = new TextView(fragment.getContext());
        LinearLayout.LayoutParams ll2=StringUtils.createText(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                lblHeading,heading);

        ll2.setMargins(8,8,8,8);
        lblHeading.setPadding(8,8,8,8);
        lblHeading.setTextSize(15);
        lblHeading.setBackgroundResource(2131034179);

        TextView lblValue           = new TextView(fragment.getContext());
         ll2                         = StringUtils.createText(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                lblValue,value);

        ll2.setMargins(12,12,12,12);
        lblValue.setPadding(8,8,8,8);
        lblValue.setTextSize(15);
        // Only the heading is visible at first; the value label is built but hidden.
        lblValue.setVisibility(View.GONE);

        // Views are added header first, then body, so the count row sits above the heading in the
        // vertical outer panel.
        pnlTop.addView(lblCount);
        pnlOuter.addView(pnlTop);
        pnlChild.addView(lblHeading);
        pnlChild.addView(lblValue);
        pnlOuter.addView(pnlChild);
        // Appended to the end of the container, so cards appear in the order the snapshots arrive.
        fragment.container.addView(pnlOuter);
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
