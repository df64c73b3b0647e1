/*
 * Runs after the login time has been written. The token refresh is started, then the PIN screen
 * hands over to HomeScreen and finishes itself.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.ParentPIN;

/**
 * The parent's login time is recorded: refreshes the device token (ParentPinCallback) and opens
 * the home screen.
 */
public class ParentSuccessListener implements OnSuccessListener<Void> {
    public final ParentPIN pin;

    public ParentSuccessListener(ParentPIN pin) {
        this.pin = pin;
    }

    @Override
    public void onSuccess(Void result) {
        // The token task is not awaited. ParentPinCallback may run after this activity has
        // finished.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new ParentPinCallback(pin));
        ViewUtils.hideProgress(pin.progressBar, pin);
        pin.startActivity(new Intent(pin, HomeScreen.class));
        // Finishing removes the PIN screen, so going back from HomeScreen does not return to it.
        pin.finish();
    }
}
