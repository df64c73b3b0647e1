/*
 * Lists the attachments of one inbox message and downloads and opens a chosen one. onCreate reads
 * a JSON message file, named by the "fileName" extra, from the teacher inbox on external storage.
 * It turns the file's file1 to file4 entries into labeled file URIs and shows them through
 * AttachmentAdapter, which shares the attachments list with the activity. Tapping a row calls
 * downloadAttachment with the entry's label. That method fetches teacher_message_image/<label>
 * from the storage reference into a teacher_message folder under Downloads, reports progress in
 * statusText and opens .jpg and .pdf files in a viewer. isInsideFolder checks every path built
 * from a name taken from the intent or the JSON.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import unnamed.ActionResult;
import unnamed.AttachmentDownloader;
import unnamed.StorageProvider;
import androidx.core.content.ContextCompat;
import unnamed.DialogOkListener;
import unnamed.FileDownloadTask;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import unnamed.LabeledUri;
import unnamed.ProgressCallback;

public class Admin_In_School_Messging_Read_Attach_File extends AppCompatActivity implements AttachmentDownloader{

    /**
     * Backing list of the adapter: entries added here appear in the list once notifyDataSetChanged
     * is called.
     */
    public ArrayList<LabeledUri> attachments = new ArrayList<LabeledUri>();
    public AttachmentAdapter attachmentAdapter;
    public ProgressBar progressBar;
    public TextView statusText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.teacher_activity_in_school_messaging_read_attach);
        // The adapter gets the activity itself as its context, which its constructor casts back to
        // this class to reach downloadAttachment.
        this.attachmentAdapter = new AttachmentAdapter(Admin_In_School_Messging_Read_Attach_File.this, this.attachments);

        ListView list = (ListView)this.findViewById(R.id.attachment_list);
        this.progressBar = (ProgressBar)this.findViewById(R.id.progressBar1);
        this.statusText = (TextView)this.findViewById(R.id.statusText);

        // The adapter is attached before the message is parsed, so the list starts empty and is
        // refreshed after parsing.
        list.setAdapter(this.attachmentAdapter);

        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.btnBLue12));

        String msgFileName = this.getIntent().getStringExtra("fileName");
        if (msgFileName != null) {
            File inboxDir = new File(Environment.getExternalStorageDirectory() + "/all_data/teacher/inbox");
            String fileLocationS = "/all_data/teacher/inbox/".concat(msgFileName);
            File fileLocation = new File(Environment.getExternalStorageDirectory() + fileLocationS);
            // A name such as "../other.json" resolves outside the inbox and fails the check, so
            // nothing is read and the list stays empty; a missing file is skipped the same way.
            if (isInsideFolder(inboxDir, fileLocation) && fileLocation.exists()) {
                try (FileInputStream attachFromLocalStorage = new FileInputStream(fileLocation);
                     InputStreamReader inputStream = new InputStreamReader(attachFromLocalStorage, StandardCharsets.UTF_8);
                     JsonReader reader = new JsonReader(inputStream)) {

                    // The file must hold one JSON object; any other shape throws, and the catch
                    // below prints the error with no attachments shown.
                    reader.beginObject();

                    // each "fileN" entry holds the name of an attachment
                    String token = "";
                    // Entries are handled in the order they appear, so the list follows the file's
                    // order, and a key seen twice adds its attachment twice.
                    while (reader.hasNext()) {
                        token = reader.nextName();
                        // "file1" is matched exactly, while the other three keys are matched
                        // ignoring case, so "FILE2" is accepted but "FILE1" falls through to
                        // skipValue.
                        if (token.equals("file1")) {
                            // The key variable is reused for the value, which becomes both the row
                            // label and the file name.
                            token = reader.nextString();
                            // An empty value adds no row.
                            if (token != null && token.length() > 0) {
                                String nameS = "/all_data/teacher/inbox/".concat(token);
                                File attachmentFile = new File(Environment.getExternalStorageDirectory() + nameS);
                                // The attachment path is checked the same way, so a value like
                                // "../../x.pdf" adds no row.
                                if (isInsideFolder(inboxDir, attachmentFile)) {
                                    // The URI is built whether or not the file exists; the row
                                    // shows only the label, and opening always goes through a
                                    // fresh download.
                                    Uri fileUri = Uri.fromFile(attachmentFile);
                                    this.attachments.add(new LabeledUri(token, fileUri));
                                }
                            }
                        } else if (token.equalsIgnoreCase("file2")) {
                            token = reader.nextString();
                            if (token != null && token.length() > 0) {
                                String nameS = "/all_data/teacher/inbox/".concat(token);
                                File attachmentFile = new File(Environment.getExternalStorageDirectory() + nameS);
                                if (isInsideFolder(inboxDir, attachmentFile)) {
                                    Uri fileUri = Uri.fromFile(attachmentFile);
                                    this.attachments.add(new LabeledUri(token, fileUri));
                                }
                            }
                        } else if (token.equalsIgnoreCase("file3")) {
                            token = reader.nextString();
                            if (token != null && token.length() > 0) {
                                String nameS = "/all_data/teacher/inbox/".concat(token);
                                File attachmentFile = new File(Environment.getExternalStorageDirectory() + nameS);
                                if (isInsideFolder(inboxDir, attachmentFile)) {
                                    Uri fileUri = Uri.fromFile(attachmentFile);
                                    this.attachments.add(new LabeledUri(token, fileUri));
                                }
                            }
                        } else if (token.equalsIgnoreCase("file4")) {
                            token = reader.nextString();
                            if (token != null && token.length() > 0) {
                                String nameS = "/all_data/teacher/inbox/".concat(token);
                                File attachmentFile = new File(Environment.getExternalStorageDirectory() + nameS);
                                if (isInsideFolder(inboxDir, attachmentFile)) {
                                    Uri fileUri = Uri.fromFile(attachmentFile);
                                    this.attachments.add(new LabeledUri(token, fileUri));
                                }
                            }
                        } else {
                            // Unknown keys are skipped together with their whole value, including
                            // nested objects or arrays, so the reader stays in step.
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    reader.close();
                    // The adapter is notified only when something was added, so an empty list is
                    // left untouched.
                    if (this.attachments != null && this.attachments.size() > 0) {
                        this.attachmentAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // A value that is not a string, or malformed JSON, lands here and stops
                    // parsing; attachments added before that point stay in the list.
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links, and requires the base path
     * plus a separator as the prefix. With base /s/inbox, /s/inbox/a.pdf passes, while
     * /s/inbox2/a.pdf and the base itself fail. An IOException while resolving counts as outside.
     */
    private static boolean isInsideFolder(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            return targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Shows one row per attachment, with its label and an open button.
     */
    public static class AttachmentAdapter extends ArrayAdapter<LabeledUri> {

        /**
         * Set in the constructor; the click handler casts it back to the activity.
         */
        AttachmentDownloader listener;

        public AttachmentAdapter(Context context, ArrayList<LabeledUri> attachments) {
            // Resource id 0 is never used for inflation, because getView inflates its own row
            // layout.
            super(context, 0, attachments);

            // The context must be this activity; any other context makes this cast throw
            // ClassCastException.
            listener = ((Admin_In_School_Messging_Read_Attach_File) getContext());

        }

        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            // Rows are recycled: a new view is inflated only when the ListView offers none to
            // reuse.
            if(convertView == null){
                LayoutInflater inflater = ((Activity)getContext()).getLayoutInflater();
                convertView = inflater.inflate(R.layout.activity_attachmentlist_listitem, parent, false);
            }

            TextView fileName = (TextView)convertView.findViewById(R.id.file_name);
            LinearLayout buttonLL = (LinearLayout)convertView.findViewById(R.id.file_openBtnLL);
            final LabeledUri item = getItem(position);

            // The click listener is set again on every bind, so a recycled row never keeps the
            // listener of its former position.
            if (item != null){
                fileName.setText(item.label);
                buttonLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is looked up again at click time, using the position captured
                        // when the row was bound.
                        final LabeledUri attachment = getItem(position);
                        if(attachment != null){
                            Admin_In_School_Messging_Read_Attach_File activity = (Admin_In_School_Messging_Read_Attach_File) listener;
                            try {
                                // The label doubles as the remote and the local file name.
                                activity.downloadAttachment(attachment.label);
                            }catch (Exception e){
                            e.printStackTrace();
                            }
                        }
                    }
                });
            }

            return convertView;

        }

    }
    /**
     * Relies on statusText and progressBar, which onCreate sets. The method shows progress, makes
     * sure the target folder exists, refuses names that escape it and starts the download. It then
     * attaches success, failure and progress listeners, and each of them checks that the activity
     * still has a base context before touching views.
     */
    public final void downloadAttachment(final String fileName) {
        if (this.getBaseContext() != null) {
            this.statusText.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.VISIBLE);
        }

        final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/teacher_message");

        // Proceeds if the folder already exists or is created now; if creation fails, the final
        // else branch hides progress and nothing is downloaded.
        if (!file.exists() ? file.mkdir() : true) {
            StringBuilder pathBuilder = (new StringBuilder(file + "/")).append(fileName);
            String localPath = pathBuilder.toString();
            final File localFile = new File(localPath);
            // A name such as "../x.pdf" would point outside the folder, so it is refused and
            // progress is hidden again.
            if (!isInsideFolder(file, localFile)) {
                if (this.getBaseContext() != null) {
                    statusText.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
                return;
            }
            FileDownloadTask downloadTask = StorageProvider.getInstance().getReference().child("teacher_message_image").child(fileName).getFile(localFile);
            downloadTask.addOnSuccessListener(new OnSuccessListener<Object>() {

                @Override
                public void onSuccess(@NonNull Object o) {
                    if (Admin_In_School_Messging_Read_Attach_File.this.getBaseContext() != null) {
                        statusText.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        try {
                            // The authority must match a FileProvider declared for this package;
                            // if it does not, getUriForFile throws and the catch prints the error
                            // without opening anything.
                            String authority = Admin_In_School_Messging_Read_Attach_File.this.getApplicationContext().getPackageName() + ".provider";
                            Uri fileUri = FileProvider.getUriForFile(Admin_In_School_Messging_Read_Attach_File.this, authority, localFile);
                            Intent viewIntent = new Intent("android.intent.action.VIEW");
                            viewIntent.addFlags(1);
                            // open the downloaded file with a viewer matching its extension
                            int dotIndex = fileName.lastIndexOf(".");
                            // Everything from the last dot onward is the extension: "notes.PDF"
                            // gives ".PDF", which matches the PDF case. With no dot, lastIndexOf
                            // returns -1 and substring throws, so the file stays downloaded but is
                            // not opened.
                            String extension = fileName.substring(dotIndex);
                            // Only ".jpg" and ".pdf" get a viewer; a file with any other extension
                            // is downloaded and left in the folder.
                            if (extension.equalsIgnoreCase(".jpg")) {
                                viewIntent.setDataAndType(fileUri, "image/*");
                                // If no app can view the type, startActivity throws and the catch
                                // prints the error.
                                startActivity(viewIntent);
                            }
                            if (extension.equalsIgnoreCase(".pdf")) {
                                viewIntent.setDataAndType(fileUri, "application/pdf");
                                startActivity(viewIntent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            downloadTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    // Views are touched only while the activity still has a base context.
                    if (Admin_In_School_Messging_Read_Attach_File.this.getBaseContext() != null) {
                        statusText.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        Admin_In_School_Messging_Read_Attach_File activity = Admin_In_School_Messging_Read_Attach_File.this;

                        try {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage("Fail to download.");
                            builder.setPositiveButton("OK", new DialogOkListener(activity));
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The cause is printed even when the activity no longer has a base context and
                    // no dialog is shown.
                    exception.printStackTrace();
                }
            });
            downloadTask.addOnProgressListener(new ProgressCallback() {
                @Override
                public void onProgress(@NonNull Object o) {
                    // The progress object must be an ActionResult.LoadResult, or this cast throws.
                    ActionResult.LoadResult it = (ActionResult.LoadResult) o;
                    // The percentage is computed in double arithmetic: 512 of 2048 bytes gives
                    // "Downloading... 25.00 ". A zero total puts NaN or Infinity in the text
                    // instead of throwing.
                    String msg = String.format("Downloading... %.2f ", it.getBytesTransferred() * 100.0D / it.getTotalByteCount());
                    if (Admin_In_School_Messging_Read_Attach_File.this.getBaseContext() != null) {
                        statusText.setText(msg);
                    }
                }
            });
        } else if (this.getBaseContext() != null) {
            // The folder could not be created, so the progress shown at the start is hidden again.
            statusText.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }

    }
}
