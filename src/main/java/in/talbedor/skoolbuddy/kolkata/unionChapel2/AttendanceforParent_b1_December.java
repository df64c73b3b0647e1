/*
 * Shows one student's December attendance to a parent as a grid of 31 day rows, and lets the
 * parent open a single day or move to the month before or after. onCreate loads the layout, reads
 * the time and examType extras and calls bindViews. bindViews looks up the day rows, the day
 * labels and seven sets of 31 image cells, hides every cell, and stores each group in a list
 * indexed by day minus one. onCreate then builds a student key from the class, section and roll
 * saved in the school preferences, and registers an AttendanceCallback that holds this activity on
 * the matching december2017 node, so the callback can reach the public fields. A tapped row goes
 * through onClick, which works out the day from the row's resource name and starts the single-day
 * view; the two arrow images replace this screen with November or January and carry time and
 * examType along.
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
import java.util.Calendar;

import unnamed.AppState;
import unnamed.AttendanceCallback;
import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;
import unnamed.StringUtils;

/**
 * Registers itself as the click listener of every day row, so one onClick serves all 31 rows and
 * must work out the day from the view it receives. All view fields are public and stay null until
 * bindViews runs inside onCreate.
 */
public class AttendanceforParent_b1_December extends AppCompatActivity implements View.OnClickListener {



    public ArrayList<Long> timestampList = new ArrayList<Long>();
    /**
     * The 31 day rows in day order: index 0 is day 1 and index 30 is day 31. onCreate attaches
     * this activity as the click listener of each entry, so every entry must be a real view or
     * attaching the listener throws.
     */
    public ArrayList<View> rowLayouts = new ArrayList<View>();
    /**
     * The 31 day labels, indexed by day minus one. onClick reads them twice: once to decide
     * whether a tapped row counts, and once to take the day text it sends to the single-day view.
     */
    public ArrayList<View> dateLabels = new ArrayList<View>();


    /**
     * The time extra this screen was opened with, 0 when absent. It is passed on unchanged to
     * whichever month or day screen opens next, and when it equals 2 a tapped day opens nothing.
     */
    public int timeSlot = 0;
    /**
     * The examType extra, 0 when absent; this class does not branch on it and only carries it
     * forward to the next screen.
     */
    public int examType = 0;


    /**
     * Separate references to the day labels; bindViews copies them into dateLabels, and the rest
     * of the class reads them only through that list.
     */
    public TextView dateLabel1, dateLabel2, dateLabel3, dateLabel4, dateLabel5, dateLabel6, dateLabel7,dateLabel8,dateLabel9;
    public TextView dateLabel10, dateLabel11, dateLabel12, dateLabel13, dateLabel14, dateLabel15, dateLabel16,dateLabel17,dateLabel18,dateLabel19;
    public TextView dateLabel20, dateLabel21, dateLabel22, dateLabel23, dateLabel24, dateLabel25, dateLabel26,dateLabel27,dateLabel28,dateLabel29;
    public TextView dateLabel30, dateLabel31;
    /**
     * The first of seven sets of 31 image cells, one cell per day in each set. bindViews hides
     * every cell in every set, so the grid opens with no markers showing.
     */
    public ImageView primaryCell1, primaryCell2, primaryCell3, primaryCell4, primaryCell5, primaryCell6, primaryCell7,primaryCell8,primaryCell9;
    public ImageView primaryCell10, primaryCell11, primaryCell12, primaryCell13, primaryCell14, primaryCell15, primaryCell16,primaryCell17,primaryCell18,primaryCell19;
    public ImageView primaryCell20, primaryCell21, primaryCell22, primaryCell23, primaryCell24, primaryCell25, primaryCell26,primaryCell27,primaryCell28,primaryCell29;
    public ImageView primaryCell30, primaryCell31;
    /**
     * The primary cells in day order, indexed by day minus one; like the six cell lists below, it
     * is filled once by bindViews.
     */
    public ArrayList<View> primaryCells = new ArrayList<View>();

    /**
     * The second set of day cells; bindViews hides them like the first set.
     */
    public ImageView secondaryCell1, secondaryCell2, secondaryCell3, secondaryCell4, secondaryCell5, secondaryCell6, secondaryCell7,secondaryCell8,secondaryCell9;
    public ImageView secondaryCell10, secondaryCell11, secondaryCell12, secondaryCell13, secondaryCell14, secondaryCell15, secondaryCell16,secondaryCell17,secondaryCell18,secondaryCell19;
    public ImageView secondaryCell20, secondaryCell21, secondaryCell22, secondaryCell23, secondaryCell24, secondaryCell25, secondaryCell26,secondaryCell27,secondaryCell28,secondaryCell29;
    public ImageView secondaryCell30, secondaryCell31;
    public ArrayList<View> secondaryCells = new ArrayList<View>();

    /**
     * The third to seventh sets share one shape: 31 cells each, found in bindViews, hidden there,
     * and kept in a list indexed by day minus one.
     */
    public ImageView tertiaryCell1, tertiaryCell2, tertiaryCell3, tertiaryCell4, tertiaryCell5, tertiaryCell6, tertiaryCell7,tertiaryCell8,tertiaryCell9;
    public ImageView tertiaryCell10, tertiaryCell11, tertiaryCell12, tertiaryCell13, tertiaryCell14, tertiaryCell15, tertiaryCell16,tertiaryCell17,tertiaryCell18, tertiaryCell19;
    public ImageView tertiaryCell20, tertiaryCell21, tertiaryCell22, tertiaryCell23, tertiaryCell24, tertiaryCell25, tertiaryCell26,tertiaryCell27,tertiaryCell28, tertiaryCell29;
    public ImageView tertiaryCell30, tertiaryCell31;
    public ArrayList<View> tertiaryCells = new ArrayList<View>();

    public ImageView quaternaryCell1, quaternaryCell2, quaternaryCell3, quaternaryCell4, quaternaryCell5, quaternaryCell6, quaternaryCell7,quaternaryCell8,quaternaryCell9;
    public ImageView quaternaryCell10, quaternaryCell11, quaternaryCell12, quaternaryCell13, quaternaryCell14, quaternaryCell15, quaternaryCell16,quaternaryCell17,quaternaryCell18, quaternaryCell19;
    public ImageView quaternaryCell20, quaternaryCell21, quaternaryCell22, quaternaryCell23, quaternaryCell24, quaternaryCell25, quaternaryCell26,quaternaryCell27,quaternaryCell28, quaternaryCell29;
    public ImageView quaternaryCell30, quaternaryCell31;
    public ArrayList<View> quaternaryCells = new ArrayList<View>();

