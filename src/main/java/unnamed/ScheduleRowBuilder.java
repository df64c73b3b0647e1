/*
 * Renders one timetable period as a row of Android views when its database snapshot arrives. The
 * owning ScheduleScreen supplies the context, progress dialog, container and lastDay; each
 * callback reads nine string fields, builds a nested LinearLayout tree, labels it with the
 * zero-padded period number, start and end times, period and teacher names, and appends it to the
 * container. A day header goes in front only when this row's day differs from owner.lastDay, so
 * rows must arrive grouped by day.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

public class ScheduleRowBuilder implements ValueListener {
    public final ScheduleScreen owner;
    /**
     * dayIndex and periodNumber are numeric strings; both are parsed with Integer.parseInt in
     * onDataChange, so non-numeric text throws NumberFormatException there.
     */
    public final String dayIndex;
    public final String periodNumber;


    public ScheduleRowBuilder(ScheduleScreen owner, String dayIndex, String periodNumber) {
        this.owner = owner;
        this.dayIndex = dayIndex;
        this.periodNumber = periodNumber;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String endHour, endMinute, endPeriod, periodName, startHour,
                startMinute, startPeriod, teacherId, teacherName;


        // The progress dialog is shown only while the owner has a context, and hidden again at the
        // end of the building branch.
        if (owner.getContext() != null) {
            ProgressUtils.showProgress(owner.progressDialog, owner.getActivity());
        }
        // Each cast throws ClassCastException if the stored value is not a String, for example a
        // value saved as a number.
        endHour = (String) snapshot.child("end_hour").getValue();
        endMinute = (String) snapshot.child("end_minute").getValue();
        endPeriod = (String) snapshot.child("end_period").getValue();
        periodName = (String) snapshot.child("period_name").getValue();
        startHour = (String) snapshot.child("start_hour").getValue();
        startMinute = (String) snapshot.child("start_minute").getValue();
        startPeriod = (String) snapshot.child("start_period").getValue();
        teacherId = (String) snapshot.child("teacher_id").getValue();
        teacherName = (String) snapshot.child("teacher_name").getValue();

        // Nothing is built or added when the owner has no context, as for a fragment that is not
        // attached.
        if (owner.getContext() != null) {
            LinearLayout rowLayout = new LinearLayout(owner.getContext());
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; orientation 0 is horizontal and 1
            // vertical. The row is a horizontal strip with a 5-pixel bottom margin.
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -1);
            rowParams.setMargins(0, 0, 0, 5);
            rowLayout.setLayoutParams(rowParams);
            rowLayout.setOrientation(0);
            rowLayout.setBackgroundResource(2131034325);
            // dayHeader holds only the weekday label; its background is replaced below depending
            // on whether this row's day is today.
            LinearLayout dayHeader = new LinearLayout(owner.getContext());
            dayHeader.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            dayHeader.setOrientation(0);
            dayHeader.setBackgroundResource(2131034209);
            LinearLayout periodNumberBox = new LinearLayout(owner.getContext());
            periodNumberBox.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            periodNumberBox.setOrientation(0);
            periodNumberBox.setBackgroundResource(2131034179);
            LinearLayout timeColumn = new LinearLayout(owner.getContext());
            timeColumn.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            timeColumn.setOrientation(1);
            timeColumn.setBackgroundResource(2131034321);
            LinearLayout startTimeRow = new LinearLayout(owner.getContext());
            startTimeRow.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1.0F));
            startTimeRow.setOrientation(0);
            LinearLayout endTimeRow = new LinearLayout(owner.getContext());
            endTimeRow.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1.0F));
            endTimeRow.setOrientation(0);
            // detailsColumn stacks the period name row over the teacher row.
            LinearLayout detailsColumn = new LinearLayout(owner.getContext());
            detailsColumn.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            detailsColumn.setOrientation(1);
            LinearLayout periodNameRow = new LinearLayout(owner.getContext());
            periodNameRow.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1.0F));
            periodNameRow.setOrientation(0);
            LinearLayout teacherRow = new LinearLayout(owner.getContext());
            teacherRow.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1.0F));
            teacherRow.setOrientation(0);
            LinearLayout spacer = new LinearLayout(owner.getContext());
            LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(0, -1);
            spacerParams.weight = 0.5F;
            spacer.setLayoutParams(spacerParams);
            teacherRow.setOrientation(0);
            TextView periodNumberText = new TextView(owner.getContext());
            TextView startTimeText = new TextView(owner.getContext());
            TextView endTimeText = new TextView(owner.getContext());
            TextView periodNameText = new TextView(owner.getContext());
            TextView teacherNameText = new TextView(owner.getContext());
            TextView shortNameText = new TextView(owner.getContext());
            TextView dayNameText = new TextView(owner.getContext());
            // Margins are chained: each applyParams call receives a text view and the params just
            // configured for it, and its return value is configured next for the following view,
            // in the order period number, short name, start time, end time, period name and
            // teacher name.
            LinearLayout.LayoutParams periodNumberParams = new LinearLayout.LayoutParams(-2, -2);
            periodNumberParams.setMargins(16, 16, 16, 16);
            LinearLayout.LayoutParams shortNameParams =
                    LayoutHelpers.applyParams(periodNumberText, periodNumberParams, -2, -2);
            shortNameParams.setMargins(0, 0, 16, 16);
            LinearLayout.LayoutParams startTimeParams =
                    LayoutHelpers.applyParams(shortNameText, shortNameParams, -2, -2);
            startTimeParams.setMargins(16, 0, 16, 0);
            LinearLayout.LayoutParams endTimeParams =
                    LayoutHelpers.applyParams(startTimeText, startTimeParams, -2, -2);
            endTimeParams.setMargins(16, 0, 16, 0);
            LinearLayout.LayoutParams periodNameParams =
                    LayoutHelpers.applyParams(endTimeText, endTimeParams, -2, -2);
            periodNameParams.setMargins(16, 0, 0, 0);
            LinearLayout.LayoutParams teacherNameParams =
                    LayoutHelpers.applyParams(periodNameText, periodNameParams, -2, -2);
            teacherNameParams.setMargins(16, 0, 0, 0);
            teacherNameText.setLayoutParams(teacherNameParams);
            // Numbers below 10 get a leading zero: "3" shows as 03 while "12" is shown unchanged.
            if (Integer.parseInt(periodNumber) < 10) {
                periodNumberText.setText("0" + periodNumber);
            } else {
                periodNumberText.setText(periodNumber);
            }
            startTimeText.setText(LayoutHelpers.concat(startHour, ":", startMinute, " ", startPeriod));
            // String concatenation turns any null part into the text null, so a null end_minute
            // shows as, for example, 4:null PM.
            endTimeText.setText(endHour + ":" + endMinute + " " + endPeriod);
            periodNameText.setText(ProgressUtils.formatName(periodName));
            teacherNameText.setText(ProgressUtils.formatName(teacherName));
            // shortName receives the already formatted period name.
            shortNameText.setText(owner.shortName(ProgressUtils.formatName(periodName)));
            int day = Integer.parseInt(dayIndex);
            // Days are numbered Monday = 1 to Sunday = 7
            int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
            // Calendar.DAY_OF_WEEK runs Sunday = 1 to Saturday = 7, so after subtracting 1 Sunday
            // is 0 and is moved to 7, while Wednesday, 4, becomes 3.
            if (today == 0) {
                today = 7;
            }
            // Today's header gets a different background from other days' headers.
            if (day == today) {
                dayHeader.setBackgroundResource(2131034306);
            } else {
                dayHeader.setBackgroundResource(2131034193);
            }
            // Day numbers outside 1 to 7 leave the label blank, but the row is still added.
            switch (day) {
                case 1:
                    dayNameText.setText("Monday");
                    break;
                case 2:
                    dayNameText.setText("Tuesday");
                    break;
                case 3:
                    dayNameText.setText("Wednesday");
                    break;
                case 4:
                    dayNameText.setText("Thursday");
                    break;
                case 5:
                    dayNameText.setText("Friday");
                    break;
                case 6:
                    dayNameText.setText("Saturday");
                    break;
                case 7:
                    dayNameText.setText("Sunday");
                    break;
                default:
                    dayNameText.setText("");
                    break;
            }
            periodNumberBox.addView(periodNumberText);
            startTimeRow.addView(startTimeText);
            endTimeRow.addView(endTimeText);
            periodNameRow.addView(periodNameText);
            LayoutHelpers.addViews(teacherRow, teacherNameText, timeColumn, startTimeRow, endTimeRow);
            detailsColumn.addView(periodNameRow);
            detailsColumn.addView(teacherRow);
            // The row is assembled left to right as period number box, time column and details
            // column.
            rowLayout.addView(periodNumberBox);
            rowLayout.addView(timeColumn);
            rowLayout.addView(detailsColumn);
            dayHeader.addView(dayNameText);
            // The day header is only added when the day changes
            if (day != owner.lastDay) {
                owner.scheduleContainer.addView(dayHeader);
            }
            owner.scheduleContainer.addView(rowLayout);
            // lastDay is updated after every row, so the next row is compared against this one; a
            // row for an earlier day arriving later would add a second header for that day.
            owner.lastDay = day;
            if (owner.getContext() != null) {
                ProgressUtils.hideProgress(owner.progressDialog, owner.getActivity());
            }
        }
    }

    /**
     * Cancellation is ignored and no row is added.
     */
    @Override
    public void onCancelled(DatabaseError error) {

    }
}
