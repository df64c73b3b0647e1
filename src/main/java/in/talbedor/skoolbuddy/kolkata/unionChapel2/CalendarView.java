/*
 * Shows one month of a single student's school calendar, with small marker images per day for
 * exams, attendance, events, announcements, class work, results and answer sheets. onCreate binds
 * 31 slots of each view kind into index-ordered lists, where index k stands for day k+1. It then
 * steps the month, resets and relabels the grid, and reads the month's day nodes from the
 * database. Every month change repeats the same fixed sequence: advanceMonth, resetDayViews,
 * labelMonthDays, hideUnusedRows, loadMonthEvents. The seven flag lists and the month fields are
 * shared state between these steps, so that order matters. Tapping a day row opens a day viewer
 * with the student and date passed as intent extras.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;

import unnamed.AppState;
import unnamed.ViewUtils;
import unnamed.DatabaseProvider;
import androidx.core.content.ContextCompat;
import unnamed.ValueListener;
import unnamed.DataSnapshot;
import unnamed.DatabaseError;
import unnamed.DatabaseReference;

/**
 * The activity is its own click listener so that all 31 day rows can share one onClick. That
 * method works out the day from the clicked view's resource name rather than from its position in
 * weekRows.
 */
public class CalendarView extends AppCompatActivity implements View.OnClickListener {
    /**
     * These three hold the last entry of AppState.classNames, sectionNames and studentIds, set in
     * onCreate and again in loadMonthEvents. They stay empty strings while the matching AppState
     * list is empty. Together they build the database path and the extras passed by onClick.
     */
    public String className = "";
    public String sectionName = "";
    public String studentId = "";

    /**
     * This progress bar is shown when a month read starts. It is taken down only by the callback
     * of the latest read, either when that read's markers have been applied or when it fails.
     */
    public ProgressBar loadingProgress;

    /**
     * These are the second exam marker for each of 31 day slots, shown when a day's exam_flag is
     * 2. bindViews adds them to examAltMarkers in numeric order, so field N sits at list index N.
     */
    public ImageView examAltMarker0;
    public ImageView examAltMarker1;
    public ImageView examAltMarker2;
    public ImageView examAltMarker3;
    public ImageView examAltMarker4;
    public ImageView examAltMarker5;
    public ImageView examAltMarker6;
    public ImageView examAltMarker7;
    public ImageView examAltMarker8;
    public ImageView examAltMarker9;
    public ImageView examAltMarker10;
    public ImageView examAltMarker11;
    public ImageView examAltMarker12;
    public ImageView examAltMarker13;
    public ImageView examAltMarker14;
    public ImageView examAltMarker15;
    public ImageView examAltMarker16;
    public ImageView examAltMarker17;
    public ImageView examAltMarker18;
    public ImageView examAltMarker19;
    public ImageView examAltMarker20;
    public ImageView examAltMarker21;
    public ImageView examAltMarker22;
    public ImageView examAltMarker23;
    public ImageView examAltMarker24;
    public ImageView examAltMarker25;
    public ImageView examAltMarker26;
    public ImageView examAltMarker27;
    public ImageView examAltMarker28;
    public ImageView examAltMarker29;
    public ImageView examAltMarker30;

    /**
     * These are the first exam marker for each day slot, shown when exam_flag is 1. resetDayViews
     * clears this group and examAltMarker field by field, while the other marker groups are
     * cleared through their lists.
     */
    public ImageView examMarker0;
    public ImageView examMarker1;
    public ImageView examMarker2;
    public ImageView examMarker3;
    public ImageView examMarker4;
    public ImageView examMarker5;
    public ImageView examMarker6;
    public ImageView examMarker7;
    public ImageView examMarker8;
    public ImageView examMarker9;
    public ImageView examMarker10;
    public ImageView examMarker11;
    public ImageView examMarker12;
    public ImageView examMarker13;
    public ImageView examMarker14;
    public ImageView examMarker15;
    public ImageView examMarker16;
    public ImageView examMarker17;
    public ImageView examMarker18;
    public ImageView examMarker19;
    public ImageView examMarker20;
    public ImageView examMarker21;
    public ImageView examMarker22;
    public ImageView examMarker23;
    public ImageView examMarker24;
    public ImageView examMarker25;
    public ImageView examMarker26;
    public ImageView examMarker27;
    public ImageView examMarker28;
    public ImageView examMarker29;
    public ImageView examMarker30;

    /**
     * These are the attendance markers for absent_present_flag value 1, one per day slot,
     * collected into attendanceMarkers by bindViews.
     */
    public ImageView attendanceMarker0;
    public ImageView attendanceMarker1;
    public ImageView attendanceMarker2;
    public ImageView attendanceMarker3;
    public ImageView attendanceMarker4;
    public ImageView attendanceMarker5;
    public ImageView attendanceMarker6;
    public ImageView attendanceMarker7;
    public ImageView attendanceMarker8;
    public ImageView attendanceMarker9;
    public ImageView attendanceMarker10;
    public ImageView attendanceMarker11;
    public ImageView attendanceMarker12;
    public ImageView attendanceMarker13;
    public ImageView attendanceMarker14;
    public ImageView attendanceMarker15;
    public ImageView attendanceMarker16;
    public ImageView attendanceMarker17;
    public ImageView attendanceMarker18;
    public ImageView attendanceMarker19;
    public ImageView attendanceMarker20;
    public ImageView attendanceMarker21;
    public ImageView attendanceMarker22;
    public ImageView attendanceMarker23;
    public ImageView attendanceMarker24;
    public ImageView attendanceMarker25;
    public ImageView attendanceMarker26;
    public ImageView attendanceMarker27;
    public ImageView attendanceMarker28;
    public ImageView attendanceMarker29;
    public ImageView attendanceMarker30;

    /**
     * These are the attendance markers for absent_present_flag value 2. Each day slot has both
     * attendance markers, and the flag picks at most one of them.
     */
    public ImageView attendanceAltMarker0;
    public ImageView attendanceAltMarker1;
    public ImageView attendanceAltMarker2;
    public ImageView attendanceAltMarker3;
    public ImageView attendanceAltMarker4;
    public ImageView attendanceAltMarker5;
    public ImageView attendanceAltMarker6;
    public ImageView attendanceAltMarker7;
    public ImageView attendanceAltMarker8;
    public ImageView attendanceAltMarker9;
    public ImageView attendanceAltMarker10;
    public ImageView attendanceAltMarker11;
    public ImageView attendanceAltMarker12;
    public ImageView attendanceAltMarker13;
    public ImageView attendanceAltMarker14;
    public ImageView attendanceAltMarker15;
    public ImageView attendanceAltMarker16;
    public ImageView attendanceAltMarker17;
    public ImageView attendanceAltMarker18;
    public ImageView attendanceAltMarker19;
    public ImageView attendanceAltMarker20;
    public ImageView attendanceAltMarker21;
    public ImageView attendanceAltMarker22;
    public ImageView attendanceAltMarker23;
    public ImageView attendanceAltMarker24;
    public ImageView attendanceAltMarker25;
    public ImageView attendanceAltMarker26;
    public ImageView attendanceAltMarker27;
    public ImageView attendanceAltMarker28;
    public ImageView attendanceAltMarker29;
    public ImageView attendanceAltMarker30;

    /**
     * These are event markers, shown only when a day's event_flag is exactly 1.
     */
    public ImageView eventMarker0;
    public ImageView eventMarker1;
    public ImageView eventMarker2;
    public ImageView eventMarker3;
    public ImageView eventMarker4;
    public ImageView eventMarker5;
    public ImageView eventMarker6;
    public ImageView eventMarker7;
    public ImageView eventMarker8;
    public ImageView eventMarker9;
    public ImageView eventMarker10;
    public ImageView eventMarker11;
    public ImageView eventMarker12;
    public ImageView eventMarker13;
    public ImageView eventMarker14;
    public ImageView eventMarker15;
    public ImageView eventMarker16;
    public ImageView eventMarker17;
    public ImageView eventMarker18;
    public ImageView eventMarker19;
    public ImageView eventMarker20;
    public ImageView eventMarker21;
    public ImageView eventMarker22;
    public ImageView eventMarker23;
    public ImageView eventMarker24;
    public ImageView eventMarker25;
    public ImageView eventMarker26;
    public ImageView eventMarker27;
    public ImageView eventMarker28;
    public ImageView eventMarker29;
    public ImageView eventMarker30;

    /**
     * These are announcement markers, shown only when a day's announcement_flag is exactly 1.
     */
    public ImageView announcementMarker0;
    public ImageView announcementMarker1;
    public ImageView announcementMarker2;
    public ImageView announcementMarker3;
    public ImageView announcementMarker4;
    public ImageView announcementMarker5;
    public ImageView announcementMarker6;
    public ImageView announcementMarker7;
    public ImageView announcementMarker8;
    public ImageView announcementMarker9;
    public ImageView announcementMarker10;
    public ImageView announcementMarker11;
    public ImageView announcementMarker12;
    public ImageView announcementMarker13;
    public ImageView announcementMarker14;
    public ImageView announcementMarker15;
    public ImageView announcementMarker16;
    public ImageView announcementMarker17;
    public ImageView announcementMarker18;
    public ImageView announcementMarker19;
    public ImageView announcementMarker20;
    public ImageView announcementMarker21;
    public ImageView announcementMarker22;
    public ImageView announcementMarker23;
    public ImageView announcementMarker24;
    public ImageView announcementMarker25;
    public ImageView announcementMarker26;
    public ImageView announcementMarker27;
    public ImageView announcementMarker28;
    public ImageView announcementMarker29;
    public ImageView announcementMarker30;

    /**
     * These are class work markers, shown only when a day's class_work_flag is exactly 1.
     */
    public ImageView classWorkMarker0;
    public ImageView classWorkMarker1;
    public ImageView classWorkMarker2;
    public ImageView classWorkMarker3;
    public ImageView classWorkMarker4;
    public ImageView classWorkMarker5;
    public ImageView classWorkMarker6;
    public ImageView classWorkMarker7;
    public ImageView classWorkMarker8;
    public ImageView classWorkMarker9;
    public ImageView classWorkMarker10;
    public ImageView classWorkMarker11;
    public ImageView classWorkMarker12;
    public ImageView classWorkMarker13;
    public ImageView classWorkMarker14;
    public ImageView classWorkMarker15;
    public ImageView classWorkMarker16;
    public ImageView classWorkMarker17;
    public ImageView classWorkMarker18;
    public ImageView classWorkMarker19;
    public ImageView classWorkMarker20;
    public ImageView classWorkMarker21;
    public ImageView classWorkMarker22;
    public ImageView classWorkMarker23;
    public ImageView classWorkMarker24;
    public ImageView classWorkMarker25;
    public ImageView classWorkMarker26;
    public ImageView classWorkMarker27;
    public ImageView classWorkMarker28;
    public ImageView classWorkMarker29;
    public ImageView classWorkMarker30;

