/*
 * Keeps a shared selection in step with a checkbox row. Each check or uncheck derives a key from
 * the row's prefix, suffix and the digits in its id text. It then adds or removes that key and the
 * row's label in AppState's pending lists, tints the row, and updates the fragment's selected
 * count. The fragment's action button is enabled only while exactly one row is selected.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class ChapterCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TextView idView;
    public final String prefix;
    public final String suffix;
    public final CheckBox checkBox;

    public final AnnouncementListFragment listFragment;
    public final LinearLayout rowLayout;
    public final TextView labelView;

    public ChapterCheckListener(AnnouncementListFragment fragment, TextView idView, String prefix, String suffix, CheckBox checkBox, LinearLayout rowLayout, TextView labelView) {
        this.listFragment = fragment;
        this.idView = idView;
        this.prefix = prefix;
        this.suffix = suffix;
        this.checkBox = checkBox;
        this.rowLayout = rowLayout;
        this.labelView = labelView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps only digits, so an id text of "Ch 12" gives "12".
        String chapterNumber = this.idView.getText().toString().trim().replaceAll("[^0-9]", "");
        String codeKey = StringUtils.joinKey(StringUtils.startBuilder("").append(this.prefix).append("_"), this.suffix, "_", chapterNumber);
        if (this.checkBox.isChecked()) {
            this.rowLayout.setBackgroundResource(R.color.RecommendedColor);
            AppState.pendingMessages.add(codeKey);
            AppState.pendingNames.add(this.labelView.getText().toString().trim());
            AppState.lastSelected = codeKey;
            // The count goes up on each check and down on each uncheck, so it matches the checked
            // rows only while every uncheck follows its own check; with 2 rows checked the button
            // is disabled.
            this.listFragment.selectedCount = this.listFragment.selectedCount + 1;
            if (this.listFragment.selectedCount == 1) {
                this.listFragment.actionButton.setEnabled(true);
            } else {
                this.listFragment.actionButton.setEnabled(false);
            }
        } else {
            this.rowLayout.setBackgroundResource(R.color.AccentColor);
            // Removes by value: the same key and trimmed label that the check branch added.
            AppState.pendingMessages.remove(codeKey);
            AppState.pendingNames.remove(this.labelView.getText().toString().trim());
            this.listFragment.selectedCount = this.listFragment.selectedCount - 1;
            if (this.listFragment.selectedCount == 1) {
                this.listFragment.actionButton.setEnabled(true);
            } else {
                this.listFragment.actionButton.setEnabled(false);
            }
        }

    }
}
