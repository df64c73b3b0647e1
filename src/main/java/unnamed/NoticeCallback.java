/*
 * Handles the class-test notice read: each child becomes a notice card on the owning fragment,
 * then a second read fetches the student's exam notices for MessageCallback.
 */
package unnamed;

public class NoticeCallback implements ValueListener {

    public final ClassTestNoticeFragment owner;

    public NoticeCallback(ClassTestNoticeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            String key = child.getKey();
            String message = child.child("Message").getValue(String.class);
            String date = child.child("date").getValue(String.class);
            // status becomes 1 only if at least one notice exists.
            owner.status = 1;
            ClassTestNoticeFragment.addNoticeCard(owner, date, key, "", message, "1");
        }
        // Issued after all cards are added, even when the snapshot is empty.
        DatabaseProvider.getInstance().getReference()
                .child("r_student")
                .child(owner.classKey)
                .child(owner.sectionKey)
                .child(owner.studentKey)
                .child("exam notice")
                .addListenerForSingleValueEvent(new MessageCallback(owner));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
