/*
 * Handles a failed task for the ParentPIN activity by showing a message built from two string
 * resources, anchored on the first PIN digit view.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.ParentPIN;

public class ParentPinFailureHandler implements OnFailureListener {
    public final ParentPIN parentPin;

    public ParentPinFailureHandler(ParentPIN parentPin) {
        this.parentPin = parentPin;
    }

    @Override
    public void onFailure(Exception e) {
        // No message is shown once the activity is finishing.
        if (!this.parentPin.isFinishing()) {
            Activity p = this.parentPin;
            UiUtils.showMessage(p, p.getString(2131623973), this.parentPin.getString(2131623989), this.parentPin.pinDigit1);

        }
    }
}
