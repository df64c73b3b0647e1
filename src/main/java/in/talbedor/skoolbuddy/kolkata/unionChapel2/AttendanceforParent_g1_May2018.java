/*
 * Sets up a month grid of 31 day rows, each with a day label, a row container and seven status
 * icons lettered A to G, and links it to stored calendar data for one student. onCreate inflates
 * the layout and reads two integer extras, then calls bindViews, which looks up every cell by id,
 * hides all seven icon sets and gathers the views into ordered lists. It then builds a student key
 * from three stored preference strings and attaches an AttendanceCallback2, constructed with this
 * activity, to a calendar path ending in "may2018". The public fields and lists are the state that
 * the callback can reach through that activity reference. The two arrow buttons replace this
 * screen with the April or June screen and carry the extras along.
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

import unnamed.AttendanceCallback2;
import unnamed.DatabaseProvider;

/**
 * Activity that owns the whole grid: 217 icon fields, 31 row fields, 31 label fields and two
 * button fields, plus nine lists that index the same views by day. Every view field is null until
 * bindViews runs inside onCreate, after setContentView. The views belong to this activity's
 * content view, so a reference to them is only meaningful while this activity instance is alive.
 * The fields are public, so any code given this activity, as the database callback is, can read
 * and change them directly.
 */
public class AttendanceforParent_g1_May2018 extends AppCompatActivity{


    public ArrayList<Long> timestampList = new ArrayList<>();

    /**
     * Set from the "time" extra in onCreate, or 0 when the launching intent has no such extra.
     * Both arrow buttons pass it on unchanged to the next screen, so the value set when the first
     * screen is opened survives any number of steps backward or forward.
     */
    public int timeExtra = 0;
    /**
     * Set from the "examType" extra in the same way, with 0 as the default when the extra is
     * absent, and forwarded by both arrow buttons exactly like timeExtra.
     */
    public int examTypeExtra = 0;

    /**
     * Looked up in onCreate and set to INVISIBLE before the data request is attached, so it keeps
     * its space in the layout but draws nothing. Any later change to its visibility happens
     * outside onCreate, through this public field.
     */
    public ProgressBar loadingBar;

