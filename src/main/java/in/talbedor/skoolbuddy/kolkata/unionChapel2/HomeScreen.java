/*
 * Builds the app's home screen and routes each navigation-drawer choice to a screen. `onCreate`
 * sets up the toolbar, drawer toggle, banner images and header text from the "school" preferences,
 * and copies the stored user type into global state. `onNavigationItemSelected` clears the
 * fragment back stack, then either pushes a fragment into `screen_area` or starts another
 * activity, usually after setting `AppState` fields the next screen reads. The `newX` click
 * handlers find a drawer item and reuse that same routing. `loadingOverlay` is hidden while a
 * fragment is shown and made visible again when control leaves for another activity, a lookup
 * fails, or the back stack empties.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.classes.SchoolEmergencyCall;

import java.util.Calendar;
import java.util.Objects;

import unnamed.ParentPhoneFragment;
import androidx.fragment.app.FragmentManager;
import unnamed.ClassListFragment2;
import androidx.fragment.app.FragmentTransaction;
import unnamed.DatabaseProvider;
import unnamed.UploadResultFragment;
import androidx.appcompat.app.ActionBarDrawerToggle;
import unnamed.ChildVerificationFragment;
import unnamed.ScheduleScreen;
import unnamed.AppLauncherFragment;
import unnamed.AddChildFragment;
import unnamed.DatabaseReference;
import unnamed.StudentInfoFragment2;
import unnamed.ParentInfoFragment;
import androidx.core.content.ContextCompat;
import unnamed.ValueListener;
import unnamed.NodeCountScreen;
import unnamed.StudentListFragment;
import unnamed.UploadAnswerSheetFragment;
import unnamed.NoticeStore;
import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.StudentSelectFragment2;
import com.bumptech.glide.Glide;
import unnamed.AppConstants;
import unnamed.AppState;
import unnamed.ClassTeacherRequestFragment;
import unnamed.SwitchChildFragment;
import unnamed.DataSnapshot;
import unnamed.DatabaseError;
import unnamed.HomeYearListener;
import unnamed.ClassListFragment4;

/**
 * Acts as its own drawer listener, so every drawer item and every shortcut button ends in
 * `onNavigationItemSelected`. That method uses `loadingOverlay` and `progressBar`, which are only
 * assigned in `onCreate`.
 */
