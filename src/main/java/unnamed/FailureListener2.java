package unnamed;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The parent flag could not be reset: hides the progress bar and shows the error.
 */
public class FailureListener2 implements OnFailureListener {
    public final ParentRegistrationFragment fragment;

    public FailureListener2(ParentRegistrationFragment fragment) {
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
