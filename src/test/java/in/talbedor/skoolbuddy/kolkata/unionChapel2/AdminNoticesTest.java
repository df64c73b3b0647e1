/*
 * Robolectric tests that drive the admin home screen through its drawer, pickers and compose
 * fragment, then check what each send wrote to the database, to storage, to notifications and to
 * the activities started. Before each test, signedInAdmin clears the shared AppState and
 * AppConstants lists, stores admin 7 in the "school" preferences, builds one nested map of classes
 * V and VI with their sections, four students, two staff members and the school years, writes it
 * at the database root, and starts the activity. The helpers run in a fixed order: drawer opens a
 * dashboard, click and tapRow act on the topmost fragment holding an id, compose and send fill in
 * and confirm the message, and flag or read inspect the paths written. Every UI helper ends with
 * Jobs.idle before the next step acts or asserts.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import static in.talbedor.skoolbuddy.kolkata.unionChapel2.Jobs.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.AppConstants;
import unnamed.AppState;
import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;
import unnamed.MessageInboxFragment;
import unnamed.MessageFragment;
import unnamed.PushMessage;
import unnamed.StorageProvider;

/** The admin's home: notices to classes, sections and students, staff messages, push messages. */
@RunWith(RobolectricTestRunner.class)
public class AdminNoticesTest {
    /**
     * Read once when the class loads. The tree stores it as start_year and THIS_YEAR + 1 as
     * end_year, and the date test expects year index 1 to give THIS_YEAR + 1.
     */
    private static final int THIS_YEAR = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);

    /**
     * Kept so the result test can pause and resume the activity; every startHome replaces both
     * fields.
     */
    private ActivityController<Admin_homescreen> homeController;
    private Admin_homescreen home;

    /**
     * Splits only on "/", so "unionChapel/r_admin/7" becomes three child steps, while a key with
     * spaces such as "exam notice" stays a single part.
     */
    private static DatabaseReference db(String path) {
        DatabaseReference ref = DatabaseProvider.getInstance().getReference();
        for (String part : path.split("/")) ref = ref.child(part);
        return ref;
    }

    /**
     * The tests compare the result with Boolean true, Long counts, a Map, or null for a path that
     * was never written.
     */
    private static Object read(String path) {
        return Jobs.read(db(path));
    }

    /** The test's tree, set at the root in one write. */
    private final Map<String, Object> tree = new HashMap<>();

    /**
     * Creates or reuses a nested HashMap for every part except the last, then stores the value
     * under the last part; for example put("unionChapel/class_list/c1", "V") sets c1 inside
     * tree.unionChapel.class_list. Writing the same path again replaces the old value. A prefix
     * that already holds a non-map value makes the cast throw ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private void put(String path, Object value) {
        Map<String, Object> node = tree;
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length - 1; i++) {
            node = (Map<String, Object>) node.computeIfAbsent(parts[i], k -> new HashMap<String, Object>());
        }
        node.put(parts[parts.length - 1], value);
    }

    /**
     * The home screen's live listeners (roles, the dashboard's power flag) outlive a test and would
     * read another test's tree: the stand-in database forgets them before and after each test.
     */
    @After
    public void dropListeners() throws Exception {
        Jobs.dropListeners();
    }

    @Before
    public void signedInAdmin() throws Exception {
        dropListeners();
        // These static lists and the recipient mode live as long as the JVM, so one test's picks
        // would otherwise leak into the next.
        AppState.class_list.clear();
        AppState.section_list.clear();
        AppState.student_name_list.clear();
        AppState.roll_no_list.clear();
        AppState.pendingMessages.clear();
        AppState.recipient_mode = 0;
        AppConstants.sectionIds.clear();
        Context app = RuntimeEnvironment.getApplication();
        // The staff message, result and escalation tests write and read files under external
        // storage.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // commit writes synchronously, so the activity started below already finds type r_admin
        // and ID 7 when it is created.
        app.getSharedPreferences("school", Context.MODE_PRIVATE).edit().putString("type", "r_admin")
                .putString("ID", "7").putString("studentname", "head master").commit();
        Map<String, Object> roles = new HashMap<>();
        // Both 7 and 11 get the same map with every admin role set to true, so teacher 11, once
        // signed in, reaches the same drawer items.
        for (String role : Jobs.ADMIN_ROLES) roles.put(role, true);
        put("unionChapel/r_admin/7/assign_role", roles);
        put("unionChapel/r_admin/11/assign_role", roles);
        put("unionChapel/r_admin/7/teacher_power_flag", 3000L);
        // The escalation test expects the note file to start with this pin followed by a newline.
        put("unionChapel/r_admin/7/pin", "4321");
        put("unionChapel/loop/name", "loop");
        // Each row holds class, section, roll number and name. The key built from them, such as
        // "s_V_A_1", is later split on "_" by flag, so class and section values must not contain
        // "_".
        String[][] students = {{"V", "A", "1", "asha"}, {"V", "A", "2", "bina"}, {"V", "B", "1", "chandra"},
            {"VI", "A", "1", "dipa"}};
        put("unionChapel/class_list/c1", "V");
        put("unionChapel/class_list/c2", "VI");
        for (String[] s : students) {
            String key = "s_" + s[0] + "_" + s[1] + "_" + s[2];
            // V/A is written once for each of its two students; the second write stores the same
            // value again.
            put("unionChapel/section_list/" + s[0] + "/" + s[1], s[1]);
            put("unionChapel/student_list/" + s[0] + "/" + s[1] + "/" + s[2], key);
            put("unionChapel/r_student/" + s[0] + "/" + s[1] + "/" + key + "/name", s[3]);
        }
        // The staff message test ticks the staff row showing "11", so only teacher 11 should
        // receive it.
        put("unionChapel/staff_list/t1", "11");
        put("unionChapel/staff_list/t2", "12");
        put("unionChapel/r_admin/11/teacher_name", "ravi kumar");
        put("unionChapel/r_admin/12/teacher_name", "mina das");
        // These counts match the students array: V/A has 2, V/B has 1 and VI/A has 1.
        put("unionChapel/student_count/V/A", 2L);
        put("unionChapel/student_count/V/B", 1L);
        put("unionChapel/student_count/VI/A", 1L);
        // Cast to long so that both years are stored as Long values.
        put("time_period/start_year", (long) THIS_YEAR);
        put("time_period/end_year", THIS_YEAR + 1L);
        // One setValue at the root replaces whatever an earlier test left and lands before the
        // activity starts, so its listeners see the whole tree.
        DatabaseProvider.getInstance().getReference().setValue(tree);
        startHome();
    }

    /**
     * setup takes the activity through create, start and resume. Tests call this again to return
     * home or to switch users, with the database left as it is.
     */
    private void startHome() {
        homeController = Robolectric.buildActivity(Admin_homescreen.class).setup();
        home = homeController.get();
        idle();
    }

    /**
     * Calls the activity's navigation handler directly with the menu item, without opening the
     * drawer.
     */
    private void drawer(int itemId) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        idle();
    }

    /**
     * Prefers the view in the topmost fragment and falls back to the activity's own layout.
     */
    private void click(int viewId) {
        (top(viewId) != null ? top(viewId) : home.findViewById(viewId)).performClick();
        idle();
    }

    /** The last of the fragments on top whose view holds the id. */
    private View top(int viewId) {
        // Fragments are scanned in the manager's order and the last match is kept, so a
        // later-added fragment wins. The result is null if no fragment's view has the id.
        View found = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(viewId) != null) found = f.getView().findViewById(viewId);
        }
        return found;
    }

    /** Taps the row of the list on top that shows the label. */
    private void tapRow(int listId, String label) {
        // Only rows that are currently laid out are searched, and the adapter position is the
        // first visible position plus the child index. An unseen label fails with the list's
        // visible texts.
        ListView list = (ListView) top(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.visibleTexts(list.getChildAt(i)).contains(label)) {
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + label + " in " + Screens.visibleTexts(list));
    }

    /**
     * Confirms the latest framework AlertDialog; send instead confirms the androidx dialog that
     * submit opens.
     */
    private static void okLatestAppDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private MessageFragment compose() {
        // The compose fragment is found by its tag, and its submit button must be enabled before a
        // message is typed.
        MessageFragment compose = (MessageFragment) home.getSupportFragmentManager().findFragmentByTag("SendMessage");
        assertTrue(compose.submit_from_fragment.isEnabled());
        return compose;
    }

    private void send(MessageFragment compose, String text) {
        compose.message_from_fragment.setText(text);
        // Submitting opens a confirmation dialog, and the idle before it lets that dialog exist
        // before its positive button is pressed.
        compose.submit_from_fragment.performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private void assertSentHome() {
        // A successful send shows this toast and starts the home screen again; reading the next
        // started activity also removes it from the queue.
        assertEquals("Message Send", ShadowToast.getTextOfLatestToast());
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Admin_homescreen.class.getName(), next.getComponent().getClassName());
    }

    /** The drawer item's dashboard, its "Select Class" picker and the classes ticked. */
    private void pickClasses(int drawerItem, String... classes) {
        // Most dashboards open their class picker with button_select.
        pickClasses(drawerItem, R.id.button_select, classes);
    }

    private void pickClasses(int drawerItem, int dashboardButton, String... classes) {
        drawer(drawerItem);
        click(dashboardButton);
        // With no classes given, nothing is ticked; the announcement test relies on this to reach
        // the refusal.
        for (String c : classes) tapRow(R.id.message_class_list, c);
    }

    private static Object flag(String student, String type, MessageFragment compose) {
        // For "s_V_B_1" the parts are s, V, B and 1, giving the path
        // r_student/V/B/s_V_B_1/<type>/message/<compose id>.
        String[] p = student.split("_");
        return read("unionChapel/r_student/" + p[1] + "/" + p[2] + "/" + student + "/" + type + "/message/" + compose.id);
    }

    @Test
    public void anExamNoticeToTwoClassesReachesEveryStudentCountsEachSectionAndReturnsHome() {
        pickClasses(R.id.admin_exam_mtion, "V", "VI");
        click(R.id.message_class_send_button);
        okLatestAppDialog();
        MessageFragment compose = compose();
        send(compose, "Exams start on the 3rd");
        // All four students in V/A, V/B and VI/A must be flagged, while the count is checked in
        // V/B and VI/A, which receive one notice each.
        for (String s : new String[] {"s_V_A_1", "s_V_A_2", "s_V_B_1", "s_VI_A_1"}) {
            assertEquals(s, true, flag(s, "exam notice", compose));
        }
        assertEquals(1L, read("unionChapel/general/teacher/V/B/exam notice/message_count/count"));
        assertEquals(1L, read("unionChapel/general/teacher/VI/A/exam notice/message_count/count"));
        assertSentHome();
    }

    /** The section's send button on the section picker of class V, then the compose screen. */
    private MessageFragment toSectionOfV(String section) {
        // Goes from class V to its section list, picks one section, sends to it and confirms
        // before returning the compose fragment.
        click(R.id.message_class_next_button);
        tapRow(R.id.message_section_list, section);
        click(R.id.message_section_send_button);
        okLatestAppDialog();
        return compose();
    }

    @Test
    public void classWorkAfterResetAndThenAnAnswerSheetReachOnlyTheSectionPicked() {
        // A leftover section id is planted here, and the classwork picker must empty the list
        // before the section is chosen.
        AppConstants.sectionIds.add("B");
        pickClasses(R.id.admin_classwork, R.id.button_prev, "V");
        assertTrue(AppConstants.sectionIds.isEmpty());
        MessageFragment compose = toSectionOfV("B");
        send(compose, "Finish chapter 4");
        assertEquals(true, flag("s_V_B_1", "classwork notice", compose));
        assertEquals(null, flag("s_V_A_1", "classwork notice", compose));
        assertEquals(1L, read("unionChapel/general/teacher/V/B/classwork notice/message_count/count"));
        assertSentHome();

        // A fresh activity over the same database, so the classwork writes are still present when
        // the answer sheet is sent.
        startHome();
        pickClasses(R.id.admin_upload_answersheet, "V");
        compose = toSectionOfV("A");
        send(compose, "Unit test answer sheets");
        assertEquals(true, flag("s_V_A_2", "upload answersheet", compose));
        assertEquals(null, flag("s_V_B_1", "upload answersheet", compose));
        assertEquals(1L, read("unionChapel/general/teacher/V/A/upload answersheet/message_count/count"));
        assertSentHome();
    }

    @Test
    public void aClassTestNoticeToAChosenStudentReachesOnlyThem() {
        pickClasses(R.id.admin_classtestnotice, "V");
        click(R.id.message_class_next_button);
        tapRow(R.id.message_section_list, "A");
        click(R.id.message_section_select_button);
        ViewGroup rows = (ViewGroup) top(R.id.student_picker_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Student rows are matched on lowercase text containing "bina"; clicking a row selects
            // that student, and compose then reports exactly one.
            if (Screens.visibleTexts(rows.getChildAt(i)).toString().toLowerCase().contains("bina")) {
                rows.getChildAt(i).performClick();
            }
        }
        click(R.id.student_picker_done);
        MessageFragment compose = compose();
        assertEquals("Students found: 1", compose.error_message.getText().toString());
        send(compose, "Test on fractions");
        assertEquals(true, flag("s_V_A_2", "classtest notice", compose));
        assertEquals(null, flag("s_V_A_1", "classtest notice", compose));
        assertEquals(1L, read("unionChapel/general/teacher/V/A/classtest notice/message_count/count"));
        assertSentHome();
    }

    @Test
    public void anAnnouncementIsRefusedWithoutAClassOrAMessageThenReachesTheClass() {
        // With no class ticked, send shows the select_one_student alert and the compose screen
        // never opens.
        pickClasses(R.id.admin_announcement);
        click(R.id.message_class_send_button);
        assertEquals(home.getString(R.string.select_one_student),
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        pickClasses(R.id.admin_announcement, "VI");
        click(R.id.message_class_send_button);
        okLatestAppDialog();
        MessageFragment compose = compose();
        // An empty message shows a toast, and the submit button stays visible for a retry.
        compose.submit_from_fragment.performClick();
        assertEquals("Write a message first", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, compose.submit_from_fragment.getVisibility());
        send(compose, "School closed on Friday");
        assertEquals(true, flag("s_VI_A_1", "announcement", compose));
        assertEquals(null, flag("s_V_A_1", "announcement", compose));
        assertEquals(1L, read("unionChapel/general/teacher/VI/A/announcement/message_count/count"));
        assertSentHome();
    }

    private void signInAs(String id) {
        // Only ID changes, and type stays r_admin. The activity restarts and opens the
        // study_partner_app item, where the messaging buttons are.
        RuntimeEnvironment.getApplication().getSharedPreferences("school", Context.MODE_PRIVATE).edit()
                .putString("ID", id).commit();
        startHome();
        drawer(R.id.study_partner_app);
    }

    /** Teacher 7 sends the text to teacher 11, with a picture named timetable.jpg that holds the bytes. */
    private void sendStaffMessage(String text, byte[] bytes) throws Exception {
        // Both sends use the same file name, so the second call overwrites the first picture's
        // bytes before that message is built.
        File picture = new File(Environment.getExternalStorageDirectory(), "timetable.jpg");
        Files.write(picture.toPath(), bytes);
        signInAs("7");
        click(R.id.messaging_compose);
        ListView staff = (ListView) top(R.id.listView2);
        for (int i = 0; i < staff.getChildCount(); i++) {
            if (Screens.visibleTexts(staff.getChildAt(i)).contains("11")) staff.getChildAt(i).findViewById(R.id.checkBox).performClick();
        }
        click(R.id.submitButton);
        click(R.id.attach_layout);
        // The chooser the attach button starts is answered with a file Uri, which is what the send
        // attaches.
        Intent chooser = Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(home).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ((EditText) top(R.id.edt_message_write)).setText(text);
        click(R.id.send_button);
        assertSentHome();
    }

    @Test
    public void aStaffMessageWithAPictureReachesTheInboxWhereItsAttachmentOpensAndIsInTheSentList() throws Exception {
        // The first picture is 3 bytes long and the second 2, so the downloaded length shows which
        // message's copy was opened.
        sendStaffMessage("Staff meeting at 4", new byte[] {1, 2, 3});
        sendStaffMessage("New timetable", new byte[] {4, 5});
        assertEquals(2, ((Map<?, ?>) read("unionChapel/teacher_message/11")).size());
        assertEquals(null, read("unionChapel/teacher_message/12"));

        signInAs("11");
        click(R.id.messaging_inbox);
        ListView inbox = (ListView) top(R.id.listView);
        assertTrue(Screens.visibleTexts(inbox).contains("New timetable"));
        // Walks the adapter instead of the laid-out rows and builds a new row view for the
        // matching message so its attachment can be tapped.
        for (int i = 0; i < inbox.getAdapter().getCount(); i++) {
            if (((MessageInboxFragment.Message2) inbox.getAdapter().getItem(i)).message.equals("Staff meeting at 4")) {
                inbox.getAdapter().getView(i, null, inbox).findViewById(R.id.rl_attachment).performClick();
            }
        }
        idle();
        okLatestAppDialog();
        Admin_In_School_Messging_Read_Attach_File reader = started(Admin_In_School_Messging_Read_Attach_File.class, home);
        String name = Screens.visibleTexts(reader.findViewById(R.id.attachment_list)).get(0);
        assertTrue(name, name.endsWith("timetable.jpg"));
        reader.findViewById(R.id.file_openBtnLL).performClick();
        idle();
        // The first message's own picture, not the later one of the same name.
        assertEquals(3, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "teacher_message/" + name).length());
        // Tapping the title and confirming opens a reply compose inside the home fragment
        // container.
        click(R.id.text_msg_title);
        okLatestAppDialog();
        assertTrue(top(R.id.home_fragment_container).findViewById(R.id.edt_message_write).isShown());

        // Back as sender 7, the sent list must show the later message.
        signInAs("7");
        click(R.id.messaging_sent);
        assertTrue(Screens.visibleTexts(top(R.id.home_fragment_container)).toString().contains("New timetable"));
    }

    /** Starts the activity the last click started, as the system would. */
    private <T extends android.app.Activity> T started(Class<T> type, android.app.Activity from) {
        // Takes the intent from the queue of started activities, checks the target class, then
        // builds and resumes that activity with the same intent.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void aResultWithAPictureAndAPickedEventDateReachesTheSection() throws Exception {
        // A real 8 by 8 JPEG is written so the preview can decode it and show the thumbnail.
        File picture = new File(Environment.getExternalStorageDirectory(), "marks.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        pickClasses(R.id.admin_upload_result, "V");
        MessageFragment compose = toSectionOfV("A");

        click(R.id.sending_date_change_button);
        SelectDateActivity date = started(SelectDateActivity.class, home);
        // Indexes 1, 2 and 14 for year, month and day are expected to show as 15/3/ and the next
        // year, so month and day are one more than their indexes.
        date.yearSpinner.setSelection(1);
        idle();
        date.monthSpinner.setSelection(2);
        idle();
        date.daySpinner.setSelection(14);
        idle();
        date.closeButton.performClick();
        assertTrue(date.isFinishing());
        // Pausing and resuming makes the home screen pick up the date that the closed date screen
        // chose.
        homeController.pause().resume();
        idle();
        assertEquals("15/3/" + (THIS_YEAR + 1), compose.selected_date.getText().toString());

        click(R.id.attach);
        Attachment_Preview_WindowActivity window = started(Attachment_Preview_WindowActivity.class, home);
        window.mImage1.performClick();
        Intent pick = Shadows.shadowOf(window).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(window).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        assertEquals(View.VISIBLE, window.dImage1.getVisibility());
        window.BTN_OK.performClick();
        // The first attached file name is both the pic1 value in the notice JSON and the photo's
        // storage path.
        String attached = AppState.attachmentNames.get(0);

        send(compose, "Half-yearly results");
        assertEquals(true, flag("s_V_A_1", "upload result", compose));
        // The calendar key is the year followed by the unpadded month number, then the day,
        // holding an event flag of 1 for the section's other student.
        assertEquals(1L, read("unionChapel/r_student/V/A/s_V_A_2/calendar/" + (THIS_YEAR + 1) + "3/15/event_bit_flag"));
        File json = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notice.json");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        // The notice JSON and the photo are downloaded into the cache directory and read once idle
        // has let the downloads finish.
        StorageProvider.getInstance().getReference().child("unionChapel/upload result/" + compose.id + ".json").getFile(json);
        StorageProvider.getInstance().getReference().child("unionChapel/photos/" + attached).getFile(photo);
        idle();
        String notice = new String(Files.readAllBytes(json.toPath()), "UTF-8");
        assertTrue(notice, notice.contains("\"pic1\": \"" + attached + "\"") && notice.contains("\"event_date\": \"15/3/" + (THIS_YEAR + 1) + "\""));
        assertTrue(photo.length() > 0);
        assertSentHome();
    }

    @Test
    public void escalationWritesTheNoteAndOffersTheStorePage() throws Exception {
        // The bonus apps item writes a note under external storage that starts with the pin, then
        // shows a dialog whose positive button opens the store page.
        drawer(R.id.admin_bonus_apps);
        File note = new File(Environment.getExternalStorageDirectory(), "Notes/MyFile.txt");
        assertTrue(new String(Files.readAllBytes(note.toPath()), "UTF-8").startsWith("4321\n"));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(home.getString(R.string.store_details_link) + home.getString(R.string.billing_package_name),
                Shadows.shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void pushMessagesPostNotificationsAndADataMessageRunsTheJob() {
        // Three pushes: data with a notification, a notification only, and data only. Exactly two
        // notifications are expected, and two started services follow.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Map<String, String> data = Collections.singletonMap("notice", "exam");
        service.onMessageReceived(new PushMessage(data, new PushMessage.Notification("Exam", "Starts Monday")));
        service.onMessageReceived(new PushMessage(Collections.<String, String>emptyMap(),
                new PushMessage.Notification("Holiday", "Friday off")));
        service.onMessageReceived(new PushMessage(data, null));
        NotificationManager notifications = home.getSystemService(NotificationManager.class);
        assertEquals(2, Shadows.shadowOf(notifications).getAllNotifications().size());
        for (int run = 0; run < 2; run++) {
            // Each queued job intent is run as a service start, and each job must stop itself.
            // After two runs the queue must be empty.
            Intent job = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            MyJobService started = Robolectric.buildService(MyJobService.class, job).create().startCommand(0, 1).get();
            assertTrue(Shadows.shadowOf(started).isStoppedBySelf());
        }
        assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