    /**
     * These are result markers, shown only when a day's result_flag is exactly 1.
     */
    public ImageView resultMarker0;
    public ImageView resultMarker1;
    public ImageView resultMarker2;
    public ImageView resultMarker3;
    public ImageView resultMarker4;
    public ImageView resultMarker5;
    public ImageView resultMarker6;
    public ImageView resultMarker7;
    public ImageView resultMarker8;
    public ImageView resultMarker9;
    public ImageView resultMarker10;
    public ImageView resultMarker11;
    public ImageView resultMarker12;
    public ImageView resultMarker13;
    public ImageView resultMarker14;
    public ImageView resultMarker15;
    public ImageView resultMarker16;
    public ImageView resultMarker17;
    public ImageView resultMarker18;
    public ImageView resultMarker19;
    public ImageView resultMarker20;
    public ImageView resultMarker21;
    public ImageView resultMarker22;
    public ImageView resultMarker23;
    public ImageView resultMarker24;
    public ImageView resultMarker25;
    public ImageView resultMarker26;
    public ImageView resultMarker27;
    public ImageView resultMarker28;
    public ImageView resultMarker29;
    public ImageView resultMarker30;

    /**
     * These are answer sheet markers, shown only when a day's answersheet_flag is exactly 1.
     */
    public ImageView answerSheetMarker0;
    public ImageView answerSheetMarker1;
    public ImageView answerSheetMarker2;
    public ImageView answerSheetMarker3;
    public ImageView answerSheetMarker4;
    public ImageView answerSheetMarker5;
    public ImageView answerSheetMarker6;
    public ImageView answerSheetMarker7;
    public ImageView answerSheetMarker8;
    public ImageView answerSheetMarker9;
    public ImageView answerSheetMarker10;
    public ImageView answerSheetMarker11;
    public ImageView answerSheetMarker12;
    public ImageView answerSheetMarker13;
    public ImageView answerSheetMarker14;
    public ImageView answerSheetMarker15;
    public ImageView answerSheetMarker16;
    public ImageView answerSheetMarker17;
    public ImageView answerSheetMarker18;
    public ImageView answerSheetMarker19;
    public ImageView answerSheetMarker20;
    public ImageView answerSheetMarker21;
    public ImageView answerSheetMarker22;
    public ImageView answerSheetMarker23;
    public ImageView answerSheetMarker24;
    public ImageView answerSheetMarker25;
    public ImageView answerSheetMarker26;
    public ImageView answerSheetMarker27;
    public ImageView answerSheetMarker28;
    public ImageView answerSheetMarker29;
    public ImageView answerSheetMarker30;

    /**
     * These are the clickable rows, one per day slot. In this code only weekRow28, weekRow29 and
     * weekRow30 have their visibility changed, for days 29 to 31 by the index-to-day mapping.
     * onClick reads the day from each row's resource entry name.
     */
    public LinearLayout weekRow0;
    public LinearLayout weekRow1;
    public LinearLayout weekRow2;
    public LinearLayout weekRow3;
    public LinearLayout weekRow4;
    public LinearLayout weekRow5;
    public LinearLayout weekRow6;
    public LinearLayout weekRow7;
    public LinearLayout weekRow8;
    public LinearLayout weekRow9;
    public LinearLayout weekRow10;
    public LinearLayout weekRow11;
    public LinearLayout weekRow12;
    public LinearLayout weekRow13;
    public LinearLayout weekRow14;
    public LinearLayout weekRow15;
    public LinearLayout weekRow16;
    public LinearLayout weekRow17;
    public LinearLayout weekRow18;
    public LinearLayout weekRow19;
    public LinearLayout weekRow20;
    public LinearLayout weekRow21;
    public LinearLayout weekRow22;
    public LinearLayout weekRow23;
    public LinearLayout weekRow24;
    public LinearLayout weekRow25;
    public LinearLayout weekRow26;
    public LinearLayout weekRow27;
    public LinearLayout weekRow28;
    public LinearLayout weekRow29;
    public LinearLayout weekRow30;

    /**
     * These are per-day text labels. onClick checks their text to decide whether a tapped row
     * opens the day viewer, but no code in this file sets their text.
     */
    public TextView dayNumberLabel0;
    public TextView dayNumberLabel1;
    public TextView dayNumberLabel2;
    public TextView dayNumberLabel3;
    public TextView dayNumberLabel4;
    public TextView dayNumberLabel5;
    public TextView dayNumberLabel6;
    public TextView dayNumberLabel7;
    public TextView dayNumberLabel8;
    public TextView dayNumberLabel9;
    public TextView dayNumberLabel10;
    public TextView dayNumberLabel11;
    public TextView dayNumberLabel12;
    public TextView dayNumberLabel13;
    public TextView dayNumberLabel14;
    public TextView dayNumberLabel15;
    public TextView dayNumberLabel16;
    public TextView dayNumberLabel17;
    public TextView dayNumberLabel18;
    public TextView dayNumberLabel19;
    public TextView dayNumberLabel20;
    public TextView dayNumberLabel21;
    public TextView dayNumberLabel22;
    public TextView dayNumberLabel23;
    public TextView dayNumberLabel24;
    public TextView dayNumberLabel25;
    public TextView dayNumberLabel26;
    public TextView dayNumberLabel27;
    public TextView dayNumberLabel28;
    public TextView dayNumberLabel29;
    public TextView dayNumberLabel30;

    /**
     * These are the per-day weekday labels. resetDayViews sets all of them GONE, and
     * labelMonthDays then shows and fills only the slots for days that exist in the current month.
     */
    public TextView weekdayLabel0;
    public TextView weekdayLabel1;
    public TextView weekdayLabel2;
    public TextView weekdayLabel3;
    public TextView weekdayLabel4;
    public TextView weekdayLabel5;
    public TextView weekdayLabel6;
    public TextView weekdayLabel7;
    public TextView weekdayLabel8;
    public TextView weekdayLabel9;
    public TextView weekdayLabel10;
    public TextView weekdayLabel11;
    public TextView weekdayLabel12;
    public TextView weekdayLabel13;
    public TextView weekdayLabel14;
    public TextView weekdayLabel15;
    public TextView weekdayLabel16;
    public TextView weekdayLabel17;
    public TextView weekdayLabel18;
    public TextView weekdayLabel19;
    public TextView weekdayLabel20;
    public TextView weekdayLabel21;
    public TextView weekdayLabel22;
    public TextView weekdayLabel23;
    public TextView weekdayLabel24;
    public TextView weekdayLabel25;
    public TextView weekdayLabel26;
    public TextView weekdayLabel27;
    public TextView weekdayLabel28;
    public TextView weekdayLabel29;
    public TextView weekdayLabel30;

    /**
     * This label shows the capitalised monthName followed by the year. resetDayViews writes it, so
     * monthName must already be updated by advanceMonth.
     */
    public TextView monthTitleLabel;
    /**
     * These labels are filled once in onCreate from AppState and SharedPreferences, and month
     * changes do not touch them.
     */
    public TextView studentNameLabel;
    public TextView classLabel;
    public TextView sectionLabel;
    public TextView rollLabel;
    /**
     * The month arrows. Their listeners, set in onCreate, only record a step direction and run the
     * redraw sequence.
     */
    public ImageView nextMonthButton;
    public ImageView prevMonthButton;

    /**
     * This is overwritten with today's year on the first advanceMonth call, so the initial value
     * is never shown.
     */
    public int currentYear = 2017;
    /**
     * The month is 1-based, from 1 to 12, unlike the 0-based months of java.util.Calendar. Every
     * Calendar.set call in this class therefore passes currentMonth - 1.
     */
    public int currentMonth = 1;
    public int currentDay = 1;
    /**
     * This is 1 until the first advanceMonth call. That call takes today's date without a range
     * check and then sets it to 0, so later calls step and clamp.
     */
    public int isFirstLoad = 1;
    /**
     * advanceMonth reads 1 as one month forward and 2 as one month back. Any other value leaves
     * the month unchanged but still runs the range check.
     */
    public int monthStepDirection = 0;
    /**
     * This holds a lowercase English month name. Code compares it by exact string in
     * hideUnusedRows and appends it to the database key, so its spelling must stay as set in
     * advanceMonth.
     */
    public String monthName = "";
    /**
     * This list is cleared at the start of each loadMonthEvents call and grows by one entry per
     * day node read.
     */
    public ArrayList<Long> dayKeys = new ArrayList();
    // Counts month reads; only the callback of the latest read may draw.
    private int loadGeneration = 0;
    /**
     * These lists are filled by bindViews so that index k refers to the view for day k+1.
     * loadMonthEvents uses that index to pair a day node with its markers. Each list holds 31
     * entries after one bindViews call.
     */
    public ArrayList<View> examAltMarkers = new ArrayList();
    public ArrayList<View> examMarkers = new ArrayList();
    public ArrayList<View> attendanceMarkers = new ArrayList();
    public ArrayList<View> attendanceAltMarkers = new ArrayList();
    public ArrayList<View> eventMarkers = new ArrayList();
    public ArrayList<View> announcementMarkers = new ArrayList();
    public ArrayList<View> classWorkMarkers = new ArrayList();
    /**
     * This list gives every day row the same click listener in onCreate.
     */
    public ArrayList<View> weekRows = new ArrayList();
    /**
     * onClick indexes this list with the 1-based day number taken from a resource name, minus one.
     */
    public ArrayList<View> dayNumberLabels = new ArrayList();
    /**
     * labelMonthDays reads from this list, so bindViews must have run first or get(k) fails on the
     * empty list.
     */
    public ArrayList<View> weekdayLabels = new ArrayList();
    public ArrayList<View> resultMarkers = new ArrayList();
    public ArrayList<View> answerSheetMarkers = new ArrayList();
    /**
     * These seven parallel lists store, at position i, the flags of the i-th child of the month
     * snapshot. They are filled only in onDataChange and emptied only by resetDayViews. Each load
     * therefore has to be preceded by a reset, or the new month's flags are appended after the old
     * ones.
     */
    public ArrayList<Long> examFlags = new ArrayList();
    public ArrayList<Long> attendanceFlags = new ArrayList();
    public ArrayList<Long> eventFlags = new ArrayList();
    public ArrayList<Long> announcementFlags = new ArrayList();
    public ArrayList<Long> classWorkFlags = new ArrayList();
    public ArrayList<Long> resultFlags = new ArrayList();
    public ArrayList<Long> answerSheetFlags = new ArrayList();

