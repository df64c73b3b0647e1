/*
 * Tracks which toggles are selected on an UploadAnswerSheetFragment2. Each toggle carries an
 * integer tag from 1 to 12 that picks one of the fragment's twelve layouts to recolour. Checking a
 * toggle paints its layout one colour, adds the toggle's trimmed text to AppState.selectedNames
 * and increments pendingCount. Unchecking paints the other colour, removes the text and decrements
 * the count. The submit button is enabled only while exactly one toggle is selected.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

public class SelectionToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final UploadAnswerSheetFragment2 owner;
    public final ToggleButton toggle;

    public SelectionToggleListener(UploadAnswerSheetFragment2 owner, ToggleButton toggle) {
        this.owner = owner;
        this.toggle = toggle;
    }

    /**
     * Android calls this on every change of the checked state; the text read below comes from the
     * toggle captured at construction, not from compoundButton.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // The tag must be an Integer: the cast unboxes it, so a missing tag throws
            // NullPointerException and any other type throws ClassCastException.
            int value = (int) compoundButton.getTag();
            UploadAnswerSheetFragment2 fragment = owner;
            if (fragment == null) {
                throw null;
            }
            // Tag 1 maps to linearLayout1, and so on up to 12; both branches use the same mapping
            // and differ only in the colour passed.
            switch (value) {
                case 1:
                    StringUtils.setBackgroundColor(fragment, 2131034322, fragment.linearLayout1);
                    break;
                case 2:
                    StringUtils.setBackgroundColor(fragment, 2131034322, fragment.linearLayout2);
                    break;
                case 3:
                    StringUtils.setBackgroundColor(fragment, 2131034322, fragment.linearLayout3);
                    break;
                case 4:
                    StringUtils.setBackgroundColor(fragment, 2131034322, fragment.linearLayout4);
                    break;
                case 5:
                    StringUtils.setBackgroundColor(fragment, 2131034322, fragment.linearLayout5);
                    break;
                case 6:
                    StringUtils.setBackgroundColor(fragment, 2131034322, fragment.linearLayout6);
                    break;
                case 7:
                    StringUtils.setBackgroundColor(fragment, 2131034322, fragment.linearLayout7);
                    break;
                case 8:
                    StringUtils.setBackgroundColor(fragment, 2131034322, fragment.linearLayout8);
                    break;
                case 9:
                    StringUtils.setBackgroundColor(fragment, 2131034322, fragment.linearLayout9);
                    break;
                case 10:
                    StringUtils.setBackgroundColor(fragment, 2131034322, fragment.linearLayout10);
                    break;
                case 11:
                    StringUtils.setBackgroundColor(fragment, 2131034322, fragment.linearLayout11);
                    break;
                case 12:
                    StringUtils.setBackgroundColor(fragment, 2131034322, fragment.linearLayout12);
                    break;
                // A tag outside 1 to 12 recolours nothing, but the name list and the counter below
                // are still updated.
                default:
                    break;
            }
            // The text is trimmed before adding, so the remove in the unchecked branch, which
            // trims the same way, matches this entry.
            AppState.selectedNames.add(toggle.getText().toString().trim());
            UploadAnswerSheetFragment2 fragment2 = owner;
            fragment2.pendingCount += 1;
            // Submit is enabled only at exactly one: with two toggles checked the count is 2 and
            // submit is disabled, and unchecking either one brings the count back to 1 and
            // re-enables it.
            if (fragment2.pendingCount == 1) {
                fragment2.submitButton.setEnabled(true);
            } else {
                fragment2.submitButton.setEnabled(false);
            }

        } else {
            int value = (int) compoundButton.getTag();
            UploadAnswerSheetFragment2 fragment = owner;
            if (fragment == null) {
                throw null;
            }
            switch (value) {
                case 1:
                    // The unchecked colour differs from the checked one and undoes the highlight
                    // applied when the toggle was selected.
                    StringUtils.setBackgroundColor(fragment, 2131034321, fragment.linearLayout1);
                    break;
                case 2:
                    StringUtils.setBackgroundColor(fragment, 2131034321, fragment.linearLayout2);
                    break;
                case 3:
                    StringUtils.setBackgroundColor(fragment, 2131034321, fragment.linearLayout3);
                    break;
                case 4:
                    StringUtils.setBackgroundColor(fragment, 2131034321, fragment.linearLayout4);
                    break;
                case 5:
                    StringUtils.setBackgroundColor(fragment, 2131034321, fragment.linearLayout5);
                    break;
                case 6:
                    StringUtils.setBackgroundColor(fragment, 2131034321, fragment.linearLayout6);
                    break;
                case 7:
                    StringUtils.setBackgroundColor(fragment, 2131034321, fragment.linearLayout7);
                    break;
                case 8:
                    StringUtils.setBackgroundColor(fragment, 2131034321, fragment.linearLayout8);
                    break;
                case 9:
                    StringUtils.setBackgroundColor(fragment, 2131034321, fragment.linearLayout9);
                    break;
                case 10:
                    StringUtils.setBackgroundColor(fragment, 2131034321, fragment.linearLayout10);
                    break;
                case 11:
                    StringUtils.setBackgroundColor(fragment, 2131034321, fragment.linearLayout11);
                    break;
                case 12:
                    StringUtils.setBackgroundColor(fragment, 2131034321, fragment.linearLayout12);
                    break;
                default:
                    break;
            }
            AppState.selectedNames.remove(toggle.getText().toString().trim());
            UploadAnswerSheetFragment2 fragment2 = owner;
            // Unchecking the only checked toggle gives a count of 0, which disables submit.
            fragment2.pendingCount -= 1;
            if (fragment2.pendingCount == 1) {
                fragment2.submitButton.setEnabled(true);
            } else {
                fragment2.submitButton.setEnabled(false);
            }
        }
    }
}
