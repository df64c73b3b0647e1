package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import android.view.View;

import java.io.IOException;
import java.util.Collections;

/**
 * One sent message's JSON file has been fetched into all_data/teacher/sendItem: it joins the saved
 * ones, and once every fetch has ended all of them load, later names first.
 */
public class UploadItemListener implements OnSuccessListener<Object> {
    public final SendMessageListFragment host;
    public final String item;

    public UploadItemListener(SendMessageListFragment host, String item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void onSuccess(Object result) {
        host.displayedCount++;
        host.pendingItems.add(item);
        if (host.rolls.size() == host.displayedCount) {
            if (host.getContext() != null) {
                host.progressBar.setVisibility(View.GONE);
            }
            Collections.sort(host.pendingItems, Collections.reverseOrder());
            for (String pending : host.pendingItems) {
                try {
                    host.loadMessage(pending);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
