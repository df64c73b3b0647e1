/*
 * Turns one attendance-summary snapshot into a card on the host fragment: a title row and a row of
 * totals for days, closures, absences, presences and leaves. Each completed callback increments
 * the host's lastUpdate. When lastUpdate reaches loadCount, the progress bar is hidden, so only
 * the callback that completes the expected count hides it.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Objects;

public class AttendanceSummaryListener implements ValueListener {
    public final StaffListFragment2 host;
    public final String title;
    public final String summary;

    public AttendanceSummaryListener(StaffListFragment2 staffListFragment2, String title, String summary) {
        this.host = staffListFragment2;
        this.title = title;
        this.summary = summary;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Each total is cast to Long and unboxed. A missing child yields null, and the unboxing
        // throws NullPointerException before anything is drawn.
        long days = (Long) snapshot.child("days").getValue();
        long schoolClose = (Long) snapshot.child("school_close").getValue();
        long totalAbsent = (Long) snapshot.child("total_absent").getValue();
        long totalPresent = (Long) snapshot.child("total_present").getValue();
        long totalLeave = (Long) snapshot.child("total_leave").getValue();
        // With a detached fragment (null context), nothing is added and lastUpdate is not
        // incremented, so this callback never counts toward hiding the progress bar.
        if (this.host.getContext() != null) {
            String string = this.title;
            String string2 = this.summary;

            StaffListFragment2 host = this.host;
            if (host == null) {
                throw null;
            }
            LinearLayout linearLayout = new LinearLayout(host.getContext());
            // -1 and -2 are the Android layout-param values MATCH_PARENT and WRAP_CONTENT.
            StringUtils.configureLayout(-1, -2, linearLayout, 0);
            linearLayout.setPadding(4, 4, 4, 0);
            LinearLayout linearLayoutN = new LinearLayout(host.getContext());
            StringUtils.configureColoredLayout(-2, -2, linearLayoutN, 1, 2131034308);
            linearLayoutN.setPadding(4, 4, 4, 4);
            TextView textN = new TextView(host.getContext());
            textN.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            textN.setText(string);
            if (host.getContext() != null) {
                textN.setTextColor(ContextCompat.getColor(host.getContext(), 2131034325));
            }
            LinearLayout linearLayoutN1 = new LinearLayout(host.getContext());
            StringUtils.configureColoredLayout(-1, -2, linearLayoutN1, 1, 2131034308);
            linearLayoutN1.setPadding(4, 4, 4, 4);
            TextView textN1 = new TextView(host.getContext());
            LinearLayout.LayoutParams ll1 = new LinearLayout.LayoutParams(-2, -2);
            textN1.setLayoutParams(ll1);
            // Example: with 20 present, 2 absent, 1 leave, 3 closed and 26 days, the text reads
            // "<name>: \nPresent:20 Absent:2\nLeave:1 School Closed:3\nDays:26".
            textN1.setText(ViewUtils.formatName(string2) + ": \nPresent:" + totalPresent + " Absent:" + totalAbsent + "\nLeave:" + totalLeave + " School Closed:" + schoolClose + "\nDays:" + days);
            textN1.setTextColor(ContextCompat.getColor(host.getContext(), 2131034325));
            linearLayoutN.addView(textN);
            StringUtils.attachRowViews(linearLayoutN1, textN1, linearLayout, linearLayoutN, linearLayoutN1);

            this.host.containerLayout.addView(linearLayout);
            host = this.host;
            host.lastUpdate++;
            // Example: with loadCount 3, the third successful callback raises lastUpdate to 3 and
            // hides the bar.
            if (host.lastUpdate == host.loadCount && host.getContext() != null) {
                ViewUtils.hideProgress(this.host.progressBar, Objects.requireNonNull(this.host.getActivity()));
            }
        }
    }

    /**
     * A cancelled read adds no card and does not advance lastUpdate.
     */
    @Override
    public void onCancelled(DatabaseError error) {

    }
}
