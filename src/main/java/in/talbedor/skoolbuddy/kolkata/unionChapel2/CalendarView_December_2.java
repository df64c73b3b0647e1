/*
 * Builds a one-month calendar screen of 31 day rows and opens a per-day view when a row whose
 * label has text is tapped. onCreate inflates the layout and calls bindViews, which looks up every
 * row, label and marker image, fills the index-aligned lists and hides all 217 marker images.
 * onCreate then takes the class, section and student id from AppState and uses them to build a
 * database path ending in "december2017". It hands a CalendarMarkerLoader, built with this
 * activity, to that reference, and only then wires the row, back and create buttons. The row click
 * handler turns the tapped row's resource name into a day index and forwards the three ids, the
 * month key and that day's label text to CalendarDayonlyView.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AppState;
import unnamed.CalendarMarkerLoader;
import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;

/**
 * The activity is also the click listener for all 31 day rows, so one onClick serves every row and
 * has to work out the day from the view it receives. The two header buttons use their own
 * anonymous listeners instead.
 */
public class CalendarView_December_2 extends AppCompatActivity implements View.OnClickListener{

    /**
     * Public, and created empty; nothing in this class adds to it or reads it. The
     * CalendarMarkerLoader is given a reference to the whole activity, so it can reach this list.
     */
    public ArrayList<Long> timestampList = new ArrayList<>();

    /**
     * One clickable row per day of the month, numbered 1 to 31; bindViews fills these from
     * R.id.calDay1 to R.id.calDay31.
     */
    public LinearLayout dayRow1,dayRow2,dayRow3,dayRow4,dayRow5,dayRow6,dayRow7,dayRow8,dayRow9,dayRow10,
            dayRow11,dayRow12,dayRow13,dayRow14,dayRow15,dayRow16,dayRow17,dayRow18,dayRow19,dayRow20,
            dayRow21,dayRow22,dayRow23,dayRow24,dayRow25,dayRow26,dayRow27,dayRow28,dayRow29,dayRow30,
            dayRow31;
    /**
     * One text view per day; onClick reads the label of the tapped day and sends its text on as
     * the day value.
     */
    public TextView dayLabel1,dayLabel2,dayLabel3,dayLabel4,dayLabel5,dayLabel6,dayLabel7,dayLabel8,dayLabel9,dayLabel10,
            dayLabel11,dayLabel12,dayLabel13,dayLabel14,dayLabel15,dayLabel16,dayLabel17,dayLabel18,dayLabel19,dayLabel20,
            dayLabel21,dayLabel22,dayLabel23,dayLabel24,dayLabel25,dayLabel26,dayLabel27,dayLabel28,dayLabel29,dayLabel30,
            dayLabel31;

    /**
     * Seven marker images (letters A to G) for each of the 31 days, 217 in all, each taken from an
     * id of the form calDayCell<letter><day>image. bindViews leaves every one of them GONE.
     */
    public ImageView dayCellA1,dayCellA2,dayCellA3,dayCellA4,dayCellA5,dayCellA6,dayCellA7,dayCellA8,dayCellA9,dayCellA10,
            dayCellA11,dayCellA12,dayCellA13,dayCellA14,dayCellA15,dayCellA16,dayCellA17,dayCellA18,dayCellA19,dayCellA20,
            dayCellA21,dayCellA22,dayCellA23,dayCellA24,dayCellA25,dayCellA26,dayCellA27,dayCellA28,dayCellA29,dayCellA30,
            dayCellA31,dayCellB1,dayCellB2,dayCellB3,dayCellB4,dayCellB5,dayCellB6,dayCellB7,dayCellB8,dayCellB9,dayCellB10,
            dayCellB11,dayCellB12,dayCellB13,dayCellB14,dayCellB15,dayCellB16,dayCellB17,dayCellB18,dayCellB19,dayCellB20,
            dayCellB21,dayCellB22,dayCellB23,dayCellB24,dayCellB25,dayCellB26,dayCellB27,dayCellB28,dayCellB29,dayCellB30,
            dayCellB31,dayCellC1,dayCellC2,dayCellC3,dayCellC4,dayCellC5,dayCellC6,dayCellC7,dayCellC8,dayCellC9,dayCellC10,
            dayCellC11,dayCellC12,dayCellC13,dayCellC14,dayCellC15,dayCellC16,dayCellC17,dayCellC18,dayCellC19,dayCellC20,
            dayCellC21,dayCellC22,dayCellC23,dayCellC24,dayCellC25,dayCellC26,dayCellC27,dayCellC28,dayCellC29,dayCellC30,
            dayCellC31,dayCellD1,dayCellD2,dayCellD3,dayCellD4,dayCellD5,dayCellD6,dayCellD7,dayCellD8,dayCellD9,dayCellD10,
            dayCellD11,dayCellD12,dayCellD13,dayCellD14,dayCellD15,dayCellD16,dayCellD17,dayCellD18,dayCellD19,dayCellD20,
            dayCellD21,dayCellD22,dayCellD23,dayCellD24,dayCellD25,dayCellD26,dayCellD27,dayCellD28,dayCellD29,dayCellD30,
            dayCellD31,dayCellE1,dayCellE2,dayCellE3,dayCellE4,dayCellE5,dayCellE6,dayCellE7,dayCellE8,dayCellE9,dayCellE10,
            dayCellE11,dayCellE12,dayCellE13,dayCellE14,dayCellE15,dayCellE16,dayCellE17,dayCellE18,dayCellE19,dayCellE20,
            dayCellE21,dayCellE22,dayCellE23,dayCellE24,dayCellE25,dayCellE26,dayCellE27,dayCellE28,dayCellE29,dayCellE30,
            dayCellE31,dayCellF1,dayCellF2,dayCellF3,dayCellF4,dayCellF5,dayCellF6,dayCellF7,dayCellF8,dayCellF9,dayCellF10,
            dayCellF11,dayCellF12,dayCellF13,dayCellF14,dayCellF15,dayCellF16,dayCellF17,dayCellF18,dayCellF19,dayCellF20,
            dayCellF21,dayCellF22,dayCellF23,dayCellF24,dayCellF25,dayCellF26,dayCellF27,dayCellF28,dayCellF29,dayCellF30,
            dayCellF31,dayCellG1,dayCellG2,dayCellG3,dayCellG4,dayCellG5,dayCellG6,dayCellG7,dayCellG8,dayCellG9,dayCellG10,
            dayCellG11,dayCellG12,dayCellG13,dayCellG14,dayCellG15,dayCellG16,dayCellG17,dayCellG18,dayCellG19,dayCellG20,
            dayCellG21,dayCellG22,dayCellG23,dayCellG24,dayCellG25,dayCellG26,dayCellG27,dayCellG28,dayCellG29,dayCellG30,
            dayCellG31;

