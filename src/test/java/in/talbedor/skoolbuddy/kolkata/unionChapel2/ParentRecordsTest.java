/*
 * Checks the parent's and teacher's record screens that HomeScreen opens: attendance and notice
 * calendars, day messages, timetable, notices, result upload and answer-sheet photos. Each test
 * stores its data in the database, and some also write files under the app's files directory that
 * storage reads. It then starts HomeScreen through home and picks a drawer item. Robolectric only
 * records activity starts, so started takes the last recorded intent, checks its class and builds
 * that activity. clear empties the database and the static AppState and AppConstants lists, then
 * stores a time_period covering only the current month, from last year to next year.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import static in.talbedor.skoolbuddy.kolkata.unionChapel2.Jobs.click;
import static in.talbedor.skoolbuddy.kolkata.unionChapel2.Jobs.db;
import static in.talbedor.skoolbuddy.kolkata.unionChapel2.Jobs.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.classes.Teacher_NoticeInformation;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.AppConstants;
import unnamed.AppState;
import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;

/** The parent's and teacher's home: attendance, calendars, notices, results and answer sheets. */
@RunWith(RobolectricTestRunner.class)
public class ParentRecordsTest {
    /**
     * JUnit builds a new instance for each test, so these fields describe the same moment
     * throughout one test. month is the lower-case English month name and is joined with year to
     * form calendar keys. ym is the year followed by the two-digit month; month index 2 gives
     * "03".
     */
    private final Calendar today = Calendar.getInstance();
    private final String month = String.format(Locale.US, "%tB", today).toLowerCase();
    private final int year = today.get(Calendar.YEAR);
    private final String ym = String.format(Locale.US, "%d%02d", year, today.get(Calendar.MONTH) + 1);

    @Before
    public void clear() {
        Jobs.clearDatabase();
        AppState.selectedClasses.clear();
        AppState.selectedNames.clear();
        AppState.selectedItems.clear();
        AppConstants.selectedValues.clear();
        AppState.bitmaps.clear();
        AppState.photoFileNames.clear();
        AppState.photoUris.clear();
        AppState.dayViewerFlag = 0;
        // Start and end month are both the current month, with years one apart on each side. The
        // range is stored at the root, outside the school node.
        Map<String, Object> period = new HashMap<>();
        period.put("start_year", (long) year - 1);
        period.put("end_year", (long) year + 1);
        period.put("start_month", (long) today.get(Calendar.MONTH) + 1);
        period.put("end_month", (long) today.get(Calendar.MONTH) + 1);
        DatabaseProvider.getInstance().getReference().child("time_period").setValue(period);
    }

    private static DatabaseReference student(String cl, String sec, String id) {
        return db("r_student", cl, sec, id);
    }

    /** HomeScreen as the sign-in leaves it for a parent of s_5_A_12 or a teacher. */
    private static HomeScreen home(String type) {
        // Unlike ParentHomeTest, nothing is cleared first. One set of keys serves both roles: ID
        // T7 for the teacher, and 5/A roll 12 for the parent's child.
        RuntimeEnvironment.getApplication().getSharedPreferences("school", 0).edit().putString("type", type)
                .putString("ID", "T7").putString("studentclass", "5").putString("studentsection", "A")
                .putString("studentroll", "12").putString("studentname", "Ria").putString("parentname", "Mala").commit();
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        idle();
        return home;
    }

