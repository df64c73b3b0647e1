/*
 * Database value listener that scans every child under the snapshot and adds a card to a
 * CalendarDayonlyView for each child whose send_date equals the view's current day. Each child's
 * fields are read by name. Only some of them are passed to CalendarDayonlyView.addEventCard,
 * together with the child's key as the announcement node. Cancellation is ignored.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.CalendarDayonlyView;

public class CalendarEventsHandler implements ValueListener {
    public final CalendarDayonlyView view;

    public CalendarEventsHandler(CalendarDayonlyView calendarDayonlyView) {
        view=calendarDayonlyView;
    }

    @Override
    public void onDataChange(DataSnapshot data) {

        SnapshotChildren children = (SnapshotChildren) data.getChildren();
        SnapshotChildIterator iterator = new SnapshotChildIterator(children);
        while (iterator.hasNext()) {
            DataSnapshot events = (DataSnapshot) iterator.next();
            String announcementNode = events.getKey();

            String eventDate = (String) events.child("event_date").getValue();

            String eventMessage = (String) events.child("message").getValue();

            // These unboxings need each child to hold message_type, no_of_attachment and
            // resend_flag as numbers. A missing child yields null, and unboxing null throws.
            long eventMsgType = (Long) events.child("message_type").getValue();

            long eventAttachment = (Long) events.child("no_of_attachment").getValue();

            long resendFlag = (Long) events.child("resend_flag").getValue();

            String oldMsgNode = (String) events.child("resend_msg_id").getValue();

            String eventPostedDate = (String) events.child("send_date").getValue();

            String eventPostedTime = (String) events.child("send_time").getValue();

            String eventPostedTo = (String) events.child("send_to").getValue();

            String eventPostedToClass = (String) events.child("send_to_class").getValue();

            String eventPostedToSection = (String) events.child("send_to_section").getValue();

            String eventPostedBy = (String) events.child("sender").getValue();

            String event_senderId=(String) events.child("sender_id").getValue();

            // Joins the view's day, month number and year with slashes exactly as the view holds
            // them. A child's send_date must match that text character for character to be shown.
            String currentDateString = view.day + "/" + view.monthNumber + "/" + view.year;

            // eventPostedDate is dereferenced here, so a child without send_date throws instead of
            // being skipped.
            if (eventPostedDate.equals(currentDateString)) {
                CalendarDayonlyView.addEventCard(view, eventPostedDate, eventDate, eventMessage, eventPostedBy, event_senderId, eventAttachment, eventPostedTo, announcementNode);
            }


        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
