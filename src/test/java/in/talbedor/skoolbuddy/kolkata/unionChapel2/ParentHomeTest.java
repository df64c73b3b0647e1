/*
 * Drives HomeScreen as a parent or a teacher under Robolectric and checks the results in the
 * in-process database, the "school" shared prefs, the started intents and the fragment containers.
 * Before each test, seed empties the database and the static AppState selections, then stores one
 * parent with two children (class 5 A roll 12, class 7 B roll 3), the class and section lists and
 * three student records. Each test then calls startAs, which writes the prefs that registration
 * leaves and builds the activity. The test opens pages through the drawer handler, taps list rows,
 * fills fields or confirms a dialog, then reads the stored values back with value.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import static in.talbedor.skoolbuddy.kolkata.unionChapel2.Jobs.db;
import static in.talbedor.skoolbuddy.kolkata.unionChapel2.Jobs.idle;
import static in.talbedor.skoolbuddy.kolkata.unionChapel2.Jobs.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.classes.SchoolEmergencyCall;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.AddChildFragment;
import unnamed.AppState;
import unnamed.ClassTeacherRequestFragment;
import unnamed.DatabaseProvider;
import unnamed.NodeCountScreen;
import unnamed.ParentInfoFragment;
import unnamed.ProgressFragment;
import unnamed.SectionListFragment2;
import unnamed.StudentInfoFragment2;
import unnamed.StudentProfileFragment;
import unnamed.SwitchChildFragment;

/** The parent's and teacher's home (HomeScreen): children, profiles, contacts. */
@RunWith(RobolectricTestRunner.class)
public class ParentHomeTest {
    /**
     * Serves as the parent's prefs ID, as the suffix of the record key p_<PARENT> and as the
     * seeded phone1. A phone edit can therefore be spotted by its change away from this value.
     */
    private static final String PARENT = "9830011111";
    private HomeScreen home;

    /**
     * Pairs the arguments as key, value, key, value; each key must be a String. With an odd count,
     * the last key reads kv[i + 1] past the end and throws. A repeated key keeps its last value.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Reads once below the school node, so it returns null where nothing is stored. Tests use that
     * to prove a write landed at one path and not at another.
     */
    private static Object value(String... path) {
        return read(db(path));
    }

    @Before
    public void seed() {
        // The database and the AppState lists outlive a single test (the lists are static), so
        // both are reset before any seeding, or data from an earlier test would show up here.
        Jobs.clearDatabase();
        AppState.selectedClasses.clear();
        AppState.selectedSections.clear();
        AppState.selectedStudents.clear();
        AppState.classList.clear();
        AppState.selectedKeys.clear();
        // The children sit under child_0 and child_1. The add-child test therefore expects a new
        // child to take the next key, child_2.
        db("r_parent", "p_" + PARENT).setValue(map("guardian_name", "anita das", "phone1", "9830011111",
                "phone2", "9830022222", "pin", 1234L, "child_id", map(
                        "child_0", map("StudentID", "s_5_A_12", "name", "rahul das"),
                        "child_1", map("StudentID", "s_7_B_3", "name", "priya das"))));
        db("class_list").setValue(map("5", "5", "7", "7"));
        db("section_list").setValue(map("5", map("A", "A", "B", "B"), "7", map("B", "B")));
        // Counts per class and section: class 5 has A (2) and B (1), class 7 has B (1). The
        // teacher flows expect two classes and, for class 5, two sections.
        db("student_count").setValue(map("5", map("A", 2L, "B", 1L), "7", map("B", 1L)));
        // Only 5/A has a student list, with rolls 12 and 14. The classmates and contact-teacher
        // tests count these two.
        db("student_list", "5", "A").setValue(map("r12", "s_5_A_12", "r14", "s_5_A_14"));
        // Both children carry the parent's two phones. The profile and emergency-number tests
        // check that a parent edit reaches each child's record.
        db("r_student", "5", "A", "s_5_A_12").setValue(map("name", "rahul das", "roll", 12L, "phone1", "9830011111", "phone2", "9830022222"));
        db("r_student", "5", "A", "s_5_A_14").setValue(map("name", "mita das", "roll", 14L, "phone1", "9830033333", "phone2", ""));
        db("r_student", "7", "B", "s_7_B_3").setValue(map("name", "priya das", "roll", 3L, "phone1", "9830011111", "phone2", "9830022222"));
    }

