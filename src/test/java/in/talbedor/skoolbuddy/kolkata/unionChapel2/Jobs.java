package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import java.lang.reflect.Field;
import java.util.List;
import org.robolectric.Shadows;
import unnamed.DataSnapshot;
import unnamed.DatabaseError;
import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;
import unnamed.DatabaseRepo;
import unnamed.ValueListener;

/** Test helpers the test classes share: the main looper, a click, a page shown alone, the stand-in database and the admin roles. */
final class Jobs {
    private Jobs() {}

    /** Every role an admin can be given (assign_role/<role>); the drawer shows an item for each one set. */
    static final String[] ADMIN_ROLES = {"New | Change | Reset", "Student Status", "Student Summery",
            "Student Profile", "Emargency Call", "Student Details", "Announcement", "Class Work",
            "Class Test Notice", "Exam Notice", "Upload Result", "Upload Answer Sheet", "Deactivate Student",
            "Staff Attendance", "Staff Status", "Staff Summery", "Assign Role", "Assign Class Teacher",
            "Activate Staff", "School Info Create Structure", "School Info Input", "School Info View",
            "School Info Publish", "Routine_Create", "Routine_Publish", "Routine_View", "StudentInfo_Create",
            "StudentInfo_View", "StudentInfo_Publish", "ParentInfo_Create", "ParentInfo_View",
            "ParentInfo_Publish", "Teacher_Show_Request", "Helpline Number", "Admin_My_Profile",
            "my_time_table", "Reset_Parent"};

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks view and runs what the click posted; true if a listener took the click. */
    static boolean click(View view) {
        boolean taken = view.performClick();
        idle();
        return taken;
    }

    /** The school's node (unionChapel) of the stand-in database, or the path below it. */
    static DatabaseReference db(String... path) {
        DatabaseReference ref = DatabaseProvider.getInstance().getReference().child("unionChapel");
        for (String p : path) ref = ref.child(p);
        return ref;
    }

    /** What the stand-in database holds at ref, read once as the app reads it. */
    static Object read(DatabaseReference ref) {
        final Object[] out = new Object[1];
        ref.addListenerForSingleValueEvent(new ValueListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { out[0] = snapshot.getValue(); }
            @Override public void onCancelled(DatabaseError error) {}
        });
        idle();
        return out[0];
    }

    /** What the host's content area (hostFrame's parent) shows is the page's texts alone. */
    static void showsAlone(Fragment page, int hostFrame) {
        View content = (View) page.getActivity().findViewById(hostFrame).getParent();
        assertEquals(Screens.visibleTexts(page.getView()), Screens.visibleTexts(content));
    }

    static void clearDatabase() {
        DatabaseProvider.getInstance().getReference().setValue(null);
    }

    /**
     * Admin_homescreen never takes back its live read of the roles, which throws on a cleared
     * database: the stand-in database forgets every listener, so no later clearing reaches a home
     * screen of an earlier test.
     */
    static void dropListeners() throws ReflectiveOperationException {
        DatabaseRepo repo = DatabaseProvider.getInstance().getReference().repo;
        Field registrations = DatabaseRepo.class.getDeclaredField("registrations");
        registrations.setAccessible(true);
        synchronized (repo) {
            ((List<?>) registrations.get(repo)).clear();
        }
    }
}
