/*
 * Shows a parent a month grid of one student's calendar and marks days by one kind of flag, chosen
 * by the "time" intent extra and read from a per-student calendar node in a remote database.
 * onCreate binds 42 cells per marker family and takes the device month through advanceMonth. It
 * then blanks the grid, writes the day numbers and requests that month's flags; refreshDayMarkers
 * turns markers on cell by cell and hides the progress bar. The arrow controls move the month
 * within the AppState start and end months and repeat the same clear, number and load sequence. A
 * second, live listener follows changes to the month shown at creation until onDestroy detaches
 * it.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AppState;
import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.DatabaseProvider;
import unnamed.DatabaseQuery;
import androidx.core.content.ContextCompat;
import unnamed.ValueListener;
import unnamed.DataSnapshot;
import unnamed.SnapshotChildren;
import unnamed.SnapshotChildIterator;
import unnamed.DatabaseError;
import unnamed.DatabaseReference;

/**
 * All state sits in public instance fields so that the static refreshDayMarkers can reach it
 * through the activity reference it is given. The database callbacks write f1_dayFlags, and the
 * drawing code reads it on the same instance. The grid itself is a set of parallel 42-entry lists,
 * one per marker family, all indexed by cell.
 */
public class AttendanceforParent_f1_April2018 extends AppCompatActivity {
    /**
     * One marker view per grid cell, numbered 1 to 42; cell n is at index n-1 of examtwo once
     * collectCellViews has run. Forty-two cells are six runs of seven. The widest month, 31 days
     * whose day 1 falls in cell 7, ends in cell 37, so every month fits. These markers appear when
     * timeType is 1, the day's exam_flag is 2 and examType is 2.
     */
    public ImageView examTwoMarker1, examTwoMarker2, examTwoMarker3, examTwoMarker4, examTwoMarker5, examTwoMarker6,
            examTwoMarker7, examTwoMarker8, examTwoMarker9, examTwoMarker10, examTwoMarker11, examTwoMarker12,
            examTwoMarker13, examTwoMarker14, examTwoMarker15, examTwoMarker16, examTwoMarker17, examTwoMarker18,
            examTwoMarker19, examTwoMarker20, examTwoMarker21, examTwoMarker22, examTwoMarker23, examTwoMarker24,
            examTwoMarker25, examTwoMarker26, examTwoMarker27, examTwoMarker28, examTwoMarker29, examTwoMarker30,
            examTwoMarker31, examTwoMarker32, examTwoMarker33, examTwoMarker34, examTwoMarker35, examTwoMarker36,
            examTwoMarker37, examTwoMarker38, examTwoMarker39, examTwoMarker40, examTwoMarker41, examTwoMarker42;

    /**
     * Exam markers of the first kind. refreshDayMarkers shows one only when timeType is 1, the
     * day's exam_flag is 1 and examType is also 1; a flag of 1 with examType 2 leaves the cell
     * unmarked.
     */
    public ImageView examOneMarker1, examOneMarker2, examOneMarker3, examOneMarker4, examOneMarker5, examOneMarker6,
            examOneMarker7, examOneMarker8, examOneMarker9, examOneMarker10, examOneMarker11, examOneMarker12,
            examOneMarker13, examOneMarker14, examOneMarker15, examOneMarker16, examOneMarker17, examOneMarker18,
            examOneMarker19, examOneMarker20, examOneMarker21, examOneMarker22, examOneMarker23, examOneMarker24,
            examOneMarker25, examOneMarker26, examOneMarker27, examOneMarker28, examOneMarker29, examOneMarker30,
            examOneMarker31, examOneMarker32, examOneMarker33, examOneMarker34, examOneMarker35, examOneMarker36,
            examOneMarker37, examOneMarker38, examOneMarker39, examOneMarker40, examOneMarker41, examOneMarker42;

    /**
     * Present markers, one per cell, shown for an absent_present_flag of 1. For every other flag
     * they are set INVISIBLE. That keeps their space in the cell, unlike the GONE state that
     * clearCalendarCells uses.
     */
    public ImageView presentMarker1, presentMarker2, presentMarker3, presentMarker4, presentMarker5, presentMarker6,
            presentMarker7, presentMarker8, presentMarker9, presentMarker10, presentMarker11, presentMarker12,
            presentMarker13, presentMarker14, presentMarker15, presentMarker16, presentMarker17, presentMarker18,
            presentMarker19, presentMarker20, presentMarker21, presentMarker22, presentMarker23, presentMarker24,
            presentMarker25, presentMarker26, presentMarker27, presentMarker28, presentMarker29, presentMarker30,
            presentMarker31, presentMarker32, presentMarker33, presentMarker34, presentMarker35, presentMarker36,
            presentMarker37, presentMarker38, presentMarker39, presentMarker40, presentMarker41, presentMarker42;

    /**
     * Absent markers, shown for an absent_present_flag of 2. refreshDayMarkers sets the present
     * and absent markers of a cell together: one visible and the other invisible, or both
     * invisible for any other flag value.
     */
    public ImageView absentMarker1, absentMarker2, absentMarker3, absentMarker4, absentMarker5, absentMarker6,
            absentMarker7, absentMarker8, absentMarker9, absentMarker10, absentMarker11, absentMarker12,
            absentMarker13, absentMarker14, absentMarker15, absentMarker16, absentMarker17, absentMarker18,
            absentMarker19, absentMarker20, absentMarker21, absentMarker22, absentMarker23, absentMarker24,
            absentMarker25, absentMarker26, absentMarker27, absentMarker28, absentMarker29, absentMarker30,
            absentMarker31, absentMarker32, absentMarker33, absentMarker34, absentMarker35, absentMarker36,
            absentMarker37, absentMarker38, absentMarker39, absentMarker40, absentMarker41, absentMarker42;

    /**
     * Event markers. With timeType 3, a day whose event_flag is 1 shows its marker, and any other
     * value leaves the marker in whatever state clearCalendarCells left it.
     */
    public ImageView eventMarker1, eventMarker2, eventMarker3, eventMarker4, eventMarker5, eventMarker6,
            eventMarker7, eventMarker8, eventMarker9, eventMarker10, eventMarker11, eventMarker12,
            eventMarker13, eventMarker14, eventMarker15, eventMarker16, eventMarker17, eventMarker18,
            eventMarker19, eventMarker20, eventMarker21, eventMarker22, eventMarker23, eventMarker24,
            eventMarker25, eventMarker26, eventMarker27, eventMarker28, eventMarker29, eventMarker30,
            eventMarker31, eventMarker32, eventMarker33, eventMarker34, eventMarker35, eventMarker36,
            eventMarker37, eventMarker38, eventMarker39, eventMarker40, eventMarker41, eventMarker42;

    /**
     * Announcement markers, drawn for timeType 4 when a day's announcement_flag is 1; other values
     * leave the cell as cleared.
     */
    public ImageView announcementMarker1, announcementMarker2, announcementMarker3, announcementMarker4,
            announcementMarker5, announcementMarker6, announcementMarker7, announcementMarker8,
            announcementMarker9, announcementMarker10, announcementMarker11, announcementMarker12,
            announcementMarker13, announcementMarker14, announcementMarker15, announcementMarker16,
            announcementMarker17, announcementMarker18, announcementMarker19, announcementMarker20,
            announcementMarker21, announcementMarker22, announcementMarker23, announcementMarker24,
            announcementMarker25, announcementMarker26, announcementMarker27, announcementMarker28,
            announcementMarker29, announcementMarker30, announcementMarker31, announcementMarker32,
            announcementMarker33, announcementMarker34, announcementMarker35, announcementMarker36,
            announcementMarker37, announcementMarker38, announcementMarker39, announcementMarker40,
            announcementMarker41, announcementMarker42;

    /**
     * Class work markers, drawn for timeType 5 when a day's class_work_flag is 1.
     */
    public ImageView classWorkMarker1, classWorkMarker2, classWorkMarker3, classWorkMarker4, classWorkMarker5,
            classWorkMarker6, classWorkMarker7, classWorkMarker8, classWorkMarker9, classWorkMarker10,
            classWorkMarker11, classWorkMarker12, classWorkMarker13, classWorkMarker14, classWorkMarker15,
            classWorkMarker16, classWorkMarker17, classWorkMarker18, classWorkMarker19, classWorkMarker20,
            classWorkMarker21, classWorkMarker22, classWorkMarker23, classWorkMarker24, classWorkMarker25,
            classWorkMarker26, classWorkMarker27, classWorkMarker28, classWorkMarker29, classWorkMarker30,
            classWorkMarker31, classWorkMarker32, classWorkMarker33, classWorkMarker34, classWorkMarker35,
            classWorkMarker36, classWorkMarker37, classWorkMarker38, classWorkMarker39, classWorkMarker40,
            classWorkMarker41, classWorkMarker42;

    /**
     * Result markers, drawn for timeType 6 when a day's result_flag is 1.
     */
    public ImageView resultMarker1, resultMarker2, resultMarker3, resultMarker4, resultMarker5, resultMarker6,
            resultMarker7, resultMarker8, resultMarker9, resultMarker10, resultMarker11, resultMarker12,
            resultMarker13, resultMarker14, resultMarker15, resultMarker16, resultMarker17, resultMarker18,
            resultMarker19, resultMarker20, resultMarker21, resultMarker22, resultMarker23, resultMarker24,
            resultMarker25, resultMarker26, resultMarker27, resultMarker28, resultMarker29, resultMarker30,
            resultMarker31, resultMarker32, resultMarker33, resultMarker34, resultMarker35, resultMarker36,
            resultMarker37, resultMarker38, resultMarker39, resultMarker40, resultMarker41, resultMarker42;

    /**
     * Answer sheet markers, drawn for timeType 7 when a day's answersheet_flag is 1.
     */
    public ImageView answerSheetMarker1, answerSheetMarker2, answerSheetMarker3, answerSheetMarker4,
            answerSheetMarker5, answerSheetMarker6, answerSheetMarker7, answerSheetMarker8,
            answerSheetMarker9, answerSheetMarker10, answerSheetMarker11, answerSheetMarker12,
            answerSheetMarker13, answerSheetMarker14, answerSheetMarker15, answerSheetMarker16,
            answerSheetMarker17, answerSheetMarker18, answerSheetMarker19, answerSheetMarker20,
            answerSheetMarker21, answerSheetMarker22, answerSheetMarker23, answerSheetMarker24,
            answerSheetMarker25, answerSheetMarker26, answerSheetMarker27, answerSheetMarker28,
            answerSheetMarker29, answerSheetMarker30, answerSheetMarker31, answerSheetMarker32,
            answerSheetMarker33, answerSheetMarker34, answerSheetMarker35, answerSheetMarker36,
            answerSheetMarker37, answerSheetMarker38, answerSheetMarker39, answerSheetMarker40,
            answerSheetMarker41, answerSheetMarker42;

    /**
     * Container views of the 42 cells, bound by id in bindViews and gathered into f1_dayRows in
     * the same cell order as the markers.
     */
    public LinearLayout dayRowLayout1, dayRowLayout2, dayRowLayout3, dayRowLayout4, dayRowLayout5, dayRowLayout6,
            dayRowLayout7, dayRowLayout8, dayRowLayout9, dayRowLayout10, dayRowLayout11, dayRowLayout12,
            dayRowLayout13, dayRowLayout14, dayRowLayout15, dayRowLayout16, dayRowLayout17, dayRowLayout18,
            dayRowLayout19, dayRowLayout20, dayRowLayout21, dayRowLayout22, dayRowLayout23, dayRowLayout24,
            dayRowLayout25, dayRowLayout26, dayRowLayout27, dayRowLayout28, dayRowLayout29, dayRowLayout30,
            dayRowLayout31, dayRowLayout32, dayRowLayout33, dayRowLayout34, dayRowLayout35, dayRowLayout36,
            dayRowLayout37, dayRowLayout38, dayRowLayout39, dayRowLayout40, dayRowLayout41, dayRowLayout42;

    /**
     * Labels carrying each cell's day number. showDayNumbers fills only the cells from the first
     * weekday of the month to its last day. clearCalendarCells blanks all 42 before each month is
     * drawn, so cells outside the month show nothing.
     */
    public TextView dayNumberLabel1, dayNumberLabel2, dayNumberLabel3, dayNumberLabel4, dayNumberLabel5,
            dayNumberLabel6, dayNumberLabel7, dayNumberLabel8, dayNumberLabel9, dayNumberLabel10,
            dayNumberLabel11, dayNumberLabel12, dayNumberLabel13, dayNumberLabel14, dayNumberLabel15,
            dayNumberLabel16, dayNumberLabel17, dayNumberLabel18, dayNumberLabel19, dayNumberLabel20,
            dayNumberLabel21, dayNumberLabel22, dayNumberLabel23, dayNumberLabel24, dayNumberLabel25,
            dayNumberLabel26, dayNumberLabel27, dayNumberLabel28, dayNumberLabel29, dayNumberLabel30,
            dayNumberLabel31, dayNumberLabel32, dayNumberLabel33, dayNumberLabel34, dayNumberLabel35,
            dayNumberLabel36, dayNumberLabel37, dayNumberLabel38, dayNumberLabel39, dayNumberLabel40,
            dayNumberLabel41, dayNumberLabel42;

    /**
     * One flag per child of the month node, in the order the snapshot iterates them. Entry i is
     * drawn on day i+1, whose cell is the first weekday of the month plus i. Both callbacks clear
     * it before refilling, so it never mixes two deliveries.
     */
    public ArrayList<Integer> f1_dayFlags = new ArrayList<>();

