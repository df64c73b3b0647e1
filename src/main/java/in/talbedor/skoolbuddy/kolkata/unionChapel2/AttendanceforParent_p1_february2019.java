/*
 * Builds one attendance screen from a single layout. onCreate sets the layout, reads the "time"
 * and "examType" int extras, and then calls initViews, which must come after setContentView
 * because every lookup searches that layout. initViews finds 196 image views, 31 LinearLayouts and
 * 31 TextViews and files them in order into nine lists. It hides every image view and leaves the
 * layouts and text views as the layout declares them. The prev_month and next_month images both
 * open AttendanceforParent_f1_April2018 with the same two extras, then close this screen.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * An activity that holds every view of its layout in a public field and again in ordered lists.
 * The list boundaries do not follow the field name prefixes, so seven image lists each end up with
 * exactly 28 views. All state lives in these fields, and onCreate is the only entry point that
 * fills them.
 */
public class AttendanceforParent_p1_february2019 extends AppCompatActivity {

    ArrayList<String> attendanceData=new ArrayList<>();
    /**
     * Image views 1 to 31 of the first prefix. Only 1 to 28 go into primaryCells. Cells 29 to 31
     * are appended to the front of secondaryCells, so the field name does not tell which list a
     * cell belongs to.
     */
    public ImageView primaryCell1,primaryCell2,primaryCell3,primaryCell4,primaryCell5,primaryCell6,primaryCell7,
            primaryCell8,primaryCell9,primaryCell10,primaryCell11,primaryCell12,primaryCell13,primaryCell14,primaryCell15,
            primaryCell16,primaryCell17,primaryCell18,primaryCell19,primaryCell20,primaryCell21,primaryCell22,primaryCell23,primaryCell24,
            primaryCell25,primaryCell26,primaryCell27,primaryCell28,primaryCell29,primaryCell30,primaryCell31;

    /**
     * Cells 1 to 25 fill secondaryCells after the three primary cells (3 + 25 = 28). Cells 26 to
     * 31 open tertiaryCells.
     */
    public ImageView secondaryCell1,secondaryCell2,secondaryCell3,secondaryCell4,secondaryCell5,secondaryCell6,
            secondaryCell7,secondaryCell8,secondaryCell9,secondaryCell10,secondaryCell11,secondaryCell12,secondaryCell13,
            secondaryCell14,secondaryCell15,secondaryCell16,secondaryCell17,secondaryCell18,secondaryCell19,secondaryCell20,
            secondaryCell21,secondaryCell22,secondaryCell23,secondaryCell24,secondaryCell25,
    secondaryCell26,secondaryCell27,secondaryCell28,secondaryCell29,secondaryCell30,secondaryCell31;

    /**
     * Cells 1 to 22 finish tertiaryCells after six secondary cells (6 + 22 = 28). Cells 23 to 31
     * open quaternaryCells.
     */
    public ImageView tertiaryCell1,tertiaryCell2,tertiaryCell3,tertiaryCell4,tertiaryCell5,tertiaryCell6,tertiaryCell7,tertiaryCell8,
            tertiaryCell9,tertiaryCell10,tertiaryCell11,tertiaryCell12,tertiaryCell13,tertiaryCell14,tertiaryCell15,tertiaryCell16,
            tertiaryCell17,tertiaryCell18,tertiaryCell19,tertiaryCell20,tertiaryCell21,tertiaryCell22,tertiaryCell23,tertiaryCell24,
            tertiaryCell25,tertiaryCell26,tertiaryCell27,tertiaryCell28,tertiaryCell29,tertiaryCell30,tertiaryCell31;

    /**
     * Cells 1 to 19 finish quaternaryCells after nine tertiary cells (9 + 19 = 28). Cells 20 to 31
     * open quinaryCells.
     */
    public ImageView quaternaryCell1,quaternaryCell2,quaternaryCell3,quaternaryCell4,quaternaryCell5,quaternaryCell6,quaternaryCell7,quaternaryCell8,
            quaternaryCell9,quaternaryCell10,quaternaryCell11,quaternaryCell12,quaternaryCell13,quaternaryCell14,quaternaryCell15,quaternaryCell16,
            quaternaryCell17,quaternaryCell18,quaternaryCell19,quaternaryCell20,quaternaryCell21,quaternaryCell22,quaternaryCell23,quaternaryCell24,
            quaternaryCell25,quaternaryCell26,quaternaryCell27,quaternaryCell28,quaternaryCell29,quaternaryCell30,quaternaryCell31;

    /**
     * Cells 1 to 16 finish quinaryCells after twelve quaternary cells (12 + 16 = 28). Cells 17 to
     * 31 open senaryCells.
     */
    public ImageView quinaryCell1,quinaryCell2,quinaryCell3,quinaryCell4,quinaryCell5,quinaryCell6,quinaryCell7,quinaryCell8,
            quinaryCell9,quinaryCell10,quinaryCell11,quinaryCell12,quinaryCell13,quinaryCell14,quinaryCell15,quinaryCell16,
            quinaryCell17,quinaryCell18,quinaryCell19,quinaryCell20,quinaryCell21,quinaryCell22,quinaryCell23,quinaryCell24,
            quinaryCell25,quinaryCell26,quinaryCell27,quinaryCell28,quinaryCell29,quinaryCell30,quinaryCell31;

