package unnamed;

public class LongSumListener implements ValueListener {
    public final MessageFragment counter;
    public LongSumListener(MessageFragment counter) {
        this.counter = counter;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {

        // Each delivery adds to wait_for instead of setting it, so repeated deliveries
        // accumulate.
        long count = (long) snapshot.getValue();
        this.counter.wait_for = this.counter.wait_for + count;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
