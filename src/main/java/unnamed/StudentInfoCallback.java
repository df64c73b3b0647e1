/*
 * Appends to the fragment's container one full-width TextView per child, numbered from the
 * fragment's running itemCount; cancellation does nothing.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lists the student info fields for StudentInfoFragment3, one numbered row per field heading, then
 * hides the progress bar.
 */
public class StudentInfoCallback implements ValueListener {
    public final StudentInfoFragment3 fragment;

    public StudentInfoCallback(StudentInfoFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (fragment.getContext() == null) {
            return;
        }
        for (DataSnapshot child : snapshot.getChildren()) {
            // itemCount lives on the fragment and is not reset here, so from a count of 0 three
            // children read 1., 2. and 3., and a second call would carry on at 4.
            fragment.itemCount++;
            TextView row = new TextView(fragment.getContext());
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the text.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            params.setMargins(8, 8, 8, 8);
            row.setLayoutParams(params);
            row.setPadding(8, 8, 8, 8);
            row.setText(fragment.itemCount + ". " + child.child("heading").getValue());
            fragment.containerLayout.addView(row);
        }
        ViewUtils.hideProgress(fragment.child_itemProgressBar, fragment.getActivity());
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
