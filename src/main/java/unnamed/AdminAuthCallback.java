/*
 * Checks an entered admin PIN against a database snapshot. Each child's key is compared with
 * adminAuth.studentName and its admin_pin with adminAuth.adminCode. A match hides the progress bar
 * and starts HomeScreen, no match shows a toast, and a cancelled read hides the bar and shows a
 * different toast.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_authentication;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;

public class AdminAuthCallback implements ValueListener {
    public final Admin_authentication adminAuth;

    public AdminAuthCallback(Admin_authentication adminAuth) {
        this.adminAuth = adminAuth;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        SnapshotChildren children = dataSnapshot.getChildren();
        SnapshotChildIterator it = new SnapshotChildIterator(children);
        // Set by any matching child. The loop keeps scanning after a match, so the flag only
        // decides whether the failure toast appears.
        boolean flag = false;
        while (it.hasNext()) {
            DataSnapshot snapshot = it.next();
            String name = snapshot.getKey();
            Long code = snapshot.child("admin_pin").getValue(Long.class);
            // A child without admin_pin yields null and is skipped. Otherwise the Long is compared
            // numerically, so a stored 4321 matches an adminCode of 4321.
            if (name.equals(adminAuth.studentName) && code != null && code == adminAuth.adminCode.intValue()) {
                adminAuth.progressBar.setVisibility(View.INVISIBLE);
                flag = true;
                Intent i = new Intent(adminAuth.getApplicationContext(), HomeScreen.class);
                adminAuth.startActivity(i);
            }
        }
        if (!flag) {
            adminAuth.progressBar.setVisibility(View.INVISIBLE);
            Toast.makeText(adminAuth.getApplicationContext(), "PIN not mathch!!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        adminAuth.progressBar.setVisibility(View.INVISIBLE);
        Toast.makeText(adminAuth.getApplicationContext(), "Unable to verify PIN", Toast.LENGTH_SHORT).show();
    }
}
