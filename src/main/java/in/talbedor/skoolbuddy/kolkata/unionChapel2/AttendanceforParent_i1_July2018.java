/*
 * Shows one student's attendance for a single month as a grid of 31 day rows. Each row has a row
 * layout, a header label, a day cell, a day marker and five status markers for absent, leave,
 * present, late and holiday. onCreate inflates the layout, reads two intent extras and calls
 * initViews, which binds every view by id, collects each kind into an ordered list and hides the
 * cells and markers. onCreate then builds the student's key from stored preferences and registers
 * JulyAttendanceListener, built with this activity, on that student's month node. Two arrow
 * buttons replace this screen with the previous or next month's activity and pass on the same two
 * extras.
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
import unnamed.JulyAttendanceListener;
import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;

/**
 * Nearly all state is held in public fields: view references, the lists that group them, and the
 * two extras. Because they are public, any code holding this activity can read and change them
 * directly without accessors, including the listener constructed in onCreate.
 */
public class AttendanceforParent_i1_July2018 extends AppCompatActivity {

    /**
     * Bound in onCreate only after initViews has run and the listener has been registered, so it
     * is still null while initViews runs. It is then set INVISIBLE, which keeps its layout space
     * reserved.
     */
    public ProgressBar loadingBar;

    public ArrayList<Long> timestamps = new ArrayList<>();

    /**
     * Each list below holds 31 views in day order once initViews has run: index 0 is day 1 and
     * index 30 is day 31. For example, dayCells.get(14) is dayCell15. The lists start empty when
     * the activity is constructed and are filled only in initViews.
     */
    public ArrayList<View> dayCells = new ArrayList<>();
    /**
     * Parallel to dayCells, so the same index picks the same day in both lists. For example,
     * dayMarks.get(0) and dayCells.get(0) both belong to day 1.
     */
    public ArrayList<View> dayMarks = new ArrayList<>();

    /**
     * Absent and leave markers use the same day indexing as the other lists. Code that sets the
     * status for day n uses index n - 1 here; day 31 is index 30.
     */
    public ArrayList<View> absentMarks = new ArrayList<>();
    public ArrayList<View> leaveMarks = new ArrayList<>();

    /**
     * Present, late and holiday markers complete the five status lists. All five are filled and
     * then hidden in initViews, so every status starts out not shown for every day.
     */
    public ArrayList<View> presentMarks = new ArrayList<>();
    public ArrayList<View> lateMarks = new ArrayList<>();
    public ArrayList<View> holidayMarks = new ArrayList<>();


    /**
     * Row layouts and header labels are gathered in day order like the other lists. initViews
     * never changes their visibility, so they keep whatever the layout file declares, unlike the
     * cells and markers.
     */
    public ArrayList<View> rowLayouts = new ArrayList<>();
    public ArrayList<View> headerLabels = new ArrayList<>();

    /**
     * Copied from the intent extra "time" in onCreate, defaulting to 0 when the extra is absent.
     * Both arrow buttons pass it on unchanged to the neighbouring month's screen.
     */
    public int examTime = 0;
    /**
     * Copied from the intent extra "examType" with the same default of 0. Both arrow buttons
     * forward it unchanged.
     */
    public int examType = 0;

