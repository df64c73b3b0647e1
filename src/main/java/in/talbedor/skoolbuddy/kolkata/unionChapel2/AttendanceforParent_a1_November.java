/*
 * Shows one student's November attendance calendar to a parent and lets the parent open a single
 * day or move on to December. onCreate inflates the layout and copies the time and examType extras
 * into fields. It then calls bindViews, which looks up 210 icons, 30 week rows and 30 day labels
 * and hides every icon. Next it reads the student's month record once through a
 * CalendarMonthListener that is handed this activity. A tap on week row N reaches onClick, which
 * reads day label N and opens the day view when that label has text and timeSlot is not 2.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import unnamed.AppState;
import unnamed.CalendarMonthListener;
import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;
import unnamed.StringUtils;

/**
 * The activity is itself the click listener for every week row, so onClick only has to handle
 * views whose entry name ends in a number from 1 to 30. The public view fields and lists are
 * filled only by bindViews, and they stay null or empty until onCreate has run it.
 */
public class AttendanceforParent_a1_November extends AppCompatActivity implements View.OnClickListener{

//THE SETS OF BLOCKS............................................................................
    /* The first semblance of the first set of blocks..........................................*/
    public ImageView blockOneIcon1, blockOneIcon2, blockOneIcon3, blockOneIcon4, blockOneIcon5, blockOneIcon6, blockOneIcon7, blockOneIcon8, blockOneIcon9,blockOneIcon10, blockOneIcon11, blockOneIcon12, blockOneIcon13, blockOneIcon14, blockOneIcon15, blockOneIcon16, blockOneIcon17, blockOneIcon18, blockOneIcon19, blockOneIcon20, blockOneIcon21, blockOneIcon22, blockOneIcon23, blockOneIcon24, blockOneIcon25, blockOneIcon26, blockOneIcon27, blockOneIcon28, blockOneIcon29,blockOneIcon30;
    //WEEKS.....
    public LinearLayout blockWeekRow1, blockWeekRow2, blockWeekRow3, blockWeekRow4, blockWeekRow5, blockWeekRow6, blockWeekRow7, blockWeekRow8, blockWeekRow9,blockWeekRow10, blockWeekRow11, blockWeekRow12, blockWeekRow13, blockWeekRow14, blockWeekRow15, blockWeekRow16, blockWeekRow17, blockWeekRow18, blockWeekRow19, blockWeekRow20, blockWeekRow21, blockWeekRow22, blockWeekRow23, blockWeekRow24, blockWeekRow25, blockWeekRow26, blockWeekRow27,blockWeekRow28,blockWeekRow29, blockWeekRow30 ;


    /* Second semblance of the first set of blocks.............................*/
    public ImageView blockTwoIcon1, blockTwoIcon2, blockTwoIcon3, blockTwoIcon4, blockTwoIcon5, blockTwoIcon6, blockTwoIcon7, blockTwoIcon8, blockTwoIcon9,blockTwoIcon10, blockTwoIcon11, blockTwoIcon12, blockTwoIcon13, blockTwoIcon14, blockTwoIcon15, blockTwoIcon16, blockTwoIcon17, blockTwoIcon18, blockTwoIcon19, blockTwoIcon20, blockTwoIcon21, blockTwoIcon22, blockTwoIcon23, blockTwoIcon24, blockTwoIcon25, blockTwoIcon26, blockTwoIcon27, blockTwoIcon28, blockTwoIcon29,blockTwoIcon30;

    /* The THird semblance of first set of blocks .....................*/
    public ImageView blockThreeIcon1, blockThreeIcon2, blockThreeIcon3, blockThreeIcon4, blockThreeIcon5, blockThreeIcon6, blockThreeIcon7, blockThreeIcon8, blockThreeIcon9,blockThreeIcon10, blockThreeIcon11, blockThreeIcon12, blockThreeIcon13, blockThreeIcon14, blockThreeIcon15, blockThreeIcon16, blockThreeIcon17, blockThreeIcon18, blockThreeIcon19, blockThreeIcon20, blockThreeIcon21, blockThreeIcon22, blockThreeIcon23, blockThreeIcon24, blockThreeIcon25, blockThreeIcon26, blockThreeIcon27, blockThreeIcon28, blockThreeIcon29,blockThreeIcon30;

    //THE 4th SEMBLANCE...................................................
    public ImageView blockFourIcon1, blockFourIcon2, blockFourIcon3, blockFourIcon4, blockFourIcon5, blockFourIcon6, blockFourIcon7, blockFourIcon8, blockFourIcon9,blockFourIcon10, blockFourIcon11, blockFourIcon12, blockFourIcon13, blockFourIcon14, blockFourIcon15, blockFourIcon16, blockFourIcon17, blockFourIcon18, blockFourIcon19, blockFourIcon20, blockFourIcon21, blockFourIcon22, blockFourIcon23, blockFourIcon24, blockFourIcon25, blockFourIcon26, blockFourIcon27, blockFourIcon28, blockFourIcon29,blockFourIcon30;

    //The 5th Semblance........................................................
    public ImageView blockFiveIcon1, blockFiveIcon2, blockFiveIcon3, blockFiveIcon4, blockFiveIcon5, blockFiveIcon6, blockFiveIcon7, blockFiveIcon8, blockFiveIcon9,blockFiveIcon10, blockFiveIcon11, blockFiveIcon12, blockFiveIcon13, blockFiveIcon14, blockFiveIcon15, blockFiveIcon16, blockFiveIcon17, blockFiveIcon18, blockFiveIcon19, blockFiveIcon20, blockFiveIcon21, blockFiveIcon22, blockFiveIcon23, blockFiveIcon24, blockFiveIcon25, blockFiveIcon26, blockFiveIcon27, blockFiveIcon28, blockFiveIcon29,blockFiveIcon30;

    //The 6th Semblance Icons...................................................................
    public ImageView blockSixIcon1, blockSixIcon2, blockSixIcon3, blockSixIcon4, blockSixIcon5, blockSixIcon6, blockSixIcon7, blockSixIcon8, blockSixIcon9,blockSixIcon10, blockSixIcon11, blockSixIcon12, blockSixIcon13, blockSixIcon14, blockSixIcon15, blockSixIcon16, blockSixIcon17, blockSixIcon18, blockSixIcon19, blockSixIcon20, blockSixIcon21, blockSixIcon22, blockSixIcon23, blockSixIcon24, blockSixIcon25, blockSixIcon26, blockSixIcon27, blockSixIcon28, blockSixIcon29,blockSixIcon30;

    //The 7th Semblance.............................................................
    public ImageView blockSevenIcon1, blockSevenIcon2, blockSevenIcon3, blockSevenIcon4, blockSevenIcon5, blockSevenIcon6, blockSevenIcon7, blockSevenIcon8, blockSevenIcon9,blockSevenIcon10, blockSevenIcon11, blockSevenIcon12, blockSevenIcon13, blockSevenIcon14, blockSevenIcon15, blockSevenIcon16, blockSevenIcon17, blockSevenIcon18, blockSevenIcon19, blockSevenIcon20, blockSevenIcon21, blockSevenIcon22, blockSevenIcon23, blockSevenIcon24, blockSevenIcon25, blockSevenIcon26, blockSevenIcon27, blockSevenIcon28, blockSevenIcon29,blockSevenIcon30;

