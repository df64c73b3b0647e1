/*
 * Turns a database snapshot of students into one horizontal row per child, appended to the host's
 * studentContainer, then hides the host's progress bar. Each row holds a CheckBox, a roll-number
 * TextView and a formatted name TextView nested in several LinearLayouts. The CheckBox's change
 * listener is a StudentCheckListener given the host, the roll view, the class and section strings,
 * the CheckBox and the card layout, so selection handling lives there. This method only appends
 * rows and never clears the container.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/// <summary>
/// StudentListCallback — callback for the student list query.
///
/// Populates the student list with checkboxes.
/// </summary>
public class StudentListCallback implements ValueListener {
    public final StudentListHost host;

    public StudentListCallback(StudentListHost host) {
        this.host = host;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        SnapshotChildren children = (SnapshotChildren) dataSnapshot.getChildren();
        SnapshotChildIterator iterator = new SnapshotChildIterator(children);
        while (iterator.hasNext()) {
            DataSnapshot studentSnap = (DataSnapshot) iterator.next();
            studentSnap.getKey();
            String name = studentSnap.child("name").getValue(String.class);
            String className = studentSnap.child("cl").getValue(String.class);
            String section = studentSnap.child("section").getValue(String.class);
            Long rollValue = studentSnap.child("roll").getValue(Long.class);
            // A missing roll (null) is shown as 0 instead of failing on unboxing.
            long roll = rollValue != null ? rollValue : 0L;
            /// Build row views
            final StudentListHost host = this.host;
            LinearLayout rowLayout = new LinearLayout(host.getContext());
            // -1 is MATCH_PARENT for width and height; the 5 px bottom margin separates stacked
            // rows.
            LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(-1, -1);
            rowLp.setMargins(0, 0, 0, 5);
            rowLayout.setLayoutParams(rowLp);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setBackgroundResource(2131034325);
            LinearLayout cardLayout = new LinearLayout(host.getContext());
            // The third constructor argument is the layout weight, which a LinearLayout parent
            // uses to share leftover space among its children.
            LinearLayout.LayoutParams cardLp = new LinearLayout.LayoutParams(-1, -1, 5.0F);
            cardLayout.setLayoutParams(cardLp);
            cardLayout.setBackgroundResource(2131034179);
            LinearLayout nameLayout = new LinearLayout(host.getContext());
            LinearLayout.LayoutParams nameLp = new LinearLayout.LayoutParams(-1, -1, 1.0F);
            nameLayout.setLayoutParams(nameLp);
            LinearLayout studentLayout = new LinearLayout(host.getContext());
            LinearLayout.LayoutParams studentLp = new LinearLayout.LayoutParams(-1, -1, 5.0F);
            studentLayout.setLayoutParams(studentLp);
            CheckBox checkBox = new CheckBox(host.getContext());
            TextView nameText = new TextView(host.getContext());
            TextView rollText = new TextView(host.getContext());
            LinearLayout.LayoutParams rollLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rollLp.setMargins(16, 16, 0, 16);
            // Applies rollLp to rollText and returns fresh wrap-content params
            LinearLayout.LayoutParams nameLp2 = StringUtils.applyLayoutParams(rollText, rollLp, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            nameLp2.setMargins(16, 16, 0, 16);
            // Same chaining as the call above: nameLp2 goes to nameText, and the returned params
            // become the checkbox's, which get a right margin instead of a left one.
            LinearLayout.LayoutParams cbLp = StringUtils.applyLayoutParams(nameText, nameLp2, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            cbLp.setMargins(0, 16, 16, 16);
            checkBox.setLayoutParams(cbLp);
            nameText.setText(ViewUtils.formatName(name));
            nameText.setTextSize(18.0F);
            nameText.setTextColor(ContextCompat.getColor(host.getContext(), 2131034308));
            // Concatenating with an empty string turns the long roll into its decimal text, e.g. 7
            // becomes "7".
            rollText.setText(("" + (roll)));
            rollText.setTextSize(18.0F);
            rollText.setTextColor(ContextCompat.getColor(host.getContext(), 2131034310));
            /// Layout hierarchy
            checkBox.setOnCheckedChangeListener(new StudentCheckListener(host, rollText, className, section, checkBox, cardLayout));
            cardLayout.addView(rollText);
            nameLayout.addView(nameText);
            StringUtils.addViews(studentLayout, checkBox, rowLayout, cardLayout, nameLayout);
            rowLayout.addView(studentLayout);
            // Each finished row is attached here, so rows appear in the snapshot's child order.
            host.studentContainer.addView(rowLayout);
        } 
        // Runs after the loop, so the bar is hidden even when the snapshot has no children.
        host.progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * A cancelled read does nothing here, so the progress bar stays visible.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