    /**
     * Seven parallel lists, one per marker letter, in which index i holds the marker image for day
     * i + 1. The index is what lets other code reach a day's markers by number instead of by field
     * name.
     */
    public ArrayList<View> dayCellListA = new ArrayList<>();
    public ArrayList<View> dayCellListB = new ArrayList<>();
    public ArrayList<View> dayCellListC = new ArrayList<>();
    public ArrayList<View> dayCellListD = new ArrayList<>();
    public ArrayList<View> dayCellListE = new ArrayList<>();
    public ArrayList<View> dayCellListF = new ArrayList<>();
    public ArrayList<View> dayCellListG = new ArrayList<>();

    /**
     * The 31 rows in day order, so index 0 is day 1. onCreate walks this list to attach the shared
     * click listener.
     */
    public ArrayList<View> dayRowList = new ArrayList<>();
    /**
     * The 31 day labels in day order. onClick indexes it with the parsed day minus one, so this
     * order must match the row numbering.
     */
    public ArrayList<View> dayLabelList = new ArrayList<>();

    /**
     * Header buttons: one returns to the calendar screen and the other only shows a toast. Both
     * are looked up at the end of bindViews.
     */
    public ImageView backToCalendarButton,createJanuaryButton;

    /**
     * Identity of the student whose calendar is shown. Each starts as "" and is overwritten in
     * onCreate from AppState, then used both as database path segments and as intent extras.
     */
    public String className = "", sectionName="", studentId="";




