/*
 * Reads the fields of one message node and passes them, with messageKey, to the activity's
 * create_layout_and_Display_message, which builds the card. MessageLoadListener starts one such
 * read per key, so each card is added as its own read returns.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Global_Message_ViewActivity;

/**
 * One message (Message, date, time, teacher_name, SecType, no_of_attachment, as the notice readers
 * use them): appends its card to the screen.
 */
public class MessageDetailListener implements ValueListener {
    public final Global_Message_ViewActivity activity;
    public final String messageKey;

    public MessageDetailListener(Global_Message_ViewActivity activity, String messageKey) {
        this.activity = activity;
        this.messageKey = messageKey;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A missing node, or a screen that is closing, adds no card.
        if (!snapshot.exists() || activity.isFinishing()) {
            return;
        }
        // The count is read as a Long so that a missing value can be detected and passed as 0
        // instead of being unboxed from null.
        Long attachments = snapshot.child("no_of_attachment").getValue(Long.class);
        Global_Message_ViewActivity.create_layout_and_Display_message(activity,
                snapshot.child("date").getValue(String.class),
                snapshot.child("time").getValue(String.class),
                snapshot.child("Message").getValue(String.class),
                snapshot.child("teacher_name").getValue(String.class),
                snapshot.child("SecType").getValue(String.class),
                attachments != null ? attachments : 0,
                "",
                messageKey);
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
