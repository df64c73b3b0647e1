/*
 * Walks every child of the snapshot as a notice, reading its message, date and teacher name. A
 * notice is kept only if its dd/MM/yyyy date falls between today shifted by daysAhead and today,
 * both ends inclusive. Kept notices are appended to noticeStore.notices, and the whole list is
 * reversed afterwards.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.classes.Teacher_NoticeInformation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class NoticeListCallback implements ValueListener {
    public final NoticeStore noticeStore;
    /**
     * A day offset added to today to get the earliest kept date. With -7, notices from seven days
     * ago through today pass. Any positive value puts the start after today, so nothing passes.
     */
    public final int daysAhead;

    public NoticeListCallback(NoticeStore noticeStore, int daysAhead) {
        this.noticeStore = noticeStore;
        this.daysAhead = daysAhead;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        SnapshotChildren children = (SnapshotChildren) snapshot.getChildren();
        SnapshotChildIterator iterator = new SnapshotChildIterator(children);
        while (iterator.hasNext()) {
            DataSnapshot child = (DataSnapshot) iterator.next();
            String message = ValueConverter.convert(child.child("Message").getValue(), String.class);
            String noticeDate = ValueConverter.convert(child.child("date").getValue(), String.class);
            String teacherName = ValueConverter.convert(child.child("teacher_name").getValue(), String.class);
            int offset = daysAhead;
            Date date = null;
            Calendar calendar = Calendar.getInstance();
            calendar.getTime();
            calendar.add(Calendar.DATE, offset);
            Date rangeStart = calendar.getTime();
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            Date today = null;
            try {
                // Formatting and then parsing drops the time of day, so both bounds are midnight
                // and comparisons are by whole day only.
                today = format.parse(format.format(new Date()));
                rangeStart = format.parse(format.format(calendar.getTime()));
                // A missing date gives null. A malformed one throws ParseException, leaves date
                // null and is only printed; either way the notice is skipped below.
                date = noticeDate == null ? null : format.parse(noticeDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // keep notices dated from the offset day up to today; one with no readable date is left out
            boolean notAfterToday = date != null && date.compareTo(today) <= 0;
            boolean notBeforeStart = date != null && date.compareTo(rangeStart) >= 0;
            if (notAfterToday && notBeforeStart) {
                this.noticeStore.notices.add(new Teacher_NoticeInformation(message, noticeDate, "1:1:1", teacherName));
            }
        }
        // This reverses the entire list, including notices that were already in the store before
        // this call, not only the ones just added.
        Collections.reverse(noticeStore.notices);
    }
}
