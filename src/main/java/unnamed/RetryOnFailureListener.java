package unnamed;

import android.widget.Toast;

public class RetryOnFailureListener implements ErrorCallback {
    @Override
    public void onError(Exception e) {
        if (owner.k() != null) {
            Toast.makeText(owner.k(), "Something wrong try again...", Toast.LENGTH_SHORT).show();
            owner.goToHome();
        }
    }


    public final TeacherMessageFragment owner;

    public RetryOnFailureListener(TeacherMessageFragment owner) {
        this.owner = owner;
    }

}
