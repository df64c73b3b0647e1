/*
 * Shows one calendar day for a student: a header with month, year and day number, followed by
 * event cards loaded from the database. onCreate reads month, day and year from the intent and
 * takes the class, section and student id from the AppState collections. It then builds the path
 * unionChapel/r_student/class/section/id/calendar and starts a single read, via
 * CalendarEventsCallback, of a child derived from the month and year. loadStudents does another
 * single read of the child named by dayKey under the student node, via CalendarEventsHandler.
 * addEventCard builds one card per event and appends it to eventContainer, followed by a hidden
 * TextView that carries the event key.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import unnamed.AttachmentClickListener;
import unnamed.AppState;
import unnamed.CalendarEventsCallback;
import unnamed.CalendarEventsHandler;
import androidx.core.content.ContextCompat;
import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;
import unnamed.StringUtils;
import unnamed.ViewUtils;

/**
 * Besides its own lifecycle, the activity acts as a shared state holder for the static
 * loadStudents and addEventCard helpers, which read its public fields and fill its eventContainer.
 */
public class CalendarDayonlyView extends AppCompatActivity {
    /**
     * Vertical container that addEventCard fills with cards and hidden key views.
     */
    public LinearLayout eventContainer;
    public TextView monthTitle, dayText;
    public ImageView eventIcon1, eventIcon2, eventIcon3,
            eventIcon4, eventIcon5, eventIcon6, eventIcon7, eventIcon8, eventIcon9;

    /**
     * These start as intent extras. onCreate then replaces class, section and id with AppState
     * values when those collections are non-empty. monthNumber becomes "1" to "12" for an English
     * month name in any case, and stays "" for any other text.
     */
    public String calendarClass = "", section = "", calendarId = "", month = "", monthNumber = "";
    /**
     * day is parsed from the string extra "Caldar_Day", and year comes from the int extra
     * "my_Year", defaulting to 0.
     */
    public int day = 0, year = 0;
    public ProgressBar progressBar;
    /**
     * Child key that loadStudents reads under the student node; it starts empty.
     */
    public String dayKey = "";

    public CalendarDayonlyView() {
        new ArrayList<>();
    }

    /**
     * Sets the layout and status bar colour, gives the action bar a background and then hides it.
     * It reads the intent, fills the header, resolves the student node and starts the month read.
     * The progress bar is made visible just before the lookup begins.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427384);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, 2131034194));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, 2131034193)));
            getSupportActionBar().hide();
        }

        ListView calendar = findViewById(R.id.calendar);
        monthTitle = findViewById(R.id.month_title);
        dayText = findViewById(R.id.day);
        eventIcon1 = findViewById(R.id.event_icon_1);
        eventIcon2 = findViewById(R.id.event_icon_2);
        eventIcon3 = findViewById(R.id.event_icon_3);
        eventIcon4 = findViewById(R.id.event_icon_4);
        eventIcon5 = findViewById(R.id.event_icon_5);
        eventIcon6 = findViewById(R.id.event_icon_6);
        eventIcon7 = findViewById(R.id.event_icon_7);
        eventIcon8 = findViewById(R.id.event_icon_8);
        eventIcon9 = findViewById(R.id.event_icon_9);

        // Every event icon starts hidden.
        eventIcon1.setVisibility(View.GONE);
        eventIcon2.setVisibility(View.GONE);
        eventIcon3.setVisibility(View.GONE);
        eventIcon4.setVisibility(View.GONE);
        eventIcon5.setVisibility(View.GONE);
        eventIcon7.setVisibility(View.GONE);
        eventIcon6.setVisibility(View.GONE);
        eventIcon7.setVisibility(View.GONE);
        eventIcon8.setVisibility(View.GONE);
        eventIcon9.setVisibility(View.GONE);

        eventContainer = findViewById(R.id.event_container);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.INVISIBLE);
        calendarClass = getIntent().getStringExtra("Calendar_class");
        section = getIntent().getStringExtra("Calendar_section");
        calendarId = getIntent().getStringExtra("Calendar_ID");
        month = getIntent().getStringExtra("Calendar_Month");
        // A missing or non-numeric "Caldar_Day" extra makes Integer.parseInt throw
        // NumberFormatException, so the activity fails to start.
        day = Integer.parseInt(getIntent().getStringExtra("Caldar_Day"));
        year = getIntent().getIntExtra("my_Year", 0);
        monthTitle.setText(ViewUtils.formatTitle(month + " " + year));

        dayText.setText(String.valueOf(day));

        // Lower-casing makes the match case-insensitive, so "March" and "MARCH" both give "3".
        String month_name_lower_case = month.toLowerCase();
        if (month_name_lower_case.equals("january"))
            monthNumber = "1";
        if (month_name_lower_case.equals("february"))
            monthNumber = "2";
        if (month_name_lower_case.equals("march"))
            monthNumber = "3";
        if (month_name_lower_case.equals("april"))
            monthNumber = "4";
        if (month_name_lower_case.equals("may"))
            monthNumber = "5";
        if (month_name_lower_case.equals("june"))
            monthNumber = "6";
        if (month_name_lower_case.equals("july"))
            monthNumber = "7";
        if (month_name_lower_case.equals("august"))
            monthNumber = "8";
        if (month_name_lower_case.equals("september"))
            monthNumber = "9";
        if (month_name_lower_case.equals("october"))
            monthNumber = "10";
        if (month_name_lower_case.equals("november"))
            monthNumber = "11";
        if (month_name_lower_case.equals("december"))
            monthNumber = "12";


        progressBar.setVisibility(View.VISIBLE);
        // Each loop leaves the field set to the last element iterated. An empty collection keeps
        // the intent value, and for an unordered collection the element that ends up last depends
        // on its iteration order.
        for (String key : AppState.classNames) {
            calendarClass = key;
        }

        for (String key : AppState.sectionNames) {
            section = key;

        }

        for (String key : AppState.studentIds) {
            calendarId = key;
        }


        // The student's calendar node: unionChapel/r_student/<class>/<section>/<student
        // id>/calendar.
        DatabaseReference myRef = DatabaseProvider.getInstance().getReference().child("unionChapel")
                .child("r_student")
                .child(calendarClass)
                .child(section)
                .child(calendarId)
                .child("calendar");
        // StringUtils.appendYearChild works from the month text in monthKey and the year to choose
        // the child to read under the calendar node. CalendarEventsCallback receives the single
        // result together with this activity.
        StringBuilder monthKey = new StringBuilder().append(month);
        StringUtils.appendYearChild(year, monthKey, myRef).addListenerForSingleValueEvent(new CalendarEventsCallback(this));

    }

    /**
     * Reads the node named by activity.dayKey directly under the student node, not under calendar,
     * once, and passes the result with the activity to CalendarEventsHandler. It relies on the
     * class, section, id and dayKey fields already being set.
     */
    public static void loadStudents(CalendarDayonlyView activity) {
        DatabaseReference myRef = DatabaseProvider.getInstance().getReference().child("unionChapel")
                .child("r_student")
                .child(activity.calendarClass)
                .child(activity.section)
                .child(activity.calendarId)
                .child(activity.dayKey);
        myRef.addListenerForSingleValueEvent(new CalendarEventsHandler(activity));

    }

