/*
 * Lists the parent requests of the admin's school. onCreateView reads the school ID from
 * preferences, makes sure the local request folders exist, shows the spinner and asks for one read
 * of the school's parent_request node. loadRequest parses one saved JSON request file, builds a
 * card of nested layouts from its fields, and adds the card and a hidden path label to the list.
 * addedCount counts cards against expectedCount, and the spinner is hidden when they meet. On
 * pause the spinner is hidden and the window reset.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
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

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Objects;

public class ParentRequestFragment extends Fragment {

    /**
     * addedCount goes up by one per card and the spinner hides only when it equals expectedCount;
     * because addedCount is at least 1 there, an expectedCount of 0 never matches.
     */
    public long expectedCount = 0, addedCount=0;
    /**
     * Filled from the "ID" preference in onCreateView and used as the admin key in the database
     * path.
     */
    public String schoolId ;
    public LinearLayout listLayout;
    public ProgressBar progressBar;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_teacher_class, container, false);
        // Cards from loadRequest are added to this container in the order the files are loaded.
        listLayout =view.findViewById(R.id.teacher_layout);
        progressBar = view.findViewById(R.id.progress_bar);
        ((Admin_homescreen) getActivity()).setTitle(getString(R.string.parentrequest_string));
        // Stays shown until loadRequest has added expectedCount cards or the fragment pauses.
        ViewHelper.showProgress(progressBar,Objects.requireNonNull(getActivity()));
        SharedPreferences sp;
        sp = getActivity().getSharedPreferences("school", Context.MODE_PRIVATE);
        schoolId = sp.getString("ID", "");

        // Both folders sit under the external storage root; loadRequest reads files by a path
        // built from /school_data/preq/.
        createDirectory("school_data");
        createDirectory("school_data/preq");

        // A single-value read: RequestListener gets this fragment and one snapshot, with no later
        // updates.
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(schoolId).child("parent_request").addListenerForSingleValueEvent(new RequestListener(this));
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, whether or not all cards were added.
        ViewHelper.hideProgress(progressBar,Objects.requireNonNull(getActivity()));
        ViewHelper.resetWindow(getActivity());
    }

    public final void createDirectory(String directory) {
        // Relative to the external storage root; the boolean returned by mkdirs is not checked.
        File adminMsgFolder = new File(Environment.getExternalStorageDirectory().getPath(), directory);
        if (!adminMsgFolder.exists()) {
            adminMsgFolder.mkdirs();
        }
    }

    /**
     * Parses one request file and adds one card for it; it needs the fragment to be attached to
     * draw anything.
     */
    public final void loadRequest(String filename){
        // A field missing from the JSON keeps its default, so the card shows e.g. "Date :null" and
        // no attachment icon.
        String eventDate=null;
        String message=null;
        long noOfAttachment=0;
        String sendDate=null;
        String sendTo=null;
        String sender=null;
        FileInputStream requestInputStream=null;

        try {
            for (String teacherClass : AppState.teacherClasses) {}
            for (String teacherSection : AppState.teacherSections) {}

            File requestJsonObject;
            JsonReader reader;

            requestJsonObject=new File(AppHelpers.buildPath(new StringBuilder(), "/school_data/preq/", filename));
            requestInputStream=new FileInputStream(requestJsonObject);

            // The file is read as UTF-8, and its top level must be a JSON object or beginObject
            // throws.
            reader=new JsonReader(new InputStreamReader(requestInputStream, "UTF-8"));
            reader.beginObject();

            String name;
            // Each key is read once. The fields the card uses are stored; message_type, the resend
            // fields, send_time, send_to_class, send_to_section and sender_id are read and dropped
            // so the reader stays in step.
            while (reader.hasNext()) {
                name=reader.nextName();
                if(name.equals("event_date"))
                {
                    eventDate=reader.nextString();
                }
                else if(name.equals("message"))
                {
                    message=reader.nextString();
                }
                else if(name.equals("message_type"))
                {
                    reader.nextLong();
                }
                else if(name.equals("no_of_attachment"))
                {
                    noOfAttachment=reader.nextLong();

                }
                else if(name.equals("resend_flag"))
                {
                    reader.nextLong();

                }
                else if(name.equals("resend_msg_id"))
                {
                    reader.nextString();

                }
                else if(name.equals("send_date"))
                {
                    sendDate=reader.nextString();

                }
                else if(name.equals("send_time"))
                {
                    reader.nextString();

                }
                else if(name.equals("send_to"))
                {
                    sendTo=reader.nextString();

                }
                else if(name.equals("send_to_class"))
                {
                    reader.nextString();

                }
                else if(name.equals("send_to_section"))
                {
                    reader.nextString();

                }
                else if(name.equals("sender"))
                {
                    sender=reader.nextString();

                }
                else if(name.equals("sender_id"))
                {
                    reader.nextString();

                }
                else
                {
                    // Unknown keys are skipped whole, including nested objects or arrays.
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Closing the JsonReader also closes the underlying stream; closing it again in
            // finally does no harm.
            reader.close();
            // When detached, the file is still parsed but no card is added and addedCount does not
            // change.
            if(getContext() != null){
                // The full path of the file; it goes into a hidden label after the card.
                String fileName = String.valueOf(requestJsonObject);
                LinearLayout parentMessageLayout = new LinearLayout(getContext());
                LinearLayout.LayoutParams parentMessageLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins of 16 on three sides and 4 at the bottom separate one card from the
                // next.
                parentMessageLayoutParam.setMargins(16,16,16,4);
                parentMessageLayout.setLayoutParams(parentMessageLayoutParam);
                parentMessageLayout.setOrientation(LinearLayout.VERTICAL);
                //main parent layout
                parentMessageLayout.setBackgroundResource(R.color.design_default_color_error);
                //DateLayout
                LinearLayout dateLayout= new LinearLayout(getContext());
                AppHelpers.setupLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT, dateLayout,0,R.color.design_default_color_background);
                dateLayout.setPadding(4,4,4,0);
                LinearLayout innerLayout = new LinearLayout(getContext());
                AppHelpers.setWeightedLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1,innerLayout,1);
                innerLayout.setBackgroundResource(R.color.color_light_text);
                innerLayout.setPadding(4,4,4,4);
                TextView parentSendDate = new TextView(getContext());
                LinearLayout.LayoutParams parentSendDateParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                parentSendDateParam.setMargins(0, 0, 0, 0);
                parentSendDate.setPadding(4, 4, 4, 4);
                parentSendDate.setLayoutParams(parentSendDateParam);
                parentSendDate.setText("Date :" + sendDate);
                parentSendDate.setTextColor(ContextCompat.getColor(getContext(), R.color.design_default_color_error));
                //Parent Event Layout
                LinearLayout EventLayout= new LinearLayout(getContext());
                AppHelpers.setWeightedLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1,EventLayout,1);
                EventLayout.setBackgroundResource(R.color.color_light_text);

                EventLayout.setPadding(0,0,0,0);
                TextView parentEventDate = new TextView(getContext());
                parentEventDate.setText("Event Date :" + eventDate);
                LinearLayout.LayoutParams parentEventDateParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                parentEventDateParam.setMargins(0, 0, 0, 0);
                parentEventDate.setPadding(4, 4, 4, 4);
                parentEventDate.setLayoutParams(parentEventDateParam);
                parentEventDate.setTextColor(ContextCompat.getColor(getContext(), R.color.design_default_color_error));
                //Message Box Layout
                LinearLayout messageNature= new LinearLayout(getContext());
                LinearLayout.LayoutParams messageNatureParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                messageNature.setLayoutParams(messageNatureParam);
                // The margins are set after the params are attached, but on the same object, so
                // they still take effect.
                messageNatureParam.setMargins(4, 16, 4,16);
                messageNature.setOrientation(LinearLayout.VERTICAL);
                messageNature.setBackgroundResource(R.color.design_default_color_error);
                //Message text view
                TextView parentMessage = new TextView(getContext());
                parentMessage.setText(message);

                //Second part Layout
                LinearLayout supportLayout= new LinearLayout(getContext());
                // The horizontal row puts the sender box and the attachment box side by side.
                supportLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                supportLayout.setOrientation(LinearLayout.HORIZONTAL);
                supportLayout.setBackgroundResource(R.color.design_default_color_background);

                //Sender text view Layout
                LinearLayout senderBoxLayout = new LinearLayout(getContext());
                AppHelpers.setWeightedLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,1,senderBoxLayout, 1);
                senderBoxLayout.setBackgroundResource(2131034193);
                //text view
                TextView parentSendBy = new TextView(getContext());
                AppHelpers.setViewParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT, parentSendBy, messageNatureParam).setMargins(4, 4, 4, 4);
                parentSendBy.setPadding(4, 4, 4, 4);
                parentSendBy.setText("Send By:" + "\n" + ViewHelper.formatName(sender));
                parentSendBy.setTextColor(ContextCompat.getColor(getContext(), R.color.design_default_color_error));


                //Attachment Layout
                LinearLayout attachmentLayout = new LinearLayout(getContext());
                AppHelpers.setWeightedLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,8,attachmentLayout, 1);
                attachmentLayout.setBackgroundResource(R.color.design_default_color_background);
                //Attachment number and Image
                RelativeLayout innerRelativeLayout = new RelativeLayout(getContext());
                innerRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                innerRelativeLayout.setBackgroundResource(2131034193);

                //Attachment Image
                ImageView parentAttachmentImage = new ImageView(getContext());
                parentAttachmentImage.setBackgroundResource(R.drawable.attachment_icon);
                LinearLayout.LayoutParams parentAttachmentImageParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                parentAttachmentImage.setLayoutParams(parentAttachmentImageParam);
                parentAttachmentImageParam.setMargins(4, 4, 4, 4);
                parentAttachmentImage.setPadding(4, 4, 4, 4);

                //Attachment Number
                TextView parentAttachmentNumber = new TextView(getContext());
                parentAttachmentNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.design_default_color_error));
                // For example, 3 shows the icon and "3"; 0 makes the icon INVISIBLE, so its space
                // stays, and leaves the count blank.
                if(noOfAttachment!=0){
                    parentAttachmentImage.setVisibility(View.VISIBLE);
                    parentAttachmentNumber.setText(String.valueOf(noOfAttachment));
                }else{
                    parentAttachmentImage.setVisibility(View.INVISIBLE);
                    parentAttachmentNumber.setText("");
                }


                //Sent to Layout
                LinearLayout sendToLayout= new LinearLayout(getContext());
                sendToLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                sendToLayout.setOrientation(LinearLayout.VERTICAL);
                sendToLayout.setBackgroundResource(R.color.design_default_color_background);
                //Text View
                TextView parentSentTo = new TextView(getContext());
                AppHelpers.setViewParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT, parentSentTo, messageNatureParam).setMargins(4, 4, 4, 4);
                parentAttachmentNumber.setPadding(4, 4, 4, 4);
                parentSentTo.setText(sendTo);
                //add Layout to parent Layout
                EventLayout.addView(parentEventDate);
                AppHelpers.nestViews(innerLayout, parentSendDate, dateLayout, innerLayout, EventLayout);
                // The card's parts go from top to bottom: date row, message box, sender and
                // attachment row, then the send-to row.
                parentMessageLayout.addView(dateLayout);
                messageNature.addView(parentMessage);
                parentMessageLayout.addView(messageNature);

                //add sender text to its box
                senderBoxLayout.addView(parentSendBy);
                //image and attachment
                innerRelativeLayout.addView(parentAttachmentImage);
                // Added after the image, so in the RelativeLayout the count is drawn over the
                // icon.
                innerRelativeLayout.addView(parentAttachmentNumber);
                attachmentLayout.addView(innerRelativeLayout);
                //end attachment
                supportLayout.addView(senderBoxLayout);
                supportLayout.addView(attachmentLayout);
                //add second layout to parent
                parentMessageLayout.addView(supportLayout);
                //add sent to layout
                sendToLayout.addView(parentSentTo);
                // The send-to row is added last, so it is at the bottom of the card.
                parentMessageLayout.addView(sendToLayout);
                //add parent message to main msg Layout
                listLayout.addView(parentMessageLayout);
                //file path
                TextView pathName=new TextView(getContext());
                // Each card is followed in the list by a GONE label that holds its source file
                // path.
                pathName.setText(fileName);
                pathName.setVisibility(View.GONE);
                listLayout.addView(pathName);
                addedCount++;
                // With expectedCount 4, the spinner hides when the fourth card is added; later
                // cards no longer match.
                if(addedCount == expectedCount && getContext() != null){
                    ViewHelper.hideProgress(progressBar,Objects.requireNonNull(getActivity()));
                }
            }
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so a file that cannot be read or parsed
            // reaches the caller unwrapped.
            throw sneakyThrow(e);
        } finally {
            // Closes the stream even when parsing throws before the reader is closed.
            if (requestInputStream != null) {
                try {
                    requestInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the exception is thrown as it was; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }

}
