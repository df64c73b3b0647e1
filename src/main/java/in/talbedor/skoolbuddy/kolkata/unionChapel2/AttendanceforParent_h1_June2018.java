/*
 * Builds a month screen of icon and label grids and hands it to a one-time database read of the
 * student's "calendar/june2018" node. onCreate sets the layout, reads two integer extras from the
 * launching intent, then calls initViews. initViews looks up every grid view, hides all 210 icons
 * in the first seven groups, and fills the nine public view lists. onCreate then builds the
 * student key from three saved preference strings and registers an AttendanceIconUpdater that
 * receives this activity. Two buttons replace this screen with the May or July screen, passing the
 * same two extras on unchanged.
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

import unnamed.AttendanceIconUpdater;
import unnamed.DatabaseProvider;

public class AttendanceforParent_h1_June2018 extends AppCompatActivity {

    /**
     * Set at the end of initViews. onCreate attaches its click listener only after that call, so
     * the listener is never set on a null reference.
     */
    public ImageView gotoMayButton;
    public ImageView gotoJulyButton;

    public ArrayList<Long> idList = new ArrayList<>();

    /**
     * The first of seven icon groups, each with exactly 30 ImageViews, numbered 01 to 30. Every
     * one is looked up and set to GONE in initViews, so the whole grid starts hidden.
     */
    public ImageView group1Icon01;
    public ImageView group1Icon02;
    public ImageView group1Icon03;
    public ImageView group1Icon04;
    public ImageView group1Icon05;
    public ImageView group1Icon06;
    public ImageView group1Icon07;
    public ImageView group1Icon08;
    public ImageView group1Icon09;
    public ImageView group1Icon10;
    public ImageView group1Icon11;
    public ImageView group1Icon12;
    public ImageView group1Icon13;
    public ImageView group1Icon14;
    public ImageView group1Icon15;
    public ImageView group1Icon16;
    public ImageView group1Icon17;
    public ImageView group1Icon18;
    public ImageView group1Icon19;
    public ImageView group1Icon20;
    public ImageView group1Icon21;
    public ImageView group1Icon22;
    public ImageView group1Icon23;
    public ImageView group1Icon24;
    public ImageView group1Icon25;
    public ImageView group1Icon26;
    public ImageView group1Icon27;
    public ImageView group1Icon28;
    public ImageView group1Icon29;
    public ImageView group1Icon30;

    /**
     * Holds group1Icon01 to group1Icon30 in that order, so list index i is icon i+1; for example,
     * index 14 is group1Icon15. The list is public, so any code holding the activity can reach it,
     * including the listener that onCreate builds with this.
     */
    public ArrayList<View> group1Views = new ArrayList<View>();

    /**
     * The second group of 30 icons. initViews hides these one field at a time, before group 1 and
     * before groups 3 and 4 are even looked up.
     */
    public ImageView group2Icon01;
    public ImageView group2Icon02;
    public ImageView group2Icon03;
    public ImageView group2Icon04;
    public ImageView group2Icon05;
    public ImageView group2Icon06;
    public ImageView group2Icon07;
    public ImageView group2Icon08;
    public ImageView group2Icon09;
    public ImageView group2Icon10;
    public ImageView group2Icon11;
    public ImageView group2Icon12;
    public ImageView group2Icon13;
    public ImageView group2Icon14;
    public ImageView group2Icon15;
    public ImageView group2Icon16;
    public ImageView group2Icon17;
    public ImageView group2Icon18;
    public ImageView group2Icon19;
    public ImageView group2Icon20;
    public ImageView group2Icon21;
    public ImageView group2Icon22;
    public ImageView group2Icon23;
    public ImageView group2Icon24;
    public ImageView group2Icon25;
    public ImageView group2Icon26;
    public ImageView group2Icon27;
    public ImageView group2Icon28;
    public ImageView group2Icon29;
    public ImageView group2Icon30;

    /**
     * Filled with group2Icon01 to group2Icon30 only after those icons have already been hidden.
     * Because of that, the list is never used to set their visibility inside initViews.
     */
    public ArrayList<View> group2Views = new ArrayList<View>();

    /**
     * The third group of 30 icons. Unlike groups 1 and 2, it is hidden by looping over group3Views
     * once that list has been filled.
     */
    public ImageView group3Icon01;
    public ImageView group3Icon02;
    public ImageView group3Icon03;
    public ImageView group3Icon04;
    public ImageView group3Icon05;
    public ImageView group3Icon06;
    public ImageView group3Icon07;
    public ImageView group3Icon08;
    public ImageView group3Icon09;
    public ImageView group3Icon10;
    public ImageView group3Icon11;
    public ImageView group3Icon12;
    public ImageView group3Icon13;
    public ImageView group3Icon14;
    public ImageView group3Icon15;
    public ImageView group3Icon16;
    public ImageView group3Icon17;
    public ImageView group3Icon18;
    public ImageView group3Icon19;
    public ImageView group3Icon20;
    public ImageView group3Icon21;
    public ImageView group3Icon22;
    public ImageView group3Icon23;
    public ImageView group3Icon24;
    public ImageView group3Icon25;
    public ImageView group3Icon26;
    public ImageView group3Icon27;
    public ImageView group3Icon28;
    public ImageView group3Icon29;
    public ImageView group3Icon30;

    /**
     * Index 0 to 29 maps to group3Icon01 to group3Icon30. This list must be complete before the
     * hiding loop in initViews runs, because the loop only reaches views already added.
     */
    public ArrayList<View> group3Views = new ArrayList<View>();

    /**
     * The fourth group of 30 icons. They are looked up together with group 3 and hidden by the
     * same kind of list loop.
     */
    public ImageView group4Icon01;
    public ImageView group4Icon02;
    public ImageView group4Icon03;
    public ImageView group4Icon04;
    public ImageView group4Icon05;
    public ImageView group4Icon06;
    public ImageView group4Icon07;
    public ImageView group4Icon08;
    public ImageView group4Icon09;
    public ImageView group4Icon10;
    public ImageView group4Icon11;
    public ImageView group4Icon12;
    public ImageView group4Icon13;
    public ImageView group4Icon14;
    public ImageView group4Icon15;
    public ImageView group4Icon16;
    public ImageView group4Icon17;
    public ImageView group4Icon18;
    public ImageView group4Icon19;
    public ImageView group4Icon20;
    public ImageView group4Icon21;
    public ImageView group4Icon22;
    public ImageView group4Icon23;
    public ImageView group4Icon24;
    public ImageView group4Icon25;
    public ImageView group4Icon26;
    public ImageView group4Icon27;
    public ImageView group4Icon28;
    public ImageView group4Icon29;
    public ImageView group4Icon30;

    /**
     * Ordered group4Icon01 first, so index 29 is group4Icon30. Its hiding loop runs right after
     * group 3's loop.
     */
    public ArrayList<View> group4Views = new ArrayList<View>();

    /**
     * The fifth group of 30 icons. For this group, initViews does lookup, list fill and hiding one
     * after another.
     */
    public ImageView group5Icon01;
    public ImageView group5Icon02;
    public ImageView group5Icon03;
    public ImageView group5Icon04;
    public ImageView group5Icon05;
    public ImageView group5Icon06;
    public ImageView group5Icon07;
    public ImageView group5Icon08;
    public ImageView group5Icon09;
    public ImageView group5Icon10;
    public ImageView group5Icon11;
    public ImageView group5Icon12;
    public ImageView group5Icon13;
    public ImageView group5Icon14;
    public ImageView group5Icon15;
    public ImageView group5Icon16;
    public ImageView group5Icon17;
    public ImageView group5Icon18;
    public ImageView group5Icon19;
    public ImageView group5Icon20;
    public ImageView group5Icon21;
    public ImageView group5Icon22;
    public ImageView group5Icon23;
    public ImageView group5Icon24;
    public ImageView group5Icon25;
    public ImageView group5Icon26;
    public ImageView group5Icon27;
    public ImageView group5Icon28;
    public ImageView group5Icon29;
    public ImageView group5Icon30;

    /**
     * Index i holds group5Icon(i+1). The list is filled before its loop sets every entry to GONE.
     */
    public ArrayList<View> group5Views = new ArrayList<View>();

    /**
     * The sixth group of 30 icons, handled in the same lookup, fill and hide order as group 5.
     */
    public ImageView group6Icon01;
    public ImageView group6Icon02;
    public ImageView group6Icon03;
    public ImageView group6Icon04;
    public ImageView group6Icon05;
    public ImageView group6Icon06;
    public ImageView group6Icon07;
    public ImageView group6Icon08;
    public ImageView group6Icon09;
    public ImageView group6Icon10;
    public ImageView group6Icon11;
    public ImageView group6Icon12;
    public ImageView group6Icon13;
    public ImageView group6Icon14;
    public ImageView group6Icon15;
    public ImageView group6Icon16;
    public ImageView group6Icon17;
    public ImageView group6Icon18;
    public ImageView group6Icon19;
    public ImageView group6Icon20;
    public ImageView group6Icon21;
    public ImageView group6Icon22;
    public ImageView group6Icon23;
    public ImageView group6Icon24;
    public ImageView group6Icon25;
    public ImageView group6Icon26;
    public ImageView group6Icon27;
    public ImageView group6Icon28;
    public ImageView group6Icon29;
    public ImageView group6Icon30;

    /**
     * Holds group6Icon01 to group6Icon30 in order. It is walked once in initViews to hide them
     * all.
     */
    public ArrayList<View> group6Views = new ArrayList<View>();

    /**
     * The seventh and last icon group of 30. After its loop, all 210 icons from groups 1 to 7 are
     * GONE.
     */
    public ImageView group7Icon01;
    public ImageView group7Icon02;
    public ImageView group7Icon03;
    public ImageView group7Icon04;
    public ImageView group7Icon05;
    public ImageView group7Icon06;
    public ImageView group7Icon07;
    public ImageView group7Icon08;
    public ImageView group7Icon09;
    public ImageView group7Icon10;
    public ImageView group7Icon11;
    public ImageView group7Icon12;
    public ImageView group7Icon13;
    public ImageView group7Icon14;
    public ImageView group7Icon15;
    public ImageView group7Icon16;
    public ImageView group7Icon17;
    public ImageView group7Icon18;
    public ImageView group7Icon19;
    public ImageView group7Icon20;
    public ImageView group7Icon21;
    public ImageView group7Icon22;
    public ImageView group7Icon23;
    public ImageView group7Icon24;
    public ImageView group7Icon25;
    public ImageView group7Icon26;
    public ImageView group7Icon27;
    public ImageView group7Icon28;
    public ImageView group7Icon29;
    public ImageView group7Icon30;

    /**
     * Index 0 to 29 maps to group7Icon01 to group7Icon30. This is the last list whose entries
     * initViews hides.
     */
    public ArrayList<View> group7Views = new ArrayList<View>();

    /**
     * Thirty-one LinearLayout rows, one more than each icon group. initViews never changes their
     * visibility, so they keep whatever the layout declares.
     */
    public LinearLayout group8Row01;
    public LinearLayout group8Row02;
    public LinearLayout group8Row03;
    public LinearLayout group8Row04;
    public LinearLayout group8Row05;
    public LinearLayout group8Row06;
    public LinearLayout group8Row07;
    public LinearLayout group8Row08;
    public LinearLayout group8Row09;
    public LinearLayout group8Row10;
    public LinearLayout group8Row11;
    public LinearLayout group8Row12;
    public LinearLayout group8Row13;
    public LinearLayout group8Row14;
    public LinearLayout group8Row15;
    public LinearLayout group8Row16;
    public LinearLayout group8Row17;
    public LinearLayout group8Row18;
    public LinearLayout group8Row19;
    public LinearLayout group8Row20;
    public LinearLayout group8Row21;
    public LinearLayout group8Row22;
    public LinearLayout group8Row23;
    public LinearLayout group8Row24;
    public LinearLayout group8Row25;
    public LinearLayout group8Row26;
    public LinearLayout group8Row27;
    public LinearLayout group8Row28;
    public LinearLayout group8Row29;
    public LinearLayout group8Row30;
    public LinearLayout group8Row31;

    /**
     * Holds group8Row01 to group8Row31, so valid indexes run from 0 to 30; index 30 is
     * group8Row31. Like the other lists, it is public and reachable through the activity.
     */
    public ArrayList<View> group8Views = new ArrayList<View>();

    /**
     * Thirty-one TextViews, matching the 31 rows of group 8 one for one by number. Their text and
     * visibility are not set anywhere in this class.
     */
    public TextView group9Label01;
    public TextView group9Label02;
    public TextView group9Label03;
    public TextView group9Label04;
    public TextView group9Label05;
    public TextView group9Label06;
    public TextView group9Label07;
    public TextView group9Label08;
    public TextView group9Label09;
    public TextView group9Label10;
    public TextView group9Label11;
    public TextView group9Label12;
    public TextView group9Label13;
    public TextView group9Label14;
    public TextView group9Label15;
    public TextView group9Label16;
    public TextView group9Label17;
    public TextView group9Label18;
    public TextView group9Label19;
    public TextView group9Label20;
    public TextView group9Label21;
    public TextView group9Label22;
    public TextView group9Label23;
    public TextView group9Label24;
    public TextView group9Label25;
    public TextView group9Label26;
    public TextView group9Label27;
    public TextView group9Label28;
    public TextView group9Label29;
    public TextView group9Label30;
    public TextView group9Label31;

    /**
     * Index i holds group9Label(i+1), the same numbering as group8Views. For example, index 0
     * pairs group9Label01 with group8Row01.
     */
    public ArrayList<View> group9Views = new ArrayList<View>();

    /**
     * Found in onCreate only after the database listener has been registered, then set to
     * INVISIBLE. Until that assignment the field is null.
     */
    public ProgressBar loadingBar;

    /**
     * Taken from the "time" intent extra, or 0 when the extra is absent. It is only passed on
     * unchanged to the May and July screens.
     */
    public int requestedTime = 0;
    /**
     * Taken from the "examType" intent extra, with 0 as the default. Like requestedTime, it is
     * forwarded to the neighbouring month screens and not read anywhere else here.
     */
    public int examTypeCode = 0;

    /**
     * Needs setContentView to have run first, since findViewById searches the current content
     * view. A missing id returns null, and the later setVisibility calls would then throw
     * NullPointerException. The lists are only appended to and never cleared, so a second call
     * would add each view again; a second call would make group1Views 60 entries long. onCreate
     * calls it once.
     */
    public final void initViews() {
        // Binds group 1 fields in numeric order. The views are hidden a few steps later.
        group1Icon01 = findViewById(R.id.group1Icon01);
        group1Icon02 = findViewById(R.id.group1Icon02);
        group1Icon03 = findViewById(R.id.group1Icon03);
        group1Icon04 = findViewById(R.id.group1Icon04);
        group1Icon05 = findViewById(R.id.group1Icon05);
        group1Icon06 = findViewById(R.id.group1Icon06);
        group1Icon07 = findViewById(R.id.group1Icon07);
        group1Icon08 = findViewById(R.id.group1Icon08);
        group1Icon09 = findViewById(R.id.group1Icon09);
        group1Icon10 = findViewById(R.id.group1Icon10);
        group1Icon11 = findViewById(R.id.group1Icon11);
        group1Icon12 = findViewById(R.id.group1Icon12);
        group1Icon13 = findViewById(R.id.group1Icon13);
        group1Icon14 = findViewById(R.id.group1Icon14);
        group1Icon15 = findViewById(R.id.group1Icon15);
        group1Icon16 = findViewById(R.id.group1Icon16);
        group1Icon17 = findViewById(R.id.group1Icon17);
        group1Icon18 = findViewById(R.id.group1Icon18);
        group1Icon19 = findViewById(R.id.group1Icon19);
        group1Icon20 = findViewById(R.id.group1Icon20);
        group1Icon21 = findViewById(R.id.group1Icon21);
        group1Icon22 = findViewById(R.id.group1Icon22);
        group1Icon23 = findViewById(R.id.group1Icon23);
        group1Icon24 = findViewById(R.id.group1Icon24);
        group1Icon25 = findViewById(R.id.group1Icon25);
        group1Icon26 = findViewById(R.id.group1Icon26);
        group1Icon27 = findViewById(R.id.group1Icon27);
        group1Icon28 = findViewById(R.id.group1Icon28);
        group1Icon29 = findViewById(R.id.group1Icon29);
        group1Icon30 = findViewById(R.id.group1Icon30);

        // Group 2 has to be looked up before the direct GONE calls just below, which use these
        // fields.
        group2Icon01 = findViewById(R.id.group2Icon01);
        group2Icon02 = findViewById(R.id.group2Icon02);
        group2Icon03 = findViewById(R.id.group2Icon03);
        group2Icon04 = findViewById(R.id.group2Icon04);
        group2Icon05 = findViewById(R.id.group2Icon05);
        group2Icon06 = findViewById(R.id.group2Icon06);
        group2Icon07 = findViewById(R.id.group2Icon07);
        group2Icon08 = findViewById(R.id.group2Icon08);
        group2Icon09 = findViewById(R.id.group2Icon09);
        group2Icon10 = findViewById(R.id.group2Icon10);
        group2Icon11 = findViewById(R.id.group2Icon11);
        group2Icon12 = findViewById(R.id.group2Icon12);
        group2Icon13 = findViewById(R.id.group2Icon13);
        group2Icon14 = findViewById(R.id.group2Icon14);
        group2Icon15 = findViewById(R.id.group2Icon15);
        group2Icon16 = findViewById(R.id.group2Icon16);
        group2Icon17 = findViewById(R.id.group2Icon17);
        group2Icon18 = findViewById(R.id.group2Icon18);
        group2Icon19 = findViewById(R.id.group2Icon19);
        group2Icon20 = findViewById(R.id.group2Icon20);
        group2Icon21 = findViewById(R.id.group2Icon21);
        group2Icon22 = findViewById(R.id.group2Icon22);
        group2Icon23 = findViewById(R.id.group2Icon23);
        group2Icon24 = findViewById(R.id.group2Icon24);
        group2Icon25 = findViewById(R.id.group2Icon25);
        group2Icon26 = findViewById(R.id.group2Icon26);
        group2Icon27 = findViewById(R.id.group2Icon27);
        group2Icon28 = findViewById(R.id.group2Icon28);
        group2Icon29 = findViewById(R.id.group2Icon29);
        group2Icon30 = findViewById(R.id.group2Icon30);

        // Hides group 2 field by field rather than through its list, because group2Views is still
        // empty at this point.
        group2Icon01.setVisibility(View.GONE);
        group2Icon02.setVisibility(View.GONE);
        group2Icon03.setVisibility(View.GONE);
        group2Icon04.setVisibility(View.GONE);
        group2Icon05.setVisibility(View.GONE);
        group2Icon06.setVisibility(View.GONE);
        group2Icon07.setVisibility(View.GONE);
        group2Icon08.setVisibility(View.GONE);
        group2Icon09.setVisibility(View.GONE);
        group2Icon10.setVisibility(View.GONE);
        group2Icon11.setVisibility(View.GONE);
        group2Icon12.setVisibility(View.GONE);
        group2Icon13.setVisibility(View.GONE);
        group2Icon14.setVisibility(View.GONE);
        group2Icon15.setVisibility(View.GONE);
        group2Icon16.setVisibility(View.GONE);
        group2Icon17.setVisibility(View.GONE);
        group2Icon18.setVisibility(View.GONE);
        group2Icon19.setVisibility(View.GONE);
        group2Icon20.setVisibility(View.GONE);
        group2Icon21.setVisibility(View.GONE);
        group2Icon22.setVisibility(View.GONE);
        group2Icon23.setVisibility(View.GONE);
        group2Icon24.setVisibility(View.GONE);
        group2Icon25.setVisibility(View.GONE);
        group2Icon26.setVisibility(View.GONE);
        group2Icon27.setVisibility(View.GONE);
        group2Icon28.setVisibility(View.GONE);
        group2Icon29.setVisibility(View.GONE);
        group2Icon30.setVisibility(View.GONE);
        // Group 1 is hidden the same direct way, also before its list is filled. After this, 60
        // icons are hidden.
        group1Icon01.setVisibility(View.GONE);
        group1Icon02.setVisibility(View.GONE);
        group1Icon03.setVisibility(View.GONE);
        group1Icon04.setVisibility(View.GONE);
        group1Icon05.setVisibility(View.GONE);
        group1Icon06.setVisibility(View.GONE);
        group1Icon07.setVisibility(View.GONE);
        group1Icon08.setVisibility(View.GONE);
        group1Icon09.setVisibility(View.GONE);
        group1Icon10.setVisibility(View.GONE);
        group1Icon11.setVisibility(View.GONE);
        group1Icon12.setVisibility(View.GONE);
        group1Icon13.setVisibility(View.GONE);
        group1Icon14.setVisibility(View.GONE);
        group1Icon15.setVisibility(View.GONE);
        group1Icon16.setVisibility(View.GONE);
        group1Icon17.setVisibility(View.GONE);
        group1Icon18.setVisibility(View.GONE);
        group1Icon19.setVisibility(View.GONE);
        group1Icon20.setVisibility(View.GONE);
        group1Icon21.setVisibility(View.GONE);
        group1Icon22.setVisibility(View.GONE);
        group1Icon23.setVisibility(View.GONE);
        group1Icon24.setVisibility(View.GONE);
        group1Icon25.setVisibility(View.GONE);
        group1Icon26.setVisibility(View.GONE);
        group1Icon27.setVisibility(View.GONE);
        group1Icon28.setVisibility(View.GONE);
        group1Icon29.setVisibility(View.GONE);
        group1Icon30.setVisibility(View.GONE);

        // Group 3 lookups, done after groups 1 and 2 are already hidden.
        group3Icon01 = findViewById(R.id.group3Icon01);
        group3Icon02 = findViewById(R.id.group3Icon02);
        group3Icon03 = findViewById(R.id.group3Icon03);
        group3Icon04 = findViewById(R.id.group3Icon04);
        group3Icon05 = findViewById(R.id.group3Icon05);
        group3Icon06 = findViewById(R.id.group3Icon06);
        group3Icon07 = findViewById(R.id.group3Icon07);
        group3Icon08 = findViewById(R.id.group3Icon08);
        group3Icon09 = findViewById(R.id.group3Icon09);
        group3Icon10 = findViewById(R.id.group3Icon10);
        group3Icon11 = findViewById(R.id.group3Icon11);
        group3Icon12 = findViewById(R.id.group3Icon12);
        group3Icon13 = findViewById(R.id.group3Icon13);
        group3Icon14 = findViewById(R.id.group3Icon14);
        group3Icon15 = findViewById(R.id.group3Icon15);
        group3Icon16 = findViewById(R.id.group3Icon16);
        group3Icon17 = findViewById(R.id.group3Icon17);
        group3Icon18 = findViewById(R.id.group3Icon18);
        group3Icon19 = findViewById(R.id.group3Icon19);
        group3Icon20 = findViewById(R.id.group3Icon20);
        group3Icon21 = findViewById(R.id.group3Icon21);
        group3Icon22 = findViewById(R.id.group3Icon22);
        group3Icon23 = findViewById(R.id.group3Icon23);
        group3Icon24 = findViewById(R.id.group3Icon24);
        group3Icon25 = findViewById(R.id.group3Icon25);
        group3Icon26 = findViewById(R.id.group3Icon26);
        group3Icon27 = findViewById(R.id.group3Icon27);
        group3Icon28 = findViewById(R.id.group3Icon28);
        group3Icon29 = findViewById(R.id.group3Icon29);
        group3Icon30 = findViewById(R.id.group3Icon30);

        // Group 4 lookups. The icons stay visible until the list loops further down run.
        group4Icon01 = findViewById(R.id.group4Icon01);
        group4Icon02 = findViewById(R.id.group4Icon02);
        group4Icon03 = findViewById(R.id.group4Icon03);
        group4Icon04 = findViewById(R.id.group4Icon04);
        group4Icon05 = findViewById(R.id.group4Icon05);
        group4Icon06 = findViewById(R.id.group4Icon06);
        group4Icon07 = findViewById(R.id.group4Icon07);
        group4Icon08 = findViewById(R.id.group4Icon08);
        group4Icon09 = findViewById(R.id.group4Icon09);
        group4Icon10 = findViewById(R.id.group4Icon10);
        group4Icon11 = findViewById(R.id.group4Icon11);
        group4Icon12 = findViewById(R.id.group4Icon12);
        group4Icon13 = findViewById(R.id.group4Icon13);
        group4Icon14 = findViewById(R.id.group4Icon14);
        group4Icon15 = findViewById(R.id.group4Icon15);
        group4Icon16 = findViewById(R.id.group4Icon16);
        group4Icon17 = findViewById(R.id.group4Icon17);
        group4Icon18 = findViewById(R.id.group4Icon18);
        group4Icon19 = findViewById(R.id.group4Icon19);
        group4Icon20 = findViewById(R.id.group4Icon20);
        group4Icon21 = findViewById(R.id.group4Icon21);
        group4Icon22 = findViewById(R.id.group4Icon22);
        group4Icon23 = findViewById(R.id.group4Icon23);
        group4Icon24 = findViewById(R.id.group4Icon24);
        group4Icon25 = findViewById(R.id.group4Icon25);
        group4Icon26 = findViewById(R.id.group4Icon26);
        group4Icon27 = findViewById(R.id.group4Icon27);
        group4Icon28 = findViewById(R.id.group4Icon28);
        group4Icon29 = findViewById(R.id.group4Icon29);
        group4Icon30 = findViewById(R.id.group4Icon30);

        // Groups 1 to 4 are added in icon-number order. This order is what gives every list the
        // index-equals-number-minus-one mapping.
        group1Views.add(group1Icon01);
        group1Views.add(group1Icon02);
        group1Views.add(group1Icon03);
        group1Views.add(group1Icon04);
        group1Views.add(group1Icon05);
        group1Views.add(group1Icon06);
        group1Views.add(group1Icon07);
        group1Views.add(group1Icon08);
        group1Views.add(group1Icon09);
        group1Views.add(group1Icon10);
        group1Views.add(group1Icon11);
        group1Views.add(group1Icon12);
        group1Views.add(group1Icon13);
        group1Views.add(group1Icon14);
        group1Views.add(group1Icon15);
        group1Views.add(group1Icon16);
        group1Views.add(group1Icon17);
        group1Views.add(group1Icon18);
        group1Views.add(group1Icon19);
        group1Views.add(group1Icon20);
        group1Views.add(group1Icon21);
        group1Views.add(group1Icon22);
        group1Views.add(group1Icon23);
        group1Views.add(group1Icon24);
        group1Views.add(group1Icon25);
        group1Views.add(group1Icon26);
        group1Views.add(group1Icon27);
        group1Views.add(group1Icon28);
        group1Views.add(group1Icon29);
        group1Views.add(group1Icon30);

        // Adding group 2 now does not affect its visibility. The icons were already set to GONE
        // above.
        group2Views.add(group2Icon01);
        group2Views.add(group2Icon02);
        group2Views.add(group2Icon03);
        group2Views.add(group2Icon04);
        group2Views.add(group2Icon05);
        group2Views.add(group2Icon06);
        group2Views.add(group2Icon07);
        group2Views.add(group2Icon08);
        group2Views.add(group2Icon09);
        group2Views.add(group2Icon10);
        group2Views.add(group2Icon11);
        group2Views.add(group2Icon12);
        group2Views.add(group2Icon13);
        group2Views.add(group2Icon14);
        group2Views.add(group2Icon15);
        group2Views.add(group2Icon16);
        group2Views.add(group2Icon17);
        group2Views.add(group2Icon18);
        group2Views.add(group2Icon19);
        group2Views.add(group2Icon20);
        group2Views.add(group2Icon21);
        group2Views.add(group2Icon22);
        group2Views.add(group2Icon23);
        group2Views.add(group2Icon24);
        group2Views.add(group2Icon25);
        group2Views.add(group2Icon26);
        group2Views.add(group2Icon27);
        group2Views.add(group2Icon28);
        group2Views.add(group2Icon29);
        group2Views.add(group2Icon30);

        // Group 3 must be in the list before the loop at the end of this block, or the loop would
        // skip it.
        group3Views.add(group3Icon01);
        group3Views.add(group3Icon02);
        group3Views.add(group3Icon03);
        group3Views.add(group3Icon04);
        group3Views.add(group3Icon05);
        group3Views.add(group3Icon06);
        group3Views.add(group3Icon07);
        group3Views.add(group3Icon08);
        group3Views.add(group3Icon09);
        group3Views.add(group3Icon10);
        group3Views.add(group3Icon11);
        group3Views.add(group3Icon12);
        group3Views.add(group3Icon13);
        group3Views.add(group3Icon14);
        group3Views.add(group3Icon15);
        group3Views.add(group3Icon16);
        group3Views.add(group3Icon17);
        group3Views.add(group3Icon18);
        group3Views.add(group3Icon19);
        group3Views.add(group3Icon20);
        group3Views.add(group3Icon21);
        group3Views.add(group3Icon22);
        group3Views.add(group3Icon23);
        group3Views.add(group3Icon24);
        group3Views.add(group3Icon25);
        group3Views.add(group3Icon26);
        group3Views.add(group3Icon27);
        group3Views.add(group3Icon28);
        group3Views.add(group3Icon29);
        group3Views.add(group3Icon30);

        // Fills group4Views, which feeds the second hiding loop.
        group4Views.add(group4Icon01);
        group4Views.add(group4Icon02);
        group4Views.add(group4Icon03);
        group4Views.add(group4Icon04);
        group4Views.add(group4Icon05);
        group4Views.add(group4Icon06);
        group4Views.add(group4Icon07);
        group4Views.add(group4Icon08);
        group4Views.add(group4Icon09);
        group4Views.add(group4Icon10);
        group4Views.add(group4Icon11);
        group4Views.add(group4Icon12);
        group4Views.add(group4Icon13);
        group4Views.add(group4Icon14);
        group4Views.add(group4Icon15);
        group4Views.add(group4Icon16);
        group4Views.add(group4Icon17);
        group4Views.add(group4Icon18);
        group4Views.add(group4Icon19);
        group4Views.add(group4Icon20);
        group4Views.add(group4Icon21);
        group4Views.add(group4Icon22);
        group4Views.add(group4Icon23);
        group4Views.add(group4Icon24);
        group4Views.add(group4Icon25);
        group4Views.add(group4Icon26);
        group4Views.add(group4Icon27);
        group4Views.add(group4Icon28);
        group4Views.add(group4Icon29);
        group4Views.add(group4Icon30);

        // Hides all 30 group 3 icons through the freshly built list.
        for (View v : group3Views) {
            v.setVisibility(View.GONE);
        }

        // Hides the 30 group 4 icons. Together with the earlier calls, 120 icons are now GONE.
        for (View v : group4Views) {
            v.setVisibility(View.GONE);
        }

        // Group 5 follows a lookup, fill, hide sequence that keeps each step next to the others.
        group5Icon01 = findViewById(R.id.group5Icon01);
        group5Icon02 = findViewById(R.id.group5Icon02);
        group5Icon03 = findViewById(R.id.group5Icon03);
        group5Icon04 = findViewById(R.id.group5Icon04);
        group5Icon05 = findViewById(R.id.group5Icon05);
        group5Icon06 = findViewById(R.id.group5Icon06);
        group5Icon07 = findViewById(R.id.group5Icon07);
        group5Icon08 = findViewById(R.id.group5Icon08);
        group5Icon09 = findViewById(R.id.group5Icon09);
        group5Icon10 = findViewById(R.id.group5Icon10);
        group5Icon11 = findViewById(R.id.group5Icon11);
        group5Icon12 = findViewById(R.id.group5Icon12);
        group5Icon13 = findViewById(R.id.group5Icon13);
        group5Icon14 = findViewById(R.id.group5Icon14);
        group5Icon15 = findViewById(R.id.group5Icon15);
        group5Icon16 = findViewById(R.id.group5Icon16);
        group5Icon17 = findViewById(R.id.group5Icon17);
        group5Icon18 = findViewById(R.id.group5Icon18);
        group5Icon19 = findViewById(R.id.group5Icon19);
        group5Icon20 = findViewById(R.id.group5Icon20);
        group5Icon21 = findViewById(R.id.group5Icon21);
        group5Icon22 = findViewById(R.id.group5Icon22);
        group5Icon23 = findViewById(R.id.group5Icon23);
        group5Icon24 = findViewById(R.id.group5Icon24);
        group5Icon25 = findViewById(R.id.group5Icon25);
        group5Icon26 = findViewById(R.id.group5Icon26);
        group5Icon27 = findViewById(R.id.group5Icon27);
        group5Icon28 = findViewById(R.id.group5Icon28);
        group5Icon29 = findViewById(R.id.group5Icon29);
        group5Icon30 = findViewById(R.id.group5Icon30);

        // Ordered from group5Icon01 to group5Icon30 so that index 0 is the first icon.
        group5Views.add(group5Icon01);
        group5Views.add(group5Icon02);
        group5Views.add(group5Icon03);
        group5Views.add(group5Icon04);
        group5Views.add(group5Icon05);
        group5Views.add(group5Icon06);
        group5Views.add(group5Icon07);
        group5Views.add(group5Icon08);
        group5Views.add(group5Icon09);
        group5Views.add(group5Icon10);
        group5Views.add(group5Icon11);
        group5Views.add(group5Icon12);
        group5Views.add(group5Icon13);
        group5Views.add(group5Icon14);
        group5Views.add(group5Icon15);
        group5Views.add(group5Icon16);
        group5Views.add(group5Icon17);
        group5Views.add(group5Icon18);
        group5Views.add(group5Icon19);
        group5Views.add(group5Icon20);
        group5Views.add(group5Icon21);
        group5Views.add(group5Icon22);
        group5Views.add(group5Icon23);
        group5Views.add(group5Icon24);
        group5Views.add(group5Icon25);
        group5Views.add(group5Icon26);
        group5Views.add(group5Icon27);
        group5Views.add(group5Icon28);
        group5Views.add(group5Icon29);
        group5Views.add(group5Icon30);

        // Hides the 30 icons just added, bringing the total to 150.
        for (View v : group5Views) {
            v.setVisibility(View.GONE);
        }

        // Group 6 lookups, following the same pattern as group 5.
        group6Icon01 = findViewById(R.id.group6Icon01);
        group6Icon02 = findViewById(R.id.group6Icon02);
        group6Icon03 = findViewById(R.id.group6Icon03);
        group6Icon04 = findViewById(R.id.group6Icon04);
        group6Icon05 = findViewById(R.id.group6Icon05);
        group6Icon06 = findViewById(R.id.group6Icon06);
        group6Icon07 = findViewById(R.id.group6Icon07);
        group6Icon08 = findViewById(R.id.group6Icon08);
        group6Icon09 = findViewById(R.id.group6Icon09);
        group6Icon10 = findViewById(R.id.group6Icon10);
        group6Icon11 = findViewById(R.id.group6Icon11);
        group6Icon12 = findViewById(R.id.group6Icon12);
        group6Icon13 = findViewById(R.id.group6Icon13);
        group6Icon14 = findViewById(R.id.group6Icon14);
        group6Icon15 = findViewById(R.id.group6Icon15);
        group6Icon16 = findViewById(R.id.group6Icon16);
        group6Icon17 = findViewById(R.id.group6Icon17);
        group6Icon18 = findViewById(R.id.group6Icon18);
        group6Icon19 = findViewById(R.id.group6Icon19);
        group6Icon20 = findViewById(R.id.group6Icon20);
        group6Icon21 = findViewById(R.id.group6Icon21);
        group6Icon22 = findViewById(R.id.group6Icon22);
        group6Icon23 = findViewById(R.id.group6Icon23);
        group6Icon24 = findViewById(R.id.group6Icon24);
        group6Icon25 = findViewById(R.id.group6Icon25);
        group6Icon26 = findViewById(R.id.group6Icon26);
        group6Icon27 = findViewById(R.id.group6Icon27);
        group6Icon28 = findViewById(R.id.group6Icon28);
        group6Icon29 = findViewById(R.id.group6Icon29);
        group6Icon30 = findViewById(R.id.group6Icon30);

        // Builds group6Views in numeric order before its loop.
        group6Views.add(group6Icon01);
        group6Views.add(group6Icon02);
        group6Views.add(group6Icon03);
        group6Views.add(group6Icon04);
        group6Views.add(group6Icon05);
        group6Views.add(group6Icon06);
        group6Views.add(group6Icon07);
        group6Views.add(group6Icon08);
        group6Views.add(group6Icon09);
        group6Views.add(group6Icon10);
        group6Views.add(group6Icon11);
        group6Views.add(group6Icon12);
        group6Views.add(group6Icon13);
        group6Views.add(group6Icon14);
        group6Views.add(group6Icon15);
        group6Views.add(group6Icon16);
        group6Views.add(group6Icon17);
        group6Views.add(group6Icon18);
        group6Views.add(group6Icon19);
        group6Views.add(group6Icon20);
        group6Views.add(group6Icon21);
        group6Views.add(group6Icon22);
        group6Views.add(group6Icon23);
        group6Views.add(group6Icon24);
        group6Views.add(group6Icon25);
        group6Views.add(group6Icon26);
        group6Views.add(group6Icon27);
        group6Views.add(group6Icon28);
        group6Views.add(group6Icon29);
        group6Views.add(group6Icon30);

        // Hides group 6; 180 icons are now GONE.
        for (View v : group6Views) {
            v.setVisibility(View.GONE);
        }

        // Group 7 lookups, the last icon group.
        group7Icon01 = findViewById(R.id.group7Icon01);
        group7Icon02 = findViewById(R.id.group7Icon02);
        group7Icon03 = findViewById(R.id.group7Icon03);
        group7Icon04 = findViewById(R.id.group7Icon04);
        group7Icon05 = findViewById(R.id.group7Icon05);
        group7Icon06 = findViewById(R.id.group7Icon06);
        group7Icon07 = findViewById(R.id.group7Icon07);
        group7Icon08 = findViewById(R.id.group7Icon08);
        group7Icon09 = findViewById(R.id.group7Icon09);
        group7Icon10 = findViewById(R.id.group7Icon10);
        group7Icon11 = findViewById(R.id.group7Icon11);
        group7Icon12 = findViewById(R.id.group7Icon12);
        group7Icon13 = findViewById(R.id.group7Icon13);
        group7Icon14 = findViewById(R.id.group7Icon14);
        group7Icon15 = findViewById(R.id.group7Icon15);
        group7Icon16 = findViewById(R.id.group7Icon16);
        group7Icon17 = findViewById(R.id.group7Icon17);
        group7Icon18 = findViewById(R.id.group7Icon18);
        group7Icon19 = findViewById(R.id.group7Icon19);
        group7Icon20 = findViewById(R.id.group7Icon20);
        group7Icon21 = findViewById(R.id.group7Icon21);
        group7Icon22 = findViewById(R.id.group7Icon22);
        group7Icon23 = findViewById(R.id.group7Icon23);
        group7Icon24 = findViewById(R.id.group7Icon24);
        group7Icon25 = findViewById(R.id.group7Icon25);
        group7Icon26 = findViewById(R.id.group7Icon26);
        group7Icon27 = findViewById(R.id.group7Icon27);
        group7Icon28 = findViewById(R.id.group7Icon28);
        group7Icon29 = findViewById(R.id.group7Icon29);
        group7Icon30 = findViewById(R.id.group7Icon30);

        // Fills group7Views from icon 01 to 30.
        group7Views.add(group7Icon01);
        group7Views.add(group7Icon02);
        group7Views.add(group7Icon03);
        group7Views.add(group7Icon04);
        group7Views.add(group7Icon05);
        group7Views.add(group7Icon06);
        group7Views.add(group7Icon07);
        group7Views.add(group7Icon08);
        group7Views.add(group7Icon09);
        group7Views.add(group7Icon10);
        group7Views.add(group7Icon11);
        group7Views.add(group7Icon12);
        group7Views.add(group7Icon13);
        group7Views.add(group7Icon14);
        group7Views.add(group7Icon15);
        group7Views.add(group7Icon16);
        group7Views.add(group7Icon17);
        group7Views.add(group7Icon18);
        group7Views.add(group7Icon19);
        group7Views.add(group7Icon20);
        group7Views.add(group7Icon21);
        group7Views.add(group7Icon22);
        group7Views.add(group7Icon23);
        group7Views.add(group7Icon24);
        group7Views.add(group7Icon25);
        group7Views.add(group7Icon26);
        group7Views.add(group7Icon27);
        group7Views.add(group7Icon28);
        group7Views.add(group7Icon29);
        group7Views.add(group7Icon30);

        // Hides the last 30 icons, so every icon in groups 1 to 7, all 210, starts out GONE.
        for (View v : group7Views) {
            v.setVisibility(View.GONE);
        }

        // Binds the 31 row layouts. Unlike the icons, they are not hidden here.
        group8Row01 = findViewById(R.id.group8Row01);
        group8Row02 = findViewById(R.id.group8Row02);
        group8Row03 = findViewById(R.id.group8Row03);
        group8Row04 = findViewById(R.id.group8Row04);
        group8Row05 = findViewById(R.id.group8Row05);
        group8Row06 = findViewById(R.id.group8Row06);
        group8Row07 = findViewById(R.id.group8Row07);
        group8Row08 = findViewById(R.id.group8Row08);
        group8Row09 = findViewById(R.id.group8Row09);
        group8Row10 = findViewById(R.id.group8Row10);
        group8Row11 = findViewById(R.id.group8Row11);
        group8Row12 = findViewById(R.id.group8Row12);
        group8Row13 = findViewById(R.id.group8Row13);
        group8Row14 = findViewById(R.id.group8Row14);
        group8Row15 = findViewById(R.id.group8Row15);
        group8Row16 = findViewById(R.id.group8Row16);
        group8Row17 = findViewById(R.id.group8Row17);
        group8Row18 = findViewById(R.id.group8Row18);
        group8Row19 = findViewById(R.id.group8Row19);
        group8Row20 = findViewById(R.id.group8Row20);
        group8Row21 = findViewById(R.id.group8Row21);
        group8Row22 = findViewById(R.id.group8Row22);
        group8Row23 = findViewById(R.id.group8Row23);
        group8Row24 = findViewById(R.id.group8Row24);
        group8Row25 = findViewById(R.id.group8Row25);
        group8Row26 = findViewById(R.id.group8Row26);
        group8Row27 = findViewById(R.id.group8Row27);
        group8Row28 = findViewById(R.id.group8Row28);
        group8Row29 = findViewById(R.id.group8Row29);
        group8Row30 = findViewById(R.id.group8Row30);
        group8Row31 = findViewById(R.id.group8Row31);

        // Adds rows 01 to 31 in order, giving group8Views its 31 entries.
        group8Views.add(group8Row01);
        group8Views.add(group8Row02);
        group8Views.add(group8Row03);
        group8Views.add(group8Row04);
        group8Views.add(group8Row05);
        group8Views.add(group8Row06);
        group8Views.add(group8Row07);
        group8Views.add(group8Row08);
        group8Views.add(group8Row09);
        group8Views.add(group8Row10);
        group8Views.add(group8Row11);
        group8Views.add(group8Row12);
        group8Views.add(group8Row13);
        group8Views.add(group8Row14);
        group8Views.add(group8Row15);
        group8Views.add(group8Row16);
        group8Views.add(group8Row17);
        group8Views.add(group8Row18);
        group8Views.add(group8Row19);
        group8Views.add(group8Row20);
        group8Views.add(group8Row21);
        group8Views.add(group8Row22);
        group8Views.add(group8Row23);
        group8Views.add(group8Row24);
        group8Views.add(group8Row25);
        group8Views.add(group8Row26);
        group8Views.add(group8Row27);
        group8Views.add(group8Row28);
        group8Views.add(group8Row29);
        group8Views.add(group8Row30);
        group8Views.add(group8Row31);

        // Binds the 31 labels that run alongside the rows.
        group9Label01 = findViewById(R.id.group9Label01);
        group9Label02 = findViewById(R.id.group9Label02);
        group9Label03 = findViewById(R.id.group9Label03);
        group9Label04 = findViewById(R.id.group9Label04);
        group9Label05 = findViewById(R.id.group9Label05);
        group9Label06 = findViewById(R.id.group9Label06);
        group9Label07 = findViewById(R.id.group9Label07);
        group9Label08 = findViewById(R.id.group9Label08);
        group9Label09 = findViewById(R.id.group9Label09);
        group9Label10 = findViewById(R.id.group9Label10);
        group9Label11 = findViewById(R.id.group9Label11);
        group9Label12 = findViewById(R.id.group9Label12);
        group9Label13 = findViewById(R.id.group9Label13);
        group9Label14 = findViewById(R.id.group9Label14);
        group9Label15 = findViewById(R.id.group9Label15);
        group9Label16 = findViewById(R.id.group9Label16);
        group9Label17 = findViewById(R.id.group9Label17);
        group9Label18 = findViewById(R.id.group9Label18);
        group9Label19 = findViewById(R.id.group9Label19);
        group9Label20 = findViewById(R.id.group9Label20);
        group9Label21 = findViewById(R.id.group9Label21);
        group9Label22 = findViewById(R.id.group9Label22);
        group9Label23 = findViewById(R.id.group9Label23);
        group9Label24 = findViewById(R.id.group9Label24);
        group9Label25 = findViewById(R.id.group9Label25);
        group9Label26 = findViewById(R.id.group9Label26);
        group9Label27 = findViewById(R.id.group9Label27);
        group9Label28 = findViewById(R.id.group9Label28);
        group9Label29 = findViewById(R.id.group9Label29);
        group9Label30 = findViewById(R.id.group9Label30);
        group9Label31 = findViewById(R.id.group9Label31);

        // Adds labels 01 to 31 in order, so group9Views also ends at index 30.
        group9Views.add(group9Label01);
        group9Views.add(group9Label02);
        group9Views.add(group9Label03);
        group9Views.add(group9Label04);
        group9Views.add(group9Label05);
        group9Views.add(group9Label06);
        group9Views.add(group9Label07);
        group9Views.add(group9Label08);
        group9Views.add(group9Label09);
        group9Views.add(group9Label10);
        group9Views.add(group9Label11);
        group9Views.add(group9Label12);
        group9Views.add(group9Label13);
        group9Views.add(group9Label14);
        group9Views.add(group9Label15);
        group9Views.add(group9Label16);
        group9Views.add(group9Label17);
        group9Views.add(group9Label18);
        group9Views.add(group9Label19);
        group9Views.add(group9Label20);
        group9Views.add(group9Label21);
        group9Views.add(group9Label22);
        group9Views.add(group9Label23);
        group9Views.add(group9Label24);
        group9Views.add(group9Label25);
        group9Views.add(group9Label26);
        group9Views.add(group9Label27);
        group9Views.add(group9Label28);
        group9Views.add(group9Label29);
        group9Views.add(group9Label30);
        group9Views.add(group9Label31);

        // The month buttons are bound last. onCreate sets their listeners only after initViews
        // returns.
        gotoMayButton = findViewById(R.id.gotoMayButton);
        gotoJulyButton = findViewById(R.id.gotoJulyButton);
    }

    /**
     * Runs the screen setup in a required order: the layout is set, the extras are read, views are
     * bound, then the read is started, then the loading bar is set and the buttons are wired. The
     * read is started only after initViews, so the lists are already filled when the listener is
     * created with this activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, because every findViewById call there depends on this layout
        // being the content view.
        setContentView(R.layout.activity_attendancefor_parent_h1_june2018);

        // getIntExtra gives 0 when the launching intent has no "time" extra. This is what the
        // fallback is when the screen is opened without it.
        requestedTime = getIntent().getIntExtra("time", 0);
        // Read under the key "examType" with the same 0 default. It is stored only so the button
        // handlers can pass it on.
        examTypeCode = getIntent().getIntExtra("examType", 0);
        // Binds and hides the grids. It has to run before the listeners below, which use
        // gotoMayButton and gotoJulyButton.
        initViews();

        // Opens the "school" preferences file in private mode. The three student fields below are
        // read from it.
        SharedPreferences sp = getSharedPreferences("school", MODE_PRIVATE);

        // Each of the three values falls back to "" when its key is not stored.
        String standard = sp.getString("studentclass", "");
        String section = sp.getString("studentsection", "");
        String roll = sp.getString("studentroll", "");
        // Student node key: s_<class>_<section>_<roll>
        String key = new StringBuilder().append("s_").append(standard).append("_").append(section).append("_").append(roll).toString();
        // Walks r_student, then class, then section, then the built key, then calendar, then
        // june2018. For example, class "5", section "A" and roll "12" give
        // r_student/5/A/s_5_A_12/calendar/june2018. The updater is registered for a single value
        // event, so it is called for one read rather than kept as a lasting subscription.
        DatabaseProvider.getInstance().getReference().child("r_student").child(standard).child(section).child(key).child("calendar").child("june2018").addListenerForSingleValueEvent(new AttendanceIconUpdater(this));

        // Looked up outside initViews, under its own id loadingBar7.
        loadingBar = findViewById(R.id.loadingBar7);
        // INVISIBLE keeps the bar's space in the layout, unlike GONE, so the grid does not shift
        // if the bar is shown later.
        loadingBar.setVisibility(View.INVISIBLE);

        // Moves to the May screen, carrying over both values this screen was opened with.
        gotoMayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target is the May activity. Its intent carries the same two extras this
                // screen reads in onCreate.
                Intent nextIntent = new Intent(AttendanceforParent_h1_June2018.this, AttendanceforParent_g1_May2018.class);
                // Passes requestedTime on unchanged, so 0 stays 0 if this screen got no "time"
                // extra.
                nextIntent.putExtra("time", requestedTime);
                nextIntent.putExtra("examType", examTypeCode);
                // Starts the next month screen before closing this one.
                startActivity(nextIntent);
                // finish removes this screen from the back stack, so Back from May does not return
                // to June.
                finish();
            }
        });

        // Same flow as the May button, but it opens the July activity.
        gotoJulyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the July intent with the same pair of extras, so both values carry across
                // every month change.
                Intent nextIntent = new Intent(AttendanceforParent_h1_June2018.this, AttendanceforParent_i1_July2018.class);
                nextIntent.putExtra("time", requestedTime);
                nextIntent.putExtra("examType", examTypeCode);
                startActivity(nextIntent);
                // Closes June after starting July, so moving between months keeps only one of
                // these screens on the stack.
                finish();
            }
        });
    }
}
