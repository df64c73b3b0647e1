/*
 * Shows a student's inbox of teacher messages. onCreateView reads the student ID from the "school"
 * preferences and starts one query under unionChapel/teacher_message/<ID>, whose result goes to a
 * TeacherInboxHandler that holds this fragment. loadMessage parses one JSON message file from the
 * external-storage inbox folder, appends it to messages, bumps the count label and binds a fresh
 * MessageAdapter to the list. The adapter fills each row, opens an attachment dialog on request,
 * and for a reply stores the sender ID and message text in AppState before asking for
 * confirmation.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MessageInboxFragment extends Fragment {
    /**
     * Taken from the "ID" preference; it is the empty string when that key is missing, and it
     * forms the last path segment of the query.
     */
    public String studentId;
    public long lastTimestamp;
    /**
     * Grows by one Message2 for each loadMessage call that finishes parsing; every new adapter is
     * given this same list.
     */
    public List<Message2> messages = new ArrayList<>();
    /**
     * Counts the files parsed so far and feeds the "You have N messages" label.
     */
    public int messageCount = 0;
    public ProgressBar progressBar;
    public TextView countText;
    public ListView messageList;

    public MessageInboxFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the view is returned to the fragment framework rather than
        // added here.
        View inflate = layoutInflater.inflate(R.layout.fragment_message_inbox, viewGroup, false);
        progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar);
        messageList = (ListView) inflate.findViewById(R.id.listView);
        countText = (TextView) inflate.findViewById(R.id.message_count_text);
        // Throws NullPointerException if the fragment is not attached to an activity.
        Activity activity = Objects.requireNonNull(getActivity());
        String str = Parent_authentication.schoolPrefsName;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("school", 0);
        sharedPreferences.getString("studentname", "");
        studentId = sharedPreferences.getString("ID", "");
        DatabaseReference reference = DatabaseProvider.getInstance().getReference();
        String str2 = AppState.appId;

        // Keys the read by studentId, so an empty ID queries the teacher_message node itself.
        reference.child("unionChapel").child("teacher_message").child(studentId).addListenerForSingleValueEvent(new TeacherInboxHandler(this));
        return inflate;
    }


    /**
     * Reads <external storage>/all_data/teacher/inbox/<messageFileName> as a UTF-8 JSON object of
     * string values. Keys it does not know are skipped, and known keys that are absent stay null.
     * A known key whose value is an object, array or boolean makes nextString throw. Any failure
     * leaves the count and list untouched and propagates as thrown.
     */
    public final void loadMessage(String messageFileName) throws IOException {
        JsonReader jsonReader = null;
        try {
            jsonReader = new JsonReader(new InputStreamReader(new FileInputStream(new File(Environment.getExternalStorageDirectory(), "/all_data/teacher/inbox/" + messageFileName)), "UTF-8"));
            String sendDate = null;
            String sendTime = null;
            String sendTo = null;
            String senderId = null;
            String senderName = null;
            String messageContent = null;
            String resendFlag = null;
            String resendMsgId = null;
            String noOfAttachments = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name2 = jsonReader.nextName();
                int c;
                // Maps each known key to an index from 0 to 8, which the second switch turns into
                // a read, e.g. "message" gives 5, which fills messageContent.
                switch (name2) {
                    case "resend_flag":
                        c = 6;
                        break;
                    case "sender_id":
                        c = 3;
                        break;
                    case "send_time":
                        c = 1;
                        break;
                    case "no_of_attachment":
                        c = 8;
                        break;
                    case "sender":
                        c = 4;
                        break;
                    case "resend_msg_id":
                        c = 7;
                        break;
                    case "send_to":
                        c = 2;
                        break;
                    case "send_date":
                        c = 0;
                        break;
                    case "message":
                        c = 5;
                        break;
                    default:
                        c = -1;
                        break;
                }
                switch (c) {
                    case 0:
                        sendDate = jsonReader.nextString();
                        break;
                    case 1:
                        sendTime = jsonReader.nextString();
                        break;
                    case 2:
                        sendTo = jsonReader.nextString();
                        break;
                    case 3:
                        senderId = jsonReader.nextString();
                        break;
                    case 4:
                        senderName = jsonReader.nextString();
                        break;
                    case 5:
                        messageContent = jsonReader.nextString();
                        break;
                    case 6:
                        resendFlag = jsonReader.nextString();
                        break;
                    case 7:
                        resendMsgId = jsonReader.nextString();
                        break;
                    case 8:
                        noOfAttachments = jsonReader.nextString();
                        break;
                    default:
                        // Skips the whole value, nested content included, so unknown keys cannot
                        // desynchronise the reader.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            jsonReader.close();
            // The count rises before the label is built, e.g. the third parsed file produces the
            // label "You have 3 messages".
            int i = messageCount + 1;
            messageCount = i;
            String str15 = StringUtils.appendAndBuild(StringUtils.newBuilder("You have "), i, " messages");
            // getContext() is null once the fragment is detached; then only the UI write is
            // skipped, and the message is still recorded below.
            if (getContext() != null) {
                countText.setText(str15);
            }
            messages.add(new Message2(messageFileName, sendDate, sendTime, sendTo, senderId, senderName, messageContent, resendFlag, resendMsgId, noOfAttachments));
            if (getContext() != null) {
                // A new adapter over the whole list replaces the old one, so every row is rebound
                // after each file.
                MessageAdapter messageListAdapter = new MessageAdapter(getActivity(), messages);
                messageList.setAdapter(messageListAdapter);
            }
        } catch (Throwable th) {
            // Any Throwable, checked ones included, leaves unchanged; the finally block still
            // closes the reader on both paths.
            throw sneakyThrow(th);
        } finally {
            if (jsonReader != null) {
                jsonReader.close();
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown as-is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Passes 0 as the layout resource because getView inflates msg_view itself.
     */
    public class MessageAdapter extends ArrayAdapter<Message2> {
        public final MessageInboxFragment messageInboxFragment = MessageInboxFragment.this;

        public MessageAdapter(Context context, List<Message2> messages) {
            super(context, 0, messages);
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Reuses a recycled row when given one. Otherwise it inflates through the context,
            // which must be an Activity; the fragment builds the adapter with getActivity().
            if (view == null) {
                view = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.msg_view, viewGroup, false);
            }
            RelativeLayout mainLayout = (RelativeLayout) view.findViewById(R.id.main_layout);
            final TextView tv_sender_name = (TextView) view.findViewById(R.id.tv_sender_name);
            TextView sntDate = (TextView) view.findViewById(R.id.text_msg_date);
            final TextView replay = (TextView) view.findViewById(R.id.text_replay);
            final TextView msgTitle = (TextView) view.findViewById(R.id.text_msg_title);
            final TextView tv_send_by = (TextView) view.findViewById(R.id.tv_send_by);
            final TextView tv_send_to = (TextView) view.findViewById(R.id.tv_send_to);
            LinearLayout attachmentLayout = (LinearLayout) view.findViewById(R.id.rl_attachment);
            TextView attachmentCount = (TextView) view.findViewById(R.id.text_attach_count);

            Message2 currentMessage = (Message2) getItem(position);
            // A null item leaves whatever text a recycled row already shows.
            if (currentMessage != null) {
                String txtSentDate = currentMessage.sendDate;
                String txtMessage = currentMessage.message;
                String txtSendTo = currentMessage.sendTo;
                String txtSenderId = currentMessage.senderId;
                String txtSender = currentMessage.sender;
                String count = currentMessage.attachmentCount;
                if (getContext() != null) {
                    sntDate.setText("Date: " + txtSentDate);
                    msgTitle.setText(txtMessage);

                    // E.g. a sender ID of "T01" and a sender name of "X" give "Send By:\nT01 (X)".
                    StringBuilder a = new StringBuilder();
                    a.append("Send By:\n");
                    a.append(txtSenderId);
                    a.append(" (");
                    a.append(txtSender);
                    a.append(")");
                    String str = a.toString();
                    // This view holds only the sender ID; the reply handlers read it back from
                    // here.
                    tv_sender_name.setText(txtSenderId);
                    tv_send_by.setText(str);

                    tv_send_to.setText("Send To:\n" + txtSendTo);
                    attachmentCount.setText(count);
                }
            }
            // Looks up the item again at click time. The dialog opens only when the attachment
            // count parses to more than zero, and a null count opens nothing. A non-numeric count
            // throws NumberFormatException, which is caught and printed.
            attachmentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Message2 currentMessage = (Message2) getItem(position);
                    if (currentMessage != null) {
                        try {
                            String filename = currentMessage.fileName;
                            if (currentMessage.attachmentCount != null && Integer.parseInt(currentMessage.attachmentCount) > 0) {
                                showAttachmentDialog(MessageAdapter.this, filename);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // This view and the five text views below share the same reply behaviour. The list is
            // replaced by the trimmed sender ID, and replayText becomes the trimmed message plus a
            // separator. Both values are read from the row's views and stored in shared AppState,
            // so the last click wins.
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppState.replayList.clear();
                    AppState.replayList.add(tv_sender_name.getText().toString().trim());

                    AppState.replayText = "";
                    AppState.replayText = msgTitle.getText().toString().trim() + "\n===== REPLAY =====\n";
                    showReplayDialog(MessageAdapter.this);
                }
            });

            sntDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppState.replayList.clear();
                    AppState.replayList.add(tv_sender_name.getText().toString().trim());

                    AppState.replayText = "";
                    AppState.replayText = msgTitle.getText().toString().trim() + "\n===== REPLAY =====\n";
                    showReplayDialog(MessageAdapter.this);
                }
            });

            replay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppState.replayList.clear();
                    AppState.replayList.add(tv_sender_name.getText().toString().trim());

                    AppState.replayText = "";
                    AppState.replayText = msgTitle.getText().toString().trim() + "\n===== REPLAY =====\n";
                    showReplayDialog(MessageAdapter.this);
                }
            });

            msgTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppState.replayList.clear();
                    AppState.replayList.add(tv_sender_name.getText().toString().trim());

                    AppState.replayText = "";
                    AppState.replayText = msgTitle.getText().toString().trim() + "\n===== REPLAY =====\n";
                    showReplayDialog(MessageAdapter.this);
                }
            });

            tv_send_by.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppState.replayList.clear();
                    AppState.replayList.add(tv_sender_name.getText().toString().trim());

                    AppState.replayText = "";
                    AppState.replayText = msgTitle.getText().toString().trim() + "\n===== REPLAY =====\n";
                    showReplayDialog(MessageAdapter.this);
                }
            });

            tv_send_to.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppState.replayList.clear();
                    AppState.replayList.add(tv_sender_name.getText().toString().trim());

                    AppState.replayText = "";
                    // Unlike the other five handlers, this one ends the separator with two
                    // newlines.
                    AppState.replayText = msgTitle.getText().toString().trim() + "\n===== REPLAY =====\n\n";
                    showReplayDialog(MessageAdapter.this);
                }
            });
            return view;
        }

        /**
         * Builds the dialog from the outer fragment's activity; "Relay" goes to
         * ResendClickListener and "Cancel" to NoOpClickListener.
         */
        public void showReplayDialog(MessageAdapter listAdapter) {
            AlertDialog.Builder builder = new AlertDialog.Builder(listAdapter.getOuter().getActivity());
            builder.setMessage("Do you want to replay this message?");
            builder.setPositiveButton("Relay", new ResendClickListener(listAdapter));
            builder.setNegativeButton("Cancel", new NoOpClickListener(listAdapter));
            builder.create().show();
        }

        /**
         * The positive button passes the message's file name to OpenAttachmentClickListener;
         * exceptions while building or showing the dialog are caught and printed.
         */
        public void showAttachmentDialog(MessageAdapter listAdapter, String fileName) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(listAdapter.getOuter().getActivity());
                builder.setMessage("Want to open Attachment?");
                builder.setPositiveButton("OK", new OpenAttachmentClickListener(listAdapter, fileName));
                builder.setNegativeButton("Cancel", new NoOpClickListener(listAdapter));
                builder.create().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private MessageInboxFragment getOuter() {
            return MessageInboxFragment.this;
        }
    }


    public ArrayList<String> sentMessages = new ArrayList<>();


    public ArrayList<String> recipientNames = new ArrayList<>();

    public long loadStartTime = 0;
    public long loadEndTime = 0;
    public ArrayList<String> attachmentNames = new ArrayList<>();

    /**
     * An inner class, so each instance also refers to its fragment. It keeps the file name, date,
     * recipient, sender ID, sender name, text and attachment count from its ten constructor
     * arguments.
     */
    public class Message2 {
        public String fileName;
        public String sendDate;
        public String sendTo;
        public String senderId;
        public String sender;
        public String message;
        public String attachmentCount;

        public Message2(String fileName, String send_date, String send_time, String send_to,
                        String sender_id, String sender, String message,
                        String resend_flag, String resend_msg_id, String no_of_attachment) {
            this.fileName = fileName;
            this.sendDate = send_date;
            this.sendTo = send_to;
            this.senderId = sender_id;
            this.sender = sender;
            this.message = message;
            this.attachmentCount = no_of_attachment;
        }
    }
}
