/*
 * Turns one routine period from the database into a horizontal row of three text views: a
 * caller-supplied label, the start and end times, and the period with its teacher. The row is
 * appended to the host fragment's routine container. Each data callback adds one more row, so rows
 * pile up in callback order.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class PeriodRowRenderer implements ValueListener{

    public final RoutinePublishFragment host;
    public final String label;

    public PeriodRowRenderer(RoutinePublishFragment fragment, String labelText) {
        this.host = fragment;
        this.label = labelText;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        // All nine children are read as strings; a missing one is null and, through string
        // concatenation, shows as the text null in the row.
        String endHour = (String) dataSnapshot.child("end_hour").getValue();
        String endMinute = (String) dataSnapshot.child("end_minute").getValue();
        String endPeriod = (String) dataSnapshot.child("end_period").getValue();
        String periodName = (String) dataSnapshot.child("period_name").getValue();
        String startHour = (String) dataSnapshot.child("start_hour").getValue();
        String startMinute = (String) dataSnapshot.child("start_minute").getValue();
        String startPeriod = (String) dataSnapshot.child("start_period").getValue();
        String teacherId = (String) dataSnapshot.child("teacher_id").getValue();
        String teacherName = (String) dataSnapshot.child("teacher_name").getValue();

        // 1. CREATE MAIN HORIZONTAL ROW
        final LinearLayout routineLayout = new LinearLayout(host.getContext());

        LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels, 16 on the left, top and right and 4 below, which spaces
        // consecutive rows.
        mainParams.setMargins(16, 16, 16, 4);

        routineLayout.setLayoutParams(mainParams);
        routineLayout.setOrientation(LinearLayout.HORIZONTAL);

        // 2. CREATE CHILD TEXT WIDGET 1 - LABEL
        final TextView periodLabel = new TextView(host.getContext());
        // The label fills the row's height while the other two views wrap their content.
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        labelParams.setMargins(0, 0, 0, 0);

        periodLabel.setPadding(4, 4, 4, 4);
        periodLabel.setLayoutParams(labelParams);
        // The same label text is used for every snapshot this renderer receives.
        periodLabel.setText(label);
        periodLabel.setTextColor(ContextCompat.getColor(host.getContext(),
                R.color.inactive_school_icon));

        // 3. CREATE CHILD TEXT WIDGET 2 - TIME
        final TextView periodTime = new TextView(host.getContext());
        LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        timeParams.setMargins(0, 0, 0, 0);

        periodTime.setPadding(4, 4, 4, 4);
        periodTime.setLayoutParams(timeParams);

        // Example: start 9, 30, AM and end 10, 15, AM give two lines, 9:30 AM then 10:15 AM;
        // minutes show as stored, so an unpadded 5 shows as 9:5.
        periodTime.setText(startHour + ":" + startMinute + " " + startPeriod + "\n"
                + endHour + ":" + endMinute + " " + endPeriod);
        periodTime.setTextColor(ContextCompat.getColor(host.getContext(),
                R.color.inactive_school_icon));


        // 4. CREATE CHILD TEXT WIDGET 3 - DESCRIPTION
        final TextView periodDescription = new TextView(host.getContext());
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        descriptionParams.setMargins(0, 0, 0, 0);

        periodDescription.setPadding(4, 4, 4, 4);
        periodDescription.setLayoutParams(descriptionParams);
        // Example: period_name Maths, teacher_name TeacherName and teacher_id T7 give Maths on one
        // line and TeacherName(T7) below, with no space before the bracket.
        periodDescription.setText(periodName + "\n" + teacherName + "(" + teacherId + ")");
        periodDescription.setTextColor(ContextCompat.getColor(host.getContext(),
                R.color.inactive_school_icon));


        // 5. ADD CHILD WIDGETS TO MAIN HORIZONTAL ROW
        routineLayout.addView(periodLabel);
        routineLayout.addView(periodTime);
        // Views are laid out left to right in the order added: label, time, description.
        routineLayout.addView(periodDescription);

        // 6. ADD NEWLY CREATED ROW TO ROUTINE CONTAINER
        host.routineContainer.addView(routineLayout);
    }

    /**
     * A cancelled read adds no row.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {}
}
