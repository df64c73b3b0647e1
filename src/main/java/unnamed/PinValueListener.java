package unnamed;

import android.widget.Toast;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.AdminPIN;

/**
 * Compares the PIN typed on AdminPIN with admin_pin under unionChapel/r_admin/<ID>. A match goes
 * on to fetch the device token (AdminPIN.sendToken); otherwise the boxes are cleared for another
 * try.
 */
public class PinValueListener implements ValueListener {
    public final AdminPIN adminPin;

    public PinValueListener(AdminPIN adminPin) {
        this.adminPin = adminPin;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Long storedPin = snapshot.child("admin_pin").getValue(Long.class);
        if (storedPin != null && storedPin.longValue() == adminPin.pin_value) {
            AdminPIN.sendToken(adminPin, adminPin.studentId);
            return;
        }
        ViewUtils.hideProgress(adminPin.progressBar, adminPin);
        adminPin.pin_text = "";
        adminPin.first_digit.setText("");
        adminPin.second_digit.setText("");
        adminPin.third_digit.setText("");
        adminPin.fourth_digit.setText("");
        adminPin.first_digit.requestFocus();
        Toast.makeText(adminPin.getApplicationContext(), "PIN not match!!!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        ViewUtils.hideProgress(adminPin.progressBar, adminPin);
    }
}