    /**
     * Index k of every per-family list is cell k+1, matching the field suffix. collectCellViews
     * fills all lists in the same order, so one index names the same cell in every family.
     */
    public ArrayList<View> examtwo = new ArrayList<>();
    /**
     * Counterpart of examtwo for exam flags of 1, indexed the same way by cell.
     */
    public ArrayList<View> examone = new ArrayList<>();

    /**
     * Present and absent lists are always addressed with the same index, because attendance
     * drawing sets both markers of a cell in one step.
     */
    public ArrayList<View> presentMarkers = new ArrayList<>();
    public ArrayList<View> absentMarkers = new ArrayList<>();

    /**
     * Event, announcement and class work markers share one drawing rule in refreshDayMarkers: a
     * flag of exactly 1 turns the cell's marker on.
     */
    public ArrayList<View> eventMarkers = new ArrayList<>();
    public ArrayList<View> announcementMarkers = new ArrayList<>();
    public ArrayList<View> classWorkMarkers = new ArrayList<>();

    /**
     * Row containers in cell order.
     */
    public ArrayList<View> f1_dayRows = new ArrayList<>();
    /**
     * Typed as View so the lists share one element type; code that writes a day number casts the
     * entry back to TextView.
     */
    public ArrayList<View> dayNumberLabels = new ArrayList<>();

    /**
     * Result and answer sheet markers, used for timeType 6 and 7 with the same flag-equals-1 rule
     * as events.
     */
    public ArrayList<View> resultMarkers = new ArrayList<>();
    public ArrayList<View> answerSheetMarkers = new ArrayList<>();

    /**
     * Taken from the "time" extra, default 0. Values 1 to 7 choose both the field read from each
     * day (exam_flag, absent_present_flag, event_flag, announcement_flag, class_work_flag,
     * result_flag, answersheet_flag) and the marker family drawn. Any other value reads no field
     * and stores 0 for every day, which marks nothing. The value also decides which of the two
     * buttons is shown.
     */
    public int timeType=0;
    /**
     * Taken from the "examType" extra. It filters exam flags: with 1, only days flagged 1 are
     * marked; with 2, only days flagged 2. It has no effect for other timeType values.
     */
    public int examType;

    /**
     * Shown while a month loads. refreshDayMarkers, the error callback and onPause hide it.
     */
    public ProgressBar loadingBar;

    /**
     * The shown year and month, with displayMonth running 1 to 12. Calendar months run 0 to 11,
     * hence the -1 wherever a Calendar is set from it. These starting values are replaced on the
     * first advanceMonth call. displayDay is set only then, to the device's day of month, and
     * later navigation does not change it.
     */
    public int displayYear=2017;
    public int displayMonth=1;
    public int displayDay=1;

    /**
     * 1 until advanceMonth has taken the month from the device. After that, every call applies
     * navDirection and the bounds check instead.
     */
    public int isFirstLoad=1;
    /**
     * Set by the arrow handlers just before they call advanceMonth: 1 moves forward, 2 moves back.
     * It is never reset, but advanceMonth reads it only after the first load, and every later call
     * comes from a handler that has just set it.
     */
    public int navDirection=0;
    /**
     * Lower-case English name of displayMonth, written by advanceMonth. It is the month part of
     * the database query, the base of the month label and an extra handed to the next screens.
     */
    public String f1_monthName = "";

    /**
     * Shows the capitalised month name and the year; written by clearCalendarCells.
     */
    public TextView monthLabel;
    /**
     * Plain image views used as the forward and back controls; onCreate attaches their click
     * listeners.
     */
    public ImageView nextMonthButton;
    public ImageView prevMonthButton;

    /**
     * Exactly one of these is visible: attendanceDetailsButton when timeType is 2,
     * dayMessagesButton otherwise.
     */
    public Button dayMessagesButton,attendanceDetailsButton;
    /**
     * Query for the month shown at creation, kept so that onDestroy can detach liveListener from
     * the same query it was added to.
     */
    private DatabaseQuery monthQuery;
    /**
     * Live listener added in onCreate and removed in onDestroy.
     */
    private ValueListener liveListener;