    /* The Textviews that holds the DATE Values.............................................*/
    public TextView blockDayLabel1, blockDayLabel2, blockDayLabel3, blockDayLabel4, blockDayLabel5, blockDayLabel6, blockDayLabel7, blockDayLabel8, blockDayLabel9,blockDayLabel10, blockDayLabel11, blockDayLabel12, blockDayLabel13, blockDayLabel14, blockDayLabel15, blockDayLabel16, blockDayLabel17, blockDayLabel18, blockDayLabel19, blockDayLabel20, blockDayLabel21, blockDayLabel22, blockDayLabel23, blockDayLabel24, blockDayLabel25, blockDayLabel26, blockDayLabel27, blockDayLabel28, blockDayLabel29,blockDayLabel30;


   //THE TIMESLOT
    public int timeSlot = 0;
    //THE EXAM TYPE
    public int examType = 0;

    //list
    public ArrayList<View> blockOneIcons = new ArrayList<View>();
    /**
     * bindViews gives each icon list its 30 views in order 1 through 30, so index i holds the icon
     * numbered i + 1 of that set. The lists are public and the activity itself is passed to
     * CalendarMonthListener, so code that holds the activity can see that order.
     */
    public ArrayList<View> blockTwoIcons = new ArrayList<View>();
    public ArrayList<View> blockThreeIcons = new ArrayList<View>();
    public ArrayList<View> blockFourIcons = new ArrayList<View>();

    /**
     * Sets five to seven are each looked up, listed and hidden in one pass in bindViews, one set
     * after another.
     */
    public ArrayList<View> blockFiveIcons = new ArrayList<View>();
    public ArrayList<View> blockSixIcons = new ArrayList<View>();
    public ArrayList<View> blockSevenIcons = new ArrayList<View>();

    public ArrayList<Long> timestampList = new ArrayList<Long>();
    //weeks
    public ArrayList<View> blockWeekRows = new ArrayList<View>();
    //dates
    public ArrayList<View> blockDayLabels = new ArrayList<View>();



    //buttons
    public ImageView previousMonthButton,nextMonthButton;