    /**
     * Builds one event card in code. The card holds an info row with a weighted section for the
     * posting date and one for the event date, then the title, then a row with the sender section
     * (weight 1) and the attachment section (weight 8), then the event text. All sizes and margins
     * are plain pixel values. The card is added to eventContainer followed by a hidden key view,
     * so the container alternates card, key, card, key.
     */
    public static void addEventCard(CalendarDayonlyView activity, String date, String eventDate, String title, String sendBy,
            String sendByClass, long attachment, String eventInfo, String eventKey) {
        LinearLayout eventWindow = new LinearLayout(activity);
        LinearLayout.LayoutParams event_indow_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        event_indow_params.setMargins(16, 16, 16, 4);
        eventWindow.setLayoutParams(event_indow_params);
        eventWindow.setOrientation(LinearLayout.VERTICAL);
        eventWindow.setBackgroundResource(2131034325);

        LinearLayout infoMaster = new LinearLayout(activity);
        StringUtils.setupLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                infoMaster,
                LinearLayout.HORIZONTAL,
                2131034322);
        infoMaster.setPadding(4, 4, 4, 0);

        LinearLayout dateSection = new LinearLayout(activity);

        StringUtils.setupWeightedLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1.0f, dateSection,
                LinearLayout.VERTICAL
        );

        dateSection.setBackgroundResource(2131034309);
        dateSection.setPadding(4, 4, 4, 4);

        TextView dateStampText = new TextView(activity);
        LinearLayout.LayoutParams date_stamp_text_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        date_stamp_text_params.setMargins(0, 0, 0, 0);
        dateStampText.setPadding(4, 4, 4, 4);
        dateStampText.setLayoutParams(date_stamp_text_params);
        dateStampText.setText("Date :" + date);
        dateStampText.setTextColor(ContextCompat.getColor(activity, 2131034325));

        LinearLayout eventDateSection = new LinearLayout(activity);

        StringUtils.setupWeightedLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1.0f, eventDateSection,
                LinearLayout.VERTICAL
        );
        eventDateSection.setBackgroundResource(2131034309);
        eventDateSection.setPadding(0, 0, 0, 0);

        TextView eventDateText = new TextView(activity);
        eventDateText.setText("Event Date :" + eventDate);
        LinearLayout.LayoutParams event_date_text_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        event_date_text_params.setMargins(0, 0, 0, 0);
        eventDateText.setPadding(4, 4, 4, 4);
        eventDateText.setLayoutParams(event_date_text_params);
        eventDateText.setTextColor(ContextCompat.getColor(activity, 2131034325));

        LinearLayout titleSection = new LinearLayout(activity);
        LinearLayout.LayoutParams titleSectionParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        titleSection.setLayoutParams(titleSectionParams);

        // The margins are set on the params object after it is attached to titleSection, and the
        // same object is also passed to setupTextParams for the sender and event text views below.
        titleSectionParams.setMargins(4, 16, 4, 16);
        titleSection.setOrientation(LinearLayout.VERTICAL);
        titleSection.setBackgroundResource(2131034325);
        TextView eventTitleText = new TextView(activity);
        eventTitleText.setText(title);


        LinearLayout infoSection = new LinearLayout(activity);
        LinearLayout.LayoutParams info_linear_layout_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoSection.setLayoutParams(info_linear_layout_params);
        infoSection.setOrientation(LinearLayout.HORIZONTAL);
        infoSection.setBackgroundResource(2131034322);

        LinearLayout sendBySection = new LinearLayout(activity);
        StringUtils.setupWeightedLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f, sendBySection,
                LinearLayout.VERTICAL
        );
        sendBySection.setBackgroundResource(2131034193);

        LinearLayout imageSection = new LinearLayout(activity);
        StringUtils.setupWeightedLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                8.0f, imageSection,
                LinearLayout.VERTICAL
        );
        imageSection.setBackgroundResource(2131034322);

        RelativeLayout imageLayout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams image_layout_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageLayout.setLayoutParams(image_layout_params);
        imageLayout.setBackgroundResource(2131034193);

        TextView sbNameText = new TextView(activity);
        StringUtils.setupTextParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                sbNameText,
                titleSectionParams
        ).setMargins(4, 4, 4, 4);
        sbNameText.setPadding(4, 4, 4, 4);
        StringBuilder sendByBuilder = new StringBuilder();
        // The closing parenthesis is added after appendAll, completing the sender text that opens
        // with "Send By:" on its own line.
        StringUtils.appendAll(sendByBuilder, "Send By:\n", sendBy, "(", sendByClass);
        sbNameText.setText(sendByBuilder.append(")").toString());
        sbNameText.setTextColor(ContextCompat.getColor(activity, 2131034325));

        ImageView attachmentIcon = new ImageView(activity);
        attachmentIcon.setBackgroundResource(2131165427);
        LinearLayout.LayoutParams attachment_icon_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        attachmentIcon.setLayoutParams(attachment_icon_params);
        attachment_icon_params.setMargins(4, 4, 4, 4);
        attachmentIcon.setPadding(4, 4, 4, 4);

        TextView attachmentText = new TextView(activity);
        attachmentText.setTextColor(ContextCompat.getColor(activity, 2131034325));

        // A non-zero attachment count shows the icon and the count as text. A zero count makes the
        // icon INVISIBLE, so it still takes up its space, and leaves the text empty.
        if (attachment != 0) {
            attachmentIcon.setVisibility(View.VISIBLE);
            attachmentText.setText(String.valueOf(attachment));
        } else {
            attachmentIcon.setVisibility(View.INVISIBLE);
            attachmentText.setText("");
        }

        LinearLayout bodySection = new LinearLayout(activity);
        LinearLayout.LayoutParams body_linear_layout_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bodySection.setLayoutParams(body_linear_layout_params);
        bodySection.setOrientation(LinearLayout.VERTICAL);
        bodySection.setBackgroundResource(2131034322);

        TextView eventInfoText = new TextView(activity);
        StringUtils.setupTextParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                eventInfoText,
                titleSectionParams
        ).setMargins(4, 4, 4, 4);
        attachmentText.setPadding(4, 4, 4, 4);
        eventInfoText.setText(eventInfo);

        dateSection.addView(dateStampText);
        // adds the event date text to its section and both date sections to the info block
        StringUtils.addViews(eventDateSection, eventDateText, infoMaster, dateSection, eventDateSection);
        eventWindow.addView(infoMaster);

        titleSection.addView(eventTitleText);
        eventWindow.addView(titleSection);

        sendBySection.addView(sbNameText);
        imageLayout.addView(attachmentIcon);
        imageLayout.addView(attachmentText);
        imageSection.addView(imageLayout);
        infoSection.addView(sendBySection);
        infoSection.addView(imageSection);
        eventWindow.addView(infoSection);

        bodySection.addView(eventInfoText);
        eventWindow.addView(bodySection);
        activity.eventContainer.addView(eventWindow);

        // Hidden view that carries the event key for the click listener; it never appears on
        // screen.
        TextView eventKeyView =  new TextView(activity);
        eventKeyView.setText(eventKey);
        eventKeyView.setVisibility(View.GONE);
        activity.eventContainer.addView(eventKeyView);

        // Tapping anywhere on the card hands the listener this card's attachment count text and
        // its key view.
        eventWindow.setOnClickListener(new AttachmentClickListener(activity, attachmentText,eventKeyView));
  }
}