    /**
     * Binds every grid view to its field, hides all icons and fills the nine lists, so
     * setContentView must already have run or each lookup returns null. Call it once per instance:
     * the lists are never cleared, so a second call appends another 31 entries to each list and
     * puts day 1 at both index 0 and index 31. Rows, labels and the two buttons keep their layout
     * visibility; only the A to G icons start hidden.
     */
    public final void bindViews(){

        // Each findViewById returns null when the current layout has no view with that id, and the
        // setVisibility calls further down would then throw NullPointerException, so ids _1
        // through _31 must exist for every letter used here.
        dayCellIconA1= findViewById(R.id.tile_day_status_A_1);
        dayCellIconA2= findViewById(R.id.tile_day_status_A_2);
        dayCellIconA3= findViewById(R.id.tile_day_status_A_3);
        dayCellIconA4= findViewById(R.id.tile_day_status_A_4);
        dayCellIconA5= findViewById(R.id.tile_day_status_A_5);
        dayCellIconA6= findViewById(R.id.tile_day_status_A_6);
        dayCellIconA7= findViewById(R.id.tile_day_status_A_7);
        dayCellIconA8= findViewById(R.id.tile_day_status_A_8);
        dayCellIconA9= findViewById(R.id.tile_day_status_A_9);
        dayCellIconA10= findViewById(R.id.tile_day_status_A_10);
        dayCellIconA11= findViewById(R.id.tile_day_status_A_11);
        dayCellIconA12= findViewById(R.id.tile_day_status_A_12);
        dayCellIconA13= findViewById(R.id.tile_day_status_A_13);
        dayCellIconA14= findViewById(R.id.tile_day_status_A_14);
        dayCellIconA15= findViewById(R.id.tile_day_status_A_15);
        dayCellIconA16= findViewById(R.id.tile_day_status_A_16);
        dayCellIconA17= findViewById(R.id.tile_day_status_A_17);
        dayCellIconA18= findViewById(R.id.tile_day_status_A_18);
        dayCellIconA19= findViewById(R.id.tile_day_status_A_19);
        dayCellIconA20= findViewById(R.id.tile_day_status_A_20);
        dayCellIconA21= findViewById(R.id.tile_day_status_A_21);
        dayCellIconA22= findViewById(R.id.tile_day_status_A_22);
        dayCellIconA23= findViewById(R.id.tile_day_status_A_23);
        dayCellIconA24= findViewById(R.id.tile_day_status_A_24);
        dayCellIconA25= findViewById(R.id.tile_day_status_A_25);
        dayCellIconA26= findViewById(R.id.tile_day_status_A_26);
        dayCellIconA27= findViewById(R.id.tile_day_status_A_27);
        dayCellIconA28= findViewById(R.id.tile_day_status_A_28);
        dayCellIconA29= findViewById(R.id.tile_day_status_A_29);
        dayCellIconA30= findViewById(R.id.tile_day_status_A_30);
        dayCellIconA31= findViewById(R.id.tile_day_status_A_31);

        // Group B is looked up before any icon is hidden because the field-by-field setVisibility
        // calls that follow need both the A and B fields already assigned.
        dayCellIconB1=findViewById(R.id.tile_day_status_B_1);
        dayCellIconB2=findViewById(R.id.tile_day_status_B_2);
        dayCellIconB3=findViewById(R.id.tile_day_status_B_3);
        dayCellIconB4=findViewById(R.id.tile_day_status_B_4);
        dayCellIconB5=findViewById(R.id.tile_day_status_B_5);
        dayCellIconB6=findViewById(R.id.tile_day_status_B_6);
        dayCellIconB7=findViewById(R.id.tile_day_status_B_7);
        dayCellIconB8=findViewById(R.id.tile_day_status_B_8);
        dayCellIconB9=findViewById(R.id.tile_day_status_B_9);
        dayCellIconB10=findViewById(R.id.tile_day_status_B_10);
        dayCellIconB11=findViewById(R.id.tile_day_status_B_11);
        dayCellIconB12=findViewById(R.id.tile_day_status_B_12);
        dayCellIconB13=findViewById(R.id.tile_day_status_B_13);
        dayCellIconB14=findViewById(R.id.tile_day_status_B_14);
        dayCellIconB15=findViewById(R.id.tile_day_status_B_15);
        dayCellIconB16=findViewById(R.id.tile_day_status_B_16);
        dayCellIconB17=findViewById(R.id.tile_day_status_B_17);
        dayCellIconB18=findViewById(R.id.tile_day_status_B_18);
        dayCellIconB19=findViewById(R.id.tile_day_status_B_19);
        dayCellIconB20=findViewById(R.id.tile_day_status_B_20);
        dayCellIconB21=findViewById(R.id.tile_day_status_B_21);
        dayCellIconB22=findViewById(R.id.tile_day_status_B_22);
        dayCellIconB23=findViewById(R.id.tile_day_status_B_23);
        dayCellIconB24=findViewById(R.id.tile_day_status_B_24);
        dayCellIconB25=findViewById(R.id.tile_day_status_B_25);
        dayCellIconB26=findViewById(R.id.tile_day_status_B_26);
        dayCellIconB27=findViewById(R.id.tile_day_status_B_27);
        dayCellIconB28=findViewById(R.id.tile_day_status_B_28);
        dayCellIconB29=findViewById(R.id.tile_day_status_B_29);
        dayCellIconB30=findViewById(R.id.tile_day_status_B_30);
        dayCellIconB31=findViewById(R.id.tile_day_status_B_31);

        // Hides the B icons through their fields one by one rather than with a loop, because
        // iconGroupB is still empty at this point; a loop over that list placed here would hide
        // nothing.
        dayCellIconB1.setVisibility(View.GONE);
        dayCellIconB2.setVisibility(View.GONE);
        dayCellIconB3.setVisibility(View.GONE);
        dayCellIconB4.setVisibility(View.GONE);
        dayCellIconB5.setVisibility(View.GONE);
        dayCellIconB6.setVisibility(View.GONE);
        dayCellIconB7.setVisibility(View.GONE);
        dayCellIconB8.setVisibility(View.GONE);
        dayCellIconB9.setVisibility(View.GONE);
        dayCellIconB10.setVisibility(View.GONE);
        dayCellIconB11.setVisibility(View.GONE);
        dayCellIconB12.setVisibility(View.GONE);
        dayCellIconB13.setVisibility(View.GONE);
        dayCellIconB14.setVisibility(View.GONE);
        dayCellIconB15.setVisibility(View.GONE);
        dayCellIconB16.setVisibility(View.GONE);
        dayCellIconB17.setVisibility(View.GONE);
        dayCellIconB18.setVisibility(View.GONE);
        dayCellIconB19.setVisibility(View.GONE);
        dayCellIconB20.setVisibility(View.GONE);
        dayCellIconB21.setVisibility(View.GONE);
        dayCellIconB22.setVisibility(View.GONE);
        dayCellIconB23.setVisibility(View.GONE);
        dayCellIconB24.setVisibility(View.GONE);
        dayCellIconB25.setVisibility(View.GONE);
        dayCellIconB26.setVisibility(View.GONE);
        dayCellIconB27.setVisibility(View.GONE);
        dayCellIconB28.setVisibility(View.GONE);
        dayCellIconB29.setVisibility(View.GONE);
        dayCellIconB30.setVisibility(View.GONE);
        dayCellIconB31.setVisibility(View.GONE);

        // Group A is hidden after group B; the order between the two does not matter, since both
        // sets end up GONE before the method returns and nothing is drawn in between.
        dayCellIconA1.setVisibility(View.GONE);
        dayCellIconA2.setVisibility(View.GONE);
        dayCellIconA3.setVisibility(View.GONE);
        dayCellIconA4.setVisibility(View.GONE);
        dayCellIconA5.setVisibility(View.GONE);
        dayCellIconA6.setVisibility(View.GONE);
        dayCellIconA7.setVisibility(View.GONE);
        dayCellIconA8.setVisibility(View.GONE);
        dayCellIconA9.setVisibility(View.GONE);
        dayCellIconA10.setVisibility(View.GONE);
        dayCellIconA11.setVisibility(View.GONE);
        dayCellIconA12.setVisibility(View.GONE);
        dayCellIconA13.setVisibility(View.GONE);
        dayCellIconA14.setVisibility(View.GONE);
        dayCellIconA15.setVisibility(View.GONE);
        dayCellIconA16.setVisibility(View.GONE);
        dayCellIconA17.setVisibility(View.GONE);
        dayCellIconA18.setVisibility(View.GONE);
        dayCellIconA19.setVisibility(View.GONE);
        dayCellIconA20.setVisibility(View.GONE);
        dayCellIconA21.setVisibility(View.GONE);
        dayCellIconA22.setVisibility(View.GONE);
        dayCellIconA23.setVisibility(View.GONE);
        dayCellIconA24.setVisibility(View.GONE);
        dayCellIconA25.setVisibility(View.GONE);
        dayCellIconA26.setVisibility(View.GONE);
        dayCellIconA27.setVisibility(View.GONE);
        dayCellIconA28.setVisibility(View.GONE);
        dayCellIconA29.setVisibility(View.GONE);
        dayCellIconA30.setVisibility(View.GONE);
        dayCellIconA31.setVisibility(View.GONE);


        // C and D are looked up here but, unlike A and B, are hidden later through their lists,
        // once the add calls below have filled those lists.
        dayCellIconC1=findViewById(R.id.tile_day_status_C_1);
        dayCellIconC2=findViewById(R.id.tile_day_status_C_2);
        dayCellIconC3=findViewById(R.id.tile_day_status_C_3);
        dayCellIconC4=findViewById(R.id.tile_day_status_C_4);
        dayCellIconC5=findViewById(R.id.tile_day_status_C_5);
        dayCellIconC6=findViewById(R.id.tile_day_status_C_6);
        dayCellIconC7=findViewById(R.id.tile_day_status_C_7);
        dayCellIconC8=findViewById(R.id.tile_day_status_C_8);
        dayCellIconC9=findViewById(R.id.tile_day_status_C_9);
        dayCellIconC10=findViewById(R.id.tile_day_status_C_10);
        dayCellIconC11=findViewById(R.id.tile_day_status_C_11);
        dayCellIconC12=findViewById(R.id.tile_day_status_C_12);
        dayCellIconC13=findViewById(R.id.tile_day_status_C_13);
        dayCellIconC14=findViewById(R.id.tile_day_status_C_14);
        dayCellIconC15=findViewById(R.id.tile_day_status_C_15);
        dayCellIconC16=findViewById(R.id.tile_day_status_C_16);
        dayCellIconC17=findViewById(R.id.tile_day_status_C_17);
        dayCellIconC18=findViewById(R.id.tile_day_status_C_18);
        dayCellIconC19=findViewById(R.id.tile_day_status_C_19);
        dayCellIconC20=findViewById(R.id.tile_day_status_C_20);
        dayCellIconC21=findViewById(R.id.tile_day_status_C_21);
        dayCellIconC22=findViewById(R.id.tile_day_status_C_22);
        dayCellIconC23=findViewById(R.id.tile_day_status_C_23);
        dayCellIconC24=findViewById(R.id.tile_day_status_C_24);
        dayCellIconC25=findViewById(R.id.tile_day_status_C_25);
        dayCellIconC26=findViewById(R.id.tile_day_status_C_26);
        dayCellIconC27=findViewById(R.id.tile_day_status_C_27);
        dayCellIconC28=findViewById(R.id.tile_day_status_C_28);
        dayCellIconC29=findViewById(R.id.tile_day_status_C_29);
        dayCellIconC30=findViewById(R.id.tile_day_status_C_30);
        dayCellIconC31=findViewById(R.id.tile_day_status_C_31);

        // Group D lookups; these 31 fields must be assigned before the iconGroupD add calls, or
        // the list would be filled with nulls and the later hide loop would throw on the first
        // null entry.
        dayCellIconD1=findViewById(R.id.tile_day_status_D_1);
        dayCellIconD2=findViewById(R.id.tile_day_status_D_2);
        dayCellIconD3=findViewById(R.id.tile_day_status_D_3);
        dayCellIconD4=findViewById(R.id.tile_day_status_D_4);
        dayCellIconD5=findViewById(R.id.tile_day_status_D_5);
        dayCellIconD6=findViewById(R.id.tile_day_status_D_6);
        dayCellIconD7=findViewById(R.id.tile_day_status_D_7);
        dayCellIconD8=findViewById(R.id.tile_day_status_D_8);
        dayCellIconD9=findViewById(R.id.tile_day_status_D_9);
        dayCellIconD10=findViewById(R.id.tile_day_status_D_10);
        dayCellIconD11=findViewById(R.id.tile_day_status_D_11);
        dayCellIconD12=findViewById(R.id.tile_day_status_D_12);
        dayCellIconD13=findViewById(R.id.tile_day_status_D_13);
        dayCellIconD14=findViewById(R.id.tile_day_status_D_14);
        dayCellIconD15=findViewById(R.id.tile_day_status_D_15);
        dayCellIconD16=findViewById(R.id.tile_day_status_D_16);
        dayCellIconD17=findViewById(R.id.tile_day_status_D_17);
        dayCellIconD18=findViewById(R.id.tile_day_status_D_18);
        dayCellIconD19=findViewById(R.id.tile_day_status_D_19);
        dayCellIconD20=findViewById(R.id.tile_day_status_D_20);
        dayCellIconD21=findViewById(R.id.tile_day_status_D_21);
        dayCellIconD22=findViewById(R.id.tile_day_status_D_22);
        dayCellIconD23=findViewById(R.id.tile_day_status_D_23);
        dayCellIconD24=findViewById(R.id.tile_day_status_D_24);
        dayCellIconD25=findViewById(R.id.tile_day_status_D_25);
        dayCellIconD26=findViewById(R.id.tile_day_status_D_26);
        dayCellIconD27=findViewById(R.id.tile_day_status_D_27);
        dayCellIconD28=findViewById(R.id.tile_day_status_D_28);
        dayCellIconD29=findViewById(R.id.tile_day_status_D_29);
        dayCellIconD30=findViewById(R.id.tile_day_status_D_30);
        dayCellIconD31=findViewById(R.id.tile_day_status_D_31);


        // The order of these add calls fixes the mapping from day to list position: day n sits at
        // index n - 1, so day 1 is at index 0 and day 15, for example, is iconGroupA.get(14).
        // Reordering them would make index-based code touch the wrong day.
        iconGroupA.add(dayCellIconA1);
        iconGroupA.add(dayCellIconA2);
        iconGroupA.add(dayCellIconA3);
        iconGroupA.add(dayCellIconA4);
        iconGroupA.add(dayCellIconA5);
        iconGroupA.add(dayCellIconA6);
        iconGroupA.add(dayCellIconA7);
        iconGroupA.add(dayCellIconA8);
        iconGroupA.add(dayCellIconA9);
        iconGroupA.add(dayCellIconA10);
        iconGroupA.add(dayCellIconA11);
        iconGroupA.add(dayCellIconA12);
        iconGroupA.add(dayCellIconA13);
        iconGroupA.add(dayCellIconA14);
        iconGroupA.add(dayCellIconA15);
        iconGroupA.add(dayCellIconA16);
        iconGroupA.add(dayCellIconA17);
        iconGroupA.add(dayCellIconA18);
        iconGroupA.add(dayCellIconA19);
        iconGroupA.add(dayCellIconA20);
        iconGroupA.add(dayCellIconA21);
        iconGroupA.add(dayCellIconA22);
        iconGroupA.add(dayCellIconA23);
        iconGroupA.add(dayCellIconA24);
        iconGroupA.add(dayCellIconA25);
        iconGroupA.add(dayCellIconA26);
        iconGroupA.add(dayCellIconA27);
        iconGroupA.add(dayCellIconA28);
        iconGroupA.add(dayCellIconA29);
        iconGroupA.add(dayCellIconA30);
        iconGroupA.add(dayCellIconA31);

        // Same day-to-index mapping as iconGroupA: day n at index n - 1, so all seven icon lists
        // line up position for position with rowGroup and labelGroup.
        iconGroupB.add(dayCellIconB1);
        iconGroupB.add(dayCellIconB2);
        iconGroupB.add(dayCellIconB3);
        iconGroupB.add(dayCellIconB4);
        iconGroupB.add(dayCellIconB5);
        iconGroupB.add(dayCellIconB6);
        iconGroupB.add(dayCellIconB7);
        iconGroupB.add(dayCellIconB8);
        iconGroupB.add(dayCellIconB9);
        iconGroupB.add(dayCellIconB10);
        iconGroupB.add(dayCellIconB11);
        iconGroupB.add(dayCellIconB12);
        iconGroupB.add(dayCellIconB13);
        iconGroupB.add(dayCellIconB14);
        iconGroupB.add(dayCellIconB15);
        iconGroupB.add(dayCellIconB16);
        iconGroupB.add(dayCellIconB17);
        iconGroupB.add(dayCellIconB18);
        iconGroupB.add(dayCellIconB19);
        iconGroupB.add(dayCellIconB20);
        iconGroupB.add(dayCellIconB21);
        iconGroupB.add(dayCellIconB22);
        iconGroupB.add(dayCellIconB23);
        iconGroupB.add(dayCellIconB24);
        iconGroupB.add(dayCellIconB25);
        iconGroupB.add(dayCellIconB26);
        iconGroupB.add(dayCellIconB27);
        iconGroupB.add(dayCellIconB28);
        iconGroupB.add(dayCellIconB29);
        iconGroupB.add(dayCellIconB30);
        iconGroupB.add(dayCellIconB31);

        // Filled in day order so that iconGroupC.get(n - 1) is the C icon of day n, matching every
        // other list.
        iconGroupC.add(dayCellIconC1);
        iconGroupC.add(dayCellIconC2);
        iconGroupC.add(dayCellIconC3);
        iconGroupC.add(dayCellIconC4);
        iconGroupC.add(dayCellIconC5);
        iconGroupC.add(dayCellIconC6);
        iconGroupC.add(dayCellIconC7);
        iconGroupC.add(dayCellIconC8);
        iconGroupC.add(dayCellIconC9);
        iconGroupC.add(dayCellIconC10);
        iconGroupC.add(dayCellIconC11);
        iconGroupC.add(dayCellIconC12);
        iconGroupC.add(dayCellIconC13);
        iconGroupC.add(dayCellIconC14);
        iconGroupC.add(dayCellIconC15);
        iconGroupC.add(dayCellIconC16);
        iconGroupC.add(dayCellIconC17);
        iconGroupC.add(dayCellIconC18);
        iconGroupC.add(dayCellIconC19);
        iconGroupC.add(dayCellIconC20);
        iconGroupC.add(dayCellIconC21);
        iconGroupC.add(dayCellIconC22);
        iconGroupC.add(dayCellIconC23);
        iconGroupC.add(dayCellIconC24);
        iconGroupC.add(dayCellIconC25);
        iconGroupC.add(dayCellIconC26);
        iconGroupC.add(dayCellIconC27);
        iconGroupC.add(dayCellIconC28);
        iconGroupC.add(dayCellIconC29);
        iconGroupC.add(dayCellIconC30);
        iconGroupC.add(dayCellIconC31);

        // Filled in day order like the others; iconGroupD.get(30) is the D icon of day 31.
        iconGroupD.add(dayCellIconD1);
        iconGroupD.add(dayCellIconD2);
        iconGroupD.add(dayCellIconD3);
        iconGroupD.add(dayCellIconD4);
        iconGroupD.add(dayCellIconD5);
        iconGroupD.add(dayCellIconD6);
        iconGroupD.add(dayCellIconD7);
        iconGroupD.add(dayCellIconD8);
        iconGroupD.add(dayCellIconD9);
        iconGroupD.add(dayCellIconD10);
        iconGroupD.add(dayCellIconD11);
        iconGroupD.add(dayCellIconD12);
        iconGroupD.add(dayCellIconD13);
        iconGroupD.add(dayCellIconD14);
        iconGroupD.add(dayCellIconD15);
        iconGroupD.add(dayCellIconD16);
        iconGroupD.add(dayCellIconD17);
        iconGroupD.add(dayCellIconD18);
        iconGroupD.add(dayCellIconD19);
        iconGroupD.add(dayCellIconD20);
        iconGroupD.add(dayCellIconD21);
        iconGroupD.add(dayCellIconD22);
        iconGroupD.add(dayCellIconD23);
        iconGroupD.add(dayCellIconD24);
        iconGroupD.add(dayCellIconD25);
        iconGroupD.add(dayCellIconD26);
        iconGroupD.add(dayCellIconD27);
        iconGroupD.add(dayCellIconD28);
        iconGroupD.add(dayCellIconD29);
        iconGroupD.add(dayCellIconD30);
        iconGroupD.add(dayCellIconD31);

        // Runs only after iconGroupC holds all 31 icons; moving this loop above the add calls
        // would leave every C icon at its layout visibility because the list would be empty.
        for(View view: iconGroupC)
        {
            view.setVisibility(View.GONE);
        }
        // Hides the D icons the same way, through the freshly filled list.
        for(View view: iconGroupD)
        {
            view.setVisibility(View.GONE);
        }


        // Groups E, F and G each follow the same three steps in one block: look up the 31 icons,
        // add them to their list in day order, then hide them with a loop over that list.
        dayCellIconE1=findViewById(R.id.tile_day_status_E_1);
        dayCellIconE2=findViewById(R.id.tile_day_status_E_2);
        dayCellIconE3=findViewById(R.id.tile_day_status_E_3);
        dayCellIconE4=findViewById(R.id.tile_day_status_E_4);
        dayCellIconE5=findViewById(R.id.tile_day_status_E_5);
        dayCellIconE6=findViewById(R.id.tile_day_status_E_6);
        dayCellIconE7=findViewById(R.id.tile_day_status_E_7);
        dayCellIconE8=findViewById(R.id.tile_day_status_E_8);
        dayCellIconE9=findViewById(R.id.tile_day_status_E_9);
        dayCellIconE10=findViewById(R.id.tile_day_status_E_10);
        dayCellIconE11=findViewById(R.id.tile_day_status_E_11);
        dayCellIconE12=findViewById(R.id.tile_day_status_E_12);
        dayCellIconE13=findViewById(R.id.tile_day_status_E_13);
        dayCellIconE14=findViewById(R.id.tile_day_status_E_14);
        dayCellIconE15=findViewById(R.id.tile_day_status_E_15);
        dayCellIconE16=findViewById(R.id.tile_day_status_E_16);
        dayCellIconE17=findViewById(R.id.tile_day_status_E_17);
        dayCellIconE18=findViewById(R.id.tile_day_status_E_18);
        dayCellIconE19=findViewById(R.id.tile_day_status_E_19);
        dayCellIconE20=findViewById(R.id.tile_day_status_E_20);
        dayCellIconE21=findViewById(R.id.tile_day_status_E_21);
        dayCellIconE22=findViewById(R.id.tile_day_status_E_22);
        dayCellIconE23=findViewById(R.id.tile_day_status_E_23);
        dayCellIconE24=findViewById(R.id.tile_day_status_E_24);
        dayCellIconE25=findViewById(R.id.tile_day_status_E_25);
        dayCellIconE26=findViewById(R.id.tile_day_status_E_26);
        dayCellIconE27=findViewById(R.id.tile_day_status_E_27);
        dayCellIconE28=findViewById(R.id.tile_day_status_E_28);
        dayCellIconE29=findViewById(R.id.tile_day_status_E_29);
        dayCellIconE30=findViewById(R.id.tile_day_status_E_30);
        dayCellIconE31=findViewById(R.id.tile_day_status_E_31);


        // Day n of group E ends up at index n - 1 of iconGroupE, keeping it aligned with the other
        // icon lists.
        iconGroupE.add(dayCellIconE1);
        iconGroupE.add(dayCellIconE2);
        iconGroupE.add(dayCellIconE3);
        iconGroupE.add(dayCellIconE4);
        iconGroupE.add(dayCellIconE5);
        iconGroupE.add(dayCellIconE6);
        iconGroupE.add(dayCellIconE7);
        iconGroupE.add(dayCellIconE8);
        iconGroupE.add(dayCellIconE9);
        iconGroupE.add(dayCellIconE10);
        iconGroupE.add(dayCellIconE11);
        iconGroupE.add(dayCellIconE12);
        iconGroupE.add(dayCellIconE13);
        iconGroupE.add(dayCellIconE14);
        iconGroupE.add(dayCellIconE15);
        iconGroupE.add(dayCellIconE16);
        iconGroupE.add(dayCellIconE17);
        iconGroupE.add(dayCellIconE18);
        iconGroupE.add(dayCellIconE19);
        iconGroupE.add(dayCellIconE20);
        iconGroupE.add(dayCellIconE21);
        iconGroupE.add(dayCellIconE22);
        iconGroupE.add(dayCellIconE23);
        iconGroupE.add(dayCellIconE24);
        iconGroupE.add(dayCellIconE25);
        iconGroupE.add(dayCellIconE26);
        iconGroupE.add(dayCellIconE27);
        iconGroupE.add(dayCellIconE28);
        iconGroupE.add(dayCellIconE29);
        iconGroupE.add(dayCellIconE30);
        iconGroupE.add(dayCellIconE31);
        // Hides every E icon; because the list was filled just above, each of its 31 entries is a
        // bound view here.
        for(View view: iconGroupE)
        {
            view.setVisibility(View.GONE);
        }

        // Group F lookups; like the other letters, a missing id here yields a null field that
        // fails as soon as the hide loop reaches it.
        dayCellIconF1=findViewById(R.id.tile_day_status_F_1);
        dayCellIconF2=findViewById(R.id.tile_day_status_F_2);
        dayCellIconF3=findViewById(R.id.tile_day_status_F_3);
        dayCellIconF4=findViewById(R.id.tile_day_status_F_4);
        dayCellIconF5=findViewById(R.id.tile_day_status_F_5);
        dayCellIconF6=findViewById(R.id.tile_day_status_F_6);
        dayCellIconF7=findViewById(R.id.tile_day_status_F_7);
        dayCellIconF8=findViewById(R.id.tile_day_status_F_8);
        dayCellIconF9=findViewById(R.id.tile_day_status_F_9);
        dayCellIconF10=findViewById(R.id.tile_day_status_F_10);
        dayCellIconF11=findViewById(R.id.tile_day_status_F_11);
        dayCellIconF12=findViewById(R.id.tile_day_status_F_12);
        dayCellIconF13=findViewById(R.id.tile_day_status_F_13);
        dayCellIconF14=findViewById(R.id.tile_day_status_F_14);
        dayCellIconF15=findViewById(R.id.tile_day_status_F_15);
        dayCellIconF16=findViewById(R.id.tile_day_status_F_16);
        dayCellIconF17=findViewById(R.id.tile_day_status_F_17);
        dayCellIconF18=findViewById(R.id.tile_day_status_F_18);
        dayCellIconF19=findViewById(R.id.tile_day_status_F_19);
        dayCellIconF20=findViewById(R.id.tile_day_status_F_20);
        dayCellIconF21=findViewById(R.id.tile_day_status_F_21);
        dayCellIconF22=findViewById(R.id.tile_day_status_F_22);
        dayCellIconF23=findViewById(R.id.tile_day_status_F_23);
        dayCellIconF24=findViewById(R.id.tile_day_status_F_24);
        dayCellIconF25=findViewById(R.id.tile_day_status_F_25);
        dayCellIconF26=findViewById(R.id.tile_day_status_F_26);
        dayCellIconF27=findViewById(R.id.tile_day_status_F_27);
        dayCellIconF28=findViewById(R.id.tile_day_status_F_28);
        dayCellIconF29=findViewById(R.id.tile_day_status_F_29);
        dayCellIconF30=findViewById(R.id.tile_day_status_F_30);
        dayCellIconF31=findViewById(R.id.tile_day_status_F_31);

        // iconGroupF in day order: iconGroupF.get(0) is day 1 and iconGroupF.get(30) is day 31.
        iconGroupF.add(dayCellIconF1);
        iconGroupF.add(dayCellIconF2);
        iconGroupF.add(dayCellIconF3);
        iconGroupF.add(dayCellIconF4);
        iconGroupF.add(dayCellIconF5);
        iconGroupF.add(dayCellIconF6);
        iconGroupF.add(dayCellIconF7);
        iconGroupF.add(dayCellIconF8);
        iconGroupF.add(dayCellIconF9);
        iconGroupF.add(dayCellIconF10);
        iconGroupF.add(dayCellIconF11);
        iconGroupF.add(dayCellIconF12);
        iconGroupF.add(dayCellIconF13);
        iconGroupF.add(dayCellIconF14);
        iconGroupF.add(dayCellIconF15);
        iconGroupF.add(dayCellIconF16);
        iconGroupF.add(dayCellIconF17);
        iconGroupF.add(dayCellIconF18);
        iconGroupF.add(dayCellIconF19);
        iconGroupF.add(dayCellIconF20);
        iconGroupF.add(dayCellIconF21);
        iconGroupF.add(dayCellIconF22);
        iconGroupF.add(dayCellIconF23);
        iconGroupF.add(dayCellIconF24);
        iconGroupF.add(dayCellIconF25);
        iconGroupF.add(dayCellIconF26);
        iconGroupF.add(dayCellIconF27);
        iconGroupF.add(dayCellIconF28);
        iconGroupF.add(dayCellIconF29);
        iconGroupF.add(dayCellIconF30);
        iconGroupF.add(dayCellIconF31);
        // Hides the F icons after the list has been filled.
        for(View view: iconGroupF)
        {
            view.setVisibility(View.GONE);
        }

        // Group G lookups, the last of the seven icon sets bound in this method.
        dayCellIconG1=findViewById(R.id.tile_day_status_G_1);
        dayCellIconG2=findViewById(R.id.tile_day_status_G_2);
        dayCellIconG3=findViewById(R.id.tile_day_status_G_3);
        dayCellIconG4=findViewById(R.id.tile_day_status_G_4);
        dayCellIconG5=findViewById(R.id.tile_day_status_G_5);
        dayCellIconG6=findViewById(R.id.tile_day_status_G_6);
        dayCellIconG7=findViewById(R.id.tile_day_status_G_7);
        dayCellIconG8=findViewById(R.id.tile_day_status_G_8);
        dayCellIconG9=findViewById(R.id.tile_day_status_G_9);
        dayCellIconG10=findViewById(R.id.tile_day_status_G_10);
        dayCellIconG11=findViewById(R.id.tile_day_status_G_11);
        dayCellIconG12=findViewById(R.id.tile_day_status_G_12);
        dayCellIconG13=findViewById(R.id.tile_day_status_G_13);
        dayCellIconG14=findViewById(R.id.tile_day_status_G_14);
        dayCellIconG15=findViewById(R.id.tile_day_status_G_15);
        dayCellIconG16=findViewById(R.id.tile_day_status_G_16);
        dayCellIconG17=findViewById(R.id.tile_day_status_G_17);
        dayCellIconG18=findViewById(R.id.tile_day_status_G_18);
        dayCellIconG19=findViewById(R.id.tile_day_status_G_19);
        dayCellIconG20=findViewById(R.id.tile_day_status_G_20);
        dayCellIconG21=findViewById(R.id.tile_day_status_G_21);
        dayCellIconG22=findViewById(R.id.tile_day_status_G_22);
        dayCellIconG23=findViewById(R.id.tile_day_status_G_23);
        dayCellIconG24=findViewById(R.id.tile_day_status_G_24);
        dayCellIconG25=findViewById(R.id.tile_day_status_G_25);
        dayCellIconG26=findViewById(R.id.tile_day_status_G_26);
        dayCellIconG27=findViewById(R.id.tile_day_status_G_27);
        dayCellIconG28=findViewById(R.id.tile_day_status_G_28);
        dayCellIconG29=findViewById(R.id.tile_day_status_G_29);
        dayCellIconG30=findViewById(R.id.tile_day_status_G_30);
        dayCellIconG31=findViewById(R.id.tile_day_status_G_31);

        // iconGroupG in day order, aligned index for index with the six other icon lists.
        iconGroupG.add(dayCellIconG1);
        iconGroupG.add(dayCellIconG2);
        iconGroupG.add(dayCellIconG3);
        iconGroupG.add(dayCellIconG4);
        iconGroupG.add(dayCellIconG5);
        iconGroupG.add(dayCellIconG6);
        iconGroupG.add(dayCellIconG7);
        iconGroupG.add(dayCellIconG8);
        iconGroupG.add(dayCellIconG9);
        iconGroupG.add(dayCellIconG10);
        iconGroupG.add(dayCellIconG11);
        iconGroupG.add(dayCellIconG12);
        iconGroupG.add(dayCellIconG13);
        iconGroupG.add(dayCellIconG14);
        iconGroupG.add(dayCellIconG15);
        iconGroupG.add(dayCellIconG16);
        iconGroupG.add(dayCellIconG17);
        iconGroupG.add(dayCellIconG18);
        iconGroupG.add(dayCellIconG19);
        iconGroupG.add(dayCellIconG20);
        iconGroupG.add(dayCellIconG21);
        iconGroupG.add(dayCellIconG22);
        iconGroupG.add(dayCellIconG23);
        iconGroupG.add(dayCellIconG24);
        iconGroupG.add(dayCellIconG25);
        iconGroupG.add(dayCellIconG26);
        iconGroupG.add(dayCellIconG27);
        iconGroupG.add(dayCellIconG28);
        iconGroupG.add(dayCellIconG29);
        iconGroupG.add(dayCellIconG30);
        iconGroupG.add(dayCellIconG31);
        // Hides the G icons; after this loop all 217 icons, 31 in each of the seven sets, are
        // GONE.
        for(View view: iconGroupG)
        {
            view.setVisibility(View.GONE);
        }



        // The 31 row containers are only looked up here, not hidden, so each row keeps the
        // visibility from the layout while the icons inside it start hidden.
        dayCellRow1=findViewById(R.id.tile_day_row_1);
        dayCellRow2=findViewById(R.id.tile_day_row_2);
        dayCellRow3=findViewById(R.id.tile_day_row_3);
        dayCellRow4=findViewById(R.id.tile_day_row_4);
        dayCellRow5=findViewById(R.id.tile_day_row_5);
        dayCellRow6=findViewById(R.id.tile_day_row_6);
        dayCellRow7=findViewById(R.id.tile_day_row_7);
        dayCellRow8=findViewById(R.id.tile_day_row_8);
        dayCellRow9=findViewById(R.id.tile_day_row_9);
        dayCellRow10=findViewById(R.id.tile_day_row_10);
        dayCellRow11=findViewById(R.id.tile_day_row_11);
        dayCellRow12=findViewById(R.id.tile_day_row_12);
        dayCellRow13=findViewById(R.id.tile_day_row_13);
        dayCellRow14=findViewById(R.id.tile_day_row_14);
        dayCellRow15=findViewById(R.id.tile_day_row_15);
        dayCellRow16=findViewById(R.id.tile_day_row_16);
        dayCellRow17=findViewById(R.id.tile_day_row_17);
        dayCellRow18=findViewById(R.id.tile_day_row_18);
        dayCellRow19=findViewById(R.id.tile_day_row_19);
        dayCellRow20=findViewById(R.id.tile_day_row_20);
        dayCellRow21=findViewById(R.id.tile_day_row_21);
        dayCellRow22=findViewById(R.id.tile_day_row_22);
        dayCellRow23=findViewById(R.id.tile_day_row_23);
        dayCellRow24=findViewById(R.id.tile_day_row_24);
        dayCellRow25=findViewById(R.id.tile_day_row_25);
        dayCellRow26=findViewById(R.id.tile_day_row_26);
        dayCellRow27=findViewById(R.id.tile_day_row_27);
        dayCellRow28=findViewById(R.id.tile_day_row_28);
        dayCellRow29=findViewById(R.id.tile_day_row_29);
        dayCellRow30=findViewById(R.id.tile_day_row_30);
        dayCellRow31=findViewById(R.id.tile_day_row_31);

        // rowGroup follows the same day n at index n - 1 rule, so rowGroup.get(i) is the row that
        // holds the icons found at index i of the icon lists.
        rowGroup.add(dayCellRow1);
        rowGroup.add(dayCellRow2);
        rowGroup.add(dayCellRow3);
        rowGroup.add(dayCellRow4);
        rowGroup.add(dayCellRow5);
        rowGroup.add(dayCellRow6);
        rowGroup.add(dayCellRow7);
        rowGroup.add(dayCellRow8);
        rowGroup.add(dayCellRow9);
        rowGroup.add(dayCellRow10);
        rowGroup.add(dayCellRow11);
        rowGroup.add(dayCellRow12);
        rowGroup.add(dayCellRow13);
        rowGroup.add(dayCellRow14);
        rowGroup.add(dayCellRow15);
        rowGroup.add(dayCellRow16);
        rowGroup.add(dayCellRow17);
        rowGroup.add(dayCellRow18);
        rowGroup.add(dayCellRow19);
        rowGroup.add(dayCellRow20);
        rowGroup.add(dayCellRow21);
        rowGroup.add(dayCellRow22);
        rowGroup.add(dayCellRow23);
        rowGroup.add(dayCellRow24);
        rowGroup.add(dayCellRow25);
        rowGroup.add(dayCellRow26);
        rowGroup.add(dayCellRow27);
        rowGroup.add(dayCellRow28);
        rowGroup.add(dayCellRow29);
        rowGroup.add(dayCellRow30);
        rowGroup.add(dayCellRow31);

        // Day labels are bound but their text is left as the layout defines it; this method
        // changes nothing about them.
        dayCellLabel1=findViewById(R.id.tile_day_label_1);
        dayCellLabel2=findViewById(R.id.tile_day_label_2);
        dayCellLabel3=findViewById(R.id.tile_day_label_3);
        dayCellLabel4=findViewById(R.id.tile_day_label_4);
        dayCellLabel5=findViewById(R.id.tile_day_label_5);
        dayCellLabel6=findViewById(R.id.tile_day_label_6);
        dayCellLabel7=findViewById(R.id.tile_day_label_7);
        dayCellLabel8=findViewById(R.id.tile_day_label_8);
        dayCellLabel9=findViewById(R.id.tile_day_label_9);
        dayCellLabel10=findViewById(R.id.tile_day_label_10);
        dayCellLabel11=findViewById(R.id.tile_day_label_11);
        dayCellLabel12=findViewById(R.id.tile_day_label_12);
        dayCellLabel13=findViewById(R.id.tile_day_label_13);
        dayCellLabel14=findViewById(R.id.tile_day_label_14);
        dayCellLabel15=findViewById(R.id.tile_day_label_15);
        dayCellLabel16=findViewById(R.id.tile_day_label_16);
        dayCellLabel17=findViewById(R.id.tile_day_label_17);
        dayCellLabel18=findViewById(R.id.tile_day_label_18);
        dayCellLabel19=findViewById(R.id.tile_day_label_19);
        dayCellLabel20=findViewById(R.id.tile_day_label_20);
        dayCellLabel21=findViewById(R.id.tile_day_label_21);
        dayCellLabel22=findViewById(R.id.tile_day_label_22);
        dayCellLabel23=findViewById(R.id.tile_day_label_23);
        dayCellLabel24=findViewById(R.id.tile_day_label_24);
        dayCellLabel25=findViewById(R.id.tile_day_label_25);
        dayCellLabel26=findViewById(R.id.tile_day_label_26);
        dayCellLabel27=findViewById(R.id.tile_day_label_27);
        dayCellLabel28=findViewById(R.id.tile_day_label_28);
        dayCellLabel29=findViewById(R.id.tile_day_label_29);
        dayCellLabel30=findViewById(R.id.tile_day_label_30);
        dayCellLabel31=findViewById(R.id.tile_day_label_31);

        // labelGroup.get(n - 1) is the label of day n, which pairs it with rowGroup.get(n - 1) and
        // with index n - 1 in each icon list.
        labelGroup.add(dayCellLabel1);
        labelGroup.add(dayCellLabel2);
        labelGroup.add(dayCellLabel3);
        labelGroup.add(dayCellLabel4);
        labelGroup.add(dayCellLabel5);
        labelGroup.add(dayCellLabel6);
        labelGroup.add(dayCellLabel7);
        labelGroup.add(dayCellLabel8);
        labelGroup.add(dayCellLabel9);
        labelGroup.add(dayCellLabel10);
        labelGroup.add(dayCellLabel11);
        labelGroup.add(dayCellLabel12);
        labelGroup.add(dayCellLabel13);
        labelGroup.add(dayCellLabel14);
        labelGroup.add(dayCellLabel15);
        labelGroup.add(dayCellLabel16);
        labelGroup.add(dayCellLabel17);
        labelGroup.add(dayCellLabel18);
        labelGroup.add(dayCellLabel19);
        labelGroup.add(dayCellLabel20);
        labelGroup.add(dayCellLabel21);
        labelGroup.add(dayCellLabel22);
        labelGroup.add(dayCellLabel23);
        labelGroup.add(dayCellLabel24);
        labelGroup.add(dayCellLabel25);
        labelGroup.add(dayCellLabel26);
        labelGroup.add(dayCellLabel27);
        labelGroup.add(dayCellLabel28);
        labelGroup.add(dayCellLabel29);
        labelGroup.add(dayCellLabel30);
        labelGroup.add(dayCellLabel31);


        // These two ImageViews act as the month arrows; onCreate attaches their click listeners
        // right after bindViews, so both ids must be in the layout or setOnClickListener throws
        // NullPointerException.
        previousMonthButton=findViewById(R.id.title_calendar_previous_background);
        nextMonthButton=findViewById(R.id.title_calendar_next_background);


    }

