/*
 * Handles the list of a teacher's inbox messages read from the database. Each child key is
 * appended to the fragment's sentMessages, and the inbox folder on external storage is created if
 * it is missing. The keys are then split into messages already saved as <key>.json and messages
 * that still need to be downloaded. Saved messages are loaded right away only if none are missing;
 * otherwise each missing file is fetched from storage, with callbacks that receive the fragment.
 * An empty snapshot only hides the progress bar and shows a zero count.
 */
package unnamed;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

public class TeacherInboxHandler implements ValueListener {
    public final MessageInboxFragment fragment;

    public TeacherInboxHandler(MessageInboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.getChildrenCount() > 0) {
            // lastTimestamp receives the number of child messages, not a time value.
            fragment.lastTimestamp = snapshot.getChildrenCount();
            for (DataSnapshot messageSnapshot : snapshot.getChildren()) {
                String messageName = messageSnapshot.getKey();
                fragment.sentMessages.add(messageName);
            }
            // Each level of the folder tree is checked and created in turn; a level that already
            // exists is left as it is.
            File all_data = new File(Environment.getExternalStorageDirectory().getPath(), "all_data");
            if (!all_data.exists()) {
                all_data.mkdirs();
            }
            File all_data_teacher = new File(Environment.getExternalStorageDirectory().getPath(), "all_data/teacher");
            if (!all_data_teacher.exists()) {
                all_data_teacher.mkdirs();
            }
            File all_data_teacher_inbox = new File(Environment.getExternalStorageDirectory().getPath(), "all_data/teacher/inbox");
            if (!all_data_teacher_inbox.exists()) {
                all_data_teacher_inbox.mkdirs();
            }
            // Files found on disk go to attachmentNames. Absent files go to recipientNames, and
            // loadStartTime counts them.
            for (int i = 0; i < fragment.sentMessages.size(); i++) {
                File file = new File(StringUtils.appendAndBuild(new StringBuilder().append(Environment.getExternalStorageDirectory()).append("/all_data/teacher/inbox/"), fragment.sentMessages.get(i), ".json"));
                if (file.exists()) {
                    fragment.attachmentNames.add(fragment.sentMessages.get(i) + ".json");
                } else {
                    fragment.loadStartTime++;
                    fragment.recipientNames.add(fragment.sentMessages.get(i) + ".json");
                }
            }
            // Sorted in descending string order, so "b.json" comes before "a.json", and messages
            // are loaded in that order.
            Collections.sort(fragment.attachmentNames, Collections.reverseOrder());
            // A single missing file means this method loads none of the saved messages and only
            // starts downloads.
            if (fragment.loadStartTime == 0) {
                for (String messageName : fragment.attachmentNames) {
                    try {
                        fragment.loadMessage(messageName);
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                        if (fragment.getContext() != null) {
                            Toast.makeText(fragment.getContext(), "Could not load message " + messageName, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                if (fragment.getContext() != null) {
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }
            // Each missing file is fetched from unionChapel/teacher_message/<name> in storage into
            // the inbox folder under the same name.
            for (String recipientName : fragment.recipientNames) {
                String appId = AppConstants.appId;
                FileDownloadTask downloadFile = StorageProvider.getInstance().getReference().child("unionChapel").child("teacher_message").child(recipientName).getFile(new File(StringUtils.appendPath(new StringBuilder().append(Environment.getExternalStorageDirectory()), "/all_data/teacher/inbox/", recipientName)));
                downloadFile.addOnSuccessListener(new UploadCompletionCallback(fragment, recipientName));
                downloadFile.addOnFailureListener(new UploadFailureListener(fragment));
            }
        } else {
            if (fragment.getContext() != null) {
                fragment.progressBar.setVisibility(View.GONE);
                fragment.countText.setText("You have 0 message");
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
