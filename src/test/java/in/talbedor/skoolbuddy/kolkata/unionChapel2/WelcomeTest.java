/*
 * Drives Welcome through Robolectric as the launcher would and checks where it goes. startAs
 * writes the "school" preferences, starts the activity, calls Jobs.idle() and reads the next
 * started activity. publishVersionCode writes a version code into the shared in-memory database.
 * In the first test, teacher and student start with no code published, and parent and admin start
 * after a code of 1.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.Context;
import android.view.View;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.classes.TeacherPIN;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import unnamed.DatabaseProvider;

/** The app's start: the launcher intent opens Welcome, which routes by the stored user type. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    /**
     * Builds Welcome with the launcher intent and returns it after setup(), which runs create
     * through resume in one call.
     */
    private Welcome start() {
        Application app = RuntimeEnvironment.getApplication();
        // The storage permissions are granted before the activity is built, so they hold when its
        // lifecycle runs.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return (Welcome) Robolectric.buildActivity(Welcome.class, launch).setup().get();
    }

    /** Stores a signed-up user as the registration screens do, starts the app, and gives the screen it opens. */
    private Class<?> startAs(String type) {
        // commit() writes synchronously, so the type, ID and location are stored before start()
        // reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("school", Context.MODE_PRIVATE).edit()
                .putString("type", type).putString("ID", "7").putString("location", "secret").commit();
        start();
        // Jobs.idle() runs between start() and the read below, so whatever it runs has started its
        // activity by then.
        Jobs.idle();
        // getNextStartedActivity removes the intent it returns, so each startAs call sees only the
        // activity its own launch opened; null means Welcome started nothing.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : Shadows.shadowOf(next).getIntentClass();
    }

    private static void publishVersionCode(int code) {
        // Writes to app_info/14/code in the database that DatabaseProvider.getInstance() returns.
        DatabaseProvider.getInstance().getReference().child("app_info").child("14").child("code").setValue(code);
    }

    @Test
    public void routesAStoredUserToTheirPinScreen() {
        assertEquals(TeacherPIN.class, startAs("r_teacher"));
        assertEquals(StudentPIN2.class, startAs("r_student"));
        // Published after the teacher and student checks, so those two run with no code stored,
        // and the parent and admin checks run with a code of 1.
        publishVersionCode(1);
        assertEquals(ParentPIN.class, startAs("r_parent"));
        assertEquals(AdminPIN.class, startAs("r_admin"));
    }

    @Test
    public void aNewerPublishedVersionOpensTheUpdateScreenInstead() {
        publishVersionCode(2);
        // With a published code of 2, a stored parent is sent to UpdateActivity, not ParentPIN.
        assertEquals(UpdateActivity.class, startAs("r_parent"));
    }

    @Test
    public void withNothingStoredShowsTheRoleChoice() {
        // No preferences are written first, so Welcome starts with no stored type.
        Welcome welcome = start();
        assertEquals(View.VISIBLE, welcome.parentButton.getVisibility());
        assertEquals(View.VISIBLE, welcome.adminButton.getVisibility());
        assertEquals(View.VISIBLE, welcome.adminRegisterButton.getVisibility());
        assertEquals(View.VISIBLE, welcome.studentButton.getVisibility());
        // The student button is shown but disabled, while the parent button is shown and enabled.
        assertFalse(welcome.studentButton.isEnabled());
        assertTrue(welcome.parentButton.isEnabled());
    }
}