    /**
     * The seven icon lists are created at field initialisation, before onCreate runs, which is
     * what lets bindViews add to them straight away. After a single bindViews call each holds
     * exactly 31 views in day order.
     */
    public ArrayList<View> iconGroupA=new ArrayList<>();
    public ArrayList<View> iconGroupB=new ArrayList<>();
    public ArrayList<View> iconGroupC=new ArrayList<>();
    public ArrayList<View> iconGroupD=new ArrayList<>();
    public ArrayList<View> iconGroupE=new ArrayList<>();
    public ArrayList<View> iconGroupF=new ArrayList<>();
    public ArrayList<View> iconGroupG=new ArrayList<>();

    /**
     * Holds the 31 row containers in day order once bindViews has run; starts empty.
     */
    public ArrayList<View> rowGroup=new ArrayList<>();
    /**
     * Holds the 31 day labels in day order once bindViews has run; starts empty.
     */
    public ArrayList<View> labelGroup=new ArrayList<>();

    /**
     * Per-day A icons, null until bindViews assigns them and after that the same objects as the
     * entries of iconGroupA.
     */
    public ImageView dayCellIconA1;
    public ImageView dayCellIconA2;
    public ImageView dayCellIconA3;
    public ImageView dayCellIconA4;
    public ImageView dayCellIconA5;
    public ImageView dayCellIconA6;
    public ImageView dayCellIconA7;
    public ImageView dayCellIconA8;
    public ImageView dayCellIconA9;
    public ImageView dayCellIconA10;
    public ImageView dayCellIconA11;
    public ImageView dayCellIconA12;
    public ImageView dayCellIconA13;
    public ImageView dayCellIconA14;
    public ImageView dayCellIconA15;
    public ImageView dayCellIconA16;
    public ImageView dayCellIconA17;
    public ImageView dayCellIconA18;
    public ImageView dayCellIconA19;
    public ImageView dayCellIconA20;
    public ImageView dayCellIconA21;
    public ImageView dayCellIconA22;
    public ImageView dayCellIconA23;
    public ImageView dayCellIconA24;
    public ImageView dayCellIconA25;
    public ImageView dayCellIconA26;
    public ImageView dayCellIconA27;
    public ImageView dayCellIconA28;
    public ImageView dayCellIconA29;
    public ImageView dayCellIconA30;
    public ImageView dayCellIconA31;