    public ImageView quinaryCell1, quinaryCell2, quinaryCell3, quinaryCell4, quinaryCell5, quinaryCell6, quinaryCell7,quinaryCell8,quinaryCell9;
    public ImageView quinaryCell10, quinaryCell11, quinaryCell12, quinaryCell13, quinaryCell14, quinaryCell15, quinaryCell16,quinaryCell17,quinaryCell18,quinaryCell19;
    public ImageView quinaryCell20, quinaryCell21, quinaryCell22, quinaryCell23, quinaryCell24, quinaryCell25, quinaryCell26,quinaryCell27,quinaryCell28, quinaryCell29;
    public ImageView quinaryCell30, quinaryCell31;
    public ArrayList<View> quinaryCells = new ArrayList<View>();

    public ImageView senaryCell1, senaryCell2, senaryCell3, senaryCell4, senaryCell5, senaryCell6, senaryCell7,senaryCell8,senaryCell9;
    public ImageView senaryCell10, senaryCell11, senaryCell12, senaryCell13, senaryCell14, senaryCell15, senaryCell16,senaryCell17,senaryCell18, senaryCell19;
    public ImageView senaryCell20, senaryCell21, senaryCell22, senaryCell23, senaryCell24, senaryCell25, senaryCell26,senaryCell27,senaryCell28, senaryCell29;
    public ImageView senaryCell30, senaryCell31;
    public ArrayList<View> senaryCells = new ArrayList<View>();

    public ImageView septenaryCell1, septenaryCell2, septenaryCell3, septenaryCell4, septenaryCell5, septenaryCell6, septenaryCell7,septenaryCell8,septenaryCell9;
    public ImageView septenaryCell10, septenaryCell11, septenaryCell12, septenaryCell13, septenaryCell14, septenaryCell15, septenaryCell16,septenaryCell17,septenaryCell18, septenaryCell19;
    public ImageView septenaryCell20, septenaryCell21, septenaryCell22, septenaryCell23, septenaryCell24, septenaryCell25, septenaryCell26,septenaryCell27,septenaryCell28, septenaryCell29;
    public ImageView septenaryCell30, septenaryCell31;
    public ArrayList<View> septenaryCells = new ArrayList<View>();

    /**
     * The navigation images: the first replaces this screen with November and the second with
     * January 2018. Their listeners are set in onCreate after bindViews has found them.
     */
    public ImageView previousMonthButton, SplineBase;

    /**
     * The row containers, one per day; bindViews copies them into rowLayouts, and onCreate
     * attaches the click listener through that list.
     */
    public LinearLayout rowLayout1, rowLayout2, rowLayout3, rowLayout4, rowLayout5, rowLayout6, rowLayout7, rowLayout8, rowLayout9, rowLayout10, rowLayout11, rowLayout12, rowLayout13, rowLayout14, rowLayout15, rowLayout16, rowLayout17, rowLayout18, rowLayout19, rowLayout20, rowLayout21, rowLayout22, rowLayout23, rowLayout24, rowLayout25, rowLayout26, rowLayout27, rowLayout28, rowLayout29, rowLayout30, rowLayout31;
    /**
     * Made visible by onCreate just before the December data is requested.
     */
    public ProgressBar loadingProgress;