    /**
     * Sets up the screen in an order the later steps depend on. The layout must be set before
     * views are looked up, and collectCellViews must fill the lists before any cell is hidden or
     * shown. advanceMonth must fix the month before the label, day numbers and both database reads
     * use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Every findViewById in bindViews searches this layout, so it has to be set first.
        setContentView(R.layout.activity_attendance_for_parent_f1__april2018);
        // Without a "time" extra, timeType stays 0, which reads no flag and marks no day. Without
        // "examType", no exam marker can appear.
        timeType=getIntent().getIntExtra("time", 0);
        examType=getIntent().getIntExtra("examType", 0);
        Log.i("Attandance Fragment","Time "+timeType+" examType "+examType);

        // The bar is made invisible here and shown again a few steps later, once the context check
        // passes.
        loadingBar=(ProgressBar)findViewById(R.id.f1_loading_bar_attendance_april);
        loadingBar.setVisibility(View.INVISIBLE);

        Window window = this.getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.exit_dialog_background));
        // getSupportActionBar returns null when the theme supplies no action bar, hence the check
        // before hiding it.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        if (getBaseContext() != null) {
            // The bar stays up until the first month's flags are drawn or the read fails.
            ViewUtils.showProgress(loadingBar, AttendanceforParent_f1_April2018.this);
        }
        // The title follows AppState.screenType 49 to 55, and any other value keeps the
        // default title. The checks are independent, but at most one can match.
        if (AppState.screenType==49)
        {
            setTitle("Attendance");
        }
        if (AppState.screenType==50)
        {
            setTitle("Announcement");
        }
        if (AppState.screenType==51)
        {
            setTitle("Class Work");
        }
        if (AppState.screenType==52)
        {
            setTitle("Class Test Notice");
        }
        if (AppState.screenType==53)
        {
            setTitle("Exam Notice");
        }
        if (AppState.screenType==54)
        {
            setTitle("Upload Result");
        }
        if (AppState.screenType==55)
        {
            setTitle("Upload Answer Sheet");
        }

        getIntent().getExtras();

        // Must come before advanceMonth and clearCalendarCells. Those touch monthLabel and every
        // marker list, which are empty or null until this has run.
        collectCellViews();

        // On this first call isFirstLoad is 1, so the device month is taken without a bounds check
        // and the result is always true; that is why it is not tested here.
        advanceMonth();
        // clearCalendarCells also writes the month label from f1_monthName, so it has to follow
        // advanceMonth.
        clearCalendarCells();
        // Numbers are written after clearing; the reverse order would blank them again.
        showDayNumbers();
        // Returns at once; markers appear when the database reply reaches its callback.
        loadDayFlags();

        if (getBaseContext() != null) {
            // Attendance mode (timeType 2) offers the attendance details screen; every other mode
            // offers the day messages screen.
            if (timeType == 2) {
                dayMessagesButton.setVisibility(View.GONE);
                attendanceDetailsButton.setVisibility(View.VISIBLE);
            } else {
                dayMessagesButton.setVisibility(View.VISIBLE);
                attendanceDetailsButton.setVisibility(View.GONE);
            }
        }

        // Forward navigation. navDirection is set before advanceMonth because that method reads
        // it. A false result means the next month lies past the end bound: nothing is redrawn and
        // no progress bar is shown.
        nextMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navDirection=1;
                // Only on success does the grid get cleared, renumbered and reloaded, in the same
                // order as in onCreate.
                if (advanceMonth()) {
                    ViewUtils.showProgress(loadingBar, AttendanceforParent_f1_April2018.this);

                    clearCalendarCells();
                    showDayNumbers();

                    loadDayFlags();
                }
            }
        });

        // Backward navigation, mirroring the forward handler. For example, with an AppState start
        // month of 4 and that month on screen, a tap gives month 3. Its key falls below the start
        // key, so advanceMonth puts month 4 back and returns false.
        prevMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navDirection=2;
                if (advanceMonth()) {
                    ViewUtils.showProgress(loadingBar, AttendanceforParent_f1_April2018.this);

                    clearCalendarCells();
                    showDayNumbers();

                    loadDayFlags();
                }
            }
        });

        // Hands the shown month and year to the details screen through static AppState fields
        // rather than intent extras. The name goes into attendanceBasePath and the year into
        // attendanceKey.
        attendanceDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppState.attendanceBasePath = f1_monthName;
                AppState.attendanceKey = displayYear;
                Intent intent = new Intent(AttendanceforParent_f1_April2018.this,
                        Parent_Student_Attendance_Activity.class);
                startActivity(intent);
            }
        });

        // finish() only marks this activity to close once the handler returns, so the rest of the
        // handler still runs and the new screen starts normally. Pressing back from it will not
        // return to this calendar.
        dayMessagesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                AppState.dayViewerFlag = 1;
                Activity activity = AttendanceforParent_f1_April2018.this;
                String prefsName = Parent_authentication.schoolPrefsName;
                // Reads the same "school" preferences as loadDayFlags, each key defaulting to an
                // empty string when absent.
                SharedPreferences prefs = activity.getSharedPreferences("school", MODE_PRIVATE);
                String stuClass = prefs.getString("studentclass", "");
                String stuClassN = prefs.getString("studentsection", "");
                String stuRoll = prefs.getString("studentroll", "");
                // The student key joins class, section and roll with underscores. Class "5",
                // section "B" and roll "12" give "s_5_B_12", the same key the calendar path uses.
                String stuId = "s_"+stuClass+"_"+stuClassN+"_"+stuRoll;
                Intent intent = new Intent(AttendanceforParent_f1_April2018.this,
                        UniversalMessageDayOnlyViewerActivity.class);
                // The viewer receives class, section and student key under the "Calendar_" extras
                // and the month by name under "Calendar_Month".
                intent.putExtra("Calendar_class", stuClass);
                intent.putExtra("Calendar_section", stuClassN);
                intent.putExtra("Calendar_ID", stuId);
                intent.putExtra("Calendar_Month", f1_monthName);
                // "Caldar_Day" carries displayDay as text, which is the device's day from the
                // first load whatever month is now shown. "my_Year" is passed as an int.
                intent.putExtra("Caldar_Day", String.valueOf(displayDay));
                intent.putExtra("my_Year", displayYear);
                startActivity(intent);
            }
        });

        // Builds the live query by the same steps as loadDayFlags. The path runs through
        // "unionChapel", "r_student", class and section, then the student key and "calendar".
        // StringUtils.appendYearChild derives the month query from displayYear and the month name.
        final SharedPreferences prefs = getSharedPreferences("school", MODE_PRIVATE);
        String stuClass = prefs.getString("studentclass", "");
        String stuClassN = prefs.getString("studentsection", "");
        String stuRoll = prefs.getString("studentroll", "");
        String stuId = "s_"+stuClass+"_"+stuClassN+"_"+stuRoll;
        // A fresh root reference is taken from the shared DatabaseProvider instance each time a
        // query is built.
        DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;
        DatabaseReference calendarRef = StringUtils.childPath(rootRef, "unionChapel", "r_student", stuClass, stuClassN).child(stuId)
                .child("calendar");
        StringBuilder monthKey = new StringBuilder().append(f1_monthName);
        // Built right after the first advanceMonth, so it refers to the device's current month.
        monthQuery = StringUtils.appendYearChild(displayYear, monthKey, calendarRef);
        // This listener is bound to monthQuery, which was built from the month shown at creation.
        // Navigating later does not move it, so it draws only while that month is shown. Like the
        // listener in loadDayFlags, it clears f1_dayFlags itself, so each delivery replaces the
        // list rather than extending it.
        final String liveMonthName = f1_monthName;
        final int liveYear = displayYear;
        // Kept in a field so onDestroy can pass the same object to removeEventListener.
        liveListener = new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (!liveMonthName.equals(f1_monthName) || liveYear != displayYear) {
                    return;
                }
                // Cleared here because a live listener may deliver again after every change, and
                // the list must hold only the latest delivery.
                f1_dayFlags.clear();

                int flag = 0;

                // Each child is visited in iteration order; its key is used to read the same child
                // again through snapshot.child(key).
                SnapshotChildren iterableResult = (SnapshotChildren) snapshot.getChildren();
                SnapshotChildIterator i = new SnapshotChildIterator(iterableResult);
                while(i.hasNext())
                {
                    DataSnapshot snappy = (DataSnapshot) i.next();
                    String key = snappy.getKey();
                    // Picks the flag field for the current timeType. The (int)(long) cast needs
                    // the stored value to be a whole number held as a Long. If getValue returns
                    // null, unboxing throws.
                    switch (timeType) {
                        case 1:
                            flag = (int) (long) snapshot.child(key)
                                    .child("exam_flag")
                                    .getValue();
                            break;
                        case 2:
                            flag = (int) (long) snapshot.child(key)
                                    .child("absent_present_flag")
                                    .getValue();
                            break;
                        case 3:
                            flag = (int) (long) snapshot.child(key)
                                    .child("event_flag")
                                    .getValue();
                            break;
                        case 4:
                            flag = (int) (long) snapshot.child(key)
                                    .child("announcement_flag")
                                    .getValue();
                            break;
                        case 5:
                            flag = (int) (long) snapshot.child(key)
                                    .child("class_work_flag")
                                    .getValue();
                            break;
                        case 6:
                            flag = (int) (long) snapshot.child(key)
                                    .child("result_flag")
                                    .getValue();
                            break;
                        case 7:
                            flag = (int) (long) snapshot.child(key)
                                    .child("answersheet_flag")
                                    .getValue();
                            break;
                        default:
                            break;
                    }
                    // flag is declared outside the loop. For a timeType outside 1 to 7 no case
                    // assigns it, so every day is added as 0.
                    f1_dayFlags.add(flag);
                }

                // Drawing touches views, so it is skipped when the activity no longer has a base
                // context.
                if(getBaseContext()!=null) {
                    refreshDayMarkers(AttendanceforParent_f1_April2018.this);
                }
            }

            // Failure is ignored here.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        // keep listening for changes to this month's calendar
        monthQuery.addValueEventListener(liveListener);
    }

    /**
     * Fills each family's list with its 42 views in cell order; examtwo comes first, then examone
     * and the rest. The lists are appended to and never cleared, so they hold exactly 42 entries
     * each only because onCreate calls this once. bindViews runs first; without it every entry
     * would be null and the first setVisibility in clearCalendarCells would throw.
     */
    public final void collectCellViews() {
        bindViews();

        //adding markers to the arraylists for avoiding complexity in switching cases
        //Exams

        examtwo.add(examTwoMarker1);
        examtwo.add(examTwoMarker2);
        examtwo.add(examTwoMarker3);
        examtwo.add(examTwoMarker4);
        examtwo.add(examTwoMarker5);
        examtwo.add(examTwoMarker6);
        examtwo.add(examTwoMarker7);
        examtwo.add(examTwoMarker8);
        examtwo.add(examTwoMarker9);
        examtwo.add(examTwoMarker10);
        examtwo.add(examTwoMarker11);
        examtwo.add(examTwoMarker12);
        examtwo.add(examTwoMarker13);
        examtwo.add(examTwoMarker14);
        examtwo.add(examTwoMarker15);
        examtwo.add(examTwoMarker16);
        examtwo.add(examTwoMarker17);
        examtwo.add(examTwoMarker18);
        examtwo.add(examTwoMarker19);
        examtwo.add(examTwoMarker20);
        examtwo.add(examTwoMarker21);
        examtwo.add(examTwoMarker22);
        examtwo.add(examTwoMarker23);
        examtwo.add(examTwoMarker24);
        examtwo.add(examTwoMarker25);
        examtwo.add(examTwoMarker26);
        examtwo.add(examTwoMarker27);
        examtwo.add(examTwoMarker28);
        examtwo.add(examTwoMarker29);
        examtwo.add(examTwoMarker30);
        examtwo.add(examTwoMarker31);
        examtwo.add(examTwoMarker32);
        examtwo.add(examTwoMarker33);
        examtwo.add(examTwoMarker34);
        examtwo.add(examTwoMarker35);
        examtwo.add(examTwoMarker36);
        examtwo.add(examTwoMarker37);
        examtwo.add(examTwoMarker38);
        examtwo.add(examTwoMarker39);
        examtwo.add(examTwoMarker40);
        examtwo.add(examTwoMarker41);
        examtwo.add(examTwoMarker42);


        // examone follows the same cell order; its markers light for exam_flag 1 with examType 1.
        examone.add(examOneMarker1);
        examone.add(examOneMarker2);
        examone.add(examOneMarker3);
        examone.add(examOneMarker4);
        examone.add(examOneMarker5);
        examone.add(examOneMarker6);
        examone.add(examOneMarker7);
        examone.add(examOneMarker8);
        examone.add(examOneMarker9);
        examone.add(examOneMarker10);
        examone.add(examOneMarker11);
        examone.add(examOneMarker12);
        examone.add(examOneMarker13);
        examone.add(examOneMarker14);
        examone.add(examOneMarker15);
        examone.add(examOneMarker16);
        examone.add(examOneMarker17);
        examone.add(examOneMarker18);
        examone.add(examOneMarker19);
        examone.add(examOneMarker20);
        examone.add(examOneMarker21);
        examone.add(examOneMarker22);
        examone.add(examOneMarker23);
        examone.add(examOneMarker24);
        examone.add(examOneMarker25);
        examone.add(examOneMarker26);
        examone.add(examOneMarker27);
        examone.add(examOneMarker28);
        examone.add(examOneMarker29);
        examone.add(examOneMarker30);
        examone.add(examOneMarker31);
        examone.add(examOneMarker32);
        examone.add(examOneMarker33);
        examone.add(examOneMarker34);
        examone.add(examOneMarker35);
        examone.add(examOneMarker36);
        examone.add(examOneMarker37);
        examone.add(examOneMarker38);
        examone.add(examOneMarker39);
        examone.add(examOneMarker40);
        examone.add(examOneMarker41);
        examone.add(examOneMarker42);


        // Present markers, paired index for index with absentMarkers below.
        presentMarkers.add(presentMarker1);
        presentMarkers.add(presentMarker2);
        presentMarkers.add(presentMarker3);
        presentMarkers.add(presentMarker4);
        presentMarkers.add(presentMarker5);
        presentMarkers.add(presentMarker6);
        presentMarkers.add(presentMarker7);
        presentMarkers.add(presentMarker8);
        presentMarkers.add(presentMarker9);
        presentMarkers.add(presentMarker10);
        presentMarkers.add(presentMarker11);
        presentMarkers.add(presentMarker12);
        presentMarkers.add(presentMarker13);
        presentMarkers.add(presentMarker14);
        presentMarkers.add(presentMarker15);
        presentMarkers.add(presentMarker16);
        presentMarkers.add(presentMarker17);
        presentMarkers.add(presentMarker18);
        presentMarkers.add(presentMarker19);
        presentMarkers.add(presentMarker20);
        presentMarkers.add(presentMarker21);
        presentMarkers.add(presentMarker22);
        presentMarkers.add(presentMarker23);
        presentMarkers.add(presentMarker24);
        presentMarkers.add(presentMarker25);
        presentMarkers.add(presentMarker26);
        presentMarkers.add(presentMarker27);
        presentMarkers.add(presentMarker28);
        presentMarkers.add(presentMarker29);
        presentMarkers.add(presentMarker30);
        presentMarkers.add(presentMarker31);
        presentMarkers.add(presentMarker32);
        presentMarkers.add(presentMarker33);
        presentMarkers.add(presentMarker34);
        presentMarkers.add(presentMarker35);
        presentMarkers.add(presentMarker36);
        presentMarkers.add(presentMarker37);
        presentMarkers.add(presentMarker38);
        presentMarkers.add(presentMarker39);
        presentMarkers.add(presentMarker40);
        presentMarkers.add(presentMarker41);
        presentMarkers.add(presentMarker42);

        // Absent markers, in the same cell order as presentMarkers so one index reaches both
        // markers of a day.
        absentMarkers.add(absentMarker1);
        absentMarkers.add(absentMarker2);
        absentMarkers.add(absentMarker3);
        absentMarkers.add(absentMarker4);
        absentMarkers.add(absentMarker5);
        absentMarkers.add(absentMarker6);
        absentMarkers.add(absentMarker7);
        absentMarkers.add(absentMarker8);
        absentMarkers.add(absentMarker9);
        absentMarkers.add(absentMarker10);
        absentMarkers.add(absentMarker11);
        absentMarkers.add(absentMarker12);
        absentMarkers.add(absentMarker13);
        absentMarkers.add(absentMarker14);
        absentMarkers.add(absentMarker15);
        absentMarkers.add(absentMarker16);
        absentMarkers.add(absentMarker17);
        absentMarkers.add(absentMarker18);
        absentMarkers.add(absentMarker19);
        absentMarkers.add(absentMarker20);
        absentMarkers.add(absentMarker21);
        absentMarkers.add(absentMarker22);
        absentMarkers.add(absentMarker23);
        absentMarkers.add(absentMarker24);
        absentMarkers.add(absentMarker25);
        absentMarkers.add(absentMarker26);
        absentMarkers.add(absentMarker27);
        absentMarkers.add(absentMarker28);
        absentMarkers.add(absentMarker29);
        absentMarkers.add(absentMarker30);
        absentMarkers.add(absentMarker31);
        absentMarkers.add(absentMarker32);
        absentMarkers.add(absentMarker33);
        absentMarkers.add(absentMarker34);
        absentMarkers.add(absentMarker35);
        absentMarkers.add(absentMarker36);
        absentMarkers.add(absentMarker37);
        absentMarkers.add(absentMarker38);
        absentMarkers.add(absentMarker39);
        absentMarkers.add(absentMarker40);
        absentMarkers.add(absentMarker41);
        absentMarkers.add(absentMarker42);

        // Event markers, drawn for timeType 3.
        eventMarkers.add(eventMarker1);
        eventMarkers.add(eventMarker2);
        eventMarkers.add(eventMarker3);
        eventMarkers.add(eventMarker4);
        eventMarkers.add(eventMarker5);
        eventMarkers.add(eventMarker6);
        eventMarkers.add(eventMarker7);
        eventMarkers.add(eventMarker8);
        eventMarkers.add(eventMarker9);
        eventMarkers.add(eventMarker10);
        eventMarkers.add(eventMarker11);
        eventMarkers.add(eventMarker12);
        eventMarkers.add(eventMarker13);
        eventMarkers.add(eventMarker14);
        eventMarkers.add(eventMarker15);
        eventMarkers.add(eventMarker16);
        eventMarkers.add(eventMarker17);
        eventMarkers.add(eventMarker18);
        eventMarkers.add(eventMarker19);
        eventMarkers.add(eventMarker20);
        eventMarkers.add(eventMarker21);
        eventMarkers.add(eventMarker22);
        eventMarkers.add(eventMarker23);
        eventMarkers.add(eventMarker24);
        eventMarkers.add(eventMarker25);
        eventMarkers.add(eventMarker26);
        eventMarkers.add(eventMarker27);
        eventMarkers.add(eventMarker28);
        eventMarkers.add(eventMarker29);
        eventMarkers.add(eventMarker30);
        eventMarkers.add(eventMarker31);
        eventMarkers.add(eventMarker32);
        eventMarkers.add(eventMarker33);
        eventMarkers.add(eventMarker34);
        eventMarkers.add(eventMarker35);
        eventMarkers.add(eventMarker36);
        eventMarkers.add(eventMarker37);
        eventMarkers.add(eventMarker38);
        eventMarkers.add(eventMarker39);
        eventMarkers.add(eventMarker40);
        eventMarkers.add(eventMarker41);
        eventMarkers.add(eventMarker42);
        // Announcement markers, drawn for timeType 4.
        announcementMarkers.add(announcementMarker1);
        announcementMarkers.add(announcementMarker2);
        announcementMarkers.add(announcementMarker3);
        announcementMarkers.add(announcementMarker4);
        announcementMarkers.add(announcementMarker5);
        announcementMarkers.add(announcementMarker6);
        announcementMarkers.add(announcementMarker7);
        announcementMarkers.add(announcementMarker8);
        announcementMarkers.add(announcementMarker9);
        announcementMarkers.add(announcementMarker10);
        announcementMarkers.add(announcementMarker11);
        announcementMarkers.add(announcementMarker12);
        announcementMarkers.add(announcementMarker13);
        announcementMarkers.add(announcementMarker14);
        announcementMarkers.add(announcementMarker15);
        announcementMarkers.add(announcementMarker16);
        announcementMarkers.add(announcementMarker17);
        announcementMarkers.add(announcementMarker18);
        announcementMarkers.add(announcementMarker19);
        announcementMarkers.add(announcementMarker20);
        announcementMarkers.add(announcementMarker21);
        announcementMarkers.add(announcementMarker22);
        announcementMarkers.add(announcementMarker23);
        announcementMarkers.add(announcementMarker24);
        announcementMarkers.add(announcementMarker25);
        announcementMarkers.add(announcementMarker26);
        announcementMarkers.add(announcementMarker27);
        announcementMarkers.add(announcementMarker28);
        announcementMarkers.add(announcementMarker29);
        announcementMarkers.add(announcementMarker30);
        announcementMarkers.add(announcementMarker31);
        announcementMarkers.add(announcementMarker32);
        announcementMarkers.add(announcementMarker33);
        announcementMarkers.add(announcementMarker34);
        announcementMarkers.add(announcementMarker35);
        announcementMarkers.add(announcementMarker36);
        announcementMarkers.add(announcementMarker37);
        announcementMarkers.add(announcementMarker38);
        announcementMarkers.add(announcementMarker39);
        announcementMarkers.add(announcementMarker40);
        announcementMarkers.add(announcementMarker41);
        announcementMarkers.add(announcementMarker42);
        // Class work markers, drawn for timeType 5.
        classWorkMarkers.add(classWorkMarker1);
        classWorkMarkers.add(classWorkMarker2);
        classWorkMarkers.add(classWorkMarker3);
        classWorkMarkers.add(classWorkMarker4);
        classWorkMarkers.add(classWorkMarker5);
        classWorkMarkers.add(classWorkMarker6);
        classWorkMarkers.add(classWorkMarker7);
        classWorkMarkers.add(classWorkMarker8);
        classWorkMarkers.add(classWorkMarker9);
        classWorkMarkers.add(classWorkMarker10);
        classWorkMarkers.add(classWorkMarker11);
        classWorkMarkers.add(classWorkMarker12);
        classWorkMarkers.add(classWorkMarker13);
        classWorkMarkers.add(classWorkMarker14);
        classWorkMarkers.add(classWorkMarker15);
        classWorkMarkers.add(classWorkMarker16);
        classWorkMarkers.add(classWorkMarker17);
        classWorkMarkers.add(classWorkMarker18);
        classWorkMarkers.add(classWorkMarker19);
        classWorkMarkers.add(classWorkMarker20);
        classWorkMarkers.add(classWorkMarker21);
        classWorkMarkers.add(classWorkMarker22);
        classWorkMarkers.add(classWorkMarker23);
        classWorkMarkers.add(classWorkMarker24);
        classWorkMarkers.add(classWorkMarker25);
        classWorkMarkers.add(classWorkMarker26);
        classWorkMarkers.add(classWorkMarker27);
        classWorkMarkers.add(classWorkMarker28);
        classWorkMarkers.add(classWorkMarker29);
        classWorkMarkers.add(classWorkMarker30);
        classWorkMarkers.add(classWorkMarker31);
        classWorkMarkers.add(classWorkMarker32);
        classWorkMarkers.add(classWorkMarker33);
        classWorkMarkers.add(classWorkMarker34);
        classWorkMarkers.add(classWorkMarker35);
        classWorkMarkers.add(classWorkMarker36);
        classWorkMarkers.add(classWorkMarker37);
        classWorkMarkers.add(classWorkMarker38);
        classWorkMarkers.add(classWorkMarker39);
        classWorkMarkers.add(classWorkMarker40);
        classWorkMarkers.add(classWorkMarker41);
        classWorkMarkers.add(classWorkMarker42);

        // Row containers in cell order.
        f1_dayRows.add(dayRowLayout1);
        f1_dayRows.add(dayRowLayout2);
        f1_dayRows.add(dayRowLayout3);
        f1_dayRows.add(dayRowLayout4);
        f1_dayRows.add(dayRowLayout5);
        f1_dayRows.add(dayRowLayout6);
        f1_dayRows.add(dayRowLayout7);
        f1_dayRows.add(dayRowLayout8);
        f1_dayRows.add(dayRowLayout9);
        f1_dayRows.add(dayRowLayout10);
        f1_dayRows.add(dayRowLayout11);
        f1_dayRows.add(dayRowLayout12);
        f1_dayRows.add(dayRowLayout13);
        f1_dayRows.add(dayRowLayout14);
        f1_dayRows.add(dayRowLayout15);
        f1_dayRows.add(dayRowLayout16);
        f1_dayRows.add(dayRowLayout17);
        f1_dayRows.add(dayRowLayout18);
        f1_dayRows.add(dayRowLayout19);
        f1_dayRows.add(dayRowLayout20);
        f1_dayRows.add(dayRowLayout21);
        f1_dayRows.add(dayRowLayout22);
        f1_dayRows.add(dayRowLayout23);
        f1_dayRows.add(dayRowLayout24);
        f1_dayRows.add(dayRowLayout25);
        f1_dayRows.add(dayRowLayout26);
        f1_dayRows.add(dayRowLayout27);
        f1_dayRows.add(dayRowLayout28);
        f1_dayRows.add(dayRowLayout29);
        f1_dayRows.add(dayRowLayout30);
        f1_dayRows.add(dayRowLayout31);
        f1_dayRows.add(dayRowLayout32);
        f1_dayRows.add(dayRowLayout33);
        f1_dayRows.add(dayRowLayout34);
        f1_dayRows.add(dayRowLayout35);
        f1_dayRows.add(dayRowLayout36);
        f1_dayRows.add(dayRowLayout37);
        f1_dayRows.add(dayRowLayout38);
        f1_dayRows.add(dayRowLayout39);
        f1_dayRows.add(dayRowLayout40);
        f1_dayRows.add(dayRowLayout41);
        f1_dayRows.add(dayRowLayout42);
        // Day number labels in cell order; showDayNumbers indexes them as cell number minus one.
        dayNumberLabels.add(dayNumberLabel1);
        dayNumberLabels.add(dayNumberLabel2);
        dayNumberLabels.add(dayNumberLabel3);
        dayNumberLabels.add(dayNumberLabel4);
        dayNumberLabels.add(dayNumberLabel5);
        dayNumberLabels.add(dayNumberLabel6);
        dayNumberLabels.add(dayNumberLabel7);
        dayNumberLabels.add(dayNumberLabel8);
        dayNumberLabels.add(dayNumberLabel9);
        dayNumberLabels.add(dayNumberLabel10);
        dayNumberLabels.add(dayNumberLabel11);
        dayNumberLabels.add(dayNumberLabel12);
        dayNumberLabels.add(dayNumberLabel13);
        dayNumberLabels.add(dayNumberLabel14);
        dayNumberLabels.add(dayNumberLabel15);
        dayNumberLabels.add(dayNumberLabel16);
        dayNumberLabels.add(dayNumberLabel17);
        dayNumberLabels.add(dayNumberLabel18);
        dayNumberLabels.add(dayNumberLabel19);
        dayNumberLabels.add(dayNumberLabel20);
        dayNumberLabels.add(dayNumberLabel21);
        dayNumberLabels.add(dayNumberLabel22);
        dayNumberLabels.add(dayNumberLabel23);
        dayNumberLabels.add(dayNumberLabel24);
        dayNumberLabels.add(dayNumberLabel25);
        dayNumberLabels.add(dayNumberLabel26);
        dayNumberLabels.add(dayNumberLabel27);
        dayNumberLabels.add(dayNumberLabel28);
        dayNumberLabels.add(dayNumberLabel29);
        dayNumberLabels.add(dayNumberLabel30);
        dayNumberLabels.add(dayNumberLabel31);
        dayNumberLabels.add(dayNumberLabel32);
        dayNumberLabels.add(dayNumberLabel33);
        dayNumberLabels.add(dayNumberLabel34);
        dayNumberLabels.add(dayNumberLabel35);
        dayNumberLabels.add(dayNumberLabel36);
        dayNumberLabels.add(dayNumberLabel37);
        dayNumberLabels.add(dayNumberLabel38);
        dayNumberLabels.add(dayNumberLabel39);
        dayNumberLabels.add(dayNumberLabel40);
        dayNumberLabels.add(dayNumberLabel41);
        dayNumberLabels.add(dayNumberLabel42);

        // Result markers, drawn for timeType 6.
        resultMarkers.add(resultMarker1);
        resultMarkers.add(resultMarker2);
        resultMarkers.add(resultMarker3);
        resultMarkers.add(resultMarker4);
        resultMarkers.add(resultMarker5);
        resultMarkers.add(resultMarker6);
        resultMarkers.add(resultMarker7);
        resultMarkers.add(resultMarker8);
        resultMarkers.add(resultMarker9);
        resultMarkers.add(resultMarker10);
        resultMarkers.add(resultMarker11);
        resultMarkers.add(resultMarker12);
        resultMarkers.add(resultMarker13);
        resultMarkers.add(resultMarker14);
        resultMarkers.add(resultMarker15);
        resultMarkers.add(resultMarker16);
        resultMarkers.add(resultMarker17);
        resultMarkers.add(resultMarker18);
        resultMarkers.add(resultMarker19);
        resultMarkers.add(resultMarker20);
        resultMarkers.add(resultMarker21);
        resultMarkers.add(resultMarker22);
        resultMarkers.add(resultMarker23);
        resultMarkers.add(resultMarker24);
        resultMarkers.add(resultMarker25);
        resultMarkers.add(resultMarker26);
        resultMarkers.add(resultMarker27);
        resultMarkers.add(resultMarker28);
        resultMarkers.add(resultMarker29);
        resultMarkers.add(resultMarker30);
        resultMarkers.add(resultMarker31);
        resultMarkers.add(resultMarker32);
        resultMarkers.add(resultMarker33);
        resultMarkers.add(resultMarker34);
        resultMarkers.add(resultMarker35);
        resultMarkers.add(resultMarker36);
        resultMarkers.add(resultMarker37);
        resultMarkers.add(resultMarker38);
        resultMarkers.add(resultMarker39);
        resultMarkers.add(resultMarker40);
        resultMarkers.add(resultMarker41);
        resultMarkers.add(resultMarker42);

        // Answer sheet markers, drawn for timeType 7; this is the last family, so every list now
        // holds 42 entries.
        answerSheetMarkers.add(answerSheetMarker1);
        answerSheetMarkers.add(answerSheetMarker2);
        answerSheetMarkers.add(answerSheetMarker3);
        answerSheetMarkers.add(answerSheetMarker4);
        answerSheetMarkers.add(answerSheetMarker5);
        answerSheetMarkers.add(answerSheetMarker6);
        answerSheetMarkers.add(answerSheetMarker7);
        answerSheetMarkers.add(answerSheetMarker8);
        answerSheetMarkers.add(answerSheetMarker9);
        answerSheetMarkers.add(answerSheetMarker10);
        answerSheetMarkers.add(answerSheetMarker11);
        answerSheetMarkers.add(answerSheetMarker12);
        answerSheetMarkers.add(answerSheetMarker13);
        answerSheetMarkers.add(answerSheetMarker14);
        answerSheetMarkers.add(answerSheetMarker15);
        answerSheetMarkers.add(answerSheetMarker16);
        answerSheetMarkers.add(answerSheetMarker17);
        answerSheetMarkers.add(answerSheetMarker18);
        answerSheetMarkers.add(answerSheetMarker19);
        answerSheetMarkers.add(answerSheetMarker20);
        answerSheetMarkers.add(answerSheetMarker21);
        answerSheetMarkers.add(answerSheetMarker22);
        answerSheetMarkers.add(answerSheetMarker23);
        answerSheetMarkers.add(answerSheetMarker24);
        answerSheetMarkers.add(answerSheetMarker25);
        answerSheetMarkers.add(answerSheetMarker26);
        answerSheetMarkers.add(answerSheetMarker27);
        answerSheetMarkers.add(answerSheetMarker28);
        answerSheetMarkers.add(answerSheetMarker29);
        answerSheetMarkers.add(answerSheetMarker30);
        answerSheetMarkers.add(answerSheetMarker31);
        answerSheetMarkers.add(answerSheetMarker32);
        answerSheetMarkers.add(answerSheetMarker33);
        answerSheetMarkers.add(answerSheetMarker34);
        answerSheetMarkers.add(answerSheetMarker35);
        answerSheetMarkers.add(answerSheetMarker36);
        answerSheetMarkers.add(answerSheetMarker37);
        answerSheetMarkers.add(answerSheetMarker38);
        answerSheetMarkers.add(answerSheetMarker39);
        answerSheetMarkers.add(answerSheetMarker40);
        answerSheetMarkers.add(answerSheetMarker41);
        answerSheetMarkers.add(answerSheetMarker42);
    }

