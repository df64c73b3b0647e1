/*
 * Displays a 31-slot month grid for one student, fed from the "calendar/august2018" node under
 * that student's record in the database. onCreate inflates the layout and reads the "time" and
 * "examType" extras. It then has bindViews look up every slot view, hide all seven image kinds and
 * collect each kind into an index-ordered list. Next it builds a database path from the class,
 * section and roll saved in the "school" preferences, and registers an AttendanceCalendarListener
 * on it for one read; the listener is given this activity, whose public fields and lists expose
 * the views. Two arrow icons swap this screen for another month's activity, passing the same
 * extras along and finishing this one.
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

import unnamed.AttendanceCalendarListener;
import unnamed.DatabaseReference;
import unnamed.DatabaseProvider;

/**
 * Holds each slot view twice: once in a numbered field and once in the matching list. Both point
 * to the same object, so a visibility change made through one is seen through the other.
 */
public class AttendanceforParent_j1_August2018 extends AppCompatActivity {

    /**
     * Created empty, and nothing in this class adds to it; it is public, and the whole activity is
     * handed to the AttendanceCalendarListener in onCreate.
     */
    public ArrayList<Long> timestampList = new ArrayList<>();

    /**
     * Seven parallel lists that bindViews fills in suffix order, so slot n sits at index n-1 in
     * every list. For example, index 4 of frameCells is frameImage05, and index 4 of badgeCells,
     * stripCells, boxCells, tileCells, markCells and iconCells holds the slot-05 view of that
     * kind. Code that picks a slot by index relies on this order matching across all seven lists.
     */
    public ArrayList<View> frameCells = new ArrayList<>();
    public ArrayList<View> badgeCells = new ArrayList<>();
    public ArrayList<View> stripCells = new ArrayList<>();
    public ArrayList<View> boxCells = new ArrayList<>();
    public ArrayList<View> tileCells = new ArrayList<>();
    public ArrayList<View> markCells = new ArrayList<>();
    public ArrayList<View> iconCells = new ArrayList<>();

    /**
     * These two lists follow the same 31-entry index order as the image lists. Unlike the image
     * views, bindViews never hides rows or labels, so they keep whatever visibility the layout
     * file gives them.
     */
    public ArrayList<View> rowLayouts = new ArrayList<>();
    public ArrayList<View> labelViews = new ArrayList<>();

    /**
     * Read from the "time" intent extra, or 0 when the extra is absent. It is never changed here,
     * only passed on unchanged to whichever month activity an arrow icon opens.
     */
    public int requestedTime = 0;
    /**
     * Read from the "examType" extra with the same default of 0, and forwarded alongside
     * requestedTime so the value survives month-to-month navigation.
     */
    public int examTypeCode = 0;