    /**
     * Looks up every day row, label and cell, plus both navigation images, in the layout set by
     * onCreate, so it must run after setContentView; before that, findViewById returns null and
     * the first setVisibility call throws NullPointerException. Each set is hidden right after it
     * is found and is appended to its list in day order. The lists are only ever appended to, so a
     * second call would leave 62 entries per list with each view twice; onCreate calls it once. An
     * ID missing from the layout yields null, and a view of another type throws ClassCastException
     * at its cast.
     */
    public final void bindViews() {
        // Field N must hold the view for day N, because the lists below are built by field number
        // and not by ID value.
        primaryCell1 = (ImageView) findViewById(2131231598);
        primaryCell2 = (ImageView) findViewById(2131231609);
        primaryCell3 = (ImageView) findViewById(2131231620);
        primaryCell4 = (ImageView) findViewById(2131231631);
        primaryCell5 = (ImageView) findViewById(2131231635);
        primaryCell6 = (ImageView) findViewById(2131231636);
        primaryCell7 = (ImageView) findViewById(2131231637);
        primaryCell8 = (ImageView) findViewById(2131231638);
        primaryCell9 = (ImageView) findViewById(2131231639);
        primaryCell10 = (ImageView) findViewById(2131231599);
        primaryCell11 = (ImageView) findViewById(2131231600);
        primaryCell12 = (ImageView) findViewById(2131231601);
        primaryCell13 = (ImageView) findViewById(2131231602);
        primaryCell14 = (ImageView) findViewById(2131231603);
        primaryCell15 = (ImageView) findViewById(2131231604);
        primaryCell16 = (ImageView) findViewById(2131231605);
        primaryCell17 = (ImageView) findViewById(2131231606);
        primaryCell18= (ImageView) findViewById(2131231607);
        primaryCell19 = (ImageView) findViewById(2131231608);
        primaryCell20 = (ImageView) findViewById(2131231610);
        primaryCell21= (ImageView) findViewById(2131231611);
        primaryCell22 = (ImageView) findViewById(2131231612);
        primaryCell23 = (ImageView) findViewById(2131231613);
        primaryCell24 = (ImageView) findViewById(2131231614);
        primaryCell25= (ImageView) findViewById(2131231615);
        primaryCell26 = (ImageView) findViewById(2131231616);
        primaryCell27 = (ImageView) findViewById(2131231617);
        primaryCell28= (ImageView) findViewById(2131231618);
        primaryCell29= (ImageView) findViewById(2131231619);
        primaryCell30 = (ImageView) findViewById(2131231621);
        primaryCell31 = (ImageView) findViewById(2131231622);

        // The secondary cells are found before either set is hidden, because hiding a field that
        // is still null would throw.
        secondaryCell1 = (ImageView) findViewById(2131231469);
        secondaryCell2 = (ImageView) findViewById(2131231480);
        secondaryCell3 = (ImageView) findViewById(2131231491);
        secondaryCell4 = (ImageView) findViewById(2131231502);
        secondaryCell5 = (ImageView) findViewById(2131231506);
        secondaryCell6 = (ImageView) findViewById(2131231507);
        secondaryCell7 = (ImageView) findViewById(2131231508);
        secondaryCell8 = (ImageView) findViewById(2131231509);
        secondaryCell9 = (ImageView) findViewById(2131231510);
        secondaryCell10 = (ImageView) findViewById(2131231470);
        secondaryCell11 = (ImageView) findViewById(2131231471);
        secondaryCell12 = (ImageView) findViewById(2131231472);
        secondaryCell13 = (ImageView) findViewById(2131231473);
        secondaryCell14 = (ImageView) findViewById(2131231474);
        secondaryCell15 = (ImageView) findViewById(2131231475);
        secondaryCell16 = (ImageView) findViewById(2131231476);
        secondaryCell17 = (ImageView) findViewById(2131231477);
        secondaryCell18= (ImageView) findViewById(2131231478);
        secondaryCell19 = (ImageView) findViewById(2131231479);
        secondaryCell20 = (ImageView) findViewById(2131231481);
        secondaryCell21= (ImageView) findViewById(2131231482);
        secondaryCell22 = (ImageView) findViewById(2131231483);
        secondaryCell23 = (ImageView) findViewById(2131231484);
        secondaryCell24 = (ImageView) findViewById(2131231485);
        secondaryCell25= (ImageView) findViewById(2131231486);
        secondaryCell26 = (ImageView) findViewById(2131231487);
        secondaryCell27 = (ImageView) findViewById(2131231488);
        secondaryCell28= (ImageView) findViewById(2131231489);
        secondaryCell29= (ImageView) findViewById(2131231490);
        secondaryCell30 = (ImageView) findViewById(2131231492);
        secondaryCell31 = (ImageView) findViewById(2131231493);


        // Hidden one at a time; the later sets are hidden by loops over their lists, which has the
        // same effect.
        secondaryCell1.setVisibility(View.GONE);
        secondaryCell2.setVisibility(View.GONE);
        secondaryCell3.setVisibility(View.GONE);
        secondaryCell4.setVisibility(View.GONE);
        secondaryCell5.setVisibility(View.GONE);
        secondaryCell6.setVisibility(View.GONE);
        secondaryCell7.setVisibility(View.GONE);
        secondaryCell8.setVisibility(View.GONE);
        secondaryCell9.setVisibility(View.GONE);
        secondaryCell10.setVisibility(View.GONE);
        secondaryCell11.setVisibility(View.GONE);
        secondaryCell12.setVisibility(View.GONE);
        secondaryCell13.setVisibility(View.GONE);
        secondaryCell14.setVisibility(View.GONE);
        secondaryCell15.setVisibility(View.GONE);
        secondaryCell16.setVisibility(View.GONE);
        secondaryCell17.setVisibility(View.GONE);
        secondaryCell18.setVisibility(View.GONE);
        secondaryCell19.setVisibility(View.GONE);
        secondaryCell20.setVisibility(View.GONE);
        secondaryCell21.setVisibility(View.GONE);
        secondaryCell22.setVisibility(View.GONE);
        secondaryCell23.setVisibility(View.GONE);
        secondaryCell24.setVisibility(View.GONE);
        secondaryCell25.setVisibility(View.GONE);
        secondaryCell26.setVisibility(View.GONE);
        secondaryCell27.setVisibility(View.GONE);
        secondaryCell28.setVisibility(View.GONE);
        secondaryCell29.setVisibility(View.GONE);
        secondaryCell30.setVisibility(View.GONE);
        secondaryCell31.setVisibility(View.GONE);


        // The primary cells get the same treatment. Hiding them before they are added to the list
        // makes no difference, since the list holds the same objects.
        primaryCell1.setVisibility(View.GONE);
        primaryCell2.setVisibility(View.GONE);
        primaryCell3.setVisibility(View.GONE);
        primaryCell4.setVisibility(View.GONE);
        primaryCell5.setVisibility(View.GONE);
        primaryCell6.setVisibility(View.GONE);
        primaryCell7.setVisibility(View.GONE);
        primaryCell8.setVisibility(View.GONE);
        primaryCell9.setVisibility(View.GONE);
        primaryCell10.setVisibility(View.GONE);
        primaryCell11.setVisibility(View.GONE);
        primaryCell12.setVisibility(View.GONE);
        primaryCell13.setVisibility(View.GONE);
        primaryCell14.setVisibility(View.GONE);
        primaryCell15.setVisibility(View.GONE);
        primaryCell16.setVisibility(View.GONE);
        primaryCell17.setVisibility(View.GONE);
        primaryCell18.setVisibility(View.GONE);
        primaryCell19.setVisibility(View.GONE);
        primaryCell20.setVisibility(View.GONE);
        primaryCell21.setVisibility(View.GONE);
        primaryCell22.setVisibility(View.GONE);
        primaryCell23.setVisibility(View.GONE);
        primaryCell24.setVisibility(View.GONE);
        primaryCell25.setVisibility(View.GONE);
        primaryCell26.setVisibility(View.GONE);
        primaryCell27.setVisibility(View.GONE);
        primaryCell28.setVisibility(View.GONE);
        primaryCell29.setVisibility(View.GONE);
        primaryCell30.setVisibility(View.GONE);
        primaryCell31.setVisibility(View.GONE);

        // The third and fourth sets are found here, but they are hidden only after both lists are
        // filled, by the loops further down.
        tertiaryCell1 = (ImageView) findViewById(2131231340);
        tertiaryCell2 = (ImageView) findViewById(2131231351);
        tertiaryCell3 = (ImageView) findViewById(2131231362);
        tertiaryCell4 = (ImageView) findViewById(2131231373);
        tertiaryCell5 = (ImageView) findViewById(2131231377);
        tertiaryCell6 = (ImageView) findViewById(2131231378);
        tertiaryCell7 = (ImageView) findViewById(2131231379);
        tertiaryCell8 = (ImageView) findViewById(2131231380);
        tertiaryCell9 = (ImageView) findViewById(2131231381);
        tertiaryCell10 = (ImageView) findViewById(2131231341);
        tertiaryCell11 = (ImageView) findViewById(2131231342);
        tertiaryCell12 = (ImageView) findViewById(2131231343);
        tertiaryCell13 = (ImageView) findViewById(2131231344);
        tertiaryCell14 = (ImageView) findViewById(2131231345);
        tertiaryCell15 = (ImageView) findViewById(2131231346);
        tertiaryCell16 = (ImageView) findViewById(2131231347);
        tertiaryCell17 = (ImageView) findViewById(2131231348);
        tertiaryCell18= (ImageView) findViewById(2131231349);
        tertiaryCell19 = (ImageView) findViewById(2131231350);
        tertiaryCell20 = (ImageView) findViewById(2131231352);
        tertiaryCell21= (ImageView) findViewById(2131231353);
        tertiaryCell22 = (ImageView) findViewById(2131231354);
        tertiaryCell23 = (ImageView) findViewById(2131231355);
        tertiaryCell24 = (ImageView) findViewById(2131231356);
        tertiaryCell25= (ImageView) findViewById(2131231357);
        tertiaryCell26 = (ImageView) findViewById(2131231358);
        tertiaryCell27 = (ImageView) findViewById(2131231359);
        tertiaryCell28= (ImageView) findViewById(2131231360);
        tertiaryCell29= (ImageView) findViewById(2131231361);
        tertiaryCell30 = (ImageView) findViewById(2131231363);
        tertiaryCell31 = (ImageView) findViewById(2131231364);

        quaternaryCell1 = (ImageView) findViewById(2131231641);
        quaternaryCell2 = (ImageView) findViewById(2131231652);
        quaternaryCell3 = (ImageView) findViewById(2131231663);
        quaternaryCell4 = (ImageView) findViewById(2131231674);
        quaternaryCell5 = (ImageView) findViewById(2131231678);
        quaternaryCell6 = (ImageView) findViewById(2131231679);
        quaternaryCell7 = (ImageView) findViewById(2131231680);
        quaternaryCell8 = (ImageView) findViewById(2131231681);
        quaternaryCell9 = (ImageView) findViewById(2131231682);
        quaternaryCell10 = (ImageView) findViewById(2131231642);
        quaternaryCell11 = (ImageView) findViewById(2131231643);
        quaternaryCell12 = (ImageView) findViewById(2131231644);
        quaternaryCell13 = (ImageView) findViewById(2131231645);
        quaternaryCell14 = (ImageView) findViewById(2131231646);
        quaternaryCell15 = (ImageView) findViewById(2131231647);
        quaternaryCell16 = (ImageView) findViewById(2131231648);
        quaternaryCell17 = (ImageView) findViewById(2131231649);
        quaternaryCell18= (ImageView) findViewById(2131231650);
        quaternaryCell19= (ImageView) findViewById(2131231651);
        quaternaryCell20 = (ImageView) findViewById(2131231653);
        quaternaryCell21 = (ImageView) findViewById(2131231654);
        quaternaryCell22 = (ImageView) findViewById(2131231655);
        quaternaryCell23 = (ImageView) findViewById(2131231656);
        quaternaryCell24 = (ImageView) findViewById(2131231657);
        quaternaryCell25 = (ImageView) findViewById(2131231658);
        quaternaryCell26 = (ImageView) findViewById(2131231659);
        quaternaryCell27 = (ImageView) findViewById(2131231660);
        quaternaryCell28= (ImageView) findViewById(2131231661);
        quaternaryCell29= (ImageView) findViewById(2131231662);
        quaternaryCell30 = (ImageView) findViewById(2131231664);
        quaternaryCell31 = (ImageView) findViewById(2131231665);

        // Appended in day order, so primaryCells.get(16) is primaryCell17, the cell for day 17.
        primaryCells.add(primaryCell1);
        primaryCells.add(primaryCell2);
        primaryCells.add(primaryCell3);
        primaryCells.add(primaryCell4);
        primaryCells.add(primaryCell5);
        primaryCells.add(primaryCell6);
        primaryCells.add(primaryCell7);
        primaryCells.add(primaryCell8);
        primaryCells.add(primaryCell9);
        primaryCells.add(primaryCell10);
        primaryCells.add(primaryCell11);
        primaryCells.add(primaryCell12);
        primaryCells.add(primaryCell13);
        primaryCells.add(primaryCell14);
        primaryCells.add(primaryCell15);
        primaryCells.add(primaryCell16);
        primaryCells.add(primaryCell17);
        primaryCells.add(primaryCell18);
        primaryCells.add(primaryCell19);
        primaryCells.add(primaryCell20);
        primaryCells.add(primaryCell21);
        primaryCells.add(primaryCell22);
        primaryCells.add(primaryCell23);
        primaryCells.add(primaryCell24);
        primaryCells.add(primaryCell25);
        primaryCells.add(primaryCell26);
        primaryCells.add(primaryCell27);
        primaryCells.add(primaryCell28);
        primaryCells.add(primaryCell29);
        primaryCells.add(primaryCell30);
        primaryCells.add(primaryCell31);

        // Same day order as primaryCells: in every set's list, index i refers to day i plus one.
        secondaryCells.add(secondaryCell1);
        secondaryCells.add(secondaryCell2);
        secondaryCells.add(secondaryCell3);
        secondaryCells.add(secondaryCell4);
        secondaryCells.add(secondaryCell5);
        secondaryCells.add(secondaryCell6);
        secondaryCells.add(secondaryCell7);
        secondaryCells.add(secondaryCell8);
        secondaryCells.add(secondaryCell9);
        secondaryCells.add(secondaryCell10);
        secondaryCells.add(secondaryCell11);
        secondaryCells.add(secondaryCell12);
        secondaryCells.add(secondaryCell13);
        secondaryCells.add(secondaryCell14);
        secondaryCells.add(secondaryCell15);
        secondaryCells.add(secondaryCell16);
        secondaryCells.add(secondaryCell17);
        secondaryCells.add(secondaryCell18);
        secondaryCells.add(secondaryCell19);
        secondaryCells.add(secondaryCell20);
        secondaryCells.add(secondaryCell21);
        secondaryCells.add(secondaryCell22);
        secondaryCells.add(secondaryCell23);
        secondaryCells.add(secondaryCell24);
        secondaryCells.add(secondaryCell25);
        secondaryCells.add(secondaryCell26);
        secondaryCells.add(secondaryCell27);
        secondaryCells.add(secondaryCell28);
        secondaryCells.add(secondaryCell29);
        secondaryCells.add(secondaryCell30);
        secondaryCells.add(secondaryCell31);


        tertiaryCells.add(tertiaryCell1);
        tertiaryCells.add(tertiaryCell2);
        tertiaryCells.add(tertiaryCell3);
        tertiaryCells.add(tertiaryCell4);
        tertiaryCells.add(tertiaryCell5);
        tertiaryCells.add(tertiaryCell6);
        tertiaryCells.add(tertiaryCell7);
        tertiaryCells.add(tertiaryCell8);
        tertiaryCells.add(tertiaryCell9);
        tertiaryCells.add(tertiaryCell10);
        tertiaryCells.add(tertiaryCell11);
        tertiaryCells.add(tertiaryCell12);
        tertiaryCells.add(tertiaryCell13);
        tertiaryCells.add(tertiaryCell14);
        tertiaryCells.add(tertiaryCell15);
        tertiaryCells.add(tertiaryCell16);
        tertiaryCells.add(tertiaryCell17);
        tertiaryCells.add(tertiaryCell18);
        tertiaryCells.add(tertiaryCell19);
        tertiaryCells.add(tertiaryCell20);
        tertiaryCells.add(tertiaryCell21);
        tertiaryCells.add(tertiaryCell22);
        tertiaryCells.add(tertiaryCell23);
        tertiaryCells.add(tertiaryCell24);
        tertiaryCells.add(tertiaryCell25);
        tertiaryCells.add(tertiaryCell26);
        tertiaryCells.add(tertiaryCell27);
        tertiaryCells.add(tertiaryCell28);
        tertiaryCells.add(tertiaryCell29);
        tertiaryCells.add(tertiaryCell30);
        tertiaryCells.add(tertiaryCell31);

        quaternaryCells.add(quaternaryCell1);
        quaternaryCells.add(quaternaryCell2);
        quaternaryCells.add(quaternaryCell3);
        quaternaryCells.add(quaternaryCell4);
        quaternaryCells.add(quaternaryCell5);
        quaternaryCells.add(quaternaryCell6);
        quaternaryCells.add(quaternaryCell7);
        quaternaryCells.add(quaternaryCell8);
        quaternaryCells.add(quaternaryCell9);
        quaternaryCells.add(quaternaryCell10);
        quaternaryCells.add(quaternaryCell11);
        quaternaryCells.add(quaternaryCell12);
        quaternaryCells.add(quaternaryCell13);
        quaternaryCells.add(quaternaryCell14);
        quaternaryCells.add(quaternaryCell15);
        quaternaryCells.add(quaternaryCell16);
        quaternaryCells.add(quaternaryCell17);
        quaternaryCells.add(quaternaryCell18);
        quaternaryCells.add(quaternaryCell19);
        quaternaryCells.add(quaternaryCell20);
        quaternaryCells.add(quaternaryCell21);
        quaternaryCells.add(quaternaryCell22);
        quaternaryCells.add(quaternaryCell23);
        quaternaryCells.add(quaternaryCell24);
        quaternaryCells.add(quaternaryCell25);
        quaternaryCells.add(quaternaryCell26);
        quaternaryCells.add(quaternaryCell27);
        quaternaryCells.add(quaternaryCell28);
        quaternaryCells.add(quaternaryCell29);
        quaternaryCells.add(quaternaryCell30);
        quaternaryCells.add(quaternaryCell31);

        // Hiding through the lists reaches exactly the 31 cells just added, so these loops depend
        // on the lists being filled first.
        for (View v : tertiaryCells) {
            v.setVisibility(View.GONE);
        }
        for (View v : quaternaryCells) {
            v.setVisibility(View.GONE);
        }

        // The fifth set is found, listed and then hidden, the same order the remaining sets
        // follow.
        quinaryCell1 = (ImageView) findViewById(2131231555);
        quinaryCell2 = (ImageView) findViewById(2131231566);
        quinaryCell3 = (ImageView) findViewById(2131231577);
        quinaryCell4 = (ImageView) findViewById(2131231588);
        quinaryCell5 = (ImageView) findViewById(2131231592);
        quinaryCell6 = (ImageView) findViewById(2131231593);
        quinaryCell7 = (ImageView) findViewById(2131231594);
        quinaryCell8 = (ImageView) findViewById(2131231595);
        quinaryCell9 = (ImageView) findViewById(2131231596);
        quinaryCell10 = (ImageView) findViewById(2131231556);
        quinaryCell11 = (ImageView) findViewById(2131231557);
        quinaryCell12 = (ImageView) findViewById(2131231558);
        quinaryCell13 = (ImageView) findViewById(2131231559);
        quinaryCell14 = (ImageView) findViewById(2131231560);

        quinaryCell15 = (ImageView) findViewById(2131231561);
        quinaryCell16 = (ImageView) findViewById(2131231562);
        quinaryCell17 = (ImageView) findViewById(2131231563);
        quinaryCell18 = (ImageView) findViewById(2131231564);
        quinaryCell19 = (ImageView) findViewById(2131231565);
        quinaryCell20 = (ImageView) findViewById(2131231567);
        quinaryCell21 = (ImageView) findViewById(2131231568);
        quinaryCell22 = (ImageView) findViewById(2131231569);
        quinaryCell23 = (ImageView) findViewById(2131231570);
        quinaryCell24 = (ImageView) findViewById(2131231571);
        quinaryCell25 = (ImageView) findViewById(2131231572);
        quinaryCell26 = (ImageView) findViewById(2131231573);
        quinaryCell27 = (ImageView) findViewById(2131231574);
        quinaryCell28 = (ImageView) findViewById(2131231575);
        quinaryCell29 = (ImageView) findViewById(2131231576);
        quinaryCell30 = (ImageView) findViewById(2131231578);
        quinaryCell31 = (ImageView) findViewById(2131231579);

        quinaryCells.add(quinaryCell1);
        quinaryCells.add(quinaryCell2);
        quinaryCells.add(quinaryCell3);
        quinaryCells.add(quinaryCell4);
        quinaryCells.add(quinaryCell5);
        quinaryCells.add(quinaryCell6);
        quinaryCells.add(quinaryCell7);
        quinaryCells.add(quinaryCell8);
        quinaryCells.add(quinaryCell9);
        quinaryCells.add(quinaryCell10);
        quinaryCells.add(quinaryCell11);
        quinaryCells.add(quinaryCell12);
        quinaryCells.add(quinaryCell13);
        quinaryCells.add(quinaryCell14);
        quinaryCells.add(quinaryCell15);
        quinaryCells.add(quinaryCell16);
        quinaryCells.add(quinaryCell17);
        quinaryCells.add(quinaryCell18);
        quinaryCells.add(quinaryCell19);
        quinaryCells.add(quinaryCell20);
        quinaryCells.add(quinaryCell21);
        quinaryCells.add(quinaryCell22);
        quinaryCells.add(quinaryCell23);
        quinaryCells.add(quinaryCell24);
        quinaryCells.add(quinaryCell25);
        quinaryCells.add(quinaryCell26);
        quinaryCells.add(quinaryCell27);
        quinaryCells.add(quinaryCell28);
        quinaryCells.add(quinaryCell29);
        quinaryCells.add(quinaryCell30);
        quinaryCells.add(quinaryCell31);
        for (View v : quinaryCells) {
            v.setVisibility(View.GONE);
        }

        // The sixth set follows the same find, list and hide pattern.
        senaryCell1 = (ImageView) findViewById(2131231383);
        senaryCell2 = (ImageView) findViewById(2131231394);
        senaryCell3 = (ImageView) findViewById(2131231405);
        senaryCell4 = (ImageView) findViewById(2131231416);
        senaryCell5 = (ImageView) findViewById(2131231420);
        senaryCell6 = (ImageView) findViewById(2131231421);
        senaryCell7 = (ImageView) findViewById(2131231422);
        senaryCell8 = (ImageView) findViewById(2131231423);
        senaryCell9 = (ImageView) findViewById(2131231424);
        senaryCell10 = (ImageView) findViewById(2131231384);
        senaryCell11 = (ImageView) findViewById(2131231385);
        senaryCell12 = (ImageView) findViewById(2131231386);
        senaryCell13 = (ImageView) findViewById(2131231387);
        senaryCell14 = (ImageView) findViewById(2131231388);

        senaryCell15 = (ImageView) findViewById(2131231389);
        senaryCell16 = (ImageView) findViewById(2131231390);
        senaryCell17 = (ImageView) findViewById(2131231391);
        senaryCell18 = (ImageView) findViewById(2131231392);
        senaryCell19 = (ImageView) findViewById(2131231393);
        senaryCell20 = (ImageView) findViewById(2131231395);
        senaryCell21 = (ImageView) findViewById(2131231396);
        senaryCell22 = (ImageView) findViewById(2131231397);
        senaryCell23 = (ImageView) findViewById(2131231398);
        senaryCell24 = (ImageView) findViewById(2131231399);
        senaryCell25 = (ImageView) findViewById(2131231400);
        senaryCell26 = (ImageView) findViewById(2131231401);
        senaryCell27 = (ImageView) findViewById(2131231402);
        senaryCell28 = (ImageView) findViewById(2131231403);
        senaryCell29 = (ImageView) findViewById(2131231404);
        senaryCell30 = (ImageView) findViewById(2131231406);
        senaryCell31 = (ImageView) findViewById(2131231407);

        senaryCells.add(senaryCell1);
        senaryCells.add(senaryCell2);
        senaryCells.add(senaryCell3);
        senaryCells.add(senaryCell4);
        senaryCells.add(senaryCell5);
        senaryCells.add(senaryCell6);
        senaryCells.add(senaryCell7);
        senaryCells.add(senaryCell8);
        senaryCells.add(senaryCell9);
        senaryCells.add(senaryCell10);
        senaryCells.add(senaryCell11);
        senaryCells.add(senaryCell12);
        senaryCells.add(senaryCell13);
        senaryCells.add(senaryCell14);
        senaryCells.add(senaryCell15);
        senaryCells.add(senaryCell16);
        senaryCells.add(senaryCell17);
        senaryCells.add(senaryCell18);
        senaryCells.add(senaryCell19);
        senaryCells.add(senaryCell20);
        senaryCells.add(senaryCell21);
        senaryCells.add(senaryCell22);
        senaryCells.add(senaryCell23);
        senaryCells.add(senaryCell24);
        senaryCells.add(senaryCell25);
        senaryCells.add(senaryCell26);
        senaryCells.add(senaryCell27);
        senaryCells.add(senaryCell28);
        senaryCells.add(senaryCell29);
        senaryCells.add(senaryCell30);
        senaryCells.add(senaryCell31);
        for (View v : senaryCells) {
            v.setVisibility(View.GONE);
        }

        // The seventh set follows the same pattern; after its loop, every image cell in all seven
        // sets is GONE.
        septenaryCell1 = (ImageView) findViewById(2131231512);
        septenaryCell2 = (ImageView) findViewById(2131231523);
        septenaryCell3 = (ImageView) findViewById(2131231534);
        septenaryCell4 = (ImageView) findViewById(2131231545);
        septenaryCell5 = (ImageView) findViewById(2131231549);
        septenaryCell6 = (ImageView) findViewById(2131231550);
        septenaryCell7 = (ImageView) findViewById(2131231551);
        septenaryCell8 = (ImageView) findViewById(2131231552);
        septenaryCell9 = (ImageView) findViewById(2131231553);
        septenaryCell10 = (ImageView) findViewById(2131231513);
        septenaryCell11 = (ImageView) findViewById(2131231514);
        septenaryCell12 = (ImageView) findViewById(2131231515);
        septenaryCell13 = (ImageView) findViewById(2131231516);
        septenaryCell14 = (ImageView) findViewById(2131231517);

        septenaryCell15 = (ImageView) findViewById(2131231518);
        septenaryCell16 = (ImageView) findViewById(2131231519);
        septenaryCell17 = (ImageView) findViewById(2131231520);
        septenaryCell18 = (ImageView) findViewById(2131231521);
        septenaryCell19 = (ImageView) findViewById(2131231522);
        septenaryCell20 = (ImageView) findViewById(2131231524);
        septenaryCell21 = (ImageView) findViewById(2131231525);
        septenaryCell22 = (ImageView) findViewById(2131231526);
        septenaryCell23 = (ImageView) findViewById(2131231527);
        septenaryCell24 = (ImageView) findViewById(2131231528);
        septenaryCell25 = (ImageView) findViewById(2131231529);
        septenaryCell26 = (ImageView) findViewById(2131231530);
        septenaryCell27 = (ImageView) findViewById(2131231531);
        septenaryCell28 = (ImageView) findViewById(2131231532);
        septenaryCell29 = (ImageView) findViewById(2131231533);
        septenaryCell30 = (ImageView) findViewById(2131231535);
        septenaryCell31 = (ImageView) findViewById(2131231536);

        septenaryCells.add(septenaryCell1);
        septenaryCells.add(septenaryCell2);
        septenaryCells.add(septenaryCell3);
        septenaryCells.add(septenaryCell4);
        septenaryCells.add(septenaryCell5);
        septenaryCells.add(septenaryCell6);
        septenaryCells.add(septenaryCell7);
        septenaryCells.add(septenaryCell8);
        septenaryCells.add(septenaryCell9);

        septenaryCells.add(septenaryCell10);
        septenaryCells.add(septenaryCell11);
        septenaryCells.add(septenaryCell12);
        septenaryCells.add(septenaryCell13);
        septenaryCells.add(septenaryCell14);
        septenaryCells.add(septenaryCell15);
        septenaryCells.add(septenaryCell16);
        septenaryCells.add(septenaryCell17);
        septenaryCells.add(septenaryCell18);
        septenaryCells.add(septenaryCell19);

        septenaryCells.add(septenaryCell20);
        septenaryCells.add(septenaryCell21);
        septenaryCells.add(septenaryCell22);
        septenaryCells.add(septenaryCell23);
        septenaryCells.add(septenaryCell24);
        septenaryCells.add(septenaryCell25);
        septenaryCells.add(septenaryCell26);
        septenaryCells.add(septenaryCell27);
        septenaryCells.add(septenaryCell28);
        septenaryCells.add(septenaryCell29);
        septenaryCells.add(septenaryCell30);
        septenaryCells.add(septenaryCell31);


        for (View v : septenaryCells) {
            v.setVisibility(View.GONE);
        }

        // The row containers, looked up in day order. These are the views that receive the click
        // listener, so onClick is handed one of them and reads the day from its resource name.
        rowLayout1 = (LinearLayout) findViewById(2131231761);
        rowLayout2 = (LinearLayout) findViewById(2131231772);
        rowLayout3 = (LinearLayout) findViewById(2131231783);
        rowLayout4 = (LinearLayout) findViewById(2131231794);
        rowLayout5 = (LinearLayout) findViewById(2131231798);
        rowLayout6= (LinearLayout) findViewById(2131231799);
        rowLayout7 = (LinearLayout) findViewById(2131231800);
        rowLayout8 = (LinearLayout) findViewById(2131231801);
        rowLayout9 = (LinearLayout) findViewById(2131231802);

        rowLayout10 = (LinearLayout) findViewById(2131231762);
        rowLayout11 = (LinearLayout) findViewById(2131231763);
        rowLayout12 = (LinearLayout) findViewById(2131231764);
        rowLayout13 = (LinearLayout) findViewById(2131231765);
        rowLayout14 = (LinearLayout) findViewById(2131231766);

        rowLayout15 = (LinearLayout) findViewById(2131231767);
        rowLayout16 = (LinearLayout) findViewById(2131231768);
        rowLayout17 = (LinearLayout) findViewById(2131231769);
        rowLayout18 = (LinearLayout) findViewById(2131231770);
        rowLayout19 = (LinearLayout) findViewById(2131231771);
        rowLayout20 = (LinearLayout) findViewById(2131231773);
        rowLayout21 = (LinearLayout) findViewById(2131231774);
        rowLayout22 = (LinearLayout) findViewById(2131231775);
        rowLayout23 = (LinearLayout) findViewById(2131231776);
        rowLayout24 = (LinearLayout) findViewById(2131231777);
        rowLayout25 = (LinearLayout) findViewById(2131231778);
        rowLayout26 = (LinearLayout) findViewById(2131231779);
        rowLayout27 = (LinearLayout) findViewById(2131231780);

        rowLayout28 = (LinearLayout) findViewById(2131231781);
        rowLayout29 = (LinearLayout) findViewById(2131231782);
        rowLayout30 = (LinearLayout) findViewById(2131231784);
        rowLayout31= (LinearLayout) findViewById(2131231785);


        // rowLayouts.get(i) is the row for day i plus one. A null entry from a missing ID would
        // throw when onCreate attaches the listener.
        rowLayouts.add(rowLayout1);
        rowLayouts.add(rowLayout2);
        rowLayouts.add(rowLayout3);
        rowLayouts.add(rowLayout4);
        rowLayouts.add(rowLayout5);
        rowLayouts.add(rowLayout6);
        rowLayouts.add(rowLayout7);
        rowLayouts.add(rowLayout8);
        rowLayouts.add(rowLayout9);

        rowLayouts.add(rowLayout10);
        rowLayouts.add(rowLayout11);
        rowLayouts.add(rowLayout12);
        rowLayouts.add(rowLayout13);
        rowLayouts.add(rowLayout14);

        rowLayouts.add(rowLayout15);
        rowLayouts.add(rowLayout16);
        rowLayouts.add(rowLayout17);
        rowLayouts.add(rowLayout18);
        rowLayouts.add(rowLayout19);
        rowLayouts.add(rowLayout20);
        rowLayouts.add(rowLayout21);
        rowLayouts.add(rowLayout22);
        rowLayouts.add(rowLayout23);
        rowLayouts.add(rowLayout24);
        rowLayouts.add(rowLayout25);
        rowLayouts.add(rowLayout26);
        rowLayouts.add(rowLayout27);

        rowLayouts.add(rowLayout28);
        rowLayouts.add(rowLayout29);
        rowLayouts.add(rowLayout30);
        rowLayouts.add(rowLayout31);




        // The day labels, looked up in the same day order as the rows.
        dateLabel1 = (TextView) findViewById(2131231041);
        dateLabel2 = (TextView) findViewById(2131231052);
        dateLabel3 = (TextView) findViewById(2131231063);
        dateLabel4 = (TextView) findViewById(2131231074);
        dateLabel5 = (TextView) findViewById(2131231078);
        dateLabel6 = (TextView) findViewById(2131231079);
        dateLabel7 = (TextView) findViewById(2131231080);
        dateLabel8 = (TextView) findViewById(2131231081);
        dateLabel9 = (TextView) findViewById(2131231082);

        dateLabel10 = (TextView) findViewById(2131231042);
        dateLabel11 = (TextView) findViewById(2131231043);
        dateLabel12 = (TextView) findViewById(2131231044);
        dateLabel13 = (TextView) findViewById(2131231045);
        dateLabel14 = (TextView) findViewById(2131231046);
        dateLabel15 = (TextView) findViewById(2131231047);
        dateLabel16 = (TextView) findViewById(2131231048);
        dateLabel17 = (TextView) findViewById(2131231049);
        dateLabel18 = (TextView) findViewById(2131231050);
        dateLabel19 = (TextView) findViewById(2131231051);

        dateLabel20 = (TextView) findViewById(2131231053);
        dateLabel21 = (TextView) findViewById(2131231054);
        dateLabel22 = (TextView) findViewById(2131231055);
        dateLabel23 = (TextView) findViewById(2131231056);
        dateLabel24 = (TextView) findViewById(2131231057);
        dateLabel25 = (TextView) findViewById(2131231058);
        dateLabel26 = (TextView) findViewById(2131231059);
        dateLabel27 = (TextView) findViewById(2131231060);
        dateLabel28 = (TextView) findViewById(2131231061);
        dateLabel29 = (TextView) findViewById(2131231062);

        dateLabel30 = (TextView) findViewById(2131231064);
        dateLabel31 = (TextView) findViewById(2131231065);

        // onClick indexes this list with the parsed day minus one, so its order must match the
        // rows: tapping the row for day 9 reads dateLabels.get(8), which is dateLabel9.
        dateLabels.add(dateLabel1);
        dateLabels.add(dateLabel2);
        dateLabels.add(dateLabel3);
        dateLabels.add(dateLabel4);
        dateLabels.add(dateLabel5);
        dateLabels.add(dateLabel6);
        dateLabels.add(dateLabel7);
        dateLabels.add(dateLabel8);
        dateLabels.add(dateLabel9);

        dateLabels.add(dateLabel10);
        dateLabels.add(dateLabel11);
        dateLabels.add(dateLabel12);
        dateLabels.add(dateLabel13);
        dateLabels.add(dateLabel14);
        dateLabels.add(dateLabel15);
        dateLabels.add(dateLabel16);
        dateLabels.add(dateLabel17);
        dateLabels.add(dateLabel18);
        dateLabels.add(dateLabel19);

        dateLabels.add(dateLabel20);
        dateLabels.add(dateLabel21);
        dateLabels.add(dateLabel22);
        dateLabels.add(dateLabel23);
        dateLabels.add(dateLabel24);
        dateLabels.add(dateLabel25);
        dateLabels.add(dateLabel26);
        dateLabels.add(dateLabel27);
        dateLabels.add(dateLabel28);
        dateLabels.add(dateLabel29);

        dateLabels.add(dateLabel30);
        dateLabels.add(dateLabel31);

        // Both arrows are found last. onCreate attaches their listeners, which would throw if
        // either ID were missing from the layout.
        previousMonthButton = (ImageView) findViewById(2131231267);
        SplineBase = (ImageView) findViewById(2131231726);

    }



