package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.AdminPIN;

/**
 * Gets the device token for AdminPIN, then reads unionChapel/r_admin/<value> once for
 * AdminPinCallback, which stores the token and opens the admin's next screen.
 */
public class SendTokenListener implements OnCompleteListener<InstanceIdResult> {
    public final AdminPIN adminPin;
    public final String value;

    public SendTokenListener(AdminPIN adminPin, String value) {
        this.adminPin = adminPin;
        this.value = value;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        String token = task.isSuccessful() && task.getResult() != null ? task.getResult().getToken() : null;
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(value)
                .addListenerForSingleValueEvent(new AdminPinCallback(adminPin, token));
    }
}