    /**
     * Must run after setContentView and only once per activity: findViewById searches the inflated
     * layout, and the list fields are only ever appended to. A second call would add another 31
     * entries to each list. The method does three things per group: it binds the fields, builds
     * the index-aligned lists, and hides the marker images, in varying order. A and B are hidden
     * before they are listed, while C to G are listed first and hidden through their lists. Every
     * view id used here must exist in the layout, because each view is dereferenced straight away.
     */
    public final void bindViews()
    {

        // Marker images for letter A, days 1 to 31.
        dayCellA1 = findViewById(R.id.calDayCellA1image);
        dayCellA2 = findViewById(R.id.calDayCellA2image);
        dayCellA3 = findViewById(R.id.calDayCellA3image);
        dayCellA4 = findViewById(R.id.calDayCellA4image);
        dayCellA5 = findViewById(R.id.calDayCellA5image);
        dayCellA6 = findViewById(R.id.calDayCellA6image);
        dayCellA7 = findViewById(R.id.calDayCellA7image);
        dayCellA8 = findViewById(R.id.calDayCellA8image);
        dayCellA9 = findViewById(R.id.calDayCellA9image);
        dayCellA10 = findViewById(R.id.calDayCellA10image);
        dayCellA11 = findViewById(R.id.calDayCellA11image);
        dayCellA12 = findViewById(R.id.calDayCellA12image);
        dayCellA13 = findViewById(R.id.calDayCellA13image);
        dayCellA14 = findViewById(R.id.calDayCellA14image);
        dayCellA15 = findViewById(R.id.calDayCellA15image);
        dayCellA16 = findViewById(R.id.calDayCellA16image);
        dayCellA17 = findViewById(R.id.calDayCellA17image);
        dayCellA18 = findViewById(R.id.calDayCellA18image);
        dayCellA19 = findViewById(R.id.calDayCellA19image);
        dayCellA20 = findViewById(R.id.calDayCellA20image);
        dayCellA21 = findViewById(R.id.calDayCellA21image);
        dayCellA22 = findViewById(R.id.calDayCellA22image);
        dayCellA23 = findViewById(R.id.calDayCellA23image);
        dayCellA24 = findViewById(R.id.calDayCellA24image);
        dayCellA25 = findViewById(R.id.calDayCellA25image);
        dayCellA26 = findViewById(R.id.calDayCellA26image);
        dayCellA27 = findViewById(R.id.calDayCellA27image);
        dayCellA28 = findViewById(R.id.calDayCellA28image);
        dayCellA29 = findViewById(R.id.calDayCellA29image);
        dayCellA30 = findViewById(R.id.calDayCellA30image);
        dayCellA31 = findViewById(R.id.calDayCellA31image);

        // Marker images for letter B, days 1 to 31, bound before any hiding so that the A and B
        // blocks below can both call setVisibility on non-null fields.
        dayCellB1 = findViewById(R.id.calDayCellB1image);
        dayCellB2 = findViewById(R.id.calDayCellB2image);
        dayCellB3 = findViewById(R.id.calDayCellB3image);
        dayCellB4 = findViewById(R.id.calDayCellB4image);
        dayCellB5 = findViewById(R.id.calDayCellB5image);
        dayCellB6 = findViewById(R.id.calDayCellB6image);
        dayCellB7 = findViewById(R.id.calDayCellB7image);
        dayCellB8 = findViewById(R.id.calDayCellB8image);
        dayCellB9 = findViewById(R.id.calDayCellB9image);
        dayCellB10 = findViewById(R.id.calDayCellB10image);
        dayCellB11 = findViewById(R.id.calDayCellB11image);
        dayCellB12 = findViewById(R.id.calDayCellB12image);
        dayCellB13 = findViewById(R.id.calDayCellB13image);
        dayCellB14 = findViewById(R.id.calDayCellB14image);
        dayCellB15 = findViewById(R.id.calDayCellB15image);
        dayCellB16 = findViewById(R.id.calDayCellB16image);
        dayCellB17 = findViewById(R.id.calDayCellB17image);
        dayCellB18 = findViewById(R.id.calDayCellB18image);
        dayCellB19 = findViewById(R.id.calDayCellB19image);
        dayCellB20 = findViewById(R.id.calDayCellB20image);
        dayCellB21 = findViewById(R.id.calDayCellB21image);
        dayCellB22 = findViewById(R.id.calDayCellB22image);
        dayCellB23 = findViewById(R.id.calDayCellB23image);
        dayCellB24 = findViewById(R.id.calDayCellB24image);
        dayCellB25 = findViewById(R.id.calDayCellB25image);
        dayCellB26 = findViewById(R.id.calDayCellB26image);
        dayCellB27 = findViewById(R.id.calDayCellB27image);
        dayCellB28 = findViewById(R.id.calDayCellB28image);
        dayCellB29 = findViewById(R.id.calDayCellB29image);
        dayCellB30 = findViewById(R.id.calDayCellB30image);
        dayCellB31 = findViewById(R.id.calDayCellB31image);

        TextView monthTitle = findViewById(R.id.calMonthTitle);

        // Every B marker starts hidden. This is done field by field, because dayCellListB is not
        // filled until further down.
        dayCellB1.setVisibility(View.GONE);
        dayCellB2.setVisibility(View.GONE);
        dayCellB3.setVisibility(View.GONE);
        dayCellB4.setVisibility(View.GONE);
        dayCellB5.setVisibility(View.GONE);
        dayCellB6.setVisibility(View.GONE);
        dayCellB7.setVisibility(View.GONE);
        dayCellB8.setVisibility(View.GONE);
        dayCellB9.setVisibility(View.GONE);
        dayCellB10.setVisibility(View.GONE);
        dayCellB11.setVisibility(View.GONE);
        dayCellB12.setVisibility(View.GONE);
        dayCellB13.setVisibility(View.GONE);
        dayCellB14.setVisibility(View.GONE);
        dayCellB15.setVisibility(View.GONE);
        dayCellB16.setVisibility(View.GONE);
        dayCellB17.setVisibility(View.GONE);
        dayCellB18.setVisibility(View.GONE);
        dayCellB19.setVisibility(View.GONE);
        dayCellB20.setVisibility(View.GONE);
        dayCellB21.setVisibility(View.GONE);
        dayCellB22.setVisibility(View.GONE);
        dayCellB23.setVisibility(View.GONE);
        dayCellB24.setVisibility(View.GONE);
        dayCellB25.setVisibility(View.GONE);
        dayCellB26.setVisibility(View.GONE);
        dayCellB27.setVisibility(View.GONE);
        dayCellB28.setVisibility(View.GONE);
        dayCellB29.setVisibility(View.GONE);
        dayCellB30.setVisibility(View.GONE);
        dayCellB31.setVisibility(View.GONE);

        // Every A marker starts hidden the same way, before dayCellListA exists, so the later list
        // only collects views that are already GONE.
        dayCellA1.setVisibility(View.GONE);
        dayCellA2.setVisibility(View.GONE);
        dayCellA3.setVisibility(View.GONE);
        dayCellA4.setVisibility(View.GONE);
        dayCellA5.setVisibility(View.GONE);
        dayCellA6.setVisibility(View.GONE);
        dayCellA7.setVisibility(View.GONE);
        dayCellA8.setVisibility(View.GONE);
        dayCellA9.setVisibility(View.GONE);
        dayCellA10.setVisibility(View.GONE);
        dayCellA11.setVisibility(View.GONE);
        dayCellA12.setVisibility(View.GONE);
        dayCellA13.setVisibility(View.GONE);
        dayCellA14.setVisibility(View.GONE);
        dayCellA15.setVisibility(View.GONE);
        dayCellA16.setVisibility(View.GONE);
        dayCellA17.setVisibility(View.GONE);
        dayCellA18.setVisibility(View.GONE);
        dayCellA19.setVisibility(View.GONE);
        dayCellA20.setVisibility(View.GONE);
        dayCellA21.setVisibility(View.GONE);
        dayCellA22.setVisibility(View.GONE);
        dayCellA23.setVisibility(View.GONE);
        dayCellA24.setVisibility(View.GONE);
        dayCellA25.setVisibility(View.GONE);
        dayCellA26.setVisibility(View.GONE);
        dayCellA27.setVisibility(View.GONE);
        dayCellA28.setVisibility(View.GONE);
        dayCellA29.setVisibility(View.GONE);
        dayCellA30.setVisibility(View.GONE);
        dayCellA31.setVisibility(View.GONE);

        // Marker images for letter C, days 1 to 31; these are hidden through their list once it is
        // built.
        dayCellC1 = findViewById(R.id.calDayCellC1image);
        dayCellC2 = findViewById(R.id.calDayCellC2image);
        dayCellC3 = findViewById(R.id.calDayCellC3image);
        dayCellC4 = findViewById(R.id.calDayCellC4image);
        dayCellC5 = findViewById(R.id.calDayCellC5image);
        dayCellC6 = findViewById(R.id.calDayCellC6image);
        dayCellC7 = findViewById(R.id.calDayCellC7image);
        dayCellC8 = findViewById(R.id.calDayCellC8image);
        dayCellC9 = findViewById(R.id.calDayCellC9image);
        dayCellC10 = findViewById(R.id.calDayCellC10image);
        dayCellC11 = findViewById(R.id.calDayCellC11image);
        dayCellC12 = findViewById(R.id.calDayCellC12image);
        dayCellC13 = findViewById(R.id.calDayCellC13image);
        dayCellC14 = findViewById(R.id.calDayCellC14image);
        dayCellC15 = findViewById(R.id.calDayCellC15image);
        dayCellC16 = findViewById(R.id.calDayCellC16image);
        dayCellC17 = findViewById(R.id.calDayCellC17image);
        dayCellC18 = findViewById(R.id.calDayCellC18image);
        dayCellC19 = findViewById(R.id.calDayCellC19image);
        dayCellC20 = findViewById(R.id.calDayCellC20image);
        dayCellC21 = findViewById(R.id.calDayCellC21image);
        dayCellC22 = findViewById(R.id.calDayCellC22image);
        dayCellC23 = findViewById(R.id.calDayCellC23image);
        dayCellC24 = findViewById(R.id.calDayCellC24image);
        dayCellC25 = findViewById(R.id.calDayCellC25image);
        dayCellC26 = findViewById(R.id.calDayCellC26image);
        dayCellC27 = findViewById(R.id.calDayCellC27image);
        dayCellC28 = findViewById(R.id.calDayCellC28image);
        dayCellC29 = findViewById(R.id.calDayCellC29image);
        dayCellC30 = findViewById(R.id.calDayCellC30image);
        dayCellC31 = findViewById(R.id.calDayCellC31image);

        // Marker images for letter D, days 1 to 31.
        dayCellD1 = findViewById(R.id.calDayCellD1image);
        dayCellD2 = findViewById(R.id.calDayCellD2image);
        dayCellD3 = findViewById(R.id.calDayCellD3image);
        dayCellD4 = findViewById(R.id.calDayCellD4image);
        dayCellD5 = findViewById(R.id.calDayCellD5image);
        dayCellD6 = findViewById(R.id.calDayCellD6image);
        dayCellD7 = findViewById(R.id.calDayCellD7image);
        dayCellD8 = findViewById(R.id.calDayCellD8image);
        dayCellD9 = findViewById(R.id.calDayCellD9image);
        dayCellD10 = findViewById(R.id.calDayCellD10image);
        dayCellD11 = findViewById(R.id.calDayCellD11image);
        dayCellD12 = findViewById(R.id.calDayCellD12image);
        dayCellD13 = findViewById(R.id.calDayCellD13image);
        dayCellD14 = findViewById(R.id.calDayCellD14image);
        dayCellD15 = findViewById(R.id.calDayCellD15image);
        dayCellD16 = findViewById(R.id.calDayCellD16image);
        dayCellD17 = findViewById(R.id.calDayCellD17image);
        dayCellD18 = findViewById(R.id.calDayCellD18image);
        dayCellD19 = findViewById(R.id.calDayCellD19image);
        dayCellD20 = findViewById(R.id.calDayCellD20image);
        dayCellD21 = findViewById(R.id.calDayCellD21image);
        dayCellD22 = findViewById(R.id.calDayCellD22image);
        dayCellD23 = findViewById(R.id.calDayCellD23image);
        dayCellD24 = findViewById(R.id.calDayCellD24image);
        dayCellD25 = findViewById(R.id.calDayCellD25image);
        dayCellD26 = findViewById(R.id.calDayCellD26image);
        dayCellD27 = findViewById(R.id.calDayCellD27image);
        dayCellD28 = findViewById(R.id.calDayCellD28image);
        dayCellD29 = findViewById(R.id.calDayCellD29image);
        dayCellD30 = findViewById(R.id.calDayCellD30image);
        dayCellD31 = findViewById(R.id.calDayCellD31image);

        // Appending day 1 to day 31 in sequence is what makes index = day - 1 hold; reordering
        // these lines would misalign markers with days.
        dayCellListA.add(dayCellA1);
        dayCellListA.add(dayCellA2);
        dayCellListA.add(dayCellA3);
        dayCellListA.add(dayCellA4);
        dayCellListA.add(dayCellA5);
        dayCellListA.add(dayCellA6);
        dayCellListA.add(dayCellA7);
        dayCellListA.add(dayCellA8);
        dayCellListA.add(dayCellA9);
        dayCellListA.add(dayCellA10);
        dayCellListA.add(dayCellA11);
        dayCellListA.add(dayCellA12);
        dayCellListA.add(dayCellA13);
        dayCellListA.add(dayCellA14);
        dayCellListA.add(dayCellA15);
        dayCellListA.add(dayCellA16);
        dayCellListA.add(dayCellA17);
        dayCellListA.add(dayCellA18);
        dayCellListA.add(dayCellA19);
        dayCellListA.add(dayCellA20);
        dayCellListA.add(dayCellA21);
        dayCellListA.add(dayCellA22);
        dayCellListA.add(dayCellA23);
        dayCellListA.add(dayCellA24);
        dayCellListA.add(dayCellA25);
        dayCellListA.add(dayCellA26);
        dayCellListA.add(dayCellA27);
        dayCellListA.add(dayCellA28);
        dayCellListA.add(dayCellA29);
        dayCellListA.add(dayCellA30);
        dayCellListA.add(dayCellA31);

        // Same day-ordered fill for letter B; its views were already hidden above.
        dayCellListB.add(dayCellB1);
        dayCellListB.add(dayCellB2);
        dayCellListB.add(dayCellB3);
        dayCellListB.add(dayCellB4);
        dayCellListB.add(dayCellB5);
        dayCellListB.add(dayCellB6);
        dayCellListB.add(dayCellB7);
        dayCellListB.add(dayCellB8);
        dayCellListB.add(dayCellB9);
        dayCellListB.add(dayCellB10);
        dayCellListB.add(dayCellB11);
        dayCellListB.add(dayCellB12);
        dayCellListB.add(dayCellB13);
        dayCellListB.add(dayCellB14);
        dayCellListB.add(dayCellB15);
        dayCellListB.add(dayCellB16);
        dayCellListB.add(dayCellB17);
        dayCellListB.add(dayCellB18);
        dayCellListB.add(dayCellB19);
        dayCellListB.add(dayCellB20);
        dayCellListB.add(dayCellB21);
        dayCellListB.add(dayCellB22);
        dayCellListB.add(dayCellB23);
        dayCellListB.add(dayCellB24);
        dayCellListB.add(dayCellB25);
        dayCellListB.add(dayCellB26);
        dayCellListB.add(dayCellB27);
        dayCellListB.add(dayCellB28);
        dayCellListB.add(dayCellB29);
        dayCellListB.add(dayCellB30);
        dayCellListB.add(dayCellB31);

        // Letter C in day order; the list must be complete before the loop below, which hides its
        // members.
        dayCellListC.add(dayCellC1);
        dayCellListC.add(dayCellC2);
        dayCellListC.add(dayCellC3);
        dayCellListC.add(dayCellC4);
        dayCellListC.add(dayCellC5);
        dayCellListC.add(dayCellC6);
        dayCellListC.add(dayCellC7);
        dayCellListC.add(dayCellC8);
        dayCellListC.add(dayCellC9);
        dayCellListC.add(dayCellC10);
        dayCellListC.add(dayCellC11);
        dayCellListC.add(dayCellC12);
        dayCellListC.add(dayCellC13);
        dayCellListC.add(dayCellC14);
        dayCellListC.add(dayCellC15);
        dayCellListC.add(dayCellC16);
        dayCellListC.add(dayCellC17);
        dayCellListC.add(dayCellC18);
        dayCellListC.add(dayCellC19);
        dayCellListC.add(dayCellC20);
        dayCellListC.add(dayCellC21);
        dayCellListC.add(dayCellC22);
        dayCellListC.add(dayCellC23);
        dayCellListC.add(dayCellC24);
        dayCellListC.add(dayCellC25);
        dayCellListC.add(dayCellC26);
        dayCellListC.add(dayCellC27);
        dayCellListC.add(dayCellC28);
        dayCellListC.add(dayCellC29);
        dayCellListC.add(dayCellC30);
        dayCellListC.add(dayCellC31);

        dayCellListD.add(dayCellD1);
        dayCellListD.add(dayCellD2);
        dayCellListD.add(dayCellD3);
        dayCellListD.add(dayCellD4);
        dayCellListD.add(dayCellD5);
        dayCellListD.add(dayCellD6);
        dayCellListD.add(dayCellD7);
        dayCellListD.add(dayCellD8);
        dayCellListD.add(dayCellD9);
        dayCellListD.add(dayCellD10);
        dayCellListD.add(dayCellD11);
        dayCellListD.add(dayCellD12);
        dayCellListD.add(dayCellD13);
        dayCellListD.add(dayCellD14);
        dayCellListD.add(dayCellD15);
        dayCellListD.add(dayCellD16);
        dayCellListD.add(dayCellD17);
        dayCellListD.add(dayCellD18);
        dayCellListD.add(dayCellD19);
        dayCellListD.add(dayCellD20);
        dayCellListD.add(dayCellD21);
        dayCellListD.add(dayCellD22);
        dayCellListD.add(dayCellD23);
        dayCellListD.add(dayCellD24);
        dayCellListD.add(dayCellD25);
        dayCellListD.add(dayCellD26);
        dayCellListD.add(dayCellD27);
        dayCellListD.add(dayCellD28);
        dayCellListD.add(dayCellD29);
        dayCellListD.add(dayCellD30);
        dayCellListD.add(dayCellD31);

        // Hides all C and D markers through the freshly built lists, giving the same GONE starting
        // state as A and B.
        for (View cell : dayCellListC) cell.setVisibility(View.GONE);
        for (View cell : dayCellListD) cell.setVisibility(View.GONE);

        // Marker images for letter E, days 1 to 31.
        dayCellE1 = findViewById(R.id.calDayCellE1image);
        dayCellE2 = findViewById(R.id.calDayCellE2image);
        dayCellE3 = findViewById(R.id.calDayCellE3image);
        dayCellE4 = findViewById(R.id.calDayCellE4image);
        dayCellE5 = findViewById(R.id.calDayCellE5image);
        dayCellE6 = findViewById(R.id.calDayCellE6image);
        dayCellE7 = findViewById(R.id.calDayCellE7image);
        dayCellE8 = findViewById(R.id.calDayCellE8image);
        dayCellE9 = findViewById(R.id.calDayCellE9image);
        dayCellE10 = findViewById(R.id.calDayCellE10image);
        dayCellE11 = findViewById(R.id.calDayCellE11image);
        dayCellE12 = findViewById(R.id.calDayCellE12image);
        dayCellE13 = findViewById(R.id.calDayCellE13image);
        dayCellE14 = findViewById(R.id.calDayCellE14image);
        dayCellE15 = findViewById(R.id.calDayCellE15image);
        dayCellE16 = findViewById(R.id.calDayCellE16image);
        dayCellE17 = findViewById(R.id.calDayCellE17image);
        dayCellE18 = findViewById(R.id.calDayCellE18image);
        dayCellE19 = findViewById(R.id.calDayCellE19image);
        dayCellE20 = findViewById(R.id.calDayCellE20image);
        dayCellE21 = findViewById(R.id.calDayCellE21image);
        dayCellE22 = findViewById(R.id.calDayCellE22image);
        dayCellE23 = findViewById(R.id.calDayCellE23image);
        dayCellE24 = findViewById(R.id.calDayCellE24image);
        dayCellE25 = findViewById(R.id.calDayCellE25image);
        dayCellE26 = findViewById(R.id.calDayCellE26image);
        dayCellE27 = findViewById(R.id.calDayCellE27image);
        dayCellE28 = findViewById(R.id.calDayCellE28image);
        dayCellE29 = findViewById(R.id.calDayCellE29image);
        dayCellE30 = findViewById(R.id.calDayCellE30image);
        dayCellE31 = findViewById(R.id.calDayCellE31image);

        // Letter E in day order, index = day - 1.
        dayCellListE.add(dayCellE1);
        dayCellListE.add(dayCellE2);
        dayCellListE.add(dayCellE3);
        dayCellListE.add(dayCellE4);
        dayCellListE.add(dayCellE5);
        dayCellListE.add(dayCellE6);
        dayCellListE.add(dayCellE7);
        dayCellListE.add(dayCellE8);
        dayCellListE.add(dayCellE9);
        dayCellListE.add(dayCellE10);
        dayCellListE.add(dayCellE11);
        dayCellListE.add(dayCellE12);
        dayCellListE.add(dayCellE13);
        dayCellListE.add(dayCellE14);
        dayCellListE.add(dayCellE15);
        dayCellListE.add(dayCellE16);
        dayCellListE.add(dayCellE17);
        dayCellListE.add(dayCellE18);
        dayCellListE.add(dayCellE19);
        dayCellListE.add(dayCellE20);
        dayCellListE.add(dayCellE21);
        dayCellListE.add(dayCellE22);
        dayCellListE.add(dayCellE23);
        dayCellListE.add(dayCellE24);
        dayCellListE.add(dayCellE25);
        dayCellListE.add(dayCellE26);
        dayCellListE.add(dayCellE27);
        dayCellListE.add(dayCellE28);
        dayCellListE.add(dayCellE29);
        dayCellListE.add(dayCellE30);
        dayCellListE.add(dayCellE31);

        // Hides every E marker now that the list holds all 31.
        for (View cell : dayCellListE) cell.setVisibility(View.GONE);

        // Marker images for letter F, days 1 to 31.
        dayCellF1 = findViewById(R.id.calDayCellF1image);
        dayCellF2 = findViewById(R.id.calDayCellF2image);
        dayCellF3 = findViewById(R.id.calDayCellF3image);
        dayCellF4 = findViewById(R.id.calDayCellF4image);
        dayCellF5 = findViewById(R.id.calDayCellF5image);
        dayCellF6 = findViewById(R.id.calDayCellF6image);
        dayCellF7 = findViewById(R.id.calDayCellF7image);
        dayCellF8 = findViewById(R.id.calDayCellF8image);
        dayCellF9 = findViewById(R.id.calDayCellF9image);
        dayCellF10 = findViewById(R.id.calDayCellF10image);
        dayCellF11 = findViewById(R.id.calDayCellF11image);
        dayCellF12 = findViewById(R.id.calDayCellF12image);
        dayCellF13 = findViewById(R.id.calDayCellF13image);
        dayCellF14 = findViewById(R.id.calDayCellF14image);
        dayCellF15 = findViewById(R.id.calDayCellF15image);
        dayCellF16 = findViewById(R.id.calDayCellF16image);
        dayCellF17 = findViewById(R.id.calDayCellF17image);
        dayCellF18 = findViewById(R.id.calDayCellF18image);
        dayCellF19 = findViewById(R.id.calDayCellF19image);
        dayCellF20 = findViewById(R.id.calDayCellF20image);
        dayCellF21 = findViewById(R.id.calDayCellF21image);
        dayCellF22 = findViewById(R.id.calDayCellF22image);
        dayCellF23 = findViewById(R.id.calDayCellF23image);
        dayCellF24 = findViewById(R.id.calDayCellF24image);
        dayCellF25 = findViewById(R.id.calDayCellF25image);
        dayCellF26 = findViewById(R.id.calDayCellF26image);
        dayCellF27 = findViewById(R.id.calDayCellF27image);
        dayCellF28 = findViewById(R.id.calDayCellF28image);
        dayCellF29 = findViewById(R.id.calDayCellF29image);
        dayCellF30 = findViewById(R.id.calDayCellF30image);
        dayCellF31 = findViewById(R.id.calDayCellF31image);

        // Letter F in day order, index = day - 1.
        dayCellListF.add(dayCellF1);
        dayCellListF.add(dayCellF2);
        dayCellListF.add(dayCellF3);
        dayCellListF.add(dayCellF4);
        dayCellListF.add(dayCellF5);
        dayCellListF.add(dayCellF6);
        dayCellListF.add(dayCellF7);
        dayCellListF.add(dayCellF8);
        dayCellListF.add(dayCellF9);
        dayCellListF.add(dayCellF10);
        dayCellListF.add(dayCellF11);
        dayCellListF.add(dayCellF12);
        dayCellListF.add(dayCellF13);
        dayCellListF.add(dayCellF14);
        dayCellListF.add(dayCellF15);
        dayCellListF.add(dayCellF16);
        dayCellListF.add(dayCellF17);
        dayCellListF.add(dayCellF18);
        dayCellListF.add(dayCellF19);
        dayCellListF.add(dayCellF20);
        dayCellListF.add(dayCellF21);
        dayCellListF.add(dayCellF22);
        dayCellListF.add(dayCellF23);
        dayCellListF.add(dayCellF24);
        dayCellListF.add(dayCellF25);
        dayCellListF.add(dayCellF26);
        dayCellListF.add(dayCellF27);
        dayCellListF.add(dayCellF28);
        dayCellListF.add(dayCellF29);
        dayCellListF.add(dayCellF30);
        dayCellListF.add(dayCellF31);

        // Hides every F marker.
        for (View cell : dayCellListF) cell.setVisibility(View.GONE);

        // Marker images for letter G, days 1 to 31.
        dayCellG1 = findViewById(R.id.calDayCellG1image);
        dayCellG2 = findViewById(R.id.calDayCellG2image);
        dayCellG3 = findViewById(R.id.calDayCellG3image);
        dayCellG4 = findViewById(R.id.calDayCellG4image);
        dayCellG5 = findViewById(R.id.calDayCellG5image);
        dayCellG6 = findViewById(R.id.calDayCellG6image);
        dayCellG7 = findViewById(R.id.calDayCellG7image);
        dayCellG8 = findViewById(R.id.calDayCellG8image);
        dayCellG9 = findViewById(R.id.calDayCellG9image);
        dayCellG10 = findViewById(R.id.calDayCellG10image);
        dayCellG11 = findViewById(R.id.calDayCellG11image);
        dayCellG12 = findViewById(R.id.calDayCellG12image);
        dayCellG13 = findViewById(R.id.calDayCellG13image);
        dayCellG14 = findViewById(R.id.calDayCellG14image);
        dayCellG15 = findViewById(R.id.calDayCellG15image);
        dayCellG16 = findViewById(R.id.calDayCellG16image);
        dayCellG17 = findViewById(R.id.calDayCellG17image);
        dayCellG18 = findViewById(R.id.calDayCellG18image);
        dayCellG19 = findViewById(R.id.calDayCellG19image);
        dayCellG20 = findViewById(R.id.calDayCellG20image);
        dayCellG21 = findViewById(R.id.calDayCellG21image);
        dayCellG22 = findViewById(R.id.calDayCellG22image);
        dayCellG23 = findViewById(R.id.calDayCellG23image);
        dayCellG24 = findViewById(R.id.calDayCellG24image);
        dayCellG25 = findViewById(R.id.calDayCellG25image);
        dayCellG26 = findViewById(R.id.calDayCellG26image);
        dayCellG27 = findViewById(R.id.calDayCellG27image);
        dayCellG28 = findViewById(R.id.calDayCellG28image);
        dayCellG29 = findViewById(R.id.calDayCellG29image);
        dayCellG30 = findViewById(R.id.calDayCellG30image);
        dayCellG31 = findViewById(R.id.calDayCellG31image);

        // Letter G in day order, index = day - 1.
        dayCellListG.add(dayCellG1);
        dayCellListG.add(dayCellG2);
        dayCellListG.add(dayCellG3);
        dayCellListG.add(dayCellG4);
        dayCellListG.add(dayCellG5);
        dayCellListG.add(dayCellG6);
        dayCellListG.add(dayCellG7);
        dayCellListG.add(dayCellG8);
        dayCellListG.add(dayCellG9);
        dayCellListG.add(dayCellG10);
        dayCellListG.add(dayCellG11);
        dayCellListG.add(dayCellG12);
        dayCellListG.add(dayCellG13);
        dayCellListG.add(dayCellG14);
        dayCellListG.add(dayCellG15);
        dayCellListG.add(dayCellG16);
        dayCellListG.add(dayCellG17);
        dayCellListG.add(dayCellG18);
        dayCellListG.add(dayCellG19);
        dayCellListG.add(dayCellG20);
        dayCellListG.add(dayCellG21);
        dayCellListG.add(dayCellG22);
        dayCellListG.add(dayCellG23);
        dayCellListG.add(dayCellG24);
        dayCellListG.add(dayCellG25);
        dayCellListG.add(dayCellG26);
        dayCellListG.add(dayCellG27);
        dayCellListG.add(dayCellG28);
        dayCellListG.add(dayCellG29);
        dayCellListG.add(dayCellG30);
        dayCellListG.add(dayCellG31);


        // Hides every G marker, so after this line all seven letters are GONE for all 31 days.
        for (View cell : dayCellListG) cell.setVisibility(View.GONE);

        // The day rows stay visible; only the marker images are hidden. These rows are the views
        // that receive clicks.
        dayRow1 = findViewById(R.id.calDay1);
        dayRow2 = findViewById(R.id.calDay2);
        dayRow3 = findViewById(R.id.calDay3);
        dayRow4 = findViewById(R.id.calDay4);
        dayRow5 = findViewById(R.id.calDay5);
        dayRow6 = findViewById(R.id.calDay6);
        dayRow7 = findViewById(R.id.calDay7);
        dayRow8 = findViewById(R.id.calDay8);
        dayRow9 = findViewById(R.id.calDay9);
        dayRow10 = findViewById(R.id.calDay10);
        dayRow11 = findViewById(R.id.calDay11);
        dayRow12 = findViewById(R.id.calDay12);
        dayRow13 = findViewById(R.id.calDay13);
        dayRow14 = findViewById(R.id.calDay14);
        dayRow15 = findViewById(R.id.calDay15);
        dayRow16 = findViewById(R.id.calDay16);
        dayRow17 = findViewById(R.id.calDay17);
        dayRow18 = findViewById(R.id.calDay18);
        dayRow19 = findViewById(R.id.calDay19);
        dayRow20 = findViewById(R.id.calDay20);
        dayRow21 = findViewById(R.id.calDay21);
        dayRow22 = findViewById(R.id.calDay22);
        dayRow23 = findViewById(R.id.calDay23);
        dayRow24 = findViewById(R.id.calDay24);
        dayRow25 = findViewById(R.id.calDay25);
        dayRow26 = findViewById(R.id.calDay26);
        dayRow27 = findViewById(R.id.calDay27);
        dayRow28 = findViewById(R.id.calDay28);
        dayRow29 = findViewById(R.id.calDay29);
        dayRow30 = findViewById(R.id.calDay30);
        dayRow31 = findViewById(R.id.calDay31);

        // Day-ordered so that onCreate can give every row the shared listener in one loop.
        dayRowList.add(dayRow1);
        dayRowList.add(dayRow2);
        dayRowList.add(dayRow3);
        dayRowList.add(dayRow4);
        dayRowList.add(dayRow5);
        dayRowList.add(dayRow6);
        dayRowList.add(dayRow7);
        dayRowList.add(dayRow8);
        dayRowList.add(dayRow9);
        dayRowList.add(dayRow10);
        dayRowList.add(dayRow11);
        dayRowList.add(dayRow12);
        dayRowList.add(dayRow13);
        dayRowList.add(dayRow14);
        dayRowList.add(dayRow15);
        dayRowList.add(dayRow16);
        dayRowList.add(dayRow17);
        dayRowList.add(dayRow18);
        dayRowList.add(dayRow19);
        dayRowList.add(dayRow20);
        dayRowList.add(dayRow21);
        dayRowList.add(dayRow22);
        dayRowList.add(dayRow23);
        dayRowList.add(dayRow24);
        dayRowList.add(dayRow25);
        dayRowList.add(dayRow26);
        dayRowList.add(dayRow27);
        dayRowList.add(dayRow28);
        dayRowList.add(dayRow29);
        dayRowList.add(dayRow30);
        dayRowList.add(dayRow31);

        // Day labels 1 to 31; their current text decides whether a row tap navigates anywhere.
        dayLabel1 = findViewById(R.id.calDayLabel1);
        dayLabel2 = findViewById(R.id.calDayLabel2);
        dayLabel3 = findViewById(R.id.calDayLabel3);
        dayLabel4 = findViewById(R.id.calDayLabel4);
        dayLabel5 = findViewById(R.id.calDayLabel5);
        dayLabel6 = findViewById(R.id.calDayLabel6);
        dayLabel7 = findViewById(R.id.calDayLabel7);
        dayLabel8 = findViewById(R.id.calDayLabel8);
        dayLabel9 = findViewById(R.id.calDayLabel9);
        dayLabel10 = findViewById(R.id.calDayLabel10);
        dayLabel11 = findViewById(R.id.calDayLabel11);
        dayLabel12 = findViewById(R.id.calDayLabel12);
        dayLabel13 = findViewById(R.id.calDayLabel13);
        dayLabel14 = findViewById(R.id.calDayLabel14);
        dayLabel15 = findViewById(R.id.calDayLabel15);
        dayLabel16 = findViewById(R.id.calDayLabel16);
        dayLabel17 = findViewById(R.id.calDayLabel17);
        dayLabel18 = findViewById(R.id.calDayLabel18);
        dayLabel19 = findViewById(R.id.calDayLabel19);
        dayLabel20 = findViewById(R.id.calDayLabel20);
        dayLabel21 = findViewById(R.id.calDayLabel21);
        dayLabel22 = findViewById(R.id.calDayLabel22);
        dayLabel23 = findViewById(R.id.calDayLabel23);
        dayLabel24 = findViewById(R.id.calDayLabel24);
        dayLabel25 = findViewById(R.id.calDayLabel25);
        dayLabel26 = findViewById(R.id.calDayLabel26);
        dayLabel27 = findViewById(R.id.calDayLabel27);
        dayLabel28 = findViewById(R.id.calDayLabel28);
        dayLabel29 = findViewById(R.id.calDayLabel29);
        dayLabel30 = findViewById(R.id.calDayLabel30);
        dayLabel31 = findViewById(R.id.calDayLabel31);

        // Day-ordered fill; onClick depends on dayLabelList.get(n - 1) returning the label for day
        // n.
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

        // Both buttons must be bound here, because onCreate calls setOnClickListener on them right
        // after bindViews returns.
        backToCalendarButton = findViewById(R.id.backTocalendar_december_1image);
        createJanuaryButton = findViewById(R.id.calCreatej_December_1image);

    }

