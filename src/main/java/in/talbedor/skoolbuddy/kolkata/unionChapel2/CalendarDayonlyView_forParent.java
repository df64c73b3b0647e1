/*
 * Shows one calendar day picked on the calling screen. onCreate reads the class, section, student
 * id, month name and day from the launching intent, and shows the title-cased month and the day
 * number. It then attaches a value listener to the student's calendar node for that month. The
 * progress bar becomes visible just before the listener is attached, and the listener is built
 * with this activity. The query and the listener are both kept in fields, because onDestroy needs
 * the same pair to detach it.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.CalendarNoticeListener;
import unnamed.DatabaseProvider;
import unnamed.DatabaseQuery;
import unnamed.NoticeItem;
import unnamed.ValueListener;
import unnamed.ViewUtils;

public class CalendarDayonlyView_forParent extends AppCompatActivity {




    public ArrayList<NoticeItem> entries =new ArrayList<NoticeItem>();


    public String className = "";
    public String sectionName = "";
    public String studentId = "";

    public String monthName = "";
    public String year = "";
    /**
     * The month-name chain in onCreate sets this, for example "october" gives "10". A name that
     * matches no branch leaves it empty.
     */
    public String monthNumber = "";
    public int dayOfMonth = 0;
    public int timeSlot = 0;
    public int examType  = 0;


    public TextView monthTitleView;
    public TextView dayNumberView;

    public ImageView dayIconOne;
    public ImageView dayIconTwo ;
    public ImageView dayIconThree;
    public ImageView dayIconFour ;
    public ImageView dayIconFive;
    public ImageView dayIconSix ;
    public ImageView dayIconSeven;

    public ProgressBar loadingProgress;
    private DatabaseQuery noticeQuery;
    private ValueListener noticeListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dayview_calendar_forparent);

        ListView listView = findViewById(R.id.noticeRecyclerView);



        monthTitleView = findViewById(R.id.calendartitle);
        dayNumberView = findViewById(R.id.daynumber);

        dayIconOne =  findViewById(R.id.imageView16);
        dayIconTwo = findViewById(R.id.imageView4);
        dayIconThree = findViewById(R.id.imageView18);
        dayIconFour = findViewById(R.id.imageView22);
        dayIconFive = findViewById(R.id.imageView17);
        dayIconSix = findViewById(R.id.imageView15);
        dayIconSeven = findViewById(R.id.imageView14);

        // All day icons start hidden, and nothing in onCreate makes any of them visible again.
        dayIconOne.setVisibility(View.GONE);
        dayIconTwo.setVisibility(View.GONE);
        dayIconThree.setVisibility(View.GONE);
        dayIconFour.setVisibility(View.GONE);
        dayIconFive.setVisibility(View.GONE);
        dayIconSeven.setVisibility(View.GONE);
        dayIconSix.setVisibility(View.GONE);
        dayIconSeven.setVisibility(View.GONE);


        loadingProgress = findViewById(R.id.progressbar);
        // Hidden at first, and made visible only after the extras are read, right before the query
        // is attached.
        loadingProgress.setVisibility(View.INVISIBLE);

        // These three extras are used unchanged as path segments of the calendar query below.
        className =getIntent().getStringExtra("Calendar_class");
        sectionName =getIntent().getStringExtra("Calendar_section");
        studentId =getIntent().getStringExtra("Calendar_ID");

        // If the "Calendar_Month" extra is missing, monthName is null and the first method call on
        // it throws NullPointerException.
        monthName =getIntent().getStringExtra("Calendar_Month");
        // The day comes in as a string extra, so a missing or non-numeric "Caldar_Day" value
        // throws NumberFormatException here, before any query is attached.
        dayOfMonth =Integer.parseInt( getIntent().getStringExtra("Caldar_Day"));
        timeSlot = getIntent().getIntExtra("time",0);
        examType = getIntent().getIntExtra("examType",0);
        // Taken from the device clock when the screen is created, not from the intent.
        year  =String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        monthName.toLowerCase();
        if(monthName.equals("january")){
            monthNumber = "1";
        }
        if(monthName.equals("february")){
            monthNumber = "2";
        }
        if(monthName.equals("march")){
            monthNumber = "3";
        }
        if(monthName.equals("april")){
            monthNumber = "4";
        }
        if(monthName.equals("may")){
            monthNumber = "5";
        }
        if(monthName.equals("june")){
            monthNumber = "6";
        }
        if(monthName.equals("july")){
            monthNumber = "7";
        }
        if(monthName.equals("august")){
            monthNumber = "8";
        }
        if(monthName.equals("september")){
            monthNumber = "9";
        }
        if(monthName.equals("october")){
            monthNumber = "10";
        }
        if(monthName.equals("november")){
            monthNumber = "11";
        }
        if(monthName.equals("december")){
            monthNumber = "12";
        }


        monthTitleView.setText(ViewUtils.toTitleCase(monthName));
        dayNumberView.setText(String.valueOf(dayOfMonth));

        loadingProgress.setVisibility(View.VISIBLE);


        // The path is r_student/class/section/studentId/calendar/month, with the month lowercased
        // here, so "June" reads the "june" node.
        noticeQuery = DatabaseProvider.getInstance().getReference().child("r_student")
                .child(className).child(sectionName)
                .child(studentId).child("calendar")
                .child(monthName.toLowerCase());
        // The returned listener is stored so that onDestroy can detach exactly this one from
        // noticeQuery.
        noticeListener = noticeQuery.addValueEventListener(new CalendarNoticeListener(this));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both fields are assigned together at the end of onCreate. This check covers a destroy
        // after onCreate threw earlier, for example on a bad day extra.
        if (noticeQuery != null && noticeListener != null) {
            noticeQuery.removeEventListener(noticeListener);
        }
    }
}
