/*
 * Builds one roster row for a StudentListFragment when a name arrives: a white horizontal row with
 * a roll cell, a name cell and a hidden checkbox cell, which it appends to the fragment's list
 * container. The roll number is the chapterId given at construction, and the name comes from the
 * snapshot. Each built row increments lastLoadTime. When it equals lastSyncTime, the progress bar
 * is hidden and the back button re-enabled, so lastSyncTime acts as the expected row count.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.Objects;

public class RowCreatorCallback implements ValueListener {
    public final StudentListFragment owner;
    public final long chapterId;

    public RowCreatorCallback(StudentListFragment owner, long chapterId) {
        this.owner = owner;
        this.chapterId = chapterId;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        String value = (String) dataSnapshot.getValue();
        // Without a context the snapshot is dropped and lastLoadTime does not advance for it, so
        // this row never counts toward the finish check.
        if (owner.getContext() != null) {
            long k = chapterId;
            if (owner == null) {
                throw null;
            }
            LinearLayout topLayout = new LinearLayout(owner.getContext());
            LinearLayout.LayoutParams topParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            // setMargins works in pixels, leaving a 5-pixel gap below each row.
            topParams.setMargins(0, 0, 0, 5);

            topLayout.setLayoutParams(topParams);
            topLayout.setOrientation(LinearLayout.HORIZONTAL);
            topLayout.setBackgroundResource(R.color.white);

            LinearLayout studentRollLayout = new LinearLayout(owner.getContext());
            // The roll and checkbox cells get weight 5 and the name cell weight 1. With
            // MATCH_PARENT widths in a horizontal LinearLayout, the overflow is shared out by
            // weight, so a larger weight means a narrower cell. For a 1100 px row the overflow is
            // 1100 - 3 × 1100 = -2200 over a total weight of 11. That gives roll 1100 - 1000 =
            // 100, name 1100 - 200 = 900 and checkbox 100.
            studentRollLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    5.0f
            ));
            studentRollLayout.setBackgroundResource(2131034179);



            LinearLayout studentNameLayout = new LinearLayout(owner.getContext());
            studentNameLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1.0f
            ));
            // studentRoll is compared as a string, so chapterId 7 matches "7" but not "07"; only
            // the matching row gets the extra name-cell background.
            if (String.valueOf(k).equals(owner.studentRoll)) {
                studentNameLayout.setBackgroundResource(2131034210);
            }



            LinearLayout checkListLayout = new LinearLayout(owner.getContext());
            checkListLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    5.0f
            ));


            CheckBox checkBox = new CheckBox(owner.getContext());
            TextView nameText = new TextView(owner.getContext());
            TextView rollText = new TextView(owner.getContext());

            LinearLayout.LayoutParams rollLayoutParams;
            rollLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            rollLayoutParams.setMargins(16,16, 0 , 16);

            // Each applyParamsAndCreate call takes the previous view with its params and returns
            // the params object that is configured next: this one goes with nameText, and the
            // following one is set on the checkBox.
            LinearLayout.LayoutParams nameLayoutParams = CommonHelpers.applyParamsAndCreate(rollText,
                    rollLayoutParams,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            nameLayoutParams.setMargins(16,16, 0 , 16);

            LinearLayout.LayoutParams checkBoxLayoutParams = CommonHelpers.applyParamsAndCreate(nameText,
                    nameLayoutParams,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            checkBoxLayoutParams.setMargins(0,16, 16 , 16);

            checkBox.setLayoutParams(checkBoxLayoutParams);

            nameText.setText(ProgressUtils.formatName(value));
            nameText.setTextSize(18);
            nameText.setTextColor(ContextCompat.getColor(owner.getContext(),
                    R.color.colorText));

            rollText.setText(String.valueOf(k));
            rollText.setTextSize(18);
            rollText.setTextColor(ContextCompat.getColor(owner.getContext(),
                    R.color.colorPrimary));

            checkBox.setChecked(false);
            checkBox.setVisibility(View.GONE);

            studentRollLayout.addView(rollText);
            studentNameLayout.addView(nameText);


            CommonHelpers.addRowViews(checkListLayout, checkBox, topLayout, studentRollLayout,
                    studentNameLayout);

            owner.listContainer.addView(topLayout);
            owner.lastLoadTime++;

            // The finish check also requires a context, and requireNonNull makes a null activity
            // throw rather than reach hideProgress.
            if (owner.lastLoadTime == owner.lastSyncTime
                    && owner.getContext() != null) {
                ProgressUtils.hideProgress(owner.progressBar, Objects.requireNonNull(owner.getActivity()));
                owner.backButton.setEnabled(true);
            }
        }

    }

    @Override
    public void onCancelled(DatabaseError firebaseError) {

    }
}