    /**
     * Handles taps on the 31 day rows. The tapped row's resource entry name is stripped down to
     * digits and dots and parsed as the day, and the label at day minus one is checked. Only if
     * that label has text does the method read the student details and build the day-view intent.
     * For a row whose name holds the digits 17, the index is 16 and dateLabel17's text becomes the
     * Caldar_Day extra. A name with no digits makes parseInt throw NumberFormatException, and
     * digits from different places in the name are run together, so the name must carry only the
     * day.
     */
    @Override
    public void onClick(View v) {
        // The day number is taken from the digits in the clicked view's resource name
        String name = getResources().getResourceEntryName(v.getId()).replaceAll("[^\\d.]", "");
        String value = getResources().getResourceEntryName(v.getId());
        // Rows whose label has no text are skipped, so tapping them does nothing. A parsed day of
        // 0 or above 31 throws IndexOutOfBoundsException here, before any check on the text.
        if (!((TextView) dateLabels.get(Integer.parseInt(name) - 1)).getText().toString().equals("")) {

            // The student details are read only after the label check passes, and they are read
            // fresh on every tap.
            SharedPreferences pref_student = getSharedPreferences("school", 0); // 0 - for private mode
            String studentClass = pref_student.getString("studentclass", "");
            String studentSection = pref_student.getString("studentsection", "");
            String studentRoll = pref_student.getString("studentroll", "");
            // The same key onCreate builds: with class 5, section A and roll 12 it is s_5_A_12.
            String STUDENT_ID = "s_" + studentClass + "_" + studentSection + "_" + studentRoll;


            // The label's text, not the number parsed from the resource name, is what the day view
            // receives.
            String day = ((TextView) dateLabels.get(Integer.parseInt(name) - 1)).getText().toString();
            // The intent is built whenever the label has text, but it is started only when
            // timeSlot is not 2.
            Intent intent = new Intent(this, CalendarDayonlyView_forParent.class);
            // When timeSlot is 2 this branch is empty, so the tap starts nothing.
            if (timeSlot == 2) {
            } else {
                // Class, section and key let the day view find the same student this grid was
                // loaded for.
                intent.putExtra("Calendar_class", studentClass);
                intent.putExtra("Calendar_section", studentSection);
                intent.putExtra("Calendar_ID", STUDENT_ID);
                // The month is sent as the word december, while the grid itself reads the
                // december2017 node. Extras are matched by exact key string, so Caldar_Day and the
                // other keys must be read back under exactly these spellings.
                intent.putExtra("Calendar_Month", "december");
                intent.putExtra("Caldar_Day", day);
                // time and examType are forwarded unchanged, as the month arrows also do.
                intent.putExtra("time", timeSlot);
                intent.putExtra("examType", examType);
                // This screen is not finished here, so Back from the day view returns to the
                // December grid.
                startActivity(intent);
            }

        }

    }



