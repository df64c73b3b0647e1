/*
 * Switches an activity between two image views according to a count read from the database.
 */
package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.UniversalMessageDayOnlyViewerActivity;

public class DayOnlyViewerListener implements ValueListener {

    public final UniversalMessageDayOnlyViewerActivity activity;

    public DayOnlyViewerListener(UniversalMessageDayOnlyViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A missing node leaves the count at 0, which matches neither branch, so both images keep
        // their current visibility; only the values 2 and 1 change anything.
        long rowViewCount = 0;
        if (snapshot.exists()) {
            rowViewCount = (long) snapshot.getValue();
        }

        // The views are touched only while the activity still has a base context.
        if (activity.getBaseContext() != null) {
            if (rowViewCount == 2) {
                activity.img_vw_id_collapse.setVisibility(View.VISIBLE);
                activity.image_view_id.setVisibility(View.GONE);
            } else if (rowViewCount == 1) {
                activity.image_view_id.setVisibility(View.VISIBLE);
                activity.img_vw_id_collapse.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A cancelled read is ignored, so the images stay as they were.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
