/*
 * Handles one routine row read for a NodeCountScreen. It takes the "heading" and "value" strings
 * from the snapshot, builds two styled TextViews and appends them to the screen's
 * routineContainer. Many such listeners can report into one screen through its shared itemCount
 * and totalCount. Rows are added only while itemCount has not passed totalCount, and the progress
 * bar is hidden when the two become equal. Nothing happens once the fragment has no context, and a
 * cancelled read is ignored.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Objects;

public class RoutineRowListener implements ValueListener {
    public final NodeCountScreen fragment;
    public RoutineRowListener(NodeCountScreen fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Both values are cast to String, and a missing child gives null text.
        String heading = (String) dataSnapshot.child("heading").getValue();
        String text = (String) dataSnapshot.child("value").getValue();

        // A detached fragment has no context, so the row is dropped and is not counted.
        if (fragment.getContext() != null) {
            NodeCountScreen fragment = this.fragment;
            // The count is raised before the check, so the row that makes itemCount equal to
            // totalCount is still added.
            fragment.itemCount++;
            TextView textViewHeading = new TextView(fragment.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            // Margins are in pixels. The heading has no bottom margin and the value has no top
            // margin, so each heading sits directly above its value.
            params.setMargins(16, 16, 16, 0);
            textViewHeading.setPadding(8, 0, 8, 0);
            textViewHeading.setLayoutParams(params);
            textViewHeading.setText(heading);
            textViewHeading.setBackground(ContextCompat.getDrawable(fragment.getContext(), 2131165296));
            textViewHeading.setTextColor(ContextCompat.getColor(fragment.getContext(), 2131034325));
            textViewHeading.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            TextView textViewValue = new TextView(fragment.getContext());
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            params2.setMargins(16, 0, 16, 20);
            textViewValue.setLayoutParams(params2);
            textViewValue.setText(text);
            textViewValue.setTextColor(ContextCompat.getColor(fragment.getContext(), 2131034325));

            // Rows that arrive after totalCount is reached are built but never added.
            if (fragment.itemCount <= fragment.totalCount) {
                fragment.routineContainer.addView(textViewHeading);
                fragment.routineContainer.addView(textViewValue);
            }

            // For example, with totalCount 3, the third row makes itemCount 3 and hides the
            // progress bar.
            if (fragment.itemCount == fragment.totalCount && fragment.getContext() != null) {
                ViewUtils.hideProgress(fragment.progressBar, Objects.requireNonNull(fragment.getActivity()));
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