    /**
     * Per-day B icons; bindViews hides these through the fields themselves rather than through
     * iconGroupB.
     */
    public ImageView dayCellIconB1;
    public ImageView dayCellIconB2;
    public ImageView dayCellIconB3;
    public ImageView dayCellIconB4;
    public ImageView dayCellIconB5;
    public ImageView dayCellIconB6;
    public ImageView dayCellIconB7;
    public ImageView dayCellIconB8;
    public ImageView dayCellIconB9;
    public ImageView dayCellIconB10;
    public ImageView dayCellIconB11;
    public ImageView dayCellIconB12;
    public ImageView dayCellIconB13;
    public ImageView dayCellIconB14;
    public ImageView dayCellIconB15;
    public ImageView dayCellIconB16;
    public ImageView dayCellIconB17;
    public ImageView dayCellIconB18;
    public ImageView dayCellIconB19;
    public ImageView dayCellIconB20;
    public ImageView dayCellIconB21;
    public ImageView dayCellIconB22;
    public ImageView dayCellIconB23;
    public ImageView dayCellIconB24;
    public ImageView dayCellIconB25;
    public ImageView dayCellIconB26;
    public ImageView dayCellIconB27;
    public ImageView dayCellIconB28;
    public ImageView dayCellIconB29;
    public ImageView dayCellIconB30;
    public ImageView dayCellIconB31;

