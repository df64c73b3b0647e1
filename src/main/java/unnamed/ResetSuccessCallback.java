package unnamed;

import android.widget.Toast;

public class ResetSuccessCallback implements EventCallback {
    public final ParentRegistrationFragment fragment;

    public ResetSuccessCallback(ParentRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        // The result value is not used.
        Void result = (Void)o;
        // Progress is hidden and the toast shown only when both k() and g() are non-null.
        // Otherwise nothing happens.
        if(this.fragment.k() != null && this.fragment.g() != null) {
            ParentRegistrationFragment owner = this.fragment;
            ViewUtils.hideProgress(owner.progressBar, owner.g());
            Toast.makeText(this.fragment.k(), "Successfully Reset", 0).show();
        }
    }
}
