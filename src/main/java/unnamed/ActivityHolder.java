/*
 * Wraps an Activity reference, rejecting null at construction, though the field is typed Object.
 */
package unnamed;

import android.app.Activity;

public class ActivityHolder {

    public final Object activity;

    public ActivityHolder(Activity activity) {
        AnimatorUtils.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }
}