    /**
     * Cells 1 to 13 finish senaryCells after fifteen quinary cells (15 + 13 = 28). Cells 14 to 31
     * go into rowLayouts, not into a list of their own.
     */
    public ImageView senaryCell1,senaryCell2,senaryCell3,senaryCell4,senaryCell5,senaryCell6,senaryCell7,senaryCell8,senaryCell9,
            senaryCell10,senaryCell11,senaryCell12,senaryCell13,senaryCell14,senaryCell15,senaryCell16,senaryCell17,
            senaryCell18,senaryCell19,senaryCell20,senaryCell21,senaryCell22,senaryCell23,senaryCell24,senaryCell25,
            senaryCell26,senaryCell27,senaryCell28,senaryCell29,senaryCell30,senaryCell31;

    /**
     * Cells 1 to 10 are still image views and finish rowLayouts after eighteen senary cells (18 +
     * 10 = 28).
     */
    public ImageView septenaryCell1,septenaryCell2,septenaryCell3,septenaryCell4,septenaryCell5,septenaryCell6,septenaryCell7,
            septenaryCell8,septenaryCell9,septenaryCell10;
    /**
     * From cell 11 onward this prefix is typed LinearLayout, so the matching layout ids must be
     * LinearLayouts. These 21 fields open septenaryCells.
     */
    public LinearLayout septenaryCell11,septenaryCell12,septenaryCell13,septenaryCell14,septenaryCell15,
            septenaryCell16,septenaryCell17,septenaryCell18,septenaryCell19,septenaryCell20,septenaryCell21,septenaryCell22,septenaryCell23,
            septenaryCell24,septenaryCell25,septenaryCell26,septenaryCell27,septenaryCell28,septenaryCell29,septenaryCell30,septenaryCell31;

    /**
     * Holds primaryCell1 to primaryCell28 in that order, so index i is primaryCell(i + 1); for
     * example, index 27 is primaryCell28. It is typed View so the lists can mix view classes.
     */
    public ArrayList<View> primaryCells =new ArrayList<>();
    /**
     * Holds 28 image views: indexes 0 to 2 are primaryCell29 to 31, and index 3 onward is
     * secondaryCell1 to 25.
     */
    public ArrayList<View> secondaryCells=new ArrayList<>();
    /**
     * Holds 28 image views: indexes 0 to 5 are secondaryCell26 to 31, and index 6 onward is
     * tertiaryCell1 to 22.
     */
    public ArrayList<View> tertiaryCells=new ArrayList<>();
    /**
     * Holds 28 image views: indexes 0 to 8 are tertiaryCell23 to 31, and index 9 onward is
     * quaternaryCell1 to 19.
     */
    public ArrayList<View> quaternaryCells=new ArrayList<>();
    /**
     * Holds 28 image views: indexes 0 to 11 are quaternaryCell20 to 31, and index 12 onward is
     * quinaryCell1 to 16.
     */
    public ArrayList<View> quinaryCells=new ArrayList<>();
    /**
     * Holds 28 image views: indexes 0 to 14 are quinaryCell17 to 31, and index 15 onward is
     * senaryCell1 to 13.
     */
    public ArrayList<View> senaryCells=new ArrayList<>();
    /**
     * Holds 31 LinearLayouts: indexes 0 to 20 are septenaryCell11 to 31, and 21 to 30 are
     * rowLayout1 to 10. It is the only group besides dateLabels that initViews does not hide.
     */
    public ArrayList<View> septenaryCells=new ArrayList<>();
    /**
     * Despite its name, it holds only image views, 28 of them: senaryCell14 to 31, then
     * septenaryCell1 to 10.
     */
    public ArrayList<View> rowLayouts=new ArrayList<>();
    /**
     * Holds 31 TextViews: rowLayout11 to 31 at indexes 0 to 20, then dateLabel1 to 10 at 21 to 30.
     * initViews never changes their visibility.
     */
    public ArrayList<View> dateLabels=new ArrayList<>();
    /**
     * Looked up in onCreate rather than in initViews and set INVISIBLE there.
     */
    public ProgressBar loadingProgress;
    /**
     * Copied from the launching intent's "time" extra, or 0 when absent, and passed on unchanged
     * by both click handlers.
     */
    public int timeValue=0;

