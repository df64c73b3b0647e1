/*
 * Turns one database value into a row of the attendance list held by an AttendanceFragment3 host.
 * Each callback builds a horizontal row of three weighted boxes holding the name, the formatted
 * role and a checkbox, appends it to host.container, and updates the host's shared counters, lists
 * and arrays. A value of 2 marks the row checked and present, and any other value marks it absent.
 * The progress bar is hidden once startTime, bumped once per row, equals selectedStaffId.
 */
package unnamed;

import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;
import androidx.core.content.ContextCompat;

public class ChoiceRowListener implements ValueListener {

    public final AttendanceFragment3 host;
    public final String name;
    public final String role;

    public ChoiceRowListener(AttendanceFragment3 host, String name, String role) {
        this.host = host;
        this.name = name;
        this.role = role;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        LinearLayout parentLayout;
        LinearLayout.LayoutParams parentLayoutParams;
        TextView rollNoText;

        // The cast unboxes a Long, so a null value throws NullPointerException and a non-Long
        // value throws ClassCastException before any view is built.
        long value = (long) dataSnapshot.getValue();

        // Rows are built only while host.getContext() is non-null; otherwise the value is dropped
        // and no counter moves.
        if (host.getContext() != null) {
            int intValue = (int) value;
            if (host == null) {
                throw null;
            }

            parentLayout = new LinearLayout(host.getContext());
            parentLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            parentLayoutParams.setMargins(0, 0, 0, 5);
            parentLayout.setLayoutParams(parentLayoutParams);
            parentLayout.setOrientation(LinearLayout.HORIZONTAL);
            parentLayout.setBackgroundResource(2131034325);

            LinearLayout box1 = new LinearLayout(host.getContext());
            // The weights are 1.6, 1.0 and 1.6 for the boxes that later hold the name, the role
            // text and the checkbox.
            LinearLayout.LayoutParams boxlayout1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.6f);
            box1.setLayoutParams(boxlayout1);
            box1.setBackgroundResource(2131034179);


            LinearLayout box2 = new LinearLayout(host.getContext());
            LinearLayout.LayoutParams boxlayout2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            box2.setLayoutParams(boxlayout2);

            LinearLayout box3 = new LinearLayout(host.getContext());
            LinearLayout.LayoutParams boxlayout3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.6f);
            box3.setLayoutParams(boxlayout3);
            boxlayout3.gravity = Gravity.END;

            // host.checkBox is replaced on every row, so afterwards it refers only to the checkbox
            // of the most recently built row.
            host.checkBox = new CheckBox(host.getContext());
            rollNoText = new TextView(host.getContext());
            TextView nameText = new TextView(host.getContext());

            LinearLayout.LayoutParams parLayoutParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            parLayoutParams4.setMargins(16, 16, 0, 16);
            LinearLayout.LayoutParams roLlayoutParams = StringUtils.setParamsAndCreate(nameText, parLayoutParams4, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            roLlayoutParams.setMargins(16, 16, 0, 16);
            LinearLayout.LayoutParams boxLayoutParams = StringUtils.setParamsAndCreate(rollNoText, roLlayoutParams, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            boxLayoutParams.setMargins(0, 16, 16, 16);
            host.checkBox.setLayoutParams(boxLayoutParams);

            // count is incremented before use and then serves as both the checkbox id and the
            // index into names and states; if count starts at 0, the third row uses 3.
            host.count = host.count + 1;

            host.checkBox.setId(host.count);

            rollNoText.setText(ViewUtils.formatText(role));
            rollNoText.setTextSize(18);

            if (host.getContext() != null) {
                rollNoText.setTextColor(ContextCompat.getColor(host.getContext(), 2131034308));
            }

            nameText.setText(name);
            nameText.setTextSize(18);
            nameText.setTextColor(ContextCompat.getColor(host.getContext(), 2131034310));

            // staffNames and staffIds grow in step, one entry per row, with the raw value stored
            // as its decimal string.
            host.staffNames.add(name);
            host.staffIds.add(String.valueOf(intValue));

            // For a value of 0 or 1 the row is unchecked, absentCount grows and states[count]
            // becomes 1.
            if (intValue == 2) {
                host.checkBox.setChecked(true);
                host.presentCount = host.presentCount+1;
                host.names[host.count] = name;
                host.states[host.count] = 2;
            }
            else {
                host.checkBox.setChecked(false);
                host.absentCount = host.absentCount+1;
                host.names[host.count] = name;
                host.states[host.count] = 1;
            }

            if (host.submitted) {
                host.checkBox.setEnabled(false);
                host.submitButton.setEnabled(false);
            }

            host.checkBox.setOnCheckedChangeListener(new ChoiceCheckListener(host, box1, name));
            box1.addView(nameText);
            box2.addView(rollNoText);
            StringUtils.addRowViews(box3,host.checkBox,parentLayout,box1,box2);
            parentLayout.addView(box3);
            host.container.addView(parentLayout);

            // startTime counts the rows built so far; requireNonNull throws if the host has no
            // activity when the count is reached.
            host.startTime = host.startTime + 1;
            if (host.startTime == host.selectedStaffId && host.getContext() != null) {
                ViewUtils.hideProgress(host.progressBar, Objects.requireNonNull(host.getActivity()));
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