    // Binds all calendar views, collects them into lists and hides the markers.
    public final void initViews() {

        // Must run after setContentView, because findViewById only searches the inflated view
        // hierarchy. If an id is missing from that layout, findViewById returns null and the first
        // setVisibility call on that field throws. Calling this method a second time appends every
        // view again, so each list grows to 62 entries and index 31 no longer means day 1 of
        // anything. The day cells are bound first, and each field's number matches its day.
        dayCell01 = findViewById(R.id.dayCell01);
        dayCell02 = findViewById(R.id.dayCell02);
        dayCell03 = findViewById(R.id.dayCell03);
        dayCell04 = findViewById(R.id.dayCell04);
        dayCell05 = findViewById(R.id.dayCell05);
        dayCell06 = findViewById(R.id.dayCell06);
        dayCell07 = findViewById(R.id.dayCell07);
        dayCell08 = findViewById(R.id.dayCell08);
        dayCell09 = findViewById(R.id.dayCell09);
        dayCell10 = findViewById(R.id.dayCell10);
        dayCell11 = findViewById(R.id.dayCell11);
        dayCell12 = findViewById(R.id.dayCell12);
        dayCell13 = findViewById(R.id.dayCell13);
        dayCell14 = findViewById(R.id.dayCell14);
        dayCell15 = findViewById(R.id.dayCell15);
        dayCell16 = findViewById(R.id.dayCell16);
        dayCell17 = findViewById(R.id.dayCell17);
        dayCell18 = findViewById(R.id.dayCell18);
        dayCell19 = findViewById(R.id.dayCell19);
        dayCell20 = findViewById(R.id.dayCell20);
        dayCell21 = findViewById(R.id.dayCell21);
        dayCell22 = findViewById(R.id.dayCell22);
        dayCell23 = findViewById(R.id.dayCell23);
        dayCell24 = findViewById(R.id.dayCell24);
        dayCell25 = findViewById(R.id.dayCell25);
        dayCell26 = findViewById(R.id.dayCell26);
        dayCell27 = findViewById(R.id.dayCell27);
        dayCell28 = findViewById(R.id.dayCell28);
        dayCell29 = findViewById(R.id.dayCell29);
        dayCell30 = findViewById(R.id.dayCell30);
        dayCell31 = findViewById(R.id.dayCell31);

        // Day markers are bound in the same 01 to 31 order as the cells. Each marker shares its
        // number with the cell for the same day.
        dayMark01 = findViewById(R.id.dayMark01);
        dayMark02 = findViewById(R.id.dayMark02);
        dayMark03 = findViewById(R.id.dayMark03);
        dayMark04 = findViewById(R.id.dayMark04);
        dayMark05 = findViewById(R.id.dayMark05);
        dayMark06 = findViewById(R.id.dayMark06);
        dayMark07 = findViewById(R.id.dayMark07);
        dayMark08 = findViewById(R.id.dayMark08);
        dayMark09 = findViewById(R.id.dayMark09);
        dayMark10 = findViewById(R.id.dayMark10);
        dayMark11 = findViewById(R.id.dayMark11);
        dayMark12 = findViewById(R.id.dayMark12);
        dayMark13 = findViewById(R.id.dayMark13);
        dayMark14 = findViewById(R.id.dayMark14);
        dayMark15 = findViewById(R.id.dayMark15);
        dayMark16 = findViewById(R.id.dayMark16);
        dayMark17 = findViewById(R.id.dayMark17);
        dayMark18 = findViewById(R.id.dayMark18);
        dayMark19 = findViewById(R.id.dayMark19);
        dayMark20 = findViewById(R.id.dayMark20);
        dayMark21 = findViewById(R.id.dayMark21);
        dayMark22 = findViewById(R.id.dayMark22);
        dayMark23 = findViewById(R.id.dayMark23);
        dayMark24 = findViewById(R.id.dayMark24);
        dayMark25 = findViewById(R.id.dayMark25);
        dayMark26 = findViewById(R.id.dayMark26);
        dayMark27 = findViewById(R.id.dayMark27);
        dayMark28 = findViewById(R.id.dayMark28);
        dayMark29 = findViewById(R.id.dayMark29);
        dayMark30 = findViewById(R.id.dayMark30);
        dayMark31 = findViewById(R.id.dayMark31);

        // Each day marker is hidden with GONE, which also removes it from layout measurement.
        // INVISIBLE would hide it but keep its space reserved.
        dayMark01.setVisibility(View.GONE);
        dayMark02.setVisibility(View.GONE);
        dayMark03.setVisibility(View.GONE);
        dayMark04.setVisibility(View.GONE);
        dayMark05.setVisibility(View.GONE);
        dayMark06.setVisibility(View.GONE);
        dayMark07.setVisibility(View.GONE);
        dayMark08.setVisibility(View.GONE);
        dayMark09.setVisibility(View.GONE);
        dayMark10.setVisibility(View.GONE);
        dayMark11.setVisibility(View.GONE);
        dayMark12.setVisibility(View.GONE);
        dayMark13.setVisibility(View.GONE);
        dayMark14.setVisibility(View.GONE);
        dayMark15.setVisibility(View.GONE);
        dayMark16.setVisibility(View.GONE);
        dayMark17.setVisibility(View.GONE);
        dayMark18.setVisibility(View.GONE);
        dayMark19.setVisibility(View.GONE);
        dayMark20.setVisibility(View.GONE);
        dayMark21.setVisibility(View.GONE);
        dayMark22.setVisibility(View.GONE);
        dayMark23.setVisibility(View.GONE);
        dayMark24.setVisibility(View.GONE);
        dayMark25.setVisibility(View.GONE);
        dayMark26.setVisibility(View.GONE);
        dayMark27.setVisibility(View.GONE);
        dayMark28.setVisibility(View.GONE);
        dayMark29.setVisibility(View.GONE);
        dayMark30.setVisibility(View.GONE);
        dayMark31.setVisibility(View.GONE);

        // Day cells are hidden as well, so a day shows neither its cell nor its marker until other
        // code makes those views visible again.
        dayCell01.setVisibility(View.GONE);
        dayCell02.setVisibility(View.GONE);
        dayCell03.setVisibility(View.GONE);
        dayCell04.setVisibility(View.GONE);
        dayCell05.setVisibility(View.GONE);
        dayCell06.setVisibility(View.GONE);
        dayCell07.setVisibility(View.GONE);
        dayCell08.setVisibility(View.GONE);
        dayCell09.setVisibility(View.GONE);
        dayCell10.setVisibility(View.GONE);
        dayCell11.setVisibility(View.GONE);
        dayCell12.setVisibility(View.GONE);
        dayCell13.setVisibility(View.GONE);
        dayCell14.setVisibility(View.GONE);
        dayCell15.setVisibility(View.GONE);
        dayCell16.setVisibility(View.GONE);
        dayCell17.setVisibility(View.GONE);
        dayCell18.setVisibility(View.GONE);
        dayCell19.setVisibility(View.GONE);
        dayCell20.setVisibility(View.GONE);
        dayCell21.setVisibility(View.GONE);
        dayCell22.setVisibility(View.GONE);
        dayCell23.setVisibility(View.GONE);
        dayCell24.setVisibility(View.GONE);
        dayCell25.setVisibility(View.GONE);
        dayCell26.setVisibility(View.GONE);
        dayCell27.setVisibility(View.GONE);
        dayCell28.setVisibility(View.GONE);
        dayCell29.setVisibility(View.GONE);
        dayCell30.setVisibility(View.GONE);
        dayCell31.setVisibility(View.GONE);

        // Absent markers are only bound here. They are hidden further down by a loop over
        // absentMarks, which can run only after the list has been filled by the add calls.
        absentMark01 = findViewById(R.id.absentMark01);
        absentMark02 = findViewById(R.id.absentMark02);
        absentMark03 = findViewById(R.id.absentMark03);
        absentMark04 = findViewById(R.id.absentMark04);
        absentMark05 = findViewById(R.id.absentMark05);
        absentMark06 = findViewById(R.id.absentMark06);
        absentMark07 = findViewById(R.id.absentMark07);
        absentMark08 = findViewById(R.id.absentMark08);
        absentMark09 = findViewById(R.id.absentMark09);
        absentMark10 = findViewById(R.id.absentMark10);
        absentMark11 = findViewById(R.id.absentMark11);
        absentMark12 = findViewById(R.id.absentMark12);
        absentMark13 = findViewById(R.id.absentMark13);
        absentMark14 = findViewById(R.id.absentMark14);
        absentMark15 = findViewById(R.id.absentMark15);
        absentMark16 = findViewById(R.id.absentMark16);
        absentMark17 = findViewById(R.id.absentMark17);
        absentMark18 = findViewById(R.id.absentMark18);
        absentMark19 = findViewById(R.id.absentMark19);
        absentMark20 = findViewById(R.id.absentMark20);
        absentMark21 = findViewById(R.id.absentMark21);
        absentMark22 = findViewById(R.id.absentMark22);
        absentMark23 = findViewById(R.id.absentMark23);
        absentMark24 = findViewById(R.id.absentMark24);
        absentMark25 = findViewById(R.id.absentMark25);
        absentMark26 = findViewById(R.id.absentMark26);
        absentMark27 = findViewById(R.id.absentMark27);
        absentMark28 = findViewById(R.id.absentMark28);
        absentMark29 = findViewById(R.id.absentMark29);
        absentMark30 = findViewById(R.id.absentMark30);
        absentMark31 = findViewById(R.id.absentMark31);

        // Leave markers are bound the same way. Like the absent markers, they are hidden later
        // through their list rather than one field at a time.
        leaveMark01 = findViewById(R.id.leaveMark01);
        leaveMark02 = findViewById(R.id.leaveMark02);
        leaveMark03 = findViewById(R.id.leaveMark03);
        leaveMark04 = findViewById(R.id.leaveMark04);
        leaveMark05 = findViewById(R.id.leaveMark05);
        leaveMark06 = findViewById(R.id.leaveMark06);
        leaveMark07 = findViewById(R.id.leaveMark07);
        leaveMark08 = findViewById(R.id.leaveMark08);
        leaveMark09 = findViewById(R.id.leaveMark09);
        leaveMark10 = findViewById(R.id.leaveMark10);
        leaveMark11 = findViewById(R.id.leaveMark11);
        leaveMark12 = findViewById(R.id.leaveMark12);
        leaveMark13 = findViewById(R.id.leaveMark13);
        leaveMark14 = findViewById(R.id.leaveMark14);
        leaveMark15 = findViewById(R.id.leaveMark15);
        leaveMark16 = findViewById(R.id.leaveMark16);
        leaveMark17 = findViewById(R.id.leaveMark17);
        leaveMark18 = findViewById(R.id.leaveMark18);
        leaveMark19 = findViewById(R.id.leaveMark19);
        leaveMark20 = findViewById(R.id.leaveMark20);
        leaveMark21 = findViewById(R.id.leaveMark21);
        leaveMark22 = findViewById(R.id.leaveMark22);
        leaveMark23 = findViewById(R.id.leaveMark23);
        leaveMark24 = findViewById(R.id.leaveMark24);
        leaveMark25 = findViewById(R.id.leaveMark25);
        leaveMark26 = findViewById(R.id.leaveMark26);
        leaveMark27 = findViewById(R.id.leaveMark27);
        leaveMark28 = findViewById(R.id.leaveMark28);
        leaveMark29 = findViewById(R.id.leaveMark29);
        leaveMark30 = findViewById(R.id.leaveMark30);
        leaveMark31 = findViewById(R.id.leaveMark31);

        // Append order alone sets the index-to-day mapping, so reordering these calls would shift
        // days in the grid. For example, swapping the first two adds would make index 0 refer to
        // day 2.
        dayCells.add(dayCell01);
        dayCells.add(dayCell02);
        dayCells.add(dayCell03);
        dayCells.add(dayCell04);
        dayCells.add(dayCell05);
        dayCells.add(dayCell06);
        dayCells.add(dayCell07);
        dayCells.add(dayCell08);
        dayCells.add(dayCell09);
        dayCells.add(dayCell10);
        dayCells.add(dayCell11);
        dayCells.add(dayCell12);
        dayCells.add(dayCell13);
        dayCells.add(dayCell14);
        dayCells.add(dayCell15);
        dayCells.add(dayCell16);
        dayCells.add(dayCell17);
        dayCells.add(dayCell18);
        dayCells.add(dayCell19);
        dayCells.add(dayCell20);
        dayCells.add(dayCell21);
        dayCells.add(dayCell22);
        dayCells.add(dayCell23);
        dayCells.add(dayCell24);
        dayCells.add(dayCell25);
        dayCells.add(dayCell26);
        dayCells.add(dayCell27);
        dayCells.add(dayCell28);
        dayCells.add(dayCell29);
        dayCells.add(dayCell30);
        dayCells.add(dayCell31);

        // Same order as dayCells, so dayMarks and dayCells line up index by index.
        dayMarks.add(dayMark01);
        dayMarks.add(dayMark02);
        dayMarks.add(dayMark03);
        dayMarks.add(dayMark04);
        dayMarks.add(dayMark05);
        dayMarks.add(dayMark06);
        dayMarks.add(dayMark07);
        dayMarks.add(dayMark08);
        dayMarks.add(dayMark09);
        dayMarks.add(dayMark10);
        dayMarks.add(dayMark11);
        dayMarks.add(dayMark12);
        dayMarks.add(dayMark13);
        dayMarks.add(dayMark14);
        dayMarks.add(dayMark15);
        dayMarks.add(dayMark16);
        dayMarks.add(dayMark17);
        dayMarks.add(dayMark18);
        dayMarks.add(dayMark19);
        dayMarks.add(dayMark20);
        dayMarks.add(dayMark21);
        dayMarks.add(dayMark22);
        dayMarks.add(dayMark23);
        dayMarks.add(dayMark24);
        dayMarks.add(dayMark25);
        dayMarks.add(dayMark26);
        dayMarks.add(dayMark27);
        dayMarks.add(dayMark28);
        dayMarks.add(dayMark29);
        dayMarks.add(dayMark30);
        dayMarks.add(dayMark31);

        // Absent markers are appended in day order, keeping absentMarks parallel to dayCells.
        absentMarks.add(absentMark01);
        absentMarks.add(absentMark02);
        absentMarks.add(absentMark03);
        absentMarks.add(absentMark04);
        absentMarks.add(absentMark05);
        absentMarks.add(absentMark06);
        absentMarks.add(absentMark07);
        absentMarks.add(absentMark08);
        absentMarks.add(absentMark09);
        absentMarks.add(absentMark10);
        absentMarks.add(absentMark11);
        absentMarks.add(absentMark12);
        absentMarks.add(absentMark13);
        absentMarks.add(absentMark14);
        absentMarks.add(absentMark15);
        absentMarks.add(absentMark16);
        absentMarks.add(absentMark17);
        absentMarks.add(absentMark18);
        absentMarks.add(absentMark19);
        absentMarks.add(absentMark20);
        absentMarks.add(absentMark21);
        absentMarks.add(absentMark22);
        absentMarks.add(absentMark23);
        absentMarks.add(absentMark24);
        absentMarks.add(absentMark25);
        absentMarks.add(absentMark26);
        absentMarks.add(absentMark27);
        absentMarks.add(absentMark28);
        absentMarks.add(absentMark29);
        absentMarks.add(absentMark30);
        absentMarks.add(absentMark31);

        // Leave markers are appended in day order; after this call all 31 absent and 31 leave
        // entries exist.
        leaveMarks.add(leaveMark01);
        leaveMarks.add(leaveMark02);
        leaveMarks.add(leaveMark03);
        leaveMarks.add(leaveMark04);
        leaveMarks.add(leaveMark05);
        leaveMarks.add(leaveMark06);
        leaveMarks.add(leaveMark07);
        leaveMarks.add(leaveMark08);
        leaveMarks.add(leaveMark09);
        leaveMarks.add(leaveMark10);
        leaveMarks.add(leaveMark11);
        leaveMarks.add(leaveMark12);
        leaveMarks.add(leaveMark13);
        leaveMarks.add(leaveMark14);
        leaveMarks.add(leaveMark15);
        leaveMarks.add(leaveMark16);
        leaveMarks.add(leaveMark17);
        leaveMarks.add(leaveMark18);
        leaveMarks.add(leaveMark19);
        leaveMarks.add(leaveMark20);
        leaveMarks.add(leaveMark21);
        leaveMarks.add(leaveMark22);
        leaveMarks.add(leaveMark23);
        leaveMarks.add(leaveMark24);
        leaveMarks.add(leaveMark25);
        leaveMarks.add(leaveMark26);
        leaveMarks.add(leaveMark27);
        leaveMarks.add(leaveMark28);
        leaveMarks.add(leaveMark29);
        leaveMarks.add(leaveMark30);
        leaveMarks.add(leaveMark31);

        // Iterates the list just filled above. If the loop ran before the adds, the list would be
        // empty and nothing would be hidden.
        for (View view : absentMarks) {
            view.setVisibility(View.GONE);
        }

        // Hides every leave marker in the same way, with GONE, so none takes up space in its row.
        for (View view : leaveMarks) {
            view.setVisibility(View.GONE);
        }

        // Present markers follow the same three steps as the other status groups: bind each field,
        // append it to the list in day order, then hide them all through the list.
        presentMark01 = findViewById(R.id.presentMark01);
        presentMark02 = findViewById(R.id.presentMark02);
        presentMark03 = findViewById(R.id.presentMark03);
        presentMark04 = findViewById(R.id.presentMark04);
        presentMark05 = findViewById(R.id.presentMark05);
        presentMark06 = findViewById(R.id.presentMark06);
        presentMark07 = findViewById(R.id.presentMark07);
        presentMark08 = findViewById(R.id.presentMark08);
        presentMark09 = findViewById(R.id.presentMark09);
        presentMark10 = findViewById(R.id.presentMark10);
        presentMark11 = findViewById(R.id.presentMark11);
        presentMark12 = findViewById(R.id.presentMark12);
        presentMark13 = findViewById(R.id.presentMark13);
        presentMark14 = findViewById(R.id.presentMark14);
        presentMark15 = findViewById(R.id.presentMark15);
        presentMark16 = findViewById(R.id.presentMark16);
        presentMark17 = findViewById(R.id.presentMark17);
        presentMark18 = findViewById(R.id.presentMark18);
        presentMark19 = findViewById(R.id.presentMark19);
        presentMark20 = findViewById(R.id.presentMark20);
        presentMark21 = findViewById(R.id.presentMark21);
        presentMark22 = findViewById(R.id.presentMark22);
        presentMark23 = findViewById(R.id.presentMark23);
        presentMark24 = findViewById(R.id.presentMark24);
        presentMark25 = findViewById(R.id.presentMark25);
        presentMark26 = findViewById(R.id.presentMark26);
        presentMark27 = findViewById(R.id.presentMark27);
        presentMark28 = findViewById(R.id.presentMark28);
        presentMark29 = findViewById(R.id.presentMark29);
        presentMark30 = findViewById(R.id.presentMark30);
        presentMark31 = findViewById(R.id.presentMark31);

        // Appending in day order makes presentMarks.get(n - 1) the present marker for day n.
        presentMarks.add(presentMark01);
        presentMarks.add(presentMark02);
        presentMarks.add(presentMark03);
        presentMarks.add(presentMark04);
        presentMarks.add(presentMark05);
        presentMarks.add(presentMark06);
        presentMarks.add(presentMark07);
        presentMarks.add(presentMark08);
        presentMarks.add(presentMark09);
        presentMarks.add(presentMark10);
        presentMarks.add(presentMark11);
        presentMarks.add(presentMark12);
        presentMarks.add(presentMark13);
        presentMarks.add(presentMark14);
        presentMarks.add(presentMark15);
        presentMarks.add(presentMark16);
        presentMarks.add(presentMark17);
        presentMarks.add(presentMark18);
        presentMarks.add(presentMark19);
        presentMarks.add(presentMark20);
        presentMarks.add(presentMark21);
        presentMarks.add(presentMark22);
        presentMarks.add(presentMark23);
        presentMarks.add(presentMark24);
        presentMarks.add(presentMark25);
        presentMarks.add(presentMark26);
        presentMarks.add(presentMark27);
        presentMarks.add(presentMark28);
        presentMarks.add(presentMark29);
        presentMarks.add(presentMark30);
        presentMarks.add(presentMark31);

        // Runs after presentMarks holds all 31 markers, so every present marker starts hidden.
        for (View view : presentMarks) {
            view.setVisibility(View.GONE);
        }

        // Late markers are bound by id, following the same bind, collect and hide pattern as the
        // groups above.
        lateMark01 = findViewById(R.id.lateMark01);
        lateMark02 = findViewById(R.id.lateMark02);
        lateMark03 = findViewById(R.id.lateMark03);
        lateMark04 = findViewById(R.id.lateMark04);
        lateMark05 = findViewById(R.id.lateMark05);
        lateMark06 = findViewById(R.id.lateMark06);
        lateMark07 = findViewById(R.id.lateMark07);
        lateMark08 = findViewById(R.id.lateMark08);
        lateMark09 = findViewById(R.id.lateMark09);
        lateMark10 = findViewById(R.id.lateMark10);
        lateMark11 = findViewById(R.id.lateMark11);
        lateMark12 = findViewById(R.id.lateMark12);
        lateMark13 = findViewById(R.id.lateMark13);
        lateMark14 = findViewById(R.id.lateMark14);
        lateMark15 = findViewById(R.id.lateMark15);
        lateMark16 = findViewById(R.id.lateMark16);
        lateMark17 = findViewById(R.id.lateMark17);
        lateMark18 = findViewById(R.id.lateMark18);
        lateMark19 = findViewById(R.id.lateMark19);
        lateMark20 = findViewById(R.id.lateMark20);
        lateMark21 = findViewById(R.id.lateMark21);
        lateMark22 = findViewById(R.id.lateMark22);
        lateMark23 = findViewById(R.id.lateMark23);
        lateMark24 = findViewById(R.id.lateMark24);
        lateMark25 = findViewById(R.id.lateMark25);
        lateMark26 = findViewById(R.id.lateMark26);
        lateMark27 = findViewById(R.id.lateMark27);
        lateMark28 = findViewById(R.id.lateMark28);
        lateMark29 = findViewById(R.id.lateMark29);
        lateMark30 = findViewById(R.id.lateMark30);
        lateMark31 = findViewById(R.id.lateMark31);

        // Late markers go into lateMarks in day order, parallel to the other lists.
        lateMarks.add(lateMark01);
        lateMarks.add(lateMark02);
        lateMarks.add(lateMark03);
        lateMarks.add(lateMark04);
        lateMarks.add(lateMark05);
        lateMarks.add(lateMark06);
        lateMarks.add(lateMark07);
        lateMarks.add(lateMark08);
        lateMarks.add(lateMark09);
        lateMarks.add(lateMark10);
        lateMarks.add(lateMark11);
        lateMarks.add(lateMark12);
        lateMarks.add(lateMark13);
        lateMarks.add(lateMark14);
        lateMarks.add(lateMark15);
        lateMarks.add(lateMark16);
        lateMarks.add(lateMark17);
        lateMarks.add(lateMark18);
        lateMarks.add(lateMark19);
        lateMarks.add(lateMark20);
        lateMarks.add(lateMark21);
        lateMarks.add(lateMark22);
        lateMarks.add(lateMark23);
        lateMarks.add(lateMark24);
        lateMarks.add(lateMark25);
        lateMarks.add(lateMark26);
        lateMarks.add(lateMark27);
        lateMarks.add(lateMark28);
        lateMarks.add(lateMark29);
        lateMarks.add(lateMark30);
        lateMarks.add(lateMark31);

        // Hides all 31 late markers at once through the list.
        for (View view : lateMarks) {
            view.setVisibility(View.GONE);
        }

        // Holiday markers are bound last among the status groups, following the same pattern as
        // the others.
        holidayMark01 = findViewById(R.id.holidayMark01);
        holidayMark02 = findViewById(R.id.holidayMark02);
        holidayMark03 = findViewById(R.id.holidayMark03);
        holidayMark04 = findViewById(R.id.holidayMark04);
        holidayMark05 = findViewById(R.id.holidayMark05);
        holidayMark06 = findViewById(R.id.holidayMark06);
        holidayMark07 = findViewById(R.id.holidayMark07);
        holidayMark08 = findViewById(R.id.holidayMark08);
        holidayMark09 = findViewById(R.id.holidayMark09);
        holidayMark10 = findViewById(R.id.holidayMark10);
        holidayMark11 = findViewById(R.id.holidayMark11);
        holidayMark12 = findViewById(R.id.holidayMark12);
        holidayMark13 = findViewById(R.id.holidayMark13);
        holidayMark14 = findViewById(R.id.holidayMark14);
        holidayMark15 = findViewById(R.id.holidayMark15);
        holidayMark16 = findViewById(R.id.holidayMark16);
        holidayMark17 = findViewById(R.id.holidayMark17);
        holidayMark18 = findViewById(R.id.holidayMark18);
        holidayMark19 = findViewById(R.id.holidayMark19);
        holidayMark20 = findViewById(R.id.holidayMark20);
        holidayMark21 = findViewById(R.id.holidayMark21);
        holidayMark22 = findViewById(R.id.holidayMark22);
        holidayMark23 = findViewById(R.id.holidayMark23);
        holidayMark24 = findViewById(R.id.holidayMark24);
        holidayMark25 = findViewById(R.id.holidayMark25);
        holidayMark26 = findViewById(R.id.holidayMark26);
        holidayMark27 = findViewById(R.id.holidayMark27);
        holidayMark28 = findViewById(R.id.holidayMark28);
        holidayMark29 = findViewById(R.id.holidayMark29);
        holidayMark30 = findViewById(R.id.holidayMark30);
        holidayMark31 = findViewById(R.id.holidayMark31);

        // Appended in day order, so holidayMarks.get(24) is the holiday marker for day 25.
        holidayMarks.add(holidayMark01);
        holidayMarks.add(holidayMark02);
        holidayMarks.add(holidayMark03);
        holidayMarks.add(holidayMark04);
        holidayMarks.add(holidayMark05);
        holidayMarks.add(holidayMark06);
        holidayMarks.add(holidayMark07);
        holidayMarks.add(holidayMark08);
        holidayMarks.add(holidayMark09);
        holidayMarks.add(holidayMark10);
        holidayMarks.add(holidayMark11);
        holidayMarks.add(holidayMark12);
        holidayMarks.add(holidayMark13);
        holidayMarks.add(holidayMark14);
        holidayMarks.add(holidayMark15);
        holidayMarks.add(holidayMark16);
        holidayMarks.add(holidayMark17);
        holidayMarks.add(holidayMark18);
        holidayMarks.add(holidayMark19);
        holidayMarks.add(holidayMark20);
        holidayMarks.add(holidayMark21);
        holidayMarks.add(holidayMark22);
        holidayMarks.add(holidayMark23);
        holidayMarks.add(holidayMark24);
        holidayMarks.add(holidayMark25);
        holidayMarks.add(holidayMark26);
        holidayMarks.add(holidayMark27);
        holidayMarks.add(holidayMark28);
        holidayMarks.add(holidayMark29);
        holidayMarks.add(holidayMark30);
        holidayMarks.add(holidayMark31);

        // Hides every holiday marker. After this loop, all five status groups, the cells and the
        // day markers are GONE.
        for (View view : holidayMarks) {
            view.setVisibility(View.GONE);
        }

        // Row layouts are bound as LinearLayout fields. This method does not hide them, so a row's
        // own visibility follows the layout file.
        rowLayout01 = findViewById(R.id.rowLayout01);
        rowLayout02 = findViewById(R.id.rowLayout02);
        rowLayout03 = findViewById(R.id.rowLayout03);
        rowLayout04 = findViewById(R.id.rowLayout04);
        rowLayout05 = findViewById(R.id.rowLayout05);
        rowLayout06 = findViewById(R.id.rowLayout06);
        rowLayout07 = findViewById(R.id.rowLayout07);
        rowLayout08 = findViewById(R.id.rowLayout08);
        rowLayout09 = findViewById(R.id.rowLayout09);
        rowLayout10 = findViewById(R.id.rowLayout10);
        rowLayout11 = findViewById(R.id.rowLayout11);
        rowLayout12 = findViewById(R.id.rowLayout12);
        rowLayout13 = findViewById(R.id.rowLayout13);
        rowLayout14 = findViewById(R.id.rowLayout14);
        rowLayout15 = findViewById(R.id.rowLayout15);
        rowLayout16 = findViewById(R.id.rowLayout16);
        rowLayout17 = findViewById(R.id.rowLayout17);
        rowLayout18 = findViewById(R.id.rowLayout18);
        rowLayout19 = findViewById(R.id.rowLayout19);
        rowLayout20 = findViewById(R.id.rowLayout20);
        rowLayout21 = findViewById(R.id.rowLayout21);
        rowLayout22 = findViewById(R.id.rowLayout22);
        rowLayout23 = findViewById(R.id.rowLayout23);
        rowLayout24 = findViewById(R.id.rowLayout24);
        rowLayout25 = findViewById(R.id.rowLayout25);
        rowLayout26 = findViewById(R.id.rowLayout26);
        rowLayout27 = findViewById(R.id.rowLayout27);
        rowLayout28 = findViewById(R.id.rowLayout28);
        rowLayout29 = findViewById(R.id.rowLayout29);
        rowLayout30 = findViewById(R.id.rowLayout30);
        rowLayout31 = findViewById(R.id.rowLayout31);

        // Collected in day order so rowLayouts shares the indexing of the other lists. Their
        // visibility is left unchanged here.
        rowLayouts.add(rowLayout01);
        rowLayouts.add(rowLayout02);
        rowLayouts.add(rowLayout03);
        rowLayouts.add(rowLayout04);
        rowLayouts.add(rowLayout05);
        rowLayouts.add(rowLayout06);
        rowLayouts.add(rowLayout07);
        rowLayouts.add(rowLayout08);
        rowLayouts.add(rowLayout09);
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

        // Header labels are bound as TextView fields. initViews neither sets their text nor
        // changes their visibility.
        headerLabel01 = findViewById(R.id.headerLabel01);
        headerLabel02 = findViewById(R.id.headerLabel02);
        headerLabel03 = findViewById(R.id.headerLabel03);
        headerLabel04 = findViewById(R.id.headerLabel04);
        headerLabel05 = findViewById(R.id.headerLabel05);
        headerLabel06 = findViewById(R.id.headerLabel06);
        headerLabel07 = findViewById(R.id.headerLabel07);
        headerLabel08 = findViewById(R.id.headerLabel08);
        headerLabel09 = findViewById(R.id.headerLabel09);
        headerLabel10 = findViewById(R.id.headerLabel10);
        headerLabel11 = findViewById(R.id.headerLabel11);
        headerLabel12 = findViewById(R.id.headerLabel12);
        headerLabel13 = findViewById(R.id.headerLabel13);
        headerLabel14 = findViewById(R.id.headerLabel14);
        headerLabel15 = findViewById(R.id.headerLabel15);
        headerLabel16 = findViewById(R.id.headerLabel16);
        headerLabel17 = findViewById(R.id.headerLabel17);
        headerLabel18 = findViewById(R.id.headerLabel18);
        headerLabel19 = findViewById(R.id.headerLabel19);
        headerLabel20 = findViewById(R.id.headerLabel20);
        headerLabel21 = findViewById(R.id.headerLabel21);
        headerLabel22 = findViewById(R.id.headerLabel22);
        headerLabel23 = findViewById(R.id.headerLabel23);
        headerLabel24 = findViewById(R.id.headerLabel24);
        headerLabel25 = findViewById(R.id.headerLabel25);
        headerLabel26 = findViewById(R.id.headerLabel26);
        headerLabel27 = findViewById(R.id.headerLabel27);
        headerLabel28 = findViewById(R.id.headerLabel28);
        headerLabel29 = findViewById(R.id.headerLabel29);
        headerLabel30 = findViewById(R.id.headerLabel30);
        headerLabel31 = findViewById(R.id.headerLabel31);

        // Appended in day order, so headerLabels.get(n - 1) belongs to day n like every other
        // list.
        headerLabels.add(headerLabel01);
        headerLabels.add(headerLabel02);
        headerLabels.add(headerLabel03);
        headerLabels.add(headerLabel04);
        headerLabels.add(headerLabel05);
        headerLabels.add(headerLabel06);
        headerLabels.add(headerLabel07);
        headerLabels.add(headerLabel08);
        headerLabels.add(headerLabel09);
        headerLabels.add(headerLabel10);
        headerLabels.add(headerLabel11);
        headerLabels.add(headerLabel12);
        headerLabels.add(headerLabel13);
        headerLabels.add(headerLabel14);
        headerLabels.add(headerLabel15);
        headerLabels.add(headerLabel16);
        headerLabels.add(headerLabel17);
        headerLabels.add(headerLabel18);
        headerLabels.add(headerLabel19);
        headerLabels.add(headerLabel20);
        headerLabels.add(headerLabel21);
        headerLabels.add(headerLabel22);
        headerLabels.add(headerLabel23);
        headerLabels.add(headerLabel24);
        headerLabels.add(headerLabel25);
        headerLabels.add(headerLabel26);
        headerLabels.add(headerLabel27);
        headerLabels.add(headerLabel28);
        headerLabels.add(headerLabel29);
        headerLabels.add(headerLabel30);
        headerLabels.add(headerLabel31);

        // The arrow buttons are bound here because onCreate attaches click listeners to them right
        // after initViews returns. If they were bound later, those setOnClickListener calls would
        // run on null fields and throw.
        prevMonthButton = findViewById(R.id.prevMonthButton);
        nextMonthButton = findViewById(R.id.nextMonthButton);
    }

