package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/// <summary>
/// StudentListCallback — callback for the student list query.
///
/// Populates the student list with checkboxes.
/// </summary>
public class StudentListCallback implements nd1 {
    public final StudentListHost host;

    public StudentListCallback(StudentListHost host) {
        this.host = host;
    }

    @Override
    public void b(vc1 dataSnapshot) {
        vc1$a children = (vc1$a) dataSnapshot.c();
        vc1$a$a iterator = new vc1$a$a(children);
        while (iterator.hasNext()) {
            vc1 studentSnap = (vc1) iterator.next();
            studentSnap.e();
            String name = ai1.b(studentSnap.a("name").a.c.getValue(), String.class);
            String className = ai1.b(studentSnap.a("cl").a.c.getValue(), String.class);
            String section = ai1.b(studentSnap.a("section").a.c.getValue(), String.class);
            long roll = ai1.b(studentSnap.a("roll").a.c.getValue(), Long.class);
            /// Build row views
            final StudentListHost host = this.host;
            LinearLayout rowLayout = new LinearLayout(host.k());
            LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(-1, -1);
            rowLp.setMargins(0, 0, 0, 5);
            rowLayout.setLayoutParams(rowLp);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setBackgroundResource(2131034325);
            LinearLayout cardLayout = new LinearLayout(host.k());
            LinearLayout.LayoutParams cardLp = new LinearLayout.LayoutParams(-1, -1, 5.0F);
            cardLayout.setLayoutParams(cardLp);
            cardLayout.setBackgroundResource(2131034179);
            LinearLayout nameLayout = new LinearLayout(host.k());
            LinearLayout.LayoutParams nameLp = new LinearLayout.LayoutParams(-1, -1, 1.0F);
            nameLayout.setLayoutParams(nameLp);
            LinearLayout studentLayout = new LinearLayout(host.k());
            LinearLayout.LayoutParams studentLp = new LinearLayout.LayoutParams(-1, -1, 5.0F);
            studentLayout.setLayoutParams(studentLp);
            CheckBox checkBox = new CheckBox(host.k());
            TextView nameText = new TextView(host.k());
            TextView rollText = new TextView(host.k());
            LinearLayout.LayoutParams rollLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rollLp.setMargins(16, 16, 0, 16);
            // Applies rollLp to rollText and returns fresh wrap-content params
            LinearLayout.LayoutParams nameLp2 = StringUtils.applyLayoutParams(rollText, rollLp, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            nameLp2.setMargins(16, 16, 0, 16);
            LinearLayout.LayoutParams cbLp = StringUtils.applyLayoutParams(nameText, nameLp2, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            cbLp.setMargins(0, 16, 16, 16);
            checkBox.setLayoutParams(cbLp);
            nameText.setText(ViewUtils.toDisplayText(name));
            nameText.setTextSize(18.0F);
            nameText.setTextColor(l8.b(host.k(), 2131034308));
            rollText.setText(("" + (roll)));
            rollText.setTextSize(18.0F);
            rollText.setTextColor(l8.b(host.k(), 2131034310));
            /// Layout hierarchy
            checkBox.setOnCheckedChangeListener(new StudentCheckListener(host, rollText, className, section, checkBox, cardLayout));
            cardLayout.addView(rollText);
            nameLayout.addView(nameText);
            StringUtils.addChildren(studentLayout, checkBox, rowLayout, cardLayout, nameLayout);
            rowLayout.addView(studentLayout);
            host.studentContainer.addView(rowLayout);
        } 
        host.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void a(wc1 databaseError) {
    }
}