    /**
     * Per-day C icons, hidden by bindViews through iconGroupC after the list has been filled.
     */
    public ImageView dayCellIconC1;
    public ImageView dayCellIconC2;
    public ImageView dayCellIconC3;
    public ImageView dayCellIconC4;
    public ImageView dayCellIconC5;
    public ImageView dayCellIconC6;
    public ImageView dayCellIconC7;
    public ImageView dayCellIconC8;
    public ImageView dayCellIconC9;
    public ImageView dayCellIconC10;
    public ImageView dayCellIconC11;
    public ImageView dayCellIconC12;
    public ImageView dayCellIconC13;
    public ImageView dayCellIconC14;
    public ImageView dayCellIconC15;
    public ImageView dayCellIconC16;
    public ImageView dayCellIconC17;
    public ImageView dayCellIconC18;
    public ImageView dayCellIconC19;
    public ImageView dayCellIconC20;
    public ImageView dayCellIconC21;
    public ImageView dayCellIconC22;
    public ImageView dayCellIconC23;
    public ImageView dayCellIconC24;
    public ImageView dayCellIconC25;
    public ImageView dayCellIconC26;
    public ImageView dayCellIconC27;
    public ImageView dayCellIconC28;
    public ImageView dayCellIconC29;
    public ImageView dayCellIconC30;
    public ImageView dayCellIconC31;

