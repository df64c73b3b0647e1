package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.EmergencyCall_d1_ConnectCall;

public class EmergencyCallListener implements nd1 {
    public final EmergencyCall_d1_ConnectCall dialog;

    public EmergencyCallListener(EmergencyCall_d1_ConnectCall emergencyCall_d1_connectCall) {
        this.dialog = emergencyCall_d1_connectCall;
    }

    @Override
    public void b(vc1 dataSnapshot) {
        this.dialog.phoneNumberTwo = (String) dataSnapshot.f();
        if (this.dialog.getBaseContext() != null) {
            this.dialog.callButtonTwo.setText(this.dialog.phoneNumberTwo);
            ViewUtils.hideProgress(this.dialog.progressBar, this.dialog);
        }
    }

    @Override
    public void a(wc1 databaseError) {
    }
}