    /**
     * Slot fields 01 to 31 for the frame image kind, bound to ids frame_image_01 through
     * frame_image_31. bindViews hides each one right after lookup.
     */
    public ImageView frameImage01;
    public ImageView frameImage02;
    public ImageView frameImage03;
    public ImageView frameImage04;
    public ImageView frameImage05;
    public ImageView frameImage06;
    public ImageView frameImage07;
    public ImageView frameImage08;
    public ImageView frameImage09;
    public ImageView frameImage10;
    public ImageView frameImage11;
    public ImageView frameImage12;
    public ImageView frameImage13;
    public ImageView frameImage14;
    public ImageView frameImage15;
    public ImageView frameImage16;
    public ImageView frameImage17;
    public ImageView frameImage18;
    public ImageView frameImage19;
    public ImageView frameImage20;
    public ImageView frameImage21;
    public ImageView frameImage22;
    public ImageView frameImage23;
    public ImageView frameImage24;
    public ImageView frameImage25;
    public ImageView frameImage26;
    public ImageView frameImage27;
    public ImageView frameImage28;
    public ImageView frameImage29;
    public ImageView frameImage30;
    public ImageView frameImage31;
    /**
     * Badge fields bound to badge_image_01 to badge_image_31. Like the frames, they are hidden one
     * by one inside bindViews rather than through a loop over their list.
     */
    public ImageView badgeImage01;
    public ImageView badgeImage02;
    public ImageView badgeImage03;
    public ImageView badgeImage04;
    public ImageView badgeImage05;
    public ImageView badgeImage06;
    public ImageView badgeImage07;
    public ImageView badgeImage08;
    public ImageView badgeImage09;
    public ImageView badgeImage10;
    public ImageView badgeImage11;
    public ImageView badgeImage12;
    public ImageView badgeImage13;
    public ImageView badgeImage14;
    public ImageView badgeImage15;
    public ImageView badgeImage16;
    public ImageView badgeImage17;
    public ImageView badgeImage18;
    public ImageView badgeImage19;
    public ImageView badgeImage20;
    public ImageView badgeImage21;
    public ImageView badgeImage22;
    public ImageView badgeImage23;
    public ImageView badgeImage24;
    public ImageView badgeImage25;
    public ImageView badgeImage26;
    public ImageView badgeImage27;
    public ImageView badgeImage28;
    public ImageView badgeImage29;
    public ImageView badgeImage30;
    public ImageView badgeImage31;
    /**
     * Strip fields bound to strip_image_NN. They are hidden by looping over stripCells, which only
     * works because the list is filled before that loop runs.
     */
    public ImageView stripImage01;
    public ImageView stripImage02;
    public ImageView stripImage03;
    public ImageView stripImage04;
    public ImageView stripImage05;
    public ImageView stripImage06;
    public ImageView stripImage07;
    public ImageView stripImage08;
    public ImageView stripImage09;
    public ImageView stripImage10;
    public ImageView stripImage11;
    public ImageView stripImage12;
    public ImageView stripImage13;
    public ImageView stripImage14;
    public ImageView stripImage15;
    public ImageView stripImage16;
    public ImageView stripImage17;
    public ImageView stripImage18;
    public ImageView stripImage19;
    public ImageView stripImage20;
    public ImageView stripImage21;
    public ImageView stripImage22;
    public ImageView stripImage23;
    public ImageView stripImage24;
    public ImageView stripImage25;
    public ImageView stripImage26;
    public ImageView stripImage27;
    public ImageView stripImage28;
    public ImageView stripImage29;
    public ImageView stripImage30;
    public ImageView stripImage31;
    /**
     * Box fields bound to box_image_NN, and hidden through the boxCells loop in the same way as
     * the strips.
     */
    public ImageView boxImage01;
    public ImageView boxImage02;
    public ImageView boxImage03;
    public ImageView boxImage04;
    public ImageView boxImage05;
    public ImageView boxImage06;
    public ImageView boxImage07;
    public ImageView boxImage08;
    public ImageView boxImage09;
    public ImageView boxImage10;
    public ImageView boxImage11;
    public ImageView boxImage12;
    public ImageView boxImage13;
    public ImageView boxImage14;
    public ImageView boxImage15;
    public ImageView boxImage16;
    public ImageView boxImage17;
    public ImageView boxImage18;
    public ImageView boxImage19;
    public ImageView boxImage20;
    public ImageView boxImage21;
    public ImageView boxImage22;
    public ImageView boxImage23;
    public ImageView boxImage24;
    public ImageView boxImage25;
    public ImageView boxImage26;
    public ImageView boxImage27;
    public ImageView boxImage28;
    public ImageView boxImage29;
    public ImageView boxImage30;
    public ImageView boxImage31;
    /**
     * Tile fields bound to tile_image_NN. They are looked up, listed and then hidden in that order
     * within bindViews.
     */
    public ImageView tileImage01;
    public ImageView tileImage02;
    public ImageView tileImage03;
    public ImageView tileImage04;
    public ImageView tileImage05;
    public ImageView tileImage06;
    public ImageView tileImage07;
    public ImageView tileImage08;
    public ImageView tileImage09;
    public ImageView tileImage10;
    public ImageView tileImage11;
    public ImageView tileImage12;
    public ImageView tileImage13;
    public ImageView tileImage14;
    public ImageView tileImage15;
    public ImageView tileImage16;
    public ImageView tileImage17;
    public ImageView tileImage18;
    public ImageView tileImage19;
    public ImageView tileImage20;
    public ImageView tileImage21;
    public ImageView tileImage22;
    public ImageView tileImage23;
    public ImageView tileImage24;
    public ImageView tileImage25;
    public ImageView tileImage26;
    public ImageView tileImage27;
    public ImageView tileImage28;
    public ImageView tileImage29;
    public ImageView tileImage30;
    public ImageView tileImage31;
    /**
     * Mark fields bound to mark_image_NN, following the same lookup, list and hide sequence as the
     * tiles.
     */
    public ImageView markImage01;
    public ImageView markImage02;
    public ImageView markImage03;
    public ImageView markImage04;
    public ImageView markImage05;
    public ImageView markImage06;
    public ImageView markImage07;
    public ImageView markImage08;
    public ImageView markImage09;
    public ImageView markImage10;
    public ImageView markImage11;
    public ImageView markImage12;
    public ImageView markImage13;
    public ImageView markImage14;
    public ImageView markImage15;
    public ImageView markImage16;
    public ImageView markImage17;
    public ImageView markImage18;
    public ImageView markImage19;
    public ImageView markImage20;
    public ImageView markImage21;
    public ImageView markImage22;
    public ImageView markImage23;
    public ImageView markImage24;
    public ImageView markImage25;
    public ImageView markImage26;
    public ImageView markImage27;
    public ImageView markImage28;
    public ImageView markImage29;
    public ImageView markImage30;
    public ImageView markImage31;
    /**
     * Icon fields bound to icon_image_NN, the last of the seven image kinds; every slot's icon
     * also starts out GONE.
     */
    public ImageView iconImage01;
    public ImageView iconImage02;
    public ImageView iconImage03;
    public ImageView iconImage04;
    public ImageView iconImage05;
    public ImageView iconImage06;
    public ImageView iconImage07;
    public ImageView iconImage08;
    public ImageView iconImage09;
    public ImageView iconImage10;
    public ImageView iconImage11;
    public ImageView iconImage12;
    public ImageView iconImage13;
    public ImageView iconImage14;
    public ImageView iconImage15;
    public ImageView iconImage16;
    public ImageView iconImage17;
    public ImageView iconImage18;
    public ImageView iconImage19;
    public ImageView iconImage20;
    public ImageView iconImage21;
    public ImageView iconImage22;
    public ImageView iconImage23;
    public ImageView iconImage24;
    public ImageView iconImage25;
    public ImageView iconImage26;
    public ImageView iconImage27;
    public ImageView iconImage28;
    public ImageView iconImage29;
    public ImageView iconImage30;
    public ImageView iconImage31;
    /**
     * Row containers bound to row_layout_NN, one per slot. They are stored but not hidden, so a
     * row stays on screen even while every image inside it is GONE.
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
     * Text labels bound to label_text_NN, one per slot. Nothing here sets their text, so they show
     * whatever the layout defines until other code changes them.
     */
    public TextView labelText01;
    public TextView labelText02;
    public TextView labelText03;
    public TextView labelText04;
    public TextView labelText05;
    public TextView labelText06;
    public TextView labelText07;
    public TextView labelText08;
    public TextView labelText09;
    public TextView labelText10;
    public TextView labelText11;
    public TextView labelText12;
    public TextView labelText13;
    public TextView labelText14;
    public TextView labelText15;
    public TextView labelText16;
    public TextView labelText17;
    public TextView labelText18;
    public TextView labelText19;
    public TextView labelText20;
    public TextView labelText21;
    public TextView labelText22;
    public TextView labelText23;
    public TextView labelText24;
    public TextView labelText25;
    public TextView labelText26;
    public TextView labelText27;
    public TextView labelText28;
    public TextView labelText29;
    public TextView labelText30;
    public TextView labelText31;
    /**
     * Arrow icons for moving between months; onCreate attaches their click handlers only after
     * bindViews has assigned them.
     */
    public ImageView previousMonthIcon;
    public ImageView nextMonthIcon;
    /**
     * Bound in onCreate after the database listener is registered, and set INVISIBLE there.
     * INVISIBLE still reserves its space in the layout, unlike GONE.
     */
    public ProgressBar loadingBar;

