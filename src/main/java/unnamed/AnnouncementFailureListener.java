/*
 * On a failed send, shows the error in a toast, deletes the announcement JSON named after
 * fragment.id under all_data/announcement in external storage if that file exists, and reports by
 * toast whether the deletion worked. It then returns to the admin screen through
 * MessageFragment.openAdminHome, whether or not a file was there.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

public class AnnouncementFailureListener implements OnFailureListener {
    public final MessageFragment fragment;

    public AnnouncementFailureListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(fragment.getContext(), "Message Sending Fail Try again " + e, Toast.LENGTH_SHORT).show();

        String url = "file://" + Environment.getExternalStorageDirectory() + "/all_data/announcement/" + fragment.id + ".json";

        Uri link = Uri.parse(url);

        File file = new File(link.getPath());
        if (file.exists()) {
            if (file.delete()) {
                Toast.makeText(fragment.getContext(), "File Deleted..", Toast.LENGTH_LONG).show();
            } else
                Toast.makeText(fragment.getContext(), "Unable to delete...", Toast.LENGTH_LONG).show();
        }
        MessageFragment.openAdminHome(fragment);
    }
}
