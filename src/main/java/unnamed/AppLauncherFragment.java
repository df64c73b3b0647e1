/*
 * Runs its work as soon as the view is created. If the package named by a string resource is
 * installed, it starts that package's launch intent. Otherwise it deletes the Notes folder on
 * external storage and reads the IDs and names stored in the "school" preferences. Then, by
 * AppConstants.userRole, it starts a one-time read of that user's "pin" node, with a listener that
 * is given this fragment. The static writeNote writes a file into Notes and, for r_admin, calls
 * showUninstallPrompt, which opens a view intent built from resources.
 */
package unnamed;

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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Objects;

public class AppLauncherFragment extends Fragment {
    /**
     * Public state that the r_parent branch resets to 0, 0 and "" before starting its lookup.
     */
    public long secondaryCell16 = 0;
    public long secondaryCell17 = 0;
    public String secondaryCell18 = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(2131427478, container, false);

        String packageName = getString(2131624412);
        PackageManager packageManager = Objects.requireNonNull(getActivity()).getPackageManager();
        boolean isPackageInstalled = false;
        // getPackageInfo throws NameNotFoundException when the package is absent, so the flag
        // becomes true only if the call returns; flags 0 asks for no extra info.
        try {
            packageManager.getPackageInfo(packageName, 0);
            isPackageInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            // the package is not installed
        }
        if (isPackageInstalled) {
            // getLaunchIntentForPackage returns null for a package without a launcher entry, and
            // in that case nothing is started.
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(getString(2131624412));
            if (intent != null) {
                startActivity(intent);
            }
        } else {

            String path = Environment.getExternalStorageDirectory().getPath() + "/Notes";
            File file = new File(path);
            // Notes is cleared first, so files from an earlier run do not remain beside newly
            // written ones.
            deleteRecursively(file);

            SharedPreferences sharedPreferences = Objects.requireNonNull(getActivity()).getSharedPreferences("school", 0);
            String schoolName = sharedPreferences.getString("location", "");
            String schoolType = sharedPreferences.getString("type", "");
            String id = sharedPreferences.getString("ID", "");
            String password = sharedPreferences.getString("studentname", "");
            String parentName = sharedPreferences.getString("parentname", "");

            // A role other than r_admin or r_parent starts no lookup, so for it only the folder
            // deletion happens.
            if (AppConstants.userRole.equals("r_admin")) {
                DatabaseHelper.childPath4(DatabaseProvider.getInstance().getReference(), "unionChapel", "r_admin", id, "pin")
                        .addListenerForSingleValueEvent(new SummaryExporter(this, id, schoolName, password));
            } else if (AppConstants.userRole.equals("r_parent")) {
                secondaryCell16 = 0;
                secondaryCell17 = 0;
                secondaryCell18 = "";
                String childId;
                // The parent node key is built by DatabaseHelper.concat from "p_" and the stored
                // ID, and the same key goes to the callback.
                childId = DatabaseHelper.concat("p_", id);
              DatabaseHelper.childPath4(DatabaseProvider.getInstance().getReference(), "unionChapel", "r_parent", childId, "pin")
                      .addListenerForSingleValueEvent(new ChildIdSaveCallback(this, childId, schoolName, parentName));
            }
        }
        return rootView;
    }

    /**
     * Creates Notes if it is missing, then writes str2 into a file named str inside it. FileWriter
     * without an append flag replaces any existing content. If an IOException occurs, it is
     * printed and the admin prompt is not reached.
     */
    public static void writeNote(AppLauncherFragment appLauncherFragment, String str, String str2) {
        try {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            File file2 = new File(externalStorageDirectory, "Notes");
            if (!file2.exists()) {
                file2.mkdirs();
            }
            File file = new File(file2, str);
            // try-with-resources closes the writer even when append or flush throws.
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(str2);
                fileWriter.flush();
            }


            if (AppConstants.userRole.equals("r_admin")) {
                appLauncherFragment.showUninstallPrompt();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first, because File.delete fails on a non-empty directory. listFiles returns
     * null for a plain file or a missing path, which ends the recursion. Failed deletes are not
     * reported.
     */
    public static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children)
                deleteRecursively(child);

        file.delete();
    }

    @Override
    public void onPause() {
        super.onPause();
        // requireNonNull throws NullPointerException if the fragment has no activity when paused.
        ViewUtils.hideKeyboard(Objects.requireNonNull(getActivity()));
    }

    /**
     * The role checks are separate ifs, but the role strings differ, so at most one sets the
     * message. Any other role leaves it null and no dialog is shown. The dialog cannot be
     * cancelled, so it closes only through its button.
     */
    public final void showUninstallPrompt() {
        String message = null;
        if (AppConstants.userRole.equals("r_admin")) {
            message = getString(2131624414);
        } if (AppConstants.userRole.equals("r_parent")) {
            message = getString(2131624413);
        } if (message != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getContext()));
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        String packageName = getString(2131624412);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The URI is a string-resource prefix with the package name appended.
                        intent.setData(Uri.parse(getString(2131624299) + packageName));
                        startActivity(intent);
                    } catch (android.content.ActivityNotFoundException unused) {
                        // If no activity can handle the view intent, a short toast is shown
                        // instead of crashing.
                        Toast.makeText(getContext(), getString(2131624300), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            builder.create().show();
        }
    }

}
