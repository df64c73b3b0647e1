/*
 * Reads a phone number string from the snapshot into the activity's phoneNumberTwo, then shows it
 * on callButtonTwo and hides the progress bar.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.EmergencyCall_d1_ConnectCall;

public class EmergencyCallListener implements ValueListener {
    public final EmergencyCall_d1_ConnectCall dialog;

    public EmergencyCallListener(EmergencyCall_d1_ConnectCall emergencyCall_d1_connectCall) {
        this.dialog = emergencyCall_d1_connectCall;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        this.dialog.phoneNumberTwo = (String) dataSnapshot.getValue();
        // The number is stored even when the context is gone; only the UI update is skipped.
        if (this.dialog.getBaseContext() != null) {
            this.dialog.callButtonTwo.setText(this.dialog.phoneNumberTwo);
            ViewUtils.hideProgress(this.dialog.progressBar, this.dialog);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