    /**
     * Looks up every cell view by id in the layout set in onCreate, so it must run after
     * setContentView. An id missing from that layout gives a null field, and a view of another
     * type fails the cast with a ClassCastException. Each id has the same name as its field, so
     * cell n of every family is the view whose id ends in n.
     */
    public final void bindViews() {
        // Cell containers are cast to LinearLayout, so the layout must declare them as that type.
        dayRowLayout1 = (LinearLayout)findViewById(R.id.dayRowLayout1);
        dayRowLayout2 = (LinearLayout)findViewById(R.id.dayRowLayout2);
        dayRowLayout3 = (LinearLayout)findViewById(R.id.dayRowLayout3);
        dayRowLayout4 = (LinearLayout)findViewById(R.id.dayRowLayout4);
        dayRowLayout5 = (LinearLayout)findViewById(R.id.dayRowLayout5);
        dayRowLayout6 = (LinearLayout)findViewById(R.id.dayRowLayout6);
        dayRowLayout7 = (LinearLayout)findViewById(R.id.dayRowLayout7);
        dayRowLayout8 = (LinearLayout)findViewById(R.id.dayRowLayout8);
        dayRowLayout9 = (LinearLayout)findViewById(R.id.dayRowLayout9);
        dayRowLayout10 = (LinearLayout)findViewById(R.id.dayRowLayout10);
        dayRowLayout11 = (LinearLayout)findViewById(R.id.dayRowLayout11);
        dayRowLayout12 = (LinearLayout)findViewById(R.id.dayRowLayout12);
        dayRowLayout13 = (LinearLayout)findViewById(R.id.dayRowLayout13);
        dayRowLayout14 = (LinearLayout)findViewById(R.id.dayRowLayout14);
        dayRowLayout15 = (LinearLayout)findViewById(R.id.dayRowLayout15);
        dayRowLayout16 = (LinearLayout)findViewById(R.id.dayRowLayout16);
        dayRowLayout17 = (LinearLayout)findViewById(R.id.dayRowLayout17);
        dayRowLayout18 = (LinearLayout)findViewById(R.id.dayRowLayout18);
        dayRowLayout19 = (LinearLayout)findViewById(R.id.dayRowLayout19);
        dayRowLayout20 = (LinearLayout)findViewById(R.id.dayRowLayout20);
        dayRowLayout21 = (LinearLayout)findViewById(R.id.dayRowLayout21);
        dayRowLayout22 = (LinearLayout)findViewById(R.id.dayRowLayout22);
        dayRowLayout23 = (LinearLayout)findViewById(R.id.dayRowLayout23);
        dayRowLayout24 = (LinearLayout)findViewById(R.id.dayRowLayout24);
        dayRowLayout25 = (LinearLayout)findViewById(R.id.dayRowLayout25);
        dayRowLayout26 = (LinearLayout)findViewById(R.id.dayRowLayout26);
        dayRowLayout27 = (LinearLayout)findViewById(R.id.dayRowLayout27);
        dayRowLayout28 = (LinearLayout)findViewById(R.id.dayRowLayout28);
        dayRowLayout29 = (LinearLayout)findViewById(R.id.dayRowLayout29);
        dayRowLayout30 = (LinearLayout)findViewById(R.id.dayRowLayout30);
        dayRowLayout31 = (LinearLayout)findViewById(R.id.dayRowLayout31);
        dayRowLayout32 = (LinearLayout)findViewById(R.id.dayRowLayout32);
        dayRowLayout33 = (LinearLayout)findViewById(R.id.dayRowLayout33);
        dayRowLayout34 = (LinearLayout)findViewById(R.id.dayRowLayout34);
        dayRowLayout35 = (LinearLayout)findViewById(R.id.dayRowLayout35);
        dayRowLayout36 = (LinearLayout)findViewById(R.id.dayRowLayout36);
        dayRowLayout37 = (LinearLayout)findViewById(R.id.dayRowLayout37);
        dayRowLayout38 = (LinearLayout)findViewById(R.id.dayRowLayout38);
        dayRowLayout39 = (LinearLayout)findViewById(R.id.dayRowLayout39);
        dayRowLayout40 = (LinearLayout)findViewById(R.id.dayRowLayout40);
        dayRowLayout41 = (LinearLayout)findViewById(R.id.dayRowLayout41);
        dayRowLayout42 = (LinearLayout)findViewById(R.id.dayRowLayout42);
        // Day labels are cast to TextView because showDayNumbers and clearCalendarCells set their
        // text.
        dayNumberLabel1 = (TextView)findViewById(R.id.dayNumberLabel1);
        dayNumberLabel2 = (TextView)findViewById(R.id.dayNumberLabel2);
        dayNumberLabel3 = (TextView)findViewById(R.id.dayNumberLabel3);
        dayNumberLabel4 = (TextView)findViewById(R.id.dayNumberLabel4);
        dayNumberLabel5 = (TextView)findViewById(R.id.dayNumberLabel5);
        dayNumberLabel6 = (TextView)findViewById(R.id.dayNumberLabel6);
        dayNumberLabel7 = (TextView)findViewById(R.id.dayNumberLabel7);
        dayNumberLabel8 = (TextView)findViewById(R.id.dayNumberLabel8);
        dayNumberLabel9 = (TextView)findViewById(R.id.dayNumberLabel9);
        dayNumberLabel10 = (TextView)findViewById(R.id.dayNumberLabel10);
        dayNumberLabel11 = (TextView)findViewById(R.id.dayNumberLabel11);
        dayNumberLabel12 = (TextView)findViewById(R.id.dayNumberLabel12);
        dayNumberLabel13 = (TextView)findViewById(R.id.dayNumberLabel13);
        dayNumberLabel14 = (TextView)findViewById(R.id.dayNumberLabel14);
        dayNumberLabel15 = (TextView)findViewById(R.id.dayNumberLabel15);
        dayNumberLabel16 = (TextView)findViewById(R.id.dayNumberLabel16);
        dayNumberLabel17 = (TextView)findViewById(R.id.dayNumberLabel17);
        dayNumberLabel18 = (TextView)findViewById(R.id.dayNumberLabel18);
        dayNumberLabel19 = (TextView)findViewById(R.id.dayNumberLabel19);
        dayNumberLabel20 = (TextView)findViewById(R.id.dayNumberLabel20);
        dayNumberLabel21 = (TextView)findViewById(R.id.dayNumberLabel21);
        dayNumberLabel22 = (TextView)findViewById(R.id.dayNumberLabel22);
        dayNumberLabel23 = (TextView)findViewById(R.id.dayNumberLabel23);
        dayNumberLabel24 = (TextView)findViewById(R.id.dayNumberLabel24);
        dayNumberLabel25 = (TextView)findViewById(R.id.dayNumberLabel25);
        dayNumberLabel26 = (TextView)findViewById(R.id.dayNumberLabel26);
        dayNumberLabel27 = (TextView)findViewById(R.id.dayNumberLabel27);
        dayNumberLabel28 = (TextView)findViewById(R.id.dayNumberLabel28);
        dayNumberLabel29 = (TextView)findViewById(R.id.dayNumberLabel29);
        dayNumberLabel30 = (TextView)findViewById(R.id.dayNumberLabel30);
        dayNumberLabel31 = (TextView)findViewById(R.id.dayNumberLabel31);
        dayNumberLabel32 = (TextView)findViewById(R.id.dayNumberLabel32);
        dayNumberLabel33 = (TextView)findViewById(R.id.dayNumberLabel33);
        dayNumberLabel34 = (TextView)findViewById(R.id.dayNumberLabel34);
        dayNumberLabel35 = (TextView)findViewById(R.id.dayNumberLabel35);
        dayNumberLabel36 = (TextView)findViewById(R.id.dayNumberLabel36);
        dayNumberLabel37 = (TextView)findViewById(R.id.dayNumberLabel37);
        dayNumberLabel38 = (TextView)findViewById(R.id.dayNumberLabel38);
        dayNumberLabel39 = (TextView)findViewById(R.id.dayNumberLabel39);
        dayNumberLabel40 = (TextView)findViewById(R.id.dayNumberLabel40);
        dayNumberLabel41 = (TextView)findViewById(R.id.dayNumberLabel41);
        dayNumberLabel42 = (TextView)findViewById(R.id.dayNumberLabel42);
        // Exam, attendance, event, announcement, class work, result and answer sheet markers are
        // all cast to ImageView, so each family's 42 ids must name image views.
        examOneMarker1 = (ImageView)findViewById(R.id.examOneMarker1);
        examOneMarker2 = (ImageView)findViewById(R.id.examOneMarker2);
        examOneMarker3 = (ImageView)findViewById(R.id.examOneMarker3);
        examOneMarker4 = (ImageView)findViewById(R.id.examOneMarker4);
        examOneMarker5 = (ImageView)findViewById(R.id.examOneMarker5);
        examOneMarker6 = (ImageView)findViewById(R.id.examOneMarker6);
        examOneMarker7 = (ImageView)findViewById(R.id.examOneMarker7);
        examOneMarker8 = (ImageView)findViewById(R.id.examOneMarker8);
        examOneMarker9 = (ImageView)findViewById(R.id.examOneMarker9);
        examOneMarker10 = (ImageView)findViewById(R.id.examOneMarker10);
        examOneMarker11 = (ImageView)findViewById(R.id.examOneMarker11);
        examOneMarker12 = (ImageView)findViewById(R.id.examOneMarker12);
        examOneMarker13 = (ImageView)findViewById(R.id.examOneMarker13);
        examOneMarker14 = (ImageView)findViewById(R.id.examOneMarker14);
        examOneMarker15 = (ImageView)findViewById(R.id.examOneMarker15);
        examOneMarker16 = (ImageView)findViewById(R.id.examOneMarker16);
        examOneMarker17 = (ImageView)findViewById(R.id.examOneMarker17);
        examOneMarker18 = (ImageView)findViewById(R.id.examOneMarker18);
        examOneMarker19 = (ImageView)findViewById(R.id.examOneMarker19);
        examOneMarker20 = (ImageView)findViewById(R.id.examOneMarker20);
        examOneMarker21 = (ImageView)findViewById(R.id.examOneMarker21);
        examOneMarker22 = (ImageView)findViewById(R.id.examOneMarker22);
        examOneMarker23 = (ImageView)findViewById(R.id.examOneMarker23);
        examOneMarker24 = (ImageView)findViewById(R.id.examOneMarker24);
        examOneMarker25 = (ImageView)findViewById(R.id.examOneMarker25);
        examOneMarker26 = (ImageView)findViewById(R.id.examOneMarker26);
        examOneMarker27 = (ImageView)findViewById(R.id.examOneMarker27);
        examOneMarker28 = (ImageView)findViewById(R.id.examOneMarker28);
        examOneMarker29 = (ImageView)findViewById(R.id.examOneMarker29);
        examOneMarker30 = (ImageView)findViewById(R.id.examOneMarker30);
        examOneMarker31 = (ImageView)findViewById(R.id.examOneMarker31);
        examOneMarker32 = (ImageView)findViewById(R.id.examOneMarker32);
        examOneMarker33 = (ImageView)findViewById(R.id.examOneMarker33);
        examOneMarker34 = (ImageView)findViewById(R.id.examOneMarker34);
        examOneMarker35 = (ImageView)findViewById(R.id.examOneMarker35);
        examOneMarker36 = (ImageView)findViewById(R.id.examOneMarker36);
        examOneMarker37 = (ImageView)findViewById(R.id.examOneMarker37);
        examOneMarker38 = (ImageView)findViewById(R.id.examOneMarker38);
        examOneMarker39 = (ImageView)findViewById(R.id.examOneMarker39);
        examOneMarker40 = (ImageView)findViewById(R.id.examOneMarker40);
        examOneMarker41 = (ImageView)findViewById(R.id.examOneMarker41);
        examOneMarker42 = (ImageView)findViewById(R.id.examOneMarker42);
        examTwoMarker1  = (ImageView)findViewById(R.id.examTwoMarker1);
        examTwoMarker2  = (ImageView)findViewById(R.id.examTwoMarker2);
        examTwoMarker3  = (ImageView)findViewById(R.id.examTwoMarker3);
        examTwoMarker4  = (ImageView)findViewById(R.id.examTwoMarker4);
        examTwoMarker5  = (ImageView)findViewById(R.id.examTwoMarker5);
        examTwoMarker6  = (ImageView)findViewById(R.id.examTwoMarker6);
        examTwoMarker7  = (ImageView)findViewById(R.id.examTwoMarker7);
        examTwoMarker8  = (ImageView)findViewById(R.id.examTwoMarker8);
        examTwoMarker9  = (ImageView)findViewById(R.id.examTwoMarker9);
        examTwoMarker10 = (ImageView)findViewById(R.id.examTwoMarker10);
        examTwoMarker11 = (ImageView)findViewById(R.id.examTwoMarker11);
        examTwoMarker12 = (ImageView)findViewById(R.id.examTwoMarker12);
        examTwoMarker13 = (ImageView)findViewById(R.id.examTwoMarker13);
        examTwoMarker14 = (ImageView)findViewById(R.id.examTwoMarker14);
        examTwoMarker15 = (ImageView)findViewById(R.id.examTwoMarker15);
        examTwoMarker16 = (ImageView)findViewById(R.id.examTwoMarker16);
        examTwoMarker17 = (ImageView)findViewById(R.id.examTwoMarker17);
        examTwoMarker18 = (ImageView)findViewById(R.id.examTwoMarker18);
        examTwoMarker19 = (ImageView)findViewById(R.id.examTwoMarker19);
        examTwoMarker20 = (ImageView)findViewById(R.id.examTwoMarker20);
        examTwoMarker21 = (ImageView)findViewById(R.id.examTwoMarker21);
        examTwoMarker22 = (ImageView)findViewById(R.id.examTwoMarker22);
        examTwoMarker23 = (ImageView)findViewById(R.id.examTwoMarker23);
        examTwoMarker24 = (ImageView)findViewById(R.id.examTwoMarker24);
        examTwoMarker25 = (ImageView)findViewById(R.id.examTwoMarker25);
        examTwoMarker26 = (ImageView)findViewById(R.id.examTwoMarker26);
        examTwoMarker27 = (ImageView)findViewById(R.id.examTwoMarker27);
        examTwoMarker28 = (ImageView)findViewById(R.id.examTwoMarker28);
        examTwoMarker29 = (ImageView)findViewById(R.id.examTwoMarker29);
        examTwoMarker30 = (ImageView)findViewById(R.id.examTwoMarker30);
        examTwoMarker31 = (ImageView)findViewById(R.id.examTwoMarker31);
        examTwoMarker32 = (ImageView)findViewById(R.id.examTwoMarker32);
        examTwoMarker33 = (ImageView)findViewById(R.id.examTwoMarker33);
        examTwoMarker34 = (ImageView)findViewById(R.id.examTwoMarker34);
        examTwoMarker35 = (ImageView)findViewById(R.id.examTwoMarker35);
        examTwoMarker36 = (ImageView)findViewById(R.id.examTwoMarker36);
        examTwoMarker37 = (ImageView)findViewById(R.id.examTwoMarker37);
        examTwoMarker38 = (ImageView)findViewById(R.id.examTwoMarker38);
        examTwoMarker39 = (ImageView)findViewById(R.id.examTwoMarker39);
        examTwoMarker40 = (ImageView)findViewById(R.id.examTwoMarker40);
        examTwoMarker41 = (ImageView)findViewById(R.id.examTwoMarker41);
        examTwoMarker42 = (ImageView)findViewById(R.id.examTwoMarker42);
        // Absent and present markers are bound separately, but refreshDayMarkers always toggles
        // the two of one cell as a pair.
        absentMarker1 = (ImageView)findViewById(R.id.absentMarker1);
        absentMarker2 =(ImageView)findViewById(R.id.absentMarker2);
        absentMarker3 =(ImageView)findViewById(R.id.absentMarker3);
        absentMarker4 = (ImageView)findViewById(R.id.absentMarker4);
        absentMarker5 =(ImageView)findViewById(R.id.absentMarker5);
        absentMarker6 =(ImageView)findViewById(R.id.absentMarker6);
        absentMarker7 =(ImageView)findViewById(R.id.absentMarker7);
        absentMarker8 = (ImageView)findViewById(R.id.absentMarker8);
        absentMarker9 = (ImageView)findViewById(R.id.absentMarker9);
        absentMarker10 = (ImageView)findViewById(R.id.absentMarker10);
        absentMarker11 = (ImageView)findViewById(R.id.absentMarker11);
        absentMarker12 = (ImageView)findViewById(R.id.absentMarker12);
        absentMarker13 = (ImageView)findViewById(R.id.absentMarker13);
        absentMarker14 = (ImageView)findViewById(R.id.absentMarker14);
        absentMarker15 = (ImageView)findViewById(R.id.absentMarker15);
        absentMarker16 = (ImageView)findViewById(R.id.absentMarker16);
        absentMarker17 = (ImageView)findViewById(R.id.absentMarker17);
        absentMarker18 = (ImageView)findViewById(R.id.absentMarker18);
        absentMarker19 = (ImageView)findViewById(R.id.absentMarker19);
        absentMarker20 = (ImageView)findViewById(R.id.absentMarker20);
        absentMarker21 = (ImageView)findViewById(R.id.absentMarker21);
        absentMarker22 = (ImageView)findViewById(R.id.absentMarker22);
        absentMarker23 = (ImageView)findViewById(R.id.absentMarker23);
        absentMarker24 = (ImageView)findViewById(R.id.absentMarker24);
        absentMarker25 = (ImageView)findViewById(R.id.absentMarker25);
        absentMarker26 = (ImageView)findViewById(R.id.absentMarker26);
        absentMarker27 = (ImageView)findViewById(R.id.absentMarker27);
        absentMarker28 = (ImageView)findViewById(R.id.absentMarker28);
        absentMarker29 = (ImageView)findViewById(R.id.absentMarker29);
        absentMarker30 = (ImageView)findViewById(R.id.absentMarker30);
        absentMarker31 = (ImageView)findViewById(R.id.absentMarker31);
        absentMarker32 = (ImageView)findViewById(R.id.absentMarker32);
        absentMarker33 = (ImageView)findViewById(R.id.absentMarker33);
        absentMarker34 = (ImageView)findViewById(R.id.absentMarker34);
        absentMarker35 = (ImageView)findViewById(R.id.absentMarker35);
        absentMarker36 = (ImageView)findViewById(R.id.absentMarker36);
        absentMarker37 = (ImageView)findViewById(R.id.absentMarker37);
        absentMarker38 = (ImageView)findViewById(R.id.absentMarker38);
        absentMarker39 = (ImageView)findViewById(R.id.absentMarker39);
        absentMarker40 = (ImageView)findViewById(R.id.absentMarker40);
        absentMarker41 = (ImageView)findViewById(R.id.absentMarker41);
        absentMarker42 = (ImageView)findViewById(R.id.absentMarker42);
        presentMarker1 = (ImageView)findViewById(R.id.presentMarker1);
        presentMarker2 = (ImageView)findViewById(R.id.presentMarker2);
        presentMarker3 = (ImageView)findViewById(R.id.presentMarker3);
        presentMarker4 = (ImageView)findViewById(R.id.presentMarker4);
        presentMarker5 = (ImageView)findViewById(R.id.presentMarker5);
        presentMarker6 = (ImageView)findViewById(R.id.presentMarker6);
        presentMarker7 = (ImageView)findViewById(R.id.presentMarker7);
        presentMarker8 = (ImageView)findViewById(R.id.presentMarker8);
        presentMarker9 = (ImageView)findViewById(R.id.presentMarker9);
        presentMarker10 =(ImageView)findViewById(R.id.presentMarker10);
        presentMarker11 =(ImageView)findViewById(R.id.presentMarker11);
        presentMarker12 =(ImageView)findViewById(R.id.presentMarker12);
        presentMarker13 =(ImageView)findViewById(R.id.presentMarker13);
        presentMarker14 =(ImageView)findViewById(R.id.presentMarker14);
        presentMarker15 =(ImageView)findViewById(R.id.presentMarker15);
        presentMarker16 =(ImageView)findViewById(R.id.presentMarker16);
        presentMarker17 =(ImageView)findViewById(R.id.presentMarker17);
        presentMarker18 =(ImageView)findViewById(R.id.presentMarker18);
        presentMarker19 =(ImageView)findViewById(R.id.presentMarker19);
        presentMarker20 =(ImageView)findViewById(R.id.presentMarker20);
        presentMarker21 =(ImageView)findViewById(R.id.presentMarker21);
        presentMarker22 =(ImageView)findViewById(R.id.presentMarker22);
        presentMarker23 =(ImageView)findViewById(R.id.presentMarker23);
        presentMarker24 =(ImageView)findViewById(R.id.presentMarker24);
        presentMarker25 =(ImageView)findViewById(R.id.presentMarker25);
        presentMarker26 =(ImageView)findViewById(R.id.presentMarker26);
        presentMarker27 =(ImageView)findViewById(R.id.presentMarker27);
        presentMarker28 =(ImageView)findViewById(R.id.presentMarker28);
        presentMarker29 =(ImageView)findViewById(R.id.presentMarker29);
        presentMarker30 =(ImageView)findViewById(R.id.presentMarker30);
        presentMarker31 =(ImageView)findViewById(R.id.presentMarker31);
        presentMarker32 =(ImageView)findViewById(R.id.presentMarker32);
        presentMarker33 =(ImageView)findViewById(R.id.presentMarker33);
        presentMarker34 =(ImageView)findViewById(R.id.presentMarker34);
        presentMarker35 =(ImageView)findViewById(R.id.presentMarker35);
        presentMarker36 =(ImageView)findViewById(R.id.presentMarker36);
        presentMarker37 =(ImageView)findViewById(R.id.presentMarker37);
        presentMarker38 =(ImageView)findViewById(R.id.presentMarker38);
        presentMarker39 =(ImageView)findViewById(R.id.presentMarker39);
        presentMarker40 =(ImageView)findViewById(R.id.presentMarker40);
        presentMarker41 =(ImageView)findViewById(R.id.presentMarker41);
        presentMarker42 =(ImageView)findViewById(R.id.presentMarker42);
        eventMarker1 =(ImageView)findViewById(R.id.eventMarker1);
        eventMarker2 =(ImageView)findViewById(R.id.eventMarker2);
        eventMarker3 =(ImageView)findViewById(R.id.eventMarker3);
        eventMarker4 =(ImageView)findViewById(R.id.eventMarker4);
        eventMarker5 =(ImageView)findViewById(R.id.eventMarker5);
        eventMarker6 =(ImageView)findViewById(R.id.eventMarker6);
        eventMarker7 =(ImageView)findViewById(R.id.eventMarker7);
        eventMarker8 =(ImageView)findViewById(R.id.eventMarker8);
        eventMarker9 =(ImageView)findViewById(R.id.eventMarker9);
        eventMarker10=(ImageView)findViewById(R.id.eventMarker10);
        eventMarker11=(ImageView)findViewById(R.id.eventMarker11);
        eventMarker12=(ImageView)findViewById(R.id.eventMarker12);
        eventMarker13=(ImageView)findViewById(R.id.eventMarker13);
        eventMarker14=(ImageView)findViewById(R.id.eventMarker14);
        eventMarker15=(ImageView)findViewById(R.id.eventMarker15);
        eventMarker16=(ImageView)findViewById(R.id.eventMarker16);
        eventMarker17=(ImageView)findViewById(R.id.eventMarker17);
        eventMarker18=(ImageView)findViewById(R.id.eventMarker18);
        eventMarker19=(ImageView)findViewById(R.id.eventMarker19);
        eventMarker20=(ImageView)findViewById(R.id.eventMarker20);
        eventMarker21=(ImageView)findViewById(R.id.eventMarker21);
        eventMarker22=(ImageView)findViewById(R.id.eventMarker22);
        eventMarker23=(ImageView)findViewById(R.id.eventMarker23);
        eventMarker24=(ImageView)findViewById(R.id.eventMarker24);
        eventMarker25=(ImageView)findViewById(R.id.eventMarker25);
        eventMarker26=(ImageView)findViewById(R.id.eventMarker26);
        eventMarker27=(ImageView)findViewById(R.id.eventMarker27);
        eventMarker28=(ImageView)findViewById(R.id.eventMarker28);
        eventMarker29=(ImageView)findViewById(R.id.eventMarker29);
        eventMarker30=(ImageView)findViewById(R.id.eventMarker30);
        eventMarker31=(ImageView)findViewById(R.id.eventMarker31);
        eventMarker32=(ImageView)findViewById(R.id.eventMarker32);
        eventMarker33=(ImageView)findViewById(R.id.eventMarker33);
        eventMarker34=(ImageView)findViewById(R.id.eventMarker34);
        eventMarker35=(ImageView)findViewById(R.id.eventMarker35);
        eventMarker36=(ImageView)findViewById(R.id.eventMarker36);
        eventMarker37=(ImageView)findViewById(R.id.eventMarker37);
        eventMarker38=(ImageView)findViewById(R.id.eventMarker38);
        eventMarker39=(ImageView)findViewById(R.id.eventMarker39);
        eventMarker40=(ImageView)findViewById(R.id.eventMarker40);
        eventMarker41=(ImageView)findViewById(R.id.eventMarker41);
        eventMarker42=(ImageView)findViewById(R.id.eventMarker42);
        announcementMarker1 =(ImageView)findViewById(R.id.announcementMarker1);
        announcementMarker2 =(ImageView)findViewById(R.id.announcementMarker2);
        announcementMarker3 =(ImageView)findViewById(R.id.announcementMarker3);
        announcementMarker4 =(ImageView)findViewById(R.id.announcementMarker4);
        announcementMarker5 =(ImageView)findViewById(R.id.announcementMarker5);
        announcementMarker6 =(ImageView)findViewById(R.id.announcementMarker6);
        announcementMarker7 =(ImageView)findViewById(R.id.announcementMarker7);
        announcementMarker8 =(ImageView)findViewById(R.id.announcementMarker8);
        announcementMarker9 =(ImageView)findViewById(R.id.announcementMarker9);
        announcementMarker10=(ImageView)findViewById(R.id.announcementMarker10);
        announcementMarker11=(ImageView)findViewById(R.id.announcementMarker11);
        announcementMarker12=(ImageView)findViewById(R.id.announcementMarker12);
        announcementMarker13=(ImageView)findViewById(R.id.announcementMarker13);
        announcementMarker14=(ImageView)findViewById(R.id.announcementMarker14);
        announcementMarker15=(ImageView)findViewById(R.id.announcementMarker15);
        announcementMarker16=(ImageView)findViewById(R.id.announcementMarker16);
        announcementMarker17=(ImageView)findViewById(R.id.announcementMarker17);
        announcementMarker18=(ImageView)findViewById(R.id.announcementMarker18);
        announcementMarker19=(ImageView)findViewById(R.id.announcementMarker19);
        announcementMarker20=(ImageView)findViewById(R.id.announcementMarker20);
        announcementMarker21=(ImageView)findViewById(R.id.announcementMarker21);
        announcementMarker22=(ImageView)findViewById(R.id.announcementMarker22);
        announcementMarker23=(ImageView)findViewById(R.id.announcementMarker23);
        announcementMarker24=(ImageView)findViewById(R.id.announcementMarker24);
        announcementMarker25=(ImageView)findViewById(R.id.announcementMarker25);
        announcementMarker26=(ImageView)findViewById(R.id.announcementMarker26);
        announcementMarker27=(ImageView)findViewById(R.id.announcementMarker27);
        announcementMarker28=(ImageView)findViewById(R.id.announcementMarker28);
        announcementMarker29=(ImageView)findViewById(R.id.announcementMarker29);
        announcementMarker30=(ImageView)findViewById(R.id.announcementMarker30);
        announcementMarker31=(ImageView)findViewById(R.id.announcementMarker31);
        announcementMarker32=(ImageView)findViewById(R.id.announcementMarker32);
        announcementMarker33=(ImageView)findViewById(R.id.announcementMarker33);
        announcementMarker34=(ImageView)findViewById(R.id.announcementMarker34);
        announcementMarker35=(ImageView)findViewById(R.id.announcementMarker35);
        announcementMarker36=(ImageView)findViewById(R.id.announcementMarker36);
        announcementMarker37=(ImageView)findViewById(R.id.announcementMarker37);
        announcementMarker38=(ImageView)findViewById(R.id.announcementMarker38);
        announcementMarker39=(ImageView)findViewById(R.id.announcementMarker39);
        announcementMarker40=(ImageView)findViewById(R.id.announcementMarker40);
        announcementMarker41=(ImageView)findViewById(R.id.announcementMarker41);
        announcementMarker42=(ImageView)findViewById(R.id.announcementMarker42);
        classWorkMarker1 =(ImageView)findViewById(R.id.classWorkMarker1);
        classWorkMarker2 =(ImageView)findViewById(R.id.classWorkMarker2);
        classWorkMarker3 =(ImageView)findViewById(R.id.classWorkMarker3);
        classWorkMarker4 =(ImageView)findViewById(R.id.classWorkMarker4);
        classWorkMarker5 =(ImageView)findViewById(R.id.classWorkMarker5);
        classWorkMarker6 =(ImageView)findViewById(R.id.classWorkMarker6);
        classWorkMarker7 =(ImageView)findViewById(R.id.classWorkMarker7);
        classWorkMarker8 =(ImageView)findViewById(R.id.classWorkMarker8);
        classWorkMarker9 =(ImageView)findViewById(R.id.classWorkMarker9);
        classWorkMarker10=(ImageView)findViewById(R.id.classWorkMarker10);
        classWorkMarker11=(ImageView)findViewById(R.id.classWorkMarker11);
        classWorkMarker12=(ImageView)findViewById(R.id.classWorkMarker12);
        classWorkMarker13=(ImageView)findViewById(R.id.classWorkMarker13);
        classWorkMarker14=(ImageView)findViewById(R.id.classWorkMarker14);
        classWorkMarker15=(ImageView)findViewById(R.id.classWorkMarker15);
        classWorkMarker16=(ImageView)findViewById(R.id.classWorkMarker16);
        classWorkMarker17=(ImageView)findViewById(R.id.classWorkMarker17);
        classWorkMarker18=(ImageView)findViewById(R.id.classWorkMarker18);
        classWorkMarker19=(ImageView)findViewById(R.id.classWorkMarker19);
        classWorkMarker20=(ImageView)findViewById(R.id.classWorkMarker20);
        classWorkMarker21=(ImageView)findViewById(R.id.classWorkMarker21);
        classWorkMarker22=(ImageView)findViewById(R.id.classWorkMarker22);
        classWorkMarker23=(ImageView)findViewById(R.id.classWorkMarker23);
        classWorkMarker24=(ImageView)findViewById(R.id.classWorkMarker24);
        classWorkMarker25=(ImageView)findViewById(R.id.classWorkMarker25);
        classWorkMarker26=(ImageView)findViewById(R.id.classWorkMarker26);
        classWorkMarker27=(ImageView)findViewById(R.id.classWorkMarker27);
        classWorkMarker28=(ImageView)findViewById(R.id.classWorkMarker28);
        classWorkMarker29=(ImageView)findViewById(R.id.classWorkMarker29);
        classWorkMarker30=(ImageView)findViewById(R.id.classWorkMarker30);
        classWorkMarker31=(ImageView)findViewById(R.id.classWorkMarker31);
        classWorkMarker32=(ImageView)findViewById(R.id.classWorkMarker32);
        classWorkMarker33=(ImageView)findViewById(R.id.classWorkMarker33);
        classWorkMarker34=(ImageView)findViewById(R.id.classWorkMarker34);
        classWorkMarker35=(ImageView)findViewById(R.id.classWorkMarker35);
        classWorkMarker36=(ImageView)findViewById(R.id.classWorkMarker36);
        classWorkMarker37=(ImageView)findViewById(R.id.classWorkMarker37);
        classWorkMarker38=(ImageView)findViewById(R.id.classWorkMarker38);
        classWorkMarker39=(ImageView)findViewById(R.id.classWorkMarker39);
        classWorkMarker40=(ImageView)findViewById(R.id.classWorkMarker40);
        classWorkMarker41=(ImageView)findViewById(R.id.classWorkMarker41);
        classWorkMarker42=(ImageView)findViewById(R.id.classWorkMarker42);


        resultMarker1  = (ImageView) findViewById(R.id.resultMarker1);
        resultMarker2  = (ImageView) findViewById(R.id.resultMarker2);
        resultMarker3  = (ImageView) findViewById(R.id.resultMarker3);
        resultMarker4  = (ImageView) findViewById(R.id.resultMarker4);
        resultMarker5  = (ImageView) findViewById(R.id.resultMarker5);
        resultMarker6  = (ImageView) findViewById(R.id.resultMarker6);
        resultMarker7  = (ImageView) findViewById(R.id.resultMarker7);
        resultMarker8  = (ImageView) findViewById(R.id.resultMarker8);
        resultMarker9  = (ImageView) findViewById(R.id.resultMarker9);
        resultMarker10 = (ImageView) findViewById(R.id.resultMarker10);
        resultMarker11 = (ImageView) findViewById(R.id.resultMarker11);
        resultMarker12 = (ImageView) findViewById(R.id.resultMarker12);
        resultMarker13 = (ImageView) findViewById(R.id.resultMarker13);
        resultMarker14 = (ImageView) findViewById(R.id.resultMarker14);
        resultMarker15 = (ImageView) findViewById(R.id.resultMarker15);
        resultMarker16 = (ImageView) findViewById(R.id.resultMarker16);
        resultMarker17 = (ImageView) findViewById(R.id.resultMarker17);
        resultMarker18 = (ImageView) findViewById(R.id.resultMarker18);
        resultMarker19 = (ImageView) findViewById(R.id.resultMarker19);
        resultMarker20 = (ImageView) findViewById(R.id.resultMarker20);
        resultMarker21 = (ImageView) findViewById(R.id.resultMarker21);
        resultMarker22 = (ImageView) findViewById(R.id.resultMarker22);
        resultMarker23 = (ImageView) findViewById(R.id.resultMarker23);
        resultMarker24 = (ImageView) findViewById(R.id.resultMarker24);
        resultMarker25 = (ImageView) findViewById(R.id.resultMarker25);
        resultMarker26 = (ImageView) findViewById(R.id.resultMarker26);
        resultMarker27 = (ImageView) findViewById(R.id.resultMarker27);
        resultMarker28 = (ImageView) findViewById(R.id.resultMarker28);
        resultMarker29 = (ImageView) findViewById(R.id.resultMarker29);
        resultMarker30 = (ImageView) findViewById(R.id.resultMarker30);
        resultMarker31 = (ImageView) findViewById(R.id.resultMarker31);
        resultMarker32 = (ImageView) findViewById(R.id.resultMarker32);
        resultMarker33 = (ImageView) findViewById(R.id.resultMarker33);
        resultMarker34 = (ImageView) findViewById(R.id.resultMarker34);
        resultMarker35 = (ImageView) findViewById(R.id.resultMarker35);
        resultMarker36 = (ImageView) findViewById(R.id.resultMarker36);
        resultMarker37 = (ImageView) findViewById(R.id.resultMarker37);
        resultMarker38 = (ImageView) findViewById(R.id.resultMarker38);
        resultMarker39 = (ImageView) findViewById(R.id.resultMarker39);
        resultMarker40 = (ImageView) findViewById(R.id.resultMarker40);
        resultMarker41 = (ImageView) findViewById(R.id.resultMarker41);
        resultMarker42 = (ImageView) findViewById(R.id.resultMarker42);

        answerSheetMarker1  =  (ImageView) findViewById(R.id.answerSheetMarker1);
        answerSheetMarker2  =  (ImageView) findViewById(R.id.answerSheetMarker2);
        answerSheetMarker3  =  (ImageView) findViewById(R.id.answerSheetMarker3);
        answerSheetMarker4  =  (ImageView) findViewById(R.id.answerSheetMarker4);
        answerSheetMarker5  =  (ImageView) findViewById(R.id.answerSheetMarker5);
        answerSheetMarker6  =  (ImageView) findViewById(R.id.answerSheetMarker6);
        answerSheetMarker7  =  (ImageView) findViewById(R.id.answerSheetMarker7);
        answerSheetMarker8  =  (ImageView) findViewById(R.id.answerSheetMarker8);
        answerSheetMarker9  =  (ImageView) findViewById(R.id.answerSheetMarker9);
        answerSheetMarker10 =  (ImageView) findViewById(R.id.answerSheetMarker10);
        answerSheetMarker11 =  (ImageView) findViewById(R.id.answerSheetMarker11);
        answerSheetMarker12 =  (ImageView) findViewById(R.id.answerSheetMarker12);
        answerSheetMarker13 =  (ImageView) findViewById(R.id.answerSheetMarker13);
        answerSheetMarker14 =  (ImageView) findViewById(R.id.answerSheetMarker14);
        answerSheetMarker15 =  (ImageView) findViewById(R.id.answerSheetMarker15);
        answerSheetMarker16 =  (ImageView) findViewById(R.id.answerSheetMarker16);
        answerSheetMarker17 =  (ImageView) findViewById(R.id.answerSheetMarker17);
        answerSheetMarker18 =  (ImageView) findViewById(R.id.answerSheetMarker18);
        answerSheetMarker19 =  (ImageView) findViewById(R.id.answerSheetMarker19);
        answerSheetMarker20 =  (ImageView) findViewById(R.id.answerSheetMarker20);
        answerSheetMarker21 =  (ImageView) findViewById(R.id.answerSheetMarker21);
        answerSheetMarker22 =  (ImageView) findViewById(R.id.answerSheetMarker22);
        answerSheetMarker23 =  (ImageView) findViewById(R.id.answerSheetMarker23);
        answerSheetMarker24 =  (ImageView) findViewById(R.id.answerSheetMarker24);
        answerSheetMarker25 =  (ImageView) findViewById(R.id.answerSheetMarker25);
        answerSheetMarker26 =  (ImageView) findViewById(R.id.answerSheetMarker26);
        answerSheetMarker27 =  (ImageView) findViewById(R.id.answerSheetMarker27);
        answerSheetMarker28 =  (ImageView) findViewById(R.id.answerSheetMarker28);
        answerSheetMarker29 =  (ImageView) findViewById(R.id.answerSheetMarker29);
        answerSheetMarker30 =  (ImageView) findViewById(R.id.answerSheetMarker30);
        answerSheetMarker31 =  (ImageView) findViewById(R.id.answerSheetMarker31);
        answerSheetMarker32 =  (ImageView) findViewById(R.id.answerSheetMarker32);
        answerSheetMarker33 =  (ImageView)findViewById(R.id.answerSheetMarker33);
        answerSheetMarker34 =  (ImageView) findViewById(R.id.answerSheetMarker34);
        answerSheetMarker35 = (ImageView) findViewById(R.id.answerSheetMarker35);
        answerSheetMarker36 = (ImageView) findViewById(R.id.answerSheetMarker36);
        answerSheetMarker37 =  (ImageView) findViewById(R.id.answerSheetMarker37);
        answerSheetMarker38 =  (ImageView) findViewById(R.id.answerSheetMarker38);
        answerSheetMarker39 =  (ImageView) findViewById(R.id.answerSheetMarker39);
        answerSheetMarker40 =  (ImageView) findViewById(R.id.answerSheetMarker40);
        answerSheetMarker41 =  (ImageView) findViewById(R.id.answerSheetMarker41);
        answerSheetMarker42 =  (ImageView) findViewById(R.id.answerSheetMarker42);

        // The navigation controls, the month label and both buttons carry their own ids. onCreate
        // reads the buttons right after the first load, so they must be bound here rather than
        // later.
        nextMonthButton     = (ImageView) findViewById(R.id.f1_nextMonth);
        prevMonthButton     = (ImageView) findViewById(R.id.f1_prevMonth);
        monthLabel          = (TextView)  findViewById(R.id.f1_month_label);
        dayMessagesButton   = (Button) findViewById(R.id.dayMessageViewer);
        attendanceDetailsButton = (Button) findViewById(R.id.attendanceDetailsButton);
    }

