/*
 * Builds one card per database entry on the school-info screen. It reads a heading and a value
 * from the snapshot, increments the fragment's entry counter, and appends to the fragment's
 * container a box holding a checkbox header, a disabled heading field and a value field. Entries
 * whose running count is at most allPublishCount get a gray header with the checkbox and value
 * field disabled, and later ones get a green header with both left enabled. Each call appends one
 * view to labelViews, headingInputs and valueInputs alike, so views added here line up by position
 * across those lists.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class FieldRowListener implements ValueListener {

    public final SchoolInfoFragment owner;
    public final String label;

    public FieldRowListener(SchoolInfoFragment schoolInfoFragment, String label) {
        this.owner = schoolInfoFragment;
        this.label = label;
    }

    @Override
    public void onDataChange(DataSnapshot students) {

        // Both children are cast to String, so a child holding another type throws
        // ClassCastException here.
        String entryHead = (String) students.child("heading").getValue();
        String entryValue = (String) students.child("value").getValue();

        SchoolInfoFragment schoolInfoFragment = this.owner;
        String label = this.label;

        // The counter is incremented before the comparisons below, so the first entry is compared
        // as 1. With allPublishCount 2, entries 1 and 2 are locked and entry 3 is editable.
        schoolInfoFragment.entryCount += 1;

        LinearLayout container = new LinearLayout(schoolInfoFragment.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(8, 8, 8, 8);
        container.setLayoutParams(params);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundResource(R.color.rectangle_bg);

        LinearLayout headLayout = new LinearLayout(schoolInfoFragment.getContext());
        AppHelpers.setLinearLayoutParams(-1, -2, headLayout, 0);

        if (schoolInfoFragment.entryCount <= schoolInfoFragment.allPublishCount) {
            headLayout.setBackgroundResource(R.color.lightslategray);
        }
        else {
            headLayout.setBackgroundResource(R.color.lightgreen);
        }

        CheckBox checkIt = new CheckBox(schoolInfoFragment.getContext());
        LinearLayout.LayoutParams headParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        checkIt.setLayoutParams(headParam);
        // The caption shows the running count, so entries are numbered in the order the callbacks
        // arrive.
        checkIt.setText("Fields: " + String.valueOf(schoolInfoFragment.entryCount));
        checkIt.setTextColor(ContextCompat.getColor(schoolInfoFragment.getContext(), R.color.rectangle_bg));
        checkIt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        if (schoolInfoFragment.entryCount <= schoolInfoFragment.allPublishCount) {
            checkIt.setEnabled(false);
        }

        // This view is hidden and is never added to a layout here. It only carries the label text
        // inside labelViews.
        TextView labelTextView = new TextView(schoolInfoFragment.getContext());
        labelTextView.setText(label);
        labelTextView.setVisibility(View.GONE);

        schoolInfoFragment.labelViews.add(labelTextView);

        LinearLayout entry = new LinearLayout(schoolInfoFragment.getContext());
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        entry.setLayoutParams(params);
        entry.setOrientation(LinearLayout.VERTICAL);

        EditText headField  = new EditText(schoolInfoFragment.getContext());
        int flags = android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        AppHelpers.setEditTextParams(-1, -2, headField, 1073741824, flags);
        headField.setSingleLine(false);
        headField.setText(entryHead);

        schoolInfoFragment.headingInputs.add(headField);

        // The heading field is disabled for every entry, while the value field stays enabled for
        // entries past allPublishCount.
        headField.setEnabled(false);

        EditText valueField = new EditText(schoolInfoFragment.getContext());
        AppHelpers.setEditTextParams(-1, -2, valueField, 1073741824, flags);
        valueField.setSingleLine(false);

        if (schoolInfoFragment.entryCount <= schoolInfoFragment.allPublishCount) {
            valueField.setEnabled(false);
        }

        valueField.setText(entryValue);

        schoolInfoFragment.valueInputs.add(valueField);

        headLayout.addView(checkIt);
        container.addView(headLayout);
        entry.addView(headField);
        entry.addView(valueField);
        container.addView(entry);

        // The finished card goes at the end of the fragment's container, so cards appear in
        // callback order.
        schoolInfoFragment.container.addView(container);
        Log.i("Fragment----", entryHead + " " + entryValue + " " + this.label);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