    /**
     * Copied from the "examType" extra, or 0 when absent, and passed on unchanged the same way as
     * timeValue.
     */
    public int examType=0;
    /**
     * These ten are LinearLayouts found through the rowview ids. They end septenaryCells rather
     * than a list of their own.
     */
    public LinearLayout rowLayout1, rowLayout2, rowLayout3, rowLayout4, rowLayout5, rowLayout6, rowLayout7, rowLayout8, rowLayout9, rowLayout10;
    /**
     * Despite the prefix, these 21 fields are TextViews found through the row_layout ids, and they
     * open dateLabels.
     */
    public TextView rowLayout11, rowLayout12, rowLayout13, rowLayout14, rowLayout15, rowLayout16, rowLayout17, rowLayout18, rowLayout19, rowLayout20, rowLayout21, rowLayout22, rowLayout23, rowLayout24, rowLayout25, rowLayout26, rowLayout27, rowLayout28, rowLayout29, rowLayout30, rowLayout31;
    /**
     * The first ten date labels close out dateLabels after the 21 TextViews above.
     */
    public TextView dateLabel1, dateLabel2, dateLabel3, dateLabel4, dateLabel5, dateLabel6, dateLabel7, dateLabel8, dateLabel9, dateLabel10;

    /**
     * Typed ImageView, unlike the other date labels, because they are bound to the prev_month and
     * next_month ids and serve only as click targets in onCreate.
     */
    public ImageView dateLabel11,dateLabel12;