    /**
     * Receives clicks from the 31 day rows, so the view is always one of the calDay rows. It
     * derives the day from the row's resource name rather than from the view object. Navigation
     * happens only when that day's label has text; otherwise the tap does nothing.
     */
    @Override
    public void onClick(View view) {

        // the clicked row's id name ends with its day number
        String day = getResources().getResourceEntryName(view.getId());
        // Keeps only digits and dots, wherever they appear in the name, so "calDay12" becomes
        // "12". Any view handled here needs exactly its day digits in its id name: no digits gives
        // "", and Integer.parseInt then throws NumberFormatException.
        day = day.replaceAll("[^\\d.]", "");
        String getDayButton = getResources().getResourceEntryName(view.getId());

        // Worked case: a tap on row calDay12 gives day "12", parseInt gives 12, and index 11
        // selects dayLabel12. An empty label means nothing has been set for that day, so the tap
        // is ignored. The label is cast back to TextView because the list is typed as View.
        if (!((TextView) dayLabelList.get(Integer.parseInt(day) - 1)).getText().toString().equals("")) {
            // The label's current text, not the parsed day number, is what is sent on as the day
            // value.
            String tempnexdtime = ((TextView) dayLabelList.get(Integer.parseInt(day) - 1)).getText().toString();
            // The receiver gets values only by key, so these key strings, including the
            // "Caldar_Day" spelling, have to match exactly what CalendarDayonlyView reads.
            Intent calIntent = new Intent(CalendarView_December_2.this, CalendarDayonlyView.class);
            calIntent.putExtra("Calendar_class", className);
            calIntent.putExtra("Calendar_section", sectionName);
            calIntent.putExtra("Calendar_ID", studentId);
            // Fixed month key, the same segment that ends the database path in onCreate, so both
            // screens address the same month.
            calIntent.putExtra("Calendar_Month", "december2017");
            calIntent.putExtra("Caldar_Day",tempnexdtime);
            // This activity is not finished here, so pressing back from the day view returns to
            // this calendar.
            startActivity(calIntent);
        }

    }

