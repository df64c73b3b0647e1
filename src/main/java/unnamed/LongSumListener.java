package unnamed;

public class LongSumListener implements ValueListener {
    public final MessageFragment counter;
    public LongSumListener(MessageFragment counter) {
        this.counter = counter;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {

        // Each delivery adds to messageCount instead of setting it, so repeated deliveries
        // accumulate.
        long count = (long) snapshot.f();
        this.counter.messageCount = this.counter.messageCount + count;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
