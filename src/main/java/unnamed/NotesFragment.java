/*
 * Handles the notes export and the hand-off to the billing app for admin and parent users. When
 * the view is created and the package named by billing_package_name is installed, that package is
 * launched. Otherwise the Notes folder on external storage is deleted and the user's pin is read
 * once from the database; the result goes to ExportListener or FileWriteListener, depending on
 * AppState.userType. The sync button repeats the pin read and writes MyFile.txt itself, and for
 * parents it then fetches the child id through ChildIdCallback. writeNoteFile and fetchChildId
 * take the fragment as a parameter, so callers outside it can drive the same steps.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Objects;

public class NotesFragment extends Fragment {
    /**
     * These are reset to zero and empty before every parent pin lookup, both at creation and on
     * sync.
     */
    public long pinTime=0,pinCounter=0;
    public String pinValue="";
    public Button syncButton,billingButton;
    /** The CSV export's text so far, the rows added and the rows expected. */
    public String csvText = "";
    public long rowCount, totalRows;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View View = inflater.inflate(R.layout.notes_activity, container, false);
        syncButton = (Button)View.findViewById(R.id.syncButton);
        billingButton = (Button)View.findViewById(R.id.billingButton);
        String myPackageName = getString(R.string.billing_package_name);
        // getPackageInfo throws NameNotFoundException for a package that is not installed, and
        // that is how installed becomes false.
        PackageManager pm = Objects.requireNonNull(getActivity()).getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo(myPackageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if(installed){
            // A package with no launchable activity gives null here, and then nothing is started.
            Intent launchIntent = this.getActivity().getPackageManager().getLaunchIntentForPackage(getString(R.string.billing_package_name));
            if (launchIntent != null) {
                this.startActivity(launchIntent);
            }}else{
            // The Notes folder and everything in it are removed before a new export, so a
            // MyFile.txt from an earlier sync is gone. This is the same folder that writeNoteFile
            // writes to.
            File dir=new File(Environment.getExternalStorageDirectory().getPath()+"/Notes");
            deleteRecursively(dir);
            Activity activity = Objects.requireNonNull(this.getActivity());
            // Keys missing from the school preferences read as empty strings.
            SharedPreferences sharedPreferences = activity.getSharedPreferences("school", Context.MODE_PRIVATE);
            String Location = sharedPreferences.getString("location","");
            String Type = sharedPreferences.getString("type","");
            String ID = sharedPreferences.getString("ID","");
            String studentName = sharedPreferences.getString("studentname","");
            String parentname = sharedPreferences.getString("parentname","");
            // Only r_admin and r_parent start a lookup; any other user type skips the export
            // entirely.
            if(AppState.userType.equals("r_admin")){
                StringUtils.childPath(DatabaseProvider.getInstance().getReference(), "unionChapel","r_admin",ID,"pin").addListenerForSingleValueEvent(new ExportListener(this,ID,Location,studentName));
            }else if(AppState.userType.equals("r_parent")){
                pinTime=0;
                pinCounter=0;
                pinValue="";
                // Parent records are keyed by the ID with a p_ prefix, and that prefixed id is
                // passed on to the listener.
                String parentId = StringUtils.concat("p_",ID);
                StringUtils.childPath(DatabaseProvider.getInstance().getReference(), "unionChapel","r_parent",parentId,"pin").addListenerForSingleValueEvent(new FileWriteListener(this,parentId,Location,parentname));
            }
        }
        syncButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The preferences are read again on each click, so the file reflects the values
                // stored at that moment.
                Activity activity = Objects.requireNonNull(getActivity());
                SharedPreferences sharedPreferences = activity.getSharedPreferences("school", Context.MODE_PRIVATE);
                String Location = sharedPreferences.getString("location","");
                String Type = sharedPreferences.getString("type","");
                String ID = sharedPreferences.getString("ID","");
                String studentName = sharedPreferences.getString("studentname","");
                String parentname = sharedPreferences.getString("parentname","");
                if(AppState.userType.equals("r_admin")){
                    StringUtils.childPath(DatabaseProvider.getInstance().getReference(), "unionChapel","r_admin",ID,"pin").addListenerForSingleValueEvent(new ValueListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            // A missing pin node writes nothing, and onCancelled ignores read
                            // errors. A sync that fails this way leaves no file and shows no
                            // message.
                            if(snapshot.exists()){
                                // The admin pin is cast to String, while the parent pin below is
                                // cast to long, so each node must hold that type.
                                String pinVal=(String)snapshot.getValue();
                                writeNoteFile(NotesFragment.this,"MyFile.txt",pinVal+"\n"+ID+"\n"+Location+"\n"+studentName+"\n"+"a"+"\n"+"14");
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                        }
                    });
                }else if(AppState.userType.equals("r_parent")){
                    pinTime=0;
                    pinCounter=0;
                    pinValue="";
                    String parentId = StringUtils.concat("p_",ID);
                    StringUtils.childPath(DatabaseProvider.getInstance().getReference(), "unionChapel","r_parent",parentId,"pin").addListenerForSingleValueEvent(new ValueListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            if(snapshot.exists()){
                                long pin = (long) snapshot.getValue();
                                // Uses the same six-line layout, but with the p_-prefixed id, the
                                // parent name and the letter c. The child id fetch runs only after
                                // the write.
                                writeNoteFile(NotesFragment.this,"MyFile.txt",pin+"\n"+parentId+"\n"+Location+"\n"+parentname+"\n"+"c"+"\n"+"14");
                                fetchChildId(NotesFragment.this,parentId);
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                        }
                    });
                }

            }
        });
        billingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The billing button checks a package name written directly in the code.
                String myPackageName = "in.skoolbuddy.skoolbuddybilling";
                PackageManager pm = Objects.requireNonNull(getActivity()).getPackageManager();
                boolean installed;
                try {
                    pm.getPackageInfo(myPackageName, 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if(installed){
                    Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage("in.skoolbuddy.skoolbuddybilling");
                    if (launchIntent != null) {
                        startActivity(launchIntent);
                    }
                }else {
                    // When the package is absent, the store page is opened from
                    // android_store_intent_link plus the package name. If no app can handle the
                    // view intent, a toast is shown instead.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(getString(R.string.android_store_intent_link) +"in.skoolbuddy.skoolbuddybilling"));

                        NotesFragment.this.startActivity(intent);
                    } catch (android.content.ActivityNotFoundException e) {
                        Toast.makeText(NotesFragment.this.getContext(), "Please update your play store!!!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        return View;
    }
    /**
     * Creates the Notes folder if it is missing, then replaces the whole file, because FileWriter
     * without the append flag truncates it. try-with-resources closes the writer even when writing
     * fails. On success only admins get the open-app dialog; on IOException a toast appears if the
     * fragment is still attached.
     */
    public static void writeNoteFile(NotesFragment notesFragment, String fileName, String values) {
        try {
            File root = new File(Environment.getExternalStorageDirectory(), "Notes");
            if (!root.exists()) {
                root.mkdirs();
            }
            File gpxfile = new File(root, fileName);
            try (FileWriter writer = new FileWriter(gpxfile)) {
                writer.append(values);
                writer.flush();
            }
            if (AppState.userType.equals("r_admin")) {
                notesFragment.showOpenAppDialog();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Context context = notesFragment.getContext();
            if (context != null) {
                Toast.makeText(context, "Could not save the notes file", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Starts a single read of the parent's child_id node; ChildIdCallback receives the fragment
     * and the parent id so it can act on the result.
     */
    public static void fetchChildId(NotesFragment notesFragment,String parentId) {

        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_parent").child(parentId).child("child_id").addListenerForSingleValueEvent(new ChildIdCallback(notesFragment,parentId));

    }
    @Override
    public void onPause() {
        super.onPause();
        // requireNonNull throws if the fragment has no activity at pause time.
        ViewUtils.hideKeyboard(Objects.requireNonNull(getActivity()));
    }
    /**
     * The title depends on the user type; for any type other than r_admin or r_parent it stays
     * null and no dialog is shown. The dialog cannot be cancelled, and its single yes button opens
     * the store page for the billing_package_name package.
     */
    public final void showOpenAppDialog() {
        String dialogTitle=null;
        if(AppState.userType.equals("r_admin")){
            dialogTitle=getString(R.string.admin_notes_dialog);
        }if(AppState.userType.equals("r_parent")){
            dialogTitle=getString(R.string.parent_notes_dialog);
        }
        if(dialogTitle!=null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getContext()));
            builder.setMessage(dialogTitle);
            builder.setCancelable(false);
            builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        String packageName= getString(R.string.billing_package_name);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(getString(R.string.android_store_intent_link) +packageName));
                        NotesFragment.this.startActivity(intent);
                    } catch (android.content.ActivityNotFoundException e) {
                        Toast.makeText(NotesFragment.this.getContext(), getString(R.string.store_update_msg), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            builder.create().show();
        }
    }

    /**
     * Deletes depth first, because File.delete fails on a directory that is not empty. listFiles
     * returns null on an I/O error, which leaves only the node's own delete attempt. A missing
     * path is not a directory, so its delete just returns false; every result is ignored.
     */
    public static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        fileOrDirectory.delete();
    }

}
