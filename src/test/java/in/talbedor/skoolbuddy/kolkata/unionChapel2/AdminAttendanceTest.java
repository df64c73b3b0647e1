/*
 * Robolectric tests of the admin home screen's drawer items. Each test starts from a database
 * seeded through Jobs.db: admin 7 with roles and a PIN, classes V and VI with sections and
 * students, and a school year around the current year. The admin is also stored in the "school"
 * preferences. A test then opens Admin_homescreen, selects a drawer item and drives the fragments
 * it finds by tag. It checks database writes, toasts, dialogs and visible texts. Jobs.idle runs
 * the pending work between steps.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import static in.talbedor.skoolbuddy.kolkata.unionChapel2.Jobs.db;
import static in.talbedor.skoolbuddy.kolkata.unionChapel2.Jobs.idle;
import static in.talbedor.skoolbuddy.kolkata.unionChapel2.Jobs.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.AppConstants;
import unnamed.AppState;
import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;
import unnamed.StorageProvider;

/** The admin's home: its drawer items for attendance and students, run from Admin_homescreen. */
@RunWith(RobolectricTestRunner.class)
public class AdminAttendanceTest {

    private final Calendar today = Calendar.getInstance();
    /**
     * The month name in lower case followed by the four-digit year, the key the tests write
     * attendance under. day has no leading zero.
     */
    private final String month = today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)
            .toLowerCase(Locale.ENGLISH) + today.get(Calendar.YEAR);
    private final String day = String.valueOf(today.get(Calendar.DAY_OF_MONTH));
    private Admin_homescreen home;

    /** The home screen's live role listener is dropped before and after each test (see Jobs). */
    @After
    public void dropListeners() throws Exception {
        Jobs.dropListeners();
    }

    @Before
    public void schoolWithTwoClasses() throws Exception {
        // Listeners are also dropped here, so a listener left over from an earlier test cannot act
        // on this test's freshly seeded data.
        dropListeners();
        // These static selections outlive a test, so they are emptied to keep one test's picks
        // from leaking into the next.
        AppState.classNames.clear();
        AppState.sectionNames.clear();
        AppState.selectedClasses.clear();
        AppState.classList.clear();
        AppState.selectedKeys.clear();
        AppState.selectedStudents.clear();
        AppConstants.classIds.clear();
        AppConstants.sectionIds.clear();
        Jobs.clearDatabase();
        Map<String, Object> roles = new HashMap<>();
        // All admin roles are set true; open() asserts that the chosen drawer item is enabled.
        for (String role : Jobs.ADMIN_ROLES) roles.put(role, true);
        db("r_admin", "7", "assign_role").setValue(roles);
        db("r_admin", "7", "admin_pin").setValue(1234);
        db("r_admin", "7", "staff_active_flag").setValue(true);
        db("r_admin", "7", "power_level_flag", "attendance_level_flag").setValue(4);
        db("class_list").setValue(Arrays.asList("V", "VI"));
        // Class V has sections A (two students) and B (one), and VI has only A. Only V A has a
        // student_list.
        db("student_count", "V", "A").setValue(2);
        db("student_count", "V", "B").setValue(1);
        db("student_count", "VI", "A").setValue(1);
        db("student_list", "V", "A").setValue(Arrays.asList("s_V_A_1", "s_V_A_2"));
        student("V", "A", 1, "Asha Das");
        student("V", "A", 2, "Bina Roy");
        student("V", "B", 1, "Chand Pal");
        db("section_list", "V").setValue(Arrays.asList("A", "B"));
        db("section_list", "VI").setValue(Arrays.asList("A"));
        DatabaseReference period = DatabaseProvider.getInstance().getReference().child("time_period");
        // The school year runs from January of last year to December of next year. Today falls
        // inside it, and the date three years back used by the status test falls outside.
        period.child("start_year").setValue(today.get(Calendar.YEAR) - 1);
        period.child("end_year").setValue(today.get(Calendar.YEAR) + 1);
        period.child("start_month").setValue(1);
        period.child("end_month").setValue(12);
        // type and ID match the seeded admin 7. The name is stored in lower case so the header
        // check shows its formatting to "Ravi Kumar".
        RuntimeEnvironment.getApplication().getSharedPreferences("school", Context.MODE_PRIVATE).edit()
                .putString("type", "r_admin").putString("ID", "7").putString("studentname", "ravi kumar").commit();
    }

    private static void student(String cls, String sec, int roll, String name) {
        // Ids follow s_<class>_<section>_<roll>, the shape TokenResultListener splits. phone1
        // becomes "98300" plus the roll, so roll 2 gives "983002".
        String id = "s_" + cls + "_" + sec + "_" + roll;
        db("r_student", cls, sec, id, "name").setValue(name);
        db("r_student", cls, sec, id, "roll").setValue(roll);
        db("r_student", cls, sec, id, "phone1").setValue("98300" + roll);
    }

    private void open(int itemId) {
        // Each call builds a new home screen, taken through setup to the resumed state before the
        // item is chosen.
        home = Robolectric.buildActivity(Admin_homescreen.class).setup().get();
        idle();
        MenuItem item = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(itemId);
        assertTrue(item.isEnabled());
        home.onNavigationItemSelected(item);
        idle();
    }

    private Fragment fragment(String tag) {
        Fragment f = home.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, f);
        return f;
    }

    private void tapRow(Fragment f, int listId, int position) {
        ListView list = f.getView().findViewById(listId);
        // getView with a null convertView builds the row, and the position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    private void click(Fragment f, int id) {
        Jobs.click(f.getView().findViewById(id));
    }

    private static void showsAlone(Fragment page) {
        Jobs.showsAlone(page, R.id.nav_host_fragment);
    }

    private static void dialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    @Test
    public void theRightPinOpensTheAdminHomeWhoseBackReturnsToTheDashboard() {
        AdminPIN pin = Robolectric.buildActivity(AdminPIN.class).setup().get();
        // "1239" is tried first and is refused with a toast. "1234" then matches the seeded
        // admin_pin.
        for (String digits : new String[] {"1239", "1234"}) {
            // a first digit typed wrong and taken back before the PIN is typed
            pin.first_digit.setText("9");
            pin.first_digit.setText("");
            pin.first_digit.setText(digits.substring(0, 1));
            pin.second_digit.setText(digits.substring(1, 2));
            pin.third_digit.setText(digits.substring(2, 3));
            pin.fourth_digit.setText(digits.substring(3));
            idle();
        }
        // The wrong attempt's toast is still the latest one, and the right PIN's result shows as
        // the next started activity instead.
        assertEquals("PIN not match!!!", ShadowToast.getTextOfLatestToast());
        android.content.Intent next = Shadows.shadowOf(pin).getNextStartedActivity();
        assertEquals(Admin_homescreen.class.getName(), next.getComponent().getClassName());
        open(R.id.admin_studentprofile);
        View header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        // The header joins "Hello," to the formatted name with no space.
        assertEquals("Hello,Ravi Kumar", text(header, R.id.admin_name));
        assertEquals("ID:7", text(header, R.id.admin_idset));
        // A drawer page hides the dashboard content, and back brings it back.
        assertEquals(View.GONE, home.contentLayout.getVisibility());
        home.onBackPressed();
        idle();
        assertEquals(View.VISIBLE, home.contentLayout.getVisibility());
    }

    @Test
    public void studentDetailsListsTheSectionsOfThePickedClassAndTheirMessages() throws Exception {
        // The key is the year, month and day of today with no separators, followed by "0930".
        String id = String.format(Locale.ENGLISH, "%1$tY%1$tm%1$td0930", today);
        // The announcement is flagged under class V, section B. Its JSON body is uploaded to
        // storage under the same key.
        db("general", "teacher", "V", "B", "announcement", "message", id).setValue(true);
        java.io.File json = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), id + ".json");
        java.nio.file.Files.write(json.toPath(), ("{\"send_date\":\"1\",\"event_date\":\"2\",\"message\":\"Sports day\","
                + "\"sender\":\"Meena Sen\",\"sender_id\":\"T1\",\"send_to\":\"V B\",\"no_of_attachment\":0}").getBytes("UTF-8"));
        StorageProvider.getInstance().getReference().child("unionChapel/announcement/" + id + ".json")
                .putFile(android.net.Uri.fromFile(json));
        db("r_admin", "7", "teacher_power_flag").setValue(3000);
        // Student details is reached by switching items on an already open home screen rather than
        // through open().
        open(R.id.admin_announcement);
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu()
                .findItem(R.id.admin_studentprofile));
        idle();
        Fragment classes = fragment("StudentDetailsClass");
        tapRow(classes, R.id.message_class_list, 0);
        click(classes, R.id.student_class_submit);
        ListView sections = fragment("StudentDetailsSection").getView().findViewById(R.id.list);
        // Class V has two sections.
        assertEquals(2, sections.getAdapter().getCount());
        showsAlone(fragment("StudentDetailsSection"));
        // Position 1 is section B, the one holding the announcement.
        sections.performItemClick(sections.getAdapter().getView(1, null, sections), 1, 1);
        click(fragment("StudentDetailsSection"), R.id.sendBtn);
        Fragment range = fragment("UDateSelect");
        showsAlone(range);
        click(range, R.id.date_range_begin_layout);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // The start date is the first of the current month, so today's announcement lies inside
        // the range.
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        click(range, R.id.date_range_submit);
        java.util.List<String> shown = Screens.visibleTexts(fragment("UView").getView());
        // The report is expected to show the category with its count and the message text.
        assertTrue(shown.toString(), shown.contains("Announcement (1)") && shown.contains("Sports day"));
        showsAlone(fragment("UView"));
    }

    @Test
    public void studentProfileOpensTheCalendarOfThePickedSectionWithItsNames() throws Exception {
        open(R.id.admin_student_profile);
        Fragment profile = fragment("StudentProfileSelectClass");
        tapRow(profile, R.id.fragment_student_select_list, 0);
        click(profile, R.id.fragment_student_select_sumbit_btn);
        Fragment sections = fragment("StudentProfileSelectSection");
        showsAlone(sections);
        ListView profileSections = sections.getView().findViewById(R.id.student_profile_list);
        assertEquals(2, profileSections.getAdapter().getCount());
        click(sections, R.id.student_profile_next_button);
        // Pressing next with no section checked shows this dialog instead of moving on.
        assertEquals(home.getString(R.string.select_at_least_one),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        tapRow(sections, R.id.student_profile_list, 0);
        click(sections, R.id.student_profile_next_button);
        Fragment calendar = fragment("studentProfileSelectCalendar");
        showsAlone(calendar);
        // The calendar lists the V A students in roll order.
        assertEquals(Arrays.asList("Asha Das", "Bina Roy"), Screens.visibleTexts(((unnamed.CalendarDialogFragment) calendar).nameList));
        // a tap on the 3rd of the month shown (the device clock's)
        android.widget.CalendarView calendarView = ((unnamed.CalendarDialogFragment) calendar).calendarView;
        Calendar shownMonth = Calendar.getInstance();
        shownMonth.setTimeInMillis(calendarView.getDate());
        View month = monthView(calendarView);
        android.graphics.Rect day = new android.graphics.Rect();
        // getBoundsForDay is called by reflection on the platform month view to find day 3's
        // rectangle. A down and then an up at its centre make the tap.
        month.getClass().getMethod("getBoundsForDay", int.class, android.graphics.Rect.class).invoke(month, 3, day);
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, day.centerX(), day.centerY(), 0));
        }
        idle();
        // The tap stores the day, the 1-based month and the year in AppState.
        assertEquals(Arrays.asList(3, shownMonth.get(Calendar.MONTH) + 1, shownMonth.get(Calendar.YEAR)),
                Arrays.asList(AppState.selectedDay, AppState.selectedMonth, AppState.selectedYear));
    }

    /** The shown month's grid of a CalendarView. */
    private static View monthView(View v) {
        // The visible-rect test picks the month grid actually on screen, since a CalendarView may
        // hold several month views.
        if (v.getClass().getSimpleName().equals("SimpleMonthView") && v.getGlobalVisibleRect(new android.graphics.Rect())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = monthView(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void staffAttendanceMarksEachMemberAndTheStatusShowsThem() {
        db("staff_list").setValue(Arrays.asList("T1", "T2"));
        db("r_admin", "T1", "teacher_name").setValue("meena sen");
        db("r_admin", "T2", "teacher_name").setValue("arun ghosh");
        // Both members start today marked 1.
        db("r_admin", "T1", "attendance", month, day).setValue(1);
        db("r_admin", "T2", "attendance", month, day).setValue(1);
        // the first marks of the day: the register has no entry for today yet
        open(R.id.staff_attendance);
        Fragment marks = fragment("Staff Attendance");
        android.widget.LinearLayout rows = marks.getView().findViewById(R.id.staff_attendance_container);
        assertEquals(2, rows.getChildCount());
        ((android.widget.CheckBox) home.findViewById(1)).setChecked(true);
        click(marks, R.id.staff_attendance_submit);
        assertEquals("Attendance submitted", ShadowToast.getTextOfLatestToast());
        assertEquals(Long.valueOf(2), read(db("r_admin", "T1", "attendance", month, day)));
        assertEquals(Long.valueOf(1), read(db("r_admin", "T2", "attendance", month, day)));
        assertEquals(Long.valueOf(1), read(db("staff_attendance_register", month, day, "total_present")));
        assertEquals(Boolean.TRUE, read(db("staff_attendance_register", month, day, "submit_flag")));
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu()
                .findItem(R.id.admin_staff_attendance_status));
        idle();
        java.util.List<String> shown = Screens.visibleTexts(fragment("Staff Status").getView());
        // The stored lower-case names are expected back in title case.
        assertTrue(shown.toString(), shown.contains("Meena Sen") && shown.contains("Arun Ghosh"));
    }

    @Test
    public void takesAClassAttendanceIntoTheCalendarsAndTheRegister() {
        open(R.id.new_attendance);
        Fragment classes = fragment("AdminAttendanceSelectClass");
        tapRow(classes, R.id.class_list_view, 0);
        click(classes, R.id.submit_button);
        Fragment sections = fragment("AdminAttendanceSelectSection");
        tapRow(sections, R.id.list_view_studentlist, 0);
        click(sections, R.id.btn_attendance_select_ok);
        click(fragment("AdminAttandanceSelectViewType"), R.id.reg_button);
        // Confirms the dialog that follows the regular register choice.
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        Fragment marks = fragment("AdminAttendanceRegular");
        showsAlone(marks);
        ListView list = marks.getView().findViewById(R.id.attendance_student_list);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // Tapping the first row marks s_V_A_1. Done then writes 2 for that student and 1 for the
        // other, and the register counts one present and one absent.
        row.findViewById(R.id.rowLayout).performClick();
        click(marks, R.id.markDoneButton1);
        DatabaseReference first = db("r_student", "V", "A", "s_V_A_1", "calendar", month, day, "absent_present_flag");
        assertEquals(Long.valueOf(2), read(first));
        assertEquals(Long.valueOf(1), read(db("r_student", "V", "A", "s_V_A_2", "calendar", month, day, "absent_present_flag")));
        assertEquals(Long.valueOf(1), read(db("attendance register", month, day, "V", "A", "total present")));
        assertEquals(Long.valueOf(1), read(db("attendance register", month, day, "V", "A", "total absent")));
        assertEquals("Attendance submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emergencyCallOpensTheCallScreenOfTheCheckedStudent() {
        open(R.id.admin_emergency_call);
        Fragment classes = fragment("emergencyCallClass");
        tapRow(classes, R.id.listview, 0);
        click(classes, R.id.buttonSubmit);
        Fragment sections = fragment("TeacherNoticeSelectSection");
        tapRow(sections, R.id.member_list, 0);
        click(sections, R.id.save);
        Fragment rolls = fragment("TeacherNoticeSelectStudent");
        android.widget.LinearLayout list = rolls.getView().findViewById(R.id.listLayout);
        assertEquals(2, list.getChildCount());
        ((android.view.ViewGroup) list.getChildAt(1)).getChildAt(1).performClick();
        click(rolls, R.id.action);
        android.content.Intent call = Shadows.shadowOf(home).getNextStartedActivity();
        EmergencyCall_d1_ConnectCall screen = Robolectric.buildActivity(EmergencyCall_d1_ConnectCall.class, call).setup().get();
        idle();
        // The name is shown in upper case, and the second call button carries phone1 "983002".
        assertEquals("BINA ROY", screen.nameTextView.getText().toString());
        assertEquals("983002", screen.callButtonTwo.getText().toString());
    }

    @Test
    public void studentStatusListsEachSectionsRegisterForTheDateOnlyInsideTheSchoolYear() {
        db("attendance register", month, day, "V", "A", "total present").setValue(20);
        db("attendance register", month, day, "V", "A", "total absent").setValue(5);
        for (String k : new String[] {"attendance_attempts", "attendance_change", "attendance_reset", "attendance_submit"})
            db("attendance register", month, day, "V", "A", k).setValue(1);
        db("attendance register", month, day, "V", "A", "attendance_time").setValue("9:5");
        db("attendance register", month, day, "V", "A", "attendance", "1").setValue("meena sen");
        open(R.id.admin_student_attendance_status);
        Fragment date = fragment("onlyDate");
        android.widget.DatePicker picker = date.getView().findViewById(R.id.dateRangeDP);
        // January three years back lies before the school year's start, so submit shows the
        // valid-range dialog instead of a report.
        picker.updateDate(today.get(Calendar.YEAR) - 3, 0, 1);
        click(date, R.id.dateSubmitB);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message)
                .startsWith("Your Valid Date Range is January, "));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        click(date, R.id.dateSubmitB);
        Fragment report = fragment("AdminStatusReport");
        showsAlone(report);
        ListView rows = report.getView().findViewById(R.id.listView5);
        // Only V A has a register entry for today, so the report has one row.
        assertEquals(1, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("Class: V", text(row, R.id.className));
        assertEquals("Section: A", text(row, R.id.sectionName));
        // 20 present of 20 + 5 gives 20 / 25 = 80.00%.
        assertEquals("Present: 20 [80.00%]", text(row, R.id.present_value));
    }

    @Test
    public void staffSummaryShowsEachMembersMonth() {
        db("staff_list").setValue(Arrays.asList("T1"));
        db("r_admin", "T1", "teacher_name").setValue("meena sen");
        Map<String, Object> summary = new HashMap<>();
        summary.put("days", 22);
        summary.put("school_close", 2);
        summary.put("total_absent", 1);
        summary.put("total_present", 18);
        summary.put("total_leave", 1);
        db("r_admin", "T1", "attendance_monthle_summery", month).setValue(summary);
        open(R.id.admin_staff_attendance_summary);
        // Submitting the picker's default date, today, selects this month's summary.
        click(fragment("staff summery date"), R.id.dateSubmitB);
        android.widget.LinearLayout list = fragment("stuff summery").getView().findViewById(R.id.staff_list_section);
        assertEquals(1, list.getChildCount());
        assertTrue(Screens.visibleTexts(list).toString(), Screens.visibleTexts(list).contains(
                "Meena Sen: \nPresent:18 Absent:1\nLeave:1 School Closed:2\nDays:22"));
    }

    @Test
    public void resetParentClearsTheRegisteredParentOfThePickedStudent() {
        // The reset screen is expected to show the login id without its "p_" prefix.
        db("r_student", "V", "A", "s_V_A_2", "parentID1").setValue("p_98300123456");
        db("r_parent", "p_98300123456", "guardian_name").setValue("Mala Roy");
        db("r_parent", "p_98300123456", "flag").setValue(true);
        open(R.id.reset_parent);
        Fragment reset = fragment("Reset Parent");
        pick(reset, R.id.class_spinner, "V");
        pick(reset, R.id.section_spinner, "A");
        pick(reset, R.id.roll_spinner, "2");
        assertEquals("Bina Roy", text(reset.getView(), R.id.reg_parent_student_name));
        assertEquals("98300123456", text(reset.getView(), R.id.reg_parent_parent_login_id));
        assertEquals("Mala Roy", text(reset.getView(), R.id.reg_parent_guardian_name));
        click(reset, R.id.reg_parent_1st_register);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // Resetting writes false to the parent's flag rather than removing the record.
        assertEquals(Boolean.FALSE, read(db("r_parent", "p_98300123456", "flag")));
        assertEquals("Successfully Reset", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void studentSummaryReportsTheRegisterOfAClassOverADateRangeAndExportsIt() throws Exception {
        db("attendance register", month, day, "V", "A", "total present").setValue(20);
        db("attendance register", month, day, "V", "A", "total absent").setValue(5);
        open(R.id.admin_student_attendance_summary);
        Fragment range = fragment("AdminSummery");
        pick(range, R.id.summary_class_spinner, "V");
        pick(range, R.id.summary_section_spinner, "A");
        android.widget.DatePicker start = range.getView().findViewById(R.id.start_date_picker);
        android.widget.DatePicker end = range.getView().findViewById(R.id.end_date_picker);
        Calendar before = (Calendar) today.clone();
        // before is yesterday. An end date before the start date must be refused with the
        // invalid-range toast.
        before.add(Calendar.DATE, -1);
        start.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        end.updateDate(before.get(Calendar.YEAR), before.get(Calendar.MONTH), before.get(Calendar.DAY_OF_MONTH));
        click(range, R.id.submitButton);
        assertEquals(home.getString(R.string.invalid_date_range), ShadowToast.getTextOfLatestToast());
        start.updateDate(before.get(Calendar.YEAR), before.get(Calendar.MONTH), before.get(Calendar.DAY_OF_MONTH));
        end.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        click(range, R.id.submitButton);
        Fragment report = fragment("AdminSummeryReport");
        showsAlone(report);
        // The read permission is granted before the export is triggered.
        Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        click(report, R.id.staff_summary_export);
        // The export is named after the class and section.
        java.io.File xls = new java.io.File(home.getExternalFilesDir(null), "V_A.xls");
        jxl.Sheet sheet = jxl.Workbook.getWorkbook(xls).getSheet(0);
        // Rows 1 and 2 hold the two days of the yesterday-to-today range.
        assertEquals(3, sheet.getRows());
        String date = new java.text.SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(today.getTime());
        // The test does not fix which of the two rows holds today, so it finds it by the date
        // text.
        int row = date.equals(sheet.getCell(0, 1).getContents()) ? 1 : 2;
        // 20 present and 5 absent give the percentage "80".
        assertEquals(Arrays.asList(date, "A", "Present 20 / Absent 5", "80"), Arrays.asList(sheet.getCell(0, row).getContents(),
                sheet.getCell(1, row).getContents(), sheet.getCell(2, row).getContents(), sheet.getCell(3, row).getContents()));
        // 3 - row is the other day's row, which has no register entry.
        assertEquals("No Record", sheet.getCell(2, 3 - row).getContents());
    }

    @Test
    public void staffReportFieldsTakeAMonthOfTheSchoolYear() {
        open(R.id.staff_attendance_report);
        click(fragment("AdminReport"), R.id.empty_calendar);
        Fragment fields = fragment("adminCalendar");
        click(fields, R.id.second_selection);
        Fragment picker = fragment("adminMonthPicker");
        showsAlone(picker);
        assertEquals("End Month", text(picker.getView(), R.id.month_picker_heading));
        // March of next year lies inside the seeded school year, which ends in December of next
        // year.
        pick(picker, R.id.month_picker_spinner, "march" + (today.get(Calendar.YEAR) + 1));
        click(picker, R.id.month_picker_back);
        // The chosen month fills only the end-month field; the start field keeps its placeholder.
        assertEquals("march" + (today.get(Calendar.YEAR) + 1), text(fields.getView(), R.id.second_selection));
        assertEquals(home.getString(R.string.select_placeholder), text(fields.getView(), R.id.first_selection));
    }

    private static void pick(Fragment f, int spinnerId, String value) {
        android.widget.Spinner spinner = f.getView().findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (value.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        // Fails naming the value when the spinner does not offer it.
        throw new AssertionError(value + " not offered");
    }

    private static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