    /**
     * Fills every view field and list and hides the image views. It needs setContentView to have
     * run first, because findViewById returns null for ids not in the current content view, and
     * the later setVisibility calls would then throw NullPointerException. It expects one call per
     * instance: the lists are never cleared, so a second call would append all 262 views again.
     */
    public final void initViews() {
        //Primary Attendance
        primaryCell1 = findViewById(R.id.primary_cell1);
        primaryCell2 = findViewById(R.id.primary_cell2);
        primaryCell3 = findViewById(R.id.primary_cell3);
        primaryCell4 = findViewById(R.id.primary_cell4);
        primaryCell5 = findViewById(R.id.primary_cell5);
        primaryCell6 = findViewById(R.id.primary_cell6);
        primaryCell7 = findViewById(R.id.primary_cell7);
        primaryCell8 = findViewById(R.id.primary_cell8);
        primaryCell9 = findViewById(R.id.primary_cell9);
        primaryCell10 = findViewById(R.id.primary_cell10);
        primaryCell11 = findViewById(R.id.primary_cell11);
        primaryCell12 = findViewById(R.id.primary_cell12);
        primaryCell13 = findViewById(R.id.primary_cell13);
        primaryCell14 = findViewById(R.id.primary_cell14);
        primaryCell15 = findViewById(R.id.primary_cell15);
        primaryCell16 = findViewById(R.id.primary_cell16);
        primaryCell17 = findViewById(R.id.primary_cell17);
        primaryCell18 = findViewById(R.id.primary_cell18);
        primaryCell19 = findViewById(R.id.primary_cell19);
        primaryCell20 = findViewById(R.id.primary_cell20);
        primaryCell21 = findViewById(R.id.primary_cell21);
        primaryCell22 = findViewById(R.id.primary_cell22);
        primaryCell23 = findViewById(R.id.primary_cell23);
        primaryCell24 = findViewById(R.id.primary_cell24);
        primaryCell25 = findViewById(R.id.primary_cell25);
        primaryCell26 = findViewById(R.id.primary_cell26);
        primaryCell27 = findViewById(R.id.primary_cell27);
        primaryCell28 = findViewById(R.id.primary_cell28);

        // Cells 29 to 31 are looked up with the primary group but later go into secondaryCells, so
        // changing their grouping means editing the list code below, not these lookups.
        primaryCell29 = findViewById(R.id.primary_cell29);
        primaryCell30 = findViewById(R.id.primary_cell30);
        primaryCell31 = findViewById(R.id.primary_cell31);

        //Secondary Attendance
        secondaryCell1 = findViewById(R.id.secondary_cell1);
        secondaryCell2 = findViewById(R.id.secondary_cell2);
        secondaryCell3 = findViewById(R.id.secondary_cell3);
        secondaryCell4 = findViewById(R.id.secondary_cell4);
        secondaryCell5 = findViewById(R.id.secondary_cell5);
        secondaryCell6 = findViewById(R.id.secondary_cell6);
        secondaryCell7 = findViewById(R.id.secondary_cell7);
        secondaryCell8 = findViewById(R.id.secondary_cell8);
        secondaryCell9 = findViewById(R.id.secondary_cell9);
        secondaryCell10 = findViewById(R.id.secondary_cell10);

        secondaryCell11 = findViewById(R.id.secondary_cell11);
        secondaryCell12 = findViewById(R.id.secondary_cell12);
        secondaryCell13 = findViewById(R.id.secondary_cell13);
        secondaryCell14 = findViewById(R.id.secondary_cell14);
        secondaryCell15 = findViewById(R.id.secondary_cell15);
        secondaryCell16 = findViewById(R.id.secondary_cell16);
        secondaryCell17 = findViewById(R.id.secondary_cell17);
        secondaryCell18 = findViewById(R.id.secondary_cell18);
        secondaryCell19 = findViewById(R.id.secondary_cell19);
        secondaryCell20 = findViewById(R.id.secondary_cell20);

        secondaryCell21 = findViewById(R.id.secondary_cell21);
        secondaryCell22 = findViewById(R.id.secondary_cell22);
        secondaryCell23 = findViewById(R.id.secondary_cell23);
        secondaryCell24 = findViewById(R.id.secondary_cell24);
        secondaryCell25 = findViewById(R.id.secondary_cell25);
        // Hidden initially
        primaryCell29.setVisibility(View.GONE);
        primaryCell30.setVisibility(View.GONE);
        primaryCell31.setVisibility(View.GONE);
        // Together with primaryCell29 to 31 just above, these 25 calls hide exactly the 28 views
        // that are later placed in secondaryCells. That list is hidden call by call here rather
        // than by a loop like the later groups.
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

        // These 28 calls hide the whole of primaryCells one by one. Each field has been assigned
        // by now, so the order of these two hide blocks does not matter.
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
        //tertiary Attendance

        secondaryCell26 = findViewById(R.id.secondary_cell26);
        secondaryCell27 = findViewById(R.id.secondary_cell27);
        secondaryCell28 = findViewById(R.id.secondary_cell28);
        secondaryCell29 = findViewById(R.id.secondary_cell29);
        secondaryCell30 = findViewById(R.id.secondary_cell30);
        secondaryCell31 = findViewById(R.id.secondary_cell31);
        tertiaryCell1 = findViewById(R.id.tertiary_cell1);
        tertiaryCell2 = findViewById(R.id.tertiary_cell2);
        tertiaryCell3 = findViewById(R.id.tertiary_cell3);
        tertiaryCell4 = findViewById(R.id.tertiary_cell4);
        tertiaryCell5 = findViewById(R.id.tertiary_cell5);
        tertiaryCell6 = findViewById(R.id.tertiary_cell6);
        tertiaryCell7 = findViewById(R.id.tertiary_cell7);
        tertiaryCell8 = findViewById(R.id.tertiary_cell8);
        tertiaryCell9 = findViewById(R.id.tertiary_cell9);
        tertiaryCell10 = findViewById(R.id.tertiary_cell10);
        tertiaryCell11 = findViewById(R.id.tertiary_cell11);
        tertiaryCell12 = findViewById(R.id.tertiary_cell12);
        tertiaryCell13 = findViewById(R.id.tertiary_cell13);
        tertiaryCell14 = findViewById(R.id.tertiary_cell14);
        tertiaryCell15 = findViewById(R.id.tertiary_cell15);
        tertiaryCell16 = findViewById(R.id.tertiary_cell16);
        tertiaryCell17 = findViewById(R.id.tertiary_cell17);
        tertiaryCell18 = findViewById(R.id.tertiary_cell18);
        tertiaryCell19 = findViewById(R.id.tertiary_cell19);
        tertiaryCell20 = findViewById(R.id.tertiary_cell20);
        tertiaryCell21 = findViewById(R.id.tertiary_cell21);
        tertiaryCell22 = findViewById(R.id.tertiary_cell22);
        //quadnary cells

        tertiaryCell23 = findViewById(R.id.tertiary_cell23);
        tertiaryCell24 = findViewById(R.id.tertiary_cell24);
        tertiaryCell25 = findViewById(R.id.tertiary_cell25);
        tertiaryCell26 = findViewById(R.id.tertiary_cell26);
        tertiaryCell27 = findViewById(R.id.tertiary_cell27);
        tertiaryCell28 = findViewById(R.id.tertiary_cell28);
        tertiaryCell29 = findViewById(R.id.tertiary_cell29);
        tertiaryCell30 = findViewById(R.id.tertiary_cell30);
        tertiaryCell31 = findViewById(R.id.tertiary_cell31);
        quaternaryCell1 = findViewById(R.id.quaternary_cell1);
        quaternaryCell2 = findViewById(R.id.quaternary_cell2);
        quaternaryCell3 = findViewById(R.id.quaternary_cell3);
        quaternaryCell4 = findViewById(R.id.quaternary_cell4);
        quaternaryCell5 = findViewById(R.id.quaternary_cell5);
        quaternaryCell6 = findViewById(R.id.quaternary_cell6);
        quaternaryCell7 = findViewById(R.id.quaternary_cell7);
        quaternaryCell8 = findViewById(R.id.quaternary_cell8);
        quaternaryCell9 = findViewById(R.id.quaternary_cell9);
        quaternaryCell10 = findViewById(R.id.quaternary_cell10);
        quaternaryCell11 = findViewById(R.id.quaternary_cell11);
        quaternaryCell12 = findViewById(R.id.quaternary_cell12);
        quaternaryCell13 = findViewById(R.id.quaternary_cell13);
        quaternaryCell14 = findViewById(R.id.quaternary_cell14);
        quaternaryCell15 = findViewById(R.id.quaternary_cell15);
        quaternaryCell16 = findViewById(R.id.quaternary_cell16);
        quaternaryCell17 = findViewById(R.id.quaternary_cell17);
        quaternaryCell18 = findViewById(R.id.quaternary_cell18);
        quaternaryCell19 = findViewById(R.id.quaternary_cell19);

        // Adds the cells in field order so list position follows the number suffix. Reordering
        // these lines changes which view each index refers to.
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

        // Starts with the three primary cells so that this list also totals 28. For example, index
        // 3 is secondaryCell1 and index 27 is secondaryCell25.
        secondaryCells.add(primaryCell29);
        secondaryCells.add(primaryCell30);
        secondaryCells.add(primaryCell31);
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

        // Six secondary cells come first; index 6 is tertiaryCell1 and index 27 is tertiaryCell22,
        // giving 28 entries.
        tertiaryCells.add(secondaryCell26);
        tertiaryCells.add(secondaryCell27);
        tertiaryCells.add(secondaryCell28);
        tertiaryCells.add(secondaryCell29);
        tertiaryCells.add(secondaryCell30);
        tertiaryCells.add(secondaryCell31);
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
        // Nine tertiary cells come first; index 9 is quaternaryCell1 and index 27 is
        // quaternaryCell19, giving 28 entries.
        quaternaryCells.add(tertiaryCell23);
        quaternaryCells.add(tertiaryCell24);
        quaternaryCells.add(tertiaryCell25);
        quaternaryCells.add(tertiaryCell26);
        quaternaryCells.add(tertiaryCell27);
        quaternaryCells.add(tertiaryCell28);
        quaternaryCells.add(tertiaryCell29);
        quaternaryCells.add(tertiaryCell30);
        quaternaryCells.add(tertiaryCell31);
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
        // All 28 views in tertiaryCells were looked up earlier, so the loop throws only if one of
        // those ids is missing from the layout.
        for (View view : tertiaryCells) {
            view.setVisibility(View.GONE);
        }

        // Hides the 28 views of quaternaryCells. Both loops run before quaternaryCell20 onward are
        // found, and those views are not in either list.
        for (View view : quaternaryCells) {
            view.setVisibility(View.GONE);
        }
        // These lookups and the quinary ones that follow feed quinaryCells. The list is hidden by
        // its own loop below, after it is filled.
        quaternaryCell20 = findViewById(R.id.quaternary_cell20);
        quaternaryCell21 = findViewById(R.id.quaternary_cell21);
        quaternaryCell22 = findViewById(R.id.quaternary_cell22);
        quaternaryCell23 = findViewById(R.id.quaternary_cell23);
        quaternaryCell24 = findViewById(R.id.quaternary_cell24);
        quaternaryCell25 = findViewById(R.id.quaternary_cell25);
        quaternaryCell26 = findViewById(R.id.quaternary_cell26);
        quaternaryCell27 = findViewById(R.id.quaternary_cell27);
        quaternaryCell28 = findViewById(R.id.quaternary_cell28);
        quaternaryCell29 = findViewById(R.id.quaternary_cell29);
        quaternaryCell30 = findViewById(R.id.quaternary_cell30);
        quaternaryCell31 = findViewById(R.id.quaternary_cell31);
        quinaryCell1 = findViewById(R.id.quinary_cell1);
        quinaryCell2 = findViewById(R.id.quinary_cell2);
        quinaryCell3 = findViewById(R.id.quinary_cell3);
        quinaryCell4 = findViewById(R.id.quinary_cell4);
        quinaryCell5 = findViewById(R.id.quinary_cell5);
        quinaryCell6 = findViewById(R.id.quinary_cell6);
        quinaryCell7 = findViewById(R.id.quinary_cell7);
        quinaryCell8 = findViewById(R.id.quinary_cell8);
        quinaryCell9 = findViewById(R.id.quinary_cell9);
        quinaryCell10 = findViewById(R.id.quinary_cell10);
        quinaryCell11 = findViewById(R.id.quinary_cell11);
        quinaryCell12 = findViewById(R.id.quinary_cell12);
        quinaryCell13 = findViewById(R.id.quinary_cell13);
        quinaryCell14 = findViewById(R.id.quinary_cell14);
        quinaryCell15 = findViewById(R.id.quinary_cell15);
        quinaryCell16 = findViewById(R.id.quinary_cell16);

        // Twelve quaternary cells come first; index 12 is quinaryCell1 and index 27 is
        // quinaryCell16, giving 28 entries.
        quinaryCells.add(quaternaryCell20);
        quinaryCells.add(quaternaryCell21);
        quinaryCells.add(quaternaryCell22);
        quinaryCells.add(quaternaryCell23);
        quinaryCells.add(quaternaryCell24);
        quinaryCells.add(quaternaryCell25);
        quinaryCells.add(quaternaryCell26);
        quinaryCells.add(quaternaryCell27);
        quinaryCells.add(quaternaryCell28);
        quinaryCells.add(quaternaryCell29);
        quinaryCells.add(quaternaryCell30);
        quinaryCells.add(quaternaryCell31);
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

        // Hides all 28 entries of quinaryCells. It runs after every one of them has been assigned,
        // so none is an unset field.
        for (View v : quinaryCells) {
            v.setVisibility(View.GONE);
        }

        // quinaryCell17 onward belong to senaryCells. They are looked up only after the
        // quinaryCells loop and so are not hidden by it.
        quinaryCell17 = findViewById(R.id.quinary_cell17);
        quinaryCell18 = findViewById(R.id.quinary_cell18);
        quinaryCell19 = findViewById(R.id.quinary_cell19);
        quinaryCell20 = findViewById(R.id.quinary_cell20);
        quinaryCell21 = findViewById(R.id.quinary_cell21);
        quinaryCell22 = findViewById(R.id.quinary_cell22);
        quinaryCell23 = findViewById(R.id.quinary_cell23);
        quinaryCell24 = findViewById(R.id.quinary_cell24);
        quinaryCell25 = findViewById(R.id.quinary_cell25);
        quinaryCell26 = findViewById(R.id.quinary_cell26);
        quinaryCell27 = findViewById(R.id.quinary_cell27);
        quinaryCell28 = findViewById(R.id.quinary_cell28);
        quinaryCell29 = findViewById(R.id.quinary_cell29);
        quinaryCell30 = findViewById(R.id.quinary_cell30);
        quinaryCell31 = findViewById(R.id.quinary_cell31);
        senaryCell1 = findViewById(R.id.senary_cell1);
        senaryCell2 = findViewById(R.id.senary_cell2);
        senaryCell3 = findViewById(R.id.senary_cell3);
        senaryCell4 = findViewById(R.id.senary_cell4);
        senaryCell5 = findViewById(R.id.senary_cell5);
        senaryCell6 = findViewById(R.id.senary_cell6);
        senaryCell7 = findViewById(R.id.senary_cell7);
        senaryCell8 = findViewById(R.id.senary_cell8);
        senaryCell9 = findViewById(R.id.senary_cell9);
        senaryCell10 = findViewById(R.id.senary_cell10);
        senaryCell11 = findViewById(R.id.senary_cell11);
        senaryCell12 = findViewById(R.id.senary_cell12);
        senaryCell13 = findViewById(R.id.senary_cell13);


        // Fifteen quinary cells come first; index 15 is senaryCell1 and index 27 is senaryCell13,
        // giving 28 entries.
        senaryCells.add(quinaryCell17);
        senaryCells.add(quinaryCell18);
        senaryCells.add(quinaryCell19);
        senaryCells.add(quinaryCell20);
        senaryCells.add(quinaryCell21);
        senaryCells.add(quinaryCell22);
        senaryCells.add(quinaryCell23);
        senaryCells.add(quinaryCell24);
        senaryCells.add(quinaryCell25);
        senaryCells.add(quinaryCell26);
        senaryCells.add(quinaryCell27);
        senaryCells.add(quinaryCell28);
        senaryCells.add(quinaryCell29);
        senaryCells.add(quinaryCell30);
        senaryCells.add(quinaryCell31);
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
        // Hides the 28 views of senaryCells, following the same fill-then-hide pattern as each
        // group before it.
        for (View v : senaryCells) {
            v.setVisibility(View.GONE);
        }


        // senaryCell14 onward and septenaryCell1 to 10 are gathered into rowLayouts below, the
        // last list of 28 image views.
        senaryCell14 = findViewById(R.id.senary_cell14);
        senaryCell15 = findViewById(R.id.senary_cell15);
        senaryCell16 = findViewById(R.id.senary_cell16);
        senaryCell17 = findViewById(R.id.senary_cell17);
        senaryCell18 = findViewById(R.id.senary_cell18);
        senaryCell19 = findViewById(R.id.senary_cell19);
        senaryCell20 = findViewById(R.id.senary_cell20);
        senaryCell21 = findViewById(R.id.senary_cell21);
        senaryCell22 = findViewById(R.id.senary_cell22);
        senaryCell23 = findViewById(R.id.senary_cell23);
        senaryCell24 = findViewById(R.id.senary_cell24);
        senaryCell25 = findViewById(R.id.senary_cell25);
        senaryCell26 = findViewById(R.id.senary_cell26);
        senaryCell27 = findViewById(R.id.senary_cell27);
        senaryCell28 = findViewById(R.id.senary_cell28);
        senaryCell29 = findViewById(R.id.senary_cell29);
        senaryCell30 = findViewById(R.id.senary_cell30);
        senaryCell31 = findViewById(R.id.senary_cell31);
        septenaryCell1 = findViewById(R.id.septenary_cell1);
        septenaryCell2 = findViewById(R.id.septenary_cell2);
        septenaryCell3 = findViewById(R.id.septenary_cell3);
        septenaryCell4 = findViewById(R.id.septenary_cell4);
        septenaryCell5 = findViewById(R.id.septenary_cell5);
        septenaryCell6 = findViewById(R.id.septenary_cell6);
        septenaryCell7 = findViewById(R.id.septenary_cell7);
        septenaryCell8 = findViewById(R.id.septenary_cell8);
        septenaryCell9 = findViewById(R.id.septenary_cell9);
        septenaryCell10 = findViewById(R.id.septenary_cell10);


        // Eighteen senary cells come first; index 18 is septenaryCell1 and index 27 is
        // septenaryCell10, giving 28 entries.
        rowLayouts.add(senaryCell14);
        rowLayouts.add(senaryCell15);
        rowLayouts.add(senaryCell16);
        rowLayouts.add(senaryCell17);
        rowLayouts.add(senaryCell18);
        rowLayouts.add(senaryCell19);
        rowLayouts.add(senaryCell20);
        rowLayouts.add(senaryCell21);
        rowLayouts.add(senaryCell22);
        rowLayouts.add(senaryCell23);
        rowLayouts.add(senaryCell24);
        rowLayouts.add(senaryCell25);
        rowLayouts.add(senaryCell26);
        rowLayouts.add(senaryCell27);
        rowLayouts.add(senaryCell28);
        rowLayouts.add(senaryCell29);
        rowLayouts.add(senaryCell30);
        rowLayouts.add(senaryCell31);
        rowLayouts.add(septenaryCell1);
        rowLayouts.add(septenaryCell2);
        rowLayouts.add(septenaryCell3);
        rowLayouts.add(septenaryCell4);
        rowLayouts.add(septenaryCell5);
        rowLayouts.add(septenaryCell6);
        rowLayouts.add(septenaryCell7);
        rowLayouts.add(septenaryCell8);
        rowLayouts.add(septenaryCell9);
        rowLayouts.add(septenaryCell10);
        // Hides the last of the seven 28-view image lists; after this loop all 196 image views are
        // GONE.
        for (View v : rowLayouts) {
            v.setVisibility(View.GONE);
        }


        // These assignments need the ids to be LinearLayouts: the generic findViewById result is
        // cast to the field type, so any other view class would throw ClassCastException here.
        septenaryCell11 = findViewById(R.id.septenary_cell11);
        septenaryCell12 = findViewById(R.id.septenary_cell12);
        septenaryCell13 = findViewById(R.id.septenary_cell13);
        septenaryCell14 = findViewById(R.id.septenary_cell14);
        septenaryCell15 = findViewById(R.id.septenary_cell15);
        septenaryCell16 = findViewById(R.id.septenary_cell16);
        septenaryCell17 = findViewById(R.id.septenary_cell17);
        septenaryCell18 = findViewById(R.id.septenary_cell18);
        septenaryCell19 = findViewById(R.id.septenary_cell19);
        septenaryCell20 = findViewById(R.id.septenary_cell20);
        septenaryCell21 = findViewById(R.id.septenary_cell21);
        septenaryCell22 = findViewById(R.id.septenary_cell22);
        septenaryCell23 = findViewById(R.id.septenary_cell23);
        septenaryCell24 = findViewById(R.id.septenary_cell24);
        septenaryCell25 = findViewById(R.id.septenary_cell25);
        septenaryCell26 = findViewById(R.id.septenary_cell26);
        septenaryCell27 = findViewById(R.id.septenary_cell27);
        septenaryCell28 = findViewById(R.id.septenary_cell28);
        septenaryCell29 = findViewById(R.id.septenary_cell29);
        septenaryCell30 = findViewById(R.id.septenary_cell30);
        septenaryCell31 = findViewById(R.id.septenary_cell31);
        // The rowview ids feed the LinearLayout fields rowLayout1 to 10, which end septenaryCells.
        rowLayout1 = findViewById(R.id.rowview1);
        rowLayout2 = findViewById(R.id.rowview2);
        rowLayout3 = findViewById(R.id.rowview3);
        rowLayout4 = findViewById(R.id.rowview4);
        rowLayout5 = findViewById(R.id.rowview5);
        rowLayout6 = findViewById(R.id.rowview6);
        rowLayout7 = findViewById(R.id.rowview7);
        rowLayout8 = findViewById(R.id.rowview8);
        rowLayout9 = findViewById(R.id.rowview9);
        rowLayout10 = findViewById(R.id.rowview10);


        // Twenty-one septenary layouts come first; index 21 is rowLayout1 and index 30 is
        // rowLayout10, giving 31 entries. No loop hides this list, so these views keep the
        // visibility set in the layout.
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
        septenaryCells.add(rowLayout1);
        septenaryCells.add(rowLayout2);
        septenaryCells.add(rowLayout3);
        septenaryCells.add(rowLayout4);
        septenaryCells.add(rowLayout5);
        septenaryCells.add(rowLayout6);
        septenaryCells.add(rowLayout7);
        septenaryCells.add(rowLayout8);
        septenaryCells.add(rowLayout9);
        septenaryCells.add(rowLayout10);


        // The row_layout ids must be TextViews to match the field type, or the assignment throws
        // ClassCastException.
        rowLayout11 = findViewById(R.id.row_layout11);
        rowLayout12 = findViewById(R.id.row_layout12);
        rowLayout13 = findViewById(R.id.row_layout13);
        rowLayout14 = findViewById(R.id.row_layout14);
        rowLayout15 = findViewById(R.id.row_layout15);
        rowLayout16 = findViewById(R.id.row_layout16);
        rowLayout17 = findViewById(R.id.row_layout17);
        rowLayout18 = findViewById(R.id.row_layout18);
        rowLayout19 = findViewById(R.id.row_layout19);
        rowLayout20 = findViewById(R.id.row_layout20);
        rowLayout21 = findViewById(R.id.row_layout21);
        rowLayout22 = findViewById(R.id.row_layout22);
        rowLayout23 = findViewById(R.id.row_layout23);
        rowLayout24 = findViewById(R.id.row_layout24);
        rowLayout25 = findViewById(R.id.row_layout25);
        rowLayout26 = findViewById(R.id.row_layout26);
        rowLayout27 = findViewById(R.id.row_layout27);
        rowLayout28 = findViewById(R.id.row_layout28);
        rowLayout29 = findViewById(R.id.row_layout29);
        rowLayout30 = findViewById(R.id.row_layout30);
        rowLayout31 = findViewById(R.id.row_layout31);
        // These ten TextViews fill indexes 21 to 30 of dateLabels.
        dateLabel1 = findViewById(R.id.date_label1);
        dateLabel2 = findViewById(R.id.date_label2);
        dateLabel3 = findViewById(R.id.date_label3);
        dateLabel4 = findViewById(R.id.date_label4);
        dateLabel5 = findViewById(R.id.date_label5);
        dateLabel6 = findViewById(R.id.date_label6);
        dateLabel7 = findViewById(R.id.date_label7);
        dateLabel8 = findViewById(R.id.date_label8);
        dateLabel9 = findViewById(R.id.date_label9);
        dateLabel10 = findViewById(R.id.date_label10);

        // Follows the same ordering as septenaryCells, 21 then 10 entries for 31 in total. Nothing
        // here sets its text or visibility.
        dateLabels.add(rowLayout11);
        dateLabels.add(rowLayout12);
        dateLabels.add(rowLayout13);
        dateLabels.add(rowLayout14);
        dateLabels.add(rowLayout15);
        dateLabels.add(rowLayout16);
        dateLabels.add(rowLayout17);
        dateLabels.add(rowLayout18);
        dateLabels.add(rowLayout19);
        dateLabels.add(rowLayout20);
        dateLabels.add(rowLayout21);
        dateLabels.add(rowLayout22);
        dateLabels.add(rowLayout23);
        dateLabels.add(rowLayout24);
        dateLabels.add(rowLayout25);
        dateLabels.add(rowLayout26);
        dateLabels.add(rowLayout27);
        dateLabels.add(rowLayout28);
        dateLabels.add(rowLayout29);
        dateLabels.add(rowLayout30);
        dateLabels.add(rowLayout31);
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

        // onCreate calls setOnClickListener on both fields directly, so the layout must contain
        // prev_month and next_month, or onCreate throws NullPointerException.
        dateLabel11=findViewById(R.id.prev_month);
        dateLabel12=findViewById(R.id.next_month);
    }
    /**
     * Android creates activities through a public no-argument constructor. No views exist at this
     * point, so all setup is left to onCreate.
     */
    public AttendanceforParent_p1_february2019(){

    }



