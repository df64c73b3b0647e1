/*
 * Runs the administrator home screen: a dashboard panel plus a navigation drawer whose entries
 * mostly open a screen as a fragment in the nav_host_fragment container. onCreate fills the header
 * from the "school" shared preferences, then attaches a database listener on this admin's
 * assign_role node that enables or disables each drawer entry from stored boolean flags. Drawer
 * selections, and the public View-taking button handlers that forward to them only when the entry
 * is enabled and visible, hide the dashboard, clear the fragment back stack and add the chosen
 * fragment. Screen choices reach fragments through static AppState fields set before each fragment
 * is created. onBackPressed brings the dashboard back once the back stack is empty, and onDestroy
 * detaches the role listener.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import unnamed.DataSnapshot;
import unnamed.DatabaseError;
import unnamed.DatabaseReference;
import unnamed.DatabaseProvider;
import unnamed.DatabaseQuery;
import unnamed.ValueListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.MessageFragment;
import unnamed.ClassListFragment;
import unnamed.AdminDateRangeFragment;
import unnamed.RoleAssignFragment;
import unnamed.ClassListFragment2;
import unnamed.SchoolInfoFragment;
import unnamed.ParentFormFragment;
import unnamed.RoutineFragment;
import unnamed.StudentInfoFragment;
import unnamed.SchoolStructureFragment;
import unnamed.AdminCalendarFragment;
import unnamed.AppLauncherFragment;
import unnamed.AdminRoutineFragment;
import unnamed.ClassTeacherFragment;
import unnamed.SchoolInfoViewFragment;
import unnamed.NodePublishFragment;
import unnamed.MessagingFragment;
import unnamed.ParentRequestFragment;
import unnamed.TeacherFragment;
import unnamed.AdminProfileFragment;
import unnamed.StudentInfoFragment3;
import unnamed.ParentRegistrationFragment;
import unnamed.AdminContactFragment;
import unnamed.RoutinePublishFragment;
import unnamed.ReadTimeFragment;
import unnamed.TeacherDashboardFragment;
import unnamed.FieldListFragment;
import unnamed.AttendanceFragment3;
import unnamed.MessageListFragment;
import unnamed.ClassListFragment3;
import unnamed.StudentMenuFragment;
import unnamed.RoutineFragment2;
import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.StudentSelectFragment2;
import unnamed.AppState;
import unnamed.AppConstants;
import unnamed.ParentInfoFragment2;
import unnamed.DateHeaderFragment;
import unnamed.NodeCountScreen2;
import unnamed.AdminSelectionCallback;
import unnamed.SchoolInfoFragment2;
import unnamed.ClassListFragment4;
import unnamed.YearMonthRangeReader;
import unnamed.SchoolInfoFragment3;
import unnamed.NotesFragment;
import unnamed.DateRangeFragment2;

/**
 * Acts as the drawer's item listener itself, so every selection, whether tapped in the drawer or
 * forwarded from a dashboard button, passes through onNavigationItemSelected.
 */