    /**
     * Looks up every cell, week row, day label and month button in the inflated layout, hides all
     * seven icon sets with View.GONE and appends the views to their lists in numeric order. It
     * depends on setContentView having run first, because findViewById searches the current
     * content view and returns null for ids not in it. A null would make the first setVisibility
     * call throw NullPointerException. The method appends without clearing, so it runs once per
     * activity instance; a second call would add 30 more entries to each list while indices 0 to
     * 29 stay the same.
     */
    public final void bindViews(){
        //BLOCK_ONE
        blockOneIcon1 = (ImageView)findViewById(R.id.block901);
        // Set one comes from ids block901 to block930. The prefixes of the sets in the layout are
        // not in set order (901, 801, 701, 1001, 501, 301, 201), so a new set has to use the
        // layout's own ids rather than follow a pattern.
        blockOneIcon2 = (ImageView)findViewById(R.id.block902);
        blockOneIcon3 = (ImageView)findViewById(R.id.block903);
        blockOneIcon4 = (ImageView)findViewById(R.id.block904);
        blockOneIcon5 = (ImageView)findViewById(R.id.block905);
        blockOneIcon6 = (ImageView)findViewById(R.id.block906);
        blockOneIcon7 = (ImageView)findViewById(R.id.block907);
        blockOneIcon8 = (ImageView)findViewById(R.id.block908);
        blockOneIcon9 = (ImageView)findViewById(R.id.block909);
        blockOneIcon10 = (ImageView)findViewById(R.id.block910);
        blockOneIcon11 = (ImageView)findViewById(R.id.block911);
        blockOneIcon12 = (ImageView)findViewById(R.id.block912);
        blockOneIcon13 = (ImageView)findViewById(R.id.block913);
        blockOneIcon14 = (ImageView)findViewById(R.id.block914);
        blockOneIcon15 = (ImageView)findViewById(R.id.block915);
        blockOneIcon16 = (ImageView)findViewById(R.id.block916);
        blockOneIcon17 = (ImageView)findViewById(R.id.block917);
        blockOneIcon18 = (ImageView)findViewById(R.id.block918);
        blockOneIcon19 = (ImageView)findViewById(R.id.block919);
        blockOneIcon20 = (ImageView)findViewById(R.id.block920);
        blockOneIcon21 = (ImageView)findViewById(R.id.block921);
        blockOneIcon22 = (ImageView)findViewById(R.id.block922);
        blockOneIcon23 = (ImageView)findViewById(R.id.block923);
        blockOneIcon24 = (ImageView)findViewById(R.id.block924);
        blockOneIcon25 = (ImageView)findViewById(R.id.block925);
        blockOneIcon26 = (ImageView)findViewById(R.id.block926);
        blockOneIcon27 = (ImageView)findViewById(R.id.block927);
        blockOneIcon28 = (ImageView)findViewById(R.id.block928);
        blockOneIcon29 = (ImageView)findViewById(R.id.block929);
        blockOneIcon30 = (ImageView)findViewById(R.id.block930);


        //TWOS
        blockTwoIcon1 = (ImageView)findViewById(R.id.block801);
        // Set two uses block801 to block830. Each cast to ImageView throws ClassCastException if
        // the layout puts a different view type under that id.
        blockTwoIcon2 = (ImageView)findViewById(R.id.block802);
        blockTwoIcon3 = (ImageView)findViewById(R.id.block803);
        blockTwoIcon4 = (ImageView)findViewById(R.id.block804);
        blockTwoIcon5 = (ImageView)findViewById(R.id.block805);
        blockTwoIcon6 = (ImageView)findViewById(R.id.block806);
        blockTwoIcon7 = (ImageView)findViewById(R.id.block807);
        blockTwoIcon8 = (ImageView)findViewById(R.id.block808);
        blockTwoIcon9 = (ImageView)findViewById(R.id.block809);
        blockTwoIcon10 = (ImageView)findViewById(R.id.block810);
        blockTwoIcon11 = (ImageView)findViewById(R.id.block811);
        blockTwoIcon12 = (ImageView)findViewById(R.id.block812);
        blockTwoIcon13 = (ImageView)findViewById(R.id.block813);
        blockTwoIcon14 = (ImageView)findViewById(R.id.block814);
        blockTwoIcon15 = (ImageView)findViewById(R.id.block815);
        blockTwoIcon16 = (ImageView)findViewById(R.id.block816);
        blockTwoIcon17 = (ImageView)findViewById(R.id.block817);
        blockTwoIcon18 = (ImageView)findViewById(R.id.block818);
        blockTwoIcon19 = (ImageView)findViewById(R.id.block819);
        blockTwoIcon20 = (ImageView)findViewById(R.id.block820);
        blockTwoIcon21 = (ImageView)findViewById(R.id.block821);
        blockTwoIcon22 = (ImageView)findViewById(R.id.block822);
        blockTwoIcon23 = (ImageView)findViewById(R.id.block823);
        blockTwoIcon24 = (ImageView)findViewById(R.id.block824);
        blockTwoIcon25 = (ImageView)findViewById(R.id.block825);
        blockTwoIcon26 = (ImageView)findViewById(R.id.block826);
        blockTwoIcon27 = (ImageView)findViewById(R.id.block827);
        blockTwoIcon28 = (ImageView)findViewById(R.id.block828);
        blockTwoIcon29 = (ImageView)findViewById(R.id.block829);
        blockTwoIcon30 = (ImageView)findViewById(R.id.block830);

        //HIDE THE TWOS..........
        blockTwoIcon1.setVisibility(View.GONE);
        // Every icon starts hidden with View.GONE, which also takes it out of the row's layout
        // space, so no icon shows until its visibility is set again. Sets one and two are hidden
        // one field at a time; the later sets are hidden by looping over their lists.
        blockTwoIcon2.setVisibility(View.GONE);
        blockTwoIcon3.setVisibility(View.GONE);
        blockTwoIcon4.setVisibility(View.GONE);
        blockTwoIcon5.setVisibility(View.GONE);
        blockTwoIcon6.setVisibility(View.GONE);
        blockTwoIcon7.setVisibility(View.GONE);
        blockTwoIcon8.setVisibility(View.GONE);
        blockTwoIcon9.setVisibility(View.GONE);
        blockTwoIcon10.setVisibility(View.GONE);
        blockTwoIcon11.setVisibility(View.GONE);
        blockTwoIcon12.setVisibility(View.GONE);
        blockTwoIcon13.setVisibility(View.GONE);
        blockTwoIcon14.setVisibility(View.GONE);
        blockTwoIcon15.setVisibility(View.GONE);
        blockTwoIcon16.setVisibility(View.GONE);
        blockTwoIcon17.setVisibility(View.GONE);
        blockTwoIcon18.setVisibility(View.GONE);
        blockTwoIcon19.setVisibility(View.GONE);
        blockTwoIcon20.setVisibility(View.GONE);
        blockTwoIcon21.setVisibility(View.GONE);
        blockTwoIcon22.setVisibility(View.GONE);
        blockTwoIcon23.setVisibility(View.GONE);
        blockTwoIcon24.setVisibility(View.GONE);
        blockTwoIcon25.setVisibility(View.GONE);
        blockTwoIcon26.setVisibility(View.GONE);
        blockTwoIcon27.setVisibility(View.GONE);
        blockTwoIcon28.setVisibility(View.GONE);
        blockTwoIcon29.setVisibility(View.GONE);
        blockTwoIcon30.setVisibility(View.GONE);
        //the block ones too.
        blockOneIcon1.setVisibility(View.GONE);
        // Set one is hidden here, after set two. The order makes no difference to what is shown,
        // because all of these calls finish inside onCreate before the screen is drawn.
        blockOneIcon2.setVisibility(View.GONE);
        blockOneIcon3.setVisibility(View.GONE);
        blockOneIcon4.setVisibility(View.GONE);
        blockOneIcon5.setVisibility(View.GONE);
        blockOneIcon6.setVisibility(View.GONE);
        blockOneIcon7.setVisibility(View.GONE);
        blockOneIcon8.setVisibility(View.GONE);
        blockOneIcon9.setVisibility(View.GONE);
        blockOneIcon10.setVisibility(View.GONE);
        blockOneIcon11.setVisibility(View.GONE);
        blockOneIcon12.setVisibility(View.GONE);
        blockOneIcon13.setVisibility(View.GONE);
        blockOneIcon14.setVisibility(View.GONE);
        blockOneIcon15.setVisibility(View.GONE);
        blockOneIcon16.setVisibility(View.GONE);
        blockOneIcon17.setVisibility(View.GONE);
        blockOneIcon18.setVisibility(View.GONE);
        blockOneIcon19.setVisibility(View.GONE);
        blockOneIcon20.setVisibility(View.GONE);
        blockOneIcon21.setVisibility(View.GONE);
        blockOneIcon22.setVisibility(View.GONE);
        blockOneIcon23.setVisibility(View.GONE);
        blockOneIcon24.setVisibility(View.GONE);
        blockOneIcon25.setVisibility(View.GONE);
        blockOneIcon26.setVisibility(View.GONE);
        blockOneIcon27.setVisibility(View.GONE);
        blockOneIcon28.setVisibility(View.GONE);
        blockOneIcon29.setVisibility(View.GONE);
        blockOneIcon30.setVisibility(View.GONE);

        //THREES
        blockThreeIcon1 = (ImageView)findViewById(R.id.block701);
        // Set three uses block701 to block730. Unlike sets one and two, it is hidden only later,
        // by a loop over its list once that list has been filled.
        blockThreeIcon2 = (ImageView)findViewById(R.id.block702);
        blockThreeIcon3 = (ImageView)findViewById(R.id.block703);
        blockThreeIcon4 = (ImageView)findViewById(R.id.block704);
        blockThreeIcon5 = (ImageView)findViewById(R.id.block705);
        blockThreeIcon6 = (ImageView)findViewById(R.id.block706);
        blockThreeIcon7 = (ImageView)findViewById(R.id.block707);
        blockThreeIcon8 = (ImageView)findViewById(R.id.block708);
        blockThreeIcon9 = (ImageView)findViewById(R.id.block709);
        blockThreeIcon10 = (ImageView)findViewById(R.id.block710);
        blockThreeIcon11 = (ImageView)findViewById(R.id.block711);
        blockThreeIcon12 = (ImageView)findViewById(R.id.block712);
        blockThreeIcon13 = (ImageView)findViewById(R.id.block713);
        blockThreeIcon14 = (ImageView)findViewById(R.id.block714);
        blockThreeIcon15 = (ImageView)findViewById(R.id.block715);
        blockThreeIcon16 = (ImageView)findViewById(R.id.block716);
        blockThreeIcon17 = (ImageView)findViewById(R.id.block717);
        blockThreeIcon18 = (ImageView)findViewById(R.id.block718);
        blockThreeIcon19 = (ImageView)findViewById(R.id.block719);
        blockThreeIcon20 = (ImageView)findViewById(R.id.block720);
        blockThreeIcon21 = (ImageView)findViewById(R.id.block721);
        blockThreeIcon22 = (ImageView)findViewById(R.id.block722);
        blockThreeIcon23 = (ImageView)findViewById(R.id.block723);
        blockThreeIcon24 = (ImageView)findViewById(R.id.block724);
        blockThreeIcon25 = (ImageView)findViewById(R.id.block725);
        blockThreeIcon26 = (ImageView)findViewById(R.id.block726);
        blockThreeIcon27 = (ImageView)findViewById(R.id.block727);
        blockThreeIcon28 = (ImageView)findViewById(R.id.block728);
        blockThreeIcon29 = (ImageView)findViewById(R.id.block729);
        blockThreeIcon30 = (ImageView)findViewById(R.id.block730);

        //FOURS
        blockFourIcon1 = (ImageView)findViewById(R.id.block1001);
        // Set four uses block1001 to block1030, the only set whose ids have four digits. It is
        // hidden by the same list loop as set three.
        blockFourIcon2 = (ImageView)findViewById(R.id.block1002);
        blockFourIcon3 = (ImageView)findViewById(R.id.block1003);
        blockFourIcon4 = (ImageView)findViewById(R.id.block1004);
        blockFourIcon5 = (ImageView)findViewById(R.id.block1005);
        blockFourIcon6 = (ImageView)findViewById(R.id.block1006);
        blockFourIcon7 = (ImageView)findViewById(R.id.block1007);
        blockFourIcon8 = (ImageView)findViewById(R.id.block1008);
        blockFourIcon9 = (ImageView)findViewById(R.id.block1009);
        blockFourIcon10 = (ImageView)findViewById(R.id.block1010);
        blockFourIcon11 = (ImageView)findViewById(R.id.block1011);
        blockFourIcon12 = (ImageView)findViewById(R.id.block1012);
        blockFourIcon13 = (ImageView)findViewById(R.id.block1013);
        blockFourIcon14 = (ImageView)findViewById(R.id.block1014);
        blockFourIcon15 = (ImageView)findViewById(R.id.block1015);
        blockFourIcon16 = (ImageView)findViewById(R.id.block1016);
        blockFourIcon17 = (ImageView)findViewById(R.id.block1017);
        blockFourIcon18 = (ImageView)findViewById(R.id.block1018);
        blockFourIcon19 = (ImageView)findViewById(R.id.block1019);
        blockFourIcon20 = (ImageView)findViewById(R.id.block1020);
        blockFourIcon21 = (ImageView)findViewById(R.id.block1021);
        blockFourIcon22 = (ImageView)findViewById(R.id.block1022);
        blockFourIcon23 = (ImageView)findViewById(R.id.block1023);
        blockFourIcon24 = (ImageView)findViewById(R.id.block1024);
        blockFourIcon25 = (ImageView)findViewById(R.id.block1025);
        blockFourIcon26 = (ImageView)findViewById(R.id.block1026);
        blockFourIcon27 = (ImageView)findViewById(R.id.block1027);
        blockFourIcon28 = (ImageView)findViewById(R.id.block1028);
        blockFourIcon29 = (ImageView)findViewById(R.id.block1029);
        blockFourIcon30 = (ImageView)findViewById(R.id.block1030);

        //populate the list
        blockOneIcons.add(blockOneIcon1);
        // The lists are filled only after all four sets are bound, so every entry is a looked-up
        // view. Adding a field before it is assigned would store null, and the hiding loop below
        // would throw on it.
        blockOneIcons.add(blockOneIcon2);
        blockOneIcons.add(blockOneIcon3);
        blockOneIcons.add(blockOneIcon4);
        blockOneIcons.add(blockOneIcon5);
        blockOneIcons.add(blockOneIcon6);
        blockOneIcons.add(blockOneIcon7);
        blockOneIcons.add(blockOneIcon8);
        blockOneIcons.add(blockOneIcon9);
        blockOneIcons.add(blockOneIcon10);
        blockOneIcons.add(blockOneIcon11);
        blockOneIcons.add(blockOneIcon12);
        blockOneIcons.add(blockOneIcon13);
        blockOneIcons.add(blockOneIcon14);
        blockOneIcons.add(blockOneIcon15);
        blockOneIcons.add(blockOneIcon16);
        blockOneIcons.add(blockOneIcon17);
        blockOneIcons.add(blockOneIcon18);
        blockOneIcons.add(blockOneIcon19);
        blockOneIcons.add(blockOneIcon20);
        blockOneIcons.add(blockOneIcon21);
        blockOneIcons.add(blockOneIcon22);
        blockOneIcons.add(blockOneIcon23);
        blockOneIcons.add(blockOneIcon24);
        blockOneIcons.add(blockOneIcon25);
        blockOneIcons.add(blockOneIcon26);
        blockOneIcons.add(blockOneIcon27);
        blockOneIcons.add(blockOneIcon28);
        blockOneIcons.add(blockOneIcon29);
        blockOneIcons.add(blockOneIcon30);

        // Set two's list uses the same 1 to 30 order, which keeps index i matched to the icon
        // numbered i + 1 in every set.
        blockTwoIcons.add(blockTwoIcon1);
        blockTwoIcons.add(blockTwoIcon2);
        blockTwoIcons.add(blockTwoIcon3);
        blockTwoIcons.add(blockTwoIcon4);
        blockTwoIcons.add(blockTwoIcon5);
        blockTwoIcons.add(blockTwoIcon6);
        blockTwoIcons.add(blockTwoIcon7);
        blockTwoIcons.add(blockTwoIcon8);
        blockTwoIcons.add(blockTwoIcon9);
        blockTwoIcons.add(blockTwoIcon10);
        blockTwoIcons.add(blockTwoIcon11);
        blockTwoIcons.add(blockTwoIcon12);
        blockTwoIcons.add(blockTwoIcon13);
        blockTwoIcons.add(blockTwoIcon14);
        blockTwoIcons.add(blockTwoIcon15);
        blockTwoIcons.add(blockTwoIcon16);
        blockTwoIcons.add(blockTwoIcon17);
        blockTwoIcons.add(blockTwoIcon18);
        blockTwoIcons.add(blockTwoIcon19);
        blockTwoIcons.add(blockTwoIcon20);
        blockTwoIcons.add(blockTwoIcon21);
        blockTwoIcons.add(blockTwoIcon22);
        blockTwoIcons.add(blockTwoIcon23);
        blockTwoIcons.add(blockTwoIcon24);
        blockTwoIcons.add(blockTwoIcon25);
        blockTwoIcons.add(blockTwoIcon26);
        blockTwoIcons.add(blockTwoIcon27);
        blockTwoIcons.add(blockTwoIcon28);
        blockTwoIcons.add(blockTwoIcon29);
        blockTwoIcons.add(blockTwoIcon30);

        // Set three is listed before it is hidden, because the hiding loop below walks the list
        // rather than the fields.
        blockThreeIcons.add(blockThreeIcon1);
        blockThreeIcons.add(blockThreeIcon2);
        blockThreeIcons.add(blockThreeIcon3);
        blockThreeIcons.add(blockThreeIcon4);
        blockThreeIcons.add(blockThreeIcon5);
        blockThreeIcons.add(blockThreeIcon6);
        blockThreeIcons.add(blockThreeIcon7);
        blockThreeIcons.add(blockThreeIcon8);
        blockThreeIcons.add(blockThreeIcon9);
        blockThreeIcons.add(blockThreeIcon10);
        blockThreeIcons.add(blockThreeIcon11);
        blockThreeIcons.add(blockThreeIcon12);
        blockThreeIcons.add(blockThreeIcon13);
        blockThreeIcons.add(blockThreeIcon14);
        blockThreeIcons.add(blockThreeIcon15);
        blockThreeIcons.add(blockThreeIcon16);
        blockThreeIcons.add(blockThreeIcon17);
        blockThreeIcons.add(blockThreeIcon18);
        blockThreeIcons.add(blockThreeIcon19);
        blockThreeIcons.add(blockThreeIcon20);
        blockThreeIcons.add(blockThreeIcon21);
        blockThreeIcons.add(blockThreeIcon22);
        blockThreeIcons.add(blockThreeIcon23);
        blockThreeIcons.add(blockThreeIcon24);
        blockThreeIcons.add(blockThreeIcon25);
        blockThreeIcons.add(blockThreeIcon26);
        blockThreeIcons.add(blockThreeIcon27);
        blockThreeIcons.add(blockThreeIcon28);
        blockThreeIcons.add(blockThreeIcon29);
        blockThreeIcons.add(blockThreeIcon30);

        // Set four is listed the same way. After this point each of the first four lists holds
        // exactly 30 views.
        blockFourIcons.add(blockFourIcon1);
        blockFourIcons.add(blockFourIcon2);
        blockFourIcons.add(blockFourIcon3);
        blockFourIcons.add(blockFourIcon4);
        blockFourIcons.add(blockFourIcon5);
        blockFourIcons.add(blockFourIcon6);
        blockFourIcons.add(blockFourIcon7);
        blockFourIcons.add(blockFourIcon8);
        blockFourIcons.add(blockFourIcon9);
        blockFourIcons.add(blockFourIcon10);
        blockFourIcons.add(blockFourIcon11);
        blockFourIcons.add(blockFourIcon12);
        blockFourIcons.add(blockFourIcon13);
        blockFourIcons.add(blockFourIcon14);
        blockFourIcons.add(blockFourIcon15);
        blockFourIcons.add(blockFourIcon16);
        blockFourIcons.add(blockFourIcon17);
        blockFourIcons.add(blockFourIcon18);
        blockFourIcons.add(blockFourIcon19);
        blockFourIcons.add(blockFourIcon20);
        blockFourIcons.add(blockFourIcon21);
        blockFourIcons.add(blockFourIcon22);
        blockFourIcons.add(blockFourIcon23);
        blockFourIcons.add(blockFourIcon24);
        blockFourIcons.add(blockFourIcon25);
        blockFourIcons.add(blockFourIcon26);
        blockFourIcons.add(blockFourIcon27);
        blockFourIcons.add(blockFourIcon28);
        blockFourIcons.add(blockFourIcon29);
        blockFourIcons.add(blockFourIcon30);

        //GONE
        for(View v: blockThreeIcons){
            // Hides sets three and four through their lists. Sets one and two were already hidden
            // field by field, so all four sets are GONE after these loops.
            v.setVisibility(View.GONE);
        }
        for(View v: blockFourIcons){
            v.setVisibility(View.GONE);
        }
        //FIVES
        blockFiveIcon1 = (ImageView)findViewById(R.id.block501);
        // Set five uses block501 to block530. It is bound, listed and hidden in one pass before
        // set six begins.
        blockFiveIcon2 = (ImageView)findViewById(R.id.block502);
        blockFiveIcon3 = (ImageView)findViewById(R.id.block503);
        blockFiveIcon4 = (ImageView)findViewById(R.id.block504);
        blockFiveIcon5 = (ImageView)findViewById(R.id.block505);
        blockFiveIcon6 = (ImageView)findViewById(R.id.block506);
        blockFiveIcon7 = (ImageView)findViewById(R.id.block507);
        blockFiveIcon8 = (ImageView)findViewById(R.id.block508);
        blockFiveIcon9 = (ImageView)findViewById(R.id.block509);
        blockFiveIcon10 = (ImageView)findViewById(R.id.block510);
        blockFiveIcon11 = (ImageView)findViewById(R.id.block511);
        blockFiveIcon12 = (ImageView)findViewById(R.id.block512);
        blockFiveIcon13 = (ImageView)findViewById(R.id.block513);
        blockFiveIcon14 = (ImageView)findViewById(R.id.block514);
        blockFiveIcon15 = (ImageView)findViewById(R.id.block515);
        blockFiveIcon16 = (ImageView)findViewById(R.id.block516);
        blockFiveIcon17 = (ImageView)findViewById(R.id.block517);
        blockFiveIcon18 = (ImageView)findViewById(R.id.block518);
        blockFiveIcon19 = (ImageView)findViewById(R.id.block519);
        blockFiveIcon20 = (ImageView)findViewById(R.id.block520);
        blockFiveIcon21 = (ImageView)findViewById(R.id.block521);
        blockFiveIcon22 = (ImageView)findViewById(R.id.block522);
        blockFiveIcon23 = (ImageView)findViewById(R.id.block523);
        blockFiveIcon24 = (ImageView)findViewById(R.id.block524);
        blockFiveIcon25 = (ImageView)findViewById(R.id.block525);
        blockFiveIcon26 = (ImageView)findViewById(R.id.block526);
        blockFiveIcon27 = (ImageView)findViewById(R.id.block527);
        blockFiveIcon28 = (ImageView)findViewById(R.id.block528);
        blockFiveIcon29 = (ImageView)findViewById(R.id.block529);
        blockFiveIcon30 = (ImageView)findViewById(R.id.block530);

        //POPULATE TEHE ARRAYLIST
        blockFiveIcons.add(blockFiveIcon1);
        // From set five on, each set is listed right after it is bound, so the loop that follows
        // can hide it by walking the list.
        blockFiveIcons.add(blockFiveIcon2);
        blockFiveIcons.add(blockFiveIcon3);
        blockFiveIcons.add(blockFiveIcon4);
        blockFiveIcons.add(blockFiveIcon5);
        blockFiveIcons.add(blockFiveIcon6);
        blockFiveIcons.add(blockFiveIcon7);
        blockFiveIcons.add(blockFiveIcon8);
        blockFiveIcons.add(blockFiveIcon9);
        blockFiveIcons.add(blockFiveIcon10);
        blockFiveIcons.add(blockFiveIcon11);
        blockFiveIcons.add(blockFiveIcon12);
        blockFiveIcons.add(blockFiveIcon13);
        blockFiveIcons.add(blockFiveIcon14);
        blockFiveIcons.add(blockFiveIcon15);
        blockFiveIcons.add(blockFiveIcon16);
        blockFiveIcons.add(blockFiveIcon17);
        blockFiveIcons.add(blockFiveIcon18);
        blockFiveIcons.add(blockFiveIcon19);
        blockFiveIcons.add(blockFiveIcon20);
        blockFiveIcons.add(blockFiveIcon21);
        blockFiveIcons.add(blockFiveIcon22);
        blockFiveIcons.add(blockFiveIcon23);
        blockFiveIcons.add(blockFiveIcon24);
        blockFiveIcons.add(blockFiveIcon25);
        blockFiveIcons.add(blockFiveIcon26);
        blockFiveIcons.add(blockFiveIcon27);
        blockFiveIcons.add(blockFiveIcon28);
        blockFiveIcons.add(blockFiveIcon29);
        blockFiveIcons.add(blockFiveIcon30);

        //SET GONE
        for(View v: blockFiveIcons){
            v.setVisibility(View.GONE);
        }
        //SIXES
        blockSixIcon1 = (ImageView)findViewById(R.id.block301);
        // Set six uses block301 to block330 and follows the same bind, list and hide steps as set
        // five.
        blockSixIcon2 = (ImageView)findViewById(R.id.block302);
        blockSixIcon3 = (ImageView)findViewById(R.id.block303);
        blockSixIcon4 = (ImageView)findViewById(R.id.block304);
        blockSixIcon5 = (ImageView)findViewById(R.id.block305);
        blockSixIcon6 = (ImageView)findViewById(R.id.block306);
        blockSixIcon7 = (ImageView)findViewById(R.id.block307);
        blockSixIcon8 = (ImageView)findViewById(R.id.block308);
        blockSixIcon9 = (ImageView)findViewById(R.id.block309);
        blockSixIcon10 = (ImageView)findViewById(R.id.block310);
        blockSixIcon11 = (ImageView)findViewById(R.id.block311);
        blockSixIcon12 = (ImageView)findViewById(R.id.block312);
        blockSixIcon13 = (ImageView)findViewById(R.id.block313);
        blockSixIcon14 = (ImageView)findViewById(R.id.block314);
        blockSixIcon15 = (ImageView)findViewById(R.id.block315);
        blockSixIcon16 = (ImageView)findViewById(R.id.block316);
        blockSixIcon17 = (ImageView)findViewById(R.id.block317);
        blockSixIcon18 = (ImageView)findViewById(R.id.block318);
        blockSixIcon19 = (ImageView)findViewById(R.id.block319);
        blockSixIcon20 = (ImageView)findViewById(R.id.block320);
        blockSixIcon21 = (ImageView)findViewById(R.id.block321);
        blockSixIcon22 = (ImageView)findViewById(R.id.block322);
        blockSixIcon23 = (ImageView)findViewById(R.id.block323);
        blockSixIcon24 = (ImageView)findViewById(R.id.block324);
        blockSixIcon25 = (ImageView)findViewById(R.id.block325);
        blockSixIcon26 = (ImageView)findViewById(R.id.block326);
        blockSixIcon27 = (ImageView)findViewById(R.id.block327);
        blockSixIcon28 = (ImageView)findViewById(R.id.block328);
        blockSixIcon29 = (ImageView)findViewById(R.id.block329);
        blockSixIcon30 = (ImageView)findViewById(R.id.block330);
        //populate the list
        blockSixIcons.add(blockSixIcon1);
        blockSixIcons.add(blockSixIcon2);
        blockSixIcons.add(blockSixIcon3);
        blockSixIcons.add(blockSixIcon4);
        blockSixIcons.add(blockSixIcon5);
        blockSixIcons.add(blockSixIcon6);
        blockSixIcons.add(blockSixIcon7);
        blockSixIcons.add(blockSixIcon8);
        blockSixIcons.add(blockSixIcon9);
        blockSixIcons.add(blockSixIcon10);
        blockSixIcons.add(blockSixIcon11);
        blockSixIcons.add(blockSixIcon12);
        blockSixIcons.add(blockSixIcon13);
        blockSixIcons.add(blockSixIcon14);
        blockSixIcons.add(blockSixIcon15);
        blockSixIcons.add(blockSixIcon16);
        blockSixIcons.add(blockSixIcon17);
        blockSixIcons.add(blockSixIcon18);
        blockSixIcons.add(blockSixIcon19);
        blockSixIcons.add(blockSixIcon20);
        blockSixIcons.add(blockSixIcon21);
        blockSixIcons.add(blockSixIcon22);
        blockSixIcons.add(blockSixIcon23);
        blockSixIcons.add(blockSixIcon24);
        blockSixIcons.add(blockSixIcon25);
        blockSixIcons.add(blockSixIcon26);
        blockSixIcons.add(blockSixIcon27);
        blockSixIcons.add(blockSixIcon28);
        blockSixIcons.add(blockSixIcon29);
        blockSixIcons.add(blockSixIcon30);
        //GONE
        for( View v: blockSixIcons){
            // Set six is hidden as soon as its list is complete, just as set five was.
            v.setVisibility(View.GONE);
        }

        //SEVENS
        blockSevenIcon1 = (ImageView)findViewById(R.id.block201);
        // Set seven uses block201 to block230 and is the last icon set. After its loop, all 210
        // icons across the seven lists are GONE.
        blockSevenIcon2 = (ImageView)findViewById(R.id.block202);
        blockSevenIcon3 = (ImageView)findViewById(R.id.block203);
        blockSevenIcon4 = (ImageView)findViewById(R.id.block204);
        blockSevenIcon5 = (ImageView)findViewById(R.id.block205);
        blockSevenIcon6 = (ImageView)findViewById(R.id.block206);
        blockSevenIcon7 = (ImageView)findViewById(R.id.block207);
        blockSevenIcon8 = (ImageView)findViewById(R.id.block208);
        blockSevenIcon9 = (ImageView)findViewById(R.id.block209);
        blockSevenIcon10 = (ImageView)findViewById(R.id.block210);
        blockSevenIcon11 = (ImageView)findViewById(R.id.block211);
        blockSevenIcon12 = (ImageView)findViewById(R.id.block212);
        blockSevenIcon13 = (ImageView)findViewById(R.id.block213);
        blockSevenIcon14 = (ImageView)findViewById(R.id.block214);
        blockSevenIcon15 = (ImageView)findViewById(R.id.block215);
        blockSevenIcon16 = (ImageView)findViewById(R.id.block216);
        blockSevenIcon17 = (ImageView)findViewById(R.id.block217);
        blockSevenIcon18 = (ImageView)findViewById(R.id.block218);
        blockSevenIcon19 = (ImageView)findViewById(R.id.block219);
        blockSevenIcon20 = (ImageView)findViewById(R.id.block220);
        blockSevenIcon21 = (ImageView)findViewById(R.id.block221);
        blockSevenIcon22 = (ImageView)findViewById(R.id.block222);
        blockSevenIcon23 = (ImageView)findViewById(R.id.block223);
        blockSevenIcon24 = (ImageView)findViewById(R.id.block224);
        blockSevenIcon25 = (ImageView)findViewById(R.id.block225);
        blockSevenIcon26 = (ImageView)findViewById(R.id.block226);
        blockSevenIcon27 = (ImageView)findViewById(R.id.block227);
        blockSevenIcon28 = (ImageView)findViewById(R.id.block228);
        blockSevenIcon29 = (ImageView)findViewById(R.id.block229);
        blockSevenIcon30 = (ImageView)findViewById(R.id.block230);
        //populate the list
        blockSevenIcons.add(blockSevenIcon1);
        blockSevenIcons.add(blockSevenIcon2);
        blockSevenIcons.add(blockSevenIcon3);
        blockSevenIcons.add(blockSevenIcon4);
        blockSevenIcons.add(blockSevenIcon5);
        blockSevenIcons.add(blockSevenIcon6);
        blockSevenIcons.add(blockSevenIcon7);
        blockSevenIcons.add(blockSevenIcon8);
        blockSevenIcons.add(blockSevenIcon9);
        blockSevenIcons.add(blockSevenIcon10);
        blockSevenIcons.add(blockSevenIcon11);
        blockSevenIcons.add(blockSevenIcon12);
        blockSevenIcons.add(blockSevenIcon13);
        blockSevenIcons.add(blockSevenIcon14);
        blockSevenIcons.add(blockSevenIcon15);
        blockSevenIcons.add(blockSevenIcon16);
        blockSevenIcons.add(blockSevenIcon17);
        blockSevenIcons.add(blockSevenIcon18);
        blockSevenIcons.add(blockSevenIcon19);
        blockSevenIcons.add(blockSevenIcon20);
        blockSevenIcons.add(blockSevenIcon21);
        blockSevenIcons.add(blockSevenIcon22);
        blockSevenIcons.add(blockSevenIcon23);
        blockSevenIcons.add(blockSevenIcon24);
        blockSevenIcons.add(blockSevenIcon25);
        blockSevenIcons.add(blockSevenIcon26);
        blockSevenIcons.add(blockSevenIcon27);
        blockSevenIcons.add(blockSevenIcon28);
        blockSevenIcons.add(blockSevenIcon29);
        blockSevenIcons.add(blockSevenIcon30);
        //GONE
        for( View v: blockSevenIcons){
            v.setVisibility(View.GONE);
        }


        //WEEKS POPULATE
        blockWeekRow1 = (LinearLayout) findViewById(R.id.week1);
        // Week rows week1 to week30 are cast to LinearLayout. These are the views onCreate
        // registers for clicks, and their entry names supply the number that onClick parses.
        // Renaming one of these ids in the layout therefore changes which day label a tap reads.
        blockWeekRow2 = (LinearLayout) findViewById(R.id.week2);
        blockWeekRow3 = (LinearLayout) findViewById(R.id.week3);
        blockWeekRow4 = (LinearLayout) findViewById(R.id.week4);
        blockWeekRow5 = (LinearLayout) findViewById(R.id.week5);
        blockWeekRow6= (LinearLayout) findViewById(R.id.week6);
        blockWeekRow7 = (LinearLayout) findViewById(R.id.week7);
        blockWeekRow8 = (LinearLayout) findViewById(R.id.week8);
        blockWeekRow9 = (LinearLayout) findViewById(R.id.week9);
        blockWeekRow10 = (LinearLayout) findViewById(R.id.week10);
        blockWeekRow11 = (LinearLayout) findViewById(R.id.week11);
        blockWeekRow12 = (LinearLayout) findViewById(R.id.week12);
        blockWeekRow13 = (LinearLayout) findViewById(R.id.week13);
        blockWeekRow14 = (LinearLayout) findViewById(R.id.week14);
        blockWeekRow15 = (LinearLayout) findViewById(R.id.week15);
        blockWeekRow16 = (LinearLayout) findViewById(R.id.week16);
        blockWeekRow17= (LinearLayout) findViewById(R.id.week17);
        blockWeekRow18 = (LinearLayout) findViewById(R.id.week18);
        blockWeekRow19 = (LinearLayout) findViewById(R.id.week19);
        blockWeekRow20 = (LinearLayout) findViewById(R.id.week20);
        blockWeekRow21 = (LinearLayout) findViewById(R.id.week21);
        blockWeekRow22 = (LinearLayout) findViewById(R.id.week22);
        blockWeekRow23 = (LinearLayout) findViewById(R.id.week23);
        blockWeekRow24 = (LinearLayout) findViewById(R.id.week24);
        blockWeekRow25 = (LinearLayout) findViewById(R.id.week25);
        blockWeekRow26 = (LinearLayout) findViewById(R.id.week26);
        blockWeekRow27 = (LinearLayout) findViewById(R.id.week27);
        blockWeekRow28 = (LinearLayout) findViewById(R.id.week28);
        blockWeekRow29 = (LinearLayout) findViewById(R.id.week29);
        blockWeekRow30 = (LinearLayout) findViewById(R.id.week30);
        // Row i + 1 is stored at index i, matching blockDayLabels, so row N and label N share
        // index N - 1.
        blockWeekRows.add(blockWeekRow1);
        blockWeekRows.add(blockWeekRow2);
        blockWeekRows.add(blockWeekRow3);
        blockWeekRows.add(blockWeekRow4);
        blockWeekRows.add(blockWeekRow5);
        blockWeekRows.add(blockWeekRow6);
        blockWeekRows.add(blockWeekRow7);
        blockWeekRows.add(blockWeekRow8);
        blockWeekRows.add(blockWeekRow9);
        blockWeekRows.add(blockWeekRow10);
        blockWeekRows.add(blockWeekRow11);
        blockWeekRows.add(blockWeekRow12);
        blockWeekRows.add(blockWeekRow13);
        blockWeekRows.add(blockWeekRow14);
        blockWeekRows.add(blockWeekRow15);
        blockWeekRows.add(blockWeekRow16);
        blockWeekRows.add(blockWeekRow17);
        blockWeekRows.add(blockWeekRow18);
        blockWeekRows.add(blockWeekRow19);
        blockWeekRows.add(blockWeekRow20);
        blockWeekRows.add(blockWeekRow21);
        blockWeekRows.add(blockWeekRow22);
        blockWeekRows.add(blockWeekRow23);
        blockWeekRows.add(blockWeekRow24);
        blockWeekRows.add(blockWeekRow25);
        blockWeekRows.add(blockWeekRow26);
        blockWeekRows.add(blockWeekRow27);
        blockWeekRows.add(blockWeekRow28);
        blockWeekRows.add(blockWeekRow29);
        blockWeekRows.add(blockWeekRow30);

        //DATE LABELS
        blockDayLabel1 = (TextView) findViewById(R.id.dl101);
        // Day labels come from ids in six groups of five: dl101, dl105, dl109, dl113 and dl117,
        // then dl201, and so on up to dl617. For example, label 7 is dl205 and label 30 is dl617,
        // so the number inside an id is not the label's position.
        blockDayLabel2 = (TextView) findViewById(R.id.dl105);
        blockDayLabel3 = (TextView) findViewById(R.id.dl109);
        blockDayLabel4 = (TextView) findViewById(R.id.dl113);
        blockDayLabel5 = (TextView) findViewById(R.id.dl117);
        blockDayLabel6 = (TextView) findViewById(R.id.dl201);
        blockDayLabel7= (TextView) findViewById(R.id.dl205);
        blockDayLabel8 = (TextView) findViewById(R.id.dl209);
        blockDayLabel9 = (TextView) findViewById(R.id.dl213);
        blockDayLabel10 = (TextView) findViewById(R.id.dl217);
        blockDayLabel11 = (TextView) findViewById(R.id.dl301);
        blockDayLabel12 = (TextView) findViewById(R.id.dl305);
        blockDayLabel13 = (TextView) findViewById(R.id.dl309);
        blockDayLabel14 = (TextView) findViewById(R.id.dl313);
        blockDayLabel15 = (TextView) findViewById(R.id.dl317);
        blockDayLabel16 = (TextView) findViewById(R.id.dl401);
        blockDayLabel17 = (TextView) findViewById(R.id.dl405);
        blockDayLabel18 = (TextView) findViewById(R.id.dl409);
        blockDayLabel19 = (TextView) findViewById(R.id.dl413);
        blockDayLabel20 = (TextView) findViewById(R.id.dl417);
        blockDayLabel21 = (TextView) findViewById(R.id.dl501);
        blockDayLabel22= (TextView) findViewById(R.id.dl505);
        blockDayLabel23 = (TextView) findViewById(R.id.dl509);
        blockDayLabel24 = (TextView) findViewById(R.id.dl513);
        blockDayLabel25 = (TextView) findViewById(R.id.dl517);
        blockDayLabel26 = (TextView) findViewById(R.id.dl601);
        blockDayLabel27 = (TextView) findViewById(R.id.dl605);
        blockDayLabel28 = (TextView) findViewById(R.id.dl609);
        blockDayLabel29 = (TextView) findViewById(R.id.dl613);
        blockDayLabel30 = (TextView) findViewById(R.id.dl617);
        // Labels are appended from 1 to 30, so index N - 1 holds label N. onClick reads this list
        // with the number parsed from week row N, and that pairing is what ties a tapped row to
        // its date text.
        blockDayLabels.add(blockDayLabel1);
        blockDayLabels.add(blockDayLabel2);
        blockDayLabels.add(blockDayLabel3);
        blockDayLabels.add(blockDayLabel4);
        blockDayLabels.add(blockDayLabel5);
        blockDayLabels.add(blockDayLabel6);
        blockDayLabels.add(blockDayLabel7);
        blockDayLabels.add(blockDayLabel8);
        blockDayLabels.add(blockDayLabel9);
        blockDayLabels.add(blockDayLabel10);
        blockDayLabels.add(blockDayLabel11);
        blockDayLabels.add(blockDayLabel12);
        blockDayLabels.add(blockDayLabel13);
        blockDayLabels.add(blockDayLabel14);
        blockDayLabels.add(blockDayLabel15);
        blockDayLabels.add(blockDayLabel16);
        blockDayLabels.add(blockDayLabel17);
        blockDayLabels.add(blockDayLabel18);
        blockDayLabels.add(blockDayLabel19);
        blockDayLabels.add(blockDayLabel20);
        blockDayLabels.add(blockDayLabel21);
        blockDayLabels.add(blockDayLabel22);
        blockDayLabels.add(blockDayLabel23);
        blockDayLabels.add(blockDayLabel24);
        blockDayLabels.add(blockDayLabel25);
        blockDayLabels.add(blockDayLabel26);
        blockDayLabels.add(blockDayLabel27);
        blockDayLabels.add(blockDayLabel28);
        blockDayLabels.add(blockDayLabel29);
        blockDayLabels.add(blockDayLabel30);

        //THE MONTH BUTTONS
        previousMonthButton = (ImageView)findViewById(R.id.am1);
        // am1 and am2 are the previous and next buttons. onCreate hides the first and sets a
        // listener on the second, so both must exist in the layout or those calls throw
        // NullPointerException.
        nextMonthButton = (ImageView)findViewById(R.id.am2);

    }


