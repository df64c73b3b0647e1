package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The app's start: the launcher intent opens Welcome, which routes by the stored user type. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    private Welcome start() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return (Welcome) Robolectric.buildActivity(Welcome.class, launch).setup().get();
    }

    @Test
    public void withNothingStoredShowsTheRoleChoice() {
        Welcome welcome = start();
        assertEquals(View.VISIBLE, welcome.parentButton.getVisibility());
        assertEquals(View.VISIBLE, welcome.adminButton.getVisibility());
        assertEquals(View.VISIBLE, welcome.adminRegisterButton.getVisibility());
        assertEquals(View.VISIBLE, welcome.studentButton.getVisibility());
        assertFalse(welcome.studentButton.isEnabled());
        assertTrue(welcome.parentButton.isEnabled());
    }
}