    /**
     * Sets things up in a fixed order: inflate the layout, read the extras, bind the views, query
     * the database, then wire up the buttons. Each step depends on the ones before it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews; until the layout is inflated, every findViewById call in
        // initViews would return null.
        setContentView(R.layout.acitivity_attendance_for_parent_i1_july2018);


        // getIntExtra returns the given default of 0 when the launching intent has no such extra,
        // so both fields are always set to some value.
        examTime = getIntent().getIntExtra("time", 0);
        examType = getIntent().getIntExtra("examType", 0);


        // Runs before the listener is registered, so any view field or list the listener reaches
        // through this activity is already bound and filled.
        initViews();

        // Mode 0 is Context.MODE_PRIVATE. Each getString call falls back to the empty string when
        // its key has never been stored.
        SharedPreferences preferences = getSharedPreferences("school", 0);
        String studentclass = preferences.getString("studentclass", "");
        String studentsection = preferences.getString("studentsection", "");
        String studentroll = preferences.getString("studentroll", "");

        // Builds the student key by joining class, section and roll with underscores after an "s"
        // prefix. For example, class "5", section "A" and roll "12" give "s_5_A_12". Any value
        // missing from preferences leaves an empty segment between its underscores.
        String id_student = "s_" + studentclass + "_" + studentsection + "_" + studentroll;

        // Starts from the root reference returned by the shared DatabaseProvider instance; each
        // child call below moves one level deeper from that root.
        DatabaseReference studentRef = DatabaseProvider.getInstance().getReference();
        String myAppName = AppState.appId;
        // Queries the node at unionChapel, r_student, class, section, student key, calendar,
        // july2018. Class and section appear both as path levels and inside the student key.
        // JulyAttendanceListener is constructed with this activity and registered for a single
        // value event on that node.
        studentRef.child("unionChapel").child("r_student").child(studentclass).child(studentsection).child(id_student).child("calendar").child("july2018").addListenerForSingleValueEvent(new JulyAttendanceListener(this));

        // loadingBar is bound here, after initViews, and set INVISIBLE right away, which keeps its
        // space reserved in the layout.
        loadingBar = findViewById(R.id.loadingBar);
        loadingBar.setVisibility(View.INVISIBLE);

        // The previous-month arrow opens the June activity and forwards examTime and examType
        // unchanged.
        prevMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The explicit target class fixes the neighbour: this screen always goes back to
                // the June activity, whatever the extras hold.
                Intent i = new Intent(AttendanceforParent_i1_July2018.this, AttendanceforParent_h1_June2018.class);
                i.putExtra("time", examTime);
                i.putExtra("examType",examType);
                startActivity(i);
                // finish removes this screen after starting the next one, so moving between months
                // replaces screens instead of stacking them. Pressing back does not return to
                // July.
                finish();
            }
        });

        // The next-month arrow mirrors the previous-month arrow but targets the August activity,
        // carrying the same two extras.
        nextMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The target class is fixed here as well: moving forward from July always opens
                // the August activity.
                Intent i = new Intent(AttendanceforParent_i1_July2018.this, AttendanceforParent_j1_August2018.class);
                i.putExtra("time", examTime);
                i.putExtra("examType",examType);
                startActivity(i);
                // Finishing here, as in the previous-month handler, means only one month screen
                // from this chain is on the back stack at a time.
                finish();
            }
        });

    }

    /**
     * Fields for the 31 rows, numbered by day. They stay null until initViews assigns them and are
     * reached through rowLayouts by index.
     */
    public LinearLayout rowLayout01;
    public LinearLayout rowLayout02;
    public LinearLayout rowLayout03;
    public LinearLayout rowLayout04;
    public LinearLayout rowLayout05;
    public LinearLayout rowLayout06;
    public LinearLayout rowLayout07;
    public LinearLayout rowLayout08;
    public LinearLayout rowLayout09;
    public LinearLayout rowLayout10;
    public LinearLayout rowLayout11;
    public LinearLayout rowLayout12;
    public LinearLayout rowLayout13;
    public LinearLayout rowLayout14;
    public LinearLayout rowLayout15;
    public LinearLayout rowLayout16;
    public LinearLayout rowLayout17;
    public LinearLayout rowLayout18;
    public LinearLayout rowLayout19;
    public LinearLayout rowLayout20;
    public LinearLayout rowLayout21;
    public LinearLayout rowLayout22;
    public LinearLayout rowLayout23;
    public LinearLayout rowLayout24;
    public LinearLayout rowLayout25;
    public LinearLayout rowLayout26;
    public LinearLayout rowLayout27;
    public LinearLayout rowLayout28;
    public LinearLayout rowLayout29;
    public LinearLayout rowLayout30;
    public LinearLayout rowLayout31;

