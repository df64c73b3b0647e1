/*
 * Lets a teacher write a message, attach up to four JPEG or PDF files, and send it to the
 * recipients held in AppState.replayList. Pressing send writes the message as a JSON file under
 * external storage in all_data/tem, named after a timestamp id. If there are attachments,
 * uploadNextImage uploads them one per call. Otherwise, and once every attachment has been
 * started, uploadMessage uploads the JSON file. After that upload, it sets a true flag under each
 * recipient for this id. The id, sender and counters live in public fields that are shared with
 * the listener objects, which each receive this fragment.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.util.JsonWriter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TimeZone;

public class TeacherMessageFragment extends Fragment {
    public Button sendButton;
    public EditText messageInput;
    public ProgressBar progressBar;
    public TextView uploadStatus,attachmentCountText;
    public LinearLayout attachLayout;
    public TextView attachmentText1,attachmentText2,attachmentText3,attachmentText4;
    /**
     * Number of files picked so far. onActivityResult uses it to choose which of the four
     * attachment rows to fill, and the send handler uses it to write the file keys.
     */
    public int attachmentCount=0;
    public List<String> attachmentNames =new ArrayList<>();
    public List<Uri> attachmentUris=new ArrayList<>();
    /**
     * Position in attachmentUris of the next file for uploadNextImage to upload. It only grows, so
     * a second send from the same fragment instance starts past the files already handled.
     */
    public int uploadIndex=0;
    public TeacherMessageFragment() {
        // Required empty public constructor
    }
     /**
      * Parts of the send time, captured once per send press. Both the id and the JSON text fields
      * are built from them.
      */
     public int sendYear=0,sendMonth=0,sendDay=0,sendHour=0,sendMinute=0,sendSecond=0,sendMillisecond=0;
     /**
      * Timestamp id of the current message. It names the JSON file, prefixes each uploaded
      * attachment name, and keys the database flags, so these three must be built from the same
      * value.
      */
     public String sendId="";
     public String studentName="",senderId="";
     /**
      * Size of the deduplicated recipient list, set just before uploading starts so that the
      * callbacks given this fragment can read it.
      */
     public int recipientCount=0;
     public int spareCount=0;

    // Flags the sent message for the sender in the database
    public static void markMessageSent(TeacherMessageFragment fragment) {
        // Uses fragment.senderId and fragment.sendId, which are only filled in by the send button.
        // Calling this before a send writes under empty keys.
        DatabaseReference db = DatabaseProvider.getInstance().getReference();
        db.child("unionChapel").child("teacher_message_send").child(fragment.senderId).child(fragment.sendId).setValue(Boolean.TRUE).addOnCompleteListener(new MessageSendCallback2(fragment)).addOnFailureListener(new RetryOnFailureListener(fragment));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_teacher_message, container, false);
         sendButton=view.findViewById(R.id.send_button);
         messageInput=view.findViewById(R.id.edt_message_write);
         attachLayout=view.findViewById(R.id.attach_layout);
         attachmentCountText=view.findViewById(R.id.attachment_count_text);
         attachmentText1=view.findViewById(R.id.show_attachment_one_name);
         attachmentText2=view.findViewById(R.id.show_attachment_two_name);
         attachmentText3=view.findViewById(R.id.show_attachment_three_name);
         attachmentText4=view.findViewById(R.id.show_attachment_four_name);
         progressBar=view.findViewById(R.id.progress_bar_for_all_page);
         uploadStatus=view.findViewById(R.id.upload_status);
          sendButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  // Blank input stops here with a toast, before any time capture, file writing or
                  // upload.
                  if (DatabaseHelper.isEmpty(messageInput)) {

                      if(getContext()!=null){
                      Toast.makeText(getContext(), "Empty can't be send!!!", Toast.LENGTH_SHORT).show();
                      }
                  } else {
                      progressBar.setVisibility(View.VISIBLE);
                      // Copying through a LinkedHashSet removes duplicate recipients and keeps the
                      // order in which each first appeared. The shared list is cleared and
                      // refilled in place, so every holder of AppState.replayList sees the
                      // deduplicated list.
                      ArrayList<String> tempArray = new ArrayList<>(AppState.replayList);
                      LinkedHashSet<String> uniqueSet = new LinkedHashSet<>(tempArray);
                      AppState.replayList.clear();
                      AppState.replayList.addAll(uniqueSet);
                      // Sender name and id come from the "school" preferences. A missing key gives
                      // an empty string rather than null.
                      SharedPreferences schoolPreferences = getActivity().getSharedPreferences("school",Context.MODE_PRIVATE);
                      studentName=schoolPreferences.getString("studentname","");
                      senderId=schoolPreferences.getString("ID","");
                      Calendar calendar=Calendar.getInstance(TimeZone.getDefault());
                      sendYear=calendar.get(Calendar.YEAR);
                      sendMonth=calendar.get(Calendar.MONTH);
                      // Calendar.MONTH counts from zero, so one is added to get 1 to 12, for
                      // example 2 becomes 3 for March.
                      sendMonth=sendMonth+1;
                      sendDay=calendar.get(Calendar.DAY_OF_MONTH);
                      sendHour=calendar.get(Calendar.HOUR_OF_DAY);
                      sendMinute=calendar.get(Calendar.MINUTE);
                      sendSecond=calendar.get(Calendar.SECOND);
                      sendMillisecond=calendar.get(Calendar.MILLISECOND);
                      String month="";
                        // Values of 10 or more are used as they are. Smaller ones go through
                        // padLeft with a "0" builder, so 11 takes the first branch and 3 takes the
                        // second. Day, hour, minute and second follow the same rule.
                        if(sendMonth>9){
                            month=String.valueOf(sendMonth);
                        }
                        else{
                            month = DatabaseHelper.padLeft(sendMonth, DatabaseHelper.newBuilder("0"));
                        }
                        String d="";
                        if(sendDay>9){
                            d=String.valueOf(sendDay);
                        }
                        else{
                            d = DatabaseHelper.padLeft(sendDay, DatabaseHelper.newBuilder("0"));
                        }
                        String h="";
                        if(sendHour>9){
                            h=String.valueOf(sendHour);
                        }
                        else{
                            h = DatabaseHelper.padLeft(sendHour, DatabaseHelper.newBuilder("0"));
                        }
                        String m="";
                        if(sendMinute>9){
                            m=String.valueOf(sendMinute);
                        }
                        else{
                            m = DatabaseHelper.padLeft(sendMinute, DatabaseHelper.newBuilder("0"));
                        }
                        String s="";
                        if(sendSecond>9){
                            s=String.valueOf(sendSecond);
                        }
                        else{
                            s = DatabaseHelper.padLeft(sendSecond, DatabaseHelper.newBuilder("0"));
                        }
                        String mil="";
                        // Milliseconds run from 0 to 999, so one of the three branches always sets
                        // mil. For example, 7 gets the "00" builder, 45 gets "0", and 450 is used
                        // as it is.
                        if(sendMillisecond<=9){
                            mil=DatabaseHelper.padLeft(sendMillisecond, DatabaseHelper.newBuilder("00"));
                        }
                        else if(sendMillisecond<=99){
                            mil = DatabaseHelper.padLeft(sendMillisecond, DatabaseHelper.newBuilder("0"));
                        }
                        else if(sendMillisecond<=999){
                            mil=String.valueOf(sendMillisecond);
                        }
                        // Timestamp-based message id
                      sendId = DatabaseHelper.joinParts(new StringBuilder(String.valueOf(sendYear) + month + d + h + m),s,mil);
                        String fileName="";
                        fileName = DatabaseHelper.joinParts(new StringBuilder(),sendId,".json");
                        // Recipients are written one per line, and each line, including the last,
                        // ends with a newline.
                        StringBuilder recipientNames=new StringBuilder();
                      for(String r: AppState.replayList) {
                          recipientNames.append(r);
                          recipientNames.append("\n");
                      }
                      File directory=new File(Environment.getExternalStorageDirectory().getPath(),"all_data");
                      if(!directory.exists()) {
                          directory.mkdir();
                      }
                      File directoryTem=new File(Environment.getExternalStorageDirectory().getPath(),"all_data/tem");
                      if(!directoryTem.exists()){
                          directoryTem.mkdirs();
                      }
                      File file1=new File(Environment.getExternalStorageDirectory().getPath(),DatabaseHelper.concatPath("/all_data/tem/",fileName));
                      try {
                          FileOutputStream fileOutputStream = new FileOutputStream(file1);
                          // The writer owns the stream, so closing it in the finally block also
                          // closes the file, even when a write throws.
                          JsonWriter writer = new JsonWriter(new OutputStreamWriter(fileOutputStream, "UTF-8"));
                          try {
                          writer.setIndent("  ");
                          writer.beginObject();
                          // Unlike the id, these date and time texts are unpadded. For example,
                          // hour 9, minute 7 and second 4 give "9:7:4".
                          writer.name("send_date").value(sendDay+"/"+sendMonth+"/"+sendYear);
                          writer.name("send_time").value(sendHour+":"+sendMinute+":"+sendSecond);
                          writer.name("send_to").value(String.valueOf(recipientNames));
                          writer.name("sender_id").value(senderId);
                          writer.name("sender").value(studentName);
                          String message=messageInput.getText().toString().trim();
                          message=messageInput.getText().toString().trim();
                          // For a resend, the stored reply text is put directly in front of the
                          // typed text, with no separator added.
                          if(AppState.resendRequested){
                              message=AppState.replayText+messageInput.getText().toString().trim();
                          }
                          else{
                              message=messageInput.getText().toString().trim();
                          }
                          writer.name("message").value(message);
                          writer.name("resend_flag").value("false");
                          writer.name("resend_msg_id").value("no");
                          writer.name("no_of_attachment").value(attachmentCount);
                          if(attachmentCount > 0){
                              // Keys are 1-based ("file1" to "file4") and take names in pick
                              // order, each after this message's sendId, as uploadNextImage stores
                              // it. A name can be null when getFileName found none.
                              for(int i=1;i<=(attachmentCount);i++){
                                  writer.name("file"+i).value(attachmentNames.get(i-1)==null?null:sendId+"_"+attachmentNames.get(i-1));
                              }
                          }
                          writer.endObject();
                          } finally {
                              writer.close();
                          }
                          // Counted after deduplication, so duplicates in the list do not raise
                          // the number of recipients.
                          recipientCount=AppState.replayList.size();
                          if(attachmentCount >0){
                              // With attachments, only the first file is started here. The message
                              // file is uploaded later, when uploadNextImage runs out of files.
                              uploadNextImage();
                          }
                          else{
                              uploadMessage();
                          }
                      }catch (IOException e) {
                          // When the fragment is detached, the spinner, toast and home navigation
                          // are skipped, but the stack trace is still printed.
                          if(getContext()!=null){
                              progressBar.setVisibility(View.GONE);
                              Toast.makeText(getContext(), "Something wrong try again...", Toast.LENGTH_SHORT).show();
                              goToHome();
                          }
                          e.printStackTrace();
                      }
                  }
              }
          });
          attachLayout.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  // Counts 0 to 3 open the chooser, so after a pick the count is at most 4. From 4
                  // onward only the limit dialog shows.
                  if(attachmentCount<=3){
                      Intent chooseIntent=new Intent();
                      chooseIntent.setType("*/*");
                      String[] mimeTypes = {"image/jpeg", "application/pdf"};
                      chooseIntent.setAction(Intent.ACTION_GET_CONTENT);
                      chooseIntent.putExtra(Intent.EXTRA_MIME_TYPES,mimeTypes);
                      chooseIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,false);
                      if(getActivity()!=null){
                          // Request code 2020 is the one that onActivityResult checks before it
                          // accepts a result.
                          startActivityForResult(chooseIntent,2020);
                      }

                  }
                  else {
                      try {
                          AlertDialog.Builder builder=new AlertDialog.Builder(getContext());
                          builder.setTitle("Reach Max Limit").setMessage("Maximum Limit of Attachment is 4")
                                  .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                              // The OK button does nothing beyond the dialog's default dismissal.
                              @Override
                              public void onClick(DialogInterface dialogInterface, int i) {
                              }
                          });
                          AlertDialog showAlert=builder.create();
                          showAlert.show();
                      }catch (Exception e){e.printStackTrace();}
                  }
              }
          });

        return view;
    }
    public final void goToHome(){
        if(getContext()!=null){
        progressBar.setVisibility(View.GONE);
        Intent intent=new Intent(getContext(), Admin_homescreen.class);
        // CLEAR_TOP together with NEW_TASK sends the user back to the home screen and removes
        // activities above it on the stack. Nothing happens if the fragment is no longer attached.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        }
    }
    /**
     * Each call handles at most one file and then moves uploadIndex forward. uploadMessage runs
     * only on a call made after the index has reached the list size, so a list of three files
     * needs four calls in all. The listeners registered here receive this fragment.
     */
    public final void uploadNextImage() {
        if(uploadIndex<attachmentUris.size()){
            Uri imageUri=attachmentUris.get(uploadIndex);
            if(getContext()!=null){
                progressBar.setVisibility(View.VISIBLE);
                uploadStatus.setVisibility(View.VISIBLE);
            }
            StorageReference storageRef=StorageProvider.getInstance().getReference();
            String imageName=getFileName(imageUri);
            // When no name can be found, the file is not uploaded, but the index still moves on.
            // Its JSON entry was already written as null.
            if(imageName!=null){
                // The storage name is sendId, then "_", then the file's display name. This matches
                // the value written under the "file" keys.
                FileDownloadTask uploadTask=storageRef.child("teacher_message_image").child(sendId+"_"+imageName).putFile(imageUri);
                ReportCompletionListener successListener=new ReportCompletionListener(this);
                Preconditions.checkNotNull(successListener);
                uploadTask.addOnCompleteListener(successListener);
                uploadTask.addOnFailureListener(new FailureListener(this));
                uploadTask.addOnProgressListener(new UploadProgressListener(this));
            }
            uploadIndex++;
        }
        else{
            if(getContext()!=null){
                uploadStatus.setVisibility(View.GONE);
            }
            uploadMessage();
        }

    }

    /**
     * For a content URI, the provider's DISPLAY_NAME is used. Otherwise, or if that lookup gives
     * nothing, the text after the last '/' of the path is used, so a path of "/docs/a.pdf" gives
     * "a.pdf". A URI with no scheme returns null.
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme() != null) {
            if (uri.getScheme().equals("content")) {
                Context context = getContext();
                if (context != null) {
                    try {
                        ContentResolver resolver = context.getContentResolver();
                        // Try-with-resources closes the cursor. Any exception from the query is
                        // printed and swallowed, which leaves result null so that the path
                        // fallback runs.
                        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
                            if (cursor != null && cursor.moveToFirst()) {
                                result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A content URI needs a ContentResolver, so a detached fragment ends here with
                    // an error rather than a null name.
                    throw new AssertionError("Context not found");
                }

            }
            if (result == null) {
                result = uri.getPath();
                if (result != null) {
                    int cut = result.lastIndexOf('/');
                    if (cut != -1) {
                        result = result.substring(cut + 1);
                    }
                }
            }
        }
        return result;
    }
    public final void uploadMessage(){
        String messageName= DatabaseHelper.joinParts(new StringBuilder(),sendId,".json");
        // This rebuilds the location of the JSON file written by the send handler, using the same
        // folder and the same sendId.
        Uri temMessage=Uri.parse(DatabaseHelper.newBuilder("file://").append(Environment.getExternalStorageDirectory()).append("/all_data/tem/").append(messageName).toString());
        StorageReference storageRef=StorageProvider.getInstance().getReference();
        FileDownloadTask uploadTask=storageRef.child("unionChapel").child("teacher_message").child(messageName).putFile(temMessage);
        uploadTask.addOnSuccessListener(new OnSuccessListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                // A flag is set only once the message file is stored, one per recipient in the
                // deduplicated list. Each write's completion goes to a CompletionCounter built on
                // this fragment.
                for(String s: AppState.replayList){
                    DatabaseReference db = DatabaseProvider.getInstance().getReference();
                    db.child("unionChapel").child("teacher_message").child(s).child(sendId).setValue(Boolean.TRUE).addOnCompleteListener(new CompletionCounter(TeacherMessageFragment.this));
                }
            }
        });
        uploadTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // A failed upload of the message file shows a toast and returns home. The local
                // JSON file is left in place.
                if(getContext()!=null){
                Toast.makeText(getContext(), "Message Sending Fail Try Again", Toast.LENGTH_SHORT).show();
                goToHome();
                }
            }
        });

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, a cancelled pick or a missing intent leads to the "Please Select
        // File" toast below.
        if(requestCode==2020 && resultCode==Activity.RESULT_OK && data!=null){
            Uri uri=null;
            if(data.getData()!=null){
                uri=data.getData();
            }
            if(uri!=null){
                // The count goes up before the switch, so the first pick fills row 1. A null name
                // is still added and appears as "null" in the row text.
                attachmentCount++;
                String name=getFileName(uri);
                String attachmentString=DatabaseHelper.newBuilder("Attachment ").append(attachmentCount).append(": ").append(name).toString();
                // Names and URIs are added in the same case, which keeps both lists index-aligned
                // with the "file" keys and with uploadIndex.
                switch (attachmentCount){
                    case 1:
                        attachmentText1.setText(attachmentString);
                        attachmentNames.add(name);
                        attachmentUris.add(uri);
                        break;
                    case 2:
                        attachmentText2.setText(attachmentString);
                        attachmentNames.add(name);
                        attachmentUris.add(uri);
                        break;
                    case 3:
                        attachmentText3.setText(attachmentString);
                        attachmentNames.add(name);
                        attachmentUris.add(uri);
                        break;
                    case 4:
                        attachmentText4.setText(attachmentString);
                        attachmentNames.add(name);
                        attachmentUris.add(uri);
                        break;
                }
                // Shows the running total next to the attachment rows.
                attachmentCountText.setText(String.valueOf(attachmentCount));
            }
        }
        else{
            if(getContext()!=null) {
                Toast.makeText(getContext(), "Please Select File", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
