/*
 * Fills the message screen from a database snapshot. For each child it appends the Message text to
 * names and messageId to values, so the two lists grow together and index i pairs a message with
 * its id. For each child it also starts a one-time read of the student's "classtest notice" node,
 * handled by a new ResultRowBuilder. A snapshot with three children therefore starts three reads
 * of that same node. Cancellation does nothing.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Result_Parent_a1_DisplayMessage;

public class NoticeListHandler implements ValueListener {
    public final Result_Parent_a1_DisplayMessage activity;

    public NoticeListHandler(Result_Parent_a1_DisplayMessage activity) {
        this.activity = activity;
    }

    @Override // unnamed.ValueListener
    public void onDataChange(DataSnapshot dataSnapshot) {
        SnapshotChildren children = (SnapshotChildren) dataSnapshot.getChildren();
        SnapshotChildIterator snapshotChildIterator = new SnapshotChildIterator(children);
        while (snapshotChildIterator.hasNext()) {
            DataSnapshot dataSnapshot2 = (DataSnapshot) snapshotChildIterator.next();
            this.activity.names.add(ValueConverter.convert(dataSnapshot2.child("Message").getValue(), String.class));
            this.activity.values.add(ValueConverter.convert(dataSnapshot2.child("messageId").getValue(), String.class));
            Result_Parent_a1_DisplayMessage displayMessage = this.activity;
            DatabaseReference reference = DatabaseProvider.getInstance().getReference();
            String rootNode = AppConstants.rootNode;
            // The path is built from the activity's class, section and roll fields, so they must
            // be set before this data arrives.
            reference.child("unionChapel").child("r_student").child(displayMessage.studentClass).child(displayMessage.studentSection).child(displayMessage.studentRoll).child("classtest notice").addListenerForSingleValueEvent(new ResultRowBuilder(displayMessage));
        }
    }

    @Override // unnamed.ValueListener
    public void onCancelled(DatabaseError databaseError) {
    }
}