    /**
     * Per-day D icons, hidden by bindViews through iconGroupD.
     */
    public ImageView dayCellIconD1;
    public ImageView dayCellIconD2;
    public ImageView dayCellIconD3;
    public ImageView dayCellIconD4;
    public ImageView dayCellIconD5;
    public ImageView dayCellIconD6;
    public ImageView dayCellIconD7;
    public ImageView dayCellIconD8;
    public ImageView dayCellIconD9;
    public ImageView dayCellIconD10;
    public ImageView dayCellIconD11;
    public ImageView dayCellIconD12;
    public ImageView dayCellIconD13;
    public ImageView dayCellIconD14;
    public ImageView dayCellIconD15;
    public ImageView dayCellIconD16;
    public ImageView dayCellIconD17;
    public ImageView dayCellIconD18;
    public ImageView dayCellIconD19;
    public ImageView dayCellIconD20;
    public ImageView dayCellIconD21;
    public ImageView dayCellIconD22;
    public ImageView dayCellIconD23;
    public ImageView dayCellIconD24;
    public ImageView dayCellIconD25;
    public ImageView dayCellIconD26;
    public ImageView dayCellIconD27;
    public ImageView dayCellIconD28;
    public ImageView dayCellIconD29;
    public ImageView dayCellIconD30;
    public ImageView dayCellIconD31;

