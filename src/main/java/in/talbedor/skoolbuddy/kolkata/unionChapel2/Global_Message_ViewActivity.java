/*
 * Shows one student's messages of a single type, each as a card built in code. onCreate reads the
 * student's class, section and ID from the launching Intent and takes the message type code from
 * AppState. It maps that code to a screen title, heading, icon and a database child key. It then
 * starts a one-time read of the student's node for that key, handing this activity to a
 * MessageLoadListener. create_layout_and_Display_message appends one card per call to
 * messagelayout, and fetchMessageDetail reads one message by key through the same path, so both
 * rely on class1, section, rdocid and messagetype being set by onCreate first.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppState;
import androidx.core.content.ContextCompat;
import unnamed.DatabaseReference;
import unnamed.DatabaseProvider;
import unnamed.MessageCardClickListener;
import unnamed.MessageDetailListener;
import unnamed.MessageLoadListener;
import unnamed.ViewUtils;

/**
 * Screen that lists messages of one category; its public fields are read by the static helpers and
 * the listener classes it passes itself to.
 */
public class Global_Message_ViewActivity extends AppCompatActivity {
    /**
     * Container that receives every card and hidden key view, in the order
     * create_layout_and_Display_message is called.
     */
    public LinearLayout messagelayout;
    public TextView titletxt;
    public ImageView imageview;
    /**
     * Path segments set in onCreate from Intent extras; until then they hold empty strings.
     */
    public String class1 = "";
    public String section = "";
    public String rdocid = "";
    /**
     * Database child key for the current category, chosen in onCreate from AppState.messageType
     * and shared by the list read and fetchMessageDetail.
     */
    public String messagetype = "";