    /**
     * Resets the grid for the month in f1_monthName and displayYear. It writes the label, blanks
     * every day number and sets every marker of all nine families GONE. refreshDayMarkers only
     * turns markers on, apart from the attendance pair, so this is what removes the previous
     * month's marks; it has to run before every new load.
     */
    public final void clearCalendarCells() {
        // ViewUtils.capitalize is applied to the lower-case month name, and a space and the year
        // follow.
        monthLabel.setText(ViewUtils.capitalize(f1_monthName)+" "+displayYear);
        // Text is emptied rather than the label hidden, so cells outside the month keep their
        // place in the grid.
        for (View obj : dayNumberLabels) {
            ((TextView)obj).setText("");
        }
        // GONE removes the marker from layout entirely, unlike the INVISIBLE state used for
        // attendance, which keeps its space.
        for (View obj : examone) {
            obj.setVisibility(View.GONE);
        }
        for (View obj : examtwo) {
            obj.setVisibility(View.GONE);
        }
        for (View obj : presentMarkers) {
            obj.setVisibility(View.GONE);
        }
        for (View obj : absentMarkers) {
            obj.setVisibility(View.GONE);
        }
        for (View obj : announcementMarkers) {
            obj.setVisibility(View.GONE);
        }
        for (View obj : classWorkMarkers) {
            obj.setVisibility(View.GONE);
        }
        for (View obj : eventMarkers) {
            obj.setVisibility(View.GONE);
        }
        for (View obj : resultMarkers) {
            obj.setVisibility(View.GONE);
        }
        for (View obj : answerSheetMarkers) {
            obj.setVisibility(View.GONE);
        }
    }

