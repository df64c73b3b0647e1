package unnamed;

import java.io.IOException;
import java.util.Collections;

public class RetryFailureListener implements ErrorCallback {
    public final SendMessageListFragment host;

    public RetryFailureListener(SendMessageListFragment host) {
        this.host = host;
    }

    @Override
    public void onError(Exception e) {
        // Failures still count toward displayedCount. Once it matches rolls.size(), pending items
        // load in descending string order.
        host.displayedCount++;
        if (host.rolls.size() == host.displayedCount) {
            if (host.k() != null) {
                // 8 is View.GONE; this is skipped when k() returns null.
                host.progressBar.setVisibility(8);
            }
            Collections.sort(host.pendingItems, Collections.reverseOrder());
            for (String item : host.pendingItems) {
                try {
                    host.loadItem(item);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