    // Reads a single message entry below the current student's message type node.
    public static void fetchMessageDetail(Global_Message_ViewActivity activity, String messageKey) {
        // Builds the same path as onCreate with messageKey appended, so it only finds the entry if
        // the activity's path fields still match the ones used for the list read.
        DatabaseReference reference = DatabaseProvider.getInstance().getReference();
        String school = AppState.schoolName;
        // The segment order root, r_student, class, section, student ID, message type, then key
        // must stay the same as in onCreate or the two reads point at different nodes.
        reference.child("unionChapel")
                .child("r_student")
                .child(activity.class1)
                .child(activity.section)
                .child(activity.rdocid)
                .child(activity.messagetype)
                .child(messageKey)
                .addListenerForSingleValueEvent(new MessageDetailListener(activity, messageKey));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427391);
        // getSupportActionBar returns null when the theme has no action bar, so the colour is only
        // set when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, 2131034193)));
        }
        // setStatusBarColor only takes effect when the translucent-status flag is cleared and the
        // window is allowed to draw system bar backgrounds, hence these two flag calls first.
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, 2131034194));
        // getStringExtra returns null when the launching Intent lacks the extra, so these fields
        // can end up null rather than empty.
        class1 = getIntent().getStringExtra("studentClass");
        section = getIntent().getStringExtra("studentSection");
        getIntent().getStringExtra("studentRoll");
        rdocid = getIntent().getStringExtra("studentID");
        getIntent().getIntExtra("studentMonth", 0);
        getIntent().getIntExtra("studentYear", 0);
        getIntent().getIntExtra("stime", 0);

        messagelayout = findViewById(R.id.linearlayout);
        titletxt = findViewById(R.id.attendance_layoutID);
        imageview = findViewById(R.id.imageView_icon);
        // Sets the window title, on-screen heading and icon for the category code. Case 52 also
        // gives the icon a background colour, case 49 sets no icon, and any unlisted code keeps
        // the default heading.
        switch (AppState.messageType) {
            case 50:
                setTitle("Announcement");
                titletxt.setText("Announcement");
                imageview.setImageResource(2131165284);
                break;
            case 51:
                setTitle("Class Work");
                titletxt.setText("Class Work");
                imageview.setImageResource(2131165313);
                break;
            case 52:
                setTitle("Class Test Notice");
                titletxt.setText("Class Test Notice");
                imageview.setBackgroundColor(ContextCompat.getColor(this, 2131034325));
                imageview.setImageResource(2131165312);
                break;
            case 53:
                setTitle("Exam Notice");
                titletxt.setText("Exam Notice");
                imageview.setImageResource(2131165347);
                break;
            case 54:
                setTitle("Upload Result");
                titletxt.setText("Upload Result");
                imageview.setImageResource(2131165409);
                break;
            case 55:
                setTitle("Upload Answer Sheet");
                titletxt.setText("Upload Answer Sheet");
                imageview.setImageResource(2131165285);
                break;
            case 49:
                setTitle("Attendance");
                titletxt.setText("Attendance");
                break;
            default:
                setTitle("SchoolBuddy");
                titletxt.setText("SchoolBuddy");
                break;
        }

        // Same codes as the switch above, here mapped to the database child key. Only codes 50 to
        // 55 assign a key, so code 49 shows a heading but leaves messagetype unchanged.
        if (AppState.messageType == 50) {
            messagetype = "message";
        } else if (AppState.messageType == 51) {
            messagetype = "classwork notice";
        } else if (AppState.messageType == 52) {
            messagetype = "classtest notice";
        } else if (AppState.messageType == 53) {
            messagetype = "exam notice";
        } else if (AppState.messageType == 54) {
            messagetype = "upload result";
        } else if (AppState.messageType == 55) {
            messagetype = "upload answersheet";
        }
        // One-time read of every entry under the student's node for this category. The listener
        // holds this activity so it can reach the path fields and messagelayout.
        DatabaseReference reference = DatabaseProvider.getInstance().getReference();
        String school = AppState.schoolName;
        reference.child("unionChapel")
                .child("r_student")
                .child(class1)
                .child(section)
                .child(rdocid)
                .child(messagetype)
                .addListenerForSingleValueEvent(new MessageLoadListener(this));
    }

    /**
     * Builds one message card and appends it, then a hidden view holding msgkey, to
     * activity.messagelayout. Each call adds two children, so the screen lists cards in call
     * order. The card stacks a header row with the date and event date, the message text, a row
     * with the sender and a count indicator, and a remark block. Parents see fewer details than
     * other roles.
     */
    public static void create_layout_and_Display_message(Global_Message_ViewActivity activity, String date,
            String eventDate, String message, String send_by_mail, String send_by_mail2, long msgpos,
            String remarkText, String msgkey) {

        Log.i("Fragment", "Start ************* create_layout_and_Display_message ");

        LinearLayout singlemessagelayout = new LinearLayout(activity);
        LinearLayout.LayoutParams singlemessagelayoutParms = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT
                        , LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so these gaps do not scale with screen density.
        singlemessagelayoutParms.setMargins(16, 16, 16, 4);
        singlemessagelayout.setLayoutParams(singlemessagelayoutParms);
        singlemessagelayout.setOrientation(LinearLayout.VERTICAL);
        singlemessagelayout.setBackgroundResource(2131034325);

        LinearLayout headerlayout = new LinearLayout(activity);
        LinearLayout.LayoutParams headerlayoutParms = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT
                        , LinearLayout.LayoutParams.WRAP_CONTENT);
        headerlayout.setLayoutParams(headerlayoutParms);
        headerlayout.setOrientation(LinearLayout.HORIZONTAL);
        headerlayout.setBackgroundResource(2131034322);
        headerlayout.setPadding(4, 4, 4, 0);

        LinearLayout datelayout = new LinearLayout(activity);
        // The date and event-date halves both use weight 1.0 with MATCH_PARENT width, so they
        // split the header row equally.
        LinearLayout.LayoutParams datelayoutParms = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT
                        , LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        datelayout.setLayoutParams(datelayoutParms);
        datelayout.setOrientation(LinearLayout.VERTICAL);
        datelayout.setBackgroundResource(2131034309);
        datelayout.setPadding(4, 4, 4, 4);

        TextView date1 = new TextView(activity);
        LinearLayout.LayoutParams date2 = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT
                        , LinearLayout.LayoutParams.WRAP_CONTENT);
        date2.setMargins(0, 0, 0, 0);
        date1.setPadding(4, 4, 4, 4);
        date1.setLayoutParams(date2);
        date1.setText("Date :" + date);
        date1.setTextColor(ContextCompat.getColor(activity, 2131034325));

        LinearLayout eventdatelayout = new LinearLayout(activity);
        LinearLayout.LayoutParams eventdatelayoutParms = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT
                        , LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        eventdatelayout.setLayoutParams(eventdatelayoutParms);
        eventdatelayout.setOrientation(LinearLayout.VERTICAL);
        eventdatelayout.setBackgroundResource(2131034309);
        eventdatelayout.setPadding(0, 0, 0, 0);

        TextView eventdate1 = new TextView(activity);
        eventdate1.setText("Event Date :" + eventDate);
        LinearLayout.LayoutParams eventdate2 = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT
                        , LinearLayout.LayoutParams.WRAP_CONTENT);
        eventdate2.setMargins(0, 0, 0, 0);
        eventdate1.setPadding(4, 4, 4, 4);

        eventdate1.setLayoutParams(eventdate2);
        eventdate1.setTextColor(ContextCompat.getColor(activity, 2131034325));

        LinearLayout msglayout = new LinearLayout(activity);
        LinearLayout.LayoutParams msglayoutParms = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT
                        , LinearLayout.LayoutParams.WRAP_CONTENT);
        msglayout.setLayoutParams(msglayoutParms);
        // The margins are set after setLayoutParams but on the same params object, so they still
        // apply when the view is laid out.
        msglayoutParms.setMargins(4, 16, 4, 16);
        msglayout.setOrientation(LinearLayout.VERTICAL);
        msglayout.setBackgroundResource(2131034325);

        TextView mymsg = new TextView(activity);
        mymsg.setText(message);

        LinearLayout replylayout = new LinearLayout(activity);
        LinearLayout.LayoutParams replylayoutParms = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT
                        , LinearLayout.LayoutParams.WRAP_CONTENT);
        replylayout.setLayoutParams(replylayoutParms);
        replylayout.setOrientation(LinearLayout.HORIZONTAL);
        replylayout.setBackgroundResource(2131034322);

        LinearLayout sendbylayout = new LinearLayout(activity);
        LinearLayout.LayoutParams sendbylayoutParms = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT
                        , LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        sendbylayout.setLayoutParams(sendbylayoutParms);
        sendbylayout.setOrientation(LinearLayout.VERTICAL);
        sendbylayout.setBackgroundResource(2131034193);

        LinearLayout pendinglayout = new LinearLayout(activity);
        // In a horizontal LinearLayout, children with MATCH_PARENT width share the negative
        // leftover space by weight. With width W, the shortfall is -W: the sender block gets W -
        // W*1/9 = 8W/9 and this block gets W - W*8/9 = W/9. The larger weight therefore gives the
        // smaller part.
        LinearLayout.LayoutParams pendinglayoutParms = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT
                        , LinearLayout.LayoutParams.MATCH_PARENT, 8.0f);
        pendinglayout.setLayoutParams(pendinglayoutParms);
        pendinglayout.setOrientation(LinearLayout.VERTICAL);
        pendinglayout.setBackgroundResource(2131034322);

        RelativeLayout relativeLayout = new RelativeLayout(activity);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        relativeLayout.setBackgroundResource(2131034193);

        TextView senderhonourabletxt = new TextView(activity);
        LinearLayout.LayoutParams honourabletxtParms = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT
                        , LinearLayout.LayoutParams.WRAP_CONTENT);
        senderhonourabletxt.setLayoutParams(honourabletxtParms);
        honourabletxtParms.setMargins(4, 4, 4, 4);
        senderhonourabletxt.setPadding(4, 4, 4, 4);
        // Parents see only the formatted sender; every other role also sees send_by_mail2 in
        // parentheses.
        if (AppState.userRole.equals("r_parent")) {
            senderhonourabletxt.setText("Send By:" + "\n" + ViewUtils.formatSender(send_by_mail));
        } else {
            senderhonourabletxt.setText("Send By:" + "\n" + ViewUtils.formatSender(send_by_mail) + "(" + send_by_mail2 + ")");
        }
        senderhonourabletxt.setTextColor(ContextCompat.getColor(activity, 2131034325));

        ImageView viewmsg = new ImageView(activity);
        viewmsg.setBackgroundResource(2131165427);
        LinearLayout.LayoutParams msgViewParms = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT
                        , LinearLayout.LayoutParams.WRAP_CONTENT);
        viewmsg.setLayoutParams(msgViewParms);
        msgViewParms.setMargins(4, 4, 4, 4);
        viewmsg.setPadding(4, 4, 4, 4);

        final TextView viewmsgtxt = new TextView(activity);
        viewmsgtxt.setTextColor(ContextCompat.getColor(activity, 2131034325));
        // A non-zero msgpos shows the image with the number as text. Zero uses INVISIBLE rather
        // than GONE, so the image still reserves its space and the card layout stays the same.
        if (msgpos != 0) {
            viewmsg.setVisibility(View.VISIBLE);
            viewmsgtxt.setText(String.valueOf(msgpos));
        } else {
            viewmsg.setVisibility(View.INVISIBLE);
            viewmsgtxt.setText("");
        }

        LinearLayout remarklayout = new LinearLayout(activity);
        LinearLayout.LayoutParams remarklayoutparms = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT
                        , LinearLayout.LayoutParams.WRAP_CONTENT);
        remarklayout.setLayoutParams(remarklayoutparms);
        remarklayout.setOrientation(LinearLayout.VERTICAL);
        remarklayout.setBackgroundResource(2131034322);

        TextView remark = new TextView(activity);
        LinearLayout.LayoutParams remarkParms = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.MATCH_PARENT);
        remark.setLayoutParams(remarkParms);
        remarkParms.setMargins(4, 4, 4, 4);
        viewmsgtxt.setPadding(4, 4, 4, 4);

        // Remark text is blanked for parents and, below, not even attached for them.
        if (AppState.userRole.equals("r_parent")) {
            remark.setText("");
        } else {
            remark.setText(remarkText);
        }

        // Views are attached bottom-up. Leaf views go into their containers, then the containers
        // go into the card in the order header, message, reply row, remark, which is the vertical
        // order on screen.
        datelayout.addView(date1);
        eventdatelayout.addView(eventdate1);
        headerlayout.addView(datelayout);
        headerlayout.addView(eventdatelayout);
        singlemessagelayout.addView(headerlayout);
        msglayout.addView(mymsg);
        singlemessagelayout.addView(msglayout);
        sendbylayout.addView(senderhonourabletxt);
        // RelativeLayout children with no position rules are both placed at the top-left, so the
        // count text is drawn over the image.
        relativeLayout.addView(viewmsg);
        relativeLayout.addView(viewmsgtxt);
        pendinglayout.addView(relativeLayout);
        replylayout.addView(sendbylayout);
        replylayout.addView(pendinglayout);
        singlemessagelayout.addView(replylayout);
        // remarklayout is still added for parents, but with no child, so it stays an empty strip.
        if (!AppState.userRole.equals("r_parent")) {
            remarklayout.addView(remark);
        }
        singlemessagelayout.addView(remarklayout);
        // Each card is immediately followed by its hidden key view in messagelayout, so position
        // in the container pairs a card with its key.
        activity.messagelayout.addView(singlemessagelayout);
        // Hidden view that keeps the message key for the click handler.
        final TextView key_value = new TextView(activity);
        key_value.setText(msgkey);
        key_value.setVisibility(View.GONE);
        activity.messagelayout.addView(key_value);

        // The click listener gets the hidden key view and the count text view rather than the raw
        // strings, so it can read the key and update the displayed count for this card.
        singlemessagelayout.setOnClickListener(new MessageCardClickListener(activity, key_value, viewmsgtxt));
    }
}