public class HomeScreen extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    // ========== UI COMPONENTS ==========
    public ImageView bannerImage, footerImage, headerImage;
    public TextView parentNameText, versionText;
    public ProgressBar progressBar;
    /**
     * Shown or hidden throughout the class. It is hidden on each drawer selection and shown again
     * when another activity starts, on a failed or unpublished timetable lookup, and when back
     * navigation leaves no fragment on the stack.
     */
    public LinearLayout loadingOverlay;
    // ========== DATA FIELDS ==========
    public String userId = "";
    /**
     * Handles a drawer choice by id, and always returns true and closes the drawer. The first
     * chain handles parent-side entries. The independent checks that follow cover results, answer
     * sheets, profiles and the bonus-app link. Resource ids are distinct, so at most one branch
     * acts on a given item. Fragment screens are added over `screen_area` with a back-stack entry,
     * so Back returns to the home view. Activity screens get their parameters through
     * `AppState.screenType` and intent extras.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
    
        // Hidden first so a fragment opened below is visible; branches that leave for another
        // activity show it again themselves.
        loadingOverlay.setVisibility(View.GONE); // Hide overlay
        
        int itemId = item.getItemId();
        // User type saved at login, for example "r_parent". It gates the three notice entries,
        // which do nothing for other types. Mode 0 is `MODE_PRIVATE`.
        String s_school_data = getSharedPreferences("school", 0).getString("type", "");

        final FragmentManager fm = getSupportFragmentManager();
        // `popBackStack` is asynchronous, so the count does not change inside the loop; one pop is
        // queued per existing entry. With three entries, three pops clear the stack before the new
        // screen is pushed on top.
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }

        // The child management entries skip this chain
        if (itemId != R.id.Parent_addson && itemId != R.id.Parent_addchild && itemId != R.id.admin_addstudent &&
                itemId != R.id.Parent_switchchild && itemId != R.id.school_Addstudent && itemId != R.id.NavMenu_child) {

            // None of the excluded ids match a branch here or in the later checks. Choosing one of
            // them only clears the back stack, hides the overlay and closes the drawer.
            if (itemId == R.id.Parent_child) {
                // The same fragment instance goes through two transactions. The first adds it with
                // no container view under the tag "R_parent_child" and records a back-stack entry.
                // The second replaces whatever is in `screen_area` with it, without a back-stack
                // entry.
                AddChildFragment fragment24 = new AddChildFragment();
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction addTransaction = manager.beginTransaction();
                addTransaction.add(0, fragment24, "R_parent_child");
                addTransaction.addToBackStack("");
                addTransaction.commit();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.screen_area, fragment24, null);
                transaction.commit();
            } else if (itemId == R.id.Parent_switchstudent) {
                SwitchChildFragment fragment24 = new SwitchChildFragment();
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction addTransaction = manager.beginTransaction();
                // Same two-step add-then-replace as the Parent_child branch, but tagged with a
                // string resource. The title is then set to the `child_not_verified2` text.
                addTransaction.add(0, fragment24, getString(R.string.tag_selection_of_child));
                addTransaction.addToBackStack("");
                addTransaction.commit();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.screen_area, fragment24, null);
                transaction.commit();
                Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.child_not_verified2);

            } // Monthly Attendance
            else if (itemId == R.id.NavMenu_AttandanceMonthly) {
                // Both monthly attendance entries open the same activity and differ only in these
                // two values: screenType 50 with time 4 here, and screenType 49 with time 2 in the
                // next branch.
                AppState.screenType = Integer.valueOf(50);
                Intent itemintent41 = new Intent(HomeScreen.this, AttendanceforParent_f1_April2018.class);
                itemintent41.putExtra("time", 4);
                startActivity(itemintent41);
                loadingOverlay.setVisibility(View.VISIBLE); // Show overlay
            }
            // Monthly Attendance
            else if (itemId == R.id.NavMenu_AttandanceMonthly2) {
                AppState.screenType = Integer.valueOf(49);
                Intent itemintent23 = new Intent(HomeScreen.this, AttendanceforParent_f1_April2018.class);
                itemintent23.putExtra("time", 2);
                startActivity(itemintent23);
                loadingOverlay.setVisibility(View.VISIBLE);
            }
            // Calendar View
            else if (itemId == R.id.NavMenu_Calendar) {
                // Rebuilds the current child's class, section and roll from preferences, because
                // `CalendarView` reads them from `AppState`, not from the intent.
                SharedPreferences sp_attendance = getSharedPreferences("school", 0);
                String stdcls = sp_attendance.getString("studentclass", "");
                String stdscn = sp_attendance.getString("studentsection", "");
                String stdroll = sp_attendance.getString("studentroll", "");
                // The pieces are joined in order. For example, class "5", section "A" and roll
                // "12" give "s_5_A_12".
                String stdaim = StringUtils.joinInBuilder("s_", stdcls, "_", stdscn, "_").append(stdroll).toString();
                Calendar cal = Calendar.getInstance();
                int currentMonth = cal.get(Calendar.MONTH);

                // Cleared before adding, so each list holds exactly the one current child rather
                // than entries left from an earlier visit.
                AppState.classNames.clear();
                AppState.sectionNames.clear();
                AppState.studentIds.clear();
                AppState.classNames.add(stdcls);
                AppState.sectionNames.add(stdscn);
                AppState.studentIds.add(stdaim);

                // Set before `startActivity` so the calendar screen can already see the parent
                // mode when it starts.
                AppState.calendarForParent = true;
                Intent i_calendar_parent = new Intent(this, CalendarView.class);
                startActivity(i_calendar_parent);
                Log.d("------------>", "MAX MONTH " + AppState.endMonth);
                loadingOverlay.setVisibility(View.VISIBLE);


            } else if (itemId == R.id.NavMenu_TimeTable_Parent) {
                // The progress bar stays up until one of the two callbacks below hides it.
                ViewUtils.showProgress(progressBar, this);
                DatabaseReference root = DatabaseProvider.getInstance().getReference();
                String appId = AppState.appId;
                // Single read of "unionChapel/routine_status". The listener fires once with the
                // current value and is not kept for later changes.
                DatabaseReference ref_status = root.child("unionChapel").child("routine_status");
                ref_status.addListenerForSingleValueEvent(new ValueListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // all_publish must be boolean when present. A missing or null value is
                        // treated as not published.
                        Boolean allPublished = (Boolean) snapshot.child("all_publish").getValue();
                        // `Boolean.TRUE.equals` treats both a missing child and false as not
                        // published, so only an explicit true opens the timetable.
                        if (Boolean.TRUE.equals(allPublished)) {
                            ViewUtils.hideProgress(progressBar, HomeScreen.this);
                            ScheduleScreen scheduleScreen = new ScheduleScreen();
                            FragmentManager manager = getSupportFragmentManager();
                            FragmentTransaction transaction = manager.beginTransaction();
                            transaction.add(R.id.screen_area, scheduleScreen, "ParentTimeTable");
                            transaction.addToBackStack(null);
                            // The callback can arrive after the activity has saved its state,
                            // where a plain `commit` throws `IllegalStateException`. This commit
                            // allows the change to be lost instead of crashing.
                            transaction.commitAllowingStateLoss();
                            Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.time_table_for_parent);
                        } else {
                            // When the timetable is not published, an alert is shown and the
                            // overlay returns because no fragment was pushed.
                            ViewUtils.hideProgress(progressBar, HomeScreen.this);
                            ViewUtils.showMessage(HomeScreen.this, "", getString(R.string.alert));
                            loadingOverlay.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        // A failed or denied read hides the progress bar, shows the no-internet
                        // message and restores the overlay.
                        ViewUtils.hideProgress(progressBar, HomeScreen.this);
                        ViewUtils.showMessage(HomeScreen.this, "", getString(R.string.no_internet_error));
                        loadingOverlay.setVisibility(View.VISIBLE);
                    }
                });

            }

            // Text Notice
            else if (itemId == R.id.Text_Notice_parent) {
                // `getString` with a "" default returns the stored value or "", so the equality
                // test below decides. Any role other than "r_parent" gets no screen.
                if (s_school_data != null) {
                    if (s_school_data.equals("r_parent")) {
                        AppState.screenType = Integer.valueOf(52);
                        Intent itemintent = new Intent(HomeScreen.this, AttendanceforParent_f1_April2018.class);
                        itemintent.putExtra("time", 1);
                        // Text notice sends time 1 with examType 1 and screenType 52.
                        itemintent.putExtra("examType",1);
                        startActivity(itemintent);
                        loadingOverlay.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Work Notice
            else if (itemId == R.id.Class_worknotice) {
                if (s_school_data != null) {
                    if (s_school_data.equals("r_parent")) {
                        AppState.screenType = Integer.valueOf(51);
                        Intent itemintent = new Intent(HomeScreen.this, AttendanceforParent_f1_April2018.class);
                        itemintent.putExtra("time", 5);
                        itemintent.putExtra("examType",0);
                        startActivity(itemintent);
                        loadingOverlay.setVisibility(View.VISIBLE);

                    }
                }
            }
            // Exam Notice
            else if (itemId == R.id.Exam_Notice) {
                if (s_school_data != null) {
                    if (s_school_data.equals("r_parent")) {
                        AppState.screenType = Integer.valueOf(53);
                        Intent itemintent = new Intent(HomeScreen.this, AttendanceforParent_f1_April2018.class);
                        // Same time value (1) as the text notice. The two differ only in examType,
                        // 2 here versus 1, and in screenType, 53 versus 52.
                        itemintent.putExtra("time", 1);
                        itemintent.putExtra("examType",2);
                        startActivity(itemintent);
                        loadingOverlay.setVisibility(View.VISIBLE);
                    }
                }
            } else if (itemId == R.id.NavMenu_studentperformance_Parent) {
                // Uses `add`, not `replace`, with a back-stack entry, so Back removes this
                // fragment and reveals what was beneath it.
                StudentSelectFragment2 fragment17 = new StudentSelectFragment2();
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(R.id.screen_area, fragment17, "StudentProfileSeclectClass");
                transaction.addToBackStack(null);
                transaction.commit();
            } else if (itemId == R.id.ANNO_Notice_Parent) {
                NoticeStore fragment17 = new NoticeStore();
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(R.id.screen_area, fragment17, "Teacher_Notice");
                transaction.addToBackStack(null);
                transaction.commit();
            } else if (itemId == R.id.contact_teacherarent) {
                ClassListFragment2 fragment15 = new ClassListFragment2();
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(R.id.screen_area, fragment15, "EmergencyCallTeacher");
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }

        // Result Teacher
        if (itemId == R.id.Result_Teacher) {
            // These checks sit outside the chain above, so they are evaluated for every id,
            // including the excluded child-management ids. Each compares against a single distinct
            // resource id.
            UploadResultFragment fragment16 = new UploadResultFragment();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.screen_area, fragment16, "UploadResultSelectclass");
            transaction.addToBackStack(null);
            transaction.commit();
        }

        // Result View
        if (itemId == R.id.Result_View) {
            // Result view: screenType 54, time 6, examType 0. Answer sheets below use 55, 7 and 0.
            AppState.screenType = Integer.valueOf(54);
            Intent itemintent = new Intent(HomeScreen.this, AttendanceforParent_f1_April2018.class);
            itemintent.putExtra("time", 6);
            itemintent.putExtra("examType",0);
            startActivity(itemintent);
            loadingOverlay.setVisibility(View.VISIBLE);
        }
        if (itemId == R.id.NavMenu_AnswerSheet_Parnet) {
            AppState.screenType = Integer.valueOf(55);
            Intent itemintent = new Intent(HomeScreen.this, AttendanceforParent_f1_April2018.class);
            itemintent.putExtra("time", 7);
            itemintent.putExtra("examType",0);
            startActivity(itemintent);
            loadingOverlay.setVisibility(View.VISIBLE);
        }
        // Upload Answer Sheets
        if (itemId == R.id.NavMenu_uploadAnswerSheet) {
            UploadAnswerSheetFragment fragment = new UploadAnswerSheetFragment();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.screen_area, fragment, "UploadAnswerSheetSelectClass");
            transaction.addToBackStack(null);
            transaction.commit();
        }
        // Request Teacher Apply
        if (itemId == R.id.Parent_RequestTeacher) {
            ClassTeacherRequestFragment fragment3 = new ClassTeacherRequestFragment();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.screen_area, fragment3, "Request Teacher");
            transaction.addToBackStack(null);
            transaction.commit();
            // Unlike the timetable branch, this calls the action bar directly; it is set in
            // `onCreate` through `setSupportActionBar`.
            getSupportActionBar().setTitle(R.string.class_teacher);

        }
        // Parent Escalation
        if (itemId == R.id.Parent_ParentEscalatin) {
            AppLauncherFragment fragment8 = new AppLauncherFragment();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.screen_area, fragment8, "ParentEscalatin");
            transaction.addToBackStack(null);
            transaction.commit();
        }
        // Parent Emergency Call
        if (itemId == R.id.Parent_EmergencyCallSchool) {
            // Opens a separate activity; the overlay is shown so it is in place when this screen
            // returns.
            Intent myIntent = new Intent(HomeScreen.this, SchoolEmergencyCall.class);
            startActivity(myIntent);
            loadingOverlay.setVisibility(View.VISIBLE);
        }
        // School Information
        if (itemId == R.id.NavMenu_schoolinformation) {
            NodeCountScreen fragment9 = new NodeCountScreen();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.screen_area, fragment9, "School info");
            transaction.addToBackStack(null);
            transaction.commit();
            getSupportActionBar().setTitle(R.string.about_school);

        }
        // Children Profile
        if (itemId == R.id.Parent_Childprofile) {
            // Fills the `selected*` lists, a separate set from the
            // `classNames`/`sectionNames`/`studentIds` used by the calendar branch. Each is
            // cleared first so it holds only the current child.
            SharedPreferences getSchoolData = getSharedPreferences("school", 0);
            AppState.selectedClasses.clear();
            AppState.selectedSections.clear();
            AppState.selectedStudents.clear();
            String stdcls = getSchoolData.getString("studentclass", "");
            String stdscn = getSchoolData.getString("studentsection", "");
            String stdroll = getSchoolData.getString("studentroll", "");
            // Same id format as the calendar path, e.g. "s_5_A_12" for class 5, section A, roll
            // 12.
            String stdID = StringUtils.joinInBuilder("s_", stdcls, "_", stdscn, "_").append(stdroll).toString();
            AppState.selectedClasses.add(stdcls);
            AppState.selectedSections.add(stdscn);
            AppState.selectedStudents.add(stdID);

            StudentInfoFragment2 fragment2 = new StudentInfoFragment2();
            FragmentManager manager2 = getSupportFragmentManager();
            FragmentTransaction transaction2 = manager2.beginTransaction();
            transaction2.add(R.id.screen_area, fragment2, "details");
            transaction2.addToBackStack(null);
            transaction2.commit();
            getSupportActionBar().setTitle(R.string.your_profile);

        }
        // Classmates
        if (itemId == R.id.Parent_ClassMatesProfile) {
            StudentListFragment fragment12 = new StudentListFragment();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.screen_area, fragment12, "fellow Student");
            transaction.addToBackStack(null);
            transaction.commit();
            getSupportActionBar().setTitle(R.string.cmate);
        }
        // Child Verification
        if (itemId == R.id.Parent_My_Profile) {
            ChildVerificationFragment fragment10 = new ChildVerificationFragment();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.screen_area, fragment10, "Parent_My_Profile");
            transaction.addToBackStack(null);
            transaction.commit();
            getSupportActionBar().setTitle(R.string.your_profile2);
        }
        // Guardian Information
        if (itemId == R.id.Parent_Parent) {
            ParentInfoFragment fragment14 = new ParentInfoFragment();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.screen_area, fragment14, "Parent Details");
            transaction.addToBackStack(null);
            transaction.commit();
            getSupportActionBar().setTitle(R.string.guar);

        }
        // Emergency Contacts
        if (itemId == R.id.Parent_MY_Emergency_NO) {
            ParentPhoneFragment fragment18 = new ParentPhoneFragment();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.screen_area, fragment18, "Parent_EmergencyNo");
            transaction.addToBackStack(null);
            transaction.commit();
            getSupportActionBar().setTitle(R.string.e_no);
        }
        // Parent Bonus App: open its store page
        if (itemId == R.id.ParentAppBonus) {

            loadingOverlay.setVisibility(View.VISIBLE);
            // The store link is a string-resource prefix followed by the package name from
            // `release_app_id`, opened with `ACTION_VIEW`.
            String appPackageName = getString(R.string.release_app_id);
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.new_market_intent) + appPackageName));
                startActivity(intent);
                // The home screen is finished only after the store view starts. If no app can
                // handle the link, the exception skips this line and the activity stays.
                finish();
            } catch (ActivityNotFoundException anfe) {
                // Shows a short toast when no activity can open the link; the overlay set above
                // remains visible.
                if (getBaseContext() != null) {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.not_play_app), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (itemId == R.id.Parent_addstudent) {
            AddChildFragment fragment19 = new AddChildFragment();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction addTransaction = manager.beginTransaction();
            // Same add-then-replace pattern as Parent_child, under the tag "R_admin_child".
            addTransaction.add(0, fragment19, "R_admin_child");
            addTransaction.addToBackStack("");
            addTransaction.commit();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.screen_area, fragment19, null);
            transaction.commit();
        } else if (itemId == R.id.teacher_Student) {
            ClassListFragment4 fragment17 = new ClassListFragment4();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.screen_area, fragment17, "StudentDetailsClass");
            transaction.addToBackStack(null);
            transaction.commit();
            getSupportActionBar().setTitle(R.string.ctch);
        } else if (itemId == R.id.Parent_ParentInOut) {
            // Opens `ParentInOut` as its own activity and restores the overlay for the return.
            Intent itemintent = new Intent(HomeScreen.this, ParentInOut.class);
            startActivity(itemintent);
            loadingOverlay.setVisibility(View.VISIBLE);
        }

        // Reached for every id, including ones no branch handled, so the drawer always closes
        // after a choice.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.nav_layout);
        drawer.closeDrawer(GravityCompat.START);

        // Returning true tells `NavigationView` to show the item as selected.
        return true;
    }

    /**
     * Sets the toolbar title from text, and does nothing when no action bar is attached.
     */
    public void setActionBarTitle(String title) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(title);
    }

    /**
     * Signature takes a `View` so it can serve as a layout click handler. Like the other `newX`
     * methods, it looks up a drawer item and routes it only when that item is enabled and visible,
     * so hiding or disabling a drawer entry also disables its shortcut. This one opens monthly
     * attendance with time 4.
     */
    public void newAnnouncement(View view) {
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.navView);
        MenuItem item = navigationView.getMenu().findItem(R.id.NavMenu_AttandanceMonthly);
        if (item.isEnabled() && item.isVisible())
            this.onNavigationItemSelected(item);
    }

    /**
     * Shortcut to the answer-sheet view (screenType 55, time 7).
     */
    public void newAnswerSheet(View view) {
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.navView);
        MenuItem item = navigationView.getMenu().findItem(R.id.NavMenu_AnswerSheet_Parnet);
        if (item.isEnabled() && item.isVisible())
            this.onNavigationItemSelected(item);

    }

    /**
     * Shortcut to the second monthly attendance entry (screenType 49, time 2).
     */
    public void newAttendance2(View view) {
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.navView);
        MenuItem item = navigationView.getMenu().findItem(R.id.NavMenu_AttandanceMonthly2);
        if (item.isEnabled() && item.isVisible())
            this.onNavigationItemSelected(item);
    }

    /**
     * Shortcut to the parent calendar, which fills the `AppState` class, section and student lists
     * first.
     */
    public void newCalendar(View view) {
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.navView);
        MenuItem item = navigationView.getMenu().findItem(R.id.NavMenu_Calendar);
        if (item.isEnabled() && item.isVisible())
            this.onNavigationItemSelected(item);
    }

    /**
     * Shortcut to the current child's profile fragment.
     */
    public void newChildrenProfile(View view) {
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.navView);
        MenuItem item = navigationView.getMenu().findItem(R.id.Parent_Childprofile);
        if (item.isEnabled() && item.isVisible())
            this.onNavigationItemSelected(item);

    }

    /**
     * Shortcut to the text notice, which acts only for the "r_parent" type.
     */
    public void newClassTextNotice(View view) {
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.navView);
        MenuItem item = navigationView.getMenu().findItem(R.id.Text_Notice_parent);
        if (item.isEnabled() && item.isVisible())
            this.onNavigationItemSelected(item);

    }

    /**
     * Shortcut to the work notice (time 5, examType 0), also limited to "r_parent".
     */
    public void newClassWorkNotice(View view) {
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.navView);
        MenuItem item = navigationView.getMenu().findItem(R.id.Class_worknotice);
        if (item.isEnabled() && item.isVisible())
            this.onNavigationItemSelected(item);
    }

    /**
     * Shortcut that starts `SchoolEmergencyCall`.
     */
    public void newContactSchool(View view) {
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.navView);
        MenuItem item = navigationView.getMenu().findItem(R.id.Parent_EmergencyCallSchool);
        if (item.isEnabled() && item.isVisible())
            this.onNavigationItemSelected(item);

    }

    /**
     * Shortcut to the exam notice (time 1, examType 2), limited to "r_parent".
     */
    public void newExamNotice(View view) {
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.navView);
        MenuItem item = navigationView.getMenu().findItem(R.id.Exam_Notice);
        if (item.isEnabled() && item.isVisible())
            this.onNavigationItemSelected(item);
    }

    /**
     * Shortcut to the classmates list fragment.
     */
    public void newFellowStudent(View view) {
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.navView);
        MenuItem item = navigationView.getMenu().findItem(R.id.Parent_ClassMatesProfile);
        if (item.isEnabled() && item.isVisible())
            this.onNavigationItemSelected(item);

    }

    /**
     * Shortcut to the emergency numbers fragment.
     */
    public void newMyEmergencyNo(View view) {
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.navView);
        MenuItem item = navigationView.getMenu().findItem(R.id.Parent_MY_Emergency_NO);
        if (item.isEnabled() && item.isVisible())
            this.onNavigationItemSelected(item);

    }

    /**
     * Shortcut to the child verification fragment.
     */
    public void newMyProfile(View view) {
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.navView);
        MenuItem item = navigationView.getMenu().findItem(R.id.Parent_My_Profile);
        if (item.isEnabled() && item.isVisible())
            this.onNavigationItemSelected(item);

    }

    /**
     * Shortcut to the store-page branch, which finishes this activity when the store opens.
     */
    public void newParentBonusApp(View view) {
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.navView);
        MenuItem item = navigationView.getMenu().findItem(R.id.ParentAppBonus);
        if (item.isEnabled() && item.isVisible())
            this.onNavigationItemSelected(item);
    }

    /**
     * Shortcut to the guardian information fragment.
     */
    public void newParentDetails(View view) {
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.navView);
        MenuItem item = navigationView.getMenu().findItem(R.id.Parent_Parent);
        if (item.isEnabled() && item.isVisible())
            this.onNavigationItemSelected(item);

    }

    /**
     * Shortcut to result viewing (screenType 54, time 6).
     */
    public void newResult(View view) {
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.navView);
        MenuItem item = navigationView.getMenu().findItem(R.id.Result_View);
        if (item.isEnabled() && item.isVisible())
            this.onNavigationItemSelected(item);

    }

    /**
     * Shortcut to the school information fragment.
     */
    public void newSchoolInfo(View view) {
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.navView);
        MenuItem item = navigationView.getMenu().findItem(R.id.NavMenu_schoolinformation);
        if (item.isEnabled() && item.isVisible())
            this.onNavigationItemSelected(item);

    }

    /**
     * Shortcut to the switch-child fragment, which retitles the toolbar.
     */
    public void newSwitchChildren(View view) {
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.navView);
        MenuItem item = navigationView.getMenu().findItem(R.id.Parent_switchstudent);
        if (item.isEnabled() && item.isVisible())
            this.onNavigationItemSelected(item);

    }

    /**
     * Shortcut to the timetable, which first checks "all_publish" in the database.
     */
    public void newTimeTable(View view) {
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.navView);
        MenuItem item = navigationView.getMenu().findItem(R.id.NavMenu_TimeTable_Parent);
        if (item.isEnabled() && item.isVisible())
            this.onNavigationItemSelected(item);

    }

    /**
     * Back first closes an open drawer, then pops one fragment screen, and only with an empty
     * stack falls to the default behavior, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.nav_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (fm.getBackStackEntryCount() != 0) {
            // The immediate pop runs synchronously, so the count check below already sees the
            // stack after this pop. For example, one entry becomes zero and the overlay is shown.
            fm.popBackStackImmediate();
        } else {
            // Default back handling; the overlay is set visible afterwards as well.
            super.onBackPressed();
            loadingOverlay.setVisibility(View.VISIBLE);
        }

        // Runs after every branch. Closing the drawer with an empty stack also shows the overlay,
        // which keeps it visible whenever no fragment covers the home area.
        if (fm.getBackStackEntryCount() == 0) {
            loadingOverlay.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Inflates the layout, wires the toolbar and drawer, reads the saved session from the "school"
     * preferences, and fills the toolbar title and drawer header according to the user type.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_screen_ui_tag);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.nav_layout);
        // Links the toolbar's navigation button to the drawer, using the open and close strings
        // for accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.action_open, R.string.action_close);
        drawer.addDrawerListener(toggle);
        // Puts the toolbar indicator in step with the drawer's current open or closed state.
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.navView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        // Starts with the progress bar hidden; the timetable lookup shows it later.
        ViewUtils.hideProgress(progressBar, HomeScreen.this);

        getSupportFragmentManager();

        parentNameText = (TextView) findViewById(R.id.parentName);

        ImageView navigationDrawerDrawable = (ImageView) findViewById(R.id.navigationDrawerDrawable);
        versionText = findViewById(R.id.versionText);
        TextView screenTitle1 = (TextView) findViewById(R.id.screenTitle1);
        ImageView closeDialogIcon = (ImageView) findViewById(R.id.closeDialogIcon);

        // Must be assigned here, before any drawer choice, because the navigation and back
        // handlers change its visibility without a null check.
        loadingOverlay = findViewById(R.id.loadingOverlay);
        bannerImage = findViewById(R.id.bannerImage);
        footerImage = findViewById(R.id.footerImage);

        // Set navigation item click listener
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list shows drawer icons in their own colors instead of a single tint.
        navigationView.setItemIconTintList(null);

        // Shows "Version: " followed by the value in `AppState.mode`.
        String versionText1 = "Version: " + AppState.mode;
        versionText.setText(versionText1);

        // Glide loads the bundled drawables into the banner and footer, center-cropped to each
        // view's size.
        Glide.with(this).load(R.drawable.skool_buddy2).centerCrop().into(bannerImage);
        Glide.with(this).load(R.drawable.skool_buddy_hdr).centerCrop().into(footerImage);

        SharedPreferences getShareData = getSharedPreferences("school", 0);
        String s_class = getShareData.getString("studentclass", "");
        String s_sec = getShareData.getString("studentsection", "");
        String s_roll = getShareData.getString("studentroll", "");
        String s_name = getShareData.getString("studentname", "");
        String s_email = getShareData.getString("email", "");
        String s_password = getShareData.getString("password", "");
        String s_school_data = getShareData.getString("type", "");
        String s_parent_name = getShareData.getString("parentname", "");
        // The same stored "type" is copied into three global fields below so other screens can
        // read the role without opening preferences.
        userId = getShareData.getString("ID", "");
        AppState.userType = getShareData.getString("type", "");
        AppConstants.userRole = AppState.userType;
        AppState.userRole = AppState.userType;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.primary)));
        }
        // Change status bar color
        Window window = this.getWindow();
        // The status bar color applies only when the translucent flag is cleared and the window
        // draws system bar backgrounds.
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary_du));


        // Second line of the drawer header, filled per role below. It stays "" for any type other
        // than teacher, parent or student.
        String set_text4 = "";
        if (s_school_data != null) {
            if (s_school_data.equals("r_teacher")) {
                // Teacher header reads "Techer ID : " plus the stored ID, and the title shows the
                // formatted student-name preference.
                set_text4 = StringUtils.newBuilder("Techer ID : ").append(userId).toString();
                if (s_name == null)
                    s_name = "";
                getSupportActionBar().setTitle(ViewUtils.formatName(s_name));
            }
        }


        String sub = "Class: ";
        String clas_str = s_class;
        String section_str = s_sec;
        String sub1 = " Section: ";
        String roll_no = s_roll;

        if (s_school_data != null) {
            if (s_school_data.equals("r_parent")) {
                // For class "5", section "A" and roll "12" this gives "Class: 5 Section: A
                // Roll:12". Parents see their own formatted name in the title and the `parentName`
                // view.
                set_text4 = StringUtils.joinInBuilder(sub, clas_str, sub1, section_str, " Roll:").append(roll_no).toString();
                if (s_parent_name == null)
                    s_parent_name = "";
                getSupportActionBar().setTitle(ViewUtils.formatName(s_parent_name));
                parentNameText.setText(ViewUtils.formatName(s_parent_name));

            }
        }


        // Reads the "time_period" node once and hands the result to `HomeYearListener`, which
        // receives this activity.
        DatabaseProvider.getInstance().getReference()
                .child("time_period")
                .addListenerForSingleValueEvent(new HomeYearListener(this));
        if (s_school_data != null) {
            if (s_school_data.equals("r_student")) {
                // Student accounts get the same class line as parents, and also use the stored
                // parent name as the title.
                set_text4 = StringUtils.joinInBuilder(sub, clas_str, sub1, section_str, " Roll:").append(roll_no).toString();
                if (s_parent_name == null)
                    s_parent_name = "";
                getSupportActionBar().setTitle(ViewUtils.formatName(s_parent_name));

            }
        }
        // The first header view of the drawer holds the name, the role line and the header image.
        View headerView = navigationView.getHeaderView(0);
        TextView userName = headerView.findViewById(R.id.userName);
        TextView userPostition = headerView.findViewById(R.id.userPostition);
        headerImage = headerView.findViewById(R.id.headerImage);

        // Guards before formatting, so the header name gets "" instead of null.
        if (s_name == null)
            s_name = "";
        userName.setText(ViewUtils.formatName(s_name));
        userPostition.setText(set_text4);

        Glide.with(this).load(R.drawable.nav_header_image).centerCrop().into(headerImage);

    }

    /**
     * Returns true without inflating a menu resource, so the toolbar gets no option items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Consumes `action_settings` without doing anything; every other item goes to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_settings)
            return true;
        return super.onOptionsItemSelected(menuItem);
    }

}
