package unnamed;

/**
 * Reads one student's messages of the fragment's category, stores their count plus one, and hands
 * the write to MessageSendListener, which marks the new message and counts the student as done.
 */
public class SendMessageCallback implements ValueListener {
    public final MessageFragment fragment;
    public final String index;
    public final String key;
    public final String mapKey;

    public SendMessageCallback(MessageFragment fragment, String index, String key, String mapKey) {
        this.fragment = fragment;
        this.index = index;
        this.key = key;
        this.mapKey = mapKey;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        long count = dataSnapshot.getChildrenCount() + 1;
        StringUtils.childPath(DatabaseProvider.getInstance().getReference(), "unionChapel", "r_student", index, key)
                .child(mapKey).child(fragment.outgoing_in_words).child("message_count").child("count")
                .setValue(count).addOnCompleteListener(new MessageSendListener(fragment, index, key, mapKey));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