    /**
     * Handles a tap on a week row. The number in the row's entry name picks the day label at that
     * number minus one, and only a label with non-empty text leads to the day view. For example,
     * tapping R.id.week7 gives the entry name week7, so id is 7 and blockDayLabels.get(6) is the
     * label from dl205. If that label reads 12, the day view starts with Caldar_Day set to 12.
     */
    @Override
    public void onClick(View v) {
        //PARSE SOLELY THE UNIQUE NUMERICAL VALUE FROM THE DAY THAT WAS CLICKED ON
        String tempID = getResources().getResourceEntryName(v.getId()).replaceAll("[^\\d.]","");
        // The regex keeps digits and dots, so week7 becomes 7. This needs the clicked view's entry
        // name to contain a number from 1 to 30. A name with no digit gives an empty string, and
        // parseInt throws NumberFormatException. A number outside 1 to 30 makes get(id - 1) throw
        // IndexOutOfBoundsException.
        int id = Integer.parseInt(tempID);
        //GET THE VIEW'S ENTRY NAME
        String viewID = getResources().getResourceEntryName(v.getId());

        //THEN WE MATCH THE DAY WITH ITS TEXTVIEW SO BLANK DAYS ARE NOT OPENED
        if(!((TextView) blockDayLabels.get(id-1)).getText().toString().equals("") ){
            // This branch runs only when the paired label has text. An empty label skips the
            // preference reads and the intent creation entirely.
            Intent calendarIntent;

            // Class, section and roll are read from the private school preferences on every tap,
            // so a value saved there between taps is used. A missing key falls back to the empty
            // string.
            SharedPreferences preferences = getSharedPreferences("school", Context.MODE_PRIVATE);
            String user_class = preferences.getString("studentclass", "");
            String user_section = preferences.getString("studentsection", "");
            String user_roll = preferences.getString("studentroll", "");

            // Builds the same record key as onCreate. Class 5, section A and roll 14 give
            // s_5_A_14, and with nothing stored the key is s___.
            String calendar_id = "s_"+user_class+"_"+user_section+"_"+user_roll;

            // The day sent on is the label's text exactly as shown, so any text that has been set
            // on the label becomes the Caldar_Day extra without any check.
            String calendar_day = ((TextView) blockDayLabels.get(id-1)).getText().toString();
            // The intent is created before the timeSlot check but started only inside it. With
            // timeSlot equal to 2, a tap on a dated row builds the intent and then does nothing.
            calendarIntent = new Intent(AttendanceforParent_a1_November.this, CalendarDayonlyView_forParent.class);
            if (timeSlot!=2){
                //place the values into the intent....
                calendarIntent.putExtra("Calendar_class",user_class);
                // Class and section are sent on their own and also inside Calendar_ID, and the
                // month goes in as the fixed string november. Extras are looked up by exact key,
                // so a receiver has to use these spellings, including Caldar_Day.
                calendarIntent.putExtra("Calendar_section",user_section);
                calendarIntent.putExtra("Calendar_ID", calendar_id);
                calendarIntent.putExtra("Calendar_Month", "november");
                calendarIntent.putExtra("Caldar_Day",calendar_day);
                // timeSlot and examType are passed on unchanged from this activity's own launch
                // intent, so the day view gets the same values this calendar was opened with.
                calendarIntent.putExtra("time",timeSlot);
                calendarIntent.putExtra("examType",examType);
                // The day view starts on top of this activity without finishing it, so pressing
                // back returns to the November calendar.
                startActivity(calendarIntent);
            }

        }


    }