    /**
     * The work must happen in this order: inflate, read extras, bind views, start the one-time
     * database read, then wire the navigation icons. Every later step dereferences fields that an
     * earlier step assigns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before bindViews, because findViewById searches only the content view set
        // here; without it every lookup would return null.
        setContentView(R.layout.aug2k18);

        // getIntExtra falls back to 0 when an extra is missing, so opening this screen without
        // extras still works, and 0 is what gets forwarded onward.
        requestedTime = getIntent().getIntExtra("time",0);
        examTypeCode = getIntent().getIntExtra("examType",0);

        // Runs before the listener is registered and before the click handlers are set. The lists
        // are therefore full, and the arrow fields non-null, by the time either is used.
        bindViews();

        // Reads the private "school" preferences file; the class, section and roll it holds decide
        // which student record is loaded.
        SharedPreferences sharedPrefs = getSharedPreferences("school", MODE_PRIVATE);

        // A missing value comes back as an empty string rather than null, so the string
        // concatenation and child calls below always receive a String.
        String studentClass = sharedPrefs.getString("studentclass", "");

        String studentSection = sharedPrefs.getString("studentsection", "");

        // The key repeats class and section ahead of the roll, each joined with an underscore. For
        // class "5", section "A" and roll "12" it becomes "s_5_A_12"; a missing roll leaves
        // "s_5_A_".
        String studentRoll = "s_" + studentClass + "_" + studentSection + "_" + sharedPrefs.getString("studentroll", "");

        // Path walked from the root: unionChapel, r_student, class, section, the key built above,
        // calendar, august2018. The same class and section values therefore appear both as path
        // levels and inside the key.
        DatabaseReference calendarReference = DatabaseProvider.getInstance().getReference()
                .child("unionChapel").child("r_student").child(studentClass).child(studentSection).child(studentRoll).child("calendar").child("august2018");

        // Registers a listener for one value event on that path; the listener receives this
        // activity so its callback can reach the public views and lists.
        calendarReference.addListenerForSingleValueEvent(new AttendanceCalendarListener(this));

        // loadingBar is looked up here rather than in bindViews, so it is null until this line
        // runs.
        loadingBar = findViewById(R.id.loading_bar);
        loadingBar.setVisibility(View.INVISIBLE);

        // Opens the AttendanceforParent_i1_July2018 activity, carrying both extras so that screen
        // receives the same time and exam type.
        previousMonthIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                Intent aIntent = new Intent(AttendanceforParent_j1_August2018.this, AttendanceforParent_i1_July2018.class);
                aIntent.putExtra("time",requestedTime);
                aIntent.putExtra("examType", examTypeCode);
                startActivity(aIntent);
                // Finishing after startActivity takes this screen off the back stack, so pressing
                // Back does not return to it, and repeated month switching does not pile up
                // activities.
                finish();
            }
        });

        // Opens the AttendanceforParent_f1_April2018 activity with the same two extras, then
        // finishes this screen for the same back-stack reason as the previous-month handler.
        nextMonthIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                Intent bIntent = new Intent(AttendanceforParent_j1_August2018.this, AttendanceforParent_f1_April2018.class);
                bIntent.putExtra("time",requestedTime);
                bIntent.putExtra("examType", examTypeCode);
                startActivity(bIntent);
                finish();
            }
        });
    }

    /**
     * Looks up every slot view, stores it in its field and list, and hides the seven image kinds.
     * Each call appends to the lists without clearing them, so a second call would leave 62
     * entries per list, with indexes 31 to 61 repeating the same views.
     */
    public final void bindViews()
    {
        // Frames and badges are looked up and then hidden directly through their fields. The
        // layout must contain every one of these ids: a missing id makes findViewById return null,
        // and the setVisibility call on it throws a NullPointerException.
        frameImage01 = findViewById(R.id.frame_image_01);frameImage02 = findViewById(R.id.frame_image_02);frameImage03 = findViewById(R.id.frame_image_03);frameImage04 = findViewById(R.id.frame_image_04);frameImage05 = findViewById(R.id.frame_image_05);frameImage06 = findViewById(R.id.frame_image_06);frameImage07 = findViewById(R.id.frame_image_07);frameImage08 = findViewById(R.id.frame_image_08);frameImage09 = findViewById(R.id.frame_image_09);frameImage10 = findViewById(R.id.frame_image_10);frameImage11 = findViewById(R.id.frame_image_11);frameImage12 = findViewById(R.id.frame_image_12);frameImage13 = findViewById(R.id.frame_image_13);frameImage14 = findViewById(R.id.frame_image_14);frameImage15 = findViewById(R.id.frame_image_15);frameImage16 = findViewById(R.id.frame_image_16);frameImage17 = findViewById(R.id.frame_image_17);frameImage18 = findViewById(R.id.frame_image_18);frameImage19 = findViewById(R.id.frame_image_19);frameImage20 = findViewById(R.id.frame_image_20);frameImage21 = findViewById(R.id.frame_image_21);frameImage22 = findViewById(R.id.frame_image_22);frameImage23 = findViewById(R.id.frame_image_23);frameImage24 = findViewById(R.id.frame_image_24);frameImage25 = findViewById(R.id.frame_image_25);frameImage26 = findViewById(R.id.frame_image_26);frameImage27 = findViewById(R.id.frame_image_27);frameImage28 = findViewById(R.id.frame_image_28);frameImage29 = findViewById(R.id.frame_image_29);frameImage30 = findViewById(R.id.frame_image_30);frameImage31 = findViewById(R.id.frame_image_31);badgeImage01 = findViewById(R.id.badge_image_01);badgeImage02 = findViewById(R.id.badge_image_02);badgeImage03 = findViewById(R.id.badge_image_03);badgeImage04 = findViewById(R.id.badge_image_04);badgeImage05 = findViewById(R.id.badge_image_05);badgeImage06 = findViewById(R.id.badge_image_06);badgeImage07 = findViewById(R.id.badge_image_07);badgeImage08 = findViewById(R.id.badge_image_08);badgeImage09 = findViewById(R.id.badge_image_09);badgeImage10 = findViewById(R.id.badge_image_10);badgeImage11 = findViewById(R.id.badge_image_11);badgeImage12 = findViewById(R.id.badge_image_12);badgeImage13 = findViewById(R.id.badge_image_13);badgeImage14 = findViewById(R.id.badge_image_14);badgeImage15 = findViewById(R.id.badge_image_15);badgeImage16 = findViewById(R.id.badge_image_16);badgeImage17 = findViewById(R.id.badge_image_17);badgeImage18 = findViewById(R.id.badge_image_18);badgeImage19 = findViewById(R.id.badge_image_19);badgeImage20 = findViewById(R.id.badge_image_20);badgeImage21 = findViewById(R.id.badge_image_21);badgeImage22 = findViewById(R.id.badge_image_22);badgeImage23 = findViewById(R.id.badge_image_23);badgeImage24 = findViewById(R.id.badge_image_24);badgeImage25 = findViewById(R.id.badge_image_25);badgeImage26 = findViewById(R.id.badge_image_26);badgeImage27 = findViewById(R.id.badge_image_27);badgeImage28 = findViewById(R.id.badge_image_28);badgeImage29 = findViewById(R.id.badge_image_29);badgeImage30 = findViewById(R.id.badge_image_30);badgeImage31 = findViewById(R.id.badge_image_31);badgeImage01.setVisibility(View.GONE);badgeImage02.setVisibility(View.GONE);badgeImage03.setVisibility(View.GONE);badgeImage04.setVisibility(View.GONE);badgeImage05.setVisibility(View.GONE);badgeImage06.setVisibility(View.GONE);badgeImage07.setVisibility(View.GONE);badgeImage08.setVisibility(View.GONE);badgeImage09.setVisibility(View.GONE);badgeImage10.setVisibility(View.GONE);badgeImage11.setVisibility(View.GONE);badgeImage12.setVisibility(View.GONE);badgeImage13.setVisibility(View.GONE);badgeImage14.setVisibility(View.GONE);badgeImage15.setVisibility(View.GONE);badgeImage16.setVisibility(View.GONE);badgeImage17.setVisibility(View.GONE);badgeImage18.setVisibility(View.GONE);badgeImage19.setVisibility(View.GONE);badgeImage20.setVisibility(View.GONE);badgeImage21.setVisibility(View.GONE);badgeImage22.setVisibility(View.GONE);badgeImage23.setVisibility(View.GONE);badgeImage24.setVisibility(View.GONE);badgeImage25.setVisibility(View.GONE);badgeImage26.setVisibility(View.GONE);badgeImage27.setVisibility(View.GONE);badgeImage28.setVisibility(View.GONE);badgeImage29.setVisibility(View.GONE);badgeImage30.setVisibility(View.GONE);badgeImage31.setVisibility(View.GONE);frameImage01.setVisibility(View.GONE);frameImage02.setVisibility(View.GONE);frameImage03.setVisibility(View.GONE);frameImage04.setVisibility(View.GONE);frameImage05.setVisibility(View.GONE);frameImage06.setVisibility(View.GONE);frameImage07.setVisibility(View.GONE);frameImage08.setVisibility(View.GONE);frameImage09.setVisibility(View.GONE);frameImage10.setVisibility(View.GONE);frameImage11.setVisibility(View.GONE);frameImage12.setVisibility(View.GONE);frameImage13.setVisibility(View.GONE);frameImage14.setVisibility(View.GONE);frameImage15.setVisibility(View.GONE);frameImage16.setVisibility(View.GONE);frameImage17.setVisibility(View.GONE);frameImage18.setVisibility(View.GONE);frameImage19.setVisibility(View.GONE);frameImage20.setVisibility(View.GONE);frameImage21.setVisibility(View.GONE);frameImage22.setVisibility(View.GONE);frameImage23.setVisibility(View.GONE);frameImage24.setVisibility(View.GONE);frameImage25.setVisibility(View.GONE);frameImage26.setVisibility(View.GONE);frameImage27.setVisibility(View.GONE);frameImage28.setVisibility(View.GONE);frameImage29.setVisibility(View.GONE);frameImage30.setVisibility(View.GONE);frameImage31.setVisibility(View.GONE);
        // Strip views are only looked up here; they are hidden later by the loop over stripCells.
        stripImage01 = findViewById(R.id.strip_image_01);stripImage02 = findViewById(R.id.strip_image_02);stripImage03 = findViewById(R.id.strip_image_03);stripImage04 = findViewById(R.id.strip_image_04);stripImage05 = findViewById(R.id.strip_image_05);stripImage06 = findViewById(R.id.strip_image_06);stripImage07 = findViewById(R.id.strip_image_07);stripImage08 = findViewById(R.id.strip_image_08);stripImage09 = findViewById(R.id.strip_image_09);stripImage10 = findViewById(R.id.strip_image_10);stripImage11 = findViewById(R.id.strip_image_11);stripImage12 = findViewById(R.id.strip_image_12);stripImage13 = findViewById(R.id.strip_image_13);stripImage14 = findViewById(R.id.strip_image_14);stripImage15 = findViewById(R.id.strip_image_15);stripImage16 = findViewById(R.id.strip_image_16);stripImage17 = findViewById(R.id.strip_image_17);stripImage18 = findViewById(R.id.strip_image_18);stripImage19 = findViewById(R.id.strip_image_19);stripImage20 = findViewById(R.id.strip_image_20);stripImage21 = findViewById(R.id.strip_image_21);stripImage22 = findViewById(R.id.strip_image_22);stripImage23 = findViewById(R.id.strip_image_23);stripImage24 = findViewById(R.id.strip_image_24);stripImage25 = findViewById(R.id.strip_image_25);stripImage26 = findViewById(R.id.strip_image_26);stripImage27 = findViewById(R.id.strip_image_27);stripImage28 = findViewById(R.id.strip_image_28);stripImage29 = findViewById(R.id.strip_image_29);stripImage30 = findViewById(R.id.strip_image_30);stripImage31 = findViewById(R.id.strip_image_31);
        // Box views are only looked up here as well; they are hidden by the boxCells loop further
        // down.
        boxImage01 = findViewById(R.id.box_image_01);boxImage02 = findViewById(R.id.box_image_02);boxImage03 = findViewById(R.id.box_image_03);boxImage04 = findViewById(R.id.box_image_04);boxImage05 = findViewById(R.id.box_image_05);boxImage06 = findViewById(R.id.box_image_06);boxImage07 = findViewById(R.id.box_image_07);boxImage08 = findViewById(R.id.box_image_08);boxImage09 = findViewById(R.id.box_image_09);boxImage10 = findViewById(R.id.box_image_10);boxImage11 = findViewById(R.id.box_image_11);boxImage12 = findViewById(R.id.box_image_12);boxImage13 = findViewById(R.id.box_image_13);boxImage14 = findViewById(R.id.box_image_14);boxImage15 = findViewById(R.id.box_image_15);boxImage16 = findViewById(R.id.box_image_16);boxImage17 = findViewById(R.id.box_image_17);boxImage18 = findViewById(R.id.box_image_18);boxImage19 = findViewById(R.id.box_image_19);boxImage20 = findViewById(R.id.box_image_20);boxImage21 = findViewById(R.id.box_image_21);boxImage22 = findViewById(R.id.box_image_22);boxImage23 = findViewById(R.id.box_image_23);boxImage24 = findViewById(R.id.box_image_24);boxImage25 = findViewById(R.id.box_image_25);boxImage26 = findViewById(R.id.box_image_26);boxImage27 = findViewById(R.id.box_image_27);boxImage28 = findViewById(R.id.box_image_28);boxImage29 = findViewById(R.id.box_image_29);boxImage30 = findViewById(R.id.box_image_30);boxImage31 = findViewById(R.id.box_image_31);

// Appends in suffix order so that index 0 is slot 01 and index 30 is slot 31; this order must
// match the other six image lists.
frameCells.add(frameImage01);frameCells.add(frameImage02);frameCells.add(frameImage03);frameCells.add(frameImage04);frameCells.add(frameImage05);frameCells.add(frameImage06);frameCells.add(frameImage07);frameCells.add(frameImage08);frameCells.add(frameImage09);frameCells.add(frameImage10);frameCells.add(frameImage11);frameCells.add(frameImage12);frameCells.add(frameImage13);frameCells.add(frameImage14);frameCells.add(frameImage15);frameCells.add(frameImage16);frameCells.add(frameImage17);frameCells.add(frameImage18);frameCells.add(frameImage19);frameCells.add(frameImage20);frameCells.add(frameImage21);frameCells.add(frameImage22);frameCells.add(frameImage23);frameCells.add(frameImage24);frameCells.add(frameImage25);frameCells.add(frameImage26);frameCells.add(frameImage27);frameCells.add(frameImage28);frameCells.add(frameImage29);frameCells.add(frameImage30);frameCells.add(frameImage31);
// The badges go into their list after they are already hidden, which does not matter because the
// list holds the same objects.
badgeCells.add(badgeImage01);badgeCells.add(badgeImage02);badgeCells.add(badgeImage03);badgeCells.add(badgeImage04);badgeCells.add(badgeImage05);badgeCells.add(badgeImage06);badgeCells.add(badgeImage07);badgeCells.add(badgeImage08);badgeCells.add(badgeImage09);badgeCells.add(badgeImage10);badgeCells.add(badgeImage11);badgeCells.add(badgeImage12);badgeCells.add(badgeImage13);badgeCells.add(badgeImage14);badgeCells.add(badgeImage15);badgeCells.add(badgeImage16);badgeCells.add(badgeImage17);badgeCells.add(badgeImage18);badgeCells.add(badgeImage19);badgeCells.add(badgeImage20);badgeCells.add(badgeImage21);badgeCells.add(badgeImage22);badgeCells.add(badgeImage23);badgeCells.add(badgeImage24);badgeCells.add(badgeImage25);badgeCells.add(badgeImage26);badgeCells.add(badgeImage27);badgeCells.add(badgeImage28);badgeCells.add(badgeImage29);badgeCells.add(badgeImage30);badgeCells.add(badgeImage31);
stripCells.add(stripImage01);stripCells.add(stripImage02);stripCells.add(stripImage03);stripCells.add(stripImage04);stripCells.add(stripImage05);stripCells.add(stripImage06);stripCells.add(stripImage07);stripCells.add(stripImage08);stripCells.add(stripImage09);stripCells.add(stripImage10);stripCells.add(stripImage11);stripCells.add(stripImage12);stripCells.add(stripImage13);stripCells.add(stripImage14);stripCells.add(stripImage15);stripCells.add(stripImage16);stripCells.add(stripImage17);stripCells.add(stripImage18);stripCells.add(stripImage19);stripCells.add(stripImage20);stripCells.add(stripImage21);stripCells.add(stripImage22);stripCells.add(stripImage23);stripCells.add(stripImage24);stripCells.add(stripImage25);stripCells.add(stripImage26);stripCells.add(stripImage27);stripCells.add(stripImage28);stripCells.add(stripImage29);stripCells.add(stripImage30);stripCells.add(stripImage31);
boxCells.add(boxImage01);boxCells.add(boxImage02);boxCells.add(boxImage03);boxCells.add(boxImage04);boxCells.add(boxImage05);boxCells.add(boxImage06);boxCells.add(boxImage07);boxCells.add(boxImage08);boxCells.add(boxImage09);boxCells.add(boxImage10);boxCells.add(boxImage11);boxCells.add(boxImage12);boxCells.add(boxImage13);boxCells.add(boxImage14);boxCells.add(boxImage15);boxCells.add(boxImage16);boxCells.add(boxImage17);boxCells.add(boxImage18);boxCells.add(boxImage19);boxCells.add(boxImage20);boxCells.add(boxImage21);boxCells.add(boxImage22);boxCells.add(boxImage23);boxCells.add(boxImage24);boxCells.add(boxImage25);boxCells.add(boxImage26);boxCells.add(boxImage27);boxCells.add(boxImage28);boxCells.add(boxImage29);boxCells.add(boxImage30);boxCells.add(boxImage31);

        // Hides every strip through its list; this works only because the stripCells and boxCells
        // lists were filled on the lines above.
        for (View stripCell : stripCells) {
            stripCell.setVisibility(View.GONE);
        }
        for (View boxCell : boxCells) {
            boxCell.setVisibility(View.GONE);
        }

        // Tile lookups are followed by listing and then hiding, the same three-step pattern the
        // mark and icon kinds use below.
        tileImage01 = findViewById(R.id.tile_image_01);tileImage02 = findViewById(R.id.tile_image_02);tileImage03 = findViewById(R.id.tile_image_03);tileImage04 = findViewById(R.id.tile_image_04);tileImage05 = findViewById(R.id.tile_image_05);tileImage06 = findViewById(R.id.tile_image_06);tileImage07 = findViewById(R.id.tile_image_07);tileImage08 = findViewById(R.id.tile_image_08);tileImage09 = findViewById(R.id.tile_image_09);tileImage10 = findViewById(R.id.tile_image_10);tileImage11 = findViewById(R.id.tile_image_11);tileImage12 = findViewById(R.id.tile_image_12);tileImage13 = findViewById(R.id.tile_image_13);tileImage14 = findViewById(R.id.tile_image_14);tileImage15 = findViewById(R.id.tile_image_15);tileImage16 = findViewById(R.id.tile_image_16);tileImage17 = findViewById(R.id.tile_image_17);tileImage18 = findViewById(R.id.tile_image_18);tileImage19 = findViewById(R.id.tile_image_19);tileImage20 = findViewById(R.id.tile_image_20);tileImage21 = findViewById(R.id.tile_image_21);tileImage22 = findViewById(R.id.tile_image_22);tileImage23 = findViewById(R.id.tile_image_23);tileImage24 = findViewById(R.id.tile_image_24);tileImage25 = findViewById(R.id.tile_image_25);tileImage26 = findViewById(R.id.tile_image_26);tileImage27 = findViewById(R.id.tile_image_27);tileImage28 = findViewById(R.id.tile_image_28);tileImage29 = findViewById(R.id.tile_image_29);tileImage30 = findViewById(R.id.tile_image_30);tileImage31 = findViewById(R.id.tile_image_31);

        // Fills tileCells in suffix order to stay aligned with the other image lists.
        tileCells.add(tileImage01);tileCells.add(tileImage02);tileCells.add(tileImage03);tileCells.add(tileImage04);tileCells.add(tileImage05);tileCells.add(tileImage06);tileCells.add(tileImage07);tileCells.add(tileImage08);tileCells.add(tileImage09);tileCells.add(tileImage10);tileCells.add(tileImage11);tileCells.add(tileImage12);tileCells.add(tileImage13);tileCells.add(tileImage14);tileCells.add(tileImage15);tileCells.add(tileImage16);tileCells.add(tileImage17);tileCells.add(tileImage18);tileCells.add(tileImage19);tileCells.add(tileImage20);tileCells.add(tileImage21);tileCells.add(tileImage22);tileCells.add(tileImage23);tileCells.add(tileImage24);tileCells.add(tileImage25);tileCells.add(tileImage26);tileCells.add(tileImage27);tileCells.add(tileImage28);tileCells.add(tileImage29);tileCells.add(tileImage30);tileCells.add(tileImage31);

        // Hides all tiles. A null entry, caused by a missing tile id, would throw here.
        for (View tileCell : tileCells) {
            tileCell.setVisibility(View.GONE);
        }

        // Mark lookups for all 31 slots.
        markImage01 = findViewById(R.id.mark_image_01);markImage02 = findViewById(R.id.mark_image_02);markImage03 = findViewById(R.id.mark_image_03);markImage04 = findViewById(R.id.mark_image_04);markImage05 = findViewById(R.id.mark_image_05);markImage06 = findViewById(R.id.mark_image_06);markImage07 = findViewById(R.id.mark_image_07);markImage08 = findViewById(R.id.mark_image_08);markImage09 = findViewById(R.id.mark_image_09);markImage10 = findViewById(R.id.mark_image_10);markImage11 = findViewById(R.id.mark_image_11);markImage12 = findViewById(R.id.mark_image_12);markImage13 = findViewById(R.id.mark_image_13);markImage14 = findViewById(R.id.mark_image_14);markImage15 = findViewById(R.id.mark_image_15);markImage16 = findViewById(R.id.mark_image_16);markImage17 = findViewById(R.id.mark_image_17);markImage18 = findViewById(R.id.mark_image_18);markImage19 = findViewById(R.id.mark_image_19);markImage20 = findViewById(R.id.mark_image_20);markImage21 = findViewById(R.id.mark_image_21);markImage22 = findViewById(R.id.mark_image_22);markImage23 = findViewById(R.id.mark_image_23);markImage24 = findViewById(R.id.mark_image_24);markImage25 = findViewById(R.id.mark_image_25);markImage26 = findViewById(R.id.mark_image_26);markImage27 = findViewById(R.id.mark_image_27);markImage28 = findViewById(R.id.mark_image_28);markImage29 = findViewById(R.id.mark_image_29);markImage30 = findViewById(R.id.mark_image_30);markImage31 = findViewById(R.id.mark_image_31);

        // Fills markCells in the same index order as the other image lists.
        markCells.add(markImage01);markCells.add(markImage02);markCells.add(markImage03);markCells.add(markImage04);markCells.add(markImage05);markCells.add(markImage06);markCells.add(markImage07);markCells.add(markImage08);markCells.add(markImage09);markCells.add(markImage10);markCells.add(markImage11);markCells.add(markImage12);markCells.add(markImage13);markCells.add(markImage14);markCells.add(markImage15);markCells.add(markImage16);markCells.add(markImage17);markCells.add(markImage18);markCells.add(markImage19);markCells.add(markImage20);markCells.add(markImage21);markCells.add(markImage22);markCells.add(markImage23);markCells.add(markImage24);markCells.add(markImage25);markCells.add(markImage26);markCells.add(markImage27);markCells.add(markImage28);markCells.add(markImage29);markCells.add(markImage30);markCells.add(markImage31);

        // Hides every mark, so no mark is visible until other code shows it.
        for (View markCell : markCells) {
            markCell.setVisibility(View.GONE);
        }

        // Icon lookups for all 31 slots.
        iconImage01 = findViewById(R.id.icon_image_01);iconImage02 = findViewById(R.id.icon_image_02);iconImage03 = findViewById(R.id.icon_image_03);iconImage04 = findViewById(R.id.icon_image_04);iconImage05 = findViewById(R.id.icon_image_05);iconImage06 = findViewById(R.id.icon_image_06);iconImage07 = findViewById(R.id.icon_image_07);iconImage08 = findViewById(R.id.icon_image_08);iconImage09 = findViewById(R.id.icon_image_09);iconImage10 = findViewById(R.id.icon_image_10);iconImage11 = findViewById(R.id.icon_image_11);iconImage12 = findViewById(R.id.icon_image_12);iconImage13 = findViewById(R.id.icon_image_13);iconImage14 = findViewById(R.id.icon_image_14);iconImage15 = findViewById(R.id.icon_image_15);iconImage16 = findViewById(R.id.icon_image_16);iconImage17 = findViewById(R.id.icon_image_17);iconImage18 = findViewById(R.id.icon_image_18);iconImage19 = findViewById(R.id.icon_image_19);iconImage20 = findViewById(R.id.icon_image_20);iconImage21 = findViewById(R.id.icon_image_21);iconImage22 = findViewById(R.id.icon_image_22);iconImage23 = findViewById(R.id.icon_image_23);iconImage24 = findViewById(R.id.icon_image_24);iconImage25 = findViewById(R.id.icon_image_25);iconImage26 = findViewById(R.id.icon_image_26);iconImage27 = findViewById(R.id.icon_image_27);iconImage28 = findViewById(R.id.icon_image_28);iconImage29 = findViewById(R.id.icon_image_29);iconImage30 = findViewById(R.id.icon_image_30);iconImage31 = findViewById(R.id.icon_image_31);

        // Fills iconCells, the seventh list, in the same index order.
        iconCells.add(iconImage01);iconCells.add(iconImage02);iconCells.add(iconImage03);iconCells.add(iconImage04);iconCells.add(iconImage05);iconCells.add(iconImage06);iconCells.add(iconImage07);iconCells.add(iconImage08);iconCells.add(iconImage09);iconCells.add(iconImage10);iconCells.add(iconImage11);iconCells.add(iconImage12);iconCells.add(iconImage13);iconCells.add(iconImage14);iconCells.add(iconImage15);iconCells.add(iconImage16);iconCells.add(iconImage17);iconCells.add(iconImage18);iconCells.add(iconImage19);iconCells.add(iconImage20);iconCells.add(iconImage21);iconCells.add(iconImage22);iconCells.add(iconImage23);iconCells.add(iconImage24);iconCells.add(iconImage25);iconCells.add(iconImage26);iconCells.add(iconImage27);iconCells.add(iconImage28);iconCells.add(iconImage29);iconCells.add(iconImage30);iconCells.add(iconImage31);

        // Hides every icon; after this loop, all seven image kinds in all 31 slots are GONE.
        for (View iconCell : iconCells) {
            iconCell.setVisibility(View.GONE);
        }

        // Row lookups are split over several source lines but still run in order from 01 to 31. No
        // method is called on them, so a missing id would leave null in the list without an error
        // here.
        rowLayout01 = findViewById(R.id.row_layout_01);rowLayout02 = findViewById(R.id.row_layout_02);rowLayout03 = findViewById(R.id.row_layout_03);rowLayout04 = findViewById(R.id.row_layout_04);rowLayout05 = findViewById(R.id.row_layout_05);rowLayout06 = findViewById(R.id.row_layout_06);rowLayout07 = findViewById(R.id.row_layout_07);rowLayout08 = findViewById(R.id.row_layout_08);rowLayout09 = findViewById(R.id.row_layout_09);
        rowLayout10 = findViewById(R.id.row_layout_10);rowLayout11 = findViewById(R.id.row_layout_11);rowLayout12 = findViewById(R.id.row_layout_12);rowLayout13 = findViewById(R.id.row_layout_13);rowLayout14 = findViewById(R.id.row_layout_14);rowLayout15 = findViewById(R.id.row_layout_15);rowLayout16 = findViewById(R.id.row_layout_16);rowLayout17 = findViewById(R.id.row_layout_17);rowLayout18 = findViewById(R.id.row_layout_18);rowLayout19 = findViewById(R.id.row_layout_19);
        rowLayout20 = findViewById(R.id.row_layout_20);rowLayout21 = findViewById(R.id.row_layout_21);rowLayout22 = findViewById(R.id.row_layout_22);rowLayout23 = findViewById(R.id.row_layout_23);rowLayout24 = findViewById(R.id.row_layout_24);rowLayout25 = findViewById(R.id.row_layout_25);rowLayout26 = findViewById(R.id.row_layout_26);rowLayout27 = findViewById(R.id.row_layout_27);rowLayout28 = findViewById(R.id.row_layout_28);rowLayout29 = findViewById(R.id.row_layout_29);
        rowLayout30 = findViewById(R.id.row_layout_30);rowLayout31 = findViewById(R.id.row_layout_31);

        // Stores the rows in slot order so that rowLayouts.get(n-1) is the container for slot n.
        rowLayouts.add(rowLayout01);rowLayouts.add(rowLayout02);rowLayouts.add(rowLayout03);rowLayouts.add(rowLayout04);rowLayouts.add(rowLayout05);rowLayouts.add(rowLayout06);rowLayouts.add(rowLayout07);rowLayouts.add(rowLayout08);rowLayouts.add(rowLayout09);rowLayouts.add(rowLayout10);rowLayouts.add(rowLayout11);rowLayouts.add(rowLayout12);rowLayouts.add(rowLayout13);rowLayouts.add(rowLayout14);rowLayouts.add(rowLayout15);rowLayouts.add(rowLayout16);rowLayouts.add(rowLayout17);rowLayouts.add(rowLayout18);rowLayouts.add(rowLayout19);rowLayouts.add(rowLayout20);rowLayouts.add(rowLayout21);rowLayouts.add(rowLayout22);rowLayouts.add(rowLayout23);rowLayouts.add(rowLayout24);rowLayouts.add(rowLayout25);rowLayouts.add(rowLayout26);rowLayouts.add(rowLayout27);rowLayouts.add(rowLayout28);rowLayouts.add(rowLayout29);rowLayouts.add(rowLayout30);rowLayouts.add(rowLayout31);

        // Label lookups for all 31 slots. Like the rows, they are never dereferenced in this
        // method, so a missing id would not fail at this point.
        labelText01 = findViewById(R.id.label_text_01);labelText02 = findViewById(R.id.label_text_02);labelText03 = findViewById(R.id.label_text_03);labelText04 = findViewById(R.id.label_text_04);labelText05 = findViewById(R.id.label_text_05);labelText06 = findViewById(R.id.label_text_06);labelText07 = findViewById(R.id.label_text_07);labelText08 = findViewById(R.id.label_text_08);labelText09 = findViewById(R.id.label_text_09);
        labelText10 = findViewById(R.id.label_text_10);labelText11 = findViewById(R.id.label_text_11);labelText12 = findViewById(R.id.label_text_12);labelText13 = findViewById(R.id.label_text_13);labelText14 = findViewById(R.id.label_text_14);labelText15 = findViewById(R.id.label_text_15);labelText16 = findViewById(R.id.label_text_16);labelText17 = findViewById(R.id.label_text_17);labelText18 = findViewById(R.id.label_text_18);labelText19 = findViewById(R.id.label_text_19);
        labelText20 = findViewById(R.id.label_text_20);labelText21 = findViewById(R.id.label_text_21);labelText22 = findViewById(R.id.label_text_22);labelText23 = findViewById(R.id.label_text_23);labelText24 = findViewById(R.id.label_text_24);labelText25 = findViewById(R.id.label_text_25);labelText26 = findViewById(R.id.label_text_26);labelText27 = findViewById(R.id.label_text_27);labelText28 = findViewById(R.id.label_text_28);labelText29 = findViewById(R.id.label_text_29);
        labelText30 = findViewById(R.id.label_text_30);labelText31 = findViewById(R.id.label_text_31);

        // Stores the labels in slot order, aligned with rowLayouts and the image lists.
        labelViews.add(labelText01);labelViews.add(labelText02);labelViews.add(labelText03);labelViews.add(labelText04);labelViews.add(labelText05);labelViews.add(labelText06);labelViews.add(labelText07);labelViews.add(labelText08);labelViews.add(labelText09);labelViews.add(labelText10);labelViews.add(labelText11);labelViews.add(labelText12);labelViews.add(labelText13);labelViews.add(labelText14);labelViews.add(labelText15);labelViews.add(labelText16);labelViews.add(labelText17);labelViews.add(labelText18);labelViews.add(labelText19);labelViews.add(labelText20);labelViews.add(labelText21);labelViews.add(labelText22);labelViews.add(labelText23);labelViews.add(labelText24);labelViews.add(labelText25);labelViews.add(labelText26);labelViews.add(labelText27);labelViews.add(labelText28);labelViews.add(labelText29);labelViews.add(labelText30);labelViews.add(labelText31);

        // The arrow icons are looked up last; onCreate sets their click listeners right after
        // bindViews returns, so this must stay inside bindViews or before those calls.
        previousMonthIcon = findViewById(R.id.previous_month_icon);
        nextMonthIcon = findViewById(R.id.next_month_icon);

    }
}
