/*
 * Drives the admin home activity under Robolectric through its navigation drawer and checks what
 * each screen writes to or reads back from the database. The @Before method builds the whole
 * school tree as nested maps: three staff members with role flags, a staff list, and student
 * counts for classes 1–2, sections A–B. It writes the tree in one call, stores the sign-in in the
 * "school" preferences, then sets up the activity. Each test reaches a screen through open and
 * drives it with select, tap, pickTime and confirm. It checks the stored nodes through value and
 * the shown texts through Screens.visibleTexts.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import static in.talbedor.skoolbuddy.kolkata.unionChapel2.Jobs.db;
import static in.talbedor.skoolbuddy.kolkata.unionChapel2.Jobs.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.AdminContactFragment;
import unnamed.AdminProfileFragment;
import unnamed.AdminRoutineFragment;
import unnamed.AppState;
import unnamed.ClassTeacherFragment;
import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;
import unnamed.FieldListFragment;
import unnamed.NodeCountScreen2;
import unnamed.NodePublishFragment;
import unnamed.NotesFragment;
import unnamed.ParentInfoFragment2;
import unnamed.ParentRequestFragment;
import unnamed.StorageProvider;
import unnamed.StudentInfoFragment;
import unnamed.StudentInfoFragment3;
import unnamed.PowerLevelFragment;
import unnamed.ReadTimeFragment;
import unnamed.ReadTimeServer;
import unnamed.RoleAssignFragment;
import unnamed.RoutineFragment;
import unnamed.RoutineFragment2;
import unnamed.RoutinePublishFragment;
import unnamed.SchoolInfoFragment;
import unnamed.SchoolInfoFragment3;
import unnamed.SchoolInfoViewFragment;
import unnamed.SchoolStructureFragment;
import unnamed.TeacherFragment;

/** The admin's home: staff, roles, school information, routines and school time, from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class AdminStaffTest {

    /**
     * Root of the tree that put fills in before setUp writes it under "unionChapel"; JUnit makes a
     * new test object per method, so each test starts from an empty map.
     */
    private final Map<String, Object> school = new HashMap<>();
    /**
     * Kept beside the activity so pickTime can pause and stop the same home screen, then restart
     * and resume it around the picker.
     */
    private ActivityController<Admin_homescreen> controller;
    private Admin_homescreen home;

    /** The admin home as AdminPIN leaves it: admin A1 with every role, two staff members, two classes. */
    @Before
    public void signedInAdmin() {
        // Set before the activity and its spinners are built; it is cleared in the @After method
        // so it holds only for the current test.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // A static field, so it is reset here or a value set by one test would carry into the
        // next.
        AppState.timePickerMode = 0;
        // A1 gets true for every role in Jobs.ADMIN_ROLES while T1 and T2 get false, so a test
        // that flips one member's role can see the other stay false.
        staff("A1", "mita sen", true);
        staff("T1", "rina das", false);
        staff("T2", "amit roy", false);
        // The staff list holds only T1 and T2, under keys "0" and "1"; A1 is not in it.
        put("T1", "staff_list", "0");
        put("T2", "staff_list", "1");
        for (String cls : new String[] {"1", "2"}) {
            // Four leaves in all, e.g. student_count → 1 → A = 30, one for each class and section
            // pair.
            for (String sec : new String[] {"A", "B"}) put(30, "student_count", cls, sec);
        }
        // The whole tree in one write, replacing what earlier tests left.
        DatabaseProvider.getInstance().getReference().setValue(Collections.singletonMap("unionChapel", school));
        // commit() writes synchronously, so the preferences are in place before setup() creates
        // the activity that reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("school", Context.MODE_PRIVATE).edit()
                .putString("type", "r_admin").putString("ID", "A1").putString("studentname", "mita sen").commit();
        // setup() takes the activity through create, start and resume; idle() then runs the queued
        // work so each test starts from a settled screen.
        controller = Robolectric.buildActivity(Admin_homescreen.class).setup();
        home = controller.get();
        idle();
    }

    /**
     * Numbers come back as Long, which is why the asserts compare with 3L and 2L even where the
     * test wrote an int; an absent node compares equal to null.
     */
    private static Object value(DatabaseReference ref) {
        return Jobs.read(ref);
    }

    /** The home screen's live role listener outlives the test: it is dropped after each (see Jobs). */
    @After
    public void dropListenersAndDefaultSpinners() throws Exception {
        // Cleared first so the property does not leak even when dropping the listeners throws.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        Jobs.dropListeners();
    }

    /**
     * Walks every key but the last, creating an empty HashMap wherever one is missing, then stores
     * the value under the last key. For example, put(30, "student_count", "1", "A") creates
     * student_count and 1, then sets A. An existing non-map value on the way fails the cast with
     * ClassCastException, and an empty path fails on index -1.
     */
    @SuppressWarnings("unchecked")
    private void put(Object value, String... path) {
        Map<String, Object> node = school;
        for (int i = 0; i < path.length - 1; i++) {
            node = (Map<String, Object>) node.computeIfAbsent(path[i], k -> new HashMap<String, Object>());
        }
        node.put(path[path.length - 1], value);
    }

    /**
     * Writes one flag per role under r_admin/id/assign_role, all equal to roleValue, plus the
     * member's teacher_name.
     */
    private void staff(String id, String name, boolean roleValue) {
        for (String role : Jobs.ADMIN_ROLES) put(roleValue, "r_admin", id, "assign_role", role);
        put(name, "r_admin", id, "teacher_name");
    }

    /** A finger's tap on the middle of v, delivered to whatever the window shows there. */
    private void tap(View v) {
        // Coordinates are window-relative, so the touch lands where the view is drawn. For
        // example, a view at (100, 200) that is 80 by 40 is tapped at (140, 220).
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // Down and up go through the activity at the same point, 50 ms apart. Whatever view is on
        // top there receives them, unlike performClick, which skips hit testing.
        home.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        home.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Passes the menu item straight to the activity's selection handler rather than opening the
     * drawer. After idle it returns whatever fragment now sits in the nav host; a caller casting
     * to the wrong screen gets ClassCastException.
     */
    private Fragment open(int item) {
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(item));
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * Matches each adapter item with equals against a String. If no item matches, the selection is
     * left unchanged, and if several match, the last one wins.
     */
    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
        }
        idle();
    }

    /** Taps a time button, picks the time on Time_Picker_Activity and comes back to the routine screen. */
    private void pickTime(Button button, String hour, String minute, String period) {
        button.performClick();
        Intent picker = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Time_Picker_Activity.class.getName(), picker.getComponent().getClassName());
        // The home is paused and stopped as if the picker covered it. The picker is then built
        // from the captured intent so it receives the same extras.
        controller.pause().stop();
        Time_Picker_Activity activity = Robolectric.buildActivity(Time_Picker_Activity.class, picker).setup().get();
        select(activity.hour_spinner, hour);
        select(activity.minute_spinner, minute);
        select(activity.amPm_Spinner, period);
        // Done must finish the picker; restart and resume then bring the home back to the
        // foreground before idle runs its work.
        activity.done.performClick();
        assertTrue(activity.isFinishing());
        controller.restart().resume();
        idle();
    }

    @Test
    public void routineCreatedWithPickedTimesIsPublishedThenViewed() {
        RoutineFragment create = (RoutineFragment) open(R.id.create_routine);
        select(create.spinner_className, "2");
        select(create.spinner_sectionName, "B");
        select(create.spinner_dayOfWeek, "Mon");
        select(create.spinner_teacherName, "amit roy");
        select(create.spinner_periodNumber, "1");
        pickTime(create.btn_startTime, "09", "05", "AM");
        pickTime(create.btn_endTime, "09", "45", "AM");
        create.et_periodName.setText("Maths");
        create.btn_savePeriod.performClick();
        idle();
        // Reads the period saved for class 2, section B, Mon, period 1. The picked times are
        // stored as the spinner strings, hour and minute apart.
        Map<?, ?> period = (Map<?, ?>) value(db().child("routine").child("2").child("B").child("1").child("1"));
        assertEquals("09", period.get("start_hour"));
        assertEquals("05", period.get("start_minute"));
        assertEquals("45", period.get("end_minute"));
        assertEquals("T2", period.get("teacher_id"));
        // Saving also copies the same period map under the chosen teacher's own routine node.
        assertEquals(period, value(db().child("r_admin").child("T2").child("routine").child("1").child("1")));
        // period 2 goes to T1, then, picked again, to T2; a delete while T1 is picked removes T2's copy
        select(create.spinner_periodNumber, "2");
        select(create.spinner_teacherName, "rina das");
        create.btn_savePeriod.performClick();
        idle();
        // Selecting period 1 then 2 picks period 2 again before the teacher is changed back and
        // saved.
        select(create.spinner_periodNumber, "1");
        select(create.spinner_periodNumber, "2");
        select(create.spinner_teacherName, "amit roy");
        create.btn_savePeriod.performClick();
        idle();
        // Moving period 2 to T2 leaves no copy under T1.
        assertEquals(null, value(db().child("r_admin").child("T1").child("routine").child("1").child("2")));
        select(create.spinner_teacherName, "rina das");
        create.btn_deletePeriod.performClick();
        idle();
        confirm();
        assertEquals(null, value(db().child("r_admin").child("T2").child("routine").child("1").child("2")));

        RoutinePublishFragment publish = (RoutinePublishFragment) open(R.id.publish_routine);
        // Each publish button raises a dialog; confirm clicks Yes and lets the write finish.
        publish.publishTeacherButton.performClick();
        confirm();
        publish.publishAllButton.performClick();
        // Yes, then the page is left before the write is done
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RoutineFragment2 view = (RoutineFragment2) open(R.id.routine_view);
        // Both flags are asserted after the routine view is opened, so the all-publish write
        // started by Yes must still complete once its page is gone.
        assertEquals(true, value(db().child("routine_status").child("teacher_publish")));
        assertEquals(true, value(db().child("routine_status").child("all_publish")));

        select(view.gradeSpinner, "2");
        select(view.classSpinner, "B");
        select(view.daySpinner, "Mon");
        // A single row, because period 2 was deleted and only period 1 is left for Mon.
        assertEquals(1, view.routineContainer.getChildCount());
        // The row reads period number, start and end joined by a newline, the name in lower case
        // ("Maths" is shown as "maths"), and the teacher's name with the id in parentheses.
        assertEquals("[1, 09:05 AM\n09:45 AM, maths\namit roy(T2)]",
                Screens.visibleTexts(view.routineContainer).toString());
    }

    @Test
    public void staffRolesSwitchPerMemberAndThePowerLevelPageSaves() {
        // Stored before the page opens, so the power level page has to show level 2 for T2.
        db().child("r_admin").child("T2").child("power_level_flag").child("attendance_level_flag").setValue(2);
        RoleAssignFragment roles = (RoleAssignFragment) open(R.id.admin_staff_role);
        // Choosing T2 in the first spinner moves the second spinner to T2 as well.
        select(roles.adminSpinner, "T2");
        assertEquals("T2", roles.secondarySpinner.getSelectedItem());
        // The switch writes only T2's Assign Role flag; T1 keeps the false it was seeded with.
        roles.assignRoleSwitch.performClick();
        idle();
        assertEquals(true, value(db().child("r_admin").child("T2").child("assign_role").child("Assign Role")));
        assertEquals(false, value(db().child("r_admin").child("T1").child("assign_role").child("Assign Role")));

        // Next replaces the page with the power level screen, which is found by its "advance" tag
        // rather than by the nav host.
        roles.nextButton.performClick();
        idle();
        PowerLevelFragment level = (PowerLevelFragment) home.getSupportFragmentManager().findFragmentByTag("advance");
        assertTrue(level.radioLevel2.isChecked());
        // Tapped through the window, so these checks include the radio button and the save button
        // being the views actually under the touch.
        tap(level.radioLevel3);
        tap(level.saveButton);
        // Saving writes the level as 3 and leaves T2's other role flags as seeded.
        assertEquals(3L, value(db().child("r_admin").child("T2").child("power_level_flag").child("attendance_level_flag")));
        assertEquals(false, value(db().child("r_admin").child("T2").child("assign_role").child("New | Change | Reset")));
    }

    @Test
    public void aTapOnAListedStaffMemberActivatesThemAndLetsThemIn() {
        TeacherFragment list = (TeacherFragment) open(R.id.admin_activate_staff);
        // Two rows, matching the two staff_list entries; A1, though it has an r_admin record, is
        // not listed.
        assertEquals(2, list.listView.getCount());
        // The row is found by name, so the test holds whatever order the list shows.
        int amit = list.teacherNames.indexOf("amit roy");
        list.listView.performItemClick(list.listView.getChildAt(amit), amit, amit);
        idle();
        // Only the tapped member gets the flag; T1 has no node at all, so the read is null, not
        // false.
        assertEquals(true, value(db().child("r_admin").child("T2").child("staff_active_flag")));
        assertEquals(null, value(db().child("r_admin").child("T1").child("staff_active_flag")));

        // Changing the preference ID to T2 makes AdminPIN check T2's stored pin, a number here.
        db().child("r_admin").child("T2").child("admin_pin").setValue(4321);
        RuntimeEnvironment.getApplication().getSharedPreferences("school", Context.MODE_PRIVATE).edit()
                .putString("ID", "T2").commit();
        AdminPIN pin = Robolectric.buildActivity(AdminPIN.class).setup().get();
        pin.first_digit.setText("4");
        pin.second_digit.setText("3");
        pin.third_digit.setText("2");
        // No button is pressed: filling the fourth digit, then idle, is enough for AdminPIN to
        // start the admin home.
        pin.fourth_digit.setText("1");
        idle();
        assertEquals(Admin_homescreen.class,
                Shadows.shadowOf(Shadows.shadowOf(pin).getNextStartedActivity()).getIntentClass());
    }

    @Test
    public void schoolTimeListsTheSlotsTheTimeServerHolds() throws Exception {
        ReadTimeServer server = new ReadTimeServer();
        server.addRow("1", "9", "14.5", "school", "Monday");
        server.addRow("2", "7.5", "11", "school", "Saturday");
        // The time screen reads the server address from this property, so it must be set before
        // open is called.
        System.setProperty("skoolbuddy.readtime.url", server.url());
        try {
            ReadTimeFragment time = (ReadTimeFragment) open(R.id.admin_time);
            // The rows arrive off the main thread. The loop polls every 20 ms, up to 250 times
            // (about five seconds), until the sixth slot is filled.
            for (int i = 0; i < 250 && time.timeStartView6.getText().length() == 0; i++) {
                Thread.sleep(20);
                idle();
            }
            // Hours are decimals on a 12-hour clock: "9" shows as "9.0 A.M." and "14.5" as "2.5
            // P.M.". The second row fills the sixth slot.
            assertEquals("9.0 A.M.", time.timeStartView1.getText().toString());
            assertEquals("2.5 P.M.", time.timeEndView1.getText().toString());
            assertEquals("7.5 A.M.", time.timeStartView6.getText().toString());
            assertEquals("11.0 A.M.", time.timeEndView6.getText().toString());
            assertEquals(View.GONE, time.loadingBar.getVisibility());
        } finally {
            System.clearProperty("skoolbuddy.readtime.url");
            server.stop();
        }
    }

    @Test
    public void helplineTakesATenDigitNumberOnly() {
        db().child("school_contact_no").child("phone1").setValue("03322334455");
        AdminContactFragment helpline = (AdminContactFragment) open(R.id.helpline_number);
        // The stored number is loaded into the input when the page opens.
        assertEquals("03322334455", helpline.phoneInput.getText().toString());
        // Five digits are refused with a toast and no confirmation dialog. Ten digits raise the
        // dialog, and only Yes stores the new number as a string.
        helpline.phoneInput.setText("98765");
        helpline.submitButton.performClick();
        idle();
        assertEquals("Please enter a valid phone number.", ShadowToast.getTextOfLatestToast());
        helpline.phoneInput.setText("9876543210");
        helpline.submitButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("9876543210", value(db().child("school_contact_no").child("phone1")));
    }

    @Test
    public void assignsAClassTeacher() {
        ClassTeacherFragment assign = (ClassTeacherFragment) open(R.id.admin_assign_classtecaher);
        select(assign.classSpinner, "2");
        select(assign.sectionSpinner, "B");
        // The name spinner shows names with the first letter capitalised. Picking one moves the id
        // spinner to that member, T2.
        select(assign.nameSpinner, "Amit roy");
        assertEquals("T2", assign.idSpinner.getSelectedItem());
        assign.saveButton.performClick();
        idle();
        Map<String, Object> teacher = new HashMap<>();
        teacher.put("id", "T2");
        teacher.put("name", "Amit roy");
        // The class teacher is stored under class and section as a map holding only id and name.
        assertEquals(teacher, value(db().child("class_teacher").child("2").child("B")));
    }

    /**
     * Clicks Yes on the most recent alert dialog, then lets the resulting work run; it fails with
     * NullPointerException if no dialog has been shown.
     */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String latestMessage() {
        return Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void schoolInformationIsCreatedFilledInPublishedAndViewed() {
        SchoolInfoFragment3 create = (SchoolInfoFragment3) open(R.id.create_school_info);
        // Two clicks add two fields, but only the first gets a heading, so saving warns that some
        // fields are empty and still stores the heading under key "1".
        create.addButton.performClick();
        create.addButton.performClick();
        create.headingInputs.get(0).setText("Principal");
        create.saveButton.performClick();
        idle();
        assertEquals("Some fields were saved empty. All users see the fields as they are saved.", latestMessage());
        assertEquals("Principal", value(db().child("school_info_data").child("school_info").child("1").child("heading")));

        SchoolInfoFragment input = (SchoolInfoFragment) open(R.id.Input);
        assertEquals(2, input.valueInputs.size());
        // Fills whichever value input sits beside the label "1", since the test does not rely on
        // the order the fields are listed in.
        input.valueInputs.get(input.labelViews.get(0).getText().equals("1") ? 0 : 1).setText("Dr. Sen");
        input.saveButton.performClick();
        idle();
        assertEquals("Dr. Sen", value(db().child("school_info_data").child("school_info").child("1").child("value")));

        SchoolStructureFragment publish = (SchoolStructureFragment) open(R.id.publish_school_info);
        publish.publishReviewButton.performClick();
        confirm();
        publish.publishAllButton.performClick();
        confirm();
        // The total is 2: the field left empty still counts once all is published.
        assertEquals(2L, value(db().child("school_info_data").child("school_info_status").child("total_node_all_publish")));

        SchoolInfoViewFragment view = (SchoolInfoViewFragment) open(R.id.School_info_view);
        List<String> shown = Screens.visibleTexts(view.containerLayout);
        assertTrue(shown.toString(), shown.contains("Principal") && shown.contains("Dr. Sen"));
    }

    @Test
    public void parentInformationIsCreatedViewedAndPublished() {
        FieldListFragment create = (FieldListFragment) open(R.id.createStructureParentinfo);
        create.addButton.performClick();
        // A single field is added and named. Its heading is stored under key "1", so the
        // all-publish total below is 1.
        create.valueInputs.get(0).setText("Father's name");
        create.submitButton.performClick();
        idle();
        assertEquals("Father's name", value(db().child("parent_info_data").child("parent_info").child("1").child("heading")));

        NodeCountScreen2 view = (NodeCountScreen2) open(R.id.parentinfo_view_structure);
        assertTrue(Screens.visibleTexts(view.containerLayout).toString().contains("Father's name"));

        ParentInfoFragment2 publish = (ParentInfoFragment2) open(R.id.parentinfo_publish);
        publish.publishAdminButton.performClick();
        confirm();
        publish.publishAllButton.performClick();
        confirm();
        assertEquals(1L, value(db().child("parent_info_data").child("parent_info_status").child("total_node_all_publish")));
    }

    @Test
    public void studentInformationIsCreatedViewedAndPublished() {
        StudentInfoFragment create = (StudentInfoFragment) open(R.id.create_studentinfo);
        create.addButton.performClick();
        // A single field again; its heading is what the view screen must show and the count the
        // publish screen must reach.
        create.editTexts.get(0).setText("Blood group");
        create.saveButton.performClick();
        idle();
        assertEquals("Blood group", value(db().child("student_info_data").child("student_info").child("1").child("heading")));

        StudentInfoFragment3 view = (StudentInfoFragment3) open(R.id.view_studentinfo);
        assertTrue(Screens.visibleTexts(view.containerLayout).toString().contains("Blood group"));

        NodePublishFragment publish = (NodePublishFragment) open(R.id.publish_studentinfo);
        publish.adminPublishButton.performClick();
        confirm();
        publish.allPublishButton.performClick();
        confirm();
        assertEquals(1L, value(db().child("student_info_data").child("student_info_status").child("total_node_all_publish")));
    }

    @Test
    public void profileAndTimetableShowTheSignedInAdmin() {
        // A period stored directly under A1's routine, with keys 2 and 3, so the timetable has
        // something of the admin's own to show.
        Map<String, Object> period = new HashMap<>();
        period.put("period_name", "history");
        period.put("start_hour", "10");
        period.put("start_minute", "00");
        period.put("start_period", "AM");
        period.put("end_hour", "10");
        period.put("end_minute", "40");
        period.put("end_period", "AM");
        period.put("cl", "2");
        period.put("section", "B");
        period.put("teacher_id", "A1");
        period.put("teacher_name", "mita sen");
        db().child("r_admin").child("A1").child("routine").child("2").child("3").setValue(period);

        AdminProfileFragment profile = (AdminProfileFragment) open(R.id.admin_my_profile);
        // The profile capitalises each word of the stored name, and the id line ends with the id
        // after its label text.
        assertEquals("Mita Sen", profile.nameText.getText().toString());
        assertTrue(profile.idText.getText().toString().endsWith("A1"));

        AdminRoutineFragment timetable = (AdminRoutineFragment) open(R.id.My_time_table);
        String shown = Screens.visibleTexts(timetable.routineContainer).toString();
        // The timetable shows the period name capitalised ("history" becomes "History") and the
        // start as hour:minute and period.
        assertTrue(shown, shown.contains("History") && shown.contains("10:00 AM"));
    }

    @Test
    public void payFeeWritesTheNotesFileAndBothStoreLinksOpenTheStore() throws Exception {
        // The pin and the location preference are both set before the page opens, because opening
        // it writes the notes file at once.
        db().child("r_admin").child("A1").child("pin").setValue("2468");
        RuntimeEnvironment.getApplication().getSharedPreferences("school", Context.MODE_PRIVATE).edit()
                .putString("location", "kolkata").commit();
        NotesFragment fee = (NotesFragment) open(R.id.pay_fee);
        File notes = new File(Environment.getExternalStorageDirectory(), "Notes/MyFile.txt");
        // The file holds pin, id, location and name on separate lines, followed by two fixed
        // lines.
        assertEquals("2468\nA1\nkolkata\nmita sen\na\n14", new String(Files.readAllBytes(notes.toPath()), "UTF-8"));
        // The billing button starts a store intent, and the test reads the URI it carries.
        fee.billingButton.performClick();
        assertEquals("market://details?id=in.skoolbuddy.skoolbuddybilling",
                Shadows.shadowOf(home).getNextStartedActivity().getDataString());

        // The update item starts the store page for this app's own package and also finishes the
        // home activity.
        open(R.id.app_update);
        assertEquals("market://details?id=in.talbedor.skoolbuddy.kolkata.unionChapel2",
                Shadows.shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(home.isFinishing());
    }

    /** A parent's request as the parent screens leave it: its JSON file in storage, its key under the admin. */
    private static void parentRequest(String key, String message, String sender) throws Exception {
        // The request body is a JSON file in the cache directory, uploaded to storage under
        // parent_request as key.json. The same key is flagged true under A1 so the admin screen
        // finds it.
        File json = new File(RuntimeEnvironment.getApplication().getCacheDir(), key + ".json");
        Files.write(json.toPath(), ("{\"event_date\":\"20-12-2026\",\"message\":\"" + message + "\",\"message_type\":3,"
                + "\"no_of_attachment\":0,\"send_date\":\"15-12-2026\",\"send_to\":\"Admin\",\"sender\":\"" + sender
                + "\"}").getBytes("UTF-8"));
        StorageProvider.getInstance().getReference().child("unionChapel").child("parent_request").child(key + ".json")
                .putFile(Uri.fromFile(json));
        db().child("r_admin").child("A1").child("parent_request").child(key).setValue(true);
    }

    @Test
    public void parentRequestsAreListedAsCards() throws Exception {
        parentRequest("R1", "Leave on Friday", "rahul ghosh");
        parentRequest("R2", "Bus stop change", "anita paul");
        ParentRequestFragment requests = (ParentRequestFragment) open(R.id.admin_parentrequest);
        String shown = Screens.visibleTexts(requests.listLayout).toString();
        // The first card shows the message, the event date with its label, the capitalised sender
        // and the recipient.
        assertTrue(shown, shown.contains("Leave on Friday") && shown.contains("Event Date :20-12-2026"));
        assertTrue(shown, shown.contains("Send By:\nRahul Ghosh") && shown.contains("Admin"));
        ((ScrollView) requests.listLayout.getParent()).fullScroll(View.FOCUS_DOWN);
        shown = Screens.visibleTexts(requests.listLayout).toString();
        assertTrue(shown, shown.contains("Bus stop change"));
    }
}