    /**
     * Writes 1 to the month's length into consecutive cells, starting at the cell for day 1's
     * weekday. For a 30-day month starting on a Wednesday, DAY_OF_WEEK is 4 and lastDayPos is 4 +
     * 30 - 1 = 33. Cells 4 to 33, list indices 3 to 32, receive 1 to 30. The widest case, 31 days
     * from a Saturday (7), ends at cell 37, within the 42 labels.
     */
    public final void showDayNumbers() {
        // getInstance keeps the current time of day. Only the date matters here, since DAY_OF_WEEK
        // and the day count depend on year, month and day alone.
        Calendar cal=Calendar.getInstance();
        cal.set(displayYear, displayMonth - 1, 1);
        // getActualMaximum follows the month and leap year, giving 28 or 29 for February.
        int numberOfDays= cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so it serves directly as the
        // 1-based cell number of day 1. Cell 1 of each row therefore holds a Sunday.
        int firstDayPos=cal.get(Calendar.DAY_OF_WEEK);
        // Last cell used: first cell plus the number of days minus one.
        int lastDayPos = firstDayPos + numberOfDays - 1;
        int numCounter = 1;

        // now start putting the numbers in correct labels
        for (int cellNum=firstDayPos; cellNum <= lastDayPos; cellNum++,numCounter++) {
            // cellNum is 1-based like DAY_OF_WEEK, hence the -1 to reach the list index;
            // numCounter advances with it and gives the day shown.
            dayNumberLabels.get(cellNum - 1).setVisibility(View.VISIBLE);
            ((TextView)dayNumberLabels.get(cellNum - 1)).setText(String.valueOf(numCounter));
        }
    }