    /**
     * Sets up the screen in a fixed order: layout, intent extras, view lookups, progress bar, then
     * click handlers. Each later step depends on the view fields filled by the earlier ones.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede initViews and every findViewById below; before it there is no content view
        // to search, and all lookups would return null.
        setContentView(R.layout.activity_attendance_for_parent_p1february2017);

        // getIntExtra returns the given default, 0, when the extra is missing, so a launch without
        // "time" and one with time 0 behave the same.
        timeValue = getIntent().getIntExtra("time", 0);
        // examType gets the same default; both values are stored only so the click handlers can
        // forward them.
        examType = getIntent().getIntExtra("examType", 0);

        // Called exactly once here, which matches initViews appending to lists that are never
        // cleared.
        initViews();
        // INVISIBLE hides the bar but, unlike the GONE used for the cells, keeps its space in the
        // layout.
        loadingProgress = findViewById(R.id.progress_bar);
        loadingProgress.setVisibility(View.INVISIBLE);

        // The previous-month image starts the next screen and closes this one. The listener reads
        // timeValue and examType when clicked, so it forwards their current field values.
        dateLabel11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit intent naming the target class. It must be declared as an activity
                // in the app manifest, or startActivity throws.
                Intent intent = new Intent(AttendanceforParent_p1_february2019.this, AttendanceforParent_f1_April2018.class);
                // Forwards the values received at launch; for example, a launch with time 3 and
                // examType 1 passes 3 and 1 on, and a launch without extras passes 0 and 0.
                intent.putExtra("time", timeValue);
                intent.putExtra("examType", examType);
                startActivity(intent);
                // Runs after startActivity so the new screen is already requested. Finishing
                // removes this activity from the back stack, so Back does not return to it.
                finish();
            }
        });
        // The next-month image uses the same target, extras and finish step as the previous-month
        // handler above.
        dateLabel12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AttendanceforParent_p1_february2019.this, AttendanceforParent_f1_April2018.class);
                intent.putExtra("time", timeValue);
                intent.putExtra("examType", examType);
                startActivity(intent);
                // Closing this screen after the switch means at most one instance of it stays on
                // the back stack through this path.
                finish();
            }
        });

    }

}