    /**
     * Sets up the screen in a fixed order: layout, progress bar, extras, bindViews, then the
     * database read and the listeners. bindViews must follow setContentView and come before every
     * listener setup, because those steps use the fields it fills.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must set up the activity before the layout is applied.
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, including all of those in bindViews.
        setContentView(2131427368);
        loadingProgress = (ProgressBar) findViewById(2131231869);
        // Hidden first, then made visible again once the views are bound, just before the read
        // starts.
        loadingProgress.setVisibility(View.INVISIBLE);
        // Both extras default to 0 when the starting intent does not carry them.
        timeSlot = getIntent().getIntExtra("time", 0);
        examType = getIntent().getIntExtra("examType", 0);



        // Fills every view field and list and hides every cell; the read and the listeners below
        // depend on this.
        bindViews();
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);

        loadingProgress.setVisibility(View.VISIBLE);
        SharedPreferences pref_student = getSharedPreferences("school", 0); // 0 - for private mode
        String studentClass = pref_student.getString("studentclass", "");
        String studentSection = pref_student.getString("studentsection", "");
        String studentRoll = pref_student.getString("studentroll", "");
        // Missing preferences give empty parts, so every student without saved details maps to the
        // same key, s___.
        String STUDENT_ID = "s_" + studentClass + "_" + studentSection + "_" + studentRoll;




        // The reference is extended with these segments in order: unionChapel, r_student, the
        // class and the section, then the student key, calendar and december2017.
        DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
        String schoolKey = AppState.schoolKey;
        // The callback is given this activity. Because it is registered after bindViews, the
        // public lists are already complete whenever it runs.
        StringUtils.childPath3(StringUtils.childPath4(rootRef, "unionChapel", "r_student", studentClass, studentSection), STUDENT_ID, "calendar", "december2017").addListenerForSingleValueEvent(new AttendanceCallback(this));

        // Every row gets the same listener, including rows whose label may be empty; onClick does
        // the filtering.
        for (View v : rowLayouts) {
            v.setOnClickListener(this);
        }
        // Opens November with the same extras and finishes this screen, so Back from November does
        // not return to December.
        previousMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AttendanceforParent_b1_December.this, AttendanceforParent_a1_November.class);

                // Forwarding both extras keeps the same time and examType as the parent moves
                // between months.
                intent.putExtra("time", timeSlot);
                intent.putExtra("examType", examType);
                startActivity(intent);
                finish();
            }
        });
        // The same pattern, moving forward to January 2018.
        SplineBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is the January 2018 screen; this screen is finished after it starts,
                // just as with the November arrow.
                Intent intent = new Intent(AttendanceforParent_b1_December.this, AttendanceforParent_c1_January2018.class);

                intent.putExtra("time", timeSlot);
                intent.putExtra("examType", examType);
                startActivity(intent);
                finish();
            }
        });


    }


}
