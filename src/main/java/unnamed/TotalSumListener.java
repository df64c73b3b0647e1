package unnamed;

// Adds the value of every child of the snapshot to the fragment's total.
public class TotalSumListener implements nd1 {

    public final MessageFragment summary;
    public TotalSumListener(MessageFragment message) {
        summary = message;
    }
    @Override
    public void b(vc1 snapshot) {
        for (vc1 chapelsSnapshot : snapshot.c()) {
            // Values are added and never reset, so a second callback counts everything again. Each
            // value must be a number stored as a long.
            summary.totalSum += (long) chapelsSnapshot.f();
        }
    }

    @Override
    public void a(wc1 error) {
    }
}