public class Admin_homescreen extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Dashboard panel that sits behind the fragments. It is hidden whenever a screen is opened and
     * shown again when the back stack empties or the activity is about to leave.
     */
    public LinearLayout contentLayout;
    /**
     * Home progress indicator, set INVISIBLE in onCreate and not changed anywhere else in this
     * class.
     */
    public ProgressBar progressBar;
    /**
     * Shows the formatted admin name on the dashboard, set once in onCreate from the stored
     * "studentname" preference.
     */
    public TextView nameText;
    private List<Object> liYearMonth = new ArrayList<>();
    /**
     * Points at <appId>/r_admin/<ID>/assign_role. It is kept as a field, together with task, so
     * that onDestroy can detach the same listener it attached.
     */
    private DatabaseQuery facultyFb;
    /**
     * The role listener built in onCreate. It holds references to the drawer MenuItems found there
     * and toggles them each time it receives data.
     */
    private ValueListener task;

    /**
     * Turns one drawer entry into one screen. It hides the dashboard and clears the back stack,
     * then walks the id chain. A matching branch may set AppState fields, adds a new fragment with
     * a tag to nav_host_fragment and commits. Finally the drawer is closed and true is returned so
     * the selection is consumed. An id that matches no branch still hides the dashboard and clears
     * the stack; it adds nothing.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();// Handle navigation view item clicks here.
        // Hidden up front for every id. The app_update branch is the only one that makes it
        // visible again, because it adds no fragment.
        contentLayout.setVisibility(View.GONE);
        // The pops queued here are enqueued before the transaction each branch commits, so they
        // run first and remove the stacked screens before the new one is added. Some branches call
        // clearBackStack again, which queues further pops against the same count.
        clearBackStack(); // clear all back stack
        if (id == R.id.new_attendance) {
            // Records which screen is open as a plain number, 101 for this entry. Several entries
            // further down, such as reset_parent, the report and routine entries, set no value, so
            // AppState.selectedScreen keeps whatever an earlier selection stored.
            AppState.selectedScreen = 101;
            clearBackStack();
            ClassListFragment classListFragment = new ClassListFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // add places the fragment on top of whatever the container already holds rather than
            // replacing it. That is why the stack is cleared and the dashboard hidden first. The
            // tag string is the handle for finding this fragment later by tag.
            transaction.add(R.id.nav_host_fragment, classListFragment, "AdminAttendanceSelectClass");
            // Many branches hand the transaction, this activity and a title string resource to
            // StringUtils.commitTransaction. The other branches call addToBackStack, commit and
            // setTitle inline instead.
            StringUtils.commitTransaction(transaction, null, this, R.string.attendance);
        } else if (id == R.id.admin_student_attendance_status) {
            AppState.selectedScreen = 102;
            clearBackStack();
            // DateRangeFragment2 serves two entries. reportType 1 here and 3 for the staff summary
            // tell them apart through AppState.
            AppState.reportType = 1;
            DateRangeFragment2 dateRangeFragment = new DateRangeFragment2();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The tag differs from the staff summary's "staff summery date" even though both
            // create DateRangeFragment2, so the two instances can be told apart by tag as well as
            // by AppState.reportType.
            transaction.add(R.id.nav_host_fragment, dateRangeFragment, "onlyDate");
            StringUtils.commitTransaction(transaction, null, this, R.string.status);
        } else if (id == R.id.admin_student_attendance_summary) {
            AppState.selectedScreen = 103;
            clearBackStack();
            // Zeroes the class, section and roll used by the summary before the fragment is
            // created, so values left by an earlier summary are replaced rather than reused.
            AppState.summaryClass = 0;
            AppState.summarySection = 0;
            AppState.summaryRoll = 0;
            AdminDateRangeFragment adminDateRangeFragment = new AdminDateRangeFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, adminDateRangeFragment, "AdminSummery");
            // With addToBackStack(null) the transaction gets an unnamed entry. Back then pops this
            // fragment off, and the count reaching zero in onBackPressed makes the dashboard
            // visible.
            transaction.addToBackStack(null);
            transaction.commit();
        } else if (id == R.id.admin_student_profile) {
            AppState.selectedScreen = 104;
            clearBackStack();
            StudentSelectFragment2 studentSelectFragment = new StudentSelectFragment2();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, studentSelectFragment, "StudentProfileSelectClass");
            transaction.addToBackStack(null);
            transaction.commit();
        } else if (id == R.id.admin_emergency_call) {
            AppState.selectedScreen = 105;
            clearBackStack();
            ClassListFragment2 classListFragment = new ClassListFragment2();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, classListFragment, "emergencyCallClass");
            transaction.addToBackStack(null);
            transaction.commit();
        } else if (id == R.id.admin_studentprofile) {
            // This branch does not call clearBackStack a second time. It relies on the call at the
            // top of the method.
            AppState.selectedScreen = 106;
            ClassListFragment4 classListFragment4 = new ClassListFragment4();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, classListFragment4, "StudentDetailsClass");
            transaction.addToBackStack(null);
            transaction.commit();
            // Only sets the title when the activity has an action bar. If there is none, the
            // fragment still opens with the previous title.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(R.string.student_detail);
            }
        } else if (id == R.id.admin_announcement) {
            AppState.selectedScreen = 107;
            // The six notice entries, selectedScreen 107 to 112, all open TeacherDashboardFragment
            // under the same tag "AdminAnnoucement". Here they differ only in messageType, 50 to
            // 55 in the same order (for example 108 pairs with 51), and in the title resource.
            // messageType must be set before the fragment is created.
            AppState.messageType = 50;
            TeacherDashboardFragment teacherDashboardFragment = new TeacherDashboardFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, teacherDashboardFragment, "AdminAnnoucement");
            StringUtils.commitTransaction(transaction, null, this, R.string.off_calss);

        } else if (id == R.id.admin_classwork) {
            AppState.selectedScreen = 108;
            AppState.messageType = 51;
            TeacherDashboardFragment teacherDashboardFragment = new TeacherDashboardFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, teacherDashboardFragment, "AdminAnnoucement");
            StringUtils.commitTransaction(transaction, null, this, R.string.classwork);

        } else if (id == R.id.admin_classtestnotice) {
            AppState.selectedScreen = 109;
            AppState.messageType = 52;
            TeacherDashboardFragment teacherDashboardFragment = new TeacherDashboardFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, teacherDashboardFragment, "AdminAnnoucement");
            StringUtils.commitTransaction(transaction, null, this, R.string.classtestnotice);

        } else if (id == R.id.admin_exam_mtion) {
            AppState.selectedScreen = 110;
            AppState.messageType = 53;
            TeacherDashboardFragment teacherDashboardFragment = new TeacherDashboardFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, teacherDashboardFragment, "AdminAnnoucement");
            StringUtils.commitTransaction(transaction, null, this, R.string.examnotice);

        } else if (id == R.id.admin_upload_result) {
            AppState.selectedScreen = 111;
            AppState.messageType = 54;
            TeacherDashboardFragment teacherDashboardFragment = new TeacherDashboardFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, teacherDashboardFragment, "AdminAnnoucement");
            StringUtils.commitTransaction(transaction, null, this, R.string.result);

        } else if (id == R.id.admin_upload_answersheet) {
            AppState.selectedScreen = 112;
            AppState.messageType = 55;
            TeacherDashboardFragment teacherDashboardFragment = new TeacherDashboardFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, teacherDashboardFragment, "AdminAnnoucement");
            StringUtils.commitTransaction(transaction, null, this, R.string.upload_answer_sheet);

        } else if (id == R.id.deactivate_student) {
            // Uses 115 even though it sits before the staff entries numbered 113 and 114, so
            // selectedScreen values do not follow the order of the branches.
            AppState.selectedScreen = 115;
            ClassListFragment3 classListFragment = new ClassListFragment3();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, classListFragment, "Student Activate");
            StringUtils.commitTransaction(transaction, null, this, R.string.student_activate);
        } else if (id == R.id.reset_parent) {
            // Sets neither selectedScreen nor any other AppState field. The title is set inline
            // and only when an action bar exists.
            ParentRegistrationFragment parentRegistrationFragment = new ParentRegistrationFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, parentRegistrationFragment, "Reset Parent");
            transaction.addToBackStack(null);
            transaction.commit();
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(R.string.reset_parent);
            }
        } else if (id == R.id.staff_attendance_report) {
            AdminCalendarFragment adminCalendarFragment = new AdminCalendarFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, adminCalendarFragment, "AdminReport");
            transaction.addToBackStack(null);
            transaction.commit();
            if (getSupportActionBar() != null) {
                // Uses a literal title rather than a string resource, so this title is not
                // affected by localized resources.
                getSupportActionBar().setTitle("Report Type");
            }
        } else if (id == R.id.staff_attendance) {
            AppState.selectedScreen = 116;
            AttendanceFragment3 staffAttendanceFragment = new AttendanceFragment3();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, staffAttendanceFragment, "Staff Attendance");
            StringUtils.commitTransaction(transaction, null, this, R.string.attandence);
        } else if (id == R.id.admin_staff_attendance_status) {
            AppState.selectedScreen = 117;
            DateHeaderFragment dateHeaderFragment = new DateHeaderFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, dateHeaderFragment, "Staff Status");
            StringUtils.commitTransaction(transaction, null, this, R.string.staff_status);
        } else if (id == R.id.admin_staff_attendance_summary) {
            AppState.selectedScreen = 118;
            // The staff summary reuses DateRangeFragment2 with reportType 3. Set this before the
            // fragment is created, because the same class also serves the student status entry
            // with reportType 1.
            AppState.reportType = 3;
            DateRangeFragment2 dateRangeFragment = new DateRangeFragment2();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, dateRangeFragment, "staff summery date");
            StringUtils.commitTransaction(transaction, null, this, R.string.summery);
        } else if (id == R.id.admin_staff_role) {
            // 113 and 114 are assigned to the role and staff activation entries, in the gap left
            // below the deactivate_student value of 115.
            AppState.selectedScreen = 113;
            RoleAssignFragment roleAssignFragment = new RoleAssignFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, roleAssignFragment, "admin assign role");
            StringUtils.commitTransaction(transaction, null, this, R.string.staff_role);

        } else if (id == R.id.admin_activate_staff) {
            AppState.selectedScreen = 114;
            TeacherFragment teacherFragment = new TeacherFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, teacherFragment, "Staff Activate");
            StringUtils.commitTransaction(transaction, null, this, R.string.staff_activate);
        } else if (id == R.id.admin_parentrequest) {
            AppState.selectedScreen = 119;
            ParentRequestFragment parentRequestFragment = new ParentRequestFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, parentRequestFragment, "Parent request");
            StringUtils.commitTransaction(transaction, null, this, R.string.parent_request);

        } else if (id == R.id.admin_assign_classtecaher) {
            AppState.selectedScreen = 120;
            ClassTeacherFragment classTeacherFragment = new ClassTeacherFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, classTeacherFragment, "assign class Teacher");
            StringUtils.commitTransaction(transaction, null, this, R.string.assign_class_teacher);

        } else if (id == R.id.create_school_info) {
            AppState.selectedScreen = 121;
            SchoolInfoFragment3 schoolInfoFragment3 = new SchoolInfoFragment3();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, schoolInfoFragment3, "School_infor_create_Structure");
            StringUtils.commitTransaction(transaction, null, this, R.string.createcell);

        } else if (id == R.id.Input) {
            AppState.selectedScreen = 122;
            SchoolInfoFragment schoolInfoFragment = new SchoolInfoFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, schoolInfoFragment, "school_info_add_data");
            StringUtils.commitTransaction(transaction, null, this, R.string.school_info);

        } else if (id == R.id.School_info_view) {
            AppState.selectedScreen = 123;
            SchoolInfoViewFragment schoolInfoViewFragment = new SchoolInfoViewFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, schoolInfoViewFragment, "school_info_view_data");
            StringUtils.commitTransaction(transaction, null, this, R.string.view);
        } else if (id == R.id.publish_school_info) {
            AppState.selectedScreen = 124;
            SchoolStructureFragment schoolStructureFragment = new SchoolStructureFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, schoolStructureFragment, "school_info_publish");
            StringUtils.commitTransaction(transaction, null, this, R.string.publish);

        } else if (id == R.id.createStructureParentinfo) {
            // The parent-info entries use FieldListFragment, NodeCountScreen2 and
            // ParentInfoFragment2 and set no selectedScreen. Their tags start with "ParentInfo"
            // even where the class names do not say so.
            FieldListFragment parentInfoFragment = new FieldListFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, parentInfoFragment, "ParentInfo_CreateStructure");
            StringUtils.commitTransaction(transaction, null, this, R.string.createcell);
        } else if (id == R.id.parentinfo_view_structure) {
            NodeCountScreen2 parentInfoViewFragment = new NodeCountScreen2();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, parentInfoViewFragment, "ParentInfor_viewStructure");
            StringUtils.commitTransaction(transaction, null, this, R.string.view_parent_info);
        } else if (id == R.id.parentinfo_publish) {
            ParentInfoFragment2 fragment2 = new ParentInfoFragment2();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, fragment2, "ParentInfo_Publish");
            StringUtils.commitTransaction(transaction, null, this, R.string.publish);

        } else if (id == R.id.create_studentinfo) {
            StudentInfoFragment studentInfoFragment = new StudentInfoFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, studentInfoFragment, "StudentInfoCreateStructure");
            StringUtils.commitTransaction(transaction, null, this, R.string.createcell);
        } else if (id == R.id.view_studentinfo) {
            StudentInfoFragment3 fragment3 = new StudentInfoFragment3();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, fragment3, "StudentInfoview");
            StringUtils.commitTransaction(transaction, null, this, R.string.view_student_info);
        } else if (id == R.id.publish_studentinfo) {
            NodePublishFragment publishFragment = new NodePublishFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, publishFragment, "StudentInfoPublish");
            StringUtils.commitTransaction(transaction, null, this, R.string.publish);

        } else if (id == R.id.create_routine) {
            RoutineFragment fragment = new RoutineFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, fragment, "Create Routine");
            StringUtils.commitTransaction(transaction, null, this, R.string.create_rotine);
        } else if (id == R.id.publish_routine) {
            RoutinePublishFragment routinePublishFragment = new RoutinePublishFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, routinePublishFragment, "Routine Publish");
            StringUtils.commitTransaction(transaction, null, this, R.string.publish_routine);

        } else if (id == R.id.routine_view) {
            RoutineFragment2 routineFragment2 = new RoutineFragment2();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, routineFragment2, "Routine View");
            StringUtils.commitTransaction(transaction, null, this, R.string.view_routine);
        } else if (id == R.id.helpline_number) {
            AdminContactFragment adminContactFragment = new AdminContactFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, adminContactFragment, "School Helpline");
            StringUtils.commitTransaction(transaction, null, this, R.string.student_helpline);

        } else if (id == R.id.admin_my_profile) {
            AdminProfileFragment fragment = new AdminProfileFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, fragment, "Admin Profile");
            transaction.addToBackStack(null);
            transaction.commit();
            // requireNonNull throws a NullPointerException if there is no action bar. The
            // null-checking branches above skip the title in that case instead.
            Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.my_profile);
        } else if (id == R.id.My_time_table) {
            AdminRoutineFragment routineFragment = new AdminRoutineFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, routineFragment, "My TimeTable");
            transaction.addToBackStack(null);
            transaction.commit();
        } else if (id == R.id.study_partner_app) {
            MessagingFragment fragmentStudy = new MessagingFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, fragmentStudy, "School_Messaging1");
            transaction.addToBackStack(null);
            transaction.commit();
        } else if (id == R.id.app_update) {
            // No fragment is added for this entry, so the dashboard is shown again right away
            // rather than leaving an empty container.
            contentLayout.setVisibility(View.VISIBLE);
            try {
                String appPackageName = getString(R.string.app_package_name);
                Intent linkIntent = new Intent(Intent.ACTION_VIEW);
                // The URI is the link_play_store string with the app_package_name string appended
                // directly after it, with no separator added. The prefix resource must therefore
                // end where the package name belongs.
                linkIntent.setData(Uri.parse(getString(R.string.link_play_store) + appPackageName));
                startActivity(linkIntent);
                // finish() is reached only when startActivity did not throw, so the home screen
                // closes only after the store screen has actually been launched.
                finish();
            } catch (ActivityNotFoundException e) {
                // When no activity can handle the link, the home screen stays open with the
                // dashboard visible, and a short toast reports that the store is missing.
                if (getBaseContext() != null)
                    Toast.makeText(getApplicationContext(), getString(R.string.play_store_not_found_on_device), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.admin_bonus_apps) {
            AppLauncherFragment fragment = new AppLauncherFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, fragment, "Escation");
            transaction.addToBackStack(null);
            transaction.commit();
            // Sets a literal title through requireNonNull, which throws if the activity has no
            // action bar.
            Objects.requireNonNull(getSupportActionBar()).setTitle("Esclation");
        } else if (id == R.id.pay_fee) {
            NotesFragment fragment = new NotesFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, fragment, "Bill");
            transaction.addToBackStack(null);
            transaction.commit();
        }
        // A separate if rather than part of the chain. Resource ids are unique, so it never runs
        // together with one of the branches above. It still follows the dashboard hiding and stack
        // clearing at the top.
        if (id == R.id.admin_time) {
            ReadTimeFragment readTimeFragment = new ReadTimeFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, readTimeFragment, "displayTime");
            transaction.addToBackStack(null);
            transaction.commit();
            // The literal title overrides any title set earlier, and requireNonNull throws if
            // there is no action bar.
            Objects.requireNonNull(getSupportActionBar()).setTitle("Set School Time");
        }

        // Runs for every id, including app_update after finish(), so the drawer never stays open
        // over the newly opened screen.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Dashboard button handler. Its public void method(View) signature is the form an
     * android:onClick attribute needs. It reuses the deactivate_student drawer entry, so the
     * button obeys the same role flag as the menu.
     */
    public void adminActivateStudent(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.deactivate_student);
        // The enabled state is written by the role listener and the visible state by the menu, and
        // both must be true. Until the first role snapshot arrives, the item keeps whatever state
        // the menu resource gives it.
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            // A disabled or hidden entry produces only the toast, with no navigation and no change
            // to the dashboard or back stack.
            showDisabledMessage();
        }
    }

    /**
     * Forwards to the emergency call entry, which opens ClassListFragment2 with selectedScreen
     * 105, gated by the "Emargency Call" flag.
     */
    public void adminEmergencyCall(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.admin_emergency_call);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Forwards to the student attendance status entry. That entry sets reportType 1 and opens
     * DateRangeFragment2, gated by "Student Status".
     */
    public void studentAttendanceStatus(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.admin_student_attendance_status);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Forwards to the student attendance summary entry. Its branch zeroes the summary class,
     * section and roll before opening AdminDateRangeFragment.
     */
    public void studentAttendanceSummary(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.admin_student_attendance_summary);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Despite its name, this forwards to admin_student_profile, which opens StudentSelectFragment2
     * with selectedScreen 104.
     */
    public void studentSendInfo(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.admin_student_profile);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Forwards to admin_studentprofile, which opens ClassListFragment4 with selectedScreen 106 and
     * is gated by the "Student Details" flag.
     */
    public void studentPersonalDetail(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.admin_studentprofile);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Forwards to the announcement entry: TeacherDashboardFragment with messageType 50.
     */
    public void adminAnnouncement(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.admin_announcement);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Forwards to the class work entry: TeacherDashboardFragment with messageType 51.
     */
    public void adminClassWork(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.admin_classwork);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Forwards to new_attendance. The role listener enables that item from the "New | Change |
     * Reset" flag through its admin_attendance_report alias.
     */
    public void newAttendance(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.new_attendance);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Forwards to study_partner_app, which opens MessagingFragment. The role listener never sets
     * this item, so only the menu resource decides whether it passes the gate.
     */
    public void adminTeacherMessage(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.study_partner_app);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Forwards to the upload result entry: TeacherDashboardFragment with messageType 54.
     */
    public void adminUploadResult(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.admin_upload_result);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Forwards to the class test notice entry: TeacherDashboardFragment with messageType 52.
     */
    public void adminClassTestNotice(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.admin_classtestnotice);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Forwards to the answer sheet entry: TeacherDashboardFragment with messageType 55.
     */
    public void adminUploadAnsSheet(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.admin_upload_answersheet);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Looks up app_update rather than admin_bonus_apps. When that item passes the gate, pressing
     * this button opens the store listing and finishes the activity.
     */
    public void adminBonusApp(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.app_update);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Forwards to the exam notice entry: TeacherDashboardFragment with messageType 53.
     */
    public void adminExamNotice(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.admin_exam_mtion);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Forwards to staff_attendance, which opens AttendanceFragment3 with selectedScreen 116.
     */
    public void adminStaffAttendance(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.staff_attendance);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Forwards to the role assignment entry, gated by the "Assign Role" flag.
     */
    public void adminStaffRole(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.admin_staff_role);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Forwards to the staff activation entry, which opens TeacherFragment with selectedScreen 114.
     */
    public void adminActivateStaff(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.admin_activate_staff);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Forwards to the helpline entry, gated by the "Helpline Number" flag.
     */
    public void adminSetHelpLine(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.helpline_number);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Unlike the gated handlers, the three form handlers open their fragment directly with no menu
     * item check. They repeat the hide, clear and add steps of onNavigationItemSelected themselves
     * and leave the drawer untouched.
     */
    public void adminFormParent(View view) {
        contentLayout.setVisibility(View.GONE);
        clearBackStack();
        ParentFormFragment fragment = new ParentFormFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.nav_host_fragment, fragment, "parent_form_menu");
        transaction.addToBackStack(null);
        transaction.commit();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Parent Form");
        }
    }

    /**
     * Opens SchoolInfoFragment2 as a back stack entry under the literal title "School Form". No
     * AppState field is set.
     */
    public void adminFormSchool(View view) {
        contentLayout.setVisibility(View.GONE);
        clearBackStack();
        SchoolInfoFragment2 fragment = new SchoolInfoFragment2();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.nav_host_fragment, fragment, "school_form_menu");
        transaction.addToBackStack(null);
        transaction.commit();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("School Form");
        }
    }

    /**
     * Opens StudentMenuFragment as a back stack entry under the literal title "Student Form". No
     * AppState field is set.
     */
    public void adminFormStudent(View view) {
        contentLayout.setVisibility(View.GONE);
        clearBackStack();
        StudentMenuFragment fragment = new StudentMenuFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.nav_host_fragment, fragment, "student_form_menu");
        transaction.addToBackStack(null);
        transaction.commit();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Student Form");
        }
    }

    /**
     * Forwards to My_time_table, which opens AdminRoutineFragment without changing the title. It
     * is gated by the "my_time_table" flag.
     */
    public void adminTimeTable(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.My_time_table);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Forwards to the profile entry. That branch sets its title through requireNonNull.
     */
    public void adminMyProfile(View view) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem item = navigationView.getMenu().findItem(R.id.admin_my_profile);
        if (item.isEnabled() && item.isVisible()) {
            onNavigationItemSelected(item);
        } else {
            showDisabledMessage();
        }
    }

    /**
     * Empties the back stack by queuing pops. Nothing is removed until the fragment manager runs
     * its pending operations.
     */
    public final void clearBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // popBackStack only queues a request, so getBackStackEntryCount does not drop during the
        // loop. The loop queues exactly one pop per entry. For example, three entries give i = 0,
        // 1, 2 and three queued pops, each removing the top entry when run. An empty stack queues
        // none.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Shows a centred toast on the brand colour, used when a gated entry is disabled or hidden.
     */
    public final void showDisabledMessage() {
        try {
            Toast toast = Toast.makeText(this, "This feature disable by School", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            // Styling relies on the toast's default view and its android.R.id.message TextView. If
            // getView yields null, or the message view is missing, the next lines throw, the catch
            // swallows it, and no toast is shown at all.
            View view = toast.getView();
            view.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
            TextView text = view.findViewById(android.R.id.message);
            text.setTextColor(ContextCompat.getColor(this,R.color.white));
            toast.show();
        }catch (Exception e){
            Log.d(".","something goes wrong");
        }
    }

    /**
     * Sets the action bar title from a plain string. Unlike most title updates in this class, it
     * does not check for a missing action bar first.
     */
    public void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    /**
     * Makes the dashboard panel visible again without touching the back stack or the current
     * fragment.
     */
    public void showContentLayout() {
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call lets the fragment machinery deliver results to fragments that started the
        // request. This activity only logs.
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Home Page", "onActivityResult: ACTIVITY");
    }

    @Override
    public void onBackPressed() {
        // Takes whatever fragment currently occupies nav_host_fragment, so the two message checks
        // below see only the screen on top.
        Fragment currentFragment = getSupportFragmentManager().
                findFragmentById(R.id.nav_host_fragment);

        // When a MessageFragment is showing and AppState.pendingBackAction is 1, the flag is reset
        // and the whole stack is cleared. One back press then leaves the message flow instead of
        // stepping back one screen.
        if (currentFragment instanceof MessageFragment && AppState.pendingBackAction == 1) {
            AppState.pendingBackAction = 0;
            clearBackStack();
        }

        // Leaving the message list discards the three shared message collections in AppState and
        // resets pendingBackAction. A later visit then starts from empty lists rather than stale
        // ones.
        if (currentFragment instanceof MessageListFragment) {
            AppState.pendingBackAction = 0;
            AppState.messageItems.clear();
            AppState.messageFolders.clear();
            AppState.messageThreads.clear();
            clearBackStack();
        }

        // After a clearBackStack above, the pops are still only queued, so the count read below
        // still includes those entries. The popping branch is taken rather than
        // super.onBackPressed, and the activity stays open.
        FragmentManager fm = getSupportFragmentManager();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer takes priority: back only closes it and leaves the fragment stack
        // untouched.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (fm.getBackStackEntryCount() != 0) {
            // popBackStackImmediate applies the pop before returning, so the count check below
            // already sees the smaller stack. For example, one entry popped leaves a count of 0
            // and the dashboard is shown.
            fm.popBackStackImmediate();
        } else {
            // With nothing left to pop, the default handling runs. The dashboard is made visible
            // as well.
            super.onBackPressed();
            contentLayout.setVisibility(View.VISIBLE);
        }
        // Covers the case where the pop just emptied the stack, so the dashboard reappears as soon
        // as the last screen is gone.
        if (fm.getBackStackEntryCount() == 0) {
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the screen in a fixed order. It sets the layout and toolbar, wires the drawer, fills
     * the header from preferences, starts the time_period read, looks up the gated menu items,
     * then attaches the role listener that needs those items and registers the back stack
     * callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer, and syncState draws the
        // indicator to match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        progressBar = findViewById(R.id.progressBarHome);
        ImageView iconImage1 = findViewById(R.id.iconImageTeacher);
        ImageView iconImage2 = findViewById(R.id.iconImageStudent);
        progressBar.setVisibility(View.INVISIBLE);
        contentLayout = findViewById(R.id.dashboard_content);
        nameText = findViewById(R.id.admin_name_set);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Registers this activity as the drawer's item listener, so menu taps reach
        // onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list turns off the default icon tint, so drawer icons show their own
        // colours.
        navigationView.setItemIconTintList(null);
        String mode = String.valueOf(AppState.mode);
        // Mode 0 is Context.MODE_PRIVATE. Every lookup supplies "" as the default, so a missing
        // key yields an empty string rather than null.
        SharedPreferences pref = getSharedPreferences("school", 0);
        String cls = pref.getString("studentclass", "");
        String sec = pref.getString("studentsection", "");
        String roll = pref.getString("studentroll", "");
        String name = pref.getString("studentname", "");
        String email = pref.getString("email", "");
        String password = pref.getString("password", "");
        String type = pref.getString("type", "");
        String ids = pref.getString("ID", "");
        // The stored "type" value is copied into AppState.userType, AppConstants.userRole and
        // AppState.userRole, so code reading any of the three sees the same value.
        AppState.userType = pref.getString("type", "");
        AppConstants.userRole = AppState.userType;
        AppState.userRole = AppState.userType;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this,R.color.colorPrimaryDark)));
        }
        Window window = getWindow();
        // setStatusBarColor takes effect only when the translucent status flag is cleared and the
        // window draws system bar backgrounds, so these two calls must come before it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.background_color));
        // Sets the action bar title to the formatted admin name. The call sits inside a name check
        // but does not itself check for a missing action bar.
        if (name != null) {
            getSupportActionBar().setTitle(ViewUtils.formatName(name));
        }
        nameText.setText(ViewUtils.formatName(name));
        // Header view 0 is the drawer header. It receives the greeting string followed by the
        // formatted name, and the id label string followed by the stored "ID" value.
        View headerLayout = navigationView.getHeaderView(0);
        TextView text = (TextView) headerLayout.findViewById(R.id.admin_name);
        TextView idSet = (TextView) headerLayout.findViewById(R.id.admin_idset);
        ImageView imageView = (ImageView) headerLayout.findViewById(R.id.imageView);
        text.setText(getString(R.string.hello) + ViewUtils.formatName(name));
        idSet.setText(getString(R.string.id) + ids);
        Menu menuAttendance = ((NavigationView) findViewById(R.id.nav_view)).getMenu();
        // A one-time read of the top-level time_period node, handed to YearMonthRangeReader along
        // with this activity.
        DatabaseReference unionFb1 = DatabaseProvider.getInstance().getReference().child("time_period");
        unionFb1.addListenerForSingleValueEvent(new YearMonthRangeReader(this));

        // Each gated item is looked up once here. The role listener keeps using these same
        // references on every update rather than searching the menu again.
        MenuItem newAttendance = menuAttendance.findItem(R.id.new_attendance);
        MenuItem adminStudentAttendanceStatus = menuAttendance.findItem(R.id.admin_student_attendance_status);
        MenuItem adminStudentAttendanceSummary = menuAttendance.findItem(R.id.admin_student_attendance_summary);
        MenuItem adminStudentProfile = menuAttendance.findItem(R.id.admin_student_profile);
        MenuItem adminEmergencyCall = menuAttendance.findItem(R.id.admin_emergency_call);
        MenuItem adminStudentPersonaltDetail = menuAttendance.findItem(R.id.admin_studentprofile);
        MenuItem adminAnnouncment = menuAttendance.findItem(R.id.admin_announcement);
        MenuItem adminClasswork = menuAttendance.findItem(R.id.admin_classwork);
        MenuItem adminClassTestNotice = menuAttendance.findItem(R.id.admin_classtestnotice);
        MenuItem adminExamMotion = menuAttendance.findItem(R.id.admin_exam_mtion);
        MenuItem adminUploadResult = menuAttendance.findItem(R.id.admin_upload_result);
        MenuItem adminUploadAnswerSheet = menuAttendance.findItem(R.id.admin_upload_answersheet);
        MenuItem adminDeactivatestudent = menuAttendance.findItem(R.id.deactivate_student);
        // admin_attendance_report is the same MenuItem as newAttendance. Enabling it from the "New
        // | Change | Reset" flag therefore gates the new attendance entry.
        MenuItem admin_attendance_report = newAttendance;
        // admin_activate_student is the same MenuItem as the deactivate_student entry, and it is
        // driven by the "Deactivate Student" flag.
        MenuItem admin_activate_student = adminDeactivatestudent;
        MenuItem resetParent = menuAttendance.findItem(R.id.reset_parent);
        MenuItem adminStaffAttendance = menuAttendance.findItem(R.id.staff_attendance);
        MenuItem adminStaffAttendanceStatus = menuAttendance.findItem(R.id.admin_staff_attendance_status);
        MenuItem adminStaffAttendanceSummary = menuAttendance.findItem(R.id.admin_staff_attendance_summary);
        MenuItem staffRole = menuAttendance.findItem(R.id.admin_staff_role);
        MenuItem assignClassTeacher = menuAttendance.findItem(R.id.admin_assign_classtecaher);
        MenuItem adminActivateStaff = menuAttendance.findItem(R.id.admin_activate_staff);
        MenuItem admin_parentrequest = menuAttendance.findItem(R.id.admin_parentrequest);
        MenuItem createSchoolStructure = menuAttendance.findItem(R.id.create_school_info);
        MenuItem schoolInfoInput = menuAttendance.findItem(R.id.Input);
        MenuItem schoolInfoView = menuAttendance.findItem(R.id.School_info_view);
        MenuItem schoolInfoPublish = menuAttendance.findItem(R.id.publish_school_info);
        MenuItem schoolStructureRotine = menuAttendance.findItem(R.id.create_routine);
        MenuItem schoolStructureRotinePublish = menuAttendance.findItem(R.id.publish_routine);
        MenuItem schoolStructureRotineView = menuAttendance.findItem(R.id.routine_view);
        MenuItem createStudentInfo = menuAttendance.findItem(R.id.create_studentinfo);
        MenuItem studentViewInfo = menuAttendance.findItem(R.id.view_studentinfo);
        MenuItem studentPublishStudentinfo = menuAttendance.findItem(R.id.publish_studentinfo);
        //parent info
        MenuItem parentinfocreate = menuAttendance.findItem(R.id.createStructureParentinfo);
        MenuItem parentinfoview = menuAttendance.findItem(R.id.parentinfo_view_structure);
        MenuItem parentinfopublishparent = menuAttendance.findItem(R.id.parentinfo_publish);
        MenuItem helpline_number = menuAttendance.findItem(R.id.helpline_number);
        //profile
        MenuItem admin_my_profile = menuAttendance.findItem(R.id.admin_my_profile);
        MenuItem admin_timetable = menuAttendance.findItem(R.id.My_time_table);

        // The path depends on AppState.appId and the stored admin ID, so both must already be set
        // when this activity is created.
        facultyFb = DatabaseProvider.getInstance().getReference().child(AppState.appId).child("r_admin").child(ids).child("assign_role");
        // enables or disables the menu entries according to the roles assigned to this admin
        task = new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each key is read under assign_role, and only a stored boolean true enables its
                // entry. A missing key or any other value counts as false. Keys are matched
                // literally, spelling and spaces included.
                boolean student_change_assign = Boolean.TRUE.equals(dataSnapshot.child("New | Change | Reset").getValue());
                boolean student_attendance_status = Boolean.TRUE.equals(dataSnapshot.child("Student Status").getValue());
                boolean student_attendance_summary = Boolean.TRUE.equals(dataSnapshot.child("Student Summery").getValue());
                boolean student_profile = Boolean.TRUE.equals(dataSnapshot.child("Student Profile").getValue());
                boolean student_emergency_call = Boolean.TRUE.equals(dataSnapshot.child("Emargency Call").getValue());
                boolean admin_student_detail = Boolean.TRUE.equals(dataSnapshot.child("Student Details").getValue());
                boolean announcment = Boolean.TRUE.equals(dataSnapshot.child("Announcement").getValue());
                boolean classwork = Boolean.TRUE.equals(dataSnapshot.child("Class Work").getValue());
                boolean admin_classtest_notice = Boolean.TRUE.equals(dataSnapshot.child("Class Test Notice").getValue());
                boolean admin_exam_motion = Boolean.TRUE.equals(dataSnapshot.child("Exam Notice").getValue());
                boolean admin_upload_result = Boolean.TRUE.equals(dataSnapshot.child("Upload Result").getValue());
                boolean admin_upload_answersheet = Boolean.TRUE.equals(dataSnapshot.child("Upload Answer Sheet").getValue());
                boolean deactivate_student = Boolean.TRUE.equals(dataSnapshot.child("Deactivate Student").getValue());
                boolean staff_attendance = Boolean.TRUE.equals(dataSnapshot.child("Staff Attendance").getValue());
                boolean staff_attendance_status = Boolean.TRUE.equals(dataSnapshot.child("Staff Status").getValue());
                boolean staff_attendance_summary = Boolean.TRUE.equals(dataSnapshot.child("Staff Summery").getValue());
                boolean assign_role = Boolean.TRUE.equals(dataSnapshot.child("Assign Role").getValue());
                boolean assign_teacher = Boolean.TRUE.equals(dataSnapshot.child("Assign Class Teacher").getValue());
                boolean activate_staff = Boolean.TRUE.equals(dataSnapshot.child("Activate Staff").getValue());
                boolean school_info_create = Boolean.TRUE.equals(dataSnapshot.child("School Info Create Structure").getValue());
                boolean school_info_input = Boolean.TRUE.equals(dataSnapshot.child("School Info Input").getValue());
                boolean school_info_view = Boolean.TRUE.equals(dataSnapshot.child("School Info View").getValue());
                boolean school_info_publish = Boolean.TRUE.equals(dataSnapshot.child("School Info Publish").getValue());
                boolean routine_create = Boolean.TRUE.equals(dataSnapshot.child("Routine_Create").getValue());
                boolean routine_publish = Boolean.TRUE.equals(dataSnapshot.child("Routine_Publish").getValue());
                boolean routine_view = Boolean.TRUE.equals(dataSnapshot.child("Routine_View").getValue());
                boolean studentinfo_create_stucture = Boolean.TRUE.equals(dataSnapshot.child("StudentInfo_Create").getValue());
                boolean studentinfo_view = Boolean.TRUE.equals(dataSnapshot.child("StudentInfo_View").getValue());
                boolean studentinfo_publish = Boolean.TRUE.equals(dataSnapshot.child("StudentInfo_Publish").getValue());
                //parent info
                boolean parentinfocreatestructure = Boolean.TRUE.equals(dataSnapshot.child("ParentInfo_Create").getValue());
                boolean parentinfo_view = Boolean.TRUE.equals(dataSnapshot.child("ParentInfo_View").getValue());
                boolean parentinfopublish = Boolean.TRUE.equals(dataSnapshot.child("ParentInfo_Publish").getValue());
                //parent request
                boolean adminParentRequest = Boolean.TRUE.equals(dataSnapshot.child("Teacher_Show_Request").getValue());
                boolean admin_helpline_number = Boolean.TRUE.equals(dataSnapshot.child("Helpline Number").getValue());
                boolean admin_profile = Boolean.TRUE.equals(dataSnapshot.child("Admin_My_Profile").getValue());
                boolean admin_time_table = Boolean.TRUE.equals(dataSnapshot.child("my_time_table").getValue());
                // Reset_Parent is read separately. When it is absent or not a boolean, the
                // cast throws, the catch keeps false, and the Reset Parent entry ends up disabled.
                boolean resetParentp = false;
                try {
                    resetParentp = (boolean) dataSnapshot.child("Reset_Parent").getValue();
                } catch (Exception e) {
                    resetParentp = false;
                }


                // Items are enabled and disabled but never hidden, so the visibility half of the
                // button gate comes only from the menu resource.
                admin_attendance_report.setEnabled(student_change_assign);
                adminStudentAttendanceStatus.setEnabled(student_attendance_status);
                adminStudentAttendanceSummary.setEnabled(student_attendance_summary);
                adminStudentProfile.setEnabled(student_profile);
                adminEmergencyCall.setEnabled(student_emergency_call);
                adminStudentPersonaltDetail.setEnabled(admin_student_detail);
                adminAnnouncment.setEnabled(announcment);

                adminClasswork.setEnabled(classwork);
                adminClassTestNotice.setEnabled(admin_classtest_notice);
                adminExamMotion.setEnabled(admin_exam_motion);
                adminUploadResult.setEnabled(admin_upload_result);
                adminUploadAnswerSheet.setEnabled(admin_upload_answersheet);
                admin_activate_student.setEnabled(deactivate_student);
                // Reset Parent is the one entry whose flag comes from the try/catch read above. A
                // stored true enables it just like the others.
                resetParent.setEnabled(resetParentp);

                adminStaffAttendance.setEnabled(staff_attendance);
                adminStaffAttendanceStatus.setEnabled(staff_attendance_status);
                adminStaffAttendanceSummary.setEnabled(staff_attendance_summary);
                staffRole.setEnabled(assign_role);
                assignClassTeacher.setEnabled(assign_teacher);
                adminActivateStaff.setEnabled(activate_staff);

                createSchoolStructure.setEnabled(school_info_create);
                schoolInfoInput.setEnabled(school_info_input);
                schoolInfoView.setEnabled(school_info_view);
                schoolInfoPublish.setEnabled(school_info_publish);

                schoolStructureRotine.setEnabled(routine_create);
                schoolStructureRotinePublish.setEnabled(routine_publish);
                schoolStructureRotineView.setEnabled(routine_view);

                createStudentInfo.setEnabled(studentinfo_create_stucture);
                studentViewInfo.setEnabled(studentinfo_view);
                studentPublishStudentinfo.setEnabled(studentinfo_publish);

                parentinfocreate.setEnabled(parentinfocreatestructure);
                parentinfoview.setEnabled(parentinfo_view);
                parentinfopublishparent.setEnabled(parentinfopublish);

                // The parent request entry is gated by the key "Teacher_Show_Request", which is
                // not named after the entry.
                admin_parentrequest.setEnabled(adminParentRequest);
                helpline_number.setEnabled(admin_helpline_number);
                admin_my_profile.setEnabled(admin_profile);
                admin_timetable.setEnabled(admin_time_table);
            }

            // On a cancelled read nothing is changed, so the items keep their previous states, or
            // the menu defaults if no snapshot ever arrived.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };

        // Attached with addValueEventListener and kept until onDestroy, so role changes made while
        // this screen is open can reach the menu.
        facultyFb.addValueEventListener(task);

        FragmentManager fm = getSupportFragmentManager();
        // The callback gets this activity and runs on every back stack change, including the pops
        // queued by clearBackStack.
        fm.addOnBackStackChangedListener(
                new AdminSelectionCallback(this));
    }

    /**
     * Detaches the role listener so it stops touching the menu items of a destroyed activity. The
     * null check covers a destroy that happens before onCreate reached the assignment.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (facultyFb != null && task != null) {
            facultyFb.removeEventListener(task);
        }
    }

    /**
     * The settings id is consumed with no action. Any other id goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Nothing is inflated, so returning true shows an empty options menu. The settings handler
     * above is therefore reached only if another source adds that item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
