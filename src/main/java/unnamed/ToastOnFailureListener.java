/*
 * When a task fails, shows a short toast with a string resource from the fragment, then calls
 * ClassTeacherRequestFragment.openHomeScreen for that fragment.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

public class ToastOnFailureListener implements OnFailureListener {
    public final ClassTeacherRequestFragment fragment;

    public ToastOnFailureListener(ClassTeacherRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(this.fragment.getContext(), this.fragment.getString(2131624135), 0).show();
        ClassTeacherRequestFragment.openHomeScreen(this.fragment);
    }
}