    /**
     * Header label fields numbered by day, assigned in initViews and mirrored in headerLabels.
     */
    public TextView headerLabel01;
    public TextView headerLabel02;
    public TextView headerLabel03;
    public TextView headerLabel04;
    public TextView headerLabel05;
    public TextView headerLabel06;
    public TextView headerLabel07;
    public TextView headerLabel08;
    public TextView headerLabel09;
    public TextView headerLabel10;
    public TextView headerLabel11;
    public TextView headerLabel12;
    public TextView headerLabel13;
    public TextView headerLabel14;
    public TextView headerLabel15;
    public TextView headerLabel16;
    public TextView headerLabel17;
    public TextView headerLabel18;
    public TextView headerLabel19;
    public TextView headerLabel20;
    public TextView headerLabel21;
    public TextView headerLabel22;
    public TextView headerLabel23;
    public TextView headerLabel24;
    public TextView headerLabel25;
    public TextView headerLabel26;
    public TextView headerLabel27;
    public TextView headerLabel28;
    public TextView headerLabel29;
    public TextView headerLabel30;
    public TextView headerLabel31;

    /**
     * Day cell fields, numbered by day. Each one is hidden in initViews and also stored in
     * dayCells at index day minus one.
     */
    public ImageView dayCell01;
    public ImageView dayCell02;
    public ImageView dayCell03;
    public ImageView dayCell04;
    public ImageView dayCell05;
    public ImageView dayCell06;
    public ImageView dayCell07;
    public ImageView dayCell08;
    public ImageView dayCell09;
    public ImageView dayCell10;
    public ImageView dayCell11;
    public ImageView dayCell12;
    public ImageView dayCell13;
    public ImageView dayCell14;
    public ImageView dayCell15;
    public ImageView dayCell16;
    public ImageView dayCell17;
    public ImageView dayCell18;
    public ImageView dayCell19;
    public ImageView dayCell20;
    public ImageView dayCell21;
    public ImageView dayCell22;
    public ImageView dayCell23;
    public ImageView dayCell24;
    public ImageView dayCell25;
    public ImageView dayCell26;
    public ImageView dayCell27;
    public ImageView dayCell28;
    public ImageView dayCell29;
    public ImageView dayCell30;
    public ImageView dayCell31;

