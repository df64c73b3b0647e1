/*
 * Shows one month of a student's attendance to a parent as a calendar grid, loading the data from
 * a remote tree keyed by the student's class, section and roll number. onCreate inflates the
 * layout and calls initViews, which binds every day cell, label and icon and hides all seven icon
 * sets. It then shows the progress bar and requests the month node, passing the reply to a
 * CalendarDataListener that is given this activity. The per-day views are kept both as numbered
 * public fields and as parallel lists indexed from zero, so code holding the activity finds day N
 * at index N-1 in any list. The previous and next arrows replace this screen with the neighbouring
 * month's screen and forward the time and examType extras it received.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import unnamed.CalendarDataListener;
import unnamed.DatabaseProvider;

public class AttendanceforParent_e1_March2018 extends AppCompatActivity {
    /**
     * First of seven icon sets, A through G, each with one ImageView per day slot from 1 to 31.
     * The number in a field name is its day slot, and initViews binds each field to the layout id
     * of the same name. initViews also appends each field to the matching list in day order, so
     * dayIconA5 sits at dayIconAViews index 4. All fields are public, so any class holding this
     * activity can reach them, including the listener built in onCreate.
     */
    public ImageView dayIconA1;
    public ImageView dayIconA2;
    public ImageView dayIconA3;
    public ImageView dayIconA4;
    public ImageView dayIconA5;
    public ImageView dayIconA6;
    public ImageView dayIconA7;
    public ImageView dayIconA8;
    public ImageView dayIconA9;
    public ImageView dayIconA10;
    public ImageView dayIconA11;
    public ImageView dayIconA12;
    public ImageView dayIconA13;
    public ImageView dayIconA14;
    public ImageView dayIconA15;
    public ImageView dayIconA16;
    public ImageView dayIconA17;
    public ImageView dayIconA18;
    public ImageView dayIconA19;
    public ImageView dayIconA20;
    public ImageView dayIconA21;
    public ImageView dayIconA22;
    public ImageView dayIconA23;
    public ImageView dayIconA24;
    public ImageView dayIconA25;
    public ImageView dayIconA26;
    public ImageView dayIconA27;
    public ImageView dayIconA28;
    public ImageView dayIconA29;
    public ImageView dayIconA30;
    public ImageView dayIconA31;

    /**
     * Second icon set, bound and listed exactly like set A. initViews hides it with one
     * setVisibility call per field, and it does so before it hides set A.
     */
    public ImageView dayIconB1;
    public ImageView dayIconB2;
    public ImageView dayIconB3;
    public ImageView dayIconB4;
    public ImageView dayIconB5;
    public ImageView dayIconB6;
    public ImageView dayIconB7;
    public ImageView dayIconB8;
    public ImageView dayIconB9;
    public ImageView dayIconB10;
    public ImageView dayIconB11;
    public ImageView dayIconB12;
    public ImageView dayIconB13;
    public ImageView dayIconB14;
    public ImageView dayIconB15;
    public ImageView dayIconB16;
    public ImageView dayIconB17;
    public ImageView dayIconB18;
    public ImageView dayIconB19;
    public ImageView dayIconB20;
    public ImageView dayIconB21;
    public ImageView dayIconB22;
    public ImageView dayIconB23;
    public ImageView dayIconB24;
    public ImageView dayIconB25;
    public ImageView dayIconB26;
    public ImageView dayIconB27;
    public ImageView dayIconB28;
    public ImageView dayIconB29;
    public ImageView dayIconB30;
    public ImageView dayIconB31;

    /**
     * Third icon set. Unlike sets A and B, it is hidden by looping over dayIconCViews. That loop
     * only works once the list has been filled, so in initViews the loop comes after the add
     * calls.
     */
    public ImageView dayIconC1;
    public ImageView dayIconC2;
    public ImageView dayIconC3;
    public ImageView dayIconC4;
    public ImageView dayIconC5;
    public ImageView dayIconC6;
    public ImageView dayIconC7;
    public ImageView dayIconC8;
    public ImageView dayIconC9;
    public ImageView dayIconC10;
    public ImageView dayIconC11;
    public ImageView dayIconC12;
    public ImageView dayIconC13;
    public ImageView dayIconC14;
    public ImageView dayIconC15;
    public ImageView dayIconC16;
    public ImageView dayIconC17;
    public ImageView dayIconC18;
    public ImageView dayIconC19;
    public ImageView dayIconC20;
    public ImageView dayIconC21;
    public ImageView dayIconC22;
    public ImageView dayIconC23;
    public ImageView dayIconC24;
    public ImageView dayIconC25;
    public ImageView dayIconC26;
    public ImageView dayIconC27;
    public ImageView dayIconC28;
    public ImageView dayIconC29;
    public ImageView dayIconC30;
    public ImageView dayIconC31;

    /**
     * Fourth icon set. It is handled like set C: bound, added to dayIconDViews in day order, then
     * hidden by a loop over that list.
     */
    public ImageView dayIconD1;
    public ImageView dayIconD2;
    public ImageView dayIconD3;
    public ImageView dayIconD4;
    public ImageView dayIconD5;
    public ImageView dayIconD6;
    public ImageView dayIconD7;
    public ImageView dayIconD8;
    public ImageView dayIconD9;
    public ImageView dayIconD10;
    public ImageView dayIconD11;
    public ImageView dayIconD12;
    public ImageView dayIconD13;
    public ImageView dayIconD14;
    public ImageView dayIconD15;
    public ImageView dayIconD16;
    public ImageView dayIconD17;
    public ImageView dayIconD18;
    public ImageView dayIconD19;
    public ImageView dayIconD20;
    public ImageView dayIconD21;
    public ImageView dayIconD22;
    public ImageView dayIconD23;
    public ImageView dayIconD24;
    public ImageView dayIconD25;
    public ImageView dayIconD26;
    public ImageView dayIconD27;
    public ImageView dayIconD28;
    public ImageView dayIconD29;
    public ImageView dayIconD30;
    public ImageView dayIconD31;

    /**
     * Fifth icon set. Its binding, listing and hiding are grouped together in initViews, in that
     * order.
     */
    public ImageView dayIconE1;
    public ImageView dayIconE2;
    public ImageView dayIconE3;
    public ImageView dayIconE4;
    public ImageView dayIconE5;
    public ImageView dayIconE6;
    public ImageView dayIconE7;
    public ImageView dayIconE8;
    public ImageView dayIconE9;
    public ImageView dayIconE10;
    public ImageView dayIconE11;
    public ImageView dayIconE12;
    public ImageView dayIconE13;
    public ImageView dayIconE14;
    public ImageView dayIconE15;
    public ImageView dayIconE16;
    public ImageView dayIconE17;
    public ImageView dayIconE18;
    public ImageView dayIconE19;
    public ImageView dayIconE20;
    public ImageView dayIconE21;
    public ImageView dayIconE22;
    public ImageView dayIconE23;
    public ImageView dayIconE24;
    public ImageView dayIconE25;
    public ImageView dayIconE26;
    public ImageView dayIconE27;
    public ImageView dayIconE28;
    public ImageView dayIconE29;
    public ImageView dayIconE30;
    public ImageView dayIconE31;

    /**
     * Sixth icon set, following the same bind, list, then loop-hide sequence as set E.
     */
    public ImageView dayIconF1;
    public ImageView dayIconF2;
    public ImageView dayIconF3;
    public ImageView dayIconF4;
    public ImageView dayIconF5;
    public ImageView dayIconF6;
    public ImageView dayIconF7;
    public ImageView dayIconF8;
    public ImageView dayIconF9;
    public ImageView dayIconF10;
    public ImageView dayIconF11;
    public ImageView dayIconF12;
    public ImageView dayIconF13;
    public ImageView dayIconF14;
    public ImageView dayIconF15;
    public ImageView dayIconF16;
    public ImageView dayIconF17;
    public ImageView dayIconF18;
    public ImageView dayIconF19;
    public ImageView dayIconF20;
    public ImageView dayIconF21;
    public ImageView dayIconF22;
    public ImageView dayIconF23;
    public ImageView dayIconF24;
    public ImageView dayIconF25;
    public ImageView dayIconF26;
    public ImageView dayIconF27;
    public ImageView dayIconF28;
    public ImageView dayIconF29;
    public ImageView dayIconF30;
    public ImageView dayIconF31;

    /**
     * Seventh icon set, the last one initViews binds and hides before it moves on to the day
     * cells.
     */
    public ImageView dayIconG1;
    public ImageView dayIconG2;
    public ImageView dayIconG3;
    public ImageView dayIconG4;
    public ImageView dayIconG5;
    public ImageView dayIconG6;
    public ImageView dayIconG7;
    public ImageView dayIconG8;
    public ImageView dayIconG9;
    public ImageView dayIconG10;
    public ImageView dayIconG11;
    public ImageView dayIconG12;
    public ImageView dayIconG13;
    public ImageView dayIconG14;
    public ImageView dayIconG15;
    public ImageView dayIconG16;
    public ImageView dayIconG17;
    public ImageView dayIconG18;
    public ImageView dayIconG19;
    public ImageView dayIconG20;
    public ImageView dayIconG21;
    public ImageView dayIconG22;
    public ImageView dayIconG23;
    public ImageView dayIconG24;
    public ImageView dayIconG25;
    public ImageView dayIconG26;
    public ImageView dayIconG27;
    public ImageView dayIconG28;
    public ImageView dayIconG29;
    public ImageView dayIconG30;
    public ImageView dayIconG31;

    /**
     * One container per day slot. These are bound and listed but, unlike the icons, never hidden
     * here, so each cell keeps the visibility and content the layout gives it.
     */
    public LinearLayout dayCellLayout1;
    public LinearLayout dayCellLayout2;
    public LinearLayout dayCellLayout3;
    public LinearLayout dayCellLayout4;
    public LinearLayout dayCellLayout5;
    public LinearLayout dayCellLayout6;
    public LinearLayout dayCellLayout7;
    public LinearLayout dayCellLayout8;
    public LinearLayout dayCellLayout9;
    public LinearLayout dayCellLayout10;
    public LinearLayout dayCellLayout11;
    public LinearLayout dayCellLayout12;
    public LinearLayout dayCellLayout13;
    public LinearLayout dayCellLayout14;
    public LinearLayout dayCellLayout15;
    public LinearLayout dayCellLayout16;
    public LinearLayout dayCellLayout17;
    public LinearLayout dayCellLayout18;
    public LinearLayout dayCellLayout19;
    public LinearLayout dayCellLayout20;
    public LinearLayout dayCellLayout21;
    public LinearLayout dayCellLayout22;
    public LinearLayout dayCellLayout23;
    public LinearLayout dayCellLayout24;
    public LinearLayout dayCellLayout25;
    public LinearLayout dayCellLayout26;
    public LinearLayout dayCellLayout27;
    public LinearLayout dayCellLayout28;
    public LinearLayout dayCellLayout29;
    public LinearLayout dayCellLayout30;
    public LinearLayout dayCellLayout31;

    /**
     * One text view per day slot. They are bound and listed in the same order as the cells, but
     * initViews changes neither their text nor their visibility.
     */
    public TextView dayLabel1;
    public TextView dayLabel2;
    public TextView dayLabel3;
    public TextView dayLabel4;
    public TextView dayLabel5;
    public TextView dayLabel6;
    public TextView dayLabel7;
    public TextView dayLabel8;
    public TextView dayLabel9;
    public TextView dayLabel10;
    public TextView dayLabel11;
    public TextView dayLabel12;
    public TextView dayLabel13;
    public TextView dayLabel14;
    public TextView dayLabel15;
    public TextView dayLabel16;
    public TextView dayLabel17;
    public TextView dayLabel18;
    public TextView dayLabel19;
    public TextView dayLabel20;
    public TextView dayLabel21;
    public TextView dayLabel22;
    public TextView dayLabel23;
    public TextView dayLabel24;
    public TextView dayLabel25;
    public TextView dayLabel26;
    public TextView dayLabel27;
    public TextView dayLabel28;
    public TextView dayLabel29;
    public TextView dayLabel30;
    public TextView dayLabel31;

    /**
     * Looked up directly in onCreate rather than in initViews, because initViews does not bind it.
     * Its visibility is set from onCreate around the view binding and the data request.
     */
    public ProgressBar loadingProgress;

    public ArrayList<Long> dayTimestamps = new ArrayList<>();

    /**
     * These lists are typed ArrayList<View> although they hold ImageViews. Code that needs
     * ImageView methods, such as setting an image, must cast each element. Index i always refers
     * to day slot i+1 because initViews appends days 1 through 31 in order.
     */
    public ArrayList<View> dayIconAViews = new ArrayList<>();
    public ArrayList<View> dayIconBViews = new ArrayList<>();
    public ArrayList<View> dayIconCViews = new ArrayList<>();
    public ArrayList<View> dayIconDViews = new ArrayList<>();
    public ArrayList<View> dayIconEViews = new ArrayList<>();
    public ArrayList<View> dayIconFViews = new ArrayList<>();
    public ArrayList<View> dayIconGViews = new ArrayList<>();
    /**
     * Holds the LinearLayout cells as plain Views, so code reading them must cast. Index 0 is day
     * slot 1, matching every icon list.
     */
    public ArrayList<View> dayCellLayouts = new ArrayList<>();
    /**
     * Holds the TextView labels as plain Views, so setting text requires a cast to TextView. Index
     * 0 is day slot 1, the same as the cell and icon lists.
     */
    public ArrayList<View> dayLabelViews = new ArrayList<>();

    /**
     * Month navigation arrows, bound at the very end of initViews. onCreate attaches click
     * handlers to them only after initViews has run, so neither is null at that point.
     */
    public ImageView previousMonthButton;
    public ImageView nextMonthButton;

    /**
     * Taken from the "time" intent extra, or 0 when absent. This class uses it only to pass it on
     * to the neighbouring month screens, so the value survives navigation from month to month.
     */
    public int selectedTime = 0;
    /**
     * Taken from the "examType" extra, defaulting to 0. Like selectedTime, it is carried forward
     * unchanged by both arrow handlers.
     */
    public int selectedExamType = 0;

    /**
     * The order of steps matters. The layout must be inflated before any lookup, and initViews
     * must bind the arrows before handlers are attached. The views and lists must also be ready
     * before the data request hands this activity to the listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to come first. Android throws SuperNotCalledException if an
        // activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById, because lookups against an
        // activity with no layout return null.
        setContentView(R.layout.activity_attendance_for_parent_e1_march2018);
        // getIntExtra returns the given default when the extra is missing. An intent started with
        // no extras therefore leaves both fields at 0, and 0 is what the arrows forward.
        selectedTime = getIntent().getIntExtra("time", 0);
        selectedExamType = getIntent().getIntExtra("examType", 0);

        // findViewById returns null if the id is not in the inflated layout. The setVisibility
        // call that follows would then throw NullPointerException.
        loadingProgress = (ProgressBar) findViewById(R.id.loadingProgress);
        // The bar is kept hidden while initViews binds and hides the day views.
        loadingProgress.setVisibility(View.INVISIBLE);
        // initViews must run before the arrow handlers below and before the data request.
        // Otherwise the arrows would be null and the lists the listener can reach would be empty.
        initViews();

        // The bar is shown right before the remote request. Nothing in this class sets it back to
        // hidden afterwards.
        loadingProgress.setVisibility(View.VISIBLE);
        // Student identity comes from the private "school" preferences store, so it must be saved
        // there before this screen opens.
        SharedPreferences sharedPreferences = getSharedPreferences("school", MODE_PRIVATE);
        // A key that has never been written yields the empty-string default instead of null.
        // Concatenating the key below therefore never fails on a missing value.
        String sclass = sharedPreferences.getString("studentclass", "");
        String ssection = sharedPreferences.getString("studentsection", "");
        String sroll = sharedPreferences.getString("studentroll", "");
        // Joins class, section and roll with underscores behind "s_". For example, class "7",
        // section "B" and roll "21" give "s_7_B_21". The request then goes to
        // r_student/7/B/s_7_B_21/calendar/<month key>, asking for a single value event, with the
        // reply passed to a CalendarDataListener constructed with this activity.
        String sroot = "s_" + sclass + "_" + ssection + "_" + sroll;
        // Load this student's attendance calendar for the month
        DatabaseProvider.getInstance().getReference()
                .child("r_student").child(sclass).child(ssection)
                .child(sroot).child("calendar").child("march2018")
                .addListenerForSingleValueEvent(new CalendarDataListener(this));
        // The previous arrow opens the screen for the month before this one.
        previousMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The explicit intent targets that screen's activity class directly.
                Intent intent = new Intent(AttendanceforParent_e1_March2018.this, AttendanceforParent_d1_February2018.class);
                // Both values are forwarded under the same keys this screen reads in onCreate, so
                // a screen that reads them the same way receives them unchanged.
                intent.putExtra("time", selectedTime);
                intent.putExtra("examType", selectedExamType);
                // The new screen is started first, then this one is closed. Pressing back from the
                // new screen skips this month, and repeated arrow taps do not pile month screens
                // onto the back stack.
                startActivity(intent);
                finish();
            }
        });
        // The next arrow mirrors the previous arrow: it forwards the same two extras and closes
        // this screen.
        nextMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This intent targets the following month's screen class.
                Intent intent = new Intent(AttendanceforParent_e1_March2018.this, AttendanceforParent_f1_April2018.class);
                intent.putExtra("time", selectedTime);
                intent.putExtra("examType", selectedExamType);
                startActivity(intent);
                // finish removes this month from the back stack so that navigation does not keep a
                // chain of earlier months.
                finish();
            }
        });
    }

    /**
     * Binds all day views, hides all seven icon sets and fills the nine lists in day order. It
     * must run after setContentView, and only once per instance. The lists are fields that keep
     * their contents, so a second call would append another 31 entries to each one. Loops over a
     * list would then visit every view twice.
     */
    public final void initViews()
    {
        // Set A is bound to ids dayIconA1 through dayIconA31. Each id must exist in the layout, or
        // setVisibility below is called on null and throws.
        dayIconA1 = (ImageView) findViewById(R.id.dayIconA1);
        dayIconA2 = (ImageView) findViewById(R.id.dayIconA2);
        dayIconA3 = (ImageView) findViewById(R.id.dayIconA3);
        dayIconA4 = (ImageView) findViewById(R.id.dayIconA4);
        dayIconA5 = (ImageView) findViewById(R.id.dayIconA5);
        dayIconA6 = (ImageView) findViewById(R.id.dayIconA6);
        dayIconA7 = (ImageView) findViewById(R.id.dayIconA7);
        dayIconA8 = (ImageView) findViewById(R.id.dayIconA8);
        dayIconA9 = (ImageView) findViewById(R.id.dayIconA9);
        dayIconA10 = (ImageView) findViewById(R.id.dayIconA10);
        dayIconA11 = (ImageView) findViewById(R.id.dayIconA11);
        dayIconA12 = (ImageView) findViewById(R.id.dayIconA12);
        dayIconA13 = (ImageView) findViewById(R.id.dayIconA13);
        dayIconA14 = (ImageView) findViewById(R.id.dayIconA14);
        dayIconA15 = (ImageView) findViewById(R.id.dayIconA15);
        dayIconA16 = (ImageView) findViewById(R.id.dayIconA16);
        dayIconA17 = (ImageView) findViewById(R.id.dayIconA17);
        dayIconA18 = (ImageView) findViewById(R.id.dayIconA18);
        dayIconA19 = (ImageView) findViewById(R.id.dayIconA19);
        dayIconA20 = (ImageView) findViewById(R.id.dayIconA20);
        dayIconA21 = (ImageView) findViewById(R.id.dayIconA21);
        dayIconA22 = (ImageView) findViewById(R.id.dayIconA22);
        dayIconA23 = (ImageView) findViewById(R.id.dayIconA23);
        dayIconA24 = (ImageView) findViewById(R.id.dayIconA24);
        dayIconA25 = (ImageView) findViewById(R.id.dayIconA25);
        dayIconA26 = (ImageView) findViewById(R.id.dayIconA26);
        dayIconA27 = (ImageView) findViewById(R.id.dayIconA27);
        dayIconA28 = (ImageView) findViewById(R.id.dayIconA28);
        dayIconA29 = (ImageView) findViewById(R.id.dayIconA29);
        dayIconA30 = (ImageView) findViewById(R.id.dayIconA30);
        dayIconA31 = (ImageView) findViewById(R.id.dayIconA31);

        // Set B is bound the same way. Set B is hidden before set A, but nothing is drawn until
        // onCreate returns, so the hiding order has no visible effect.
        dayIconB1 = (ImageView) findViewById(R.id.dayIconB1);
        dayIconB2 = (ImageView) findViewById(R.id.dayIconB2);
        dayIconB3 = (ImageView) findViewById(R.id.dayIconB3);
        dayIconB4 = (ImageView) findViewById(R.id.dayIconB4);
        dayIconB5 = (ImageView) findViewById(R.id.dayIconB5);
        dayIconB6 = (ImageView) findViewById(R.id.dayIconB6);
        dayIconB7 = (ImageView) findViewById(R.id.dayIconB7);
        dayIconB8 = (ImageView) findViewById(R.id.dayIconB8);
        dayIconB9 = (ImageView) findViewById(R.id.dayIconB9);
        dayIconB10 = (ImageView) findViewById(R.id.dayIconB10);
        dayIconB11 = (ImageView) findViewById(R.id.dayIconB11);
        dayIconB12 = (ImageView) findViewById(R.id.dayIconB12);
        dayIconB13 = (ImageView) findViewById(R.id.dayIconB13);
        dayIconB14 = (ImageView) findViewById(R.id.dayIconB14);
        dayIconB15 = (ImageView) findViewById(R.id.dayIconB15);
        dayIconB16 = (ImageView) findViewById(R.id.dayIconB16);
        dayIconB17 = (ImageView) findViewById(R.id.dayIconB17);
        dayIconB18 = (ImageView) findViewById(R.id.dayIconB18);
        dayIconB19 = (ImageView) findViewById(R.id.dayIconB19);
        dayIconB20 = (ImageView) findViewById(R.id.dayIconB20);
        dayIconB21 = (ImageView) findViewById(R.id.dayIconB21);
        dayIconB22 = (ImageView) findViewById(R.id.dayIconB22);
        dayIconB23 = (ImageView) findViewById(R.id.dayIconB23);
        dayIconB24 = (ImageView) findViewById(R.id.dayIconB24);
        dayIconB25 = (ImageView) findViewById(R.id.dayIconB25);
        dayIconB26 = (ImageView) findViewById(R.id.dayIconB26);
        dayIconB27 = (ImageView) findViewById(R.id.dayIconB27);
        dayIconB28 = (ImageView) findViewById(R.id.dayIconB28);
        dayIconB29 = (ImageView) findViewById(R.id.dayIconB29);
        dayIconB30 = (ImageView) findViewById(R.id.dayIconB30);
        dayIconB31 = (ImageView) findViewById(R.id.dayIconB31);

        // Set B is hidden one field at a time. GONE takes the view out of layout entirely, so a
        // hidden icon occupies no space in its day cell.
        dayIconB1.setVisibility(View.GONE);
        dayIconB2.setVisibility(View.GONE);
        dayIconB3.setVisibility(View.GONE);
        dayIconB4.setVisibility(View.GONE);
        dayIconB5.setVisibility(View.GONE);
        dayIconB6.setVisibility(View.GONE);
        dayIconB7.setVisibility(View.GONE);
        dayIconB8.setVisibility(View.GONE);
        dayIconB9.setVisibility(View.GONE);
        dayIconB10.setVisibility(View.GONE);
        dayIconB11.setVisibility(View.GONE);
        dayIconB12.setVisibility(View.GONE);
        dayIconB13.setVisibility(View.GONE);
        dayIconB14.setVisibility(View.GONE);
        dayIconB15.setVisibility(View.GONE);
        dayIconB16.setVisibility(View.GONE);
        dayIconB17.setVisibility(View.GONE);
        dayIconB18.setVisibility(View.GONE);
        dayIconB19.setVisibility(View.GONE);
        dayIconB20.setVisibility(View.GONE);
        dayIconB21.setVisibility(View.GONE);
        dayIconB22.setVisibility(View.GONE);
        dayIconB23.setVisibility(View.GONE);
        dayIconB24.setVisibility(View.GONE);
        dayIconB25.setVisibility(View.GONE);
        dayIconB26.setVisibility(View.GONE);
        dayIconB27.setVisibility(View.GONE);
        dayIconB28.setVisibility(View.GONE);
        dayIconB29.setVisibility(View.GONE);
        dayIconB30.setVisibility(View.GONE);
        dayIconB31.setVisibility(View.GONE);

        // Set A is hidden the same way. After this step both sets A and B are GONE across all 31
        // slots.
        dayIconA1.setVisibility(View.GONE);
        dayIconA2.setVisibility(View.GONE);
        dayIconA3.setVisibility(View.GONE);
        dayIconA4.setVisibility(View.GONE);
        dayIconA5.setVisibility(View.GONE);
        dayIconA6.setVisibility(View.GONE);
        dayIconA7.setVisibility(View.GONE);
        dayIconA8.setVisibility(View.GONE);
        dayIconA9.setVisibility(View.GONE);
        dayIconA10.setVisibility(View.GONE);
        dayIconA11.setVisibility(View.GONE);
        dayIconA12.setVisibility(View.GONE);
        dayIconA13.setVisibility(View.GONE);
        dayIconA14.setVisibility(View.GONE);
        dayIconA15.setVisibility(View.GONE);
        dayIconA16.setVisibility(View.GONE);
        dayIconA17.setVisibility(View.GONE);
        dayIconA18.setVisibility(View.GONE);
        dayIconA19.setVisibility(View.GONE);
        dayIconA20.setVisibility(View.GONE);
        dayIconA21.setVisibility(View.GONE);
        dayIconA22.setVisibility(View.GONE);
        dayIconA23.setVisibility(View.GONE);
        dayIconA24.setVisibility(View.GONE);
        dayIconA25.setVisibility(View.GONE);
        dayIconA26.setVisibility(View.GONE);
        dayIconA27.setVisibility(View.GONE);
        dayIconA28.setVisibility(View.GONE);
        dayIconA29.setVisibility(View.GONE);
        dayIconA30.setVisibility(View.GONE);
        dayIconA31.setVisibility(View.GONE);

        // Set C is only bound here. It is hidden further down by a loop over its list, once the
        // list has been filled.
        dayIconC1 = (ImageView) findViewById(R.id.dayIconC1);
        dayIconC2 = (ImageView) findViewById(R.id.dayIconC2);
        dayIconC3 = (ImageView) findViewById(R.id.dayIconC3);
        dayIconC4 = (ImageView) findViewById(R.id.dayIconC4);
        dayIconC5 = (ImageView) findViewById(R.id.dayIconC5);
        dayIconC6 = (ImageView) findViewById(R.id.dayIconC6);
        dayIconC7 = (ImageView) findViewById(R.id.dayIconC7);
        dayIconC8 = (ImageView) findViewById(R.id.dayIconC8);
        dayIconC9 = (ImageView) findViewById(R.id.dayIconC9);
        dayIconC10 = (ImageView) findViewById(R.id.dayIconC10);
        dayIconC11 = (ImageView) findViewById(R.id.dayIconC11);
        dayIconC12 = (ImageView) findViewById(R.id.dayIconC12);
        dayIconC13 = (ImageView) findViewById(R.id.dayIconC13);
        dayIconC14 = (ImageView) findViewById(R.id.dayIconC14);
        dayIconC15 = (ImageView) findViewById(R.id.dayIconC15);
        dayIconC16 = (ImageView) findViewById(R.id.dayIconC16);
        dayIconC17 = (ImageView) findViewById(R.id.dayIconC17);
        dayIconC18 = (ImageView) findViewById(R.id.dayIconC18);
        dayIconC19 = (ImageView) findViewById(R.id.dayIconC19);
        dayIconC20 = (ImageView) findViewById(R.id.dayIconC20);
        dayIconC21 = (ImageView) findViewById(R.id.dayIconC21);
        dayIconC22 = (ImageView) findViewById(R.id.dayIconC22);
        dayIconC23 = (ImageView) findViewById(R.id.dayIconC23);
        dayIconC24 = (ImageView) findViewById(R.id.dayIconC24);
        dayIconC25 = (ImageView) findViewById(R.id.dayIconC25);
        dayIconC26 = (ImageView) findViewById(R.id.dayIconC26);
        dayIconC27 = (ImageView) findViewById(R.id.dayIconC27);
        dayIconC28 = (ImageView) findViewById(R.id.dayIconC28);
        dayIconC29 = (ImageView) findViewById(R.id.dayIconC29);
        dayIconC30 = (ImageView) findViewById(R.id.dayIconC30);
        dayIconC31 = (ImageView) findViewById(R.id.dayIconC31);

        // Set D is bound here and, like set C, hidden later through its list.
        dayIconD1 = (ImageView) findViewById(R.id.dayIconD1);
        dayIconD2 = (ImageView) findViewById(R.id.dayIconD2);
        dayIconD3 = (ImageView) findViewById(R.id.dayIconD3);
        dayIconD4 = (ImageView) findViewById(R.id.dayIconD4);
        dayIconD5 = (ImageView) findViewById(R.id.dayIconD5);
        dayIconD6 = (ImageView) findViewById(R.id.dayIconD6);
        dayIconD7 = (ImageView) findViewById(R.id.dayIconD7);
        dayIconD8 = (ImageView) findViewById(R.id.dayIconD8);
        dayIconD9 = (ImageView) findViewById(R.id.dayIconD9);
        dayIconD10 = (ImageView) findViewById(R.id.dayIconD10);
        dayIconD11 = (ImageView) findViewById(R.id.dayIconD11);
        dayIconD12 = (ImageView) findViewById(R.id.dayIconD12);
        dayIconD13 = (ImageView) findViewById(R.id.dayIconD13);
        dayIconD14 = (ImageView) findViewById(R.id.dayIconD14);
        dayIconD15 = (ImageView) findViewById(R.id.dayIconD15);
        dayIconD16 = (ImageView) findViewById(R.id.dayIconD16);
        dayIconD17 = (ImageView) findViewById(R.id.dayIconD17);
        dayIconD18 = (ImageView) findViewById(R.id.dayIconD18);
        dayIconD19 = (ImageView) findViewById(R.id.dayIconD19);
        dayIconD20 = (ImageView) findViewById(R.id.dayIconD20);
        dayIconD21 = (ImageView) findViewById(R.id.dayIconD21);
        dayIconD22 = (ImageView) findViewById(R.id.dayIconD22);
        dayIconD23 = (ImageView) findViewById(R.id.dayIconD23);
        dayIconD24 = (ImageView) findViewById(R.id.dayIconD24);
        dayIconD25 = (ImageView) findViewById(R.id.dayIconD25);
        dayIconD26 = (ImageView) findViewById(R.id.dayIconD26);
        dayIconD27 = (ImageView) findViewById(R.id.dayIconD27);
        dayIconD28 = (ImageView) findViewById(R.id.dayIconD28);
        dayIconD29 = (ImageView) findViewById(R.id.dayIconD29);
        dayIconD30 = (ImageView) findViewById(R.id.dayIconD30);
        dayIconD31 = (ImageView) findViewById(R.id.dayIconD31);

        // Set A is added to its list in order, so the list index equals the day slot minus one.
        // For example, dayIconA31 lands at index 30.
        dayIconAViews.add(dayIconA1);
        dayIconAViews.add(dayIconA2);
        dayIconAViews.add(dayIconA3);
        dayIconAViews.add(dayIconA4);
        dayIconAViews.add(dayIconA5);
        dayIconAViews.add(dayIconA6);
        dayIconAViews.add(dayIconA7);
        dayIconAViews.add(dayIconA8);
        dayIconAViews.add(dayIconA9);
        dayIconAViews.add(dayIconA10);
        dayIconAViews.add(dayIconA11);
        dayIconAViews.add(dayIconA12);
        dayIconAViews.add(dayIconA13);
        dayIconAViews.add(dayIconA14);
        dayIconAViews.add(dayIconA15);
        dayIconAViews.add(dayIconA16);
        dayIconAViews.add(dayIconA17);
        dayIconAViews.add(dayIconA18);
        dayIconAViews.add(dayIconA19);
        dayIconAViews.add(dayIconA20);
        dayIconAViews.add(dayIconA21);
        dayIconAViews.add(dayIconA22);
        dayIconAViews.add(dayIconA23);
        dayIconAViews.add(dayIconA24);
        dayIconAViews.add(dayIconA25);
        dayIconAViews.add(dayIconA26);
        dayIconAViews.add(dayIconA27);
        dayIconAViews.add(dayIconA28);
        dayIconAViews.add(dayIconA29);
        dayIconAViews.add(dayIconA30);
        dayIconAViews.add(dayIconA31);

        // The same day-ordered filling is applied to set B, giving it the same index positions as
        // set A.
        dayIconBViews.add(dayIconB1);
        dayIconBViews.add(dayIconB2);
        dayIconBViews.add(dayIconB3);
        dayIconBViews.add(dayIconB4);
        dayIconBViews.add(dayIconB5);
        dayIconBViews.add(dayIconB6);
        dayIconBViews.add(dayIconB7);
        dayIconBViews.add(dayIconB8);
        dayIconBViews.add(dayIconB9);
        dayIconBViews.add(dayIconB10);
        dayIconBViews.add(dayIconB11);
        dayIconBViews.add(dayIconB12);
        dayIconBViews.add(dayIconB13);
        dayIconBViews.add(dayIconB14);
        dayIconBViews.add(dayIconB15);
        dayIconBViews.add(dayIconB16);
        dayIconBViews.add(dayIconB17);
        dayIconBViews.add(dayIconB18);
        dayIconBViews.add(dayIconB19);
        dayIconBViews.add(dayIconB20);
        dayIconBViews.add(dayIconB21);
        dayIconBViews.add(dayIconB22);
        dayIconBViews.add(dayIconB23);
        dayIconBViews.add(dayIconB24);
        dayIconBViews.add(dayIconB25);
        dayIconBViews.add(dayIconB26);
        dayIconBViews.add(dayIconB27);
        dayIconBViews.add(dayIconB28);
        dayIconBViews.add(dayIconB29);
        dayIconBViews.add(dayIconB30);
        dayIconBViews.add(dayIconB31);

        // Set C is listed in day order, which is what lets the loop below hide it.
        dayIconCViews.add(dayIconC1);
        dayIconCViews.add(dayIconC2);
        dayIconCViews.add(dayIconC3);
        dayIconCViews.add(dayIconC4);
        dayIconCViews.add(dayIconC5);
        dayIconCViews.add(dayIconC6);
        dayIconCViews.add(dayIconC7);
        dayIconCViews.add(dayIconC8);
        dayIconCViews.add(dayIconC9);
        dayIconCViews.add(dayIconC10);
        dayIconCViews.add(dayIconC11);
        dayIconCViews.add(dayIconC12);
        dayIconCViews.add(dayIconC13);
        dayIconCViews.add(dayIconC14);
        dayIconCViews.add(dayIconC15);
        dayIconCViews.add(dayIconC16);
        dayIconCViews.add(dayIconC17);
        dayIconCViews.add(dayIconC18);
        dayIconCViews.add(dayIconC19);
        dayIconCViews.add(dayIconC20);
        dayIconCViews.add(dayIconC21);
        dayIconCViews.add(dayIconC22);
        dayIconCViews.add(dayIconC23);
        dayIconCViews.add(dayIconC24);
        dayIconCViews.add(dayIconC25);
        dayIconCViews.add(dayIconC26);
        dayIconCViews.add(dayIconC27);
        dayIconCViews.add(dayIconC28);
        dayIconCViews.add(dayIconC29);
        dayIconCViews.add(dayIconC30);
        dayIconCViews.add(dayIconC31);

        // Set D is listed in day order, matching the index positions of the other sets.
        dayIconDViews.add(dayIconD1);
        dayIconDViews.add(dayIconD2);
        dayIconDViews.add(dayIconD3);
        dayIconDViews.add(dayIconD4);
        dayIconDViews.add(dayIconD5);
        dayIconDViews.add(dayIconD6);
        dayIconDViews.add(dayIconD7);
        dayIconDViews.add(dayIconD8);
        dayIconDViews.add(dayIconD9);
        dayIconDViews.add(dayIconD10);
        dayIconDViews.add(dayIconD11);
        dayIconDViews.add(dayIconD12);
        dayIconDViews.add(dayIconD13);
        dayIconDViews.add(dayIconD14);
        dayIconDViews.add(dayIconD15);
        dayIconDViews.add(dayIconD16);
        dayIconDViews.add(dayIconD17);
        dayIconDViews.add(dayIconD18);
        dayIconDViews.add(dayIconD19);
        dayIconDViews.add(dayIconD20);
        dayIconDViews.add(dayIconD21);
        dayIconDViews.add(dayIconD22);
        dayIconDViews.add(dayIconD23);
        dayIconDViews.add(dayIconD24);
        dayIconDViews.add(dayIconD25);
        dayIconDViews.add(dayIconD26);
        dayIconDViews.add(dayIconD27);
        dayIconDViews.add(dayIconD28);
        dayIconDViews.add(dayIconD29);
        dayIconDViews.add(dayIconD30);
        dayIconDViews.add(dayIconD31);

        // This loop hides set C through its list. It works only because the add calls above have
        // already run. Placed earlier, it would walk an empty list and leave all 31 C icons
        // visible.
        for (View dayIconCView : dayIconCViews) {
            dayIconCView.setVisibility(View.GONE);
        }

        // Set D is hidden the same way. It relies on the same ordering: the list is filled above,
        // then looped over.
        for (View dayIconDView : dayIconDViews) {
            dayIconDView.setVisibility(View.GONE);
        }

        // Set E is bound here. From this point each set goes through binding, listing and hiding
        // as one consecutive block.
        dayIconE1 = (ImageView) findViewById(R.id.dayIconE1);
        dayIconE2 = (ImageView) findViewById(R.id.dayIconE2);
        dayIconE3 = (ImageView) findViewById(R.id.dayIconE3);
        dayIconE4 = (ImageView) findViewById(R.id.dayIconE4);
        dayIconE5 = (ImageView) findViewById(R.id.dayIconE5);
        dayIconE6 = (ImageView) findViewById(R.id.dayIconE6);
        dayIconE7 = (ImageView) findViewById(R.id.dayIconE7);
        dayIconE8 = (ImageView) findViewById(R.id.dayIconE8);
        dayIconE9 = (ImageView) findViewById(R.id.dayIconE9);
        dayIconE10 = (ImageView) findViewById(R.id.dayIconE10);
        dayIconE11 = (ImageView) findViewById(R.id.dayIconE11);
        dayIconE12 = (ImageView) findViewById(R.id.dayIconE12);
        dayIconE13 = (ImageView) findViewById(R.id.dayIconE13);
        dayIconE14 = (ImageView) findViewById(R.id.dayIconE14);
        dayIconE15 = (ImageView) findViewById(R.id.dayIconE15);
        dayIconE16 = (ImageView) findViewById(R.id.dayIconE16);
        dayIconE17 = (ImageView) findViewById(R.id.dayIconE17);
        dayIconE18 = (ImageView) findViewById(R.id.dayIconE18);
        dayIconE19 = (ImageView) findViewById(R.id.dayIconE19);
        dayIconE20 = (ImageView) findViewById(R.id.dayIconE20);
        dayIconE21 = (ImageView) findViewById(R.id.dayIconE21);
        dayIconE22 = (ImageView) findViewById(R.id.dayIconE22);
        dayIconE23 = (ImageView) findViewById(R.id.dayIconE23);
        dayIconE24 = (ImageView) findViewById(R.id.dayIconE24);
        dayIconE25 = (ImageView) findViewById(R.id.dayIconE25);
        dayIconE26 = (ImageView) findViewById(R.id.dayIconE26);
        dayIconE27 = (ImageView) findViewById(R.id.dayIconE27);
        dayIconE28 = (ImageView) findViewById(R.id.dayIconE28);
        dayIconE29 = (ImageView) findViewById(R.id.dayIconE29);
        dayIconE30 = (ImageView) findViewById(R.id.dayIconE30);
        dayIconE31 = (ImageView) findViewById(R.id.dayIconE31);

        // Set E is listed in day order, so dayIconE1 is at index 0 and dayIconE31 at index 30.
        dayIconEViews.add(dayIconE1);
        dayIconEViews.add(dayIconE2);
        dayIconEViews.add(dayIconE3);
        dayIconEViews.add(dayIconE4);
        dayIconEViews.add(dayIconE5);
        dayIconEViews.add(dayIconE6);
        dayIconEViews.add(dayIconE7);
        dayIconEViews.add(dayIconE8);
        dayIconEViews.add(dayIconE9);
        dayIconEViews.add(dayIconE10);
        dayIconEViews.add(dayIconE11);
        dayIconEViews.add(dayIconE12);
        dayIconEViews.add(dayIconE13);
        dayIconEViews.add(dayIconE14);
        dayIconEViews.add(dayIconE15);
        dayIconEViews.add(dayIconE16);
        dayIconEViews.add(dayIconE17);
        dayIconEViews.add(dayIconE18);
        dayIconEViews.add(dayIconE19);
        dayIconEViews.add(dayIconE20);
        dayIconEViews.add(dayIconE21);
        dayIconEViews.add(dayIconE22);
        dayIconEViews.add(dayIconE23);
        dayIconEViews.add(dayIconE24);
        dayIconEViews.add(dayIconE25);
        dayIconEViews.add(dayIconE26);
        dayIconEViews.add(dayIconE27);
        dayIconEViews.add(dayIconE28);
        dayIconEViews.add(dayIconE29);
        dayIconEViews.add(dayIconE30);
        dayIconEViews.add(dayIconE31);

        // Set E is hidden through its list now that all 31 entries are present.
        for (View dayIconEView : dayIconEViews) {
            dayIconEView.setVisibility(View.GONE);
        }

        // Set F is bound to ids dayIconF1 through dayIconF31, and each must be present in the
        // layout.
        dayIconF1 = (ImageView) findViewById(R.id.dayIconF1);
        dayIconF2 = (ImageView) findViewById(R.id.dayIconF2);
        dayIconF3 = (ImageView) findViewById(R.id.dayIconF3);
        dayIconF4 = (ImageView) findViewById(R.id.dayIconF4);
        dayIconF5 = (ImageView) findViewById(R.id.dayIconF5);
        dayIconF6 = (ImageView) findViewById(R.id.dayIconF6);
        dayIconF7 = (ImageView) findViewById(R.id.dayIconF7);
        dayIconF8 = (ImageView) findViewById(R.id.dayIconF8);
        dayIconF9 = (ImageView) findViewById(R.id.dayIconF9);
        dayIconF10 = (ImageView) findViewById(R.id.dayIconF10);
        dayIconF11 = (ImageView) findViewById(R.id.dayIconF11);
        dayIconF12 = (ImageView) findViewById(R.id.dayIconF12);
        dayIconF13 = (ImageView) findViewById(R.id.dayIconF13);
        dayIconF14 = (ImageView) findViewById(R.id.dayIconF14);
        dayIconF15 = (ImageView) findViewById(R.id.dayIconF15);
        dayIconF16 = (ImageView) findViewById(R.id.dayIconF16);
        dayIconF17 = (ImageView) findViewById(R.id.dayIconF17);
        dayIconF18 = (ImageView) findViewById(R.id.dayIconF18);
        dayIconF19 = (ImageView) findViewById(R.id.dayIconF19);
        dayIconF20 = (ImageView) findViewById(R.id.dayIconF20);
        dayIconF21 = (ImageView) findViewById(R.id.dayIconF21);
        dayIconF22 = (ImageView) findViewById(R.id.dayIconF22);
        dayIconF23 = (ImageView) findViewById(R.id.dayIconF23);
        dayIconF24 = (ImageView) findViewById(R.id.dayIconF24);
        dayIconF25 = (ImageView) findViewById(R.id.dayIconF25);
        dayIconF26 = (ImageView) findViewById(R.id.dayIconF26);
        dayIconF27 = (ImageView) findViewById(R.id.dayIconF27);
        dayIconF28 = (ImageView) findViewById(R.id.dayIconF28);
        dayIconF29 = (ImageView) findViewById(R.id.dayIconF29);
        dayIconF30 = (ImageView) findViewById(R.id.dayIconF30);
        dayIconF31 = (ImageView) findViewById(R.id.dayIconF31);

        // Set F is listed in day order so its indices line up with the other sets.
        dayIconFViews.add(dayIconF1);
        dayIconFViews.add(dayIconF2);
        dayIconFViews.add(dayIconF3);
        dayIconFViews.add(dayIconF4);
        dayIconFViews.add(dayIconF5);
        dayIconFViews.add(dayIconF6);
        dayIconFViews.add(dayIconF7);
        dayIconFViews.add(dayIconF8);
        dayIconFViews.add(dayIconF9);
        dayIconFViews.add(dayIconF10);
        dayIconFViews.add(dayIconF11);
        dayIconFViews.add(dayIconF12);
        dayIconFViews.add(dayIconF13);
        dayIconFViews.add(dayIconF14);
        dayIconFViews.add(dayIconF15);
        dayIconFViews.add(dayIconF16);
        dayIconFViews.add(dayIconF17);
        dayIconFViews.add(dayIconF18);
        dayIconFViews.add(dayIconF19);
        dayIconFViews.add(dayIconF20);
        dayIconFViews.add(dayIconF21);
        dayIconFViews.add(dayIconF22);
        dayIconFViews.add(dayIconF23);
        dayIconFViews.add(dayIconF24);
        dayIconFViews.add(dayIconF25);
        dayIconFViews.add(dayIconF26);
        dayIconFViews.add(dayIconF27);
        dayIconFViews.add(dayIconF28);
        dayIconFViews.add(dayIconF29);
        dayIconFViews.add(dayIconF30);
        dayIconFViews.add(dayIconF31);

        // Set F is hidden through its list, after the list has been filled.
        for (View dayIconFView : dayIconFViews) {
            dayIconFView.setVisibility(View.GONE);
        }

        // Set G, the last icon set, is bound here.
        dayIconG1 = (ImageView) findViewById(R.id.dayIconG1);
        dayIconG2 = (ImageView) findViewById(R.id.dayIconG2);
        dayIconG3 = (ImageView) findViewById(R.id.dayIconG3);
        dayIconG4 = (ImageView) findViewById(R.id.dayIconG4);
        dayIconG5 = (ImageView) findViewById(R.id.dayIconG5);
        dayIconG6 = (ImageView) findViewById(R.id.dayIconG6);
        dayIconG7 = (ImageView) findViewById(R.id.dayIconG7);
        dayIconG8 = (ImageView) findViewById(R.id.dayIconG8);
        dayIconG9 = (ImageView) findViewById(R.id.dayIconG9);
        dayIconG10 = (ImageView) findViewById(R.id.dayIconG10);
        dayIconG11 = (ImageView) findViewById(R.id.dayIconG11);
        dayIconG12 = (ImageView) findViewById(R.id.dayIconG12);
        dayIconG13 = (ImageView) findViewById(R.id.dayIconG13);
        dayIconG14 = (ImageView) findViewById(R.id.dayIconG14);
        dayIconG15 = (ImageView) findViewById(R.id.dayIconG15);
        dayIconG16 = (ImageView) findViewById(R.id.dayIconG16);
        dayIconG17 = (ImageView) findViewById(R.id.dayIconG17);
        dayIconG18 = (ImageView) findViewById(R.id.dayIconG18);
        dayIconG19 = (ImageView) findViewById(R.id.dayIconG19);
        dayIconG20 = (ImageView) findViewById(R.id.dayIconG20);
        dayIconG21 = (ImageView) findViewById(R.id.dayIconG21);
        dayIconG22 = (ImageView) findViewById(R.id.dayIconG22);
        dayIconG23 = (ImageView) findViewById(R.id.dayIconG23);
        dayIconG24 = (ImageView) findViewById(R.id.dayIconG24);
        dayIconG25 = (ImageView) findViewById(R.id.dayIconG25);
        dayIconG26 = (ImageView) findViewById(R.id.dayIconG26);
        dayIconG27 = (ImageView) findViewById(R.id.dayIconG27);
        dayIconG28 = (ImageView) findViewById(R.id.dayIconG28);
        dayIconG29 = (ImageView) findViewById(R.id.dayIconG29);
        dayIconG30 = (ImageView) findViewById(R.id.dayIconG30);
        dayIconG31 = (ImageView) findViewById(R.id.dayIconG31);

        // Set G is listed in day order, completing the seven parallel icon lists of 31 entries
        // each.
        dayIconGViews.add(dayIconG1);
        dayIconGViews.add(dayIconG2);
        dayIconGViews.add(dayIconG3);
        dayIconGViews.add(dayIconG4);
        dayIconGViews.add(dayIconG5);
        dayIconGViews.add(dayIconG6);
        dayIconGViews.add(dayIconG7);
        dayIconGViews.add(dayIconG8);
        dayIconGViews.add(dayIconG9);
        dayIconGViews.add(dayIconG10);
        dayIconGViews.add(dayIconG11);
        dayIconGViews.add(dayIconG12);
        dayIconGViews.add(dayIconG13);
        dayIconGViews.add(dayIconG14);
        dayIconGViews.add(dayIconG15);
        dayIconGViews.add(dayIconG16);
        dayIconGViews.add(dayIconG17);
        dayIconGViews.add(dayIconG18);
        dayIconGViews.add(dayIconG19);
        dayIconGViews.add(dayIconG20);
        dayIconGViews.add(dayIconG21);
        dayIconGViews.add(dayIconG22);
        dayIconGViews.add(dayIconG23);
        dayIconGViews.add(dayIconG24);
        dayIconGViews.add(dayIconG25);
        dayIconGViews.add(dayIconG26);
        dayIconGViews.add(dayIconG27);
        dayIconGViews.add(dayIconG28);
        dayIconGViews.add(dayIconG29);
        dayIconGViews.add(dayIconG30);
        dayIconGViews.add(dayIconG31);

        // Set G is hidden. Every icon in sets A through G is now GONE.
        for (View dayIconGView : dayIconGViews) {
            dayIconGView.setVisibility(View.GONE);
        }

        // The day cells are bound. Unlike the icons, none of them are hidden here.
        dayCellLayout1 = (LinearLayout) findViewById(R.id.dayCellLayout1);
        dayCellLayout2 = (LinearLayout) findViewById(R.id.dayCellLayout2);
        dayCellLayout3 = (LinearLayout) findViewById(R.id.dayCellLayout3);
        dayCellLayout4 = (LinearLayout) findViewById(R.id.dayCellLayout4);
        dayCellLayout5 = (LinearLayout) findViewById(R.id.dayCellLayout5);
        dayCellLayout6 = (LinearLayout) findViewById(R.id.dayCellLayout6);
        dayCellLayout7 = (LinearLayout) findViewById(R.id.dayCellLayout7);
        dayCellLayout8 = (LinearLayout) findViewById(R.id.dayCellLayout8);
        dayCellLayout9 = (LinearLayout) findViewById(R.id.dayCellLayout9);
        dayCellLayout10 = (LinearLayout) findViewById(R.id.dayCellLayout10);
        dayCellLayout11 = (LinearLayout) findViewById(R.id.dayCellLayout11);
        dayCellLayout12 = (LinearLayout) findViewById(R.id.dayCellLayout12);
        dayCellLayout13 = (LinearLayout) findViewById(R.id.dayCellLayout13);
        dayCellLayout14 = (LinearLayout) findViewById(R.id.dayCellLayout14);
        dayCellLayout15 = (LinearLayout) findViewById(R.id.dayCellLayout15);
        dayCellLayout16 = (LinearLayout) findViewById(R.id.dayCellLayout16);
        dayCellLayout17 = (LinearLayout) findViewById(R.id.dayCellLayout17);
        dayCellLayout18 = (LinearLayout) findViewById(R.id.dayCellLayout18);
        dayCellLayout19 = (LinearLayout) findViewById(R.id.dayCellLayout19);
        dayCellLayout20 = (LinearLayout) findViewById(R.id.dayCellLayout20);
        dayCellLayout21 = (LinearLayout) findViewById(R.id.dayCellLayout21);
        dayCellLayout22 = (LinearLayout) findViewById(R.id.dayCellLayout22);
        dayCellLayout23 = (LinearLayout) findViewById(R.id.dayCellLayout23);
        dayCellLayout24 = (LinearLayout) findViewById(R.id.dayCellLayout24);
        dayCellLayout25 = (LinearLayout) findViewById(R.id.dayCellLayout25);
        dayCellLayout26 = (LinearLayout) findViewById(R.id.dayCellLayout26);
        dayCellLayout27 = (LinearLayout) findViewById(R.id.dayCellLayout27);
        dayCellLayout28 = (LinearLayout) findViewById(R.id.dayCellLayout28);
        dayCellLayout29 = (LinearLayout) findViewById(R.id.dayCellLayout29);
        dayCellLayout30 = (LinearLayout) findViewById(R.id.dayCellLayout30);
        dayCellLayout31 = (LinearLayout) findViewById(R.id.dayCellLayout31);

        // The cells are listed in day order, so cell index i holds the same day slot as icon index
        // i in every set.
        dayCellLayouts.add(dayCellLayout1);
        dayCellLayouts.add(dayCellLayout2);
        dayCellLayouts.add(dayCellLayout3);
        dayCellLayouts.add(dayCellLayout4);
        dayCellLayouts.add(dayCellLayout5);
        dayCellLayouts.add(dayCellLayout6);
        dayCellLayouts.add(dayCellLayout7);
        dayCellLayouts.add(dayCellLayout8);
        dayCellLayouts.add(dayCellLayout9);
        dayCellLayouts.add(dayCellLayout10);
        dayCellLayouts.add(dayCellLayout11);
        dayCellLayouts.add(dayCellLayout12);
        dayCellLayouts.add(dayCellLayout13);
        dayCellLayouts.add(dayCellLayout14);
        dayCellLayouts.add(dayCellLayout15);
        dayCellLayouts.add(dayCellLayout16);
        dayCellLayouts.add(dayCellLayout17);
        dayCellLayouts.add(dayCellLayout18);
        dayCellLayouts.add(dayCellLayout19);
        dayCellLayouts.add(dayCellLayout20);
        dayCellLayouts.add(dayCellLayout21);
        dayCellLayouts.add(dayCellLayout22);
        dayCellLayouts.add(dayCellLayout23);
        dayCellLayouts.add(dayCellLayout24);
        dayCellLayouts.add(dayCellLayout25);
        dayCellLayouts.add(dayCellLayout26);
        dayCellLayouts.add(dayCellLayout27);
        dayCellLayouts.add(dayCellLayout28);
        dayCellLayouts.add(dayCellLayout29);
        dayCellLayouts.add(dayCellLayout30);
        dayCellLayouts.add(dayCellLayout31);

        // The day labels are bound without changing their text. Whatever the layout defines stays
        // in place until other code sets them.
        dayLabel1 = (TextView) findViewById(R.id.dayLabel1);
        dayLabel2 = (TextView) findViewById(R.id.dayLabel2);
        dayLabel3 = (TextView) findViewById(R.id.dayLabel3);
        dayLabel4 = (TextView) findViewById(R.id.dayLabel4);
        dayLabel5 = (TextView) findViewById(R.id.dayLabel5);
        dayLabel6 = (TextView) findViewById(R.id.dayLabel6);
        dayLabel7 = (TextView) findViewById(R.id.dayLabel7);
        dayLabel8 = (TextView) findViewById(R.id.dayLabel8);
        dayLabel9 = (TextView) findViewById(R.id.dayLabel9);
        dayLabel10 = (TextView) findViewById(R.id.dayLabel10);
        dayLabel11 = (TextView) findViewById(R.id.dayLabel11);
        dayLabel12 = (TextView) findViewById(R.id.dayLabel12);
        dayLabel13 = (TextView) findViewById(R.id.dayLabel13);
        dayLabel14 = (TextView) findViewById(R.id.dayLabel14);
        dayLabel15 = (TextView) findViewById(R.id.dayLabel15);
        dayLabel16 = (TextView) findViewById(R.id.dayLabel16);
        dayLabel17 = (TextView) findViewById(R.id.dayLabel17);
        dayLabel18 = (TextView) findViewById(R.id.dayLabel18);
        dayLabel19 = (TextView) findViewById(R.id.dayLabel19);
        dayLabel20 = (TextView) findViewById(R.id.dayLabel20);
        dayLabel21 = (TextView) findViewById(R.id.dayLabel21);
        dayLabel22 = (TextView) findViewById(R.id.dayLabel22);
        dayLabel23 = (TextView) findViewById(R.id.dayLabel23);
        dayLabel24 = (TextView) findViewById(R.id.dayLabel24);
        dayLabel25 = (TextView) findViewById(R.id.dayLabel25);
        dayLabel26 = (TextView) findViewById(R.id.dayLabel26);
        dayLabel27 = (TextView) findViewById(R.id.dayLabel27);
        dayLabel28 = (TextView) findViewById(R.id.dayLabel28);
        dayLabel29 = (TextView) findViewById(R.id.dayLabel29);
        dayLabel30 = (TextView) findViewById(R.id.dayLabel30);
        dayLabel31 = (TextView) findViewById(R.id.dayLabel31);

        // The labels are listed in day order, the ninth list built in the same index scheme.
        dayLabelViews.add(dayLabel1);
        dayLabelViews.add(dayLabel2);
        dayLabelViews.add(dayLabel3);
        dayLabelViews.add(dayLabel4);
        dayLabelViews.add(dayLabel5);
        dayLabelViews.add(dayLabel6);
        dayLabelViews.add(dayLabel7);
        dayLabelViews.add(dayLabel8);
        dayLabelViews.add(dayLabel9);
        dayLabelViews.add(dayLabel10);
        dayLabelViews.add(dayLabel11);
        dayLabelViews.add(dayLabel12);
        dayLabelViews.add(dayLabel13);
        dayLabelViews.add(dayLabel14);
        dayLabelViews.add(dayLabel15);
        dayLabelViews.add(dayLabel16);
        dayLabelViews.add(dayLabel17);
        dayLabelViews.add(dayLabel18);
        dayLabelViews.add(dayLabel19);
        dayLabelViews.add(dayLabel20);
        dayLabelViews.add(dayLabel21);
        dayLabelViews.add(dayLabel22);
        dayLabelViews.add(dayLabel23);
        dayLabelViews.add(dayLabel24);
        dayLabelViews.add(dayLabel25);
        dayLabelViews.add(dayLabel26);
        dayLabelViews.add(dayLabel27);
        dayLabelViews.add(dayLabel28);
        dayLabelViews.add(dayLabel29);
        dayLabelViews.add(dayLabel30);
        dayLabelViews.add(dayLabel31);

        // The arrows are bound last. onCreate attaches their click handlers only after this method
        // returns, so both must resolve to real views in the layout.
        previousMonthButton = (ImageView) findViewById(R.id.previousMonthButton);
        nextMonthButton = (ImageView) findViewById(R.id.nextMonthButton);
    }

}