    /** Starts HomeScreen with the prefs that parent or teacher registration leaves. */
    private HomeScreen startAs(String type) {
        // clear() comes first so that a second startAs in the same test leaves no keys from the
        // first. Otherwise a teacher run would still hold the parent's class, section and roll.
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("school", Context.MODE_PRIVATE).edit().clear().putString("type", type);
        // Any type other than r_parent gets the teacher's keys: ID T7 and a studentname, which
        // becomes the title.
        if (type.equals("r_parent")) {
            prefs.putString("ID", PARENT).putString("location", "pw1234").putString("parentname", "anita das")
                    .putString("studentclass", "5").putString("studentsection", "A").putString("studentroll", "12");
        } else {
            prefs.putString("ID", "T7").putString("studentname", "amit sen");
        }
        // commit writes synchronously, so the prefs are in place before the activity reads them
        // during setup.
        prefs.commit();
        // setup runs create, start and resume. idle then runs the posted work, such as the
        // database callbacks that fill the home screen.
        home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        idle();
        return home;
    }

    /**
     * Calls the activity's navigation handler directly instead of opening the drawer. It returns
     * whatever sits in screen_area, which is null when the item starts an activity or uses another
     * container.
     */
    private Fragment select(int itemId) {
        NavigationView nav = home.findViewById(R.id.navView);
        home.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.screen_area);
    }

    /** The first list on a page. */
    private static ListView list(View page) {
        // Depth-first, parent before children, so the first ListView in layout order wins. A page
        // with no list gives null, and pick would then throw.
        if (page instanceof ListView) return (ListView) page;
        if (page instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) page).getChildCount(); i++) {
                ListView found = list(((ViewGroup) page).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the item at position of the page's list. */
    private static ListView pick(Fragment page, int position) {
        ListView list = list(page.getView());
        // No row view is passed, and the id equals the position. The page's item listener gets the
        // same position it would get from a tap.
        list.performItemClick(null, position, position);
        idle();
        return list;
    }

    /** Every text under a view, shown or not, in layout order. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // EditText and Button extend TextView, so their texts are collected too. Hidden views
        // count as well, unlike Screens.visibleTexts.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Each call takes one intent off the recorded starts, and null means none is left. A test
     * therefore calls this once for each start it expects.
     */
    private Intent started() {
        return Shadows.shadowOf(home).getNextStartedActivity();
    }

    private void type(int id, String text) {
        ((EditText) home.findViewById(id)).setText(text);
    }

    private void click(int id) {
        Jobs.click(home.findViewById(id));
    }

    /**
     * Pages use either the platform or the AppCompat AlertDialog. Both take the same
     * BUTTON_POSITIVE constant, so the cast only picks the class that has getButton. Any other
     * dialog type fails the cast.
     */
    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
        idle();
    }

    @Test
    public void addChildLinksAMatchingStudentUnderTheParentsRecord() {
        startAs("r_parent");
        select(R.id.Parent_child);
        click(R.id.add_child_submit);
        // An empty form only raises this toast. The test goes on only after that, so a later write
        // proves that the filled form caused it.
        assertEquals("Please fill in class, section, roll and name.", ShadowToast.getTextOfLatestToast());

        type(R.id.add_child_class, "5");
        type(R.id.add_child_section, "A");
        type(R.id.add_child_roll, "14");
        type(R.id.add_child_name, "mita das");
        click(R.id.add_child_submit);
        // Roll 14 in 5/A matches the seeded student s_5_A_14. The link stores only StudentID,
        // under the next child key.
        assertEquals(map("StudentID", "s_5_A_14"), value("r_parent", "p_" + PARENT, "child_id", "child_2"));
        // Checks that the link went under the parent's own record and not a level too high.
        assertNull(value("r_parent", "child_id"));
        assertEquals(HomeScreen.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void switchChildListsTheParentsChildrenAndMakesTheTappedOneCurrent() {
        startAs("r_parent");
        SwitchChildFragment page = (SwitchChildFragment) select(R.id.Parent_switchstudent);
        // The test expects four children in this container for the two seeded children, with index
        // 2 standing for the 7/B roll 3 child.
        assertEquals(4, page.secondaryCell17.getChildCount());
        page.secondaryCell17.getChildAt(2).performClick();
        SharedPreferences prefs = home.getSharedPreferences("school", 0);
        assertEquals("7", prefs.getString("studentclass", ""));
        assertEquals("B", prefs.getString("studentsection", ""));
        assertEquals("3", prefs.getString("studentroll", ""));
        assertEquals("priya das", prefs.getString("studentname", ""));
        assertEquals(HomeScreen.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void myProfileShowsAndSavesTheGuardianAndTheChildrensPhones() {
        // With phone2 gone from one child, saving must create the field there and not just
        // overwrite it.
        db("r_student", "5", "A", "s_5_A_12", "phone2").setValue(null);
        startAs("r_parent");
        select(R.id.Parent_My_Profile);
        assertEquals("anita das", ((TextView) home.findViewById(R.id.parent_child_id_txt)).getText().toString());
        assertEquals("9830011111", ((TextView) home.findViewById(R.id.parent_pin_edit_txt)).getText().toString());
        type(R.id.parent_child_id_txt, "Anita Roy");
        type(R.id.parent_pin_edit_txt, "9830044444");
        type(R.id.parent_pin_entry_2nd_edit_txt, "9830055555");
        click(R.id.event_comment_submit_btn);
        confirmDialog();
        assertEquals("anita roy", value("r_parent", "p_" + PARENT, "guardian_name"));
        // Phone1 and phone2 go to every child of the parent: here 7/B gets the first and 5/A the
        // second.
        assertEquals("9830044444", value("r_student", "7", "B", "s_7_B_3", "phone1"));
        assertEquals("9830055555", value("r_student", "5", "A", "s_5_A_12", "phone2"));
        assertEquals("anita roy", home.getSharedPreferences("school", 0).getString("parentname", ""));
    }

    @Test
    public void myEmergencyNumberShowsTheParentsPhonesAndSavesOnlyTenOrElevenDigits() {
        startAs("r_parent");
        select(R.id.Parent_MY_Emergency_NO);
        assertEquals("9830022222", ((TextView) home.findViewById(R.id.phone_txt_alternate)).getText().toString());
        // Seven digits fall outside the 10 or 11 allowed. The save stops at the toast before any
        // dialog, so phone1 keeps the seeded value.
        type(R.id.phone_txt, "9830066");
        click(R.id.save_btn);
        assertEquals("A phone number must have 10 or 11 digits.", ShadowToast.getTextOfLatestToast());
        assertEquals("9830011111", value("r_parent", "p_" + PARENT, "phone1"));

        type(R.id.phone_txt, "9830066666");
        click(R.id.save_btn);
        // A valid number still needs the confirm dialog before anything is written.
        confirmDialog();
        assertEquals("9830066666", value("r_parent", "p_" + PARENT, "phone1"));
        assertEquals("9830066666", value("r_student", "7", "B", "s_7_B_3", "phone1"));
        assertEquals("Phone numbers saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeTilesOpenTheirDrawerEntries() {
        // Marks the routine as published and gives school info an empty status. The other test
        // file shows that the timetable item gives a dialog instead of a page while the routine is
        // unpublished.
        db("routine_status", "all_publish").setValue(true);
        db("school_info_data", "school_info_status").setValue(map("total_node", 0L, "last_node_number", 0L,
                "total_node_admin_publish", 0L, "total_node_all_publish", 0L));
        startAs("r_parent");
        // The tile row is found by position, first child of the first child of the overlay. A
        // change to that nesting breaks this test.
        ViewGroup tiles = (ViewGroup) ((ViewGroup) home.loadingOverlay.getChildAt(0)).getChildAt(0);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            assertTrue(tiles.getChildAt(i).isShown());
            tiles.getChildAt(i).performClick();
            idle();
            Intent next = started();
            Fragment top = home.getSupportFragmentManager().findFragmentById(R.id.screen_area);
            // Records the fragment's simple name when nothing was started, else the action of an
            // implicit intent or the component's short class name. A short name starts with a dot
            // when the class is in the app's package, as in ".CalendarView".
            opened.add(next == null ? String.valueOf(top == null ? null : top.getClass().getSimpleName())
                    : next.getComponent() == null ? next.getAction() : next.getComponent().getShortClassName());
            // A fragment tile must hide the overlay, and back returns to the tiles for the next
            // tap. Started activities are only recorded, so home stays on the tiles.
            if (next == null) {
                assertEquals(View.GONE, home.loadingOverlay.getVisibility());
                home.onBackPressed();
                idle();
            }
        }
        // One entry per tile, 18 in tile order. Adding, removing or reordering a tile must change
        // this list.
        assertEquals(Arrays.asList("StudentInfoFragment2", "SwitchChildFragment", "ChildVerificationFragment",
                "ParentInfoFragment", "ParentPhoneFragment", "StudentListFragment", ".AttendanceforParent_f1_April2018",
                ".AttendanceforParent_f1_April2018", ".CalendarView", "ScheduleScreen", ".AttendanceforParent_f1_April2018",
                ".AttendanceforParent_f1_April2018", ".AttendanceforParent_f1_April2018", ".AttendanceforParent_f1_April2018",
                ".AttendanceforParent_f1_April2018", ".classes.SchoolEmergencyCall", "NodeCountScreen", Intent.ACTION_VIEW), opened);
    }

    @Test
    public void contactTeacherAsATeacherGoesFromClassToSectionToACallOfTheStudentsParent() {
        startAs("r_teacher");
        Fragment classes = select(R.id.contact_teacherarent);
        // The class list holds the two seeded classes. Position 0 is expected to be class 5, since
        // its two sections follow.
        assertEquals(2, pick(classes, 0).getAdapter().getCount());
        click(R.id.buttonSubmit);
        Fragment sections = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(2, pick(sections, 0).getAdapter().getCount());
        click(R.id.save);
        ProgressFragment students = (ProgressFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.content_drawer);
        // Two rows match the two students in 5/A's student_list.
        assertEquals(2, students.ll.getChildCount());
        ((ViewGroup) students.ll.getChildAt(0)).getChildAt(1).performClick();
        // Tapping the second view of the first row selects that student; b1 is enabled after that
        // tap.
        assertTrue(students.b1.isEnabled());
        students.b1.performClick();
        assertEquals(EmergencyCall_d1_ConnectCall.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void teachersStudentListShowsTheSectionsOfThePickedClass() {
        startAs("r_teacher");
        Fragment classes = select(R.id.teacher_Student);
        // Position 1 is expected to be class 7, whose only seeded section is B.
        pick(classes, 1);
        click(R.id.student_class_submit);
        SectionListFragment2 sections = (SectionListFragment2) home.getSupportFragmentManager()
                .findFragmentById(R.id.screen_area);
        assertEquals(1, sections.sections.size());
        assertEquals("B", sections.sections.get(0).id);
        // Checks that each page fills the content area alone, with no earlier page's texts still
        // shown beside it.
        Jobs.showsAlone(sections, R.id.screen_area);
        pick(sections, 0);
        click(R.id.sendBtn);
        Fragment range = home.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertTrue(range instanceof unnamed.DateRangeFragment);
        Jobs.showsAlone(range, R.id.screen_area);
        click(R.id.date_range_submit);
        Fragment messages = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(messages instanceof unnamed.MessageListFragment);
        Jobs.showsAlone(messages, R.id.screen_area);
    }

    @Test
    public void studentPerformanceAsATeacherOpensASectionsCalendarAndBackLeavesIt() {
        startAs("r_teacher");
        Fragment performance = select(R.id.NavMenu_studentperformance_Parent);
        assertEquals(2, pick(performance, 0).getAdapter().getCount());
        click(R.id.fragment_student_select_sumbit_btn);
        StudentProfileFragment sections = (StudentProfileFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.teacher_home_fragmentholder);
        // The two students of the seeded student list for 5/A.
        assertEquals(2, sections.students.size());
        Jobs.showsAlone(sections, R.id.screen_area);
        pick(sections, 1);
        click(R.id.student_profile_next_button);
        Jobs.showsAlone(home.getSupportFragmentManager().findFragmentByTag("studentProfileSelectCalendar"), R.id.screen_area);
        // Three presses are expected to leave the calendar, the student list and the class picker
        // in turn, which leaves screen_area empty.
        home.onBackPressed();
        home.onBackPressed();
        home.onBackPressed();
        idle();
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.screen_area));
    }

    @Test
    public void homeOpensWithTheParentsHeaderOrTheTeachersId() {
        startAs("r_parent");
        // The title is the prefs name in title case; the header is built from the prefs class,
        // section and roll.
        assertEquals("Anita Das", home.getSupportActionBar().getTitle().toString());
        NavigationView nav = home.findViewById(R.id.navView);
        assertEquals("Class: 5 Section: A Roll:12",
                ((TextView) nav.getHeaderView(0).findViewById(R.id.userPostition)).getText().toString());
        assertEquals(AddChildFragment.class, select(R.id.Parent_addstudent).getClass());
        assertEquals(2, list(select(R.id.contact_teacherarent).getView()).getAdapter().getCount());

        // A second start in the same test: startAs clears the prefs, so only the teacher's keys
        // are read.
        startAs("r_teacher");
        assertEquals("Amit Sen", home.getSupportActionBar().getTitle().toString());
        nav = home.findViewById(R.id.navView);
        assertEquals("Techer ID : T7", ((TextView) nav.getHeaderView(0).findViewById(R.id.userPostition)).getText().toString());
    }

    @Test
    public void childProfileAndParentInfoSaveAnEditedField() {
        // Both pages share the two fields n1 and n2. A count of 2 in every status field marks both
        // fields as published for all, so each page builds two inputs, in key order.
        Map<String, Object> fields = map("n1", map("heading", "Blood group", "value", ""),
                "n2", map("heading", "Address", "value", ""));
        Map<String, Object> status = map("total_node", 2L, "last_node_number", 2L,
                "total_node_admin_publish", 2L, "total_node_all_publish", 2L);
        db("student_info_data").setValue(map("student_info_status", status, "student_info", fields));
        db("parent_info_data").setValue(map("parent_info_status", status, "parent_info", fields));
        startAs("r_parent");
        StudentInfoFragment2 child = (StudentInfoFragment2) select(R.id.Parent_Childprofile);
        assertEquals(2, child.fieldValueEditTexts.size());
        child.fieldValueEditTexts.get(0).setText("B+");
        child.saveButton.performClick();
        idle();
        // The child's edit is stored under the current child's own record (5/A roll 12 from the
        // prefs), not in the shared field list.
        assertEquals("B+", value("r_student", "5", "A", "s_5_A_12", "student_info_data", "student_info", "n1", "value"));

        ParentInfoFragment parent = (ParentInfoFragment) select(R.id.Parent_Parent);
        assertEquals(2, parent.valueInputs.size());
        parent.valueInputs.get(1).setText("12 Park Street");
        parent.saveButton.performClick();
        idle();
        // The parent's edit lands under p_<PARENT>, at the second field's value.
        assertEquals("12 Park Street", value("r_parent", "p_" + PARENT, "parent_info_data", "parent_info", "n2", "value"));
    }

    @Test
    public void classmatesListsTheStudentsOfTheChildsSection() {
        startAs("r_parent");
        // The page shows names in title case. The class 7 child is left out because the list comes
        // from the prefs section 5/A.
        List<String> shown = texts(select(R.id.Parent_ClassMatesProfile).getView());
        assertTrue(shown.toString(), shown.contains("Mita Das"));
        assertTrue(shown.toString(), shown.contains("Rahul Das"));
        assertTrue(shown.toString(), !shown.contains("Priya Das"));
    }

    @Test
    public void requestAClassTeacherUploadsTheRequestAndMarksItForTheTeacher() {
        // T7 is the class teacher for 5/A, so the request is flagged under r_admin/T7.
        db("class_teacher", "5", "A").setValue(map("id", "T7", "name", "mr sen"));
        startAs("r_parent");
        ClassTeacherRequestFragment page = (ClassTeacherRequestFragment) select(R.id.Parent_RequestTeacher);
        page.messageInput.setText("Please call me about the trip");
        page.submitButton.performClick();
        idle();
        assertEquals(Boolean.TRUE, value("r_admin", "T7", "parent_request", page.requestId));
        // The upload is stored as a JSON file under the app's files directory at this path, named
        // by the request id.
        assertTrue(new File(home.getFilesDir(), "firebase-storage/unionChapel/parent_request/"
                + page.requestId + ".json").exists());
    }

    @Test
    public void escalationWritesTheNotesAndOffersTheStorePage() {
        startAs("r_parent");
        select(R.id.Parent_ParentEscalatin);
        // Opening the page alone writes both files; the dialog is confirmed only after they are
        // checked.
        File notes = new File(Environment.getExternalStorageDirectory(), "Notes");
        assertTrue(new File(notes, "MyFile.txt").exists());
        assertTrue(new File(notes, "ChildFile.txt").exists());
        confirmDialog();
        assertEquals(Intent.ACTION_VIEW, started().getAction());
    }

    @Test
    public void emergencyCallToSchoolDialsTheSchoolsNumber() {
        db("school_contact_no").setValue(map("phone1", "03322334455"));
        startAs("r_parent");
        select(R.id.Parent_EmergencyCallSchool);
        // Robolectric only records the start, so the activity is built from the recorded intent to
        // run it.
        SchoolEmergencyCall call = Robolectric.buildActivity(SchoolEmergencyCall.class, started()).setup().get();
        idle();
        call.callButton.performClick();
        Intent dial = Shadows.shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number comes from school_contact_no/phone1 as a tel: URI. ACTION_DIAL only opens the
        // dialer, so no call permission is needed.
        assertEquals("tel:03322334455", dial.getDataString());
    }

    @Test
    public void schoolInformationShowsThePublishedItems() {
        db("school_info_data").setValue(map("school_info_status", map("total_node", 2L, "last_node_number", 2L,
                "total_node_admin_publish", 2L, "total_node_all_publish", 2L), "school_info", map(
                "n1", map("heading", "Founded", "value", "1890"), "n2", map("heading", "Timing", "value", "8 to 2"))));
        startAs("r_parent");
        NodeCountScreen info = (NodeCountScreen) select(R.id.NavMenu_schoolinformation);
        // Headings and values come in key order, n1 then n2, each heading followed by its value.
        assertEquals(Arrays.asList("Founded", "1890", "Timing", "8 to 2"), texts(info.routineContainer));
    }

    @Test
    public void parentInOutOpensOnThisMonthAndItsArrowsStepBackAndForward() {
        Calendar now = Calendar.getInstance();
        // time_period lives at the database root, outside the school node, so db() is not used.
        // Its range runs from January of last year to December of next year, so this month and
        // both neighbours are in range.
        DatabaseProvider.getInstance().getReference().child("time_period").setValue(map("start_month", 1L,
                "start_year", now.get(Calendar.YEAR) - 1L, "end_month", 12L, "end_year", now.get(Calendar.YEAR) + 1L));
        startAs("r_parent");
        select(R.id.Parent_ParentInOut);
        ParentInOut inOut = Robolectric.buildActivity(ParentInOut.class, started()).setup().get();
        SimpleDateFormat month = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
        // The label shows the month's full English name and four-digit year. One step back, then
        // one forward, must show this month again.
        assertEquals(month.format(now.getTime()), inOut.monthYearLabel.getText().toString());
        inOut.btnPrev.performClick();
        now.add(Calendar.MONTH, -1);
        assertEquals(month.format(now.getTime()), inOut.monthYearLabel.getText().toString());
        inOut.btnNext.performClick();
        now.add(Calendar.MONTH, 1);
        assertEquals(month.format(now.getTime()), inOut.monthYearLabel.getText().toString());
    }
}