    /**
     * Moves displayMonth and displayYear by navDirection and keeps the month in 1 to 12 by
     * carrying into the year. It refuses months before the AppState start month or after the end
     * month, and on success sets f1_monthName. It returns false only for a refused move, after
     * setting the fields to the nearer bound. The first call skips navigation and bounds and takes
     * the device's date.
     */
    public final boolean advanceMonth() {

        // The first-load branch applies no bounds, so the device month is shown even when it lies
        // outside the AppState range.
        if (isFirstLoad==1) {
            // first run take month from device
            Calendar cal=Calendar.getInstance();
            displayYear  = cal.get(Calendar.YEAR);
            displayMonth = cal.get(Calendar.MONTH); // January == 0
            displayDay   = cal.get(Calendar.DATE);
            // Converts Calendar's 0-based month to the 1-based value used everywhere else;
            // Calendar's 3 for April becomes 4.
            displayMonth += 1;
            // From here on every call goes through navigation and the bounds check.
            isFirstLoad=0;
        } else {
            // check navDirection
            if(navDirection==1) {
                // To forward month if possible
                displayMonth++;
            }

            // A navDirection of 0 would change neither month nor year and simply re-check bounds,
            // but the handlers set it to 1 or 2 first.
            if(navDirection==2) {
                // To go back month if possible
                displayMonth--;
            }

            // check if month crosses 1..12 boundaries and adjust year accordingly
            if (displayMonth==13) {
                // Stepping forward from December (12) gives 13, which becomes January of the next
                // year.
                displayMonth=1;
                displayYear++;
            }

            // Stepping back from January gives 0, which becomes December of the year before.
            if (displayMonth==0) {
                displayMonth=12;
                displayYear--;
            }

            // Now we are clear we have correct month and year we can check with start and end dates
            // before we attempt to display it

            // calculate current date key (day of year + year * 1000) for our calculations
            Calendar curCal = Calendar.getInstance();
            // Day 1 of the candidate month, the same day both bounds use, so all three keys
            // compare whole months.
            curCal.set(displayYear, displayMonth - 1, 1);
            // The key is year * 1000 + day of year. It orders dates correctly because a day of
            // year never exceeds 366. For example, 15 March 2017 gives 2017000 + 74 = 2017074, and
            // 1 April 2017 gives 2017091. It uses day 1 of the month, as both bounds below do.
            int curDateKey = curCal.get(Calendar.DAY_OF_YEAR) + displayYear * 1000;
            // calculate key for first date in start month
            Calendar startCal = Calendar.getInstance();
            // AppState.startMonth is treated as 1-based like displayMonth, given the -1 here and
            // its direct use as displayMonth below.
            startCal.set(AppState.startYear, AppState.startMonth - 1, 1);
            // Start key built the same way: day of year of the start month's first day plus the
            // year times 1000.
            int startDateKey = startCal.get(Calendar.DAY_OF_YEAR) + AppState.startYear * 1000;
            // calculate key for first date in end month
            Calendar endCal = Calendar.getInstance();
            endCal.set(AppState.endYear, AppState.endMonth - 1, 1);
            // Both bounds use day 1 of their month. When the end month itself is the candidate,
            // its key equals endDateKey and passes the > test, so both bound months can be shown.
            int endDateKey = endCal.get(Calendar.DAY_OF_YEAR) + AppState.endYear * 1000;

            // Now check if we are in bounds and operate accordingly


            if (curDateKey < startDateKey) {
                // this is before start month so we reset and avoid calendar call for this month.
                displayMonth = AppState.startMonth;
                displayYear = AppState.startYear;
                // Returning false tells the caller not to redraw. f1_monthName was not changed, so
                // it still names the month on screen, and when that month is the start month the
                // fields agree with it again.
                return false;
            }

            // For example, an end month of December in a common year Y gives endDateKey Y*1000 +
            // 335. Stepping to January of Y+1 gives (Y+1)*1000 + 1, which is larger, so the fields
            // return to December of Y and false is returned.
            if (curDateKey > endDateKey) {
                // this is after end month so we reset and avoid calendar call for this month.
                displayMonth = AppState.endMonth;
                displayYear = AppState.endYear;
                return false;
            }
        }

        // Reached with displayMonth already in 1 to 12, so one case always matches.
        switch (displayMonth) {
            case 1:
                f1_monthName = "january";
                break;
            case 2:
                f1_monthName = "february";
                break;
            case 3:
                f1_monthName = "march";
                break;
            case 4:
                f1_monthName = "april";
                break;
            case 5:
                f1_monthName = "may";
                break;
            case 6:
                f1_monthName = "june";
                break;
            case 7:
                f1_monthName = "july";
                break;
            case 8:
                f1_monthName = "august";
                break;
            case 9:
                f1_monthName = "september";
                break;
            case 10:
                f1_monthName = "october";
                break;
            case 11:
                f1_monthName = "november";
                break;
            case 12:
                f1_monthName = "december";
                break;
            // The default would keep the previous name, but the wrap checks above keep it from
            // being reached by navigation.
            default:
                break;
        }

        // True after the first load and after any move that stays within bounds; f1_monthName now
        // matches displayMonth.
        return true;
    }

