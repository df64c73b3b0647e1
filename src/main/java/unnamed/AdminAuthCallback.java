package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_authentication;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;

public class AdminAuthCallback implements nd1 {
    public final Admin_authentication adminAuth;

    public AdminAuthCallback(Admin_authentication adminAuth) {
        this.adminAuth = adminAuth;
    }

    @Override
    public void b(vc1 dataSnapshot) {
        vc1$a children = (vc1$a) dataSnapshot.c();
        vc1$a$a it = new vc1$a$a(children);
        boolean flag = false;
        while (it.hasNext()) {
            vc1 snapshot = (vc1) it.next();
            String name = snapshot.e();
            long code = ai1.b(snapshot.a("admin_pin").a.c.getValue(), Long.class).longValue();
            if (name.equals(adminAuth.studentName) && code == adminAuth.adminCode.intValue()) {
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
    public void a(wc1 databaseError) {
    }
}