    /**
     * Day marker fields, hidden in initViews and reachable through dayMarks at the same index as
     * the matching cell.
     */
    public ImageView dayMark01;
    public ImageView dayMark02;
    public ImageView dayMark03;
    public ImageView dayMark04;
    public ImageView dayMark05;
    public ImageView dayMark06;
    public ImageView dayMark07;
    public ImageView dayMark08;
    public ImageView dayMark09;
    public ImageView dayMark10;
    public ImageView dayMark11;
    public ImageView dayMark12;
    public ImageView dayMark13;
    public ImageView dayMark14;
    public ImageView dayMark15;
    public ImageView dayMark16;
    public ImageView dayMark17;
    public ImageView dayMark18;
    public ImageView dayMark19;
    public ImageView dayMark20;
    public ImageView dayMark21;
    public ImageView dayMark22;
    public ImageView dayMark23;
    public ImageView dayMark24;
    public ImageView dayMark25;
    public ImageView dayMark26;
    public ImageView dayMark27;
    public ImageView dayMark28;
    public ImageView dayMark29;
    public ImageView dayMark30;
    public ImageView dayMark31;

    /**
     * Absent marker fields. Each starts hidden and is stored in absentMarks in day order.
     */
    public ImageView absentMark01;
    public ImageView absentMark02;
    public ImageView absentMark03;
    public ImageView absentMark04;
    public ImageView absentMark05;
    public ImageView absentMark06;
    public ImageView absentMark07;
    public ImageView absentMark08;
    public ImageView absentMark09;
    public ImageView absentMark10;
    public ImageView absentMark11;
    public ImageView absentMark12;
    public ImageView absentMark13;
    public ImageView absentMark14;
    public ImageView absentMark15;
    public ImageView absentMark16;
    public ImageView absentMark17;
    public ImageView absentMark18;
    public ImageView absentMark19;
    public ImageView absentMark20;
    public ImageView absentMark21;
    public ImageView absentMark22;
    public ImageView absentMark23;
    public ImageView absentMark24;
    public ImageView absentMark25;
    public ImageView absentMark26;
    public ImageView absentMark27;
    public ImageView absentMark28;
    public ImageView absentMark29;
    public ImageView absentMark30;
    public ImageView absentMark31;

