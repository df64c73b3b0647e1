/*
 * Opens the attachments of one calendar-day entry when it is clicked. If the count text holds a
 * positive number, it stores a database reference in AppState.attachmentRef and then starts
 * ImageViewActivity from the day view. The reference is built from the day view's class, section,
 * calendar id and day key, plus the name text.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.CalendarDayonlyView;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.ImageViewActivity;

public class AttachmentClickListener implements View.OnClickListener {
    public final CalendarDayonlyView view;
    public final TextView countView;
    public final TextView nameView;

    public AttachmentClickListener(CalendarDayonlyView czDay, TextView textView, TextView fAttDownloadText2) {
        this.view = czDay;
        this.countView = textView;
        this.nameView = fAttDownloadText2;
    }

    @Override
    public void onClick(View v) {
        // The empty-string test short-circuits before parseInt, so a blank count does nothing. A
        // count of zero or less also does nothing.
        if (!this.countView.getText().toString().equals("") && Integer.parseInt(this.countView.getText().toString()) > 0) {
            DatabaseReference databaseReference = DatabaseProvider.getInstance().getReference();
            String string = AppState.appId;
            // The path ends in the "attachment" node of the entry named by nameView's current
            // text. The reference is stored before the activity starts.
            AppState.attachmentRef = databaseReference.child("unionChapel").child("r_student").child(view.calendarClass).child(view.section).child(view.calendarId).child(view.dayKey).child(this.nameView.getText().toString()).child("attachment");
            Intent intent = new Intent(this.view, ImageViewActivity.class);
            this.view.startActivity(intent);
        }
    }
}
