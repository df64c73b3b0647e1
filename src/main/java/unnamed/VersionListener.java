package unnamed;

import android.content.Intent;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.AdminPIN;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.ParentPIN;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Welcome;

/**
 * Reads the newest version code kept under app_info for this app (its code, name and link, the
 * node RegistrationCallback reads too). When it is newer than the
 * installed one the update screen opens; otherwise the signed-in user goes on to the PIN screen
 * (request type 1: admin, 2: parent).
 */
public class VersionListener implements ValueListener {
    public final Welcome welcome;
    public final int versionCode;
    public final String versionName;
    public final int requestType;

    public VersionListener(Welcome welcome, int versionCode, String versionName, int requestType) {
        this.welcome = welcome;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.requestType = requestType;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Object latest = snapshot.child("code").getValue();
        if (latest != null && Integer.parseInt(String.valueOf(latest).trim()) > versionCode) {
            Welcome.openUpdateScreen(welcome);
            return;
        }
        if (welcome.isFinishing()) {
            return;
        }
        ViewUtils.hideProgress(welcome.progressBar, welcome);
        Intent intent = new Intent(welcome, requestType == 1 ? AdminPIN.class : ParentPIN.class);
        welcome.finish();
        welcome.startActivity(intent);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        if (!welcome.isFinishing()) {
            ViewUtils.hideProgress(welcome.progressBar, welcome);
        }
    }
}
