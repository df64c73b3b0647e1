/*
 * Success callback for a reset started from ParentRegistrationFragment: if the fragment is still
 * attached, it hides the fragment's progress bar and shows a short "Successfully Reset" toast.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;

public class ResetSuccessCallback implements OnSuccessListener {
    public final ParentRegistrationFragment fragment;

    public ResetSuccessCallback(ParentRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        Void result = (Void)o;
        // The task can finish after the fragment has left its activity; if either context or
        // activity is null, nothing is shown.
        if(this.fragment.getContext() != null && this.fragment.getActivity() != null) {
            ParentRegistrationFragment owner = this.fragment;
            ViewUtils.hideProgress(owner.progressBar, owner.getActivity());
            Toast.makeText(this.fragment.getContext(), "Successfully Reset", 0).show();
        }
    }
}
