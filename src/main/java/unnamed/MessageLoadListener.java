/*
 * Walks the children of the read node and hands each key to
 * Global_Message_ViewActivity.fetchMessageDetail; no message content is read here.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Global_Message_ViewActivity;

/**
 * The student's message-type node: starts one detail read per message key.
 */
public class MessageLoadListener implements ValueListener {
    public final Global_Message_ViewActivity activity;

    public MessageLoadListener(Global_Message_ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // An empty node starts no detail reads, so no cards are added.
        for (DataSnapshot message : snapshot.getChildren()) {
            Global_Message_ViewActivity.fetchMessageDetail(activity, message.getKey());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