    /**
     * Issues one read of the shown month's calendar node for the student in the "school"
     * preferences. When the reply arrives, it rebuilds f1_dayFlags and calls refreshDayMarkers. It
     * returns at once, so callers must not expect the flags to be ready when it returns. It uses
     * displayYear and f1_monthName as they are at call time, so advanceMonth must have run first.
     */
    public final void loadDayFlags() {
        // The keys studentclass, studentsection and studentroll give the path and the student key,
        // each defaulting to an empty string.
        final SharedPreferences prefs = getSharedPreferences("school", MODE_PRIVATE);
       String stuClass = prefs.getString("studentclass", "");
         String stuClassN = prefs.getString("studentsection", "");
            final String stuRoll = prefs.getString("studentroll", "");
       // Same student key format as in onCreate, for example "s_5_B_12".
       final  String stuId = "s_"+stuClass+"_"+stuClassN+"_"+stuRoll;
        // The list is emptied here, before the request, and again when the answer arrives.
        f1_dayFlags.clear();

        // Same path construction as the live query in onCreate, so both read the same node for the
        // same month.
        DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;
        DatabaseReference calendarRef = StringUtils.childPath(rootRef, "unionChapel", "r_student", stuClass, stuClassN).child(stuId)
                .child("calendar");
        StringBuilder monthKey = new StringBuilder().append(f1_monthName);
        // Built from the month now shown, so after a navigation it points at the new month, unlike
        // monthQuery.
        DatabaseQuery ref = StringUtils.appendYearChild(displayYear, monthKey, calendarRef);
        // Each call creates a new listener instance, so a reply always writes into the same shared
        // f1_dayFlags of this activity.
        ValueListener vListener = new ValueListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {

                            f1_dayFlags.clear();
                            int flag = 0;

                            // Children are taken in iteration order; the n-th child fills entry
                            // n-1 and so marks day n of the month.
                            SnapshotChildren iterableResult = (SnapshotChildren) snapshot.getChildren();
                            SnapshotChildIterator i = new SnapshotChildIterator(iterableResult);
                            while(i.hasNext())
                            {
                                DataSnapshot snappy = (DataSnapshot) i.next();
                                // The child's key is used only to look the child up again by name
                                // under the month snapshot.
                                String key = snappy.getKey();
                                // Same field choice as in the live listener; a timeType outside 1
                                // to 7 leaves flag at 0 for every day.
                                switch (timeType) {
                                    case 1:
                                        // The value must be a number delivered as a Long for the
                                        // (int)(long) cast to succeed.
                                        flag = (int) (long) snapshot.child(key)
                                                .child("exam_flag")
                                                .getValue();

                                        break;
                                    case 2:
                                        flag = (int) (long) snapshot.child(key)
                                                .child("absent_present_flag")
                                                .getValue();

                                        break;
                                    case 3:
                                        flag = (int) (long) snapshot.child(key)
                                                .child("event_flag")
                                                .getValue();

                                        break;
                                    case 4:
                                        flag = (int) (long) snapshot.child(key)
                                                .child("announcement_flag")
                                                .getValue();

                                        break;
                                    case 5:
                                        flag = (int) (long) snapshot.child(key)
                                                .child("class_work_flag")
                                                .getValue();

                                        break;
                                    case 6:
                                        flag = (int) (long) snapshot.child(key)
                                                .child("result_flag")
                                                .getValue();
                                        break;
                                    case 7:

                                        flag = (int) (long) snapshot.child(key)
                                                .child("answersheet_flag")
                                                .getValue();
                                        break;
                                    default:
                                        break;
                                }
                                // One entry per child, whatever its value, so list position stays
                                // aligned with day number.
                                f1_dayFlags.add(flag);

                            }

                            // The view update runs only while the activity still has a base
                            // context.
                            if(getBaseContext()!=null) {
                                refreshDayMarkers(AttendanceforParent_f1_April2018.this);
                            }
                        }

            // On an error no markers are drawn; the progress bar is hidden and a short message is
            // shown.
            @Override
            public void onCancelled(DatabaseError databaseError) {
                if (getBaseContext() != null) {
                    ViewUtils.hideProgress(loadingBar, AttendanceforParent_f1_April2018.this);
                    Toast.makeText(AttendanceforParent_f1_April2018.this, "Could not load the calendar", Toast.LENGTH_SHORT).show();
                }
            }
        };
        // Registers the listener for a single delivery. No reference is kept, so only the live
        // listener is removed in onDestroy.
        ref.addListenerForSingleValueEvent(vListener);

    }

    /**
     * Draws f1_dayFlags onto the grid of the given activity. Its lists must be filled, and
     * displayYear and displayMonth must match the month the flags came from, because the first
     * weekday is recomputed from them. Entry day goes to cell firstCalendarDay, which starts at
     * day 1's DAY_OF_WEEK and rises by one per entry. A month starting on a Tuesday (3) puts entry
     * 0 in cell 3, list index 2, and entry 9 in cell 12.
     */
    public static void refreshDayMarkers(final AttendanceforParent_f1_April2018 activity) {
        Calendar cal=Calendar.getInstance();
        // Same date arithmetic as showDayNumbers, so markers land in the same cells as the day
        // numbers.
        cal.set(activity.displayYear, activity.displayMonth - 1, 1);
        // Used as the 1-based cell of the current entry and incremented with day in the loop
        // header.
        int firstCalendarDay=cal.get(Calendar.DAY_OF_WEEK);

        // The loop runs over the list, not the month's length, so the number of children in the
        // month node decides how many cells are drawn. Thirty-one entries from a Saturday start
        // reach cell 37, within 42.
        for ( int day=0; day<activity.f1_dayFlags.size(); day++ ,firstCalendarDay++) {
            // Checked on each entry so drawing stops touching views once the activity has lost its
            // base context.
            if(activity.getBaseContext()!=null) {

                // Exam mode: a flag of 1 or 2 names the exam kind, and examType decides which of
                // the two is shown.
                if (activity.timeType == 1) {

                    switch (activity.f1_dayFlags.get(day)) {
                        case 1:
                            // A flag of 1 with examType 2, or 2 with examType 1, marks nothing.
                            if (activity.examType == 1) {
                                activity.examone.get(firstCalendarDay - 1).setVisibility(View.VISIBLE);
                            }
                            break;
                        case 2:
                            if (activity.examType == 2) {
                                activity.examtwo.get(firstCalendarDay - 1).setVisibility(View.VISIBLE);
                            }
                            break;

                    }

                }

                // Attendance mode is the one mode that also hides markers, so each drawn day ends
                // with a definite present, absent or empty state.
                if (activity.timeType == 2) {
                    switch (activity.f1_dayFlags.get(day)) {
                        case 1:

                            // Flag 1: present shown, absent hidden but still taking space.
                            activity.presentMarkers.get(firstCalendarDay - 1).setVisibility(View.VISIBLE);
                            activity.absentMarkers.get(firstCalendarDay - 1).setVisibility(View.INVISIBLE);

                            break;
                        case 2:

                            // Flag 2: absent shown, present hidden.
                            activity.absentMarkers.get(firstCalendarDay - 1).setVisibility(View.VISIBLE);
                            activity.presentMarkers.get(firstCalendarDay - 1).setVisibility(View.INVISIBLE);


                            break;
                        // Any other value, such as 0, hides both markers of the day.
                        default:

                            activity.absentMarkers.get(firstCalendarDay - 1).setVisibility(View.INVISIBLE);
                            activity.presentMarkers.get(firstCalendarDay - 1).setVisibility(View.INVISIBLE);


                    }
                }

                // The remaining modes share one rule: only a flag of exactly 1 turns the day's
                // marker on. Nothing here turns markers off; that is left to clearCalendarCells
                // before each load.
                if (activity.timeType == 3 && activity.f1_dayFlags.get(day) == 1) {
                    activity.eventMarkers.get(firstCalendarDay - 1).setVisibility(View.VISIBLE);
                }

                if (activity.timeType == 4 && activity.f1_dayFlags.get(day) == 1) {
                    activity.announcementMarkers.get(firstCalendarDay - 1).setVisibility(View.VISIBLE);
                }

                if (activity.timeType == 5 && activity.f1_dayFlags.get(day) == 1) {
                    activity.classWorkMarkers.get(firstCalendarDay - 1).setVisibility(View.VISIBLE);
                }
                if (activity.timeType == 6 && activity.f1_dayFlags.get(day) == 1) {
                    activity.resultMarkers.get(firstCalendarDay - 1).setVisibility(View.VISIBLE);
                }
                if (activity.timeType == 7 && activity.f1_dayFlags.get(day) == 1) {
                    activity.answerSheetMarkers.get(firstCalendarDay - 1).setVisibility(View.VISIBLE);
                }
            }
        }
        // The progress bar is hidden after the loop, including when the list is empty and nothing
        // was drawn.
        if(activity.getBaseContext()!=null) {
            ViewUtils.hideProgress(activity.loadingBar, activity);
        }
    }

    /**
     * Leaving the foreground hides the progress bar, so it is not left up while a read is pending.
     * A later reply still draws and hides it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        ViewUtils.hideProgress(loadingBar, this);

    }

    /**
     * Detaches the live listener so it stops delivering to this activity after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both fields are set together near the end of onCreate; the check avoids a removal call
        // when that point was not reached.
        if (monthQuery != null && liveListener != null) {
            monthQuery.removeEventListener(liveListener);
        }
    }
}
