/*
 * Database listener that turns each child of a snapshot into a notice for one calendar day. For
 * every child it converts the Message, time, date and teacher_name fields and the no_of_attachment
 * count. A NoticeItem is appended to the calendar view's entries only when the date text equals
 * the view's day/month/year. Cancellation is ignored.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.CalendarDayonlyView_forParent;

import java.util.Collections;
import java.util.Iterator;

public class NoticeSnapshotListener implements ValueListener {
    public final CalendarDayonlyView_forParent calendarView;

    public NoticeSnapshotListener(CalendarDayonlyView_forParent parent) {
        calendarView = parent;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {

        Iterator children = snapshot.getChildren().iterator();

        while (children.hasNext()) {
            DataSnapshot child = (DataSnapshot) children.next();
            String key = child.getKey();
            String message = ValueConverter.convert(child.child("Message").getValue(), String.class);
            String time = ValueConverter.convert(child.child("time").getValue(), String.class);
            String date = ValueConverter.convert(child.child("date").getValue(), String.class);
            String teacherName = ValueConverter.convert(child.child("teacher_name").getValue(), String.class);
            String secType = ValueConverter.convert(child.child("SecType").getValue(), String.class);
            // A null converted count leaves this at 0; the value is converted twice, once to test
            // for null and once to read it.
            long attachmentCount = 0L;
            if (ValueConverter.convert(child.child("no_of_attachment").getValue(), Long.class) != null) {
                attachmentCount = ValueConverter.convert(child.child("no_of_attachment").getValue(), Long.class).longValue();
            }

            // Plain text comparison: if dayOfMonth is 5 and monthNumber is 3, the expected text
            // starts with "5/3/", so a stored "05/03/..." does not match. A child with no date
            // throws here.
            if (date.equals(String.valueOf(calendarView.dayOfMonth) + "/" + calendarView.monthNumber + "/" + calendarView.year)) {

                // The long count passes through String.valueOf and Integer.parseInt, so a count
                // above Integer.MAX_VALUE throws NumberFormatException.
                calendarView.entries.add(new NoticeItem(key, message, time, date, teacherName, Integer.parseInt(String.valueOf(attachmentCount))));
            }
        }
        // Reverses the whole entries list, including any items it held before this call.
        Collections.reverse(calendarView.entries);
    }
}
