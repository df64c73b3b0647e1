package unnamed;

import android.view.View;
import android.widget.Toast;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Teacher_authentication;

/// <summary>
/// TeacherAuthListener — handles teacher login authentication.
///
/// Checks the entered teacher name and password against each child of the snapshot.
/// </summary>
public class TeacherAuthListener implements nd1 {
    public final Teacher_authentication activity;

    public TeacherAuthListener(Teacher_authentication activity) {
        this.activity = activity;
    }

    @Override
    public void b(vc1 dataSnapshot) {
        vc1$a children = (vc1$a) dataSnapshot.c();
        vc1$a$a iterator = new vc1$a$a(children);
        while (iterator.hasNext()) {
            vc1 snapshot = (vc1) iterator.next();
            snapshot.e();
            Boolean isHeadmaster = ai1.b(snapshot.a("flag").a.c.getValue(), Boolean.class);
            String teacherName = ai1.b(snapshot.a("teacher_email").a.c.getValue(), String.class);
            String teacherPass = "";
            if (snapshot.h("teacher_password")) {
                teacherPass = ai1.b(snapshot.a("teacher_password").a.c.getValue(), String.class);
            }
            String dbName = ai1.b(snapshot.a("teacher_name").a.c.getValue(), String.class);
            if ((dbName.equals(activity.teacherName)) && (!(isHeadmaster)) && (teacherPass.equals(activity.password))) {
                /// Valid teacher — authenticate
                Teacher_authentication activity = this.activity;
                bd1.a().b().f("defaultauthentication").b(new DefaultAuthListener(activity));
                activity.progressBar.setVisibility(View.INVISIBLE);
                return;
            }
        } 
        /// No matching teacher found
        activity.progressBar.setVisibility(View.INVISIBLE);
        Toast.makeText(activity.getApplicationContext(), "Error3(10060): \nUnauthorized access", Toast.LENGTH_SHORT).show();
        activity.continueButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(wc1 databaseError) {
    }
}