    private static void select(HomeScreen home, int itemId) {
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.navView)).getMenu().findItem(itemId));
        idle();
    }

    /** The activity the app started last, created from its intent. */
    private static <T extends Activity> ActivityController<T> started(Class<T> type) {
        Intent intent = null;
        for (Intent next; (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intent = next;
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        texts(v, out);
        return out;
    }

    /** The toggle or check box labelled text. */
    private static CompoundButton button(View v, String text) {
        // Matches the exact label, depth-first. An empty label finds the unlabelled check box on
        // the student page.
        if (v instanceof CompoundButton && text.equals(((CompoundButton) v).getText().toString())) return (CompoundButton) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CompoundButton found = button(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View fragmentView(HomeScreen home, String tag) {
        // Fragments are looked up by tag, and a missing tag throws at getView.
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment.getView();
    }

    /** An announcement on the given date (yyyyMMdd): its key in the student's list and its file in storage. */
    private void announcement(String date, String text, String picture) throws IOException {
        // Key is date plus "_1"; day is the last two characters of the yyyyMMdd date, so a date
        // ending "03" gives "03". The text is written into the JSON as is, so it must not contain
        // double quotes.
        String key = date + "_1";
        String day = date.substring(6);
        student("5", "A", "s_5_A_12").child("announcement").child("message").child(key).setValue("1");
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase-storage/unionChapel/announcement/" + key + ".json");
        file.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(file)) {
            // A picture adds no_of_attachment 1 and pic1; without one the count is 0. send_date
            // and event_date hold only the day.
            out.write("{\"message\":\"" + text + "\",\"message_type\":50,\"no_of_attachment\":" + (picture == null ? "0" : "1,\"pic1\":\"" + picture + "\"") + ",\"send_date\":\"" + day
                    + "\",\"sender\":\"Head\",\"sender_id\":\"T7\",\"send_to\":\"all\",\"event_date\":\"" + day + "\"}");
        }
    }

    @Test
    public void aSchoolCalendarDayShowsThatDaysMessagesAndTheMonthCalendarTheMonths() throws IOException {
        announcement(ym + "03", "Sports day", null);
        announcement(ym + "04", "Parents meeting", null);
        Calendar last = (Calendar) today.clone();
        last.add(Calendar.MONTH, -1);
        // Same day 04, but last month, so only the month separates it from "Parents meeting".
        announcement(String.format(Locale.US, "%1$tY%1$tm04", last), "Last month's trip", null);
        HomeScreen home = home("r_parent");
        select(home, R.id.NavMenu_Calendar);
        CalendarView calendar = started(CalendarView.class).get();
        // The test expects week_row_3 to open the messages of day 03 alone.
        calendar.findViewById(R.id.week_row_3).performClick();
        ActivityController<UniversalMessageDayOnlyViewerActivity> day = started(UniversalMessageDayOnlyViewerActivity.class);
        List<String> shown = texts(day.get().my_linear_holder);
        assertTrue(shown.contains("Sports day"));
        assertFalse(shown.contains("Parents meeting"));
        day.pause();
        // Pausing the day viewer must reset the static flag, or later screens would still see it
        // as set.
        assertFalse(AppState.openedFromCalendar);

        select(home, R.id.NavMenu_AttandanceMonthly);
        started(AttendanceforParent_f1_April2018.class).get().dayMessagesButton.performClick();
        // The month view lists every message of this month and none from last month.
        shown = texts(started(UniversalMessageDayOnlyViewerActivity.class).get().my_linear_holder);
        assertTrue(shown.contains("Sports day"));
        assertTrue(shown.contains("Parents meeting"));
        assertFalse(shown.contains("Last month's trip"));
    }

    private static void addStudent(String cl, String sec, long roll, String name) {
        Map<String, Object> s = new HashMap<>();
        s.put("name", name);
        s.put("cl", cl);
        s.put("section", sec);
        s.put("roll", roll);
        // The key has the form s_<class>_<section>_<roll>, so ("5", "a", 1) gives s_5_a_1.
        student(cl, sec, "s_" + cl + "_" + sec + "_" + roll).setValue(s);
    }

    @Test
    public void theResultUploadListsTheStudentsOfThePickedClassAndSection() {
        addStudent("5", "a", 1, "asha");
        addStudent("5", "a", 2, "bina");
        addStudent("6", "a", 1, "chandan");
        HomeScreen home = home("r_teacher");
        select(home, R.id.Result_Teacher);
        View classes = fragmentView(home, "UploadResultSelectclass");
        View submit = classes.findViewById(R.id.submit_button);
        button(classes, "5").performClick();
        button(classes, "6").performClick();
        // With two classes checked, submit is disabled; unchecking one enables it again.
        assertFalse(submit.isEnabled());
        button(classes, "6").performClick();
        assertTrue(submit.isEnabled());
        click(submit);
        View sections = fragmentView(home, "UploadResultSelectSection");
        button(sections, "a").performClick();
        click(sections.findViewById(R.id.frag_UploadResult2_okButton));
        List<String> students = texts(fragmentView(home, "UploadResultSelectStudets"));
        // Names show in title case; the class 6 student must not appear for class 5.
        assertTrue(students.contains("Asha"));
        assertTrue(students.contains("Bina"));
        assertFalse(students.contains("Chandan"));
    }

    /** The teacher's answer-sheet upload, class 5, section a, its one student, to the photo screen. */
    private static UploadAnswerSheet_Teacher_f1_PhotoGallaryActivity answerSheetPhotos() {
        addStudent("5", "a", 1, "asha");
        HomeScreen home = home("r_teacher");
        select(home, R.id.NavMenu_uploadAnswerSheet);
        View classes = fragmentView(home, "UploadAnswerSheetSelectClass");
        button(classes, "5").performClick();
        click(classes.findViewById(R.id.submit_button));
        View sections = fragmentView(home, "UploadAnswerSheetSelectSection");
        button(sections, "a").performClick();
        click(sections.findViewById(R.id.confirm_button));
        View students = fragmentView(home, "UploadAnswersheetSelectStudent");
        // The one student's check box has an empty label.
        button(students, "").performClick();
        click(students.findViewById(R.id.submitButton));
        fragmentView(home, "UploadAnswerSheetPhoto").findViewById(R.id.gallery_btn).performClick();
        return started(UploadAnswerSheet_Teacher_f1_PhotoGallaryActivity.class).get();
    }

    private static File png(File file) throws IOException {
        file.getParentFile().mkdirs();
        // A 4x4 RGB image written with ImageIO, which works here because Robolectric runs on the
        // JVM. Parent folders are made first.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    @Test
    public void anAnswerSheetPhotoFromTheGalleryIsKeptOnceAndCanBeRemoved() throws IOException {
        UploadAnswerSheet_Teacher_f1_PhotoGallaryActivity gallery = answerSheetPhotos();
        gallery.galleryButton.performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File png = png(new File(RuntimeEnvironment.getApplication().getCacheDir(), "sheet1.png"));
        // Returns the picked file as a file: URI, as a gallery would.
        Shadows.shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle();
        assertEquals(1, AppState.bitmaps.size());
        assertEquals(1, AppState.photoFileNames.size());
        assertEquals(View.VISIBLE, gallery.removeIcon1.getVisibility());
        gallery.removeIcon1.performClick();
        // Removing the only photo must empty all three parallel lists together.
        assertEquals(0, AppState.photoUris.size() + AppState.bitmaps.size() + AppState.photoFileNames.size());
        Shadows.shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        gallery.doneButton.performClick();
        assertEquals(1, AppState.photoCount);
    }

    /** The calendar grid's cell of this month's first day. */
    private int firstCell() {
        Calendar first = (Calendar) today.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK counts Sunday as 1, so Sunday gives cell 0. A month starting on a Wednesday
        // (4) gives cell 3, and day n falls in cell + n - 1.
        return first.get(Calendar.DAY_OF_WEEK) - 1;
    }

    @Test
    public void monthlyAttendanceShowsTheMarksStepsMonthsAndOpensTheCounts() {
        DatabaseReference me = student("5", "A", "s_5_A_12");
        // Flag 1 on day 01 is expected as a present mark and flag 2 on day 02 as an absent mark,
        // one cell later.
        me.child("calendar").child(month + year).child("01").child("absent_present_flag").setValue(1L);
        me.child("calendar").child(month + year).child("02").child("absent_present_flag").setValue(2L);
        Map<String, Object> summary = new HashMap<>();
        summary.put("present", 8L);
        summary.put("absent", 4L);
        summary.put("days", 12L);
        summary.put("school close", 0L);
        // 8 present of 12 days gives 8 / 12 × 100 = 66.67 in the counts screen.
        me.child("attendance monthly summery").child(month + year).setValue(summary);
        select(home("r_parent"), R.id.NavMenu_AttandanceMonthly2);
        AttendanceforParent_f1_April2018 attendance = started(AttendanceforParent_f1_April2018.class).get();
        int cell = firstCell();
        assertEquals(View.VISIBLE, attendance.presentMarkers.get(cell).getVisibility());
        assertEquals(View.VISIBLE, attendance.absentMarkers.get(cell + 1).getVisibility());
        click(attendance.nextMonthButton);
        // displayMonth is 1-based while Calendar.MONTH is 0-based. For month index 3, (3 + 1) % 12
        // + 1 = 5; for December, (11 + 1) % 12 + 1 = 1.
        assertEquals((today.get(Calendar.MONTH) + 1) % 12 + 1, attendance.displayMonth);
        // Next month has no data, so the first-day marker must not be shown; going back restores
        // it.
        assertFalse(attendance.presentMarkers.get(cell).isShown());
        click(attendance.prevMonthButton);
        assertEquals(View.VISIBLE, attendance.presentMarkers.get(cell).getVisibility());

        attendance.attendanceDetailsButton.performClick();
        List<String> counts = texts(started(Parent_Student_Attendance_Activity.class).get().findViewById(android.R.id.content));
        assertTrue(counts.contains("8"));
        assertTrue(counts.contains("4"));
        assertTrue(counts.contains("66.67"));
    }

    @Test
    public void theTimetableShowsOnceItIsPublished() {
        DatabaseReference period = db("routine", "5", "A", "1", "1");
        period.child("period_name").setValue("mathematics");
        period.child("teacher_name").setValue("ravi das");
        // nothing published yet: routine_status has no all_publish
        HomeScreen home = home("r_parent");
        select(home, R.id.NavMenu_TimeTable_Parent);
        // While routine_status/all_publish is missing, the item shows a dialog and adds no
        // fragment.
        assertEquals(null, home.getSupportFragmentManager().findFragmentByTag("ParentTimeTable"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        db("routine_status", "all_publish").setValue(true);
        select(home, R.id.NavMenu_TimeTable_Parent);
        List<String> shown = texts(fragmentView(home, "ParentTimeTable"));
        assertTrue(shown.contains("Monday"));
        // The period stored at day 1, period 1 shows under Monday, with its names in title case.
        assertTrue(shown.contains("Mathematics"));
        assertTrue(shown.contains("Ravi Das"));
    }

    @Test
    public void theAnnouncementsListShowsTheLastWeekNewestFirst() {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        // Keys come from 10 minus the days ago: 3 gives n07, 0 gives n10 and 10 gives n00.
        int[] daysAgo = {3, 0, 10};
        for (int ago : daysAgo) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, -ago);
            DatabaseReference notice = db("teacher_notice", String.format(Locale.US, "n%02d", 10 - ago));
            notice.child("Message").setValue(ago + " days ago");
            notice.child("date").setValue(format.format(day.getTime()));
            notice.child("teacher_name").setValue("Head");
        }
        // One notice without a date and one with an unparseable date. Both must be left out of the
        // list.
        db("teacher_notice", "n11").child("Message").setValue("no date");
        db("teacher_notice", "n12").child("date").setValue("next week");
        HomeScreen home = home("r_parent");
        select(home, R.id.ANNO_Notice_Parent);
        ListView list = fragmentView(home, "Teacher_Notice").findViewById(R.id.notice_list);
        // Only 0 and 3 days ago fall in the last week, newest first; the notice from 10 days ago
        // is out.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("0 days ago", ((Teacher_NoticeInformation) list.getAdapter().getItem(0)).getMsg());
        assertEquals("3 days ago", ((Teacher_NoticeInformation) list.getAdapter().getItem(1)).getMsg());
    }

    /** The media provider's file scan that a camera intent's file: output goes through on the way out. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void anAnswerSheetPhotoFromTheCameraShowsAndOpensItsPreview() throws IOException {
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        // A matching activity lets the capture intent resolve to a camera.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(capture, camera);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // a phone keeps its public picture folder on external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        UploadAnswerSheet_Teacher_f1_PhotoGallaryActivity photos = answerSheetPhotos();
        photos.captureButton.performClick();
        ShadowActivity.IntentForResult shot = Shadows.shadowOf(photos).getNextStartedActivityForResult();
        // Drops the recorded application starts so that the later started() calls see only what
        // follows.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // No camera runs, so the test writes the picture itself at the path the activity chose for
        // the shot.
        png(new File(photos.photoPath));
        // RESULT_OK with an empty intent: the picture is taken from the chosen path, not from
        // returned data.
        Shadows.shadowOf(photos).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        assertEquals(1, AppState.bitmaps.size());
        assertEquals(1, AppState.photoFileNames.size());
        assertEquals(1, AppState.photoUris.size());
        assertTrue(photos.thumbnail1.getDrawable() != null);
        photos.thumbnail1.performClick();
        // The preview's continue button is expected to start PhotoIntentActivity, and started
        // checks that class.
        click(started(ImageActivity.class).get().continueButton);
        started(PhotoIntentActivity.class);
    }

    @Test
    public void eachNoticeCalendarMarksTheDaysOfItsKind() {
        DatabaseReference days = student("5", "A", "s_5_A_12").child("calendar").child(month + year);
        for (long d = 1; d <= 2; d++) {
            Map<String, Object> flags = new HashMap<>();
            for (String kind : new String[] {"absent_present_flag", "event_flag", "announcement_flag", "class_work_flag", "result_flag", "answersheet_flag"}) {
                // Day 01 gets 1 for each of these kinds and day 02 gets 0.
                flags.put(kind, 2 - d);
            }
            // exam_flag is 1 on day 01 and 2 on day 02, so each exam calendar marks a different
            // day.
            flags.put("exam_flag", d);
            days.child("0" + d).setValue(flags);
        }
        HomeScreen home = home("r_parent");
        int cell = firstCell();
        int[] items = {R.id.NavMenu_AttandanceMonthly, R.id.Class_worknotice, R.id.Text_Notice_parent, R.id.Exam_Notice, R.id.Result_View, R.id.NavMenu_AnswerSheet_Parnet};
        String[] titles = {"Announcement", "Class Work", "Class Test Notice", "Exam Notice", "Upload Result", "Upload Answer Sheet"};
        for (int k = 0; k < items.length; k++) {
            select(home, items[k]);
            AttendanceforParent_f1_April2018 calendar = started(AttendanceforParent_f1_April2018.class).get();
            assertEquals(titles[k], calendar.getTitle().toString());
            List<View> marks = Arrays.asList(calendar.announcementMarkers, calendar.classWorkMarkers, calendar.examone,
                    calendar.examtwo, calendar.resultMarkers, calendar.answerSheetMarkers).get(k);
            // Only Exam Notice (k = 3) expects its mark on day 02, from exam_flag 2; every other
            // kind expects day 01.
            int marked = k == 3 ? 1 : 0;
            assertEquals(View.VISIBLE, marks.get(cell + marked).getVisibility());
            assertFalse(marks.get(cell + 1 - marked).isShown());
        }
    }

    @Test
    public void aMessagesPicturesAreDownloadedForViewing() throws IOException {
        announcement(ym + "03", "Trip photos", "p1.png");
        // The picture named in the message is placed where storage reads photos.
        png(new File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase-storage/unionChapel/photos/p1.png"));
        select(home("r_parent"), R.id.NavMenu_AttandanceMonthly);
        started(AttendanceforParent_f1_April2018.class).get().dayMessagesButton.performClick();
        started(UniversalMessageDayOnlyViewerActivity.class).get().my_linear_holder.getChildAt(0).performClick();
        ImageViewActivity pictures = started(ImageViewActivity.class).get();
        // Opening the message's pictures copies the file into skool_buddy on external storage, and
        // photo7 is tagged with its name.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "skool_buddy/p1.png").isFile());
        assertEquals("p1.png", pictures.photo7.getTag());
    }
}
