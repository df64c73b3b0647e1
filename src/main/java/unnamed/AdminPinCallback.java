/*
 * Reads a staff record's active flag when the PIN screen gets its database result. It first sends
 * the device token through AdminPIN.sendFcmToken, whichever way the flag falls. It then hides the
 * progress bar and opens Admin_homescreen when the flag is true, or StudentBlockActivity when it
 * is false.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.AdminPIN;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.StudentBlockActivity;

public class AdminPinCallback implements ValueListener {

    public final AdminPIN adminPin;
    public final String token;

    public AdminPinCallback(AdminPIN adminPin, String token) {
        this.adminPin = adminPin;
        this.token = token;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The staff_active_flag value is cast to Boolean and unboxed, so the stored value must be
        // a boolean.
        boolean isActive = (Boolean) dataSnapshot.child("staff_active_flag").getValue();
        Log.i("AdminPIN Fragment ", "-");
        AdminPIN.sendFcmToken(adminPin, token);

        if (isActive) {
            adminPin.progressBar.setVisibility(View.INVISIBLE);
            Intent intent = new Intent(adminPin.getApplicationContext(), Admin_homescreen.class);
            // Both branches clear the current task, so the back button cannot return to the PIN
            // screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            adminPin.startActivity(intent);
        } else {
            adminPin.progressBar.setVisibility(View.INVISIBLE);
            Intent intent = new Intent(adminPin, StudentBlockActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            adminPin.startActivity(intent);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // leave this empty
    }
}
