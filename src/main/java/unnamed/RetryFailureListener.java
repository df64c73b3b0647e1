/*
 * Counts failed loads against host.rolls. When the count reaches the number of rolls, it hides the
 * progress bar and loads every pending item in reverse sorted order.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import java.io.IOException;
import java.util.Collections;

public class RetryFailureListener implements OnFailureListener {
    public final SendMessageListFragment host;

    public RetryFailureListener(SendMessageListFragment host) {
        this.host = host;
    }

    @Override
    public void onFailure(Exception e) {
        host.displayedCount++;
        // Only exact equality triggers the final load, so it runs once for a given count.
        if (host.rolls.size() == host.displayedCount) {
            if (host.getContext() != null) {
                // 8 is View.GONE; this is skipped when getContext() returns null.
                host.progressBar.setVisibility(8);
            }
            // Reverse natural order for strings is descending lexicographic order, so "9" comes
            // before "10".
            Collections.sort(host.pendingItems, Collections.reverseOrder());
            for (String item : host.pendingItems) {
                try {
                    host.loadMessage(item);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
