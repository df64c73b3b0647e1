package unnamed;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Once the request is marked for the class teacher, tells the parent and goes back to the home
 * screen.
 */
public class RequestSuccessCallback implements OnSuccessListener<Void> {
    public final ClassTeacherRequestFragment fragment;

    public RequestSuccessCallback(ClassTeacherRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void result) {
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.request_sent), Toast.LENGTH_SHORT).show();
            ClassTeacherRequestFragment.openHomeScreen(fragment);
        }
    }
}
