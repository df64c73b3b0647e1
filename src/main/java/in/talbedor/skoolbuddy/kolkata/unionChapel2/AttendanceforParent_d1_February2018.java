/*
 * Shows one student's February attendance as a month grid and lets a parent open a single day or
 * move to the previous or next month. onCreate reads two mode values from the launching intent,
 * inflates the layout and calls initViews. initViews finds seven rows of 28 day icons plus 31 day
 * cells and 31 day labels, groups each row into a list in day order, and hides every icon.
 * onCreate then starts one database read of the student's calendar record and hands the result to
 * an AttendanceVisibilityUpdater built with this activity. The time and examType fields are passed
 * on in every intent the activity starts, so the mode carries across months and into the day view.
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

import unnamed.AppState;
import unnamed.AttendanceVisibilityUpdater;
import unnamed.RefHelper;
import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;

/**
 * Implements View.OnClickListener so the activity itself can be passed as the click listener for
 * day views. Its onClick finds the clicked day through the digits in the view's resource name.
 */
public class AttendanceforParent_d1_February2018 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Right arrow in the month header, found at the end of initViews. onCreate attaches a listener
     * that opens the March screen.
     */
    public ImageView MonthSelectionnext;
    /**
     * Left arrow in the month header, wired in onCreate to open the January screen. initViews must
     * run before that wiring, or this field is still null.
     */
    public ImageView MonthSelectionPrev;
    /**
     * First of seven rows of per-day icons, days 1 to 28 only. Each row is also collected into its
     * own list so it can be walked by index. This row goes into listofProgresImbview, where index
     * 0 is day 1 and index 27 is day 28.
     */
    public ImageView firstIconDay1;
    public ImageView firstIconDay2;
    public ImageView firstIconDay3;
    public ImageView firstIconDay4;
    public ImageView firstIconDay5;
    public ImageView firstIconDay6;
    public ImageView firstIconDay7;
    public ImageView firstIconDay8;
    public ImageView firstIconDay9;
    public ImageView firstIconDay10;
    public ImageView firstIconDay11;
    public ImageView firstIconDay12;
    public ImageView firstIconDay13;
    public ImageView firstIconDay14;
    public ImageView firstIconDay15;
    public ImageView firstIconDay16;
    public ImageView firstIconDay17;
    public ImageView firstIconDay18;
    public ImageView firstIconDay19;
    public ImageView firstIconDay20;
    public ImageView firstIconDay21;
    public ImageView firstIconDay22;
    public ImageView firstIconDay23;
    public ImageView firstIconDay24;
    public ImageView firstIconDay25;
    public ImageView firstIconDay26;
    public ImageView firstIconDay27;
    public ImageView firstIconDay28;
    /**
     * Second icon row, collected into listofProgresImbview1 in day order. These icons are hidden
     * one by one in initViews rather than through the list.
     */
    public ImageView secondIconDay1;
    public ImageView secondIconDay2;
    public ImageView secondIconDay3;
    public ImageView secondIconDay4;
    public ImageView secondIconDay5;
    public ImageView secondIconDay6;
    public ImageView secondIconDay7;
    public ImageView secondIconDay8;
    public ImageView secondIconDay9;
    public ImageView secondIconDay10;
    public ImageView secondIconDay11;
    public ImageView secondIconDay12;
    public ImageView secondIconDay13;
    public ImageView secondIconDay14;
    public ImageView secondIconDay15;
    public ImageView secondIconDay16;
    public ImageView secondIconDay17;
    public ImageView secondIconDay18;
    public ImageView secondIconDay19;
    public ImageView secondIconDay20;
    public ImageView secondIconDay21;
    public ImageView secondIconDay22;
    public ImageView secondIconDay23;
    public ImageView secondIconDay24;
    public ImageView secondIconDay25;
    public ImageView secondIconDay26;
    public ImageView secondIconDay27;
    public ImageView secondIconDay28;
    /**
     * Third icon row, collected into listofProgresImbview2 and hidden through that list.
     */
    public ImageView thirdIconDay1;
    public ImageView thirdIconDay2;
    public ImageView thirdIconDay3;
    public ImageView thirdIconDay4;
    public ImageView thirdIconDay5;
    public ImageView thirdIconDay6;
    public ImageView thirdIconDay7;
    public ImageView thirdIconDay8;
    public ImageView thirdIconDay9;
    public ImageView thirdIconDay10;
    public ImageView thirdIconDay11;
    public ImageView thirdIconDay12;
    public ImageView thirdIconDay13;
    public ImageView thirdIconDay14;
    public ImageView thirdIconDay15;
    public ImageView thirdIconDay16;
    public ImageView thirdIconDay17;
    public ImageView thirdIconDay18;
    public ImageView thirdIconDay19;
    public ImageView thirdIconDay20;
    public ImageView thirdIconDay21;
    public ImageView thirdIconDay22;
    public ImageView thirdIconDay23;
    public ImageView thirdIconDay24;
    public ImageView thirdIconDay25;
    public ImageView thirdIconDay26;
    public ImageView thirdIconDay27;
    public ImageView thirdIconDay28;
    /**
     * Fourth icon row, collected into listofProgresImbview3 and hidden through that list.
     */
    public ImageView fourthIconDay1;
    public ImageView fourthIconDay2;
    public ImageView fourthIconDay3;
    public ImageView fourthIconDay4;
    public ImageView fourthIconDay5;
    public ImageView fourthIconDay6;
    public ImageView fourthIconDay7;
    public ImageView fourthIconDay8;
    public ImageView fourthIconDay9;
    public ImageView fourthIconDay10;
    public ImageView fourthIconDay11;
    public ImageView fourthIconDay12;
    public ImageView fourthIconDay13;
    public ImageView fourthIconDay14;
    public ImageView fourthIconDay15;
    public ImageView fourthIconDay16;
    public ImageView fourthIconDay17;
    public ImageView fourthIconDay18;
    public ImageView fourthIconDay19;
    public ImageView fourthIconDay20;
    public ImageView fourthIconDay21;
    public ImageView fourthIconDay22;
    public ImageView fourthIconDay23;
    public ImageView fourthIconDay24;
    public ImageView fourthIconDay25;
    public ImageView fourthIconDay26;
    public ImageView fourthIconDay27;
    public ImageView fourthIconDay28;
    /**
     * Fifth icon row, collected into listofProgresImbview4. Unlike the third and fourth rows, it
     * is found, listed and hidden as one block.
     */
    public ImageView fifthIconDay1;
    public ImageView fifthIconDay2;
    public ImageView fifthIconDay3;
    public ImageView fifthIconDay4;
    public ImageView fifthIconDay5;
    public ImageView fifthIconDay6;
    public ImageView fifthIconDay7;
    public ImageView fifthIconDay8;
    public ImageView fifthIconDay9;
    public ImageView fifthIconDay10;
    public ImageView fifthIconDay11;
    public ImageView fifthIconDay12;
    public ImageView fifthIconDay13;
    public ImageView fifthIconDay14;
    public ImageView fifthIconDay15;
    public ImageView fifthIconDay16;
    public ImageView fifthIconDay17;
    public ImageView fifthIconDay18;
    public ImageView fifthIconDay19;
    public ImageView fifthIconDay20;
    public ImageView fifthIconDay21;
    public ImageView fifthIconDay22;
    public ImageView fifthIconDay23;
    public ImageView fifthIconDay24;
    public ImageView fifthIconDay25;
    public ImageView fifthIconDay26;
    public ImageView fifthIconDay27;
    public ImageView fifthIconDay28;
    /**
     * Sixth icon row, collected into listofProgresImbview5 and hidden right after it is filled.
     */
    public ImageView sixthIconDay1;
    public ImageView sixthIconDay2;
    public ImageView sixthIconDay3;
    public ImageView sixthIconDay4;
    public ImageView sixthIconDay5;
    public ImageView sixthIconDay6;
    public ImageView sixthIconDay7;
    public ImageView sixthIconDay8;
    public ImageView sixthIconDay9;
    public ImageView sixthIconDay10;
    public ImageView sixthIconDay11;
    public ImageView sixthIconDay12;
    public ImageView sixthIconDay13;
    public ImageView sixthIconDay14;
    public ImageView sixthIconDay15;
    public ImageView sixthIconDay16;
    public ImageView sixthIconDay17;
    public ImageView sixthIconDay18;
    public ImageView sixthIconDay19;
    public ImageView sixthIconDay20;
    public ImageView sixthIconDay21;
    public ImageView sixthIconDay22;
    public ImageView sixthIconDay23;
    public ImageView sixthIconDay24;
    public ImageView sixthIconDay25;
    public ImageView sixthIconDay26;
    public ImageView sixthIconDay27;
    public ImageView sixthIconDay28;
    /**
     * Seventh icon row, collected into listofProgresImbview6 and hidden right after it is filled.
     */
    public ImageView seventhIconDay1;
    public ImageView seventhIconDay2;
    public ImageView seventhIconDay3;
    public ImageView seventhIconDay4;
    public ImageView seventhIconDay5;
    public ImageView seventhIconDay6;
    public ImageView seventhIconDay7;
    public ImageView seventhIconDay8;
    public ImageView seventhIconDay9;
    public ImageView seventhIconDay10;
    public ImageView seventhIconDay11;
    public ImageView seventhIconDay12;
    public ImageView seventhIconDay13;
    public ImageView seventhIconDay14;
    public ImageView seventhIconDay15;
    public ImageView seventhIconDay16;
    public ImageView seventhIconDay17;
    public ImageView seventhIconDay18;
    public ImageView seventhIconDay19;
    public ImageView seventhIconDay20;
    public ImageView seventhIconDay21;
    public ImageView seventhIconDay22;
    public ImageView seventhIconDay23;
    public ImageView seventhIconDay24;
    public ImageView seventhIconDay25;
    public ImageView seventhIconDay26;
    public ImageView seventhIconDay27;
    public ImageView seventhIconDay28;
    /**
     * Containers for days 1 to 31, collected into listofProgresImbview8 with day n at index n-1.
     * initViews never changes their visibility, so they keep whatever the layout sets.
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
     * Labels for days 1 to 31, collected into listofProgresImbview9 with day n at index n-1.
     * onClick reads these labels: an empty label means the cell holds no day and the click is
     * ignored, and a non-empty label is passed on as the day value.
     */
    public TextView dayNumber1;
    public TextView dayNumber2;
    public TextView dayNumber3;
    public TextView dayNumber4;
    public TextView dayNumber5;
    public TextView dayNumber6;
    public TextView dayNumber7;
    public TextView dayNumber8;
    public TextView dayNumber9;
    public TextView dayNumber10;
    public TextView dayNumber11;
    public TextView dayNumber12;
    public TextView dayNumber13;
    public TextView dayNumber14;
    public TextView dayNumber15;
    public TextView dayNumber16;
    public TextView dayNumber17;
    public TextView dayNumber18;
    public TextView dayNumber19;
    public TextView dayNumber20;
    public TextView dayNumber21;
    public TextView dayNumber22;
    public TextView dayNumber23;
    public TextView dayNumber24;
    public TextView dayNumber25;
    public TextView dayNumber26;
    public TextView dayNumber27;
    public TextView dayNumber28;
    public TextView dayNumber29;
    public TextView dayNumber30;
    public TextView dayNumber31;
    /**
     * Created empty and never read or filled in this class.
     */
    public ArrayList<Long> REfList = new ArrayList<>();
    /**
     * First-row icons in day order, filled by initViews. Because the list is public and holds the
     * same view objects as the fields, any code holding the activity can walk a row by index
     * without naming 28 fields.
     */
    public ArrayList<View> listofProgresImbview = new ArrayList<>();
    /**
     * Second-row icons in day order; index i is day i+1.
     */
    public ArrayList<View> listofProgresImbview1 = new ArrayList<>();
    /**
     * Third-row icons in day order; each is set to GONE through this list.
     */
    public ArrayList<View> listofProgresImbview2 = new ArrayList<>();
    /**
     * Fourth-row icons in day order; each is set to GONE through this list.
     */
    public ArrayList<View> listofProgresImbview3 = new ArrayList<>();
    /**
     * Fifth-row icons in day order; each is set to GONE through this list.
     */
    public ArrayList<View> listofProgresImbview4 = new ArrayList<>();
    /**
     * Sixth-row icons in day order; each is set to GONE through this list.
     */
    public ArrayList<View> listofProgresImbview5 = new ArrayList<>();
    /**
     * Seventh-row icons in day order; each is set to GONE through this list.
     */
    public ArrayList<View> listofProgresImbview6 = new ArrayList<>();
    /**
     * The 31 day containers in day order. It is typed as View, so callers must cast to
     * LinearLayout to use layout methods.
     */
    public ArrayList<View> listofProgresImbview8 = new ArrayList<>();
    /**
     * The 31 day labels in day order. onClick casts its entries to TextView, so only TextViews may
     * be added here, or the cast there throws ClassCastException.
     */
    public ArrayList<View> listofProgresImbview9 = new ArrayList<>();
    /**
     * Mode value from the launching intent's "time" extra, defaulting to 0. onClick starts the day
     * view only when it is not 2, and both month arrows pass it on unchanged.
     */
    public int time = 0;
    /**
     * Value of the launching intent's "examType" extra, defaulting to 0. It is never read here
     * except to be forwarded to the day view and to the neighbouring month screens.
     */
    public int examType = 0;

    /**
     * Looks up every view the screen uses and builds the index lists, so it must run after
     * setContentView and before anything touches these fields. All lists start empty and are only
     * appended to. A second call would add each view again and give lists of 56 or 62 entries,
     * which breaks the index n-1 rule. When it returns, all 196 icons are GONE and the arrows are
     * found. Any id missing from the inflated layout yields null here and a NullPointerException
     * on the first setVisibility for that view.
     */
    public final void initViews() {
        // First icon of each day, days 1 to 28
        firstIconDay1 = findViewById(2131231598);
        firstIconDay2 = findViewById(2131231609);
        firstIconDay3 = findViewById(2131231620);
        firstIconDay4 = findViewById(2131231631);
        firstIconDay5 = findViewById(2131231635);
        firstIconDay6 = findViewById(2131231636);
        firstIconDay7 = findViewById(2131231637);
        firstIconDay8 = findViewById(2131231638);
        firstIconDay9 = findViewById(2131231639);
        firstIconDay10 = findViewById(2131231599);
        firstIconDay11 = findViewById(2131231600);
        firstIconDay12 = findViewById(2131231601);
        firstIconDay13 = findViewById(2131231602);
        firstIconDay14 = findViewById(2131231603);
        firstIconDay15 = findViewById(2131231604);
        firstIconDay16 = findViewById(2131231605);
        firstIconDay17 = findViewById(2131231606);
        firstIconDay18 = findViewById(2131231607);
        firstIconDay19 = findViewById(2131231608);
        firstIconDay20 = findViewById(2131231610);
        firstIconDay21 = findViewById(2131231611);
        firstIconDay22 = findViewById(2131231612);
        firstIconDay23 = findViewById(2131231613);
        firstIconDay24 = findViewById(2131231614);
        firstIconDay25 = findViewById(2131231615);
        firstIconDay26 = findViewById(2131231616);
        firstIconDay27 = findViewById(2131231617);
        firstIconDay28 = findViewById(2131231618);
        // Second icon of each day, days 1 to 28
        secondIconDay1 = findViewById(2131231469);
        secondIconDay2 = findViewById(2131231480);
        secondIconDay3 = findViewById(2131231491);
        secondIconDay4 = findViewById(2131231502);
        secondIconDay5 = findViewById(2131231506);
        secondIconDay6 = findViewById(2131231507);
        secondIconDay7 = findViewById(2131231508);
        secondIconDay8 = findViewById(2131231509);
        secondIconDay9 = findViewById(2131231510);
        secondIconDay10 = findViewById(2131231470);
        secondIconDay11 = findViewById(2131231471);
        secondIconDay12 = findViewById(2131231472);
        secondIconDay13 = findViewById(2131231473);
        secondIconDay14 = findViewById(2131231474);
        secondIconDay15 = findViewById(2131231475);
        secondIconDay16 = findViewById(2131231476);
        secondIconDay17 = findViewById(2131231477);
        secondIconDay18 = findViewById(2131231478);
        secondIconDay19 = findViewById(2131231479);
        secondIconDay20 = findViewById(2131231481);
        secondIconDay21 = findViewById(2131231482);
        secondIconDay22 = findViewById(2131231483);
        secondIconDay23 = findViewById(2131231484);
        secondIconDay24 = findViewById(2131231485);
        secondIconDay25 = findViewById(2131231486);
        secondIconDay26 = findViewById(2131231487);
        secondIconDay27 = findViewById(2131231488);
        secondIconDay28 = findViewById(2131231489);
        // Hides the second-row icons, so each day starts with no icon shown. Any display of an
        // icon has to set it visible again.
        secondIconDay1.setVisibility(View.GONE);
        secondIconDay2.setVisibility(View.GONE);
        secondIconDay3.setVisibility(View.GONE);
        secondIconDay4.setVisibility(View.GONE);
        secondIconDay5.setVisibility(View.GONE);
        secondIconDay6.setVisibility(View.GONE);
        secondIconDay7.setVisibility(View.GONE);
        secondIconDay8.setVisibility(View.GONE);
        secondIconDay9.setVisibility(View.GONE);
        secondIconDay10.setVisibility(View.GONE);
        secondIconDay11.setVisibility(View.GONE);
        secondIconDay12.setVisibility(View.GONE);
        secondIconDay13.setVisibility(View.GONE);
        secondIconDay14.setVisibility(View.GONE);
        secondIconDay15.setVisibility(View.GONE);
        secondIconDay16.setVisibility(View.GONE);
        secondIconDay17.setVisibility(View.GONE);
        secondIconDay18.setVisibility(View.GONE);
        secondIconDay19.setVisibility(View.GONE);
        secondIconDay20.setVisibility(View.GONE);
        secondIconDay21.setVisibility(View.GONE);
        secondIconDay22.setVisibility(View.GONE);
        secondIconDay23.setVisibility(View.GONE);
        secondIconDay24.setVisibility(View.GONE);
        secondIconDay25.setVisibility(View.GONE);
        secondIconDay26.setVisibility(View.GONE);
        secondIconDay27.setVisibility(View.GONE);
        secondIconDay28.setVisibility(View.GONE);
        // Hides the first-row icons as well. With this and the loops below, all seven rows start
        // GONE.
        firstIconDay1.setVisibility(View.GONE);
        firstIconDay2.setVisibility(View.GONE);
        firstIconDay3.setVisibility(View.GONE);
        firstIconDay4.setVisibility(View.GONE);
        firstIconDay5.setVisibility(View.GONE);
        firstIconDay6.setVisibility(View.GONE);
        firstIconDay7.setVisibility(View.GONE);
        firstIconDay8.setVisibility(View.GONE);
        firstIconDay9.setVisibility(View.GONE);
        firstIconDay10.setVisibility(View.GONE);
        firstIconDay11.setVisibility(View.GONE);
        firstIconDay12.setVisibility(View.GONE);
        firstIconDay13.setVisibility(View.GONE);
        firstIconDay14.setVisibility(View.GONE);
        firstIconDay15.setVisibility(View.GONE);
        firstIconDay16.setVisibility(View.GONE);
        firstIconDay17.setVisibility(View.GONE);
        firstIconDay18.setVisibility(View.GONE);
        firstIconDay19.setVisibility(View.GONE);
        firstIconDay20.setVisibility(View.GONE);
        firstIconDay21.setVisibility(View.GONE);
        firstIconDay22.setVisibility(View.GONE);
        firstIconDay23.setVisibility(View.GONE);
        firstIconDay24.setVisibility(View.GONE);
        firstIconDay25.setVisibility(View.GONE);
        firstIconDay26.setVisibility(View.GONE);
        firstIconDay27.setVisibility(View.GONE);
        firstIconDay28.setVisibility(View.GONE);
        // Third icon of each day, days 1 to 28
        thirdIconDay1 = findViewById(2131231340);
        thirdIconDay2 = findViewById(2131231351);
        thirdIconDay3 = findViewById(2131231362);
        thirdIconDay4 = findViewById(2131231373);
        thirdIconDay5 = findViewById(2131231377);
        thirdIconDay6 = findViewById(2131231378);
        thirdIconDay7 = findViewById(2131231379);
        thirdIconDay8 = findViewById(2131231380);
        thirdIconDay9 = findViewById(2131231381);
        thirdIconDay10 = findViewById(2131231341);
        thirdIconDay11 = findViewById(2131231342);
        thirdIconDay12 = findViewById(2131231343);
        thirdIconDay13 = findViewById(2131231344);
        thirdIconDay14 = findViewById(2131231345);
        thirdIconDay15 = findViewById(2131231346);
        thirdIconDay16 = findViewById(2131231347);
        thirdIconDay17 = findViewById(2131231348);
        thirdIconDay18 = findViewById(2131231349);
        thirdIconDay19 = findViewById(2131231350);
        thirdIconDay20 = findViewById(2131231352);
        thirdIconDay21 = findViewById(2131231353);
        thirdIconDay22 = findViewById(2131231354);
        thirdIconDay23 = findViewById(2131231355);
        thirdIconDay24 = findViewById(2131231356);
        thirdIconDay25 = findViewById(2131231357);
        thirdIconDay26 = findViewById(2131231358);
        thirdIconDay27 = findViewById(2131231359);
        thirdIconDay28 = findViewById(2131231360);
        // Fourth icon of each day, days 1 to 28
        fourthIconDay1 = findViewById(2131231641);
        fourthIconDay2 = findViewById(2131231652);
        fourthIconDay3 = findViewById(2131231663);
        fourthIconDay4 = findViewById(2131231674);
        fourthIconDay5 = findViewById(2131231678);
        fourthIconDay6 = findViewById(2131231679);
        fourthIconDay7 = findViewById(2131231680);
        fourthIconDay8 = findViewById(2131231681);
        fourthIconDay9 = findViewById(2131231682);
        fourthIconDay10 = findViewById(2131231642);
        fourthIconDay11 = findViewById(2131231643);
        fourthIconDay12 = findViewById(2131231644);
        fourthIconDay13 = findViewById(2131231645);
        fourthIconDay14 = findViewById(2131231646);
        fourthIconDay15 = findViewById(2131231647);
        fourthIconDay16 = findViewById(2131231648);
        fourthIconDay17 = findViewById(2131231649);
        fourthIconDay18 = findViewById(2131231650);
        fourthIconDay19 = findViewById(2131231651);
        fourthIconDay20 = findViewById(2131231653);
        fourthIconDay21 = findViewById(2131231654);
        fourthIconDay22 = findViewById(2131231655);
        fourthIconDay23 = findViewById(2131231656);
        fourthIconDay24 = findViewById(2131231657);
        fourthIconDay25 = findViewById(2131231658);
        fourthIconDay26 = findViewById(2131231659);
        fourthIconDay27 = findViewById(2131231660);
        fourthIconDay28 = findViewById(2131231661);
        // Lists are filled in day order, not lookup order, so position i always means day i+1 even
        // though the fields are found in a different order.
        listofProgresImbview.add(firstIconDay1);
        listofProgresImbview.add(firstIconDay2);
        listofProgresImbview.add(firstIconDay3);
        listofProgresImbview.add(firstIconDay4);
        listofProgresImbview.add(firstIconDay5);
        listofProgresImbview.add(firstIconDay6);
        listofProgresImbview.add(firstIconDay7);
        listofProgresImbview.add(firstIconDay8);
        listofProgresImbview.add(firstIconDay9);
        listofProgresImbview.add(firstIconDay10);
        listofProgresImbview.add(firstIconDay11);
        listofProgresImbview.add(firstIconDay12);
        listofProgresImbview.add(firstIconDay13);
        listofProgresImbview.add(firstIconDay14);
        listofProgresImbview.add(firstIconDay15);
        listofProgresImbview.add(firstIconDay16);
        listofProgresImbview.add(firstIconDay17);
        listofProgresImbview.add(firstIconDay18);
        listofProgresImbview.add(firstIconDay19);
        listofProgresImbview.add(firstIconDay20);
        listofProgresImbview.add(firstIconDay21);
        listofProgresImbview.add(firstIconDay22);
        listofProgresImbview.add(firstIconDay23);
        listofProgresImbview.add(firstIconDay24);
        listofProgresImbview.add(firstIconDay25);
        listofProgresImbview.add(firstIconDay26);
        listofProgresImbview.add(firstIconDay27);
        listofProgresImbview.add(firstIconDay28);
        listofProgresImbview1.add(secondIconDay1);
        listofProgresImbview1.add(secondIconDay2);
        listofProgresImbview1.add(secondIconDay3);
        listofProgresImbview1.add(secondIconDay4);
        listofProgresImbview1.add(secondIconDay5);
        listofProgresImbview1.add(secondIconDay6);
        listofProgresImbview1.add(secondIconDay7);
        listofProgresImbview1.add(secondIconDay8);
        listofProgresImbview1.add(secondIconDay9);
        listofProgresImbview1.add(secondIconDay10);
        listofProgresImbview1.add(secondIconDay11);
        listofProgresImbview1.add(secondIconDay12);
        listofProgresImbview1.add(secondIconDay13);
        listofProgresImbview1.add(secondIconDay14);
        listofProgresImbview1.add(secondIconDay15);
        listofProgresImbview1.add(secondIconDay16);
        listofProgresImbview1.add(secondIconDay17);
        listofProgresImbview1.add(secondIconDay18);
        listofProgresImbview1.add(secondIconDay19);
        listofProgresImbview1.add(secondIconDay20);
        listofProgresImbview1.add(secondIconDay21);
        listofProgresImbview1.add(secondIconDay22);
        listofProgresImbview1.add(secondIconDay23);
        listofProgresImbview1.add(secondIconDay24);
        listofProgresImbview1.add(secondIconDay25);
        listofProgresImbview1.add(secondIconDay26);
        listofProgresImbview1.add(secondIconDay27);
        listofProgresImbview1.add(secondIconDay28);
        listofProgresImbview2.add(thirdIconDay1);
        listofProgresImbview2.add(thirdIconDay2);
        listofProgresImbview2.add(thirdIconDay3);
        listofProgresImbview2.add(thirdIconDay4);
        listofProgresImbview2.add(thirdIconDay5);
        listofProgresImbview2.add(thirdIconDay6);
        listofProgresImbview2.add(thirdIconDay7);
        listofProgresImbview2.add(thirdIconDay8);
        listofProgresImbview2.add(thirdIconDay9);
        listofProgresImbview2.add(thirdIconDay10);
        listofProgresImbview2.add(thirdIconDay11);
        listofProgresImbview2.add(thirdIconDay12);
        listofProgresImbview2.add(thirdIconDay13);
        listofProgresImbview2.add(thirdIconDay14);
        listofProgresImbview2.add(thirdIconDay15);
        listofProgresImbview2.add(thirdIconDay16);
        listofProgresImbview2.add(thirdIconDay17);
        listofProgresImbview2.add(thirdIconDay18);
        listofProgresImbview2.add(thirdIconDay19);
        listofProgresImbview2.add(thirdIconDay20);
        listofProgresImbview2.add(thirdIconDay21);
        listofProgresImbview2.add(thirdIconDay22);
        listofProgresImbview2.add(thirdIconDay23);
        listofProgresImbview2.add(thirdIconDay24);
        listofProgresImbview2.add(thirdIconDay25);
        listofProgresImbview2.add(thirdIconDay26);
        listofProgresImbview2.add(thirdIconDay27);
        listofProgresImbview2.add(thirdIconDay28);
        listofProgresImbview3.add(fourthIconDay1);
        listofProgresImbview3.add(fourthIconDay2);
        listofProgresImbview3.add(fourthIconDay3);
        listofProgresImbview3.add(fourthIconDay4);
        listofProgresImbview3.add(fourthIconDay5);
        listofProgresImbview3.add(fourthIconDay6);
        listofProgresImbview3.add(fourthIconDay7);
        listofProgresImbview3.add(fourthIconDay8);
        listofProgresImbview3.add(fourthIconDay9);
        listofProgresImbview3.add(fourthIconDay10);
        listofProgresImbview3.add(fourthIconDay11);
        listofProgresImbview3.add(fourthIconDay12);
        listofProgresImbview3.add(fourthIconDay13);
        listofProgresImbview3.add(fourthIconDay14);
        listofProgresImbview3.add(fourthIconDay15);
        listofProgresImbview3.add(fourthIconDay16);
        listofProgresImbview3.add(fourthIconDay17);
        listofProgresImbview3.add(fourthIconDay18);
        listofProgresImbview3.add(fourthIconDay19);
        listofProgresImbview3.add(fourthIconDay20);
        listofProgresImbview3.add(fourthIconDay21);
        listofProgresImbview3.add(fourthIconDay22);
        listofProgresImbview3.add(fourthIconDay23);
        listofProgresImbview3.add(fourthIconDay24);
        listofProgresImbview3.add(fourthIconDay25);
        listofProgresImbview3.add(fourthIconDay26);
        listofProgresImbview3.add(fourthIconDay27);
        listofProgresImbview3.add(fourthIconDay28);
        // The third and fourth rows are hidden only after their lists are filled, because the
        // loops work through the lists. Moving a loop above its list's add calls would hide
        // nothing.
        for (View view : listofProgresImbview2) {
            view.setVisibility(View.GONE);
        }
        for (View view : listofProgresImbview3) {
            view.setVisibility(View.GONE);
        }
        // Fifth icon of each day, days 1 to 28
        fifthIconDay1 = findViewById(2131231555);
        fifthIconDay2 = findViewById(2131231566);
        fifthIconDay3 = findViewById(2131231577);
        fifthIconDay4 = findViewById(2131231588);
        fifthIconDay5 = findViewById(2131231592);
        fifthIconDay6 = findViewById(2131231593);
        fifthIconDay7 = findViewById(2131231594);
        fifthIconDay8 = findViewById(2131231595);
        fifthIconDay9 = findViewById(2131231596);
        fifthIconDay10 = findViewById(2131231556);
        fifthIconDay11 = findViewById(2131231557);
        fifthIconDay12 = findViewById(2131231558);
        fifthIconDay13 = findViewById(2131231559);
        fifthIconDay14 = findViewById(2131231560);
        fifthIconDay15 = findViewById(2131231561);
        fifthIconDay16 = findViewById(2131231562);
        fifthIconDay17 = findViewById(2131231563);
        fifthIconDay18 = findViewById(2131231564);
        fifthIconDay19 = findViewById(2131231565);
        fifthIconDay20 = findViewById(2131231567);
        fifthIconDay21 = findViewById(2131231568);
        fifthIconDay22 = findViewById(2131231569);
        fifthIconDay23 = findViewById(2131231570);
        fifthIconDay24 = findViewById(2131231571);
        fifthIconDay25 = findViewById(2131231572);
        fifthIconDay26 = findViewById(2131231573);
        fifthIconDay27 = findViewById(2131231574);
        fifthIconDay28 = findViewById(2131231575);
        // Adds the fifth row to its list before the loop below hides it, for the same reason as
        // the third and fourth rows.
        listofProgresImbview4.add(fifthIconDay1);
        listofProgresImbview4.add(fifthIconDay2);
        listofProgresImbview4.add(fifthIconDay3);
        listofProgresImbview4.add(fifthIconDay4);
        listofProgresImbview4.add(fifthIconDay5);
        listofProgresImbview4.add(fifthIconDay6);
        listofProgresImbview4.add(fifthIconDay7);
        listofProgresImbview4.add(fifthIconDay8);
        listofProgresImbview4.add(fifthIconDay9);
        listofProgresImbview4.add(fifthIconDay10);
        listofProgresImbview4.add(fifthIconDay11);
        listofProgresImbview4.add(fifthIconDay12);
        listofProgresImbview4.add(fifthIconDay13);
        listofProgresImbview4.add(fifthIconDay14);
        listofProgresImbview4.add(fifthIconDay15);
        listofProgresImbview4.add(fifthIconDay16);
        listofProgresImbview4.add(fifthIconDay17);
        listofProgresImbview4.add(fifthIconDay18);
        listofProgresImbview4.add(fifthIconDay19);
        listofProgresImbview4.add(fifthIconDay20);
        listofProgresImbview4.add(fifthIconDay21);
        listofProgresImbview4.add(fifthIconDay22);
        listofProgresImbview4.add(fifthIconDay23);
        listofProgresImbview4.add(fifthIconDay24);
        listofProgresImbview4.add(fifthIconDay25);
        listofProgresImbview4.add(fifthIconDay26);
        listofProgresImbview4.add(fifthIconDay27);
        listofProgresImbview4.add(fifthIconDay28);
        // Walks the 28 fifth-row icons and sets each to GONE.
        for (View view : listofProgresImbview4) {
            view.setVisibility(View.GONE);
        }
        // Sixth icon of each day, days 1 to 28
        sixthIconDay1 = findViewById(2131231383);
        sixthIconDay2 = findViewById(2131231394);
        sixthIconDay3 = findViewById(2131231405);
        sixthIconDay4 = findViewById(2131231416);
        sixthIconDay5 = findViewById(2131231420);
        sixthIconDay6 = findViewById(2131231421);
        sixthIconDay7 = findViewById(2131231422);
        sixthIconDay8 = findViewById(2131231423);
        sixthIconDay9 = findViewById(2131231424);
        sixthIconDay10 = findViewById(2131231384);
        sixthIconDay11 = findViewById(2131231385);
        sixthIconDay12 = findViewById(2131231386);
        sixthIconDay13 = findViewById(2131231387);
        sixthIconDay14 = findViewById(2131231388);
        sixthIconDay15 = findViewById(2131231389);
        sixthIconDay16 = findViewById(2131231390);
        sixthIconDay17 = findViewById(2131231391);
        sixthIconDay18 = findViewById(2131231392);
        sixthIconDay19 = findViewById(2131231393);
        sixthIconDay20 = findViewById(2131231395);
        sixthIconDay21 = findViewById(2131231396);
        sixthIconDay22 = findViewById(2131231397);
        sixthIconDay23 = findViewById(2131231398);
        sixthIconDay24 = findViewById(2131231399);
        sixthIconDay25 = findViewById(2131231400);
        sixthIconDay26 = findViewById(2131231401);
        sixthIconDay27 = findViewById(2131231402);
        sixthIconDay28 = findViewById(2131231403);
        // Sixth row, listed in day order before it is hidden.
        listofProgresImbview5.add(sixthIconDay1);
        listofProgresImbview5.add(sixthIconDay2);
        listofProgresImbview5.add(sixthIconDay3);
        listofProgresImbview5.add(sixthIconDay4);
        listofProgresImbview5.add(sixthIconDay5);
        listofProgresImbview5.add(sixthIconDay6);
        listofProgresImbview5.add(sixthIconDay7);
        listofProgresImbview5.add(sixthIconDay8);
        listofProgresImbview5.add(sixthIconDay9);
        listofProgresImbview5.add(sixthIconDay10);
        listofProgresImbview5.add(sixthIconDay11);
        listofProgresImbview5.add(sixthIconDay12);
        listofProgresImbview5.add(sixthIconDay13);
        listofProgresImbview5.add(sixthIconDay14);
        listofProgresImbview5.add(sixthIconDay15);
        listofProgresImbview5.add(sixthIconDay16);
        listofProgresImbview5.add(sixthIconDay17);
        listofProgresImbview5.add(sixthIconDay18);
        listofProgresImbview5.add(sixthIconDay19);
        listofProgresImbview5.add(sixthIconDay20);
        listofProgresImbview5.add(sixthIconDay21);
        listofProgresImbview5.add(sixthIconDay22);
        listofProgresImbview5.add(sixthIconDay23);
        listofProgresImbview5.add(sixthIconDay24);
        listofProgresImbview5.add(sixthIconDay25);
        listofProgresImbview5.add(sixthIconDay26);
        listofProgresImbview5.add(sixthIconDay27);
        listofProgresImbview5.add(sixthIconDay28);
        // Hides all 28 sixth-row icons through the list.
        for (View view : listofProgresImbview5) {
            view.setVisibility(View.GONE);
        }
        // Seventh icon of each day, days 1 to 28
        seventhIconDay1 = findViewById(2131231512);
        seventhIconDay2 = findViewById(2131231523);
        seventhIconDay3 = findViewById(2131231534);
        seventhIconDay4 = findViewById(2131231545);
        seventhIconDay5 = findViewById(2131231549);
        seventhIconDay6 = findViewById(2131231550);
        seventhIconDay7 = findViewById(2131231551);
        seventhIconDay8 = findViewById(2131231552);
        seventhIconDay9 = findViewById(2131231553);
        seventhIconDay10 = findViewById(2131231513);
        seventhIconDay11 = findViewById(2131231514);
        seventhIconDay12 = findViewById(2131231515);
        seventhIconDay13 = findViewById(2131231516);
        seventhIconDay14 = findViewById(2131231517);
        seventhIconDay15 = findViewById(2131231518);
        seventhIconDay16 = findViewById(2131231519);
        seventhIconDay17 = findViewById(2131231520);
        seventhIconDay18 = findViewById(2131231521);
        seventhIconDay19 = findViewById(2131231522);
        seventhIconDay20 = findViewById(2131231524);
        seventhIconDay21 = findViewById(2131231525);
        seventhIconDay22 = findViewById(2131231526);
        seventhIconDay23 = findViewById(2131231527);
        seventhIconDay24 = findViewById(2131231528);
        seventhIconDay25 = findViewById(2131231529);
        seventhIconDay26 = findViewById(2131231530);
        seventhIconDay27 = findViewById(2131231531);
        seventhIconDay28 = findViewById(2131231532);
        // Seventh row, listed in day order before it is hidden.
        listofProgresImbview6.add(seventhIconDay1);
        listofProgresImbview6.add(seventhIconDay2);
        listofProgresImbview6.add(seventhIconDay3);
        listofProgresImbview6.add(seventhIconDay4);
        listofProgresImbview6.add(seventhIconDay5);
        listofProgresImbview6.add(seventhIconDay6);
        listofProgresImbview6.add(seventhIconDay7);
        listofProgresImbview6.add(seventhIconDay8);
        listofProgresImbview6.add(seventhIconDay9);
        listofProgresImbview6.add(seventhIconDay10);
        listofProgresImbview6.add(seventhIconDay11);
        listofProgresImbview6.add(seventhIconDay12);
        listofProgresImbview6.add(seventhIconDay13);
        listofProgresImbview6.add(seventhIconDay14);
        listofProgresImbview6.add(seventhIconDay15);
        listofProgresImbview6.add(seventhIconDay16);
        listofProgresImbview6.add(seventhIconDay17);
        listofProgresImbview6.add(seventhIconDay18);
        listofProgresImbview6.add(seventhIconDay19);
        listofProgresImbview6.add(seventhIconDay20);
        listofProgresImbview6.add(seventhIconDay21);
        listofProgresImbview6.add(seventhIconDay22);
        listofProgresImbview6.add(seventhIconDay23);
        listofProgresImbview6.add(seventhIconDay24);
        listofProgresImbview6.add(seventhIconDay25);
        listofProgresImbview6.add(seventhIconDay26);
        listofProgresImbview6.add(seventhIconDay27);
        listofProgresImbview6.add(seventhIconDay28);
        // Hides all 28 seventh-row icons, the last icon row to be hidden.
        for (View view : listofProgresImbview6) {
            view.setVisibility(View.GONE);
        }
        // Day cell containers, days 1 to 31
        dayCell1 = findViewById(2131231761);
        dayCell2 = findViewById(2131231772);
        dayCell3 = findViewById(2131231783);
        dayCell4 = findViewById(2131231794);
        dayCell5 = findViewById(2131231798);
        dayCell6 = findViewById(2131231799);
        dayCell7 = findViewById(2131231800);
        dayCell8 = findViewById(2131231801);
        dayCell9 = findViewById(2131231802);
        dayCell10 = findViewById(2131231762);
        dayCell11 = findViewById(2131231763);
        dayCell12 = findViewById(2131231764);
        dayCell13 = findViewById(2131231765);
        dayCell14 = findViewById(2131231766);
        dayCell15 = findViewById(2131231767);
        dayCell16 = findViewById(2131231768);
        dayCell17 = findViewById(2131231769);
        dayCell18 = findViewById(2131231770);
        dayCell19 = findViewById(2131231771);
        dayCell20 = findViewById(2131231773);
        dayCell21 = findViewById(2131231774);
        dayCell22 = findViewById(2131231775);
        dayCell23 = findViewById(2131231776);
        dayCell24 = findViewById(2131231777);
        dayCell25 = findViewById(2131231778);
        dayCell26 = findViewById(2131231779);
        dayCell27 = findViewById(2131231780);
        dayCell28 = findViewById(2131231781);
        dayCell29 = findViewById(2131231782);
        dayCell30 = findViewById(2131231784);
        dayCell31 = findViewById(2131231785);
        // Day containers go into the list in day order, giving 31 entries with day 31 at index 30.
        // These are not hidden, so the grid's cells stay in place while their icons are GONE.
        listofProgresImbview8.add(dayCell1);
        listofProgresImbview8.add(dayCell2);
        listofProgresImbview8.add(dayCell3);
        listofProgresImbview8.add(dayCell4);
        listofProgresImbview8.add(dayCell5);
        listofProgresImbview8.add(dayCell6);
        listofProgresImbview8.add(dayCell7);
        listofProgresImbview8.add(dayCell8);
        listofProgresImbview8.add(dayCell9);
        listofProgresImbview8.add(dayCell10);
        listofProgresImbview8.add(dayCell11);
        listofProgresImbview8.add(dayCell12);
        listofProgresImbview8.add(dayCell13);
        listofProgresImbview8.add(dayCell14);
        listofProgresImbview8.add(dayCell15);
        listofProgresImbview8.add(dayCell16);
        listofProgresImbview8.add(dayCell17);
        listofProgresImbview8.add(dayCell18);
        listofProgresImbview8.add(dayCell19);
        listofProgresImbview8.add(dayCell20);
        listofProgresImbview8.add(dayCell21);
        listofProgresImbview8.add(dayCell22);
        listofProgresImbview8.add(dayCell23);
        listofProgresImbview8.add(dayCell24);
        listofProgresImbview8.add(dayCell25);
        listofProgresImbview8.add(dayCell26);
        listofProgresImbview8.add(dayCell27);
        listofProgresImbview8.add(dayCell28);
        listofProgresImbview8.add(dayCell29);
        listofProgresImbview8.add(dayCell30);
        listofProgresImbview8.add(dayCell31);
        // Day number labels, days 1 to 31
        dayNumber1 = findViewById(2131231041);
        dayNumber2 = findViewById(2131231052);
        dayNumber3 = findViewById(2131231063);
        dayNumber4 = findViewById(2131231074);
        dayNumber5 = findViewById(2131231078);
        dayNumber6 = findViewById(2131231079);
        dayNumber7 = findViewById(2131231080);
        dayNumber8 = findViewById(2131231081);
        dayNumber9 = findViewById(2131231082);
        dayNumber10 = findViewById(2131231042);
        dayNumber11 = findViewById(2131231043);
        dayNumber12 = findViewById(2131231044);
        dayNumber13 = findViewById(2131231045);
        dayNumber14 = findViewById(2131231046);
        dayNumber15 = findViewById(2131231047);
        dayNumber16 = findViewById(2131231048);
        dayNumber17 = findViewById(2131231049);
        dayNumber18 = findViewById(2131231050);
        dayNumber19 = findViewById(2131231051);
        dayNumber20 = findViewById(2131231053);
        dayNumber21 = findViewById(2131231054);
        dayNumber22 = findViewById(2131231055);
        dayNumber23 = findViewById(2131231056);
        dayNumber24 = findViewById(2131231057);
        dayNumber25 = findViewById(2131231058);
        dayNumber26 = findViewById(2131231059);
        dayNumber27 = findViewById(2131231060);
        dayNumber28 = findViewById(2131231061);
        dayNumber29 = findViewById(2131231062);
        dayNumber30 = findViewById(2131231064);
        dayNumber31 = findViewById(2131231065);
        // Day labels go into the list in day order. onClick's lookup at index n-1 relies on this
        // order, so inserting or reordering entries would make clicks open the wrong day.
        listofProgresImbview9.add(dayNumber1);
        listofProgresImbview9.add(dayNumber2);
        listofProgresImbview9.add(dayNumber3);
        listofProgresImbview9.add(dayNumber4);
        listofProgresImbview9.add(dayNumber5);
        listofProgresImbview9.add(dayNumber6);
        listofProgresImbview9.add(dayNumber7);
        listofProgresImbview9.add(dayNumber8);
        listofProgresImbview9.add(dayNumber9);
        listofProgresImbview9.add(dayNumber10);
        listofProgresImbview9.add(dayNumber11);
        listofProgresImbview9.add(dayNumber12);
        listofProgresImbview9.add(dayNumber13);
        listofProgresImbview9.add(dayNumber14);
        listofProgresImbview9.add(dayNumber15);
        listofProgresImbview9.add(dayNumber16);
        listofProgresImbview9.add(dayNumber17);
        listofProgresImbview9.add(dayNumber18);
        listofProgresImbview9.add(dayNumber19);
        listofProgresImbview9.add(dayNumber20);
        listofProgresImbview9.add(dayNumber21);
        listofProgresImbview9.add(dayNumber22);
        listofProgresImbview9.add(dayNumber23);
        listofProgresImbview9.add(dayNumber24);
        listofProgresImbview9.add(dayNumber25);
        listofProgresImbview9.add(dayNumber26);
        listofProgresImbview9.add(dayNumber27);
        listofProgresImbview9.add(dayNumber28);
        listofProgresImbview9.add(dayNumber29);
        listofProgresImbview9.add(dayNumber30);
        listofProgresImbview9.add(dayNumber31);
        // The arrows are found after the grid, and onCreate sets their listeners after initViews
        // returns.
        MonthSelectionPrev = findViewById(R.id.monthprev);
        MonthSelectionnext = findViewById(R.id.monthnext);
    }


    /**
     * Handles a tap on a day view. It takes every digit and period from the view's resource entry
     * name, parses them as the day number n and reads the label at index n-1. If that label is
     * empty it does nothing. Otherwise it opens the day view for that date, unless time equals 2.
     * For an entry name such as "day12", the string becomes "12", the index is 11 and the label
     * read is dayNumber12. The name's digits must form 1 to 31: a name without digits makes
     * parseInt throw NumberFormatException, and 0 or 32 and above fall outside the 31-entry list.
     */
    @Override
    public void onClick(View v) {
        // The day number is taken from the digits in the clicked view's resource name
        String idd = getResources().getResourceEntryName(v.getId());
        // The pattern removes every character that is not a digit or a period, and the remaining
        // characters are joined. Digits anywhere in the name count, so a name like "row2_day5"
        // gives "25", not "5".
        String vv = idd.replaceAll("[^\\d.]", "");
        String resource = getResources().getResourceEntryName(v.getId());
        // An empty label marks a grid cell with no date, so a tap there stops here without reading
        // preferences or building an intent.
        if (!((TextView) listofProgresImbview9.get(Integer.parseInt(vv) - 1)).getText().toString().equals("")) {
            // Student identity comes from the "school" preferences, not from the intent. Each
            // missing key falls back to an empty string, and the code continues with those blanks.
            SharedPreferences sharedPreferences = getSharedPreferences("school", MODE_PRIVATE);
            String selectedClass = sharedPreferences.getString("studentclass", "");
            String selectedDiv = sharedPreferences.getString("studentsection", "");
            String selectedRoll = sharedPreferences.getString("studentroll", "");
            // Builds the student key as "s_" + class + "_" + section + "_" + roll. For example,
            // class "5", section "A" and roll "12" give "s_5_A_12", and with all three missing it
            // becomes "s___". onCreate builds the same key for the database path, so the two must
            // stay in step.
            String destinationStudentEmail = "s_" + selectedClass + "_" + selectedDiv + "_" + selectedRoll;
            // The label text, not the parsed number, is sent as the day. Whatever the label shows
            // is what the day view receives.
            String ccdd = ((TextView) listofProgresImbview9.get(Integer.parseInt(vv) - 1)).getText().toString();

            // The intent is built whenever the label is non-empty, but it is started only inside
            // the time check below.
            Intent intent = new Intent(AttendanceforParent_d1_February2018.this, CalendarDayonlyView_forParent.class);

            // When time is 2, the tap has no effect: no extras are added and no activity starts.
            // Every other value, including the default 0, opens the day view.
            if (time != 2) {
                // The day view receives class, section and student key as separate extras,
                // together with a fixed month name and the tapped day.
                intent.putExtra("Calendar_class", selectedClass);
                intent.putExtra("Calendar_section", selectedDiv);
                intent.putExtra("Calendar_ID", destinationStudentEmail);
                intent.putExtra("Calendar_Month", "february");
                // The extra key is spelled "Caldar_Day". The receiving screen has to read it under
                // exactly that key.
                intent.putExtra("Caldar_Day", ccdd);
                // Passing time and examType on keeps the day view in the same mode as this month
                // screen.
                intent.putExtra("time", time);
                intent.putExtra("examType", examType);
                // This screen is not finished, so pressing back in the day view returns to this
                // month grid.
                startActivity(intent);
            }
        }


    }

    /**
     * Spinner that onCreate hides during view lookup and shows once the read is about to start.
     * Nothing in this class hides it again. The field is public, so any code holding the activity
     * can reach it.
     */
    public ProgressBar loadingProgress;

    /**
     * Sets up the screen in a fixed order: inflate the layout, read the mode extras, find the
     * views, start the attendance read, then wire the month arrows. initViews must come before the
     * read and the arrow wiring, because both use fields it assigns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout named here must contain every id that initViews and onCreate look up, or
        // those lookups return null and the first use throws.
        setContentView(R.layout.acivity_attendence_c_1_activity_january2018);
        // Both extras fall back to 0 when absent. With the default 0, taps on dated cells open the
        // day view, because onClick only blocks the value 2.
        time = getIntent().getIntExtra("time", 0);
        examType = getIntent().getIntExtra("examType", 0);
        // The spinner is looked up before initViews, so the progressBar1 id has to exist in the
        // layout independently of the grid.
        loadingProgress = findViewById(R.id.progressBar1);
        // Hidden while initViews runs on the main thread, then shown once the views are ready.
        loadingProgress.setVisibility(View.INVISIBLE);
        // Assigns every grid field and arrow and hides all icons before the database read is
        // started below.
        initViews();
        // Shown from here on. This class never hides it, so it stays visible unless other code
        // holding the activity does so.
        loadingProgress.setVisibility(View.VISIBLE);

        // Reads the same three preference keys as onClick with the same empty defaults, so a
        // student with no saved class, section or roll gets the key "s___".
        SharedPreferences sharedPreferences = getSharedPreferences("school", MODE_PRIVATE);
        String selectedClass = sharedPreferences.getString("studentclass", "");
        String selectedDiv = sharedPreferences.getString("studentsection", "");
        String selectedRoll = sharedPreferences.getString("studentroll", "");
        // This key is the node name for the student under the class and section path below, and is
        // the same value onClick sends as Calendar_ID.
        String destinationStudentEmail = "s_" + selectedClass + "_" + selectedDiv + "_" + selectedRoll;
        // Root reference from the shared DatabaseProvider instance. The path below is built under
        // it with RefHelper.
        DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;
        // The record path is unionChapel / r_student / class / section / student key / calendar /
        // "february2018". It uses the same preference values as onClick, so changing the key
        // format here alone would split the two.
        RefHelper.subPath(RefHelper.childPath(rootRef, "unionChapel", "r_student", selectedClass, selectedDiv),
                destinationStudentEmail, "calendar", "february2018")
                .addListenerForSingleValueEvent(new AttendanceVisibilityUpdater(this));
        // The left arrow opens the January screen and finishes this one, so the back stack holds
        // one month screen at a time instead of growing with each step.
        MonthSelectionPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries only the two mode values. The January screen gets the
                // student's identity from the same preferences, not from this intent.
                Intent intent = new Intent(AttendanceforParent_d1_February2018.this, AttendanceforParent_c1_January2018.class);
                intent.putExtra("time", time);
                intent.putExtra("examType", examType);
                startActivity(intent);
                // finish runs after startActivity, so this activity closes once the January screen
                // has been launched.
                finish();
            }
        });
        // The right arrow does the same for March: it forwards time and examType and finishes this
        // screen.
        MonthSelectionnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The March screen is started with the same two extras, so the mode set when the
                // month screens were first opened still holds after any number of arrow taps.
                Intent intent = new Intent(AttendanceforParent_d1_February2018.this, AttendanceforParent_e1_March2018.class);
                intent.putExtra("time", time);
                intent.putExtra("examType", examType);
                startActivity(intent);
                finish();
            }
        });

    }

}