    /**
     * Sets up the screen in a fixed order: layout, then intent extras, then bindViews, then the
     * data read, then listeners. Listeners are attached only after bindViews, because the week
     * rows and buttons are null before it runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView, as AppCompatActivity requires.
        super.onCreate(savedInstanceState);
        // This has to come before bindViews, because findViewById searches this layout and would
        // return null for every id without it.
        setContentView(R.layout.activity_attendance_nov);

        // Both extras default to 0 when they are missing. A timeSlot of 2 later stops day taps
        // from opening anything, and both values are passed on to the day view and to the December
        // screen.
        timeSlot = getIntent().getIntExtra("time",0);
        examType = getIntent().getIntExtra("examType", 0);
        // Binding here, before the read starts, means every list is already filled when
        // CalendarMonthListener is created with this activity.
        bindViews();

        // Reads the same three preference keys that onClick reads, so both places build the same
        // student key.
        SharedPreferences preferences = getSharedPreferences("school", Context.MODE_PRIVATE);
        String user_class = preferences.getString("studentclass", "");
        String user_section = preferences.getString("studentsection", "");
        String user_roll = preferences.getString("studentroll", "");

        // Same key format as in onClick, for example s_5_A_14.
        String calendar_id = "s_"+user_class+"_"+user_section+"_"+user_roll;


        // The database path starts from the reference returned by DatabaseProvider.getInstance().
        // StringUtils.childOfFour and childOfThree then add a fixed school key, r_student, the
        // class, the section, the student key, calendar and a fixed month key.
        // CalendarMonthListener is registered on that path through addListenerForSingleValueEvent
        // and is given this activity.
        DatabaseReference databaseReference = DatabaseProvider.getInstance().getReference();
        String schoolID = AppState.appId;


        //read this month's calendar of the student once
        StringUtils.childOfThree(StringUtils.childOfFour(databaseReference, "unionChapel", "r_student", user_class, user_section), calendar_id, "calendar", "november2017").addListenerForSingleValueEvent(new CalendarMonthListener(this));




        // Only the 30 week rows get this activity as their click listener, which is why onClick
        // can rely on a week entry name ending in 1 to 30.
        for(View v: blockWeekRows){
            v.setOnClickListener(this);
        }

        // INVISIBLE hides the previous-month button but keeps its space, so the next button stays
        // where it is. No listener is set on the previous button.
        previousMonthButton.setVisibility(View.INVISIBLE);


        // Moving forward opens the December activity with the same time and examType, so that
        // screen starts with the same values.
        nextMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //start the december class
                Intent decoverview = new Intent(AttendanceforParent_a1_November.this, AttendanceforParent_b1_December.class);
                // Uses the keys time and examType, the same keys this activity reads from its own
                // intent in onCreate.
                decoverview.putExtra("time",timeSlot);
                decoverview.putExtra("examType",examType);

                startActivity(decoverview);
                // Calling finish after startActivity removes November from the back stack, so
                // pressing back in December goes to the screen below this one instead of returning
                // here.
                finish();
            }
        });

    }



}