    /**
     * Present marker fields, hidden on setup and listed in presentMarks in day order.
     */
    public ImageView presentMark01;
    public ImageView presentMark02;
    public ImageView presentMark03;
    public ImageView presentMark04;
    public ImageView presentMark05;
    public ImageView presentMark06;
    public ImageView presentMark07;
    public ImageView presentMark08;
    public ImageView presentMark09;
    public ImageView presentMark10;
    public ImageView presentMark11;
    public ImageView presentMark12;
    public ImageView presentMark13;
    public ImageView presentMark14;
    public ImageView presentMark15;
    public ImageView presentMark16;
    public ImageView presentMark17;
    public ImageView presentMark18;
    public ImageView presentMark19;
    public ImageView presentMark20;
    public ImageView presentMark21;
    public ImageView presentMark22;
    public ImageView presentMark23;
    public ImageView presentMark24;
    public ImageView presentMark25;
    public ImageView presentMark26;
    public ImageView presentMark27;
    public ImageView presentMark28;
    public ImageView presentMark29;
    public ImageView presentMark30;
    public ImageView presentMark31;

    /**
     * Late marker fields, hidden on setup and listed in lateMarks in day order.
     */
    public ImageView lateMark01;
    public ImageView lateMark02;
    public ImageView lateMark03;
    public ImageView lateMark04;
    public ImageView lateMark05;
    public ImageView lateMark06;
    public ImageView lateMark07;
    public ImageView lateMark08;
    public ImageView lateMark09;
    public ImageView lateMark10;
    public ImageView lateMark11;
    public ImageView lateMark12;
    public ImageView lateMark13;
    public ImageView lateMark14;
    public ImageView lateMark15;
    public ImageView lateMark16;
    public ImageView lateMark17;
    public ImageView lateMark18;
    public ImageView lateMark19;
    public ImageView lateMark20;
    public ImageView lateMark21;
    public ImageView lateMark22;
    public ImageView lateMark23;
    public ImageView lateMark24;
    public ImageView lateMark25;
    public ImageView lateMark26;
    public ImageView lateMark27;
    public ImageView lateMark28;
    public ImageView lateMark29;
    public ImageView lateMark30;
    public ImageView lateMark31;

