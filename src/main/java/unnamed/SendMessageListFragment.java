/*
 * Shows the messages the user has sent. onCreateView inflates the list and reads the stored ID
 * from the "school" preferences. It then starts a one-time read of
 * unionChapel/teacher_message_send/<ID>, handled by SendItemCallback. Each loadMessage call parses
 * one JSON file from the sendItem directory under external storage, increments the sent counter,
 * updates the status text, appends a MessageItem and sets a new adapter on the list.
 * MessageAdapter fills each row from one item. The counter and the list only grow; nothing here
 * resets them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SendMessageListFragment extends Fragment {
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> rolls = new ArrayList<>();

    public ListView listView;

    /**
     * A single list shared by every adapter built in loadMessage: each call adds one item and then
     * wraps this same list in a new adapter.
     */
    public List<MessageItem> messages = new ArrayList<>();

    public String userId;
    public TextView statusText;
    public ProgressBar progressBar;
    public long messageCount;
    public long loadedCount = 0;
    public long displayedCount = 0;

    public ArrayList<String> pendingItems = new ArrayList<>();
    /**
     * Counts the loadMessage calls that parsed a file fully; it drives the status line and grows
     * in step with messages.
     */
    public int sentCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = inflater.inflate(2131427481, container, false);

        listView = (ListView) layoutView.findViewById(2131231741);
        statusText = (TextView) layoutView.findViewById(2131232201);
        progressBar = (ProgressBar) layoutView.findViewById(2131231869);

        FragmentActivity activity = (FragmentActivity) Objects.requireNonNull(getActivity());
        String prefsName = Parent_authentication.schoolPrefsName;
        SharedPreferences prefs = activity.getSharedPreferences("school", 0);

        String userName = prefs.getString("studentname", "");
        userId = prefs.getString("ID", "");

        DatabaseReference dbRef = DatabaseProvider.getInstance().getReference();
        String appId = AppConstants.appId;

        DatabaseReference ref = dbRef
                .child("unionChapel")
                .child("teacher_message_send")
                .child(userId);

        // Returns the view without waiting for the read; SendItemCallback handles the result
        // later.
        ref.addListenerForSingleValueEvent(new SendItemCallback(this));

        return layoutView;
    }

    public final void loadMessage(String folder) throws IOException {
        try {
            // The path is built from the external storage root, the /all_data/teacher/sendItem/
            // directory and the folder argument.
            String path = Helpers.buildPath(new StringBuilder().append(Environment.getExternalStorageDirectory()), "/all_data/teacher/sendItem/", folder);
            File jsonFile = new File(path);
            // A missing file throws FileNotFoundException here, before any state changes, and it
            // leaves through the IOException catch below.
            FileInputStream inputStream = new FileInputStream(jsonFile);

            JsonReader reader = new JsonReader(new InputStreamReader(inputStream, "UTF-8"));
            // A field missing from the file stays null and is stored as null in the item.
            String sendDate = null;
            String sendTime = null;
            String sendTo = null;
            String senderId = null;
            String sender = null;
            String message = null;
            String resendFlag = null;
            String resendId = null;
            String attachments = null;
            try {
            reader.beginObject();

            // Only top-level keys are read, and unknown keys are skipped along with their values,
            // nested ones included. A known key whose value is an object, array, boolean or null
            // makes nextString throw IllegalStateException, which is not caught here.
            while (reader.hasNext()) {
                String field = reader.nextName();
                switch (field) {
                    case "send_date":
                        sendDate = reader.nextString();
                        break;
                    case "send_time":
                        sendTime = reader.nextString();
                        break;
                    case "send_to":
                        sendTo = reader.nextString();
                        break;
                    case "sender_id":
                        senderId = reader.nextString();
                        break;
                    case "sender":
                        sender = reader.nextString();
                        break;
                    case "message":
                        message = reader.nextString();
                        break;
                    case "resend_flag":
                        resendFlag = reader.nextString();
                        break;
                    case "resend_msg_id":
                        resendId = reader.nextString();
                        break;
                    case "no_of_attachment":
                        attachments = reader.nextString();
                        break;
                    default:
                        reader.skipValue();
                }
            }

            reader.endObject();
            } finally {
                // Closing the JsonReader also closes the reader and stream beneath it. This
                // happens after a successful parse and after a parse failure alike.
                reader.close();
            }

            // This is reached only after a complete parse, so files that fail to parse add neither
            // to the count nor to the list; after three good files the count is 3.
            sentCount++;
            String display = Helpers.appendCountAndBuild(
                    Helpers.newBuilder("You have "), sentCount, " send message"
            );
            // getContext is null once the fragment is detached. In that case the text is not
            // updated, but the count still grows.
            if (getContext() != null) statusText.setText(display);

            messages.add(new MessageItem(sendDate, sendTime, sendTo, senderId, sender, message, resendFlag, resendId, attachments));
            // The item is added even while the fragment is detached, so a later call made while
            // attached shows every item read so far.
            if (getContext() != null) listView.setAdapter(new MessageAdapter(getActivity(), messages));

        } catch (IOException e) {
            // Any IOException, including a missing file, is rethrown unchanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Row adapter over the shared messages list. Resource 0 is passed because getView inflates its
     * own row layout, and ArrayAdapter uses that resource only in its default getView.
     */
    public class MessageAdapter extends ArrayAdapter<MessageItem> {
        public MessageAdapter(Context context, List<MessageItem> messages) {
            super(context, 0, messages);
        }

        @Override
        public View getView(int i, View convertView, ViewGroup group) {
            // Only a null convertView inflates a new row; a recycled row is reused. The cast
            // requires the adapter's context to be an Activity.
            if (convertView == null) {
                convertView = ((Activity) getContext()).getLayoutInflater().inflate(2131427434, group, false);
            }

            TextView dateTxt = convertView.findViewById(2131232164);
            TextView infoTxt = convertView.findViewById(2131232170);
            TextView messageTxt = convertView.findViewById(2131232176);
            TextView senderTxt = convertView.findViewById(2131232193);

            TextView sendToTxt2 = convertView.findViewById(2131232194);

            // Absent fields print as the text "null" through string concatenation; for example, a
            // missing send_date shows "Date: null".
            MessageItem item = getItem(i);

            if (item != null) {
                String date = item.date;
                String message = item.message;
                String sendTo = item.sendTo;
                String senderId = item.senderId;
                String sender = item.sender;

                if (getContext() != null) {
                    dateTxt.setText("Date: " + date);
                    messageTxt.setText(message);
                    StringBuilder b = new StringBuilder();
                    Helpers.appendAll(b, "Send By:\n", senderId, " (", sender);
                    String formatted = b.append(")").toString();
                    senderTxt.setText(formatted);
                    sendToTxt2.setText("Send To:\n" + sendTo);
                }
            }

            return convertView;
        }
    }

    /**
     * Holds the values one list row displays; each may be null if its key was missing from the
     * file.
     */
    public class MessageItem {
        public String date;
        public String sendTo;
        public String senderId;
        public String sender;
        public String message;

        public MessageItem(String date, String sendTime, String sendTo, String senderId, String sender, String message, String resendFlag, String resendId, String attachments) {
            this.date = date;
            this.sendTo = sendTo;
            this.senderId = senderId;
            this.sender = sender;
            this.message = message;
        }
    }
}
