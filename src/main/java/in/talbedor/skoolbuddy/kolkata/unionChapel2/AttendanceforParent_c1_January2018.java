/*
 * Shows a January 2018 calendar grid for one student and opens a day view when a dated cell is
 * tapped. onCreate inflates the layout and calls initViews, which binds 31 day cells, 31 day
 * labels and seven groups of 31 status icons, hiding every icon. onCreate then highlights today's
 * cell if the device date falls in January 2018. It reads class, section and roll from the
 * "school" preferences, builds the student id, and requests the january2018 calendar node once,
 * handing the reply to an AttendanceStatusUpdater that receives this activity. The arrow images
 * replace this screen with the December or February 2018 screen, passing on timeMode and
 * examTypeCode. initViews must run after setContentView and before any list is read, because the
 * highlight and the click handler both index into the lists it fills.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.DatabaseProvider;
import unnamed.AttendanceStatusUpdater;

public class AttendanceforParent_c1_January2018 extends AppCompatActivity implements View.OnClickListener {
    /**
     * A public list of Long values that starts empty for each new instance of this screen. Because
     * it is public, any code holding the activity can fill or read it.
     */
    public ArrayList<Long> dayTimestamps = new ArrayList<Long>();
    /**
     * Group A status icons, one per day of the month, where the numeric suffix is the day.
     * initViews binds icon n to status_icon_a<n>, hides it, and stores it in statusIconListA at
     * index n-1. All view fields are public, so any code holding this activity can reach them
     * directly, including the AttendanceStatusUpdater that onCreate hands this to.
     */
    public ImageView statusIconA1;
    public ImageView statusIconA2;
    public ImageView statusIconA3;
    public ImageView statusIconA4;
    public ImageView statusIconA5;
    public ImageView statusIconA6;
    public ImageView statusIconA7;
    public ImageView statusIconA8;
    public ImageView statusIconA9;
    public ImageView statusIconA10;
    public ImageView statusIconA11;
    public ImageView statusIconA12;
    public ImageView statusIconA13;
    public ImageView statusIconA14;
    public ImageView statusIconA15;
    public ImageView statusIconA16;
    public ImageView statusIconA17;
    public ImageView statusIconA18;
    public ImageView statusIconA19;
    public ImageView statusIconA20;
    public ImageView statusIconA21;
    public ImageView statusIconA22;
    public ImageView statusIconA23;
    public ImageView statusIconA24;
    public ImageView statusIconA25;
    public ImageView statusIconA26;
    public ImageView statusIconA27;
    public ImageView statusIconA28;
    public ImageView statusIconA29;
    public ImageView statusIconA30;
    public ImageView statusIconA31;
    /**
     * Group B icons follow the same pattern as group A. Icon n is bound to status_icon_b<n>,
     * hidden in initViews, and stored in statusIconListB at index n-1, so statusIconB1 is element
     * 0 and statusIconB31 is element 30.
     */
    public ImageView statusIconB1;
    public ImageView statusIconB2;
    public ImageView statusIconB3;
    public ImageView statusIconB4;
    public ImageView statusIconB5;
    public ImageView statusIconB6;
    public ImageView statusIconB7;
    public ImageView statusIconB8;
    public ImageView statusIconB9;
    public ImageView statusIconB10;
    public ImageView statusIconB11;
    public ImageView statusIconB12;
    public ImageView statusIconB13;
    public ImageView statusIconB14;
    public ImageView statusIconB15;
    public ImageView statusIconB16;
    public ImageView statusIconB17;
    public ImageView statusIconB18;
    public ImageView statusIconB19;
    public ImageView statusIconB20;
    public ImageView statusIconB21;
    public ImageView statusIconB22;
    public ImageView statusIconB23;
    public ImageView statusIconB24;
    public ImageView statusIconB25;
    public ImageView statusIconB26;
    public ImageView statusIconB27;
    public ImageView statusIconB28;
    public ImageView statusIconB29;
    public ImageView statusIconB30;
    public ImageView statusIconB31;
    /**
     * Group C icons are bound to status_icon_c<n>. Unlike groups A and B, they are not hidden one
     * by one; they are hidden by a loop over statusIconListC after the list has been filled, so
     * hiding depends on the list being complete.
     */
    public ImageView statusIconC1;
    public ImageView statusIconC2;
    public ImageView statusIconC3;
    public ImageView statusIconC4;
    public ImageView statusIconC5;
    public ImageView statusIconC6;
    public ImageView statusIconC7;
    public ImageView statusIconC8;
    public ImageView statusIconC9;
    public ImageView statusIconC10;
    public ImageView statusIconC11;
    public ImageView statusIconC12;
    public ImageView statusIconC13;
    public ImageView statusIconC14;
    public ImageView statusIconC15;
    public ImageView statusIconC16;
    public ImageView statusIconC17;
    public ImageView statusIconC18;
    public ImageView statusIconC19;
    public ImageView statusIconC20;
    public ImageView statusIconC21;
    public ImageView statusIconC22;
    public ImageView statusIconC23;
    public ImageView statusIconC24;
    public ImageView statusIconC25;
    public ImageView statusIconC26;
    public ImageView statusIconC27;
    public ImageView statusIconC28;
    public ImageView statusIconC29;
    public ImageView statusIconC30;
    public ImageView statusIconC31;
    /**
     * Group D icons are bound to status_icon_d<n> and hidden by a loop over statusIconListD after
     * that list is filled, the same way as group C.
     */
    public ImageView statusIconD1;
    public ImageView statusIconD2;
    public ImageView statusIconD3;
    public ImageView statusIconD4;
    public ImageView statusIconD5;
    public ImageView statusIconD6;
    public ImageView statusIconD7;
    public ImageView statusIconD8;
    public ImageView statusIconD9;
    public ImageView statusIconD10;
    public ImageView statusIconD11;
    public ImageView statusIconD12;
    public ImageView statusIconD13;
    public ImageView statusIconD14;
    public ImageView statusIconD15;
    public ImageView statusIconD16;
    public ImageView statusIconD17;
    public ImageView statusIconD18;
    public ImageView statusIconD19;
    public ImageView statusIconD20;
    public ImageView statusIconD21;
    public ImageView statusIconD22;
    public ImageView statusIconD23;
    public ImageView statusIconD24;
    public ImageView statusIconD25;
    public ImageView statusIconD26;
    public ImageView statusIconD27;
    public ImageView statusIconD28;
    public ImageView statusIconD29;
    public ImageView statusIconD30;
    public ImageView statusIconD31;
    /**
     * Group E icons are bound to status_icon_e<n>, added to statusIconListE in day order, and then
     * hidden by a loop over that list.
     */
    public ImageView statusIconE1;
    public ImageView statusIconE2;
    public ImageView statusIconE3;
    public ImageView statusIconE4;
    public ImageView statusIconE5;
    public ImageView statusIconE6;
    public ImageView statusIconE7;
    public ImageView statusIconE8;
    public ImageView statusIconE9;
    public ImageView statusIconE10;
    public ImageView statusIconE11;
    public ImageView statusIconE12;
    public ImageView statusIconE13;
    public ImageView statusIconE14;
    public ImageView statusIconE15;
    public ImageView statusIconE16;
    public ImageView statusIconE17;
    public ImageView statusIconE18;
    public ImageView statusIconE19;
    public ImageView statusIconE20;
    public ImageView statusIconE21;
    public ImageView statusIconE22;
    public ImageView statusIconE23;
    public ImageView statusIconE24;
    public ImageView statusIconE25;
    public ImageView statusIconE26;
    public ImageView statusIconE27;
    public ImageView statusIconE28;
    public ImageView statusIconE29;
    public ImageView statusIconE30;
    public ImageView statusIconE31;
    /**
     * Group F icons are bound to status_icon_f<n>, added to statusIconListF in day order, and then
     * hidden by a loop over that list.
     */
    public ImageView statusIconF1;
    public ImageView statusIconF2;
    public ImageView statusIconF3;
    public ImageView statusIconF4;
    public ImageView statusIconF5;
    public ImageView statusIconF6;
    public ImageView statusIconF7;
    public ImageView statusIconF8;
    public ImageView statusIconF9;
    public ImageView statusIconF10;
    public ImageView statusIconF11;
    public ImageView statusIconF12;
    public ImageView statusIconF13;
    public ImageView statusIconF14;
    public ImageView statusIconF15;
    public ImageView statusIconF16;
    public ImageView statusIconF17;
    public ImageView statusIconF18;
    public ImageView statusIconF19;
    public ImageView statusIconF20;
    public ImageView statusIconF21;
    public ImageView statusIconF22;
    public ImageView statusIconF23;
    public ImageView statusIconF24;
    public ImageView statusIconF25;
    public ImageView statusIconF26;
    public ImageView statusIconF27;
    public ImageView statusIconF28;
    public ImageView statusIconF29;
    public ImageView statusIconF30;
    public ImageView statusIconF31;
    /**
     * Group G icons are bound to status_icon_g<n>, added to statusIconListG in day order, and then
     * hidden by a loop over that list. Across the seven groups that makes 217 icons, all of them
     * GONE once initViews returns.
     */
    public ImageView statusIconG1;
    public ImageView statusIconG2;
    public ImageView statusIconG3;
    public ImageView statusIconG4;
    public ImageView statusIconG5;
    public ImageView statusIconG6;
    public ImageView statusIconG7;
    public ImageView statusIconG8;
    public ImageView statusIconG9;
    public ImageView statusIconG10;
    public ImageView statusIconG11;
    public ImageView statusIconG12;
    public ImageView statusIconG13;
    public ImageView statusIconG14;
    public ImageView statusIconG15;
    public ImageView statusIconG16;
    public ImageView statusIconG17;
    public ImageView statusIconG18;
    public ImageView statusIconG19;
    public ImageView statusIconG20;
    public ImageView statusIconG21;
    public ImageView statusIconG22;
    public ImageView statusIconG23;
    public ImageView statusIconG24;
    public ImageView statusIconG25;
    public ImageView statusIconG26;
    public ImageView statusIconG27;
    public ImageView statusIconG28;
    public ImageView statusIconG29;
    public ImageView statusIconG30;
    public ImageView statusIconG31;

    /**
     * One list per icon group, filled by initViews in day order so that index 0 is day 1 and index
     * 30 is day 31. For example, statusIconListC.get(4) is statusIconC5. The lists are typed as
     * View, so callers can change visibility or background without casting. They are created once
     * per activity and never cleared, so calling initViews a second time would append another 31
     * entries and break that index-to-day rule.
     */
    public ArrayList<View> statusIconListA = new ArrayList<View>();
    public ArrayList<View> statusIconListB = new ArrayList<View>();
    public ArrayList<View> statusIconListC = new ArrayList<View>();
    public ArrayList<View> statusIconListD = new ArrayList<View>();
    public ArrayList<View> statusIconListE = new ArrayList<View>();
    public ArrayList<View> statusIconListF = new ArrayList<View>();
    public ArrayList<View> statusIconListG = new ArrayList<View>();

    /**
     * Day cells in day order. onCreate uses this list both to highlight today's cell by index and
     * to attach the shared click listener to every entry. Index i always matches index i of
     * dayLabelList, which is what lets onClick find the label for a tapped cell.
     */
    public ArrayList<View> dayCellList = new ArrayList<>();
    /**
     * Day labels in day order. onClick reads the label at the same index as the tapped cell,
     * treats empty text as a blank slot to ignore, and otherwise forwards that text as the day.
     */
    public ArrayList<View> dayLabelList = new ArrayList<>();

    /**
     * Containers bound to R.id.day1 through R.id.day31. The digits at the end of each resource
     * name are the day number that onClick parses, so a renamed id changes which label a tap
     * reads.
     */
    public LinearLayout dayCell1;
    public LinearLayout dayCell2;
    public LinearLayout dayCell3;
    public LinearLayout dayCell4;
    public LinearLayout dayCell5;
    public LinearLayout dayCell6;
    public LinearLayout dayCell7;
    public LinearLayout dayCell8;
    public LinearLayout dayCell9;
    public LinearLayout dayCell10;
    public LinearLayout dayCell11;
    public LinearLayout dayCell12;
    public LinearLayout dayCell13;
    public LinearLayout dayCell14;
    public LinearLayout dayCell15;
    public LinearLayout dayCell16;
    public LinearLayout dayCell17;
    public LinearLayout dayCell18;
    public LinearLayout dayCell19;
    public LinearLayout dayCell20;
    public LinearLayout dayCell21;
    public LinearLayout dayCell22;
    public LinearLayout dayCell23;
    public LinearLayout dayCell24;
    public LinearLayout dayCell25;
    public LinearLayout dayCell26;
    public LinearLayout dayCell27;
    public LinearLayout dayCell28;
    public LinearLayout dayCell29;
    public LinearLayout dayCell30;
    public LinearLayout dayCell31;

    /**
     * Text views bound to R.id.day_label_1 through R.id.day_label_31. This class only reads their
     * text: an empty label means onClick does nothing for that cell.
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
     * Arrow images bound to R.id.prev and R.id.next. onCreate gives each its own anonymous
     * listener rather than the shared day-cell handler, so taps on them never go through onClick's
     * digit parsing.
     */
    public ImageView previousMonthButton;
    public ImageView nextMonthButton;
    /**
     * Copied from the "time" intent extra in onCreate, defaulting to 0, and forwarded unchanged to
     * every screen this one starts. The value 2 is the one case where tapping a day opens nothing.
     */
    public int timeMode = 0;
    /**
     * Read from the "examType" intent extra, defaulting to 0. This class never branches on it; it
     * only passes it on to the day view and to the neighbouring month screens.
     */
    public int examTypeCode = 0;

    /**
     * Binds every view field from the layout and builds the ordered lists. It must run after
     * setContentView, otherwise findViewById returns null and the first setVisibility call throws.
     * It must also run only once per instance, because the lists are appended to and never reset.
     * Icons are hidden as they are bound; day cells, labels and arrows keep whatever visibility
     * the layout gives them.
     */
    public final void initViews() {
        // Group A is found first, but it is hidden only further down, after group B has been found
        // and hidden. Both groups are bound before either is touched, so the split between finding
        // and hiding is safe.
        statusIconA1 = (ImageView) findViewById(R.id.status_icon_a1);
        statusIconA2 = (ImageView) findViewById(R.id.status_icon_a2);
        statusIconA3 = (ImageView) findViewById(R.id.status_icon_a3);
        statusIconA4 = (ImageView) findViewById(R.id.status_icon_a4);
        statusIconA5 = (ImageView) findViewById(R.id.status_icon_a5);
        statusIconA6 = (ImageView) findViewById(R.id.status_icon_a6);
        statusIconA7 = (ImageView) findViewById(R.id.status_icon_a7);
        statusIconA8 = (ImageView) findViewById(R.id.status_icon_a8);
        statusIconA9 = (ImageView) findViewById(R.id.status_icon_a9);
        statusIconA10 = (ImageView) findViewById(R.id.status_icon_a10);
        statusIconA11 = (ImageView) findViewById(R.id.status_icon_a11);
        statusIconA12 = (ImageView) findViewById(R.id.status_icon_a12);
        statusIconA13 = (ImageView) findViewById(R.id.status_icon_a13);
        statusIconA14 = (ImageView) findViewById(R.id.status_icon_a14);
        statusIconA15 = (ImageView) findViewById(R.id.status_icon_a15);
        statusIconA16 = (ImageView) findViewById(R.id.status_icon_a16);
        statusIconA17 = (ImageView) findViewById(R.id.status_icon_a17);
        statusIconA18 = (ImageView) findViewById(R.id.status_icon_a18);
        statusIconA19 = (ImageView) findViewById(R.id.status_icon_a19);
        statusIconA20 = (ImageView) findViewById(R.id.status_icon_a20);
        statusIconA21 = (ImageView) findViewById(R.id.status_icon_a21);
        statusIconA22 = (ImageView) findViewById(R.id.status_icon_a22);
        statusIconA23 = (ImageView) findViewById(R.id.status_icon_a23);
        statusIconA24 = (ImageView) findViewById(R.id.status_icon_a24);
        statusIconA25 = (ImageView) findViewById(R.id.status_icon_a25);
        statusIconA26 = (ImageView) findViewById(R.id.status_icon_a26);
        statusIconA27 = (ImageView) findViewById(R.id.status_icon_a27);
        statusIconA28 = (ImageView) findViewById(R.id.status_icon_a28);
        statusIconA29 = (ImageView) findViewById(R.id.status_icon_a29);
        statusIconA30 = (ImageView) findViewById(R.id.status_icon_a30);
        statusIconA31 = (ImageView) findViewById(R.id.status_icon_a31);
        // Group B is bound from status_icon_b1 through status_icon_b31, in the same day order as
        // the field names.
        statusIconB1 = (ImageView) findViewById(R.id.status_icon_b1);
        statusIconB2 = (ImageView) findViewById(R.id.status_icon_b2);
        statusIconB3 = (ImageView) findViewById(R.id.status_icon_b3);
        statusIconB4 = (ImageView) findViewById(R.id.status_icon_b4);
        statusIconB5 = (ImageView) findViewById(R.id.status_icon_b5);
        statusIconB6 = (ImageView) findViewById(R.id.status_icon_b6);
        statusIconB7 = (ImageView) findViewById(R.id.status_icon_b7);
        statusIconB8 = (ImageView) findViewById(R.id.status_icon_b8);
        statusIconB9 = (ImageView) findViewById(R.id.status_icon_b9);
        statusIconB10 = (ImageView) findViewById(R.id.status_icon_b10);
        statusIconB11 = (ImageView) findViewById(R.id.status_icon_b11);
        statusIconB12 = (ImageView) findViewById(R.id.status_icon_b12);
        statusIconB13 = (ImageView) findViewById(R.id.status_icon_b13);
        statusIconB14 = (ImageView) findViewById(R.id.status_icon_b14);
        statusIconB15 = (ImageView) findViewById(R.id.status_icon_b15);
        statusIconB16 = (ImageView) findViewById(R.id.status_icon_b16);
        statusIconB17 = (ImageView) findViewById(R.id.status_icon_b17);
        statusIconB18 = (ImageView) findViewById(R.id.status_icon_b18);
        statusIconB19 = (ImageView) findViewById(R.id.status_icon_b19);
        statusIconB20 = (ImageView) findViewById(R.id.status_icon_b20);
        statusIconB21 = (ImageView) findViewById(R.id.status_icon_b21);
        statusIconB22 = (ImageView) findViewById(R.id.status_icon_b22);
        statusIconB23 = (ImageView) findViewById(R.id.status_icon_b23);
        statusIconB24 = (ImageView) findViewById(R.id.status_icon_b24);
        statusIconB25 = (ImageView) findViewById(R.id.status_icon_b25);
        statusIconB26 = (ImageView) findViewById(R.id.status_icon_b26);
        statusIconB27 = (ImageView) findViewById(R.id.status_icon_b27);
        statusIconB28 = (ImageView) findViewById(R.id.status_icon_b28);
        statusIconB29 = (ImageView) findViewById(R.id.status_icon_b29);
        statusIconB30 = (ImageView) findViewById(R.id.status_icon_b30);
        statusIconB31 = (ImageView) findViewById(R.id.status_icon_b31);
        // Groups B and A are hidden explicitly, field by field. The order between the two groups
        // has no effect, since all 62 views are already bound at this point.
        statusIconB1.setVisibility(View.GONE);
        statusIconB2.setVisibility(View.GONE);
        statusIconB3.setVisibility(View.GONE);
        statusIconB4.setVisibility(View.GONE);
        statusIconB5.setVisibility(View.GONE);
        statusIconB6.setVisibility(View.GONE);
        statusIconB7.setVisibility(View.GONE);
        statusIconB8.setVisibility(View.GONE);
        statusIconB9.setVisibility(View.GONE);
        statusIconB10.setVisibility(View.GONE);
        statusIconB11.setVisibility(View.GONE);
        statusIconB12.setVisibility(View.GONE);
        statusIconB13.setVisibility(View.GONE);
        statusIconB14.setVisibility(View.GONE);
        statusIconB15.setVisibility(View.GONE);
        statusIconB16.setVisibility(View.GONE);
        statusIconB17.setVisibility(View.GONE);
        statusIconB18.setVisibility(View.GONE);
        statusIconB19.setVisibility(View.GONE);
        statusIconB20.setVisibility(View.GONE);
        statusIconB21.setVisibility(View.GONE);
        statusIconB22.setVisibility(View.GONE);
        statusIconB23.setVisibility(View.GONE);
        statusIconB24.setVisibility(View.GONE);
        statusIconB25.setVisibility(View.GONE);
        statusIconB26.setVisibility(View.GONE);
        statusIconB27.setVisibility(View.GONE);
        statusIconB28.setVisibility(View.GONE);
        statusIconB29.setVisibility(View.GONE);
        statusIconB30.setVisibility(View.GONE);
        statusIconB31.setVisibility(View.GONE);
        statusIconA1.setVisibility(View.GONE);
        statusIconA2.setVisibility(View.GONE);
        statusIconA3.setVisibility(View.GONE);
        statusIconA4.setVisibility(View.GONE);
        statusIconA5.setVisibility(View.GONE);
        statusIconA6.setVisibility(View.GONE);
        statusIconA7.setVisibility(View.GONE);
        statusIconA8.setVisibility(View.GONE);
        statusIconA9.setVisibility(View.GONE);
        statusIconA10.setVisibility(View.GONE);
        statusIconA11.setVisibility(View.GONE);
        statusIconA12.setVisibility(View.GONE);
        statusIconA13.setVisibility(View.GONE);
        statusIconA14.setVisibility(View.GONE);
        statusIconA15.setVisibility(View.GONE);
        statusIconA16.setVisibility(View.GONE);
        statusIconA17.setVisibility(View.GONE);
        statusIconA18.setVisibility(View.GONE);
        statusIconA19.setVisibility(View.GONE);
        statusIconA20.setVisibility(View.GONE);
        statusIconA21.setVisibility(View.GONE);
        statusIconA22.setVisibility(View.GONE);
        statusIconA23.setVisibility(View.GONE);
        statusIconA24.setVisibility(View.GONE);
        statusIconA25.setVisibility(View.GONE);
        statusIconA26.setVisibility(View.GONE);
        statusIconA27.setVisibility(View.GONE);
        statusIconA28.setVisibility(View.GONE);
        statusIconA29.setVisibility(View.GONE);
        statusIconA30.setVisibility(View.GONE);
        statusIconA31.setVisibility(View.GONE);
        // Groups C and D are bound here and left visible for the moment; they are hidden by the
        // loops that run after their lists are filled.
        statusIconC1 = (ImageView) findViewById(R.id.status_icon_c1);
        statusIconC2 = (ImageView) findViewById(R.id.status_icon_c2);
        statusIconC3 = (ImageView) findViewById(R.id.status_icon_c3);
        statusIconC4 = (ImageView) findViewById(R.id.status_icon_c4);
        statusIconC5 = (ImageView) findViewById(R.id.status_icon_c5);
        statusIconC6 = (ImageView) findViewById(R.id.status_icon_c6);
        statusIconC7 = (ImageView) findViewById(R.id.status_icon_c7);
        statusIconC8 = (ImageView) findViewById(R.id.status_icon_c8);
        statusIconC9 = (ImageView) findViewById(R.id.status_icon_c9);
        statusIconC10 = (ImageView) findViewById(R.id.status_icon_c10);
        statusIconC11 = (ImageView) findViewById(R.id.status_icon_c11);
        statusIconC12 = (ImageView) findViewById(R.id.status_icon_c12);
        statusIconC13 = (ImageView) findViewById(R.id.status_icon_c13);
        statusIconC14 = (ImageView) findViewById(R.id.status_icon_c14);
        statusIconC15 = (ImageView) findViewById(R.id.status_icon_c15);
        statusIconC16 = (ImageView) findViewById(R.id.status_icon_c16);
        statusIconC17 = (ImageView) findViewById(R.id.status_icon_c17);
        statusIconC18 = (ImageView) findViewById(R.id.status_icon_c18);
        statusIconC19 = (ImageView) findViewById(R.id.status_icon_c19);
        statusIconC20 = (ImageView) findViewById(R.id.status_icon_c20);
        statusIconC21 = (ImageView) findViewById(R.id.status_icon_c21);
        statusIconC22 = (ImageView) findViewById(R.id.status_icon_c22);
        statusIconC23 = (ImageView) findViewById(R.id.status_icon_c23);
        statusIconC24 = (ImageView) findViewById(R.id.status_icon_c24);
        statusIconC25 = (ImageView) findViewById(R.id.status_icon_c25);
        statusIconC26 = (ImageView) findViewById(R.id.status_icon_c26);
        statusIconC27 = (ImageView) findViewById(R.id.status_icon_c27);
        statusIconC28 = (ImageView) findViewById(R.id.status_icon_c28);
        statusIconC29 = (ImageView) findViewById(R.id.status_icon_c29);
        statusIconC30 = (ImageView) findViewById(R.id.status_icon_c30);
        statusIconC31 = (ImageView) findViewById(R.id.status_icon_c31);
        // Group D is bound from status_icon_d1 through status_icon_d31.
        statusIconD1 = (ImageView) findViewById(R.id.status_icon_d1);
        statusIconD2 = (ImageView) findViewById(R.id.status_icon_d2);
        statusIconD3 = (ImageView) findViewById(R.id.status_icon_d3);
        statusIconD4 = (ImageView) findViewById(R.id.status_icon_d4);
        statusIconD5 = (ImageView) findViewById(R.id.status_icon_d5);
        statusIconD6 = (ImageView) findViewById(R.id.status_icon_d6);
        statusIconD7 = (ImageView) findViewById(R.id.status_icon_d7);
        statusIconD8 = (ImageView) findViewById(R.id.status_icon_d8);
        statusIconD9 = (ImageView) findViewById(R.id.status_icon_d9);
        statusIconD10 = (ImageView) findViewById(R.id.status_icon_d10);
        statusIconD11 = (ImageView) findViewById(R.id.status_icon_d11);
        statusIconD12 = (ImageView) findViewById(R.id.status_icon_d12);
        statusIconD13 = (ImageView) findViewById(R.id.status_icon_d13);
        statusIconD14 = (ImageView) findViewById(R.id.status_icon_d14);
        statusIconD15 = (ImageView) findViewById(R.id.status_icon_d15);
        statusIconD16 = (ImageView) findViewById(R.id.status_icon_d16);
        statusIconD17 = (ImageView) findViewById(R.id.status_icon_d17);
        statusIconD18 = (ImageView) findViewById(R.id.status_icon_d18);
        statusIconD19 = (ImageView) findViewById(R.id.status_icon_d19);
        statusIconD20 = (ImageView) findViewById(R.id.status_icon_d20);
        statusIconD21 = (ImageView) findViewById(R.id.status_icon_d21);
        statusIconD22 = (ImageView) findViewById(R.id.status_icon_d22);
        statusIconD23 = (ImageView) findViewById(R.id.status_icon_d23);
        statusIconD24 = (ImageView) findViewById(R.id.status_icon_d24);
        statusIconD25 = (ImageView) findViewById(R.id.status_icon_d25);
        statusIconD26 = (ImageView) findViewById(R.id.status_icon_d26);
        statusIconD27 = (ImageView) findViewById(R.id.status_icon_d27);
        statusIconD28 = (ImageView) findViewById(R.id.status_icon_d28);
        statusIconD29 = (ImageView) findViewById(R.id.status_icon_d29);
        statusIconD30 = (ImageView) findViewById(R.id.status_icon_d30);
        statusIconD31 = (ImageView) findViewById(R.id.status_icon_d31);
        // List filling starts with group A. Adding in numeric order is what makes index n-1 mean
        // day n, so inserting or reordering an add would shift every later day.
        statusIconListA.add(statusIconA1);
        statusIconListA.add(statusIconA2);
        statusIconListA.add(statusIconA3);
        statusIconListA.add(statusIconA4);
        statusIconListA.add(statusIconA5);
        statusIconListA.add(statusIconA6);
        statusIconListA.add(statusIconA7);
        statusIconListA.add(statusIconA8);
        statusIconListA.add(statusIconA9);
        statusIconListA.add(statusIconA10);
        statusIconListA.add(statusIconA11);
        statusIconListA.add(statusIconA12);
        statusIconListA.add(statusIconA13);
        statusIconListA.add(statusIconA14);
        statusIconListA.add(statusIconA15);
        statusIconListA.add(statusIconA16);
        statusIconListA.add(statusIconA17);
        statusIconListA.add(statusIconA18);
        statusIconListA.add(statusIconA19);
        statusIconListA.add(statusIconA20);
        statusIconListA.add(statusIconA21);
        statusIconListA.add(statusIconA22);
        statusIconListA.add(statusIconA23);
        statusIconListA.add(statusIconA24);
        statusIconListA.add(statusIconA25);
        statusIconListA.add(statusIconA26);
        statusIconListA.add(statusIconA27);
        statusIconListA.add(statusIconA28);
        statusIconListA.add(statusIconA29);
        statusIconListA.add(statusIconA30);
        statusIconListA.add(statusIconA31);
        // statusIconListB gets icons B1 through B31 in order.
        statusIconListB.add(statusIconB1);
        statusIconListB.add(statusIconB2);
        statusIconListB.add(statusIconB3);
        statusIconListB.add(statusIconB4);
        statusIconListB.add(statusIconB5);
        statusIconListB.add(statusIconB6);
        statusIconListB.add(statusIconB7);
        statusIconListB.add(statusIconB8);
        statusIconListB.add(statusIconB9);
        statusIconListB.add(statusIconB10);
        statusIconListB.add(statusIconB11);
        statusIconListB.add(statusIconB12);
        statusIconListB.add(statusIconB13);
        statusIconListB.add(statusIconB14);
        statusIconListB.add(statusIconB15);
        statusIconListB.add(statusIconB16);
        statusIconListB.add(statusIconB17);
        statusIconListB.add(statusIconB18);
        statusIconListB.add(statusIconB19);
        statusIconListB.add(statusIconB20);
        statusIconListB.add(statusIconB21);
        statusIconListB.add(statusIconB22);
        statusIconListB.add(statusIconB23);
        statusIconListB.add(statusIconB24);
        statusIconListB.add(statusIconB25);
        statusIconListB.add(statusIconB26);
        statusIconListB.add(statusIconB27);
        statusIconListB.add(statusIconB28);
        statusIconListB.add(statusIconB29);
        statusIconListB.add(statusIconB30);
        statusIconListB.add(statusIconB31);
        // statusIconListC gets icons C1 through C31 in order; the hiding loop below relies on it
        // being complete.
        statusIconListC.add(statusIconC1);
        statusIconListC.add(statusIconC2);
        statusIconListC.add(statusIconC3);
        statusIconListC.add(statusIconC4);
        statusIconListC.add(statusIconC5);
        statusIconListC.add(statusIconC6);
        statusIconListC.add(statusIconC7);
        statusIconListC.add(statusIconC8);
        statusIconListC.add(statusIconC9);
        statusIconListC.add(statusIconC10);
        statusIconListC.add(statusIconC11);
        statusIconListC.add(statusIconC12);
        statusIconListC.add(statusIconC13);
        statusIconListC.add(statusIconC14);
        statusIconListC.add(statusIconC15);
        statusIconListC.add(statusIconC16);
        statusIconListC.add(statusIconC17);
        statusIconListC.add(statusIconC18);
        statusIconListC.add(statusIconC19);
        statusIconListC.add(statusIconC20);
        statusIconListC.add(statusIconC21);
        statusIconListC.add(statusIconC22);
        statusIconListC.add(statusIconC23);
        statusIconListC.add(statusIconC24);
        statusIconListC.add(statusIconC25);
        statusIconListC.add(statusIconC26);
        statusIconListC.add(statusIconC27);
        statusIconListC.add(statusIconC28);
        statusIconListC.add(statusIconC29);
        statusIconListC.add(statusIconC30);
        statusIconListC.add(statusIconC31);
        // statusIconListD gets icons D1 through D31 in order.
        statusIconListD.add(statusIconD1);
        statusIconListD.add(statusIconD2);
        statusIconListD.add(statusIconD3);
        statusIconListD.add(statusIconD4);
        statusIconListD.add(statusIconD5);
        statusIconListD.add(statusIconD6);
        statusIconListD.add(statusIconD7);
        statusIconListD.add(statusIconD8);
        statusIconListD.add(statusIconD9);
        statusIconListD.add(statusIconD10);
        statusIconListD.add(statusIconD11);
        statusIconListD.add(statusIconD12);
        statusIconListD.add(statusIconD13);
        statusIconListD.add(statusIconD14);
        statusIconListD.add(statusIconD15);
        statusIconListD.add(statusIconD16);
        statusIconListD.add(statusIconD17);
        statusIconListD.add(statusIconD18);
        statusIconListD.add(statusIconD19);
        statusIconListD.add(statusIconD20);
        statusIconListD.add(statusIconD21);
        statusIconListD.add(statusIconD22);
        statusIconListD.add(statusIconD23);
        statusIconListD.add(statusIconD24);
        statusIconListD.add(statusIconD25);
        statusIconListD.add(statusIconD26);
        statusIconListD.add(statusIconD27);
        statusIconListD.add(statusIconD28);
        statusIconListD.add(statusIconD29);
        statusIconListD.add(statusIconD30);
        statusIconListD.add(statusIconD31);
        // Hides every group C icon through its list. This only works because the list was filled
        // above; moving this loop earlier would hide nothing.
        for (View view : statusIconListC) {
            view.setVisibility(View.GONE);
        }
        // Hides every group D icon the same way.
        for (View view : statusIconListD) {
            view.setVisibility(View.GONE);
        }
        // Group E repeats the bind, add and hide sequence, all in one block.
        statusIconE1 = (ImageView) findViewById(R.id.status_icon_e1);
        statusIconE2 = (ImageView) findViewById(R.id.status_icon_e2);
        statusIconE3 = (ImageView) findViewById(R.id.status_icon_e3);
        statusIconE4 = (ImageView) findViewById(R.id.status_icon_e4);
        statusIconE5 = (ImageView) findViewById(R.id.status_icon_e5);
        statusIconE6 = (ImageView) findViewById(R.id.status_icon_e6);
        statusIconE7 = (ImageView) findViewById(R.id.status_icon_e7);
        statusIconE8 = (ImageView) findViewById(R.id.status_icon_e8);
        statusIconE9 = (ImageView) findViewById(R.id.status_icon_e9);
        statusIconE10 = (ImageView) findViewById(R.id.status_icon_e10);
        statusIconE11 = (ImageView) findViewById(R.id.status_icon_e11);
        statusIconE12 = (ImageView) findViewById(R.id.status_icon_e12);
        statusIconE13 = (ImageView) findViewById(R.id.status_icon_e13);
        statusIconE14 = (ImageView) findViewById(R.id.status_icon_e14);
        statusIconE15 = (ImageView) findViewById(R.id.status_icon_e15);
        statusIconE16 = (ImageView) findViewById(R.id.status_icon_e16);
        statusIconE17 = (ImageView) findViewById(R.id.status_icon_e17);
        statusIconE18 = (ImageView) findViewById(R.id.status_icon_e18);
        statusIconE19 = (ImageView) findViewById(R.id.status_icon_e19);
        statusIconE20 = (ImageView) findViewById(R.id.status_icon_e20);
        statusIconE21 = (ImageView) findViewById(R.id.status_icon_e21);
        statusIconE22 = (ImageView) findViewById(R.id.status_icon_e22);
        statusIconE23 = (ImageView) findViewById(R.id.status_icon_e23);
        statusIconE24 = (ImageView) findViewById(R.id.status_icon_e24);
        statusIconE25 = (ImageView) findViewById(R.id.status_icon_e25);
        statusIconE26 = (ImageView) findViewById(R.id.status_icon_e26);
        statusIconE27 = (ImageView) findViewById(R.id.status_icon_e27);
        statusIconE28 = (ImageView) findViewById(R.id.status_icon_e28);
        statusIconE29 = (ImageView) findViewById(R.id.status_icon_e29);
        statusIconE30 = (ImageView) findViewById(R.id.status_icon_e30);
        statusIconE31 = (ImageView) findViewById(R.id.status_icon_e31);
        // statusIconListE gets icons E1 through E31 in day order.
        statusIconListE.add(statusIconE1);
        statusIconListE.add(statusIconE2);
        statusIconListE.add(statusIconE3);
        statusIconListE.add(statusIconE4);
        statusIconListE.add(statusIconE5);
        statusIconListE.add(statusIconE6);
        statusIconListE.add(statusIconE7);
        statusIconListE.add(statusIconE8);
        statusIconListE.add(statusIconE9);
        statusIconListE.add(statusIconE10);
        statusIconListE.add(statusIconE11);
        statusIconListE.add(statusIconE12);
        statusIconListE.add(statusIconE13);
        statusIconListE.add(statusIconE14);
        statusIconListE.add(statusIconE15);
        statusIconListE.add(statusIconE16);
        statusIconListE.add(statusIconE17);
        statusIconListE.add(statusIconE18);
        statusIconListE.add(statusIconE19);
        statusIconListE.add(statusIconE20);
        statusIconListE.add(statusIconE21);
        statusIconListE.add(statusIconE22);
        statusIconListE.add(statusIconE23);
        statusIconListE.add(statusIconE24);
        statusIconListE.add(statusIconE25);
        statusIconListE.add(statusIconE26);
        statusIconListE.add(statusIconE27);
        statusIconListE.add(statusIconE28);
        statusIconListE.add(statusIconE29);
        statusIconListE.add(statusIconE30);
        statusIconListE.add(statusIconE31);
        // Hides every group E icon now that its list is complete.
        for (View view : statusIconListE) {
            view.setVisibility(View.GONE);
        }
        // Group F repeats the bind, add and hide sequence.
        statusIconF1 = (ImageView) findViewById(R.id.status_icon_f1);
        statusIconF2 = (ImageView) findViewById(R.id.status_icon_f2);
        statusIconF3 = (ImageView) findViewById(R.id.status_icon_f3);
        statusIconF4 = (ImageView) findViewById(R.id.status_icon_f4);
        statusIconF5 = (ImageView) findViewById(R.id.status_icon_f5);
        statusIconF6 = (ImageView) findViewById(R.id.status_icon_f6);
        statusIconF7 = (ImageView) findViewById(R.id.status_icon_f7);
        statusIconF8 = (ImageView) findViewById(R.id.status_icon_f8);
        statusIconF9 = (ImageView) findViewById(R.id.status_icon_f9);
        statusIconF10 = (ImageView) findViewById(R.id.status_icon_f10);
        statusIconF11 = (ImageView) findViewById(R.id.status_icon_f11);
        statusIconF12 = (ImageView) findViewById(R.id.status_icon_f12);
        statusIconF13 = (ImageView) findViewById(R.id.status_icon_f13);
        statusIconF14 = (ImageView) findViewById(R.id.status_icon_f14);
        statusIconF15 = (ImageView) findViewById(R.id.status_icon_f15);
        statusIconF16 = (ImageView) findViewById(R.id.status_icon_f16);
        statusIconF17 = (ImageView) findViewById(R.id.status_icon_f17);
        statusIconF18 = (ImageView) findViewById(R.id.status_icon_f18);
        statusIconF19 = (ImageView) findViewById(R.id.status_icon_f19);
        statusIconF20 = (ImageView) findViewById(R.id.status_icon_f20);
        statusIconF21 = (ImageView) findViewById(R.id.status_icon_f21);
        statusIconF22 = (ImageView) findViewById(R.id.status_icon_f22);
        statusIconF23 = (ImageView) findViewById(R.id.status_icon_f23);
        statusIconF24 = (ImageView) findViewById(R.id.status_icon_f24);
        statusIconF25 = (ImageView) findViewById(R.id.status_icon_f25);
        statusIconF26 = (ImageView) findViewById(R.id.status_icon_f26);
        statusIconF27 = (ImageView) findViewById(R.id.status_icon_f27);
        statusIconF28 = (ImageView) findViewById(R.id.status_icon_f28);
        statusIconF29 = (ImageView) findViewById(R.id.status_icon_f29);
        statusIconF30 = (ImageView) findViewById(R.id.status_icon_f30);
        statusIconF31 = (ImageView) findViewById(R.id.status_icon_f31);
        // statusIconListF gets icons F1 through F31 in day order.
        statusIconListF.add(statusIconF1);
        statusIconListF.add(statusIconF2);
        statusIconListF.add(statusIconF3);
        statusIconListF.add(statusIconF4);
        statusIconListF.add(statusIconF5);
        statusIconListF.add(statusIconF6);
        statusIconListF.add(statusIconF7);
        statusIconListF.add(statusIconF8);
        statusIconListF.add(statusIconF9);
        statusIconListF.add(statusIconF10);
        statusIconListF.add(statusIconF11);
        statusIconListF.add(statusIconF12);
        statusIconListF.add(statusIconF13);
        statusIconListF.add(statusIconF14);
        statusIconListF.add(statusIconF15);
        statusIconListF.add(statusIconF16);
        statusIconListF.add(statusIconF17);
        statusIconListF.add(statusIconF18);
        statusIconListF.add(statusIconF19);
        statusIconListF.add(statusIconF20);
        statusIconListF.add(statusIconF21);
        statusIconListF.add(statusIconF22);
        statusIconListF.add(statusIconF23);
        statusIconListF.add(statusIconF24);
        statusIconListF.add(statusIconF25);
        statusIconListF.add(statusIconF26);
        statusIconListF.add(statusIconF27);
        statusIconListF.add(statusIconF28);
        statusIconListF.add(statusIconF29);
        statusIconListF.add(statusIconF30);
        statusIconListF.add(statusIconF31);
        // Hides every group F icon now that its list is complete.
        for (View view : statusIconListF) {
            view.setVisibility(View.GONE);
        }
        // Group G repeats the bind, add and hide sequence, and it is the last icon group bound.
        statusIconG1 = (ImageView) findViewById(R.id.status_icon_g1);
        statusIconG2 = (ImageView) findViewById(R.id.status_icon_g2);
        statusIconG3 = (ImageView) findViewById(R.id.status_icon_g3);
        statusIconG4 = (ImageView) findViewById(R.id.status_icon_g4);
        statusIconG5 = (ImageView) findViewById(R.id.status_icon_g5);
        statusIconG6 = (ImageView) findViewById(R.id.status_icon_g6);
        statusIconG7 = (ImageView) findViewById(R.id.status_icon_g7);
        statusIconG8 = (ImageView) findViewById(R.id.status_icon_g8);
        statusIconG9 = (ImageView) findViewById(R.id.status_icon_g9);
        statusIconG10 = (ImageView) findViewById(R.id.status_icon_g10);
        statusIconG11 = (ImageView) findViewById(R.id.status_icon_g11);
        statusIconG12 = (ImageView) findViewById(R.id.status_icon_g12);
        statusIconG13 = (ImageView) findViewById(R.id.status_icon_g13);
        statusIconG14 = (ImageView) findViewById(R.id.status_icon_g14);
        statusIconG15 = (ImageView) findViewById(R.id.status_icon_g15);
        statusIconG16 = (ImageView) findViewById(R.id.status_icon_g16);
        statusIconG17 = (ImageView) findViewById(R.id.status_icon_g17);
        statusIconG18 = (ImageView) findViewById(R.id.status_icon_g18);
        statusIconG19 = (ImageView) findViewById(R.id.status_icon_g19);
        statusIconG20 = (ImageView) findViewById(R.id.status_icon_g20);
        statusIconG21 = (ImageView) findViewById(R.id.status_icon_g21);
        statusIconG22 = (ImageView) findViewById(R.id.status_icon_g22);
        statusIconG23 = (ImageView) findViewById(R.id.status_icon_g23);
        statusIconG24 = (ImageView) findViewById(R.id.status_icon_g24);
        statusIconG25 = (ImageView) findViewById(R.id.status_icon_g25);
        statusIconG26 = (ImageView) findViewById(R.id.status_icon_g26);
        statusIconG27 = (ImageView) findViewById(R.id.status_icon_g27);
        statusIconG28 = (ImageView) findViewById(R.id.status_icon_g28);
        statusIconG29 = (ImageView) findViewById(R.id.status_icon_g29);
        statusIconG30 = (ImageView) findViewById(R.id.status_icon_g30);
        statusIconG31 = (ImageView) findViewById(R.id.status_icon_g31);
        // statusIconListG gets icons G1 through G31 in day order.
        statusIconListG.add(statusIconG1);
        statusIconListG.add(statusIconG2);
        statusIconListG.add(statusIconG3);
        statusIconListG.add(statusIconG4);
        statusIconListG.add(statusIconG5);
        statusIconListG.add(statusIconG6);
        statusIconListG.add(statusIconG7);
        statusIconListG.add(statusIconG8);
        statusIconListG.add(statusIconG9);
        statusIconListG.add(statusIconG10);
        statusIconListG.add(statusIconG11);
        statusIconListG.add(statusIconG12);
        statusIconListG.add(statusIconG13);
        statusIconListG.add(statusIconG14);
        statusIconListG.add(statusIconG15);
        statusIconListG.add(statusIconG16);
        statusIconListG.add(statusIconG17);
        statusIconListG.add(statusIconG18);
        statusIconListG.add(statusIconG19);
        statusIconListG.add(statusIconG20);
        statusIconListG.add(statusIconG21);
        statusIconListG.add(statusIconG22);
        statusIconListG.add(statusIconG23);
        statusIconListG.add(statusIconG24);
        statusIconListG.add(statusIconG25);
        statusIconListG.add(statusIconG26);
        statusIconListG.add(statusIconG27);
        statusIconListG.add(statusIconG28);
        statusIconListG.add(statusIconG29);
        statusIconListG.add(statusIconG30);
        statusIconListG.add(statusIconG31);
        // Hides every group G icon, so every icon in all seven groups is GONE once this loop ends.
        for (View view : statusIconListG) {
            view.setVisibility(View.GONE);
        }
        // Day cells are bound but not hidden. Their ids day1 through day31 give onClick the digits
        // it parses into a day number.
        dayCell1 = (LinearLayout) findViewById(R.id.day1);
        dayCell2 = (LinearLayout) findViewById(R.id.day2);
        dayCell3 = (LinearLayout) findViewById(R.id.day3);
        dayCell4 = (LinearLayout) findViewById(R.id.day4);
        dayCell5 = (LinearLayout) findViewById(R.id.day5);
        dayCell6 = (LinearLayout) findViewById(R.id.day6);
        dayCell7 = (LinearLayout) findViewById(R.id.day7);
        dayCell8 = (LinearLayout) findViewById(R.id.day8);
        dayCell9 = (LinearLayout) findViewById(R.id.day9);
        dayCell10 = (LinearLayout) findViewById(R.id.day10);
        dayCell11 = (LinearLayout) findViewById(R.id.day11);
        dayCell12 = (LinearLayout) findViewById(R.id.day12);
        dayCell13 = (LinearLayout) findViewById(R.id.day13);
        dayCell14 = (LinearLayout) findViewById(R.id.day14);
        dayCell15 = (LinearLayout) findViewById(R.id.day15);
        dayCell16 = (LinearLayout) findViewById(R.id.day16);
        dayCell17 = (LinearLayout) findViewById(R.id.day17);
        dayCell18 = (LinearLayout) findViewById(R.id.day18);
        dayCell19 = (LinearLayout) findViewById(R.id.day19);
        dayCell20 = (LinearLayout) findViewById(R.id.day20);
        dayCell21 = (LinearLayout) findViewById(R.id.day21);
        dayCell22 = (LinearLayout) findViewById(R.id.day22);
        dayCell23 = (LinearLayout) findViewById(R.id.day23);
        dayCell24 = (LinearLayout) findViewById(R.id.day24);
        dayCell25 = (LinearLayout) findViewById(R.id.day25);
        dayCell26 = (LinearLayout) findViewById(R.id.day26);
        dayCell27 = (LinearLayout) findViewById(R.id.day27);
        dayCell28 = (LinearLayout) findViewById(R.id.day28);
        dayCell29 = (LinearLayout) findViewById(R.id.day29);
        dayCell30 = (LinearLayout) findViewById(R.id.day30);
        dayCell31 = (LinearLayout) findViewById(R.id.day31);

        // Fills dayCellList in day order. onCreate uses dateNew - 1 as an index into this list, so
        // on 31 January the index is 30, which is the last entry.
        dayCellList.add(dayCell1);
        dayCellList.add(dayCell2);
        dayCellList.add(dayCell3);
        dayCellList.add(dayCell4);
        dayCellList.add(dayCell5);
        dayCellList.add(dayCell6);
        dayCellList.add(dayCell7);
        dayCellList.add(dayCell8);
        dayCellList.add(dayCell9);
        dayCellList.add(dayCell10);
        dayCellList.add(dayCell11);
        dayCellList.add(dayCell12);
        dayCellList.add(dayCell13);
        dayCellList.add(dayCell14);
        dayCellList.add(dayCell15);
        dayCellList.add(dayCell16);
        dayCellList.add(dayCell17);
        dayCellList.add(dayCell18);
        dayCellList.add(dayCell19);
        dayCellList.add(dayCell20);
        dayCellList.add(dayCell21);
        dayCellList.add(dayCell22);
        dayCellList.add(dayCell23);
        dayCellList.add(dayCell24);
        dayCellList.add(dayCell25);
        dayCellList.add(dayCell26);
        dayCellList.add(dayCell27);
        dayCellList.add(dayCell28);
        dayCellList.add(dayCell29);
        dayCellList.add(dayCell30);
        dayCellList.add(dayCell31);
        // Day labels are bound from day_label_1 through day_label_31. Only their text is read in
        // this class.
        dayLabel1 = (TextView) findViewById(R.id.day_label_1);
        dayLabel2 = (TextView) findViewById(R.id.day_label_2);
        dayLabel3 = (TextView) findViewById(R.id.day_label_3);
        dayLabel4 = (TextView) findViewById(R.id.day_label_4);
        dayLabel5 = (TextView) findViewById(R.id.day_label_5);
        dayLabel6 = (TextView) findViewById(R.id.day_label_6);
        dayLabel7 = (TextView) findViewById(R.id.day_label_7);
        dayLabel8 = (TextView) findViewById(R.id.day_label_8);
        dayLabel9 = (TextView) findViewById(R.id.day_label_9);
        dayLabel10 = (TextView) findViewById(R.id.day_label_10);
        dayLabel11 = (TextView) findViewById(R.id.day_label_11);
        dayLabel12 = (TextView) findViewById(R.id.day_label_12);
        dayLabel13 = (TextView) findViewById(R.id.day_label_13);
        dayLabel14 = (TextView) findViewById(R.id.day_label_14);
        dayLabel15 = (TextView) findViewById(R.id.day_label_15);
        dayLabel16 = (TextView) findViewById(R.id.day_label_16);
        dayLabel17 = (TextView) findViewById(R.id.day_label_17);
        dayLabel18 = (TextView) findViewById(R.id.day_label_18);
        dayLabel19 = (TextView) findViewById(R.id.day_label_19);
        dayLabel20 = (TextView) findViewById(R.id.day_label_20);
        dayLabel21 = (TextView) findViewById(R.id.day_label_21);
        dayLabel22 = (TextView) findViewById(R.id.day_label_22);
        dayLabel23 = (TextView) findViewById(R.id.day_label_23);
        dayLabel24 = (TextView) findViewById(R.id.day_label_24);
        dayLabel25 = (TextView) findViewById(R.id.day_label_25);
        dayLabel26 = (TextView) findViewById(R.id.day_label_26);
        dayLabel27 = (TextView) findViewById(R.id.day_label_27);
        dayLabel28 = (TextView) findViewById(R.id.day_label_28);
        dayLabel29 = (TextView) findViewById(R.id.day_label_29);
        dayLabel30 = (TextView) findViewById(R.id.day_label_30);
        dayLabel31 = (TextView) findViewById(R.id.day_label_31);

        // Fills dayLabelList in the same order as dayCellList, so the index computed from a cell's
        // id selects that cell's own label.
        dayLabelList.add(dayLabel1);
        dayLabelList.add(dayLabel2);
        dayLabelList.add(dayLabel3);
        dayLabelList.add(dayLabel4);
        dayLabelList.add(dayLabel5);
        dayLabelList.add(dayLabel6);
        dayLabelList.add(dayLabel7);
        dayLabelList.add(dayLabel8);
        dayLabelList.add(dayLabel9);
        dayLabelList.add(dayLabel10);
        dayLabelList.add(dayLabel11);
        dayLabelList.add(dayLabel12);
        dayLabelList.add(dayLabel13);
        dayLabelList.add(dayLabel14);
        dayLabelList.add(dayLabel15);
        dayLabelList.add(dayLabel16);
        dayLabelList.add(dayLabel17);
        dayLabelList.add(dayLabel18);
        dayLabelList.add(dayLabel19);
        dayLabelList.add(dayLabel20);
        dayLabelList.add(dayLabel21);
        dayLabelList.add(dayLabel22);
        dayLabelList.add(dayLabel23);
        dayLabelList.add(dayLabel24);
        dayLabelList.add(dayLabel25);
        dayLabelList.add(dayLabel26);
        dayLabelList.add(dayLabel27);
        dayLabelList.add(dayLabel28);
        dayLabelList.add(dayLabel29);
        dayLabelList.add(dayLabel30);
        dayLabelList.add(dayLabel31);
        // Arrow images are bound last. Their listeners are attached in onCreate after initViews
        // has returned.
        previousMonthButton = (ImageView) findViewById(R.id.prev);
        nextMonthButton = (ImageView) findViewById(R.id.next);
    }

    /**
     * One handler serves all 31 day cells, since onCreate registers this activity on each one. The
     * tapped cell is therefore identified from its resource id rather than from a separate field
     * per cell.
     */
    @Override
    public void onClick(View v) {
        // the day number comes from the digits in the clicked cell's resource name
        String vt1 = getResources().getResourceEntryName(v.getId()).toString();
        String vt5 = getResources().getResourceEntryName(v.getId()).toString();
        // Deletes every character that is neither a digit nor a dot. Traced: "day12" becomes "12"
        // and "day1" becomes "1". A name with no digits would leave "", and parseInt would then
        // throw.
        String vt3 = vt1.replaceAll("[^\\d.]", "");
        // Converts the 1-based day to a list index: "12" gives 11. Because the ids run from day1
        // to day31, the index stays within 0 to 30, the size of dayLabelList.
        int vt4 = (Integer.parseInt(vt3) - 1);
        // Reads the label of the tapped cell. Empty text marks a cell with no date, and a tap on
        // it falls through without doing anything.
        String DapData = ((TextView) dayLabelList.get(vt4)).getText().toString();
        if (!DapData.equals("")) {
            // The student's class, section and roll are read again on every tap, so the values
            // used are whatever the "school" preferences hold at that moment. Any missing key
            // defaults to "".
            SharedPreferences preferences = getSharedPreferences("school", MODE_PRIVATE);
            String studentClass = preferences.getString("studentclass", "");
            String studentSection = preferences.getString("studentsection", "");
            String rollNumber = preferences.getString("studentroll", "");

            // Built with the same format as in onCreate, e.g. class "5", section "A", roll "12"
            // gives "s_5_A_12". The two places must stay identical so the day view addresses the
            // same student node that was queried.
            String calendarID = "s_" + studentClass + "_" + studentSection + "_" + rollNumber;


            // This is the same label text as DapData, read a second time; it becomes the day value
            // sent to the next screen.
            String dapDayText = ((TextView) dayLabelList.get(vt4)).getText().toString();
            // Targets the single-day view. Its only inputs are the extras set below, so they form
            // the contract between the two screens.
            Intent intent = new Intent(AttendanceforParent_c1_January2018.this, CalendarDayonlyView_forParent.class);
            // When timeMode is 2 the tap is ignored, even on a dated cell. No screen opens and no
            // message is shown.
            if (timeMode != 2) {
                intent.putExtra("Calendar_class", studentClass);
                intent.putExtra("Calendar_section", studentSection);
                intent.putExtra("Calendar_ID", calendarID);
                // The month is sent as the fixed lower-case string "january"; no year travels with
                // it, so the receiving screen gets only this text.
                intent.putExtra("Calendar_Month", "january");
                // The key string "Caldar_Day" must match the receiving screen's key exactly,
                // spelling included. The value is the label text, such as "12".
                intent.putExtra("Caldar_Day", dapDayText);
                intent.putExtra("time", timeMode);
                intent.putExtra("examType", examTypeCode);
                // This screen stays open underneath, so Back from the day view returns here. The
                // month arrows behave differently because they call finish().
                startActivity(intent);
            }
        }
    }

    /**
     * Calendar loading spinner, bound in onCreate, hidden at first and then made visible just
     * before the database request is started.
     */
    public ProgressBar loadingIndicator;

    /**
     * Setup runs in a fixed order: inflate the layout, read the extras, bind views, highlight
     * today, start the one-time data request, and finally attach the click listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, because both the spinner lookup and initViews
        // depend on this layout being set.
        setContentView(R.layout.a_calendar_1_view);
        loadingIndicator = (ProgressBar) findViewById(R.id.loading_indicator_calendar);
        // The spinner is kept hidden while views are bound and today is highlighted. It is shown
        // only once the request is about to be made.
        loadingIndicator.setVisibility(View.INVISIBLE);
        // A missing extra yields 0, so a screen started without "time" behaves as mode 0, and taps
        // then open the day view.
        timeMode = getIntent().getIntExtra("time", 0);
        examTypeCode = getIntent().getIntExtra("examType", 0);
        // Must run before the highlight below, which indexes into dayCellList; that list is empty
        // until initViews fills it.
        initViews();
        // Calendar.getInstance uses the device's default time zone and locale, so which day counts
        // as "today" depends on the phone's settings.
        Calendar dateNow = Calendar.getInstance();
        int dateNew = dateNow.get(Calendar.DATE);
        // Calendar.MONTH counts from 0, so January is 0 and the + 1 turns it into 1 for the
        // comparison below.
        int monthNew = dateNow.get(Calendar.MONTH) + 1;
        // Both the year and the month must match. A device date of January 2019 fails the check
        // and nothing is highlighted on this 2018 screen.
        if (dateNow.get(Calendar.YEAR) == 2018 && monthNew == 1) {
            // Paints today's cell grey. Traced: 15 January 2018 gives dateNew 15, index 14, so
            // dayCell15 is painted.
            this.dayCellList.get(dateNew - 1).setBackgroundColor(Color.parseColor("#919191"));
        }
        // From here the spinner is visible while the request below is in flight.
        loadingIndicator.setVisibility(View.VISIBLE);
        // These are the same three preference keys that onClick reads, and each missing value
        // defaults to "".
        SharedPreferences preferences = getSharedPreferences("school", MODE_PRIVATE);
        String studentClass = preferences.getString("studentclass", "");
        String studentSection = preferences.getString("studentsection", "");
        String rollNumber = preferences.getString("studentroll", "");

        // With class "5", section "A" and roll "12" this is "s_5_A_12". If all three values are
        // empty, it becomes "s___".
        String calendarID = "s_" + studentClass + "_" + studentSection + "_" + rollNumber;
        // Requests the node r_student/<class>/<section>/<id>/calendar/january2018, e.g.
        // r_student/5/A/s_5_A_12/calendar/january2018. A single-value listener is called once
        // rather than on every change. Passing this gives the updater access to the public view
        // fields and lists that initViews has prepared.
        DatabaseProvider.getInstance().getReference()
                .child("r_student")
                .child(studentClass)
                .child(studentSection)
                .child(calendarID)
                .child("calendar")
                .child("january2018")
                .addListenerForSingleValueEvent(new AttendanceStatusUpdater(this));
        // Click listeners are attached after the request starts, so cells can be tapped before the
        // data arrives. A tap still acts whenever the cell's label already has text.
        for (View view : dayCellList) {
            view.setOnClickListener(this);
        }
        // The left arrow replaces this screen with the December screen and carries over both
        // pass-through values.
        previousMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both extras are copied so the mode and exam type stay the same while moving
                // between months.
                Intent intent = new Intent(AttendanceforParent_c1_January2018.this, AttendanceforParent_b1_December.class);
                intent.putExtra("time", timeMode);
                intent.putExtra("examType", examTypeCode);
                startActivity(intent);
                // finish() removes this screen, so month screens do not pile up as the user moves
                // back and forth, and Back does not return to January.
                finish();
            }
        });
        // The right arrow replaces this screen with the February 2018 screen, in the same way as
        // the left arrow.
        nextMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same two extras are forwarded here, and the finish() call that follows again
                // keeps only one month screen open at a time.
                Intent intent = new Intent(AttendanceforParent_c1_January2018.this, AttendanceforParent_d1_February2018.class);
                intent.putExtra("time", timeMode);
                intent.putExtra("examType", examTypeCode);
                startActivity(intent);
                finish();
            }
        });
    }
}
