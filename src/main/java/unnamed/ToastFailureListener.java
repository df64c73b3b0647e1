/*
 * Shows a short toast with the submitted string followed by the exception when a task fails.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class ToastFailureListener implements OnFailureListener
{
    public final ClassTeacherRequestFragment presenter;

    public ToastFailureListener(ClassTeacherRequestFragment presenter)
    {
        this.presenter=presenter;
    }
    @Override
    public void onFailure(Exception e) {
        // Concatenating e appends its toString() output directly after the resource text, with no
        // separator.
        Toast.makeText(presenter.getContext(),presenter.getString(R.string.submitted) + e,Toast.LENGTH_SHORT).show();
    }
}
