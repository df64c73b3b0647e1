/*
 * Loads a fragment's sent-message list. Every child key of the snapshot is added to host.names,
 * and each name is looked up as a .json file in all_data/teacher/sendItem on external storage.
 * Present files go to pendingItems, and absent ones go to rolls and raise loadedCount. If none is
 * absent, the pending files are loaded in reverse name order and the progress bar is hidden. Each
 * absent file is fetched from storage under unionChapel/teacher_message into that same directory,
 * with UploadItemListener on success and RetryFailureListener on failure. An empty snapshot hides
 * the progress bar and reports zero messages.
 */
package unnamed;

import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

public class SendItemCallback implements ValueListener {

    public final SendMessageListFragment host;

    public SendItemCallback(SendMessageListFragment host) {
        this.host = host;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.getChildrenCount() > 0) {
            host.messageCount = dataSnapshot.getChildrenCount();
            for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                String value = postSnapshot.getKey();
                host.names.add(value);
            }
            SendMessageListFragment current = host;
            if (current == null) {
                throw null;
            }
            // The three directories are created parent first; each exists check only skips a
            // mkdirs call that has nothing left to create.
            File parentDir = new File(Environment.getExternalStorageDirectory().getPath(), "all_data");
            if (!parentDir.exists()) {
                //Make the directory if it does not exist yet
                parentDir.mkdirs();
            }
            File childDir = new File(Environment.getExternalStorageDirectory().getPath(), "all_data/teacher");
            if (!childDir.exists()) {
                //Make the directory if it does not exist yet
                childDir.mkdirs();
            }


            File childDir3 = new File(Environment.getExternalStorageDirectory().getPath(), "all_data/teacher/sendItem");
            if (!childDir3.exists()) {
                //Make the directory if it does not exist yet
                childDir3.mkdirs();
            }
            for (int i = 0; i < current.names.size(); i++) {
                File file = new File(CommonHelpers.appendAndBuild(new StringBuilder()
                        .append(Environment.getExternalStorageDirectory())
                        .append("/all_data/teacher/sendItem/"), current.names.get(i), ".json"));
                if (file.exists()) {
                    current.pendingItems.add(current.names.get(i) + ".json");
                } else {
                    current.loadedCount += 1;
                    current.rolls.add(current.names.get(i) + ".json");
                }
            }
            // Descending order puts later names first, e.g. b.json before a.json.
            Collections.sort(current.pendingItems, Collections.reverseOrder());
            // Pending files are loaded here only when no file had to be fetched.
            if (current.loadedCount == 0) {
                for (String roll : current.pendingItems) {
                    try {
                        current.loadMessage(roll);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                if (current.getContext() != null) {
                    current.progressBar.setVisibility(View.GONE);
                }
            }
            for (String item : current.rolls) {
                StorageReference storage = StorageProvider.getInstance().getReference();
                String appId = AppConstants.appId;
                StorageReference unionChapelRef = storage.child("unionChapel");
                StorageReference spaceRef = unionChapelRef.child("teacher_message")
                        .child(item);
                // The target path is the one checked above, so a fetched file counts as present
                // the next time this callback runs.
                File f1 = new File(CommonHelpers.appendPathAndBuild(new StringBuilder().append(Environment.getExternalStorageDirectory()), "/all_data/teacher/sendItem/", item));
                FileDownloadTask uploadTask = spaceRef.getFile(f1);
                uploadTask.addOnSuccessListener(new UploadItemListener(current, item));
                uploadTask.addOnFailureListener(new RetryFailureListener(current));
            }
        } else {
            if (host.getContext() != null) {
                host.progressBar.setVisibility(View.GONE);
                host.statusText.setText("You have 0 send message");
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError firebaseError) {

    }
}
