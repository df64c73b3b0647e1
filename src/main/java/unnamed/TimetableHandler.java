/*
 * Builds one timetable row from a database snapshot for a given day and period and appends it to
 * fragment.routineContainer. fragment.rowCount remembers the day of the previous row, so a day
 * header is inserted only when the day changes. Consecutive rows of one day therefore share one
 * header, which requires the calls to arrive grouped by day. The progress bar is shown at the
 * start and hidden once the row is added, provided the fragment is still attached.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

public class TimetableHandler implements ValueListener {
    public final AdminRoutineFragment fragment;
    public final String dayOfWeek;
    public final String period;

    public TimetableHandler(AdminRoutineFragment fragment, String dayOfWeek, String period) {
        this.fragment = fragment;
        this.dayOfWeek = dayOfWeek;
        this.period = period;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        ViewUtils.showProgress(fragment.progressBar, fragment.getActivity());
        // Each field must be stored as a string; a value of another type makes the cast throw
        // ClassCastException.
        String cl = (String) snapshot.child("cl").getValue();
        String section = (String) snapshot.child("section").getValue();
        String end_hour = (String) snapshot.child("end_hour").getValue();
        String end_minute = (String) snapshot.child("end_minute").getValue();
        String end_period = (String) snapshot.child("end_period").getValue();
        String period_name = (String) snapshot.child("period_name").getValue();
        String start_hour = (String) snapshot.child("start_hour").getValue();
        String start_minute = (String) snapshot.child("start_minute").getValue();
        String start_period = (String) snapshot.child("start_period").getValue();
        String teacher_id = (String) snapshot.child("teacher_id").getValue();
        String teacher_name = (String) snapshot.child("teacher_name").getValue();
        if (fragment.getContext() != null) {
            LinearLayout rowLayout = new LinearLayout(fragment.getContext());
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The 5 pixel bottom margin separates one
            // row from the next.
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -1);
            rowParams.setMargins(0, 0, 0, 5);
            rowLayout.setLayoutParams(rowParams);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setBackgroundResource(2131034325);
            LinearLayout dayHeaderLayout = new LinearLayout(fragment.getContext());
            dayHeaderLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            dayHeaderLayout.setOrientation(LinearLayout.HORIZONTAL);
            dayHeaderLayout.setBackgroundResource(2131034209);
            LinearLayout periodLayout = new LinearLayout(fragment.getContext());
            periodLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            periodLayout.setOrientation(LinearLayout.HORIZONTAL);
            periodLayout.setBackgroundResource(2131034179);
            LinearLayout timeLayout = new LinearLayout(fragment.getContext());
            timeLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            timeLayout.setOrientation(LinearLayout.VERTICAL);
            timeLayout.setBackgroundResource(2131034321);
            LinearLayout startTimeLayout = new LinearLayout(fragment.getContext());
            startTimeLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1.0F));
            startTimeLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout endTimeLayout = new LinearLayout(fragment.getContext());
            endTimeLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1.0F));
            endTimeLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout detailsLayout = new LinearLayout(fragment.getContext());
            detailsLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            detailsLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout classLayout = new LinearLayout(fragment.getContext());
            classLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1.0F));
            classLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout subjectLayout = new LinearLayout(fragment.getContext());
            subjectLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1.0F));
            subjectLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout spacerLayout = new LinearLayout(fragment.getContext());
            LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(0, -1);
            spacerParams.weight = 0.5F;
            spacerLayout.setLayoutParams(spacerParams);
            subjectLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextView periodView = new TextView(fragment.getContext());
            TextView startTimeView = new TextView(fragment.getContext());
            TextView endTimeView = new TextView(fragment.getContext());
            TextView classView = new TextView(fragment.getContext());
            TextView subjectView = new TextView(fragment.getContext());
            TextView classLabelView = new TextView(fragment.getContext());
            TextView dayView = new TextView(fragment.getContext());
            LinearLayout.LayoutParams periodParams = new LinearLayout.LayoutParams(-2, -2);
            periodParams.setMargins(16, 16, 16, 16);
            // The params are chained. periodView is passed with periodParams (16 pixels on every
            // side) and classLabelView with classLabelParams (0, 0, 16, 16). startTimeView and
            // endTimeView each get 16 pixels on the left and right, and classView gets 16 pixels
            // on the left. Each helper call returns the params whose margins are set next.
            // subjectView takes subjectParams directly.
            LinearLayout.LayoutParams classLabelParams = StringUtils.applyLayoutParams(periodView, periodParams, -2, -2);
            classLabelParams.setMargins(0, 0, 16, 16);
            LinearLayout.LayoutParams startTimeParams = StringUtils.applyLayoutParams(classLabelView, classLabelParams, -2, -2);
            startTimeParams.setMargins(16, 0, 16, 0);
            LinearLayout.LayoutParams endTimeParams = StringUtils.applyLayoutParams(startTimeView, startTimeParams, -2, -2);
            endTimeParams.setMargins(16, 0, 16, 0);
            LinearLayout.LayoutParams classParams = StringUtils.applyLayoutParams(endTimeView, endTimeParams, -2, -2);
            classParams.setMargins(16, 0, 0, 0);
            LinearLayout.LayoutParams subjectParams = StringUtils.applyLayoutParams(classView, classParams, -2, -2);
            subjectParams.setMargins(16, 0, 0, 0);
            subjectView.setLayoutParams(subjectParams);
            // Single-digit periods are shown with a leading zero
            if (Integer.parseInt(period) < 10) {
                // Period "7" is shown as "07", while "12" is unchanged. A period that is not a
                // number throws NumberFormatException.
                periodView.setText("0" + period);
            } else {
                periodView.setText(period);
            }
            startTimeView.setText(StringUtils.concatAll(start_hour, ":", start_minute, " ", start_period));
            endTimeView.setText(end_hour + ":" + end_minute + " " + end_period);
            // The class text joins two string resources with the cl and section values. The same
            // text is also passed through formatText for the label view.
            String classText = fragment.getString(2131624140) + cl + " " + fragment.getString(2131624364) + section;
            classView.setText(classText);
            subjectView.setText(ViewUtils.formatText(period_name));
            classLabelView.setText(ViewUtils.formatText(classText));
            // Worked example of the shift: on a Wednesday DAY_OF_WEEK is 4, and (4+5)%7+1 gives 3.
            // On a Sunday 1 gives 7, and on a Saturday 7 gives 6. Today's header gets one
            // background resource and every other day another.
            int day = Integer.parseInt(dayOfWeek);
            // Today's day header gets a different background
            if (day == (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1) {
                // Calendar.DAY_OF_WEEK counts Sunday as 1, so it is shifted to map Monday to 1
                // and Sunday to 7, matching the switch numbering.
                dayHeaderLayout.setBackgroundResource(2131034306);
            } else {
                dayHeaderLayout.setBackgroundResource(2131034193);
            }
            // A day outside 1 to 7 gets an empty label.
            switch (day) {
                case 1:
                    dayView.setText(fragment.labels.mondayName);
                    break;
                case 2:
                    dayView.setText(fragment.labels.tuesdayName);
                    break;
                case 3:
                    dayView.setText(fragment.labels.wednesdayName);
                    break;
                case 4:
                    dayView.setText(fragment.labels.thursdayName);
                    break;
                case 5:
                    dayView.setText(fragment.labels.fridayName);
                    break;
                case 6:
                    dayView.setText(fragment.labels.saturdayName);
                    break;
                case 7:
                    dayView.setText(fragment.labels.sundayName);
                    break;
                default:
                    dayView.setText("");
                    break;
            }
            periodLayout.addView(periodView);
            startTimeLayout.addView(startTimeView);
            endTimeLayout.addView(endTimeView);
            classLayout.addView(classView);
            StringUtils.addViews(subjectLayout, subjectView, timeLayout, startTimeLayout, endTimeLayout);
            detailsLayout.addView(classLayout);
            detailsLayout.addView(subjectLayout);
            // The row holds the period, the time block and the details block side by side, and the
            // details block stacks the class line above the subject line.
            rowLayout.addView(periodLayout);
            rowLayout.addView(timeLayout);
            rowLayout.addView(detailsLayout);
            dayHeaderLayout.addView(dayView);
            // The day header is added only when the day changes
            if (day != fragment.rowCount) {
                fragment.routineContainer.addView(dayHeaderLayout);
            }
            fragment.routineContainer.addView(rowLayout);
            // For days arriving as 1, 1, 2, headers go before the first and third rows only.
            fragment.rowCount = day;
            if (fragment.getContext() != null) {
                ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