    /**
     * Holiday marker fields, hidden on setup and listed in holidayMarks in day order.
     */
    public ImageView holidayMark01;
    public ImageView holidayMark02;
    public ImageView holidayMark03;
    public ImageView holidayMark04;
    public ImageView holidayMark05;
    public ImageView holidayMark06;
    public ImageView holidayMark07;
    public ImageView holidayMark08;
    public ImageView holidayMark09;
    public ImageView holidayMark10;
    public ImageView holidayMark11;
    public ImageView holidayMark12;
    public ImageView holidayMark13;
    public ImageView holidayMark14;
    public ImageView holidayMark15;
    public ImageView holidayMark16;
    public ImageView holidayMark17;
    public ImageView holidayMark18;
    public ImageView holidayMark19;
    public ImageView holidayMark20;
    public ImageView holidayMark21;
    public ImageView holidayMark22;
    public ImageView holidayMark23;
    public ImageView holidayMark24;
    public ImageView holidayMark25;
    public ImageView holidayMark26;
    public ImageView holidayMark27;
    public ImageView holidayMark28;
    public ImageView holidayMark29;
    public ImageView holidayMark30;
    public ImageView holidayMark31;

    /**
     * Leave marker fields. Each starts hidden and is stored in leaveMarks in day order.
     */
    public ImageView leaveMark01;
    public ImageView leaveMark02;
    public ImageView leaveMark03;
    public ImageView leaveMark04;
    public ImageView leaveMark05;
    public ImageView leaveMark06;
    public ImageView leaveMark07;
    public ImageView leaveMark08;
    public ImageView leaveMark09;
    public ImageView leaveMark10;
    public ImageView leaveMark11;
    public ImageView leaveMark12;
    public ImageView leaveMark13;
    public ImageView leaveMark14;
    public ImageView leaveMark15;
    public ImageView leaveMark16;
    public ImageView leaveMark17;
    public ImageView leaveMark18;
    public ImageView leaveMark19;
    public ImageView leaveMark20;
    public ImageView leaveMark21;
    public ImageView leaveMark22;
    public ImageView leaveMark23;
    public ImageView leaveMark24;
    public ImageView leaveMark25;
    public ImageView leaveMark26;
    public ImageView leaveMark27;
    public ImageView leaveMark28;
    public ImageView leaveMark29;
    public ImageView leaveMark30;
    public ImageView leaveMark31;

    /**
     * The month arrows are bound at the end of initViews. onCreate gives them click handlers that
     * switch to the June and August screens.
     */
    public ImageView  prevMonthButton;
    public ImageView nextMonthButton;



}
