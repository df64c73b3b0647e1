package unnamed;

import android.widget.Toast;

/**
 * On any failure, shows a short toast from a string resource, then sends the fragment to the home
 * screen.
 */
public class ToastOnFailureListener implements ErrorCallback {
    public final ClassTeacherRequestFragment fragment;

    public ToastOnFailureListener(ClassTeacherRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        Toast.makeText(this.fragment.k(), this.fragment.t(2131624135), 0).show();
        ClassTeacherRequestFragment.openHomeScreen(this.fragment);
    }
}