    /**
     * Sets up the screen. Without a user role it returns early after sending the user to Welcome.
     * Otherwise it binds views, sets the starting month and draws its grid, fills the student
     * header, starts the first month read and attaches the click listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bindViews, because every findViewById call there
        // looks up this content view.
        setContentView(2131427386);
        // Adjusts window flags and sets the status bar color from a color resource, before
        // anything else is drawn.
        Window window = getWindow();
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(ContextCompat.getColor(this, 2131034194));
        // AppState.userRole is the only gate here. With no role, nothing below runs, so the views
        // are never bound and the activity stays on an empty layout while Welcome starts.
        if (AppState.userRole == null) {
            try {
                // The toast is centred and shown before the intent is built. If any step throws,
                // the exception is only printed, and the method still returns without binding
                // views.
                Toast toast = Toast.makeText(getApplicationContext(), getString(2131624432), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                Intent intent = new Intent(this, Welcome.class);
                intent.addFlags(67108864 | 268435456);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This early return is needed because every later line reads AppState.userRole with
            // equals, which would throw on null.
            return;
        }
        // The title depends on the exact role string, so the same activity serves both the r_admin
        // and r_parent roles. Any other role keeps the default title.
        if (AppState.userRole.equals("r_admin")) {
            setTitle("Student Profile");
        }
        if (AppState.userRole.equals("r_parent")) {
            setTitle("Calendar");
        }
        // The step order below is required. bindViews fills the view lists. advanceMonth sets
        // monthName and the year, which resetDayViews needs for the title. labelMonthDays must run
        // after the reset has set all weekday labels GONE, and hideUnusedRows after the reset has
        // made the last three rows visible.
        bindViews();
        advanceMonth();
        resetDayViews();
        labelMonthDays();
        // Each loop overwrites the field, so only the last entry of the AppState list survives.
        // With an empty list the field keeps its previous value, which is the empty initial string
        // on first use.
        for (String classValue : AppState.classNames) {
            className = classValue;
        }
        for (String sectionValue : AppState.sectionNames) {
            sectionName = sectionValue;
        }
        for (String idValue : AppState.studentIds) {
            studentId = idValue;
        }
        // A local name is filled the same last-entry way. Only the r_admin branch below uses it.
        String studentName = "";
        for (String nameValue : AppState.studentNames) {
            studentName = nameValue;
        }
        // An admin sees the name from AppState.studentNames, while a parent sees the "studentname"
        // value stored in the "school" preferences, or an empty string if none is stored. Any
        // other role leaves the label as the layout set it.
        if (AppState.userRole.equals("r_admin")) {
            studentNameLabel.setText(studentName);
        }
        if (AppState.userRole.equals("r_parent")) {
            studentNameLabel.setText(getSharedPreferences("school", 0).getString("studentname", ""));
        }
        String classDisplay = "Class: " + className;
        String sectionDisplay = "Section: " + sectionName;
        // The roll number is the part after the third '_' of the student id.
        String combokey = studentId.substring(studentId.indexOf('_') + 1);
        // studentId must contain at least three '_'. With fewer, indexOf returns -1 here or two
        // lines down, and substring(0, -1) throws StringIndexOutOfBoundsException, which also
        // covers an empty studentId.
        combokey.substring(0, combokey.indexOf('_'));
        // Worked example: for the id "a_b_c_17", combokey is "b_c_17", sectionPart is "c_17", and
        // the roll text becomes "Roll: 17".
        String sectionPart = combokey.substring(combokey.indexOf('_') + 1);
        sectionPart.substring(0, sectionPart.indexOf('_'));
        String rollDisplay = "Roll: " + sectionPart.substring(sectionPart.indexOf('_') + 1);
        // The class and section lines come from the AppState fields, not from the parts cut out of
        // studentId.
        classLabel.setText(classDisplay);
        sectionLabel.setText(sectionDisplay);
        rollLabel.setText(rollDisplay);
        // This runs after resetDayViews has made rows 28 to 30 visible, so the current month's
        // short-month rule is applied to a fully shown grid.
        hideUnusedRows();
        // The first database read starts only after the grid is prepared. Its callback then fills
        // markers into the views the reset left cleared.
        loadMonthEvents();

        // All 31 rows get this activity as their listener. onClick then ignores rows whose day
        // number label text is empty.
        for (View weekRow : weekRows) {
            weekRow.setOnClickListener(this);
        }
        // The next arrow records direction 1 before calling advanceMonth, which reads the field.
        // Setting it afterwards would step using the previous press's direction.
        nextMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthStepDirection = 1;
                // On false the month was clamped to the allowed range and a toast was shown. The
                // redraw is skipped, so the grid keeps showing the last valid month.
                if (advanceMonth()) {
                    resetDayViews();
                    labelMonthDays();
                    hideUnusedRows();
                    loadMonthEvents();
                }
            }
        });
        // The previous arrow mirrors the next arrow with direction 2. Both run the same five-step
        // redraw in the same order.
        prevMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthStepDirection = 2;
                if (advanceMonth()) {
                    resetDayViews();
                    labelMonthDays();
                    hideUnusedRows();
                    loadMonthEvents();
                }
            }
        });
    }

    /**
     * Looks up every view by its resource id and then appends the per-day fields to their lists in
     * numeric order. That order is what makes list index k mean day k+1 for every marker kind.
     * Each call appends another 31 entries per list, so it is meant to run once per activity.
     */
    public final void bindViews() {
        // The casts assume each id belongs to a view of that class in the inflated layout. An id
        // missing from the layout gives a null field, and the first setVisibility call on it
        // throws.
        loadingProgress = (ProgressBar) findViewById(2131231869);
        // The resource ids are not in field order. From field 9 onward they run in a different
        // sequence than fields 0 to 8, so each field must keep its own id and not be derived from
        // a neighbour's.
        examAltMarker0 = (ImageView) findViewById(2131231598);
        examAltMarker1 = (ImageView) findViewById(2131231609);
        examAltMarker2 = (ImageView) findViewById(2131231620);
        examAltMarker3 = (ImageView) findViewById(2131231631);
        examAltMarker4 = (ImageView) findViewById(2131231635);
        examAltMarker5 = (ImageView) findViewById(2131231636);
        examAltMarker6 = (ImageView) findViewById(2131231637);
        examAltMarker7 = (ImageView) findViewById(2131231638);
        examAltMarker8 = (ImageView) findViewById(2131231639);
        examAltMarker9 = (ImageView) findViewById(2131231599);
        examAltMarker10 = (ImageView) findViewById(2131231600);
        examAltMarker11 = (ImageView) findViewById(2131231601);
        examAltMarker12 = (ImageView) findViewById(2131231602);
        examAltMarker13 = (ImageView) findViewById(2131231603);
        examAltMarker14 = (ImageView) findViewById(2131231604);
        examAltMarker15 = (ImageView) findViewById(2131231605);
        examAltMarker16 = (ImageView) findViewById(2131231606);
        examAltMarker17 = (ImageView) findViewById(2131231607);
        examAltMarker18 = (ImageView) findViewById(2131231608);
        examAltMarker19 = (ImageView) findViewById(2131231610);
        examAltMarker20 = (ImageView) findViewById(2131231611);
        examAltMarker21 = (ImageView) findViewById(2131231612);
        examAltMarker22 = (ImageView) findViewById(2131231613);
        examAltMarker23 = (ImageView) findViewById(2131231614);
        examAltMarker24 = (ImageView) findViewById(2131231615);
        examAltMarker25 = (ImageView) findViewById(2131231616);
        examAltMarker26 = (ImageView) findViewById(2131231617);
        examAltMarker27 = (ImageView) findViewById(2131231618);
        examAltMarker28 = (ImageView) findViewById(2131231619);
        examAltMarker29 = (ImageView) findViewById(2131231621);
        examAltMarker30 = (ImageView) findViewById(2131231622);
        // This is the same id pattern as the group above, one id per exam marker slot.
        examMarker0 = (ImageView) findViewById(2131231469);
        examMarker1 = (ImageView) findViewById(2131231480);
        examMarker2 = (ImageView) findViewById(2131231491);
        examMarker3 = (ImageView) findViewById(2131231502);
        examMarker4 = (ImageView) findViewById(2131231506);
        examMarker5 = (ImageView) findViewById(2131231507);
        examMarker6 = (ImageView) findViewById(2131231508);
        examMarker7 = (ImageView) findViewById(2131231509);
        examMarker8 = (ImageView) findViewById(2131231510);
        examMarker9 = (ImageView) findViewById(2131231470);
        examMarker10 = (ImageView) findViewById(2131231471);
        examMarker11 = (ImageView) findViewById(2131231472);
        examMarker12 = (ImageView) findViewById(2131231473);
        examMarker13 = (ImageView) findViewById(2131231474);
        examMarker14 = (ImageView) findViewById(2131231475);
        examMarker15 = (ImageView) findViewById(2131231476);
        examMarker16 = (ImageView) findViewById(2131231477);
        examMarker17 = (ImageView) findViewById(2131231478);
        examMarker18 = (ImageView) findViewById(2131231479);
        examMarker19 = (ImageView) findViewById(2131231481);
        examMarker20 = (ImageView) findViewById(2131231482);
        examMarker21 = (ImageView) findViewById(2131231483);
        examMarker22 = (ImageView) findViewById(2131231484);
        examMarker23 = (ImageView) findViewById(2131231485);
        examMarker24 = (ImageView) findViewById(2131231486);
        examMarker25 = (ImageView) findViewById(2131231487);
        examMarker26 = (ImageView) findViewById(2131231488);
        examMarker27 = (ImageView) findViewById(2131231489);
        examMarker28 = (ImageView) findViewById(2131231490);
        examMarker29 = (ImageView) findViewById(2131231492);
        examMarker30 = (ImageView) findViewById(2131231493);

        // The month title label is looked up among the marker groups. Only the order of the later
        // list.add calls matters for indexing.
        monthTitleLabel = (TextView) findViewById(2131232150);
        // These are attendance markers for flag value 1, with the same id pattern as the other
        // marker groups.
        attendanceMarker0 = (ImageView) findViewById(2131231340);
        attendanceMarker1 = (ImageView) findViewById(2131231351);
        attendanceMarker2 = (ImageView) findViewById(2131231362);
        attendanceMarker3 = (ImageView) findViewById(2131231373);
        attendanceMarker4 = (ImageView) findViewById(2131231377);
        attendanceMarker5 = (ImageView) findViewById(2131231378);
        attendanceMarker6 = (ImageView) findViewById(2131231379);
        attendanceMarker7 = (ImageView) findViewById(2131231380);
        attendanceMarker8 = (ImageView) findViewById(2131231381);
        attendanceMarker9 = (ImageView) findViewById(2131231341);
        attendanceMarker10 = (ImageView) findViewById(2131231342);
        attendanceMarker11 = (ImageView) findViewById(2131231343);
        attendanceMarker12 = (ImageView) findViewById(2131231344);
        attendanceMarker13 = (ImageView) findViewById(2131231345);
        attendanceMarker14 = (ImageView) findViewById(2131231346);
        attendanceMarker15 = (ImageView) findViewById(2131231347);
        attendanceMarker16 = (ImageView) findViewById(2131231348);
        attendanceMarker17 = (ImageView) findViewById(2131231349);
        attendanceMarker18 = (ImageView) findViewById(2131231350);
        attendanceMarker19 = (ImageView) findViewById(2131231352);
        attendanceMarker20 = (ImageView) findViewById(2131231353);
        attendanceMarker21 = (ImageView) findViewById(2131231354);
        attendanceMarker22 = (ImageView) findViewById(2131231355);
        attendanceMarker23 = (ImageView) findViewById(2131231356);
        attendanceMarker24 = (ImageView) findViewById(2131231357);
        attendanceMarker25 = (ImageView) findViewById(2131231358);
        attendanceMarker26 = (ImageView) findViewById(2131231359);
        attendanceMarker27 = (ImageView) findViewById(2131231360);
        attendanceMarker28 = (ImageView) findViewById(2131231361);
        attendanceMarker29 = (ImageView) findViewById(2131231363);
        attendanceMarker30 = (ImageView) findViewById(2131231364);
        // These are attendance markers for flag value 2.
        attendanceAltMarker0 = (ImageView) findViewById(2131231641);
        attendanceAltMarker1 = (ImageView) findViewById(2131231652);
        attendanceAltMarker2 = (ImageView) findViewById(2131231663);
        attendanceAltMarker3 = (ImageView) findViewById(2131231674);
        attendanceAltMarker4 = (ImageView) findViewById(2131231678);
        attendanceAltMarker5 = (ImageView) findViewById(2131231679);
        attendanceAltMarker6 = (ImageView) findViewById(2131231680);
        attendanceAltMarker7 = (ImageView) findViewById(2131231681);
        attendanceAltMarker8 = (ImageView) findViewById(2131231682);
        attendanceAltMarker9 = (ImageView) findViewById(2131231642);
        attendanceAltMarker10 = (ImageView) findViewById(2131231643);
        attendanceAltMarker11 = (ImageView) findViewById(2131231644);
        attendanceAltMarker12 = (ImageView) findViewById(2131231645);
        attendanceAltMarker13 = (ImageView) findViewById(2131231646);
        attendanceAltMarker14 = (ImageView) findViewById(2131231647);
        attendanceAltMarker15 = (ImageView) findViewById(2131231648);
        attendanceAltMarker16 = (ImageView) findViewById(2131231649);
        attendanceAltMarker17 = (ImageView) findViewById(2131231650);
        attendanceAltMarker18 = (ImageView) findViewById(2131231651);
        attendanceAltMarker19 = (ImageView) findViewById(2131231653);
        attendanceAltMarker20 = (ImageView) findViewById(2131231654);
        attendanceAltMarker21 = (ImageView) findViewById(2131231655);
        attendanceAltMarker22 = (ImageView) findViewById(2131231656);
        attendanceAltMarker23 = (ImageView) findViewById(2131231657);
        attendanceAltMarker24 = (ImageView) findViewById(2131231658);
        attendanceAltMarker25 = (ImageView) findViewById(2131231659);
        attendanceAltMarker26 = (ImageView) findViewById(2131231660);
        attendanceAltMarker27 = (ImageView) findViewById(2131231661);
        attendanceAltMarker28 = (ImageView) findViewById(2131231662);
        attendanceAltMarker29 = (ImageView) findViewById(2131231664);
        attendanceAltMarker30 = (ImageView) findViewById(2131231665);
        // These are the event markers.
        eventMarker0 = (ImageView) findViewById(2131231555);
        eventMarker1 = (ImageView) findViewById(2131231566);
        eventMarker2 = (ImageView) findViewById(2131231577);
        eventMarker3 = (ImageView) findViewById(2131231588);
        eventMarker4 = (ImageView) findViewById(2131231592);
        eventMarker5 = (ImageView) findViewById(2131231593);
        eventMarker6 = (ImageView) findViewById(2131231594);
        eventMarker7 = (ImageView) findViewById(2131231595);
        eventMarker8 = (ImageView) findViewById(2131231596);
        eventMarker9 = (ImageView) findViewById(2131231556);
        eventMarker10 = (ImageView) findViewById(2131231557);
        eventMarker11 = (ImageView) findViewById(2131231558);
        eventMarker12 = (ImageView) findViewById(2131231559);
        eventMarker13 = (ImageView) findViewById(2131231560);
        eventMarker14 = (ImageView) findViewById(2131231561);
        eventMarker15 = (ImageView) findViewById(2131231562);
        eventMarker16 = (ImageView) findViewById(2131231563);
        eventMarker17 = (ImageView) findViewById(2131231564);
        eventMarker18 = (ImageView) findViewById(2131231565);
        eventMarker19 = (ImageView) findViewById(2131231567);
        eventMarker20 = (ImageView) findViewById(2131231568);
        eventMarker21 = (ImageView) findViewById(2131231569);
        eventMarker22 = (ImageView) findViewById(2131231570);
        eventMarker23 = (ImageView) findViewById(2131231571);
        eventMarker24 = (ImageView) findViewById(2131231572);
        eventMarker25 = (ImageView) findViewById(2131231573);
        eventMarker26 = (ImageView) findViewById(2131231574);
        eventMarker27 = (ImageView) findViewById(2131231575);
        eventMarker28 = (ImageView) findViewById(2131231576);
        eventMarker29 = (ImageView) findViewById(2131231578);
        eventMarker30 = (ImageView) findViewById(2131231579);
        // These are the announcement markers.
        announcementMarker0 = (ImageView) findViewById(2131231383);
        announcementMarker1 = (ImageView) findViewById(2131231394);
        announcementMarker2 = (ImageView) findViewById(2131231405);
        announcementMarker3 = (ImageView) findViewById(2131231416);
        announcementMarker4 = (ImageView) findViewById(2131231420);
        announcementMarker5 = (ImageView) findViewById(2131231421);
        announcementMarker6 = (ImageView) findViewById(2131231422);
        announcementMarker7 = (ImageView) findViewById(2131231423);
        announcementMarker8 = (ImageView) findViewById(2131231424);
        announcementMarker9 = (ImageView) findViewById(2131231384);
        announcementMarker10 = (ImageView) findViewById(2131231385);
        announcementMarker11 = (ImageView) findViewById(2131231386);
        announcementMarker12 = (ImageView) findViewById(2131231387);
        announcementMarker13 = (ImageView) findViewById(2131231388);
        announcementMarker14 = (ImageView) findViewById(2131231389);
        announcementMarker15 = (ImageView) findViewById(2131231390);
        announcementMarker16 = (ImageView) findViewById(2131231391);
        announcementMarker17 = (ImageView) findViewById(2131231392);
        announcementMarker18 = (ImageView) findViewById(2131231393);
        announcementMarker19 = (ImageView) findViewById(2131231395);
        announcementMarker20 = (ImageView) findViewById(2131231396);
        announcementMarker21 = (ImageView) findViewById(2131231397);
        announcementMarker22 = (ImageView) findViewById(2131231398);
        announcementMarker23 = (ImageView) findViewById(2131231399);
        announcementMarker24 = (ImageView) findViewById(2131231400);
        announcementMarker25 = (ImageView) findViewById(2131231401);
        announcementMarker26 = (ImageView) findViewById(2131231402);
        announcementMarker27 = (ImageView) findViewById(2131231403);
        announcementMarker28 = (ImageView) findViewById(2131231404);
        announcementMarker29 = (ImageView) findViewById(2131231406);
        announcementMarker30 = (ImageView) findViewById(2131231407);
        // These are the class work markers.
        classWorkMarker0 = (ImageView) findViewById(2131231512);
        classWorkMarker1 = (ImageView) findViewById(2131231523);
        classWorkMarker2 = (ImageView) findViewById(2131231534);
        classWorkMarker3 = (ImageView) findViewById(2131231545);
        classWorkMarker4 = (ImageView) findViewById(2131231549);
        classWorkMarker5 = (ImageView) findViewById(2131231550);
        classWorkMarker6 = (ImageView) findViewById(2131231551);
        classWorkMarker7 = (ImageView) findViewById(2131231552);
        classWorkMarker8 = (ImageView) findViewById(2131231553);
        classWorkMarker9 = (ImageView) findViewById(2131231513);
        classWorkMarker10 = (ImageView) findViewById(2131231514);
        classWorkMarker11 = (ImageView) findViewById(2131231515);
        classWorkMarker12 = (ImageView) findViewById(2131231516);
        classWorkMarker13 = (ImageView) findViewById(2131231517);
        classWorkMarker14 = (ImageView) findViewById(2131231518);
        classWorkMarker15 = (ImageView) findViewById(2131231519);
        classWorkMarker16 = (ImageView) findViewById(2131231520);
        classWorkMarker17 = (ImageView) findViewById(2131231521);
        classWorkMarker18 = (ImageView) findViewById(2131231522);
        classWorkMarker19 = (ImageView) findViewById(2131231524);
        classWorkMarker20 = (ImageView) findViewById(2131231525);
        classWorkMarker21 = (ImageView) findViewById(2131231526);
        classWorkMarker22 = (ImageView) findViewById(2131231527);
        classWorkMarker23 = (ImageView) findViewById(2131231528);
        classWorkMarker24 = (ImageView) findViewById(2131231529);
        classWorkMarker25 = (ImageView) findViewById(2131231530);
        classWorkMarker26 = (ImageView) findViewById(2131231531);
        classWorkMarker27 = (ImageView) findViewById(2131231532);
        classWorkMarker28 = (ImageView) findViewById(2131231533);
        classWorkMarker29 = (ImageView) findViewById(2131231535);
        classWorkMarker30 = (ImageView) findViewById(2131231536);
        // These are the result markers.
        resultMarker0 = (ImageView) findViewById(2131231684);
        resultMarker1 = (ImageView) findViewById(2131231695);
        resultMarker2 = (ImageView) findViewById(2131231706);
        resultMarker3 = (ImageView) findViewById(2131231717);
        resultMarker4 = (ImageView) findViewById(2131231721);
        resultMarker5 = (ImageView) findViewById(2131231722);
        resultMarker6 = (ImageView) findViewById(2131231723);
        resultMarker7 = (ImageView) findViewById(2131231724);
        resultMarker8 = (ImageView) findViewById(2131231725);
        resultMarker9 = (ImageView) findViewById(2131231685);
        resultMarker10 = (ImageView) findViewById(2131231686);
        resultMarker11 = (ImageView) findViewById(2131231687);
        resultMarker12 = (ImageView) findViewById(2131231688);
        resultMarker13 = (ImageView) findViewById(2131231689);
        resultMarker14 = (ImageView) findViewById(2131231690);
        resultMarker15 = (ImageView) findViewById(2131231691);
        resultMarker16 = (ImageView) findViewById(2131231692);
        resultMarker17 = (ImageView) findViewById(2131231693);
        resultMarker18 = (ImageView) findViewById(2131231694);
        resultMarker19 = (ImageView) findViewById(2131231696);
        resultMarker20 = (ImageView) findViewById(2131231697);
        resultMarker21 = (ImageView) findViewById(2131231698);
        resultMarker22 = (ImageView) findViewById(2131231699);
        resultMarker23 = (ImageView) findViewById(2131231700);
        resultMarker24 = (ImageView) findViewById(2131231701);
        resultMarker25 = (ImageView) findViewById(2131231702);
        resultMarker26 = (ImageView) findViewById(2131231703);
        resultMarker27 = (ImageView) findViewById(2131231704);
        resultMarker28 = (ImageView) findViewById(2131231705);
        resultMarker29 = (ImageView) findViewById(2131231707);
        resultMarker30 = (ImageView) findViewById(2131231708);
        // These are the answer sheet markers.
        answerSheetMarker0 = (ImageView) findViewById(2131231426);
        answerSheetMarker1 = (ImageView) findViewById(2131231437);
        answerSheetMarker2 = (ImageView) findViewById(2131231448);
        answerSheetMarker3 = (ImageView) findViewById(2131231459);
        answerSheetMarker4 = (ImageView) findViewById(2131231463);
        answerSheetMarker5 = (ImageView) findViewById(2131231464);
        answerSheetMarker6 = (ImageView) findViewById(2131231465);
        answerSheetMarker7 = (ImageView) findViewById(2131231466);
        answerSheetMarker8 = (ImageView) findViewById(2131231467);
        answerSheetMarker9 = (ImageView) findViewById(2131231427);
        answerSheetMarker10 = (ImageView) findViewById(2131231428);
        answerSheetMarker11 = (ImageView) findViewById(2131231429);
        answerSheetMarker12 = (ImageView) findViewById(2131231430);
        answerSheetMarker13 = (ImageView) findViewById(2131231431);
        answerSheetMarker14 = (ImageView) findViewById(2131231432);
        answerSheetMarker15 = (ImageView) findViewById(2131231433);
        answerSheetMarker16 = (ImageView) findViewById(2131231434);
        answerSheetMarker17 = (ImageView) findViewById(2131231435);
        answerSheetMarker18 = (ImageView) findViewById(2131231436);
        answerSheetMarker19 = (ImageView) findViewById(2131231438);
        answerSheetMarker20 = (ImageView) findViewById(2131231439);
        answerSheetMarker21 = (ImageView) findViewById(2131231440);
        answerSheetMarker22 = (ImageView) findViewById(2131231441);
        answerSheetMarker23 = (ImageView) findViewById(2131231442);
        answerSheetMarker24 = (ImageView) findViewById(2131231443);
        answerSheetMarker25 = (ImageView) findViewById(2131231444);
        answerSheetMarker26 = (ImageView) findViewById(2131231445);
        answerSheetMarker27 = (ImageView) findViewById(2131231446);
        answerSheetMarker28 = (ImageView) findViewById(2131231447);
        answerSheetMarker29 = (ImageView) findViewById(2131231449);
        answerSheetMarker30 = (ImageView) findViewById(2131231450);

        // These are the day rows. Their resource entry names, not these ids, give the day number
        // that onClick parses.
        weekRow0 = (LinearLayout) findViewById(2131231761);
        weekRow1 = (LinearLayout) findViewById(2131231772);
        weekRow2 = (LinearLayout) findViewById(2131231783);
        weekRow3 = (LinearLayout) findViewById(2131231794);
        weekRow4 = (LinearLayout) findViewById(2131231798);
        weekRow5 = (LinearLayout) findViewById(2131231799);
        weekRow6 = (LinearLayout) findViewById(2131231800);
        weekRow7 = (LinearLayout) findViewById(2131231801);
        weekRow8 = (LinearLayout) findViewById(2131231802);
        weekRow9 = (LinearLayout) findViewById(2131231762);
        weekRow10 = (LinearLayout) findViewById(2131231763);
        weekRow11 = (LinearLayout) findViewById(2131231764);
        weekRow12 = (LinearLayout) findViewById(2131231765);
        weekRow13 = (LinearLayout) findViewById(2131231766);
        weekRow14 = (LinearLayout) findViewById(2131231767);
        weekRow15 = (LinearLayout) findViewById(2131231768);
        weekRow16 = (LinearLayout) findViewById(2131231769);
        weekRow17 = (LinearLayout) findViewById(2131231770);
        weekRow18 = (LinearLayout) findViewById(2131231771);
        weekRow19 = (LinearLayout) findViewById(2131231773);
        weekRow20 = (LinearLayout) findViewById(2131231774);
        weekRow21 = (LinearLayout) findViewById(2131231775);
        weekRow22 = (LinearLayout) findViewById(2131231776);
        weekRow23 = (LinearLayout) findViewById(2131231777);
        weekRow24 = (LinearLayout) findViewById(2131231778);
        weekRow25 = (LinearLayout) findViewById(2131231779);
        weekRow26 = (LinearLayout) findViewById(2131231780);
        weekRow27 = (LinearLayout) findViewById(2131231781);
        weekRow28 = (LinearLayout) findViewById(2131231782);
        weekRow29 = (LinearLayout) findViewById(2131231784);
        weekRow30 = (LinearLayout) findViewById(2131231785);
        // These are the day number labels that onClick reads through dayNumberLabels.
        dayNumberLabel0 = (TextView) findViewById(2131231041);
        dayNumberLabel1 = (TextView) findViewById(2131231052);
        dayNumberLabel2 = (TextView) findViewById(2131231063);
        dayNumberLabel3 = (TextView) findViewById(2131231074);
        dayNumberLabel4 = (TextView) findViewById(2131231078);
        dayNumberLabel5 = (TextView) findViewById(2131231079);
        dayNumberLabel6 = (TextView) findViewById(2131231080);
        dayNumberLabel7 = (TextView) findViewById(2131231081);
        dayNumberLabel8 = (TextView) findViewById(2131231082);
        dayNumberLabel9 = (TextView) findViewById(2131231042);
        dayNumberLabel10 = (TextView) findViewById(2131231043);
        dayNumberLabel11 = (TextView) findViewById(2131231044);
        dayNumberLabel12 = (TextView) findViewById(2131231045);
        dayNumberLabel13 = (TextView) findViewById(2131231046);
        dayNumberLabel14 = (TextView) findViewById(2131231047);
        dayNumberLabel15 = (TextView) findViewById(2131231048);
        dayNumberLabel16 = (TextView) findViewById(2131231049);
        dayNumberLabel17 = (TextView) findViewById(2131231050);
        dayNumberLabel18 = (TextView) findViewById(2131231051);
        dayNumberLabel19 = (TextView) findViewById(2131231053);
        dayNumberLabel20 = (TextView) findViewById(2131231054);
        dayNumberLabel21 = (TextView) findViewById(2131231055);
        dayNumberLabel22 = (TextView) findViewById(2131231056);
        dayNumberLabel23 = (TextView) findViewById(2131231057);
        dayNumberLabel24 = (TextView) findViewById(2131231058);
        dayNumberLabel25 = (TextView) findViewById(2131231059);
        dayNumberLabel26 = (TextView) findViewById(2131231060);
        dayNumberLabel27 = (TextView) findViewById(2131231061);
        dayNumberLabel28 = (TextView) findViewById(2131231062);
        dayNumberLabel29 = (TextView) findViewById(2131231064);
        dayNumberLabel30 = (TextView) findViewById(2131231065);
        // These are the weekday labels that labelMonthDays fills through weekdayLabels.
        weekdayLabel0 = (TextView) findViewById(2131231083);
        weekdayLabel1 = (TextView) findViewById(2131231094);
        weekdayLabel2 = (TextView) findViewById(2131231105);
        weekdayLabel3 = (TextView) findViewById(2131231108);
        weekdayLabel4 = (TextView) findViewById(2131231109);
        weekdayLabel5 = (TextView) findViewById(2131231110);
        weekdayLabel6 = (TextView) findViewById(2131231111);
        weekdayLabel7 = (TextView) findViewById(2131231112);
        weekdayLabel8 = (TextView) findViewById(2131231113);
        weekdayLabel9 = (TextView) findViewById(2131231084);
        weekdayLabel10 = (TextView) findViewById(2131231085);
        weekdayLabel11 = (TextView) findViewById(2131231086);
        weekdayLabel12 = (TextView) findViewById(2131231087);
        weekdayLabel13 = (TextView) findViewById(2131231088);
        weekdayLabel14 = (TextView) findViewById(2131231089);
        weekdayLabel15 = (TextView) findViewById(2131231090);
        weekdayLabel16 = (TextView) findViewById(2131231091);
        weekdayLabel17 = (TextView) findViewById(2131231092);
        weekdayLabel18 = (TextView) findViewById(2131231093);
        weekdayLabel19 = (TextView) findViewById(2131231095);
        weekdayLabel20 = (TextView) findViewById(2131231096);
        weekdayLabel21 = (TextView) findViewById(2131231097);
        weekdayLabel22 = (TextView) findViewById(2131231098);
        weekdayLabel23 = (TextView) findViewById(2131231099);
        weekdayLabel24 = (TextView) findViewById(2131231100);
        weekdayLabel25 = (TextView) findViewById(2131231101);
        weekdayLabel26 = (TextView) findViewById(2131231102);
        weekdayLabel27 = (TextView) findViewById(2131231103);
        weekdayLabel28 = (TextView) findViewById(2131231104);
        weekdayLabel29 = (TextView) findViewById(2131231106);
        weekdayLabel30 = (TextView) findViewById(2131231107);
        // These are the month arrows, which get their listeners in onCreate.
        nextMonthButton = (ImageView) findViewById(2131231726);
        prevMonthButton = (ImageView) findViewById(2131231727);
        // These are the header labels, filled once in onCreate.
        studentNameLabel = (TextView) findViewById(2131232199);
        classLabel = (TextView) findViewById(2131232161);
        sectionLabel = (TextView) findViewById(2131232192);
        rollLabel = (TextView) findViewById(2131232190);
        // From here on, each list gets its 31 fields in numeric order. Reordering any add line
        // would shift that group's markers to the wrong days.
        examAltMarkers.add(examAltMarker0);
        examAltMarkers.add(examAltMarker1);
        examAltMarkers.add(examAltMarker2);
        examAltMarkers.add(examAltMarker3);
        examAltMarkers.add(examAltMarker4);
        examAltMarkers.add(examAltMarker5);
        examAltMarkers.add(examAltMarker6);
        examAltMarkers.add(examAltMarker7);
        examAltMarkers.add(examAltMarker8);
        examAltMarkers.add(examAltMarker9);
        examAltMarkers.add(examAltMarker10);
        examAltMarkers.add(examAltMarker11);
        examAltMarkers.add(examAltMarker12);
        examAltMarkers.add(examAltMarker13);
        examAltMarkers.add(examAltMarker14);
        examAltMarkers.add(examAltMarker15);
        examAltMarkers.add(examAltMarker16);
        examAltMarkers.add(examAltMarker17);
        examAltMarkers.add(examAltMarker18);
        examAltMarkers.add(examAltMarker19);
        examAltMarkers.add(examAltMarker20);
        examAltMarkers.add(examAltMarker21);
        examAltMarkers.add(examAltMarker22);
        examAltMarkers.add(examAltMarker23);
        examAltMarkers.add(examAltMarker24);
        examAltMarkers.add(examAltMarker25);
        examAltMarkers.add(examAltMarker26);
        examAltMarkers.add(examAltMarker27);
        examAltMarkers.add(examAltMarker28);
        examAltMarkers.add(examAltMarker29);
        examAltMarkers.add(examAltMarker30);
        // For examMarkers, index k must match examAltMarkers index k, since one exam flag picks
        // between the two for the same day.
        examMarkers.add(examMarker0);
        examMarkers.add(examMarker1);
        examMarkers.add(examMarker2);
        examMarkers.add(examMarker3);
        examMarkers.add(examMarker4);
        examMarkers.add(examMarker5);
        examMarkers.add(examMarker6);
        examMarkers.add(examMarker7);
        examMarkers.add(examMarker8);
        examMarkers.add(examMarker9);
        examMarkers.add(examMarker10);
        examMarkers.add(examMarker11);
        examMarkers.add(examMarker12);
        examMarkers.add(examMarker13);
        examMarkers.add(examMarker14);
        examMarkers.add(examMarker15);
        examMarkers.add(examMarker16);
        examMarkers.add(examMarker17);
        examMarkers.add(examMarker18);
        examMarkers.add(examMarker19);
        examMarkers.add(examMarker20);
        examMarkers.add(examMarker21);
        examMarkers.add(examMarker22);
        examMarkers.add(examMarker23);
        examMarkers.add(examMarker24);
        examMarkers.add(examMarker25);
        examMarkers.add(examMarker26);
        examMarkers.add(examMarker27);
        examMarkers.add(examMarker28);
        examMarkers.add(examMarker29);
        examMarkers.add(examMarker30);
        // For attendanceMarkers, the same index pairing with attendanceAltMarkers holds.
        attendanceMarkers.add(attendanceMarker0);
        attendanceMarkers.add(attendanceMarker1);
        attendanceMarkers.add(attendanceMarker2);
        attendanceMarkers.add(attendanceMarker3);
        attendanceMarkers.add(attendanceMarker4);
        attendanceMarkers.add(attendanceMarker5);
        attendanceMarkers.add(attendanceMarker6);
        attendanceMarkers.add(attendanceMarker7);
        attendanceMarkers.add(attendanceMarker8);
        attendanceMarkers.add(attendanceMarker9);
        attendanceMarkers.add(attendanceMarker10);
        attendanceMarkers.add(attendanceMarker11);
        attendanceMarkers.add(attendanceMarker12);
        attendanceMarkers.add(attendanceMarker13);
        attendanceMarkers.add(attendanceMarker14);
        attendanceMarkers.add(attendanceMarker15);
        attendanceMarkers.add(attendanceMarker16);
        attendanceMarkers.add(attendanceMarker17);
        attendanceMarkers.add(attendanceMarker18);
        attendanceMarkers.add(attendanceMarker19);
        attendanceMarkers.add(attendanceMarker20);
        attendanceMarkers.add(attendanceMarker21);
        attendanceMarkers.add(attendanceMarker22);
        attendanceMarkers.add(attendanceMarker23);
        attendanceMarkers.add(attendanceMarker24);
        attendanceMarkers.add(attendanceMarker25);
        attendanceMarkers.add(attendanceMarker26);
        attendanceMarkers.add(attendanceMarker27);
        attendanceMarkers.add(attendanceMarker28);
        attendanceMarkers.add(attendanceMarker29);
        attendanceMarkers.add(attendanceMarker30);
        attendanceAltMarkers.add(attendanceAltMarker0);
        attendanceAltMarkers.add(attendanceAltMarker1);
        attendanceAltMarkers.add(attendanceAltMarker2);
        attendanceAltMarkers.add(attendanceAltMarker3);
        attendanceAltMarkers.add(attendanceAltMarker4);
        attendanceAltMarkers.add(attendanceAltMarker5);
        attendanceAltMarkers.add(attendanceAltMarker6);
        attendanceAltMarkers.add(attendanceAltMarker7);
        attendanceAltMarkers.add(attendanceAltMarker8);
        attendanceAltMarkers.add(attendanceAltMarker9);
        attendanceAltMarkers.add(attendanceAltMarker10);
        attendanceAltMarkers.add(attendanceAltMarker11);
        attendanceAltMarkers.add(attendanceAltMarker12);
        attendanceAltMarkers.add(attendanceAltMarker13);
        attendanceAltMarkers.add(attendanceAltMarker14);
        attendanceAltMarkers.add(attendanceAltMarker15);
        attendanceAltMarkers.add(attendanceAltMarker16);
        attendanceAltMarkers.add(attendanceAltMarker17);
        attendanceAltMarkers.add(attendanceAltMarker18);
        attendanceAltMarkers.add(attendanceAltMarker19);
        attendanceAltMarkers.add(attendanceAltMarker20);
        attendanceAltMarkers.add(attendanceAltMarker21);
        attendanceAltMarkers.add(attendanceAltMarker22);
        attendanceAltMarkers.add(attendanceAltMarker23);
        attendanceAltMarkers.add(attendanceAltMarker24);
        attendanceAltMarkers.add(attendanceAltMarker25);
        attendanceAltMarkers.add(attendanceAltMarker26);
        attendanceAltMarkers.add(attendanceAltMarker27);
        attendanceAltMarkers.add(attendanceAltMarker28);
        attendanceAltMarkers.add(attendanceAltMarker29);
        attendanceAltMarkers.add(attendanceAltMarker30);
        // For eventMarkers, index k is shown for the k-th day node of the snapshot.
        eventMarkers.add(eventMarker0);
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
        announcementMarkers.add(announcementMarker0);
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
        classWorkMarkers.add(classWorkMarker0);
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
        // The weekRows list is used only to attach click listeners, so its order does not affect
        // which day a click opens.
        weekRows.add(weekRow0);
        weekRows.add(weekRow1);
        weekRows.add(weekRow2);
        weekRows.add(weekRow3);
        weekRows.add(weekRow4);
        weekRows.add(weekRow5);
        weekRows.add(weekRow6);
        weekRows.add(weekRow7);
        weekRows.add(weekRow8);
        weekRows.add(weekRow9);
        weekRows.add(weekRow10);
        weekRows.add(weekRow11);
        weekRows.add(weekRow12);
        weekRows.add(weekRow13);
        weekRows.add(weekRow14);
        weekRows.add(weekRow15);
        weekRows.add(weekRow16);
        weekRows.add(weekRow17);
        weekRows.add(weekRow18);
        weekRows.add(weekRow19);
        weekRows.add(weekRow20);
        weekRows.add(weekRow21);
        weekRows.add(weekRow22);
        weekRows.add(weekRow23);
        weekRows.add(weekRow24);
        weekRows.add(weekRow25);
        weekRows.add(weekRow26);
        weekRows.add(weekRow27);
        weekRows.add(weekRow28);
        weekRows.add(weekRow29);
        weekRows.add(weekRow30);
        // In dayNumberLabels, index k is reached from a click as the parsed resource digits minus
        // one.
        dayNumberLabels.add(dayNumberLabel0);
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
        // In weekdayLabels, index k gets the weekday of day k+1 in labelMonthDays.
        weekdayLabels.add(weekdayLabel0);
        weekdayLabels.add(weekdayLabel1);
        weekdayLabels.add(weekdayLabel2);
        weekdayLabels.add(weekdayLabel3);
        weekdayLabels.add(weekdayLabel4);
        weekdayLabels.add(weekdayLabel5);
        weekdayLabels.add(weekdayLabel6);
        weekdayLabels.add(weekdayLabel7);
        weekdayLabels.add(weekdayLabel8);
        weekdayLabels.add(weekdayLabel9);
        weekdayLabels.add(weekdayLabel10);
        weekdayLabels.add(weekdayLabel11);
        weekdayLabels.add(weekdayLabel12);
        weekdayLabels.add(weekdayLabel13);
        weekdayLabels.add(weekdayLabel14);
        weekdayLabels.add(weekdayLabel15);
        weekdayLabels.add(weekdayLabel16);
        weekdayLabels.add(weekdayLabel17);
        weekdayLabels.add(weekdayLabel18);
        weekdayLabels.add(weekdayLabel19);
        weekdayLabels.add(weekdayLabel20);
        weekdayLabels.add(weekdayLabel21);
        weekdayLabels.add(weekdayLabel22);
        weekdayLabels.add(weekdayLabel23);
        weekdayLabels.add(weekdayLabel24);
        weekdayLabels.add(weekdayLabel25);
        weekdayLabels.add(weekdayLabel26);
        weekdayLabels.add(weekdayLabel27);
        weekdayLabels.add(weekdayLabel28);
        weekdayLabels.add(weekdayLabel29);
        weekdayLabels.add(weekdayLabel30);
        // For resultMarkers, index k is again the k-th day node.
        resultMarkers.add(resultMarker0);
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
        // answerSheetMarkers is the last list and completes the seven marker kinds that
        // loadMonthEvents indexes.
        answerSheetMarkers.add(answerSheetMarker0);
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
    }

