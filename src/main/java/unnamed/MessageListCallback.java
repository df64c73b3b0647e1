/*
 * Collects message keys from several parallel database queries into the owner's shared
 * messageFiles list and counts each response in the owner's loadCount. When the last expected
 * response arrives, whether data or cancellation, the keys are sorted in reverse order and the
 * title shows their count. Each message is then downloaded or read from a local JSON file,
 * depending on AppState.sourceType.
 */
package unnamed;

import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

public class MessageListCallback implements ValueListener
{

    public MessageListCallback(MessageListFragment messageListFragment) {
        this.owner = messageListFragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        SnapshotChildren children = (SnapshotChildren) dataSnapshot.getChildren();
        SnapshotChildIterator it = new SnapshotChildIterator(children);
        while (it.hasNext()) {
            String e = ((DataSnapshot) it.next()).getKey();
            // Keys start with an eight-digit date that must fall inside the selected range.
            int parseInt = Integer.parseInt(e.substring(0, 8));
            // The contains check stops a key returned by more than one query from being listed
            // twice.
            if (parseInt >= AppState.rangeStart && parseInt <= AppState.rangeEnd && !this.owner.messageFiles.contains(e)) {
                this.owner.messageFiles.add(e);
            }
        }
        // The response is counted even when no key matched the range.
        countResponse();
    }

    private void countResponse() {
        MessageListFragment messageListFragment = this.owner;
        // loadCount is shared by every callback of one load, so each response adds exactly one.
        messageListFragment.loadCount++;
        // Continue only once every queried group/section combination has answered.
        if (AppState.classList.size() * AppState.selectedClasses.size() == this.owner.loadCount) {
            // With no matching keys, the progress bar is hidden, a toast is shown and nothing is
            // loaded.
            if (this.owner.messageFiles.size() < 1) {
                ViewUtils.hideProgress(this.owner.progressBar, this.owner.getActivity());
                Toast.makeText(this.owner.getContext(), 2131624250, 0).show();
                return;
            }
            // Reverse string order puts keys with larger eight-digit prefixes first.
            Collections.sort(this.owner.messageFiles, Collections.reverseOrder());
            // The count is appended to the current title, so "Title" with five keys becomes "Title
            // (5)".
            this.owner.titleView.setText(new StringBuilder(this.owner.titleView.getText().toString()).append(" (").append(this.owner.messageFiles.size()).append(")").toString());
            // Source types 1 and 2 always download. Type 3 prefers a local file. Any other value
            // loads nothing.
            if (AppState.sourceType == 1 || AppState.sourceType == 2) {
                for (int i = 0; i < this.owner.messageFiles.size(); i++) {
                    MessageListFragment.downloadMessage(this.owner, ((String) this.owner.messageFiles.get(i)) + ".json");
                }
            }
            if (AppState.sourceType == 3) {
                for (int i2 = 0; i2 < this.owner.messageFiles.size(); i2++) {
                    // The path is the external storage directory, then folderPath, then the key
                    // with ".json".
                    if (new File(StringUtils.concat(new StringBuilder().append(Environment.getExternalStorageDirectory()).append("/").append(this.owner.folderPath).append("/"), this.owner.messageFiles.get(i2), ".json")).exists()) {
                        try {
                            MessageListFragment.readMessageFile(this.owner, ((String) this.owner.messageFiles.get(i2)) + ".json");
                        } catch (IOException e2) {
                            e2.printStackTrace();
                            MessageListFragment.downloadMessage(this.owner, ((String) this.owner.messageFiles.get(i2)) + ".json");
                        }
                    } else {
                        MessageListFragment.downloadMessage(this.owner, ((String) this.owner.messageFiles.get(i2)) + ".json");
                    }
                }
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Log.i("ERROR===>", databaseError.getMessage());
        // A cancelled query still counts as a response, so it cannot keep the count from being
        // reached.
        countResponse();
    }

    public final MessageListFragment owner;
}
