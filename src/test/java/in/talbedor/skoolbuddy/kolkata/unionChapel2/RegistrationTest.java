/*
 * Robolectric tests that drive the app's registration and PIN sign-in screens for the parent,
 * teacher, admin and student roles, plus the no-network and update cases. Each test seeds nodes in
 * the database, opens a screen, fills its fields and clicks. It then follows the chain of started
 * screens with next(Class), which takes the next intent the app started, checks its target class
 * and builds that activity from the same intent. The database, the FirebaseAuth session and the
 * "school" preferences are shared state, and clear() resets all three before every test. After any
 * action that starts a screen, the test must consume that start with next or nextStarted before
 * following the next one.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import static in.talbedor.skoolbuddy.kolkata.unionChapel2.Jobs.idle;
import static in.talbedor.skoolbuddy.kolkata.unionChapel2.Jobs.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.classes.TeacherPIN;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;

/** Registration and sign-in of each role, from the launcher intent (Welcome) as a new user meets them. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * The Robolectric application every test works through: preferences, the started-intent queue
     * and the system services are all read from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The school's subtree, where most seeds and checks live; app_info and defaultauthentication
     * are seeded from the root instead.
     */
    private final DatabaseReference chapel = DatabaseProvider.getInstance().getReference().child("unionChapel");

    @Before
    public void clear() {
        // Each reset step is needed because the database, the auth session and the preferences
        // would otherwise carry one test's registration into the next.
        Jobs.clearDatabase();
        FirebaseAuth.getInstance().signOut();
        // commit writes synchronously, so the first screen of the test already sees empty
        // preferences.
        prefs().edit().clear().commit();
        // Grants both storage permissions in the shadow, so any check the screens make for them
        // finds them granted.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * The preferences file where the app keeps the signed-in role ("type"), "ID", "location" and
     * names; several tests preset it to start as a signed-up user.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("school", Context.MODE_PRIVATE);
    }

    private Welcome start() {
        // Welcome is built with the package's launcher intent, so it receives the same action and
        // categories it would get at a real launch.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return next(Welcome.class, launch);
    }

    private static <T extends Activity> T next(Class<T> screen, Intent intent) {
        // setup() runs the activity through create, start and resume to visible; idle() then runs
        // before the activity is returned.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen the app started last, as Android would, checking which one it is. */
    private <T extends Activity> T next(Class<T> screen) {
        // Idling first lets a start that a pending callback posts reach the queue before it is
        // read.
        idle();
        // getNextStartedActivity removes the intent it returns, so each start can be consumed
        // once; a second next for the same start fails with "nothing started".
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", started);
        assertEquals(screen, Shadows.shadowOf(started).getIntentClass());
        // The started intent itself is reused, so any extras the previous screen put on it reach
        // the new activity.
        return next(screen, started);
    }

    /**
     * Like next(Class) but builds nothing; it returns null when nothing was started, which is how
     * tests check that a refusal stayed on the screen, and it names HomeScreen without opening it.
     */
    private Class<?> nextStarted() {
        idle();
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        return started == null ? null : Shadows.shadowOf(started).getIntentClass();
    }

    private static void type(String digits, EditText... boxes) {
        for (int i = 0; i < boxes.length; i++) {
            // One character per box: "2468" over four boxes gives "2", "4", "6", "8". digits needs
            // at least as many characters as there are boxes, or substring throws. Each call
            // overwrites any digit already in a box.
            boxes[i].setText(digits.substring(i, i + 1));
        }
        // A single idle after the last box, so whatever the screen does on text changes has run
        // before the caller checks the result.
        idle();
    }

    private static void click(View view) {
        // Fails the test at once when Jobs.click reports false.
        assertTrue(Jobs.click(view));
    }

    private static String dialogMessage() {
        // Reads the newest alert dialog; String.valueOf turns its CharSequence message into a
        // String for assertEquals.
        return String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    private static void pressDialog(int which) {
        // which is a DialogInterface button constant such as BUTTON_POSITIVE.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        idle();
    }

    @Test
    public void anEmptyChildIdIsRefusedOnTheParentsFirstScreen() {
        // Nothing is typed, so the child ID field is empty when next is clicked.
        click(start().parentButton);
        Parent_Registration_a1_InputChileName first = next(Parent_Registration_a1_InputChileName.class);
        click(first.nextbtn);
        assertEquals("Child ID", String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        assertEquals("Please enter the child ID.", dialogMessage());
        // The refusal shows a dialog and must not start the next screen.
        assertNull(nextStarted());
    }

    @Test
    public void aParentRegistersThenSignsInWithTheNewPin() {
        // Registration flags for the parent flow are seeded under app_info/14.
        DatabaseReference info = DatabaseProvider.getInstance().getReference().child("app_info").child("14");
        info.child("parent_registration").setValue(true);
        info.child("child_registration").setValue(true);
        info.child("registered_value").setValue("yes");
        // Parent "C7" is stored under the key "p_C7" with flag false, so the parent is not yet
        // registered. The child list links it to student s_5_A_3, whose record sits under class 5,
        // section A.
        chapel.child("r_parent").child("p_C7").child("flag").setValue(false);
        chapel.child("r_parent").child("p_C7").child("child_id").child("k1").child("StudentID").setValue("s_5_A_3");
        chapel.child("r_student").child("5").child("A").child("s_5_A_3").child("name").setValue("Asha");

        click(start().parentButton);
        Parent_Registration_a1_InputChileName childId = next(Parent_Registration_a1_InputChileName.class);
        childId.edt_childname.setText("C7");
        click(childId.nextbtn);
        Parent_Registration_b1_InputChileClass password = next(Parent_Registration_b1_InputChileClass.class);
        password.studentId.setText("pass77");
        // On the password screen, BackButton is the control that moves on to the c1 screen.
        click(password.BackButton);
        click(next(Parent_Registration_c1_InputChileSection.class).nButton);
        Parent_Registration_d1_InputChileRoll phones = next(Parent_Registration_d1_InputChileRoll.class);
        phones.studentRoll.setText("9876543210");
        click(phones.mButton);
        Parent_Registration_e1_InputParentName name = next(Parent_Registration_e1_InputParentName.class);
        name.pNameIn.setText("Ravi Das");
        click(name.pnButton);
        Parent_Registration_f1_InputmPIN1_Input pin1 = next(Parent_Registration_f1_InputmPIN1_Input.class);
        // The same four digits typed on both PIN screens count as a match.
        type("2468", pin1.m1, pin1.m2, pin1.m3, pin1.m4);
        Parent_Registration_g1_InputmPIN2_Input pin2 = next(Parent_Registration_g1_InputmPIN2_Input.class);
        type("2468", pin2.pinBox1, pin2.pinBox2, pin2.pinBox3, pin2.pinBox4);

        DatabaseReference parent = chapel.child("r_parent").child("p_C7");
        assertEquals("9876543210", read(parent.child("phone1")));
        // The name typed as "Ravi Das" is stored lowercased.
        assertEquals("ravi das", read(parent.child("guardian_name")));
        // The parent PIN comes back as the number 2468L, while the teacher PIN in
        // confirmTeacherPin is stored and read as a String.
        assertEquals(2468L, read(parent.child("pin")));
        assertEquals(true, read(parent.child("flag")));
        // Registration also copies the first phone onto the linked student's record and creates a
        // student_parent entry for that student.
        assertEquals("9876543210", read(chapel.child("r_student").child("5").child("A").child("s_5_A_3").child("phone1")));
        assertNotNull(read(chapel.child("student_parent").child("s_5_A_3").child("parents")));

        // OK on the closing dialog starts Welcome. Welcome now finds a parent in the preferences
        // and starts ParentPIN, the sign-in screen that follows.
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        next(Welcome.class);
        ParentPIN signIn = next(ParentPIN.class);
        type("2468", signIn.pinDigit1, signIn.pinDigit2, signIn.pinDigit3, signIn.pinDigit4);
        assertEquals(HomeScreen.class, nextStarted());
    }

    private void seedTeachers() {
        // T9 is known but unregistered (flag false, password "secret9"). T4 is already registered
        // with flag true and PIN "2222", so only T9 can sign up.
        DatabaseReference teachers = chapel.child("r_teacher");
        teachers.child("T9").child("teacher_name").setValue("mita roy");
        teachers.child("T9").child("teacher_password").setValue("secret9");
        teachers.child("T9").child("flag").setValue(false);
        teachers.child("T4").child("teacher_name").setValue("amit sen");
        teachers.child("T4").child("teacher_password").setValue("other44");
        teachers.child("T4").child("flag").setValue(true);
        teachers.child("T4").child("pin").setValue("2222");
    }

    /** Fills the teacher registration form for T9 "Mita Roy" with password and PIN 1357, and sends it. */
    private Teacher_authentication registerOnTheTeacherForm(String password) {
        // Opened directly with an explicit intent rather than from Welcome.
        Teacher_registration form = next(Teacher_registration.class, new Intent(app, Teacher_registration.class));
        form.nameField.setText("Mita Roy");
        form.idField.setText("T9");
        form.emailField.setText("mita@school.example");
        form.passwordField.setText(password);
        form.pinField.setText("1357");
        click(form.registerButton);
        // Both an accepted and a refused form lead to Teacher_authentication, as the two callers
        // show.
        return next(Teacher_authentication.class);
    }

    /** Types pin on the first mPIN screen and confirmation on the second. */
    private void typeTeacherPins(String pin, String confirmation) {
        Teacher_e1_Registration_mPIN_1_Input first = next(Teacher_e1_Registration_mPIN_1_Input.class);
        type(pin, first.pinField1, first.pinField2, first.pinField3, first.pinField4);
        Teacher_f1_Registration_mPIN_2_Input second = next(Teacher_f1_Registration_mPIN_2_Input.class);
        type(confirmation, second.confirmPinField1, second.confirmPinField2, second.confirmPinField3, second.confirmPinField4);
    }

    private void confirmTeacherPin(String pin) {
        // The same PIN on both screens is the matching case.
        typeTeacherPins(pin, pin);
        assertEquals(HomeScreen.class, nextStarted());
        // The teacher PIN is stored as the String "1357", not as a number.
        assertEquals(pin, read(chapel.child("r_teacher").child("T9").child("pin")));
        assertEquals(true, read(chapel.child("r_teacher").child("T9").child("flag")));
        // A successful teacher sign-up saves the role and ID to the preferences, so the next
        // launch goes to the teacher PIN screen.
        assertEquals("r_teacher", prefs().getString("type", ""));
        assertEquals("T9", prefs().getString("ID", ""));
    }

    @Test
    public void aKnownTeacherRegistersOnTheRegistrationForm() {
        seedTeachers();
        // With defaultauthentication/on set, the right password on the form leads straight to the
        // mPIN screens.
        DatabaseProvider.getInstance().getReference().child("defaultauthentication").child("on").setValue(true);
        registerOnTheTeacherForm("secret9");
        // "1357" against "1375" differs in the last two digits, so the mismatch dialog is shown.
        typeTeacherPins("1357", "1375");
        assertEquals("mPIN not match \nTry again...", dialogMessage());
        // OK must start the first mPIN screen again, because confirmTeacherPin begins with next on
        // it.
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        confirmTeacherPin("1357");
    }

    @Test
    public void aTeacherRefusedOnTheFormGoesOnByDefaultsToTheNameCheck() {
        seedTeachers();
        // defaultauthentication is not set here and the password is wrong, so the form shows a
        // toast but still moves to the authentication screen.
        Teacher_authentication check = registerOnTheTeacherForm("wrong99");
        assertEquals("Error3(10060): \nUnauthorized access", ShadowToast.getTextOfLatestToast());
        // The default credentials "school" / "school1" let a refused teacher continue to the
        // name-check path.
        check.defaultNameInput.setText("school");
        check.defaultPasswordInput.setText("school1");
        click(check.continueButton);
        Teacher_a1_Registration_NameInput name = next(Teacher_a1_Registration_NameInput.class);
        name.name_input.setText("Mita Roy");
        click(name.next);
        // A matching name for T9 leads to the password screen.
        next(Teacher_c1_Registration_PasswordInput.class);
    }

    @Test
    public void aKnownTeacherRegistersByIdNameAndPassword() {
        seedTeachers();
        // This path starts from the ID screen, opened directly, and checks ID, then name, then
        // password before the PINs.
        Teacher_b1_Registration_IDInput id = next(Teacher_b1_Registration_IDInput.class, new Intent(app, Teacher_b1_Registration_IDInput.class));
        id.idInput.setText("T9");
        click(id.next);
        Teacher_a1_Registration_NameInput name = next(Teacher_a1_Registration_NameInput.class);
        name.name_input.setText("Mita Roy");
        click(name.next);
        Teacher_c1_Registration_PasswordInput password = next(Teacher_c1_Registration_PasswordInput.class);
        password.pass_input.setText("secret9");
        click(password.next);
        confirmTeacherPin("2468");
    }

    @Test
    public void aSignedUpTeacherGetsInWithTheRightPinOnly() {
        seedTeachers();
        // T9 is given PIN "1357" directly, with the preferences preset, so launch goes past
        // registration to TeacherPIN.
        chapel.child("r_teacher").child("T9").child("pin").setValue("1357");
        prefs().edit().putString("type", "r_teacher").putString("ID", "T9").putString("studentname", "mita roy").commit();
        start();
        TeacherPIN pin = next(TeacherPIN.class);
        type("1111", pin.pinDigit1, pin.pinDigit2, pin.pinDigit3, pin.pinDigit4);
        // A wrong PIN shows only a toast and starts nothing.
        assertEquals("PIN not match!!!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        type("1357", pin.pinDigit1, pin.pinDigit2, pin.pinDigit3, pin.pinDigit4);
        assertEquals(HomeScreen.class, nextStarted());
    }

    @Test
    public void aSignedUpParentGetsInWithTheRightPinOnly() {
        DatabaseReference parent = chapel.child("r_parent").child("p_C7");
        // The parent PIN is seeded as a number, matching how the parent flow stores it.
        parent.child("pin").setValue(2468);
        parent.child("guardian_name").setValue("ravi das");
        chapel.child("r_student").child("5").child("A").child("s_5_A_3").child("name").setValue("Asha");
        prefs().edit().putString("type", "r_parent").putString("ID", "C7").putString("location", "pass77")
                .putString("parentname", "ravi das").putString("studentclass", "5")
                .putString("studentsection", "A").putString("studentroll", "3").commit();
        start();
        ParentPIN pin = next(ParentPIN.class);
        type("1111", pin.pinDigit1, pin.pinDigit2, pin.pinDigit3, pin.pinDigit4);
        // Unlike the teacher and admin screens, the parent screen reports a wrong PIN in a dialog
        // with a string resource and clears the first box.
        assertEquals(app.getString(R.string.wrong_pin_message), dialogMessage());
        assertEquals("", pin.pinDigit1.getText().toString());
        assertNull(nextStarted());
        type("2468", pin.pinDigit1, pin.pinDigit2, pin.pinDigit3, pin.pinDigit4);
        assertEquals(HomeScreen.class, nextStarted());
        // A successful parent sign-in records a login_time on the parent's node.
        assertNotNull(read(parent.child("login_time")));
    }

    private void publishAppInfo() {
        // Tests that publish code 1 here go on past Welcome to sign-in, whereas code 2 in the
        // update test leads to UpdateActivity.
        DatabaseReference info = DatabaseProvider.getInstance().getReference().child("app_info").child("14");
        info.child("code").setValue(1);
        info.child("name").setValue("1.0");
    }

    @Test
    public void anAdminRegistersThenSignsInWithTheNewPin() {
        publishAppInfo();
        // A2 is an active staff member who is not yet registered; A5 is already registered.
        chapel.child("r_admin").child("A2").child("flag").setValue(false);
        chapel.child("r_admin").child("A2").child("staff_active_flag").setValue(true);
        chapel.child("r_admin").child("A5").child("flag").setValue(true);
        // The admin flow runs ID, then password, then name, then the two PIN screens.
        click(start().adminRegisterButton);
        Admin_b1_Registration_IDInput id = next(Admin_b1_Registration_IDInput.class);
        id.idInput.setText("A2");
        click(id.button);
        Admin_c1_Registration_PasswordInput password = next(Admin_c1_Registration_PasswordInput.class);
        password.passwordField.setText("admin22");
        click(password.next);
        Admin_a1_Registration_NameInput name = next(Admin_a1_Registration_NameInput.class);
        name.nameInput.setText("Head Master");
        click(name.submitButton);
        Admin_e1_Registration_mPIN_1_Input pin1 = next(Admin_e1_Registration_mPIN_1_Input.class);
        type("8642", pin1.pinField1, pin1.pinField2, pin1.pinField3, pin1.pinField4);
        Admin_f1_Registration_mPIN_2_Input pin2 = next(Admin_f1_Registration_mPIN_2_Input.class);
        type("8642", pin2.confirmPinField1, pin2.confirmPinField2, pin2.confirmPinField3, pin2.confirmPinField4);
        DatabaseReference admin = chapel.child("r_admin").child("A2");
        // The name is stored lowercased and the PIN as the number 8642L.
        assertEquals("head master", read(admin.child("teacher_name")));
        assertEquals(8642L, read(admin.child("admin_pin")));
        assertEquals(true, read(admin.child("flag")));
        assertNotNull(read(chapel.child("teacher_token").child("A2")));
        assertEquals("r_admin", prefs().getString("type", ""));
        // The admin's password is kept in preferences under "location".
        assertEquals("admin22", prefs().getString("location", ""));

        // Welcome is started again after registration and hands off to AdminPIN.
        next(Welcome.class);
        AdminPIN signIn = next(AdminPIN.class);
        type("8642", signIn.first_digit, signIn.second_digit, signIn.third_digit, signIn.fourth_digit);
        // the new admin has no assign_role yet: the home opens with no role entry enabled
        Admin_homescreen home = next(Admin_homescreen.class);
        // The student-profile entry in the navigation menu is disabled for this admin.
        assertFalse(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.admin_student_profile).isEnabled());
    }

    @Test
    public void anAdminRegistersOnTheFormBesideAnAdminWithNoFormData() {
        // A2 holds only an admin_pin, while a second record keyed by the name "head master"
        // carries pin1, pin2 and phone.
        chapel.child("r_admin").child("A2").child("admin_pin").setValue(8642);
        DatabaseReference admin = chapel.child("r_admin").child("head master");
        admin.child("pin1").setValue(11L);
        admin.child("pin2").setValue(22L);
        admin.child("phone").setValue(9876543210L);
        Admin_registration form = next(Admin_registration.class, new Intent(app, Admin_registration.class));
        form.nameField.setText("head master");
        // The form values match that record: idField takes pin1 (11), passwordField pin2 (22) and
        // confirmPasswordField the phone. The value in emailField, 1357, is what ends up as
        // admin_pin.
        form.idField.setText("11");
        form.passwordField.setText("22");
        form.confirmPasswordField.setText("9876543210");
        form.emailField.setText("1357");
        click(form.registerButton);
        assertEquals(HomeScreen.class, nextStarted());
        assertEquals(1357L, read(admin.child("admin_pin")));
    }

    @Test
    public void anAdminCodeIsCheckedAgainstTheSchoolsAdmins() {
        // The PIN is seeded under the record keyed by the admin's name, which the preferences
        // supply as studentname.
        chapel.child("r_admin").child("head master").child("admin_pin").setValue(8642);
        chapel.child("r_admin").child("A5").child("flag").setValue(false);
        prefs().edit().putString("studentname", "head master").putString("type", "r_admin").commit();
        Admin_authentication code = next(Admin_authentication.class, new Intent(app, Admin_authentication.class));
        // A code equal to that admin_pin is accepted and HomeScreen starts.
        code.codeInput.setText("8642");
        click(code.submitButton);
        assertEquals(HomeScreen.class, nextStarted());
    }

    @Test
    public void anAdminPinIsCheckedAndAnInactiveStaffMemberIsBlocked() {
        publishAppInfo();
        chapel.child("r_admin").child("A2").child("admin_pin").setValue(8642);
        // The PIN is right but staff_active_flag is false, so sign-in must be diverted.
        chapel.child("r_admin").child("A2").child("staff_active_flag").setValue(false);
        prefs().edit().putString("type", "r_admin").putString("ID", "A2").putString("location", "admin22").commit();
        start();
        AdminPIN pin = next(AdminPIN.class);
        type("1111", pin.first_digit, pin.second_digit, pin.third_digit, pin.fourth_digit);
        assertEquals("PIN not match!!!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        type("8642", pin.first_digit, pin.second_digit, pin.third_digit, pin.fourth_digit);
        // The correct PIN for an inactive member starts StudentBlockActivity instead of
        // HomeScreen.
        assertEquals(StudentBlockActivity.class, nextStarted());
    }

    @Test
    public void aStudentRegistersThenSignsInWithTheRightPinOnly() {
        DatabaseProvider.getInstance().getReference().child("defaultauthentication").child("on").setValue(true);
        DatabaseReference section = chapel.child("r_student").child("7").child("B");
        // Two students in class 7, section B; the form picks s_7_B_12 by class "7", section "B"
        // and roll "12".
        section.child("s_7_B_12").child("roll").setValue(12);
        section.child("s_7_B_4").child("roll").setValue(4);
        Student_Registration form = next(Student_Registration.class, new Intent(app, Student_Registration.class));
        form.c_name.setText("7");
        form.s_name.setText("B");
        form.s_roll.setText("12");
        form.s_name1.setText("Nila");
        form.s_email.setText("nila@school.example");
        form.s_password.setText("nila123");
        form.s_pass_confirm.setText("nila123");
        click(form.submit);
        StudentPIN first = next(StudentPIN.class);
        // The first student PIN is set in one field, not four boxes.
        first.pin.setText("4321");
        click(first.submit);
        assertEquals(HomeScreen.class, nextStarted());
        // The student PIN is stored as the String "4321" on the record matched by roll.
        assertEquals("4321", read(section.child("s_7_B_12").child("pin")));
        assertEquals("r_student", prefs().getString("type", ""));

        // A relaunch with the student role saved goes to StudentPIN2, which takes four boxes.
        start();
        StudentPIN2 signIn = next(StudentPIN2.class);
        type("1111", signIn.pin1, signIn.pin2, signIn.pin3, signIn.pin4);
        assertEquals("PIN not match!!!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        type("4321", signIn.pin1, signIn.pin2, signIn.pin3, signIn.pin4);
        assertEquals(HomeScreen.class, nextStarted());
    }

    @Test
    public void withoutANetworkWelcomeSaysSoAndOkCloses() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes Welcome treat the device as offline.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        Welcome welcome = start();
        assertEquals("Please connect to the internet and open the app again.", dialogMessage());
        // The role buttons are hidden while offline, so no flow can start.
        assertEquals(View.GONE, welcome.parentButton.getVisibility());
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        // OK on the offline dialog finishes Welcome.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void theUpdateScreenOpensTheStorePageAfterSigningOut() {
        // Code 2 under app_info/14 sends the saved parent to UpdateActivity instead of the PIN
        // screen.
        DatabaseProvider.getInstance().getReference().child("app_info").child("14").child("code").setValue(2);
        prefs().edit().putString("type", "r_parent").putString("ID", "C7").putString("location", "pass77").commit();
        start();
        // The user is already signed out by the time the update screen is reached.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        UpdateActivity update = next(UpdateActivity.class);
        click(update.updateButton);
        // The update button starts an ACTION_VIEW intent on the store's market URI for this
        // package, then finishes the screen.
        Intent store = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), String.valueOf(store.getData()));
        assertTrue(update.isFinishing());
    }
}