    /**
     * Order matters: the layout must be set before bindViews, bindViews must finish before the
     * listeners are attached, and the identity fields must be filled before the database path is
     * built from them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate has to run first for the activity to be set up properly.
        super.onCreate(savedInstanceState);
        // Inflates the layout whose ids bindViews looks up; without it every findViewById would
        // return null and the first setVisibility call would throw.
        setContentView(R.layout.activity_calendar_view__december_1);

        // Binds all views, builds the day-indexed lists and hides every marker before anything
        // else touches them.
        bindViews();

        Calendar calendar = Calendar.getInstance();
        int dateForTheMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // Each pass overwrites className, so it ends up holding the last element; for example,
        // ["V", "VI"] gives "VI". If the collection is empty, the field keeps its initial "".
        for (String clsName:AppState.classNames){
            className=clsName;
        }
        // Same last-element rule for the section name.
        for (String secName:AppState.sectionNames){
            sectionName=secName;
        }
        // Same last-element rule for the student id. All three values feed both the path below and
        // the extras in onClick.
        for (String stdId:AppState.studentIds){
            studentId=stdId;
        }

        final Calendar c = Calendar.getInstance();


        // Root reference from the shared DatabaseProvider; every child() call below narrows it one
        // path segment at a time.
        DatabaseReference rootReference = DatabaseProvider.getInstance().getReference();
        String basePath = AppState.basePath;
        // Path: unionChapel / r_student / className / sectionName / studentId / calendar /
        // december2017. Because the three ids were filled just above, this line must stay after
        // those loops; moved earlier, it would use the empty defaults.
        DatabaseReference databaseReference = rootReference.child("unionChapel").child("r_student").child(className).child(sectionName).child(studentId).child("calendar").child("december2017");
        // Passes this activity to CalendarMarkerLoader and registers the loader through
        // addListenerForSingleValueEvent. Because bindViews has already run, the public view
        // fields and lists are populated by the time the loader holds the activity.
        databaseReference.addListenerForSingleValueEvent(new CalendarMarkerLoader(this));

        // Every row uses this activity's onClick, which relies on each row id ending in its day
        // number.
        for (View cell : dayRowList) cell.setOnClickListener(this);


        // Back button handler.
        backToCalendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Targets the main CalendarView screen.
                Intent homeIntent = new Intent(CalendarView_December_2.this, CalendarView.class);
                // finish() only marks this activity to close, so the startActivity call that
                // follows still runs from a valid context. The result is that the calendar screen
                // replaces this one instead of stacking above it.
                finish();
                startActivity(homeIntent);
            }
        });
        // Create-month button handler; its only action is the toast below.
        createJanuaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the application context, so the short toast does not depend on this
                // activity staying open.
                Toast.makeText(getApplicationContext(),"Create January",Toast.LENGTH_SHORT).show();
            }
        });


    }

}
