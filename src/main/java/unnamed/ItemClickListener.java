package unnamed;

import android.view.View;
import android.widget.CheckBox;

/**
 * A tap anywhere on a student row of AnnouncementListFragment toggles that row's check box, which
 * in turn runs the row's ChapterCheckListener.
 */
public class ItemClickListener implements View.OnClickListener {
    public final AnnouncementListFragment fragment;
    public final CheckBox checkBox;

    public ItemClickListener(AnnouncementListFragment fragment, CheckBox checkBox) {
        this.fragment = fragment;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        checkBox.setChecked(!checkBox.isChecked());
    }
}
