/*
 * Reacts to one of up to twelve toggle buttons being checked or unchecked. The button's Integer
 * tag picks which of the screen's toggleView1 to toggleView12 gets a new background, the toggle's
 * trimmed label is added to or removed from the shared AppConstants.selectedValues, and the
 * screen's selectedCount moves by one. The submit button is enabled only when exactly one toggle
 * is selected.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

public class WeekdayToggleListener implements CompoundButton.OnCheckedChangeListener {


    /**
     * Labels come from toggle, while tags come from the view passed to the callback.
     */
    public final ToggleButton toggle;
    public final UploadResultFragment2 screen;



    public WeekdayToggleListener(UploadResultFragment2 owner, ToggleButton toggleRef) {
        screen = owner;
        toggle = toggleRef;


    }


    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        int buttonId;

        if (isChecked) {
            // The tag must be an Integer: a null tag throws NullPointerException on unboxing and
            // any other type throws ClassCastException. Tags outside 1 to 12 change no background,
            // but the selection and count are still updated.
            buttonId = ((Integer) view.getTag()).intValue();

            switch (buttonId) {
                case 1:
                    // The checked branch applies resource 2131034322; the unchecked branch applies
                    // 2131034321.
                    LayoutHelpers.applyBackground(screen, 2131034322, screen.toggleView1);
                    break;
                case 2:
                    LayoutHelpers.applyBackground(screen, 2131034322, screen.toggleView2);
                    break;
                case 3:
                    LayoutHelpers.applyBackground(screen, 2131034322, screen.toggleView3);
                    break;
                case 4:
                    LayoutHelpers.applyBackground(screen, 2131034322, screen.toggleView4);
                    break;
                case 5:
                    LayoutHelpers.applyBackground(screen, 2131034322, screen.toggleView5);
                    break;
                case 6:
                    LayoutHelpers.applyBackground(screen, 2131034322, screen.toggleView6);
                    break;
                case 7:
                    LayoutHelpers.applyBackground(screen, 2131034322, screen.toggleView7);
                    break;
                case 8:
                    LayoutHelpers.applyBackground(screen, 2131034322, screen.toggleView8);
                    break;
                case 9:
                    LayoutHelpers.applyBackground(screen, 2131034322, screen.toggleView9);
                    break;
                case 10:
                    LayoutHelpers.applyBackground(screen, 2131034322, screen.toggleView10);
                    break;
                case 11:
                    LayoutHelpers.applyBackground(screen, 2131034322, screen.toggleView11);
                    break;
                case 12:
                    LayoutHelpers.applyBackground(screen, 2131034322, screen.toggleView12);
                    break;
                default:
                    break;
            }
            // Labels are trimmed before storing, so " Mon " and "Mon" are stored as the same
            // string.
            AppConstants.selectedValues.add(toggle.getText().toString().trim());
            // Checking the first toggle takes the count from 0 to 1 and enables submit; a second
            // takes it to 2 and disables it.
            if ((++screen.selectedCount) == 1) {
                screen.submitButton.setEnabled(true);
            } else {
                screen.submitButton.setEnabled(false);

            }
        } else {
            buttonId = ((Integer) view.getTag()).intValue();
            switch (buttonId) {
                case 1:
                    LayoutHelpers.applyBackground(screen, 2131034321, screen.toggleView1);
                    break;
                case 2:
                    LayoutHelpers.applyBackground(screen, 2131034321, screen.toggleView2);
                    break;
                case 3:
                    LayoutHelpers.applyBackground(screen, 2131034321, screen.toggleView3);
                    break;
                case 4:
                    LayoutHelpers.applyBackground(screen, 2131034321, screen.toggleView4);
                    break;
                case 5:
                    LayoutHelpers.applyBackground(screen, 2131034321, screen.toggleView5);
                    break;
                case 6:
                    LayoutHelpers.applyBackground(screen, 2131034321, screen.toggleView6);
                    break;
                case 7:
                    LayoutHelpers.applyBackground(screen, 2131034321, screen.toggleView7);
                    break;
                case 8:
                    LayoutHelpers.applyBackground(screen, 2131034321, screen.toggleView8);
                    break;
                case 9:
                    LayoutHelpers.applyBackground(screen, 2131034321, screen.toggleView9);
                    break;
                case 10:
                    LayoutHelpers.applyBackground(screen, 2131034321, screen.toggleView10);
                    break;
                case 11:
                    LayoutHelpers.applyBackground(screen, 2131034321, screen.toggleView11);
                    break;
                case 12:
                    LayoutHelpers.applyBackground(screen, 2131034321, screen.toggleView12);
                    break;
                default:
                    break;
            }
            // Removal looks up the same trimmed label that the checked branch added.
            AppConstants.selectedValues.remove(toggle.getText().toString().trim());
            // Unchecking from 2 to 1 re-enables submit, and from 1 to 0 disables it. selectedCount
            // lives on the screen, so every listener built with that screen updates the same
            // count.
            if ((--screen.selectedCount) == 1) {
                screen.submitButton.setEnabled(true);
            } else {

                screen.submitButton.setEnabled(false);
            }
        }


    }
}
