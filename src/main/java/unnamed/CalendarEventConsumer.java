/*
 * Turns each child of a database snapshot into an event card on a single-day calendar view. For
 * each child, it reads the event's fields by key and builds the view's date as day, month number
 * and year joined by slashes. It calls CalendarDayonlyView.addEventCard only when the child's
 * send_date string equals that date exactly. Cancellation of the listener does nothing.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.CalendarDayonlyView;

public class CalendarEventConsumer implements ValueListener {
    public final CalendarDayonlyView view;

    public CalendarEventConsumer(CalendarDayonlyView view) {
        this.view = view;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Every child is checked and there is no early exit, so several events sent on the same
        // date each get their own card.
        for (DataSnapshot eventSnapshot: dataSnapshot.getChildren()) {
            String eventId = eventSnapshot.getKey();
            String eventDate = (String) eventSnapshot.child("event_date").getValue();
            String message = (String) eventSnapshot.child("message").getValue();
            // These casts to long unbox a Long, so every event must hold numeric message_type,
            // no_of_attachment and resend_flag values.
            long messageType = (long) eventSnapshot.child("message_type").getValue();
            long noOfAttachment = (long) eventSnapshot.child("no_of_attachment").getValue();
            long resendFlag = (long) eventSnapshot.child("resend_flag").getValue();
            String resendMsgId = (String) eventSnapshot.child("resend_msg_id").getValue();
            String sendDate = (String) eventSnapshot.child("send_date").getValue();
            String sendTime = (String) eventSnapshot.child("send_time").getValue();
            String sendTo = (String) eventSnapshot.child("send_to").getValue();
            String sendToClass = (String) eventSnapshot.child("send_to_class").getValue();
            String sendToSection = (String) eventSnapshot.child("send_to_section").getValue();
            String sender = (String) eventSnapshot.child("sender").getValue();
            String senderId = (String) eventSnapshot.child("sender_id").getValue();

            // No zero padding is added. With day 5, monthNumber 3 and year 2024, the key is
            // "5/3/2024", and a stored "05/03/2024" would not match.
            if (sendDate.equals(view.day + "/"+view.monthNumber + "/"+view.year)){
                CalendarDayonlyView.addEventCard(view, sendDate, eventDate, message, sender, senderId, noOfAttachment, sendTo, eventId);
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