    /**
     * Per-day E icons; each letter has the same 31-field shape, so a layout change that adds or
     * removes a day needs a field, a lookup and an add call for every letter.
     */
    public ImageView dayCellIconE1;
    public ImageView dayCellIconE2;
    public ImageView dayCellIconE3;
    public ImageView dayCellIconE4;
    public ImageView dayCellIconE5;
    public ImageView dayCellIconE6;
    public ImageView dayCellIconE7;
    public ImageView dayCellIconE8;
    public ImageView dayCellIconE9;
    public ImageView dayCellIconE10;
    public ImageView dayCellIconE11;
    public ImageView dayCellIconE12;
    public ImageView dayCellIconE13;
    public ImageView dayCellIconE14;
    public ImageView dayCellIconE15;
    public ImageView dayCellIconE16;
    public ImageView dayCellIconE17;
    public ImageView dayCellIconE18;
    public ImageView dayCellIconE19;
    public ImageView dayCellIconE20;
    public ImageView dayCellIconE21;
    public ImageView dayCellIconE22;
    public ImageView dayCellIconE23;
    public ImageView dayCellIconE24;
    public ImageView dayCellIconE25;
    public ImageView dayCellIconE26;
    public ImageView dayCellIconE27;
    public ImageView dayCellIconE28;
    public ImageView dayCellIconE29;
    public ImageView dayCellIconE30;
    public ImageView dayCellIconE31;

    /**
     * Per-day F icons, bound and hidden in the F block of bindViews.
     */
    public ImageView dayCellIconF1;
    public ImageView dayCellIconF2;
    public ImageView dayCellIconF3;
    public ImageView dayCellIconF4;
    public ImageView dayCellIconF5;
    public ImageView dayCellIconF6;
    public ImageView dayCellIconF7;
    public ImageView dayCellIconF8;
    public ImageView dayCellIconF9;
    public ImageView dayCellIconF10;
    public ImageView dayCellIconF11;
    public ImageView dayCellIconF12;
    public ImageView dayCellIconF13;
    public ImageView dayCellIconF14;
    public ImageView dayCellIconF15;
    public ImageView dayCellIconF16;
    public ImageView dayCellIconF17;
    public ImageView dayCellIconF18;
    public ImageView dayCellIconF19;
    public ImageView dayCellIconF20;
    public ImageView dayCellIconF21;
    public ImageView dayCellIconF22;
    public ImageView dayCellIconF23;
    public ImageView dayCellIconF24;
    public ImageView dayCellIconF25;
    public ImageView dayCellIconF26;
    public ImageView dayCellIconF27;
    public ImageView dayCellIconF28;
    public ImageView dayCellIconF29;
    public ImageView dayCellIconF30;
    public ImageView dayCellIconF31;