    /**
     * Moves the displayed month by monthStepDirection and sets monthName. The first call ignores
     * the direction and takes today's date. Returns false when the step would leave the range from
     * AppState.startMonth/startYear to endMonth/endYear. In that case currentMonth and currentYear are
     * set to that bound, monthName keeps the previous month, and the callers skip the redraw.
     */
    public final boolean advanceMonth() {
        // The first call ignores monthStepDirection and skips the range check, so today's month is
        // shown even if it lies outside the AppState range.
        if (isFirstLoad == 1) {
            Calendar c = Calendar.getInstance();
            currentYear = c.get(Calendar.YEAR);
            // Calendar.MONTH is 0-based, and the increment on the next line converts it to the 1
            // to 12 range this class uses. January is 0 + 1 = 1.
            currentMonth = c.get(Calendar.MONTH);
            currentMonth++;
            // currentDay is set only on the first load and kept for all later steps.
            currentDay = c.get(Calendar.DAY_OF_MONTH);
            isFirstLoad = 0;
        }else {
            // Directions other than 1 and 2 leave currentMonth unchanged, but the wrap and range
            // checks below still run.
            if (monthStepDirection == 1) {
                currentMonth++;
            }

            if (monthStepDirection == 2) {
                currentMonth--;
            }

            // This wraps past December. For example, 12 stepped forward becomes 13 and then month
            // 1 of the next year.
            if (currentMonth == 13) {
                currentMonth = 1;
                ++currentYear;
            }

            // This wraps before January. For example, 1 stepped back becomes 0 and then month 12
            // of the previous year.
            if (currentMonth == 0) {
                currentMonth = 12;
                --currentYear;
            }

            // All three keys use day 1 of their month, so the comparison works at month
            // granularity. March 2024 gives 2024061 (31 + 29 + 1). A start of April 2023 gives
            // 2023091 (31 + 28 + 31 + 1).
            int myMonthKey = dayOfYearKey(1, currentMonth, currentYear);
            int minMonthKey = dayOfYearKey(1, AppState.startMonth, AppState.startYear);
            int maxMonthKey = dayOfYearKey(1, AppState.endMonth, AppState.endYear);
            // A step below the start is undone by jumping to the start month itself, not back to
            // the month shown before the step. The false result tells the caller to skip the
            // redraw.
            if (myMonthKey < minMonthKey) {
                currentMonth = AppState.startMonth;
                currentYear = AppState.startYear;
                Toast.makeText(this.getApplicationContext(), this.getString(2131624387), Toast.LENGTH_SHORT).show();
                return false;
            }

            // A step past the end clamps to the end month in the same way. monthName is left from
            // the previous call, so it can differ from currentMonth until the next successful
            // step.
            if (myMonthKey > maxMonthKey) {
                currentMonth = AppState.endMonth;
                currentYear = AppState.endYear;
                Toast.makeText(this.getApplicationContext(), this.getString(2131624190), Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // This maps the 1-based month to the lowercase name used in the title, in hideUnusedRows
        // and in the database key.
        switch (currentMonth) {
            case 1:
                monthName = "january";
                return true;
            case 2:
                monthName = "february";
                return true;
            case 3:
                monthName = "march";
                return true;
            case 4:
                monthName = "april";
                return true;
            case 5:
                monthName = "may";
                return true;
            case 6:
                monthName = "june";
                return true;
            case 7:
                monthName = "july";
                return true;
            case 8:
                monthName = "august";
                return true;
            case 9:
                monthName = "september";
                return true;
            case 10:
                monthName = "october";
                return true;
            case 11:
                monthName = "november";
                return true;
            case 12:
                monthName = "december";
                return true;
            // currentMonth cannot reach the default branch after the wraps above. If it did,
            // monthName would stay unchanged and the result would still be true.
            default:
                return true;
        }
    }

    /**
     * Acts on the last three day rows by month: rows 28 to 30 (days 29 to 31) for a non-leap
     * February, rows 29 and 30 for February in any year, and row 30 (day 31) for April, June,
     * September and November. It relies on resetDayViews having set the same three rows VISIBLE
     * first, so a longer month shows them again.
     */
    public final void hideUnusedRows() {
        // isLeapYear is checked against currentYear, not against the calendar's own date. In 2023,
        // February matches this branch and rows 28 to 30 are affected. In 2024 only the next
        // branch applies, so row 28 (day 29) stays.
        if (monthName.equals("february") && !new GregorianCalendar().isLeapYear(currentYear)) {
            weekRow28.setVisibility(8);
            weekRow29.setVisibility(8);
            weekRow30.setVisibility(8);
        }

        // This branch matches February in every year, so rows 29 and 30 are handled even in a leap
        // year.
        if (monthName.equals("february")) {
            weekRow29.setVisibility(8);
            weekRow30.setVisibility(8);
        }

        // The thirty-day months only need the row for day 31, which is weekRow30.
        if (monthName.equals("april")) {
            weekRow30.setVisibility(8);
        }

        if (monthName.equals("june")) {
            weekRow30.setVisibility(8);
        }

        if (monthName.equals("september")) {
            weekRow30.setVisibility(8);
        }

        if (monthName.equals("november")) {
            weekRow30.setVisibility(8);
        }

    }

    // Comparable date key: year * 1000 + day of the year.
    public final int dayOfYearKey(int inputDay, int inputMonth, int inputYear) {
        // A fresh Calendar is used and only year, month and day are set. The time of day does not
        // affect DAY_OF_YEAR.
        Calendar c = Calendar.getInstance();
        // The month argument is 1-based, so it is converted to Calendar's 0-based month here.
        c.set(inputYear, inputMonth - 1, inputDay);
        // DAY_OF_YEAR runs 1..366, which stays below 1000. A later year therefore
        // always gives a larger key: 31 December 2023 is 2023365 and 1 January 2024 is 2024001.
        return inputYear * 1000 + c.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Shows and fills the weekday label for each day of the current month. Labels past the month's
     * end keep the GONE state that resetDayViews gave them. It must run after resetDayViews and
     * after advanceMonth has set currentYear and currentMonth.
     */
    public final void labelMonthDays() {
        int k = 0;
        Calendar c = Calendar.getInstance();
        // Pointing the calendar at the first of the month makes getActualMaximum below measure
        // this month rather than today's month.
        c.set(currentYear, currentMonth - 1, 1);

        int daysInMonth;
        // The loop bound comes once from getActualMaximum on that calendar. k runs from 0 up to
        // one less than it, and index k is labelled for day k + 1.
        for(daysInMonth = c.getActualMaximum(5); k < daysInMonth; ++k) {
            // The date is set again for each day so that DAY_OF_WEEK is computed for day k + 1 of
            // the same month.
            c.set(currentYear, currentMonth - 1, k + 1);
            // java.util.Calendar numbers the weekdays from SUNDAY = 1 to SATURDAY = 7, which the
            // switch maps to three-letter English names regardless of locale.
            int dayofweek = c.get(Calendar.DAY_OF_WEEK);
            String weekString = "";
            switch(dayofweek) {
                case 1:
                    weekString = "Sun";
                    break;
                case 2:
                    weekString = "Mon";
                    break;
                case 3:
                    weekString = "Tue";
                    break;
                case 4:
                    weekString = "Wed";
                    break;
                case 5:
                    weekString = "Thu";
                    break;
                case 6:
                    weekString = "Fri";
                    break;
                case 7:
                    weekString = "Sat";
                    break;
            }
            // The label must be made visible as well as filled, because resetDayViews set every
            // weekday label GONE.
            weekdayLabels.get(k).setVisibility(View.VISIBLE);
            ((TextView) weekdayLabels.get(k)).setText(weekString);
        }

    }

    /**
     * Starts one database read for the current month's day nodes and returns at once. The listener
     * then stores each node's seven flags in the flag lists and shows the matching markers by
     * position. Callers must run resetDayViews first, since this method adds to the flag lists but
     * never clears them.
     */
    public final void loadMonthEvents() {
        // The progress bar is shown before the read. Only the callbacks of this same request
        // generation take it down again.
        ViewUtils.showProgress(loadingProgress, this);

        // dayKeys is cleared here, whereas the flag lists are cleared in resetDayViews.
        dayKeys.clear();
        // The student fields are refreshed from AppState on every load, so the path always uses
        // the last entries of those lists at the time of the call.
        for(String n1 : AppState.classNames) {
            className = n1;
        }
        for(String n2 : AppState.sectionNames) {
            sectionName = n2;
        }
        for(String n3 : AppState.studentIds) {
            studentId = n3;
        }
        Calendar cal = Calendar.getInstance();
        String my_monthname = String.format(Locale.US, "%tB", cal).toLowerCase();
        // The path is unionChapel/r_student/class/section/studentId/calendar. Empty class, section
        // or id values go straight into the child names.
        DatabaseReference rootReference = DatabaseProvider.getInstance().getReference();
        DatabaseReference calendarReference = rootReference.child("unionChapel").child("r_student").child(className).child(sectionName).child(studentId).child("calendar");
        // Month node key is the month name followed by the year, e.g. "january2024".
        DatabaseReference daysCalendar_ref = calendarReference.child(monthName + currentYear);
        // The generation counter is incremented before the listener is attached. When the user
        // taps next twice quickly, the first read holds 1 and the second holds 2. When the first
        // result arrives, loadGeneration is already 2, so that result is dropped.
        final int requestGeneration = ++loadGeneration;

        // This is a single-value read, so the listener runs once per load and does not follow
        // later changes to the month node.
        daysCalendar_ref.addListenerForSingleValueEvent(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot calendarSnapshot) {
                // A stale callback returns without touching any views, flags or the progress bar,
                // leaving them to the newer request.
                if (requestGeneration != loadGeneration) {
                    return;
                }
                // Children come in the snapshot's iteration order. Position in that order, not the
                // node's key, picks which day slot gets the markers.
                Iterator childIterator = calendarSnapshot.getChildren().iterator();

                while(childIterator.hasNext()) {
                    // Each day node must hold all seven flags as whole numbers. A missing one
                    // yields null, and unboxing it into a long throws NullPointerException.
                    DataSnapshot dayNode = (DataSnapshot) childIterator.next();
                    String dayKey = dayNode.getKey();
                    // One entry is added to dayKeys per child, keeping its size equal to the
                    // number of day nodes read.
                    dayKeys.add(100000L);
                    long examFlag = ((Long) dayNode.child("exam_flag").getValue());
                    long attendanceFlag = ((Long) dayNode.child("absent_present_flag").getValue());
                    long eventFlag = ((Long) dayNode.child("event_flag").getValue());
                    long announcementFlag = ((Long) dayNode.child("announcement_flag").getValue());
                    long classworkFlag = ((Long) dayNode.child("class_work_flag").getValue());
                    long resultFlag = ((Long) dayNode.child("result_flag").getValue());
                    long answersheetFlag = ((Long) dayNode.child("answersheet_flag").getValue());
                    // All seven lists receive exactly one value per child, so they stay the same
                    // length and index i refers to the same day in each.
                    examFlags.add(examFlag);
                    attendanceFlags.add(attendanceFlag);
                    eventFlags.add(eventFlag);
                    announcementFlags.add(announcementFlag);
                    classWorkFlags.add(classworkFlag);
                    resultFlags.add(resultFlag);
                    answerSheetFlags.add(answersheetFlag);
                }

                // At most 31 day nodes fit. A 32nd would make examMarkers.get(31) throw
                // IndexOutOfBoundsException.
                int dayIndex = 0;

                while(true) {
                    // The loop ends by the size of attendanceFlags. Because the seven lists have
                    // equal length, that is also the number of days read. An empty month takes
                    // down the progress bar at once.
                    if(dayIndex >= attendanceFlags.size()) {
                        ViewUtils.hideProgress(loadingProgress, CalendarView.this);
                        return;
                    }

                    // The long flag is turned into text and parsed as an int, which only works for
                    // values within int range. Value 1 shows the first exam marker and 2 the
                    // alternate one. Any other value shows neither.
                    switch(Integer.parseInt(String.valueOf(examFlags.get(dayIndex)))) {
                        case 1:
                            examMarkers.get(dayIndex).setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            examAltMarkers.get(dayIndex).setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }

                    // Attendance works like exam: 1 picks attendanceMarkers and 2 picks
                    // attendanceAltMarkers for the same index. Other values fall out of the switch
                    // with nothing shown.
                    switch(Integer.parseInt(String.valueOf(attendanceFlags.get(dayIndex)))) {
                        case 1:
                            attendanceMarkers.get(dayIndex).setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            attendanceAltMarkers.get(dayIndex).setVisibility(View.VISIBLE);
                            break;
                    }

                    // The single-marker kinds from here on show their marker only for a flag of
                    // exactly 1.
                    switch(Integer.parseInt(String.valueOf(eventFlags.get(dayIndex)))) {
                        case 1:
                            eventMarkers.get(dayIndex).setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }

                    switch(Integer.parseInt(String.valueOf(announcementFlags.get(dayIndex)))) {
                        case 1:
                            announcementMarkers.get(dayIndex).setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }

                    switch(Integer.parseInt(String.valueOf(classWorkFlags.get(dayIndex)))) {
                        case 1:
                            classWorkMarkers.get(dayIndex).setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }

                    switch(Integer.parseInt(String.valueOf(resultFlags.get(dayIndex)))) {
                        case 1:
                            resultMarkers.get(dayIndex).setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }

                    // This switch also advances the loop. Case 1 has no break, so it falls into
                    // default, where dayIndex is incremented. Every path reaches that increment,
                    // and moving the increment out of default or adding a break after case 1 would
                    // make the loop repeat the same day forever.
                    switch(Integer.parseInt(String.valueOf(answerSheetFlags.get(dayIndex)))) {
                        case 1:
                            answerSheetMarkers.get(dayIndex).setVisibility(View.VISIBLE);
                        default:
                            ++dayIndex;
                    }
                }
            }

            // This handles a failed or refused read. It clears the loading state only when the
            // failing request is the latest one.
            @Override
            public void onCancelled(DatabaseError firebaseError) {
                if (requestGeneration != loadGeneration) {
                    return;
                }
                // The flag lists and markers are left as resetDayViews set them, so a failed month
                // shows an empty grid plus the toast.
                ViewUtils.hideProgress(loadingProgress, CalendarView.this);
                Toast.makeText(getApplicationContext(), "Could not load the calendar", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Puts the grid back to a blank state for the month in monthName and currentYear. It makes the
     * last three rows visible, writes the title, sets every marker and weekday label GONE and
     * empties the seven flag lists. It must run after advanceMonth and before labelMonthDays,
     * hideUnusedRows and loadMonthEvents.
     */
    public final void resetDayViews() {
        // Rows 28 to 30 are made visible again so that moving, for example, from February to March
        // brings back days 29 to 31 before hideUnusedRows checks the new month.
        this.weekRow28.setVisibility(View.VISIBLE);
        this.weekRow29.setVisibility(View.VISIBLE);
        this.weekRow30.setVisibility(View.VISIBLE);
        // The title is built from monthName, so a clamp in advanceMonth that left monthName
        // unchanged still shows the last successful month's name.
        this.monthTitleLabel.setText(ViewUtils.capitalize(monthName) + " " + currentYear);
        // The exam markers are reset through their fields. These are the same views that
        // examMarkers holds, so this is equivalent to looping over that list.
        this.examMarker0.setVisibility(View.GONE);
        this.examMarker1.setVisibility(View.GONE);
        this.examMarker2.setVisibility(View.GONE);
        this.examMarker3.setVisibility(View.GONE);
        this.examMarker4.setVisibility(View.GONE);
        this.examMarker5.setVisibility(View.GONE);
        this.examMarker6.setVisibility(View.GONE);
        this.examMarker7.setVisibility(View.GONE);
        this.examMarker8.setVisibility(View.GONE);
        this.examMarker9.setVisibility(View.GONE);
        this.examMarker10.setVisibility(View.GONE);
        this.examMarker11.setVisibility(View.GONE);
        this.examMarker12.setVisibility(View.GONE);
        this.examMarker13.setVisibility(View.GONE);
        this.examMarker14.setVisibility(View.GONE);
        this.examMarker15.setVisibility(View.GONE);
        this.examMarker16.setVisibility(View.GONE);
        this.examMarker17.setVisibility(View.GONE);
        this.examMarker18.setVisibility(View.GONE);
        this.examMarker19.setVisibility(View.GONE);
        this.examMarker20.setVisibility(View.GONE);
        this.examMarker21.setVisibility(View.GONE);
        this.examMarker22.setVisibility(View.GONE);
        this.examMarker23.setVisibility(View.GONE);
        this.examMarker24.setVisibility(View.GONE);
        this.examMarker25.setVisibility(View.GONE);
        this.examMarker26.setVisibility(View.GONE);
        this.examMarker27.setVisibility(View.GONE);
        this.examMarker28.setVisibility(View.GONE);
        this.examMarker29.setVisibility(View.GONE);
        this.examMarker30.setVisibility(View.GONE);
        // The alternate exam markers are reset the same way.
        this.examAltMarker0.setVisibility(View.GONE);
        this.examAltMarker1.setVisibility(View.GONE);
        this.examAltMarker2.setVisibility(View.GONE);
        this.examAltMarker3.setVisibility(View.GONE);
        this.examAltMarker4.setVisibility(View.GONE);
        this.examAltMarker5.setVisibility(View.GONE);
        this.examAltMarker6.setVisibility(View.GONE);
        this.examAltMarker7.setVisibility(View.GONE);
        this.examAltMarker8.setVisibility(View.GONE);
        this.examAltMarker9.setVisibility(View.GONE);
        this.examAltMarker10.setVisibility(View.GONE);
        this.examAltMarker11.setVisibility(View.GONE);
        this.examAltMarker12.setVisibility(View.GONE);
        this.examAltMarker13.setVisibility(View.GONE);
        this.examAltMarker14.setVisibility(View.GONE);
        this.examAltMarker15.setVisibility(View.GONE);
        this.examAltMarker16.setVisibility(View.GONE);
        this.examAltMarker17.setVisibility(View.GONE);
        this.examAltMarker18.setVisibility(View.GONE);
        this.examAltMarker19.setVisibility(View.GONE);
        this.examAltMarker20.setVisibility(View.GONE);
        this.examAltMarker21.setVisibility(View.GONE);
        this.examAltMarker22.setVisibility(View.GONE);
        this.examAltMarker23.setVisibility(View.GONE);
        this.examAltMarker24.setVisibility(View.GONE);
        this.examAltMarker25.setVisibility(View.GONE);
        this.examAltMarker26.setVisibility(View.GONE);
        this.examAltMarker27.setVisibility(View.GONE);
        this.examAltMarker28.setVisibility(View.GONE);
        this.examAltMarker29.setVisibility(View.GONE);
        this.examAltMarker30.setVisibility(View.GONE);

        // The remaining marker kinds are reset through their lists, which reach the same 31 views
        // per kind that bindViews collected.
        for(View attendanceMarker : this.attendanceMarkers) {
            attendanceMarker.setVisibility(View.GONE);
        }

        for(View attendanceAltMarker : this.attendanceAltMarkers) {
            attendanceAltMarker.setVisibility(View.GONE);
        }

        for(View eventMarker : this.eventMarkers) {
            eventMarker.setVisibility(View.GONE);
        }

        for(View announcementMarker : this.announcementMarkers) {
            announcementMarker.setVisibility(View.GONE);
        }

        for(View classWorkMarker : this.classWorkMarkers) {
            classWorkMarker.setVisibility(View.GONE);
        }

        // Every weekday label is set GONE here, and labelMonthDays shows only the ones that exist
        // in the new month.
        for(View weekdayLabel : this.weekdayLabels) {
            weekdayLabel.setVisibility(View.GONE);
        }

        for(View resultMarker : this.resultMarkers) {
            resultMarker.setVisibility(View.GONE);
        }

        for(View answerSheetMarker : this.answerSheetMarkers) {
            answerSheetMarker.setVisibility(View.GONE);
        }

        // Clearing the flags here keeps the next onDataChange from appending the new month after
        // the old one. If the old entries stayed, index 0 would still hold the previous month's
        // first day.
        this.examFlags.clear();
        this.attendanceFlags.clear();
        this.eventFlags.clear();
        this.announcementFlags.clear();
        this.classWorkFlags.clear();
        this.resultFlags.clear();
        this.answerSheetFlags.clear();
    }

    /**
     * Opens the day viewer for a tapped row. It takes the day from the digits in the row's
     * resource entry name, minus one, to pick a dayNumberLabels slot. If that label has any text,
     * it passes the student, month, label text and year as extras.
     */
    @Override
    public void onClick(View view) {
        // The day number is taken from the digits of the clicked row's resource name.
        String s = this.getResources().getResourceEntryName(view.getId()).replaceAll("[^\\d.]", "");
        String t = this.getResources().getResourceEntryName(view.getId());
        // The digits must form a day number from 1 to 31. No digits gives NumberFormatException
        // from parseInt(""), and 0 or more than 31 falls outside the list. For a name whose digits
        // read 12, index 11 is checked.
        if (!((TextView) this.dayNumberLabels.get(Integer.parseInt(s) - 1)).getText().toString().equals("")) {
            // The text of the day label itself, not the parsed number, is what the viewer receives
            // as the day.
            String date = ((TextView) this.dayNumberLabels.get(Integer.parseInt(s) - 1)).getText().toString();
            // The shared flag in AppState is set before the viewer starts, so it can already be
            // read there when the viewer starts.
            Intent intent1 = new Intent(CalendarView.this, UniversalMessageDayOnlyViewerActivity.class);
            AppState.openedFromCalendar = true;
            // The class, section and id are the fields last refreshed from AppState, and monthName
            // is the lowercase name of the shown month.
            intent1.putExtra("Calendar_class", className);
            intent1.putExtra("Calendar_section", sectionName);
            intent1.putExtra("Calendar_ID", studentId);
            intent1.putExtra("Calendar_Month", monthName);
            // The extra keys, including the spelling "Caldar_Day", must match what the receiving
            // activity reads.
            intent1.putExtra("Caldar_Day", date);
            // The year goes as an int extra, unlike the other extras, which are strings.
            intent1.putExtra("my_Year",currentYear);
            this.startActivity(intent1);
        }

    }
}
