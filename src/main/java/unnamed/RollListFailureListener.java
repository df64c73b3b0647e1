package unnamed;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The section's student count could not be read: hides the progress bar and says so.
 */
public class RollListFailureListener implements OnFailureListener {
    public final ParentRegistrationFragment fragment;

    public RollListFailureListener(ParentRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {
        if (fragment.getContext() != null && fragment.getActivity() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
            Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
