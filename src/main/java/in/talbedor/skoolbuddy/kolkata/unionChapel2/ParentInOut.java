/*
 * Shows one month at a time as a column of day rows, each labelled with its weekday, and lets the
 * user step back and forth between months inside the range set by AppState's start and end year
 * and month. The fields default_month_no, default_year and default_month hold the displayed month
 * and are shared by all four helper methods. Each redraw runs mthalg to move and bound the month,
 * then mthnav to reveal rows 29 to 31 and set the header, then days to fill in weekdays, then
 * month_day_alg to hide the rows the month lacks. A step that mthalg rejects leaves the screen as
 * it was.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import unnamed.AppState;
import unnamed.ProgressUtils;

public class ParentInOut extends AppCompatActivity {

    public TextView         monthYearLabel;
    public ImageView        btnPrev, btnNext;
    /**
     * Bound in onCreate to the layouts of days 29, 30 and 31 in that order; mthnav shows all three
     * and month_day_alg hides those past the month's last day.
     */
    public LinearLayout     subheading_row, row2, row3;
    public TextView         day1, day2, day3, day4, day5, day6, day7,
            day8, day9, day10, day11, day12, day13, day14,
            day15, day16, day17, day18, day19, day20,
            day21, day22, day23, day24, day25, day26, day27,
            day28, day29, day30, day31;

    /**
     * firstTime is 1 until the first mthalg call, which then takes the month from the clock
     * instead of stepping; before_or_after is the step mthalg applies, where 1 moves forward, 2
     * moves back and any other value leaves the month unchanged.
     */
    public int  firstTime = 1, before_or_after=0;
    /**
     * default_month is the lowercase English name that month_day_alg compares against, and
     * default_month_no runs 1 to 12 with January as 1, unlike Calendar.MONTH; the first mthalg
     * call replaces these starting values.
     */
    public String  default_month="";
    public int default_year=2017,default_month_no=1;
    /**
     * Day text views in order, with index i holding day i+1; days() writes indexes 0 to the month
     * length minus one, so the list needs all 31 entries.
     */
    public ArrayList<View> arrayAdapater_day= new ArrayList<>();


    /**
     * Shows all three late-day rows so that month_day_alg can trim them. The header is the name
     * passed through ProgressUtils.capitalize, followed by a space and the year.
     */
    public final void mthnav() {
        subheading_row.setVisibility(View.VISIBLE);
        row2.setVisibility(View.VISIBLE);
        row3.setVisibility(View.VISIBLE);
        String monthdisplay= ProgressUtils.capitalize(default_month)+" "+default_year;
        if(getBaseContext()!=null) {
            monthYearLabel.setText(monthdisplay);
        }
    }

    /**
     * Moves the displayed month one step in the direction of before_or_after and returns false
     * when the result falls outside the AppState range, so callers redraw only on true. For
     * example, month 12 stepped forward gives 13, which wraps to month 1 of the next year, and
     * month 1 stepped back gives 0, which wraps to month 12 of the year before.
     */
    public final boolean mthalg() {

        if(firstTime==1) {
            Calendar calendar = Calendar.getInstance();
            default_year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so one is added to get the 1 to 12 numbering used
            // everywhere else.
            default_month_no = calendar.get(Calendar.MONTH);
            default_month_no=default_month_no+1;

            calendar.get(Calendar.DAY_OF_MONTH);
            // Later calls take the step branch. This first branch has no range check, so the
            // current month is shown even if it lies outside the AppState range.
            firstTime=0;
        }

        else {


            if (before_or_after == 1){ default_month_no++;}

            if (before_or_after == 2){ default_month_no--;}

            // Wrapping across the year boundary in either direction happens before the range
            // check, so the comparison always sees a month from 1 to 12.
            if (default_month_no == 13) {
                default_month_no = 1;
                default_year++;

            }
            if (default_month_no == 0) {
                default_month_no = 12;
                default_year--;

            }

            // The month is before pgminm/pgminy when the year is earlier, or the year is the same
            // and the month is earlier. The view is then pinned to pgminm/pgminy.
            if (default_year < AppState.startYear
                    || (default_year == AppState.startYear && default_month_no < AppState.startMonth)) {
                default_month_no = AppState.startMonth;
                default_year=AppState.startYear;
                if(getBaseContext()!=null) {
                    Toast.makeText(getApplicationContext(), getString(R.string.swipe_before),
                            Toast.LENGTH_SHORT).show();
                }
                // Returning false makes both click handlers skip mthnav, days and month_day_alg,
                // so the screen keeps the month it had.
                return false;
            }
            // The same handling applies at the upper end, using the last allowed month and the
            // swipe_after message.
            if (default_year > AppState.endYear
                    || (default_year == AppState.endYear && default_month_no > AppState.endMonth)) {
                default_month_no = AppState.endMonth;
                default_year=AppState.endYear;
                if(getBaseContext()!=null) {
                    Toast.makeText(ParentInOut.this, getString(R.string.swipe_after),
                            Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }
        // Sets the lowercase name that month_day_alg matches by string; there is no default case,
        // so a number outside 1 to 12 would keep the old name.
        switch (default_month_no){
            case 1:
                default_month="january";
                break;
            case 2:
                default_month="february";
                break;
            case 3:
                default_month="march";
                break;
            case 4:
                default_month="april";
                break;
            case 5:
                default_month="may";
                break;
            case 6:
                default_month="june";
                break;
            case 7:
                default_month="july";
                break;
            case 8:
                default_month="august";
                break;
            case 9:
                default_month="september";
                break;
            case 10:
                default_month="october";
                break;
            case 11:
                default_month="november";
                break;
            case 12:
                default_month="december";
                break;


        }


        return true;
    }

    /**
     * Hides the day rows the month lacks. It must run after mthnav, which shows all three rows.
     * February drops rows 30 and 31, and row 29 outside leap years; 30-day months drop row 31.
     */
    public final void month_day_alg(){
        // Every row change is skipped when getBaseContext() is null, the same guard that mthnav
        // and days use.
        if(getBaseContext()!=null) {

            // GregorianCalendar.isLeapYear applies the century rule, so a year divisible by 100
            // but not by 400 hides the 29th row.
            if (default_month.equals("february")) {
                subheading_row.setVisibility(new GregorianCalendar().isLeapYear(default_year)
                        ? View.VISIBLE : View.GONE);
                row2.setVisibility(View.GONE);
                row3.setVisibility(View.GONE);
            }
            if (default_month.equals("february") && !new GregorianCalendar().isLeapYear(default_year)) {
                subheading_row.setVisibility(View.GONE);
                row2.setVisibility(View.GONE);
                row3.setVisibility(View.GONE);
            }
            // Each of the four 30-day months hides only row 31. Any month not handled here keeps
            // all three rows as mthnav left them, so 31-day months show days 29 to 31.
            if (default_month.equals("april")) {

                row3.setVisibility(View.GONE);
            }
            if (default_month.equals("june")) {
                row3.setVisibility(View.GONE);
            }
            if (default_month.equals("september")) {
                row3.setVisibility(View.GONE);
            }
            if (default_month.equals("november")) {
                row3.setVisibility(View.GONE);
            }


        }

    }

    /**
     * Puts a three-letter weekday into the text view of each day of the displayed month and makes
     * it visible. Views past the month's last day are not touched, so a 31st label filled for a
     * longer month stays set; month_day_alg hides its container afterwards, which is why it runs
     * after this method.
     */
    public final void days(){
        String weekday = "";
        Calendar c = Calendar.getInstance();
        // Count the days of the displayed month, not of the current one
        c.set(default_year, default_month_no - 1, 1);
        // getActualMaximum gives 28 to 31 from the month and leap year, for example 29 for
        // February of a leap year, and this value bounds both the loop and the list index.
        int daymax= c.getActualMaximum(c.DAY_OF_MONTH);
        for (int i = 0; i < daymax; i++) {
            // Calendar.set takes a zero-based month, hence default_month_no - 1, and day i+1 maps
            // to list index i.
            c.set(default_year, default_month_no - 1, i + 1);
            int dy = c.get(Calendar.DAY_OF_WEEK);
            switch (dy) {
                case Calendar.SUNDAY:
                    weekday = "Sun";
                    break;
                case Calendar.MONDAY:
                    weekday = "Mon";
                    break;
                case Calendar.TUESDAY:
                    weekday = "Tue";
                    break;
                case Calendar.WEDNESDAY:
                    weekday = "Wed";
                    break;
                case Calendar.THURSDAY:
                    weekday = "Thu";
                    break;
                case Calendar.FRIDAY:
                    weekday = "Fri";
                    break;
                case Calendar.SATURDAY:
                    weekday = "Sat";
                    break;
            }

            if(getBaseContext()!=null) {

              // i is at most 30 because daymax never exceeds 31, which matches the 31 views added
              // in onCreate.
              TextView tempTextView=(TextView)arrayAdapater_day.get(i);
              tempTextView.setVisibility(View.VISIBLE);
                tempTextView.setText(weekday);
            }
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // findViewById returns null for an id the layout lacks, and the later setVisibility and
        // setText calls on these views would then throw.
        setContentView(R.layout.parent_show_calendar);

        monthYearLabel=findViewById(R.id.month_name);
        btnPrev=findViewById(R.id.day_control_left);
        btnNext=findViewById(R.id.day_control);
        // Containers of days 29, 30 and 31, hidden in shorter months
        subheading_row =findViewById(R.id.day29);
       row2 =findViewById(R.id.day30);
        row3 =findViewById(R.id.day31);
        LinearLayout dayLayout1=findViewById(R.id.day1);
        LinearLayout dayLayout2=findViewById(R.id.day2);
        LinearLayout dayLayout3=findViewById(R.id.day3);
        LinearLayout dayLayout4=findViewById(R.id.day4);
        LinearLayout dayLayout5=findViewById(R.id.day5);
        LinearLayout dayLayout6=findViewById(R.id.day6);
        LinearLayout dayLayout7=findViewById(R.id.day7);
        LinearLayout dayLayout8=findViewById(R.id.day8);
        LinearLayout dayLayout9=findViewById(R.id.day9);
        LinearLayout dayLayout10=findViewById(R.id.day10);
        LinearLayout dayLayout11=findViewById(R.id.day11);
        LinearLayout dayLayout12=findViewById(R.id.day12);
        LinearLayout dayLayout13=findViewById(R.id.day13);
        LinearLayout dayLayout14=findViewById(R.id.day14);
        LinearLayout dayLayout15=findViewById(R.id.day15);
        LinearLayout dayLayout16=findViewById(R.id.day16);
        LinearLayout dayLayout17=findViewById(R.id.day17);
        LinearLayout dayLayout18=findViewById(R.id.day18);
        LinearLayout dayLayout19=findViewById(R.id.day19);
        LinearLayout dayLayout20=findViewById(R.id.day20);
        LinearLayout dayLayout21=findViewById(R.id.day21);
        LinearLayout dayLayout22=findViewById(R.id.day22);
        LinearLayout dayLayout23=findViewById(R.id.day23);
        LinearLayout dayLayout24=findViewById(R.id.day24);
        LinearLayout dayLayout25=findViewById(R.id.day25);
        LinearLayout dayLayout26=findViewById(R.id.day26);
        LinearLayout dayLayout27=findViewById(R.id.day27);
        LinearLayout dayLayout28=findViewById(R.id.day28);
        day1=findViewById(R.id.day1textview);
        day2=findViewById(R.id.day2textview);
        day3=findViewById(R.id.day3textview);
        day4=findViewById(R.id.day4textview);
        day5=findViewById(R.id.day5textview);
        day6=findViewById(R.id.day6textview);
        day7=findViewById(R.id.day7textview);
        day8=findViewById(R.id.day8textview);
        day9=findViewById(R.id.day9textview);
        day10=findViewById(R.id.day10textview);
        day11=findViewById(R.id.day11textview);
        day12=findViewById(R.id.day12textview);
        day13=findViewById(R.id.day13textview);
        day14=findViewById(R.id.day14textview);
        day15=findViewById(R.id.day15textview);
        day16=findViewById(R.id.day16textview);
        day17=findViewById(R.id.day17textview);
        day18=findViewById(R.id.day18textview);
        day19=findViewById(R.id.day19textview);
        day20=findViewById(R.id.day20textview);
        day21=findViewById(R.id.day21textview);
        day22=findViewById(R.id.day22textview);
        day23=findViewById(R.id.day23textview);
        day24=findViewById(R.id.day24textview);
        day25=findViewById(R.id.day25textview);
        day26=findViewById(R.id.day26textview);
        day27=findViewById(R.id.day27textview);
        day28=findViewById(R.id.day28textview);
        day29=findViewById(R.id.day29textview);
        day30=findViewById(R.id.day30textview);
        day31=findViewById(R.id.day31textview);
        TextView day_date;
        day_date=findViewById(R.id.d_day1);
        day_date=findViewById(R.id.d_day2);
        day_date=findViewById(R.id.d_day3);
        day_date=findViewById(R.id.d_day4);
        day_date=findViewById(R.id.d_day5);
        day_date=findViewById(R.id.d_day6);
        day_date=findViewById(R.id.d_day7);
        day_date=findViewById(R.id.d_day8);
        day_date=findViewById(R.id.d_day9);
        day_date=findViewById(R.id.d_day10);
        day_date=findViewById(R.id.d_day11);
        day_date=findViewById(R.id.d_day12);
        day_date=findViewById(R.id.d_day13);
        day_date=findViewById(R.id.d_day14);
        day_date=findViewById(R.id.d_day15);
        day_date=findViewById(R.id.d_day16);
        day_date=findViewById(R.id.d_day17);
        day_date=findViewById(R.id.d_day18);
        day_date=findViewById(R.id.d_day19);
        day_date=findViewById(R.id.d_day20);
        day_date=findViewById(R.id.d_day21);
        day_date=findViewById(R.id.d_day22);
        day_date=findViewById(R.id.d_day23);
        day_date=findViewById(R.id.d_day24);
        day_date=findViewById(R.id.d_day25);
        day_date=findViewById(R.id.d_day26);
        day_date=findViewById(R.id.d_day27);
        day_date=findViewById(R.id.d_day28);
        day_date=findViewById(R.id.d_day29);
        day_date=findViewById(R.id.d_day30);
        day_date=findViewById(R.id.d_day31);
        // The list is filled in day order so days() can reach day n at index n-1.
        arrayAdapater_day.add(0,day1);
        arrayAdapater_day.add(1,day2);
        arrayAdapater_day.add(2,day3);
        arrayAdapater_day.add(3,day4);
        arrayAdapater_day.add(4,day5);
        arrayAdapater_day.add(5,day6);
        arrayAdapater_day.add(6,day7);
        arrayAdapater_day.add(7,day8);
        arrayAdapater_day.add(8,day9);
        arrayAdapater_day.add(9,day10);
        arrayAdapater_day.add(10,day11);
        arrayAdapater_day.add(11,day12);
        arrayAdapater_day.add(12,day13);
        arrayAdapater_day.add(13,day14);
        arrayAdapater_day.add(14,day15);
        arrayAdapater_day.add(15,day16);
        arrayAdapater_day.add(16,day17);
        arrayAdapater_day.add(17,day18);
        arrayAdapater_day.add(18,day19);
        arrayAdapater_day.add(19,day20);
        arrayAdapater_day.add(20,day21);
        arrayAdapater_day.add(21,day22);
        arrayAdapater_day.add(22,day23);
        arrayAdapater_day.add(23,day24);
        arrayAdapater_day.add(24,day25);
        arrayAdapater_day.add(25,day26);
        arrayAdapater_day.add(26,day27);
        arrayAdapater_day.add(27,day28);
        arrayAdapater_day.add(28,day29);
        arrayAdapater_day.add(29,day30);
        arrayAdapater_day.add(30,day31);

        // All day views start hidden; days() then reveals the ones that the first month has.
        for(int i =0;i<arrayAdapater_day.size();i++){arrayAdapater_day.get(i).setVisibility(View.GONE);}

        // The first mthalg call reads the clock because firstTime is 1; its result is ignored
        // because that branch always returns true.
        mthalg();
        mthnav();
        days();
        month_day_alg();

        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 2 steps back one month. On false, mthalg has already shown its message and
                // restored the bound, so nothing is redrawn.
                before_or_after=2;
                if(mthalg())
                { mthnav();
                    days();
                    month_day_alg();}

            }
        });


        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1 steps forward one month, and the same four calls in the same order redraw it.
                before_or_after=1;
                if (mthalg()) {
                    mthnav();
                    days();
                    month_day_alg();
                }

            }
        });

    }
    }
