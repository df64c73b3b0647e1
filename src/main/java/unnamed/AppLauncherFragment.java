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

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Objects;

public class AppLauncherFragment extends Fragment {
    public long secondaryCell16 = 0;
    public long secondaryCell17 = 0;
    public String secondaryCell18 = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(2131427478, container, false);

        String packageName = t(2131624412);
        PackageManager packageManager = Objects.requireNonNull(g()).getPackageManager();
        boolean isPackageInstalled = false;
        try {
            packageManager.getPackageInfo(packageName, 0);
            isPackageInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            // the package is not installed
        }
        if (isPackageInstalled) {
            Intent intent = g().getPackageManager().getLaunchIntentForPackage(t(2131624412));
            if (intent != null) {
                d0(intent);
            }
        } else {

            String path = Environment.getExternalStorageDirectory().getPath() + "/Notes";
            File file = new File(path);
            deleteRecursively(file);

            SharedPreferences sharedPreferences = Objects.requireNonNull(g()).getSharedPreferences("school", 0);
            String schoolName = sharedPreferences.getString("location", "");
            String schoolType = sharedPreferences.getString("type", "");
            String id = sharedPreferences.getString("ID", "");
            String password = sharedPreferences.getString("studentname", "");
            String parentName = sharedPreferences.getString("parentname", "");

            if (AppConstants.userRole.equals("r_admin")) {
                DatabaseHelper.childPath4(DatabaseProvider.a().b(), "unionChapel", "r_admin", id, "pin")
                        .b(new SummaryExporter(this, id, schoolName, password));
            } else if (AppConstants.userRole.equals("r_parent")) {
                secondaryCell16 = 0;
                secondaryCell17 = 0;
                secondaryCell18 = "";
                String childId;
                childId = DatabaseHelper.concat("p_", id);
              DatabaseHelper.childPath4(DatabaseProvider.a().b(), "unionChapel", "r_parent", childId, "pin")
                      .b(new ChildIdSaveCallback(this, childId, schoolName, parentName));
            }
        }
        return rootView;
    }

    public static void writeNote(AppLauncherFragment appLauncherFragment, String str, String str2) {
        try {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            File file2 = new File(externalStorageDirectory, "Notes");
            if (!file2.exists()) {
                file2.mkdirs();
            }
            File file = new File(file2, str);
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(str2);
            fileWriter.flush();
            fileWriter.close();


            if (AppConstants.userRole.equals("r_admin")) {
                appLauncherFragment.showUninstallPrompt();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void deleteRecursively(File file) {
        if (file.isDirectory())
            for (File child : Objects.requireNonNull(file.listFiles()))
                deleteRecursively(child);

        file.delete();
    }

    @Override
    public void I() {
        F = true;
        ViewUtils.hideKeyboard(Objects.requireNonNull(g()));
    }

    public final void showUninstallPrompt() {
        String message = null;
        if (AppConstants.userRole.equals("r_admin")) {
            message = t(2131624414);
        } if (AppConstants.userRole.equals("r_parent")) {
            message = t(2131624413);
        } if (message != null) {
            AlertDialogCompat.a builder = new AlertDialogCompat.a(Objects.requireNonNull(k()));
            builder.a.h = message;
            builder.a.m = false;
            builder.b(android.R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        String packageName = t(2131624412);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(t(2131624299) + packageName));
                        d0(intent);
                    } catch (android.content.ActivityNotFoundException unused) {
                        Toast.makeText(k(), t(2131624300), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            builder.a().show();
        }
    }

}
