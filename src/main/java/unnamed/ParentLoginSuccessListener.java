package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.ParentPIN;

/**
 * PIN accepted: when the parent's student record exists, the login is recorded
 * (ParentPIN.recordLogin); otherwise the parent is told the student was not found.
 */
public class ParentLoginSuccessListener implements ValueListener {
    public final ParentPIN pinScreen;

    public ParentLoginSuccessListener(ParentPIN pinScreen) {
        this.pinScreen = pinScreen;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.exists()) {
            ParentPIN.recordLogin(pinScreen);
        } else if (!pinScreen.isFinishing()) {
            ViewUtils.hideProgress(pinScreen.progressBar, pinScreen);
            ViewUtils.showMessage(pinScreen, pinScreen.getString(R.string.app_name), "Student Not Found");
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        if (!pinScreen.isFinishing()) {
            ViewUtils.hideProgress(pinScreen.progressBar, pinScreen);
        }
    }
}