    /**
     * Per-day G icons, bound and hidden in the G block of bindViews.
     */
    public ImageView dayCellIconG1;
    public ImageView dayCellIconG2;
    public ImageView dayCellIconG3;
    public ImageView dayCellIconG4;
    public ImageView dayCellIconG5;
    public ImageView dayCellIconG6;
    public ImageView dayCellIconG7;
    public ImageView dayCellIconG8;
    public ImageView dayCellIconG9;
    public ImageView dayCellIconG10;
    public ImageView dayCellIconG11;
    public ImageView dayCellIconG12;
    public ImageView dayCellIconG13;
    public ImageView dayCellIconG14;
    public ImageView dayCellIconG15;
    public ImageView dayCellIconG16;
    public ImageView dayCellIconG17;
    public ImageView dayCellIconG18;
    public ImageView dayCellIconG19;
    public ImageView dayCellIconG20;
    public ImageView dayCellIconG21;
    public ImageView dayCellIconG22;
    public ImageView dayCellIconG23;
    public ImageView dayCellIconG24;
    public ImageView dayCellIconG25;
    public ImageView dayCellIconG26;
    public ImageView dayCellIconG27;
    public ImageView dayCellIconG28;
    public ImageView dayCellIconG29;
    public ImageView dayCellIconG30;
    public ImageView dayCellIconG31;

    /**
     * Declared as LinearLayout, so findViewById casts each result to that type; an id that points
     * at a view of another type makes the assignment in bindViews throw ClassCastException.
     */
    public LinearLayout dayCellRow1;
    public LinearLayout dayCellRow2;
    public LinearLayout dayCellRow3;
    public LinearLayout dayCellRow4;
    public LinearLayout dayCellRow5;
    public LinearLayout dayCellRow6;
    public LinearLayout dayCellRow7;
    public LinearLayout dayCellRow8;
    public LinearLayout dayCellRow9;
    public LinearLayout dayCellRow10;
    public LinearLayout dayCellRow11;
    public LinearLayout dayCellRow12;
    public LinearLayout dayCellRow13;
    public LinearLayout dayCellRow14;
    public LinearLayout dayCellRow15;
    public LinearLayout dayCellRow16;
    public LinearLayout dayCellRow17;
    public LinearLayout dayCellRow18;
    public LinearLayout dayCellRow19;
    public LinearLayout dayCellRow20;
    public LinearLayout dayCellRow21;
    public LinearLayout dayCellRow22;
    public LinearLayout dayCellRow23;
    public LinearLayout dayCellRow24;
    public LinearLayout dayCellRow25;
    public LinearLayout dayCellRow26;
    public LinearLayout dayCellRow27;
    public LinearLayout dayCellRow28;
    public LinearLayout dayCellRow29;
    public LinearLayout dayCellRow30;
    public LinearLayout dayCellRow31;

    /**
     * Declared as TextView, so each tile_day_label id must point at a TextView or a subclass of
     * it, or the lookup in bindViews fails with ClassCastException.
     */
    public TextView dayCellLabel1;
    public TextView dayCellLabel2;
    public TextView dayCellLabel3;
    public TextView dayCellLabel4;
    public TextView dayCellLabel5;
    public TextView dayCellLabel6;
    public TextView dayCellLabel7;
    public TextView dayCellLabel8;
    public TextView dayCellLabel9;
    public TextView dayCellLabel10;
    public TextView dayCellLabel11;
    public TextView dayCellLabel12;
    public TextView dayCellLabel13;
    public TextView dayCellLabel14;
    public TextView dayCellLabel15;
    public TextView dayCellLabel16;
    public TextView dayCellLabel17;
    public TextView dayCellLabel18;
    public TextView dayCellLabel19;
    public TextView dayCellLabel20;
    public TextView dayCellLabel21;
    public TextView dayCellLabel22;
    public TextView dayCellLabel23;
    public TextView dayCellLabel24;
    public TextView dayCellLabel25;
    public TextView dayCellLabel26;
    public TextView dayCellLabel27;
    public TextView dayCellLabel28;
    public TextView dayCellLabel29;
    public TextView dayCellLabel30;
    public TextView dayCellLabel31;

    /**
     * Declared as ImageView, so both title arrow ids must point at ImageViews; only their click
     * behaviour is used in this class.
     */
    public ImageView previousMonthButton;
    public ImageView nextMonthButton;

    /**
     * The steps run in a fixed order: inflate the layout, read the extras, bind views, build the
     * student key, attach the data listener, then wire the buttons. Each view lookup depends on
     * the inflate, and each listener depends on the binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base implementation must run first; it restores framework state, including views
        // with ids when savedInstanceState is not null.
        super.onCreate(savedInstanceState);
        // Every findViewById in this class, including those inside bindViews, searches this
        // inflated layout, so it has to come before them.
        setContentView(R.layout.activity_attendance_parent_g1_may2018);

        // The same intent is read again only through these two extras; nothing else from it is
        // used here.
        Intent intent=getIntent();
        // getIntExtra returns the given default 0 when the key is missing, so opening this screen
        // without extras gives both fields the value 0 rather than failing.
        timeExtra=intent.getIntExtra("time",0);
        examTypeExtra=intent.getIntExtra("examType",0);
        // The bar is hidden before the data request starts, so onCreate itself never shows it
        // while the request is pending.
        loadingBar=findViewById(R.id.attendance_parent_g1_may2018_progress_bar);
        loadingBar.setVisibility(View.INVISIBLE);

        // Must come after setContentView and before the button listeners are set, because those
        // listeners go on fields that only bindViews assigns.
        bindViews();

        // Reads the "school" preferences in private mode; a missing key yields the default empty
        // string, so the path segments below can be empty.
        SharedPreferences schoolPref=getSharedPreferences("school",MODE_PRIVATE);
        String classidprof=schoolPref.getString("studentclass","");
        String sectionidprof=schoolPref.getString("studentsection","");
        String rollidprof=schoolPref.getString("studentroll","");
        // Builds the student key as "s_" + class + "_" + section + "_" + roll; for example class
        // "5", section "A", roll "12" gives "s_5_A_12". With all three preferences missing the key
        // is "s___".
        final StringBuilder data=new StringBuilder();
        data.append("s_");
        data.append(classidprof);
        data.append("_");
        data.append(sectionidprof);
        data.append("_");
        data.append(rollidprof);

        /* Building the database route so the reading can be done from the correct route
         * Route = r_student/<class>/<section>/<std_key>/calendar/may2018
         * and attaching the callback that reads the calendar data */
        DatabaseProvider.getInstance().getReference()
                .child("r_student")
                .child(classidprof)
                .child(sectionidprof)
                .child(data.toString())
                .child("calendar")
                .child("may2018")
                .addListenerForSingleValueEvent(new AttendanceCallback2(this));


        // The previous arrow opens AttendanceforParent_f1_April2018 with both extras copied from
        // this screen.
        previousMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An explicit intent naming the target activity class, so only that screen can
                // handle it.
                Intent intent=new Intent(AttendanceforParent_g1_May2018.this,AttendanceforParent_f1_April2018.class);
                intent.putExtra("time",timeExtra);
                intent.putExtra("examType",examTypeExtra);
                // startActivity runs before finish, so the new screen is requested while this one
                // is still alive.
                startActivity(intent);
                // finish removes this screen from the back stack, so pressing back on the screen
                // just opened does not return here.
                finish();
            }
        });

        // The next arrow opens AttendanceforParent_h1_June2018 and passes both extras forward in
        // the same way.
        nextMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(AttendanceforParent_g1_May2018.this,AttendanceforParent_h1_June2018.class);
                intent.putExtra("time",timeExtra);
                intent.putExtra("examType",examTypeExtra);
                startActivity(intent);
                // As with the previous arrow, this screen finishes after starting the next, so
                // only one month screen of the pair stays on the back stack.
                finish();
            }
        });
    }
}
