package unnamed;

// Adds the value of every child of the snapshot to the fragment's total.
public class TotalSumListener implements ValueListener {

    public final MessageFragment summary;
    public TotalSumListener(MessageFragment message) {
        summary = message;
    }
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot chapelsSnapshot : snapshot.getChildren()) {
            // Values are added and never reset, so a second callback counts everything again. Each
            // value must be a number stored as a long.
            summary.wait_for += (long) chapelsSnapshot.getValue();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
