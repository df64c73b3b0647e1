package unnamed;

import android.app.Activity;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.ParentPIN;

public class ParentPinFailureHandler implements ErrorCallback {
    public final ParentPIN parentPin;

    public ParentPinFailureHandler(ParentPIN parentPin) {
        this.parentPin = parentPin;
    }

    @Override
    public void onError(Exception e) {
        // No message is shown once the activity is finishing.
        if (!this.parentPin.isFinishing()) {
            Activity p = this.parentPin;
            UiUtils.showMessage(p, p.getString(2131623973), this.parentPin.getString(2131623989), this.parentPin.pinDigit1);

        }
    }
}
