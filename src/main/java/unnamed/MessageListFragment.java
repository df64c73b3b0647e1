/*
 * Shows a list of message cards for the category picked by AppState.messageType, built from JSON
 * message files that are downloaded from storage into a folder under external storage.
 * onCreateView sets the category and starts loading, either by calling loadPictureList directly
 * or, for source type 1, through a database read per section answered by SubjectListCallback.
 * loadPictureList prepares the local folder and makes one database read per section and class,
 * answered by MessageListCallback. The static helpers download a named file with success and
 * failure listeners attached, and parse a downloaded file into a call to addMessageCard.
 * addMessageCard builds the card views and wires the attachment and resend dialogs. AppState is
 * shared by all of these, and its listActive flag decides whether a parsed message still becomes a
 * card.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.ImageViewActivity;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

public class MessageListFragment extends Fragment {
    public TextView titleView;
    /**
     * Receives every card, each followed by a hidden view holding that message's file name.
     */
    public LinearLayout messageContainer;
    public ProgressBar progressBar;
    /**
     * Path relative to external storage, with no leading slash, where message files are kept. It
     * stays null until loadPictureList sets it, and is read by downloadMessage, readMessageFile
     * and the attachment dialog.
     */
    public String folderPath = null;
    public int loadCount = 0;
    /**
     * Counts the cards added by addMessageCard. It is compared with messageFiles.size() to decide
     * when loading is over.
     */
    public int shownCount = 0;
    public ArrayList<String> fileNames = new ArrayList<>();
    public ArrayList<String> messageFiles = new ArrayList<>();
    public int sectionCounter = 0;
    public int classCounter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(2131427588, container, false);
        titleView = view.findViewById(R.id.resendTitle);
        messageContainer = view.findViewById(R.id.messageContainer);
        progressBar = view.findViewById(R.id.progressBar1);
        progressBar.setVisibility(View.INVISIBLE);
        ViewUtils.showProgress(progressBar, getActivity());
        // map the category code to its folder name
        if(AppState.messageType==50)
        {
        AppState.category="announcement";
        }
        if(AppState.messageType==51)
        {
        AppState.category="classwork notice";
        }
        if(AppState.messageType==52)
        {
        AppState.category="classtest notice";
        }
        if(AppState.messageType==53)
        {
        AppState.category="exam notice";
        }
        if(AppState.messageType==54)
        {
        AppState.category="upload result";
        }
        if(AppState.messageType==55)
        {
        AppState.category="upload answersheet";
        }
        // Source type 1 does not call loadPictureList here. Instead it reads each selected
        // section's entry under section_list once, and SubjectListCallback receives each result.
        if(AppState.sourceType==1)
        {
            for(String eachSection:AppState.selectedClasses)
            {
                DatabaseReference root = DatabaseProvider.getInstance().getReference();
                String appId = AppState.appId;
                root.child("unionChapel").child("section_list").child(eachSection).addListenerForSingleValueEvent(new SubjectListCallback(this));
            }
        }
        // Source type 2 starts loading before listActive is set below, while type 3 starts after
        // it.
        if(AppState.sourceType==2)
        {
        loadPictureList();
        }
        // The title uses the category chosen above. A messageType outside 50 to 55 leaves whatever
        // category AppState already held, and that value also names the storage folder used by the
        // downloads.
        titleView.setText(ViewUtils.capitalize(AppState.category));
        // Parsed messages become cards only while this flag is true. onPause clears it, so a file
        // that finishes loading after the screen is left does not add a card.
        AppState.listActive = true;
        if(AppState.sourceType==3)
        {
            loadPictureList();
        }
        return view;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        AppState.listActive=false;
        ViewUtils.release(getActivity());
    }

    // downloads a message file into all_data/temp
    public static void downloadToTemp(MessageListFragment fragment, String filename) {
        // The remote file sits under the category folder and is saved under the same name in
        // all_data/temp. Both local folders are made first so the download target's parent exists.
        StorageReference root = StorageProvider.getInstance().getReference();
        String appId = AppState.appId;
        StorageReference ref = root.child("unionChapel").child(AppState.category).child(filename);
        File documentsDir = new File(Environment.getExternalStorageDirectory().getPath(), "all_data");
        if (!documentsDir.exists()) {
            documentsDir.mkdirs();
        }
        File documentsDir1 = new File(Environment.getExternalStorageDirectory().getPath(), "all_data/temp");
        if (!documentsDir1.exists()) {
            documentsDir1.mkdirs();
        }
        FileDownloadTask task = ref.getFile(new File(Environment.getExternalStorageDirectory().getPath(),
                StringUtils.appendTwoToString(new StringBuilder(), "/all_data/temp/", filename)));
        // Only listeners are attached here, and the method returns at once. The success listener
        // receives the fragment and file name; the failure listener receives only the fragment.
        task.addOnSuccessListener(new TempMessageDownloadedListener(fragment, filename));
        task.addOnFailureListener(new MessageDownloadFailedListener(fragment));
    }

    // reads a message file from all_data/temp and shows it when its date is in range
    public static void loadTempMessage(MessageListFragment fragment, String filename) {
        // Any failure, such as a missing file, malformed JSON or a bad file-name prefix, reaches
        // the catch below and is rethrown unchanged through rethrow.
        try {
            for (String section : AppState.sectionList) {
            }
            for (String className : AppState.classList) {
            }
            File file = new File(Environment.getExternalStorageDirectory().getPath(),
                    StringUtils.appendTwoToString(new StringBuilder(), "/all_data/temp/", filename));
            FileInputStream stream = new FileInputStream(file);
            JsonReader reader = new JsonReader(new InputStreamReader(stream, "UTF-8"));
            try {
            reader.beginObject();
            String sendDate = null;
            String eventDate = null;
            String message = null;
            String sender = null;
            String senderId = null;
            String sendTo = null;
            long attachmentCount = 0L;
            // Only the named fields are kept. message_type, resend_flag, resend_msg_id, send_time,
            // send_to_class and send_to_section are read and dropped, and unknown names are
            // skipped. An absent field leaves its variable null, or 0 for the attachment count, so
            // the date labels would read null. nextString and nextLong throw when a value cannot
            // be read as that type.
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("event_date")) {
                    eventDate = reader.nextString();
                } else if (name.equals("message")) {
                    message = reader.nextString();
                } else if (name.equals("message_type")) {
                    reader.nextLong();
                } else if (name.equals("no_of_attachment")) {
                    attachmentCount = reader.nextLong();
                } else if (name.equals("resend_flag")) {
                    reader.nextLong();
                } else if (name.equals("resend_msg_id")) {
                    reader.nextString();
                } else if (name.equals("send_date")) {
                    sendDate = reader.nextString();
                } else if (name.equals("send_time")) {
                    reader.nextString();
                } else if (name.equals("send_to")) {
                    sendTo = reader.nextString();
                } else if (name.equals("send_to_class")) {
                    reader.nextString();
                } else if (name.equals("send_to_section")) {
                    reader.nextString();
                } else if (name.equals("sender")) {
                    sender = reader.nextString();
                } else if (name.equals("sender_id")) {
                    senderId = reader.nextString();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            reader.close();
            if (AppState.listActive) {
                // The first eight characters of the file name must be digits. They are compared as
                // one number with the inclusive range rangeStart to rangeEnd, so with a range of
                // 100 to 200 a prefix parsing to 150 is shown and 250 is dropped. A name shorter
                // than eight characters, or with a non-digit prefix, throws.
                int fileDate = Integer.parseInt(filename.substring(0, 8));
                if (fileDate >= AppState.rangeStart && fileDate <= AppState.rangeEnd) {
                    fragment.addMessageCard(sendDate, eventDate, message, sender, senderId, attachmentCount, sendTo, filename);
                }
            }
            } finally {
                // Closing again in finally releases the stream even when parsing stops part way.
                reader.close();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // downloads a message file into the current folder
    public static void downloadMessage(MessageListFragment fragment, String filename) {
        // Unlike downloadToTemp, this writes to external storage plus folderPath and the file
        // name, and it creates no folder. loadPictureList must therefore have made that folder and
        // set folderPath first.
        StorageReference root = StorageProvider.getInstance().getReference();
        String appId = AppState.appId;
        FileDownloadTask task = root.child("unionChapel").child(AppState.category).child(filename)
                .getFile(new File(StringUtils.appendThreeToString(new StringBuilder().append(Environment.getExternalStorageDirectory()).append("/"),
                        fragment.folderPath, "/", filename)));
        task.addOnSuccessListener(new MessageDownloadedListener(fragment, filename));
        task.addOnFailureListener(new MessageDownloadFailedListener(fragment));
    }

    // reads a downloaded message file and shows it
    public static void readMessageFile(MessageListFragment fragment, String filename) throws IOException {
        // Parsing matches loadTempMessage, except that the file comes from folderPath and no
        // date-range check is made. The card is still dropped when listActive is false.
        try {
            File f = new File(StringUtils.appendThreeToString(new StringBuilder().append(Environment.getExternalStorageDirectory()).append("/"),
                    fragment.folderPath, "/", filename));
            FileInputStream fi = new FileInputStream(f);
            JsonReader reader = new JsonReader(new InputStreamReader(fi, "UTF-8"));
            try {
            reader.beginObject();
            String sendDate = null;
            String eventDate = null;
            String message = null;
            String sender = null;
            String senderId = null;
            String sendTo = null;
            long attachmentCount = 0L;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("event_date")) {
                    eventDate = reader.nextString();
                } else if (name.equals("message")) {
                    message = reader.nextString();
                } else if (name.equals("message_type")) {
                    reader.nextLong();
                } else if (name.equals("no_of_attachment")) {
                    attachmentCount = reader.nextLong();
                } else if (name.equals("resend_flag")) {
                    reader.nextLong();
                } else if (name.equals("resend_msg_id")) {
                    reader.nextString();
                } else if (name.equals("send_date")) {
                    sendDate = reader.nextString();
                } else if (name.equals("send_time")) {
                    reader.nextString();
                } else if (name.equals("send_to")) {
                    sendTo = reader.nextString();
                } else if (name.equals("send_to_class")) {
                    reader.nextString();
                } else if (name.equals("send_to_section")) {
                    reader.nextString();
                } else if (name.equals("sender")) {
                    sender = reader.nextString();
                } else if (name.equals("sender_id")) {
                    senderId = reader.nextString();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            reader.close();
            if (AppState.listActive) {
                fragment.addMessageCard(sendDate, eventDate, message, sender, senderId, attachmentCount, sendTo, filename);
            }
            } finally {
                reader.close();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // opens the resend screen for the current role
    public static void showResendDialog(MessageListFragment fragment) {
        MessageFragment resendFragment = new MessageFragment();
        FragmentManager manager = fragment.getFragmentManager();
        // The resend screen is a fresh MessageFragment, and the container it replaces depends on
        // the role. A role other than r_teacher or r_admin leaves the screen unchanged.
        if (AppState.userRole.equals("r_teacher")) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(2131231227, resendFragment, "Resend_messages");
            // Putting the transaction on the back stack lets Back return to this list.
            transaction.addToBackStack(null);
            transaction.commit();
        }
        if (AppState.userRole.equals("r_admin")) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(2131231228, resendFragment, "Resend_messages");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    // prepares the local folder and requests the message list of every section and class
    public final void loadPictureList() {
        int sourceType = AppState.sourceType;
        // Source types 1 and 2 share one scratch folder, all_data/temp, which is emptied on every
        // call, so files from an earlier list never mix with the new ones.
        if (sourceType == 1 || sourceType == 2) {
            String path = Environment.getExternalStorageDirectory().getPath();
            File dataDir = new File(path, "all_data");
            if (!dataDir.exists()) {
                dataDir.mkdirs();
            }
            String tempParent = Environment.getExternalStorageDirectory().getPath();
            File tempDir = new File(tempParent, "all_data/temp");
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            } else {
                // start from an empty temp folder
                deleteRecursive(tempDir);
                // deleteRecursive removes the folder itself along with its contents, so it has to
                // be made again.
                tempDir.mkdirs();
            }
            folderPath = "all_data/temp";
        }
        // Source type 3 keeps files per category, section and class. It takes the last entry of
        // selectedClasses as the section and the last entry of classList as the class, or an empty
        // string for an empty list. For example, selectedClasses A, B, classList X, Y and category
        // announcement give all_data/announcement/B/Y.
        if (AppState.sourceType == 3) {
            Iterator<String> sections = AppState.selectedClasses.iterator();
            String lastClass = "";
            String lastSection = "";
            while (sections.hasNext()) {
                lastSection = sections.next();
            }
            Iterator<String> classes = AppState.classList.iterator();
            while (classes.hasNext()) {
                lastClass = classes.next();
            }
            String path = Environment.getExternalStorageDirectory().getPath();
            File dataDir = new File(path, "all_data");
            if (!dataDir.exists()) {
                dataDir.mkdirs();
            }
            String categoryParent = Environment.getExternalStorageDirectory().getPath();
            String categoryPath = StringUtils.newBuilder("all_data/").append(AppState.category).toString();
            File categoryDir = new File(categoryParent, categoryPath);
            if (!categoryDir.exists()) {
                categoryDir.mkdirs();
            }
            String sectionParent = Environment.getExternalStorageDirectory().getPath();
            String sectionPath = StringUtils.appendThreeToString(StringUtils.newBuilder("all_data/"), AppState.category, "/", lastSection);
            File sectionDir = new File(sectionParent, sectionPath);
            if (!sectionDir.exists()) {
                // Plain mkdir is used here because the parent was created just above, and mkdir
                // does not create missing parents.
                sectionDir.mkdir();
            }
            String classParent = Environment.getExternalStorageDirectory().getPath();
            StringBuilder classBuilder = StringUtils.newBuilder("all_data/");
            StringUtils.appendFour(classBuilder, AppState.category, "/", lastSection, "/");
            String classPath = classBuilder.append(lastClass).toString();
            File classDir = new File(classParent, classPath);
            if (!classDir.exists()) {
                classDir.mkdir();
            }
            StringBuilder folderBuilder = StringUtils.newBuilder("all_data/");
            StringUtils.appendFour(folderBuilder, AppState.category, "/", lastSection, "/");
            folderPath = folderBuilder.append(lastClass).toString();
        }
        int currentType = AppState.sourceType;
        // Messages are listed by one database read per pair of selected section and class, under
        // general/teacher/section/class/category/message. Two sections and three classes give six
        // reads, each answered by its own MessageListCallback. No read is made for any other
        // source type.
        if ((currentType == 1 || currentType == 2 || currentType == 3) && folderPath != null) {
            for (String section : AppState.selectedClasses) {
                for (String className : AppState.classList) {
                    DatabaseReference root = DatabaseProvider.getInstance().getReference();
                    String appId = AppState.appId;
                    StringUtils.childPath(root, "unionChapel", "general", "teacher", section).child(className)
                            .child(AppState.category).child("message").addListenerForSingleValueEvent(new MessageListCallback(this));
                }
            }
        }
    }

    // builds the card for one message and adds it to the list
    public final void addMessageCard(String sendDate, String eventDate, String message, String sender, String senderId,
                                     long attachmentCount, String sendTo, String filename) {
        // Builds, from top to bottom: a date row with send date and event date side by side, the
        // message text, a footer with the sender beside the attachment icon and count, and the
        // recipients text.
        LinearLayout card = new LinearLayout(getContext());
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins and paddings in this method are raw pixel values, so their size on screen
        // depends on the display density.
        cardParams.setMargins(16, 16, 16, 4);
        card.setLayoutParams(cardParams);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundResource(2131034325);
        LinearLayout dateRow = new LinearLayout(getContext());
        StringUtils.setUpLinearLayout(-1, -2, dateRow, 0, 2131034322);
        dateRow.setPadding(4, 4, 4, 0);
        LinearLayout sendDateBox = new LinearLayout(getContext());
        StringUtils.setUpWeightedLayout(-1, -1, 1.0F, sendDateBox, 1);
        sendDateBox.setBackgroundResource(2131034309);
        sendDateBox.setPadding(4, 4, 4, 4);
        TextView sendDateView = new TextView(getContext());
        LinearLayout.LayoutParams sendDateParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        sendDateParams.setMargins(0, 0, 0, 0);
        sendDateView.setPadding(4, 4, 4, 4);
        sendDateView.setLayoutParams(sendDateParams);
        sendDateView.setText("Date :" + sendDate);
        sendDateView.setTextColor(ContextCompat.getColor(getContext(), 2131034325));
        LinearLayout eventDateBox = new LinearLayout(getContext());
        StringUtils.setUpWeightedLayout(-1, -1, 1.0F, eventDateBox, 1);
        eventDateBox.setBackgroundResource(2131034309);
        eventDateBox.setPadding(0, 0, 0, 0);
        TextView eventDateView = new TextView(getContext());
        eventDateView.setText("Event Date :" + eventDate);
        LinearLayout.LayoutParams eventDateParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        eventDateParams.setMargins(0, 0, 0, 0);
        eventDateView.setPadding(4, 4, 4, 4);
        eventDateView.setLayoutParams(eventDateParams);
        eventDateView.setTextColor(ContextCompat.getColor(getContext(), 2131034325));
        LinearLayout messageBox = new LinearLayout(getContext());
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageBox.setLayoutParams(messageParams);
        // These margins are set after the params were attached, and they still take effect because
        // the view holds this same object. messageParams is also passed to setUpTextView for the
        // sender and recipient text.
        messageParams.setMargins(4, 16, 4, 16);
        messageBox.setOrientation(LinearLayout.VERTICAL);
        messageBox.setBackgroundResource(2131034325);
        TextView messageView = new TextView(getContext());
        messageView.setText(message);
        LinearLayout footerRow = new LinearLayout(getContext());
        footerRow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        footerRow.setOrientation(LinearLayout.HORIZONTAL);
        footerRow.setBackgroundResource(2131034322);
        LinearLayout senderBox = new LinearLayout(getContext());
        StringUtils.setUpWeightedLayout(-1, -2, 1.0F, senderBox, 1);
        senderBox.setBackgroundResource(2131034193);
        LinearLayout attachmentBox = new LinearLayout(getContext());
        StringUtils.setUpWeightedLayout(-1, -1, 8.0F, attachmentBox, 1);
        attachmentBox.setBackgroundResource(2131034322);
        RelativeLayout attachmentHolder = new RelativeLayout(getContext());
        attachmentHolder.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        attachmentHolder.setBackgroundResource(2131034193);
        TextView senderView = new TextView(getContext());
        StringUtils.setUpTextView(-1, -2, senderView, messageParams).setMargins(4, 4, 4, 4);
        senderView.setPadding(4, 4, 4, 4);
        StringBuilder senderText = new StringBuilder();
        StringUtils.appendFour(senderText, "Send By:\n", sender, "(", senderId);
        senderView.setText(senderText.append(")").toString());
        senderView.setTextColor(ContextCompat.getColor(getContext(), 2131034325));
        final ImageView attachmentIcon = new ImageView(getContext());
        attachmentIcon.setBackgroundResource(2131165427);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        attachmentIcon.setLayoutParams(iconParams);
        iconParams.setMargins(4, 4, 4, 4);
        attachmentIcon.setPadding(4, 4, 4, 4);
        final TextView attachmentCountView = new TextView(getContext());
        attachmentCountView.setTextColor(ContextCompat.getColor(getContext(), 2131034325));
        // A count of 0 hides the icon and clears the count text. The attachment dialog below
        // checks that same text before opening the viewer.
        if (attachmentCount != 0L) {
            attachmentIcon.setVisibility(View.VISIBLE);
            attachmentCountView.setText(String.valueOf(attachmentCount));
        } else {
            attachmentIcon.setVisibility(View.INVISIBLE);
            attachmentCountView.setText("");
        }
        LinearLayout sendToBox = new LinearLayout(getContext());
        sendToBox.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        sendToBox.setOrientation(LinearLayout.VERTICAL);
        sendToBox.setBackgroundResource(2131034322);
        TextView sendToView = new TextView(getContext());
        StringUtils.setUpTextView(-1, -1, sendToView, messageParams).setMargins(4, 4, 4, 4);
        attachmentCountView.setPadding(4, 4, 4, 4);
        sendToView.setText(sendTo);
        sendDateBox.addView(sendDateView);
        StringUtils.addChildViews(eventDateBox, eventDateView, dateRow, sendDateBox, eventDateBox);
        card.addView(dateRow);
        messageBox.addView(messageView);
        card.addView(messageBox);
        senderBox.addView(senderView);
        attachmentHolder.addView(attachmentIcon);
        attachmentHolder.addView(attachmentCountView);
        attachmentBox.addView(attachmentHolder);
        footerRow.addView(senderBox);
        footerRow.addView(attachmentBox);
        card.addView(footerRow);
        sendToBox.addView(sendToView);
        card.addView(sendToBox);
        messageContainer.addView(card);
        // hidden view that keeps the message file name
        final TextView fileNameView = new TextView(getContext());
        fileNameView.setText(filename);
        fileNameView.setVisibility(View.GONE);
        // The hidden view goes right after its card, and the attachment dialog reads the file name
        // back from it.
        messageContainer.addView(fileNameView);
        // Tapping the icon asks for confirmation first. Only the positive button, and only with a
        // count above zero, opens ImageViewActivity.
        attachmentIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogInterface.OnClickListener attachmentDialogListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE && !attachmentCountView.getText().toString().equals("")
                                && Integer.parseInt(attachmentCountView.getText().toString()) > 0) {
                            // No extras go on the intent. Mode 2, this message's file name and
                            // folderPath are left in AppState before the activity starts.
                            // folderPath is read at tap time, not when the card was built.
                            AppState.imageViewMode = 2;
                            AppState.sourceName = fileNameView.getText().toString();
                            AppState.sourceFolder = MessageListFragment.this.folderPath;
                            Intent intent = new Intent(MessageListFragment.this.getContext(), ImageViewActivity.class);
                            MessageListFragment.this.startActivity(intent);
                        }
                    }
                };
                new AlertDialog.Builder(MessageListFragment.this.getContext()).setMessage(2131624178)
                        .setPositiveButton(MessageListFragment.this.getString(2131624017), attachmentDialogListener)
                        .setNegativeButton(MessageListFragment.this.getString(2131623975), attachmentDialogListener)
                        .show();
            }
        });
        // Tapping anywhere else on the card starts the resend flow with this message's text, dates
        // and recipients.
        card.setOnClickListener(new MessageClickListener(this, message, sendDate, eventDate, sendTo));
        // Only cards actually added are counted. The progress indicator is hidden once the count
        // equals the size of messageFiles.
        shownCount++;
        if (messageFiles.size() == shownCount) {
            ViewUtils.hideProgress(progressBar, getActivity());
        }
    }

    /**
     * Deletes depth first, so each directory is empty before its own delete is attempted.
     * listFiles returns null for a directory that cannot be listed, and the final delete is still
     * tried. The boolean result of delete is not checked.
     */
    public void deleteRecursive(File dir) {
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    deleteRecursive(file);
                }
            }
        }
        dir.delete();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased at run time,
        // so the original exception object is thrown unchanged. The RuntimeException return type
        // only lets callers write throw rethrow(error), so the compiler sees that the path ends
        // there.
        throw (T) thrown;
    }
}
