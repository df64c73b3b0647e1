/*
 * Reacts to each class toggle. It recolours the row picked by the button's integer tag, adds or
 * removes the toggle's trimmed text in the shared AppState.selectedClasses, and moves
 * fragment.selectedCount up or down by one. It then has
 * UploadAnswerSheetFragment.updateSubmitState recompute the submit button from the fragment's
 * updated state.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

/**
 * Tracks the class toggles (1 to 12) of UploadAnswerSheetFragment: recolours the row of the
 * toggle's tag, keeps the picked class in AppState.selectedClasses and lets submit through only
 * while exactly one is checked.
 */
public class MonthToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final UploadAnswerSheetFragment fragment;
    public final ToggleButton toggle;

    public MonthToggleListener(UploadAnswerSheetFragment fragment, ToggleButton toggle) {
        this.fragment = fragment;
        this.toggle = toggle;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The tag must be an Integer. Tags 1 to 12 select sectionItem0 to sectionItem11; any other
        // tag colours no row, while the set and count are still updated.
        LinearLayout row = rowFor((int) button.getTag());
        if (row != null && fragment.getContext() != null) {
            row.setBackgroundColor(ContextCompat.getColor(fragment.getContext(), isChecked ? 2131034322 : 2131034321));
        }
        String value = toggle.getText().toString().trim();
        if (isChecked) {
            AppState.selectedClasses.add(value);
            fragment.selectedCount += 1;
        } else {
            AppState.selectedClasses.remove(value);
            fragment.selectedCount -= 1;
        }
        // This runs after the count has changed, so the submit state reflects the toggle just
        // flipped.
        UploadAnswerSheetFragment.updateSubmitState(fragment);
    }

    private LinearLayout rowFor(int tag) {
        LinearLayout[] rows = {fragment.sectionItem0, fragment.sectionItem1, fragment.sectionItem2, fragment.sectionItem3,
                fragment.sectionItem4, fragment.sectionItem5, fragment.sectionItem6, fragment.sectionItem7,
                fragment.sectionItem8, fragment.sectionItem9, fragment.sectionItem10, fragment.sectionItem11};
        // Tag 5 gives rows[4], which is sectionItem4; tag 0 or tag 13 gives null.
        return tag >= 1 && tag <= rows.length ? rows[tag - 1] : null;
    }
}
