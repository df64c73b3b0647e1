/*
 * Acts as the launch screen that decides where the user goes next. onCreate hides the four role
 * buttons and shows progress. If offline, it shows a dialog whose OK closes the screen. If online,
 * it makes sure both storage permissions are held and then calls routeByUserType, either at once
 * or later from onRequestPermissionsResult. routeByUserType reads the saved role, ID and location
 * from the "school" preferences. From these it signs in with FirebaseAuth for a parent or admin,
 * opens a PIN screen for a teacher or student, or reveals the buttons when no role is saved. The
 * static helpers take this activity and use its public auth and progressBar fields.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.classes.TeacherPIN;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppComponent;
import unnamed.AppData;
import unnamed.AppDataSetupTask;
import unnamed.AppState;
import androidx.core.content.ContextCompat;
import unnamed.DatabaseReference;
import unnamed.DatabaseProvider;
import com.google.android.gms.tasks.TaskExecutors;
import androidx.core.app.ActivityCompat;
import unnamed.UserStore;
import unnamed.ViewUtils;
import unnamed.VersionListener;
import unnamed.WelcomeTaskCallback;
import unnamed.WelcomeTaskListener;

public class Welcome extends AppCompatActivity {

    /**
     * Public so the static helpers and any listener given this activity can reach the views; all
     * four start hidden and appear only in the no-role branch of routeByUserType.
     */
    public Button adminRegisterButton,parentButton,studentButton,adminButton;
    public ProgressBar progressBar;
    public TextView infoText;
    /**
     * Set in onCreate; used for sign-in in routeByUserType and for sign-out in openUpdateScreen.
     */
    public FirebaseAuth auth;
    /**
     * Both are filled by routeByUserType from the saved "ID" and "location" preferences and stay
     * empty until then; the location is passed as the sign-in password.
     */
    public String userId = "";
    public String userLocation = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);

        adminRegisterButton = (Button) findViewById(R.id.admin_register);
        parentButton = (Button) findViewById(R.id.parents_btn);
        studentButton = (Button) findViewById(R.id.student_btn);
        adminButton = (Button) findViewById(R.id.admin_btn);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        infoText = (TextView) findViewById(R.id.info_text);

        // Hidden up front so a returning user with a saved role is redirected without the buttons
        // ever appearing.
        adminRegisterButton.setVisibility(View.GONE);
        parentButton.setVisibility(View.GONE);
        studentButton.setVisibility(View.GONE);
        adminButton.setVisibility(View.GONE);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimary)));
        }

        // Clearing the translucent flag and drawing the bar backgrounds itself lets the status bar
        // color set below take effect.
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));


        auth = FirebaseAuth.getInstance();
        ViewUtils.showProgress(progressBar, this);

        // getActiveNetworkInfo returns null when there is no network, so both the null check and
        // isConnected are needed before counting the device as online.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        // Offline path: hides the progress and shows a dialog with a custom colored title; its
        // only button closes this screen, so no permission check or routing runs.
        if(isConnected == false){
            try {
                // No dialog is shown once the activity is finishing, since a dialog on a finishing
                // window can fail; any other failure here is only logged.
                if (!isFinishing()) {
                    ViewUtils.hideProgress(progressBar, this);
                    TextView myMsg = new TextView(this);
                    myMsg.setText(getString(R.string.network_label));
                    myMsg.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
                    myMsg.setTextColor(Color.WHITE);
                    myMsg.setPadding(20, 15, 20, 15);
                    myMsg.setTextSize(18);
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(Welcome.this);
                    alertDialog.setCustomTitle(myMsg);
                    alertDialog.setMessage(getString(R.string.network_description));
                    alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Welcome.this.finish();
                        }
                    });
                    alertDialog.show();
                }
            }
            catch (Exception ex){
                ex.printStackTrace();
            }
        }else {
            // With both permissions already granted, routing starts now; otherwise a request with
            // code 1 is pending and onRequestPermissionsResult resumes routing.
            if (ensureStoragePermission()) {
                routeByUserType();
            }
        }


        // Listeners are wired on every path, but the buttons can be tapped only after the no-role
        // branch makes them visible.
        parentButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(Welcome.this, Parent_Registration_a1_InputChileName.class);
                startActivity(intent);
            }

        });

        // This button and adminRegisterButton open the same screen.
        adminButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(Welcome.this, Admin_b1_Registration_IDInput.class);
                startActivity(intent);
            }

        });


        adminRegisterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(Welcome.this, Admin_b1_Registration_IDInput.class);
                startActivity(intent);
            }

        });


        studentButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(Welcome.this, Student_Registration.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Picks the next step from the role saved in the "school" preferences, with missing keys read
     * as "". The four role checks are independent ifs on exact strings, so at most one runs. A
     * non-empty role matching none of them changes nothing, leaving the progress shown and the
     * buttons hidden.
     */
    public final void routeByUserType() {
        SharedPreferences sp = getSharedPreferences("school", MODE_PRIVATE);
        String user_type = sp.getString("type", "");
        userId = sp.getString("ID", "");
        userLocation = sp.getString("location", "");

        if (user_type != null && user_type.length() > 0) {
            if (user_type.equals("r_parent")) {
                // Parent: puts the saved ID into the shared UserStore and starts AppDataSetupTask
                // on the app executor before sign-in, so setup runs alongside authentication.
                AppComponent appComponent = AppComponent.getInstance();
                String userId= this.userId;
                AppData appData = appComponent.core.appData;
                appData.userStore.setUserId(userId);
                UserStore userStore = appData.userStore;
                appData.executor.execute(new AppDataSetupTask(appData, userStore));

                String id_value = "p_" + userId;
                String id_postfix = "user@mail.example";
                String user_id = id_value+id_postfix;

                //authenticate user
                auth.signInWithEmailAndPassword(user_id, userLocation)
                        .addOnCompleteListener(TaskExecutors.MAIN_THREAD,
                                new WelcomeTaskListener(this));

            }
            // finish() only marks the activity as finishing, so the start below still runs;
            // calling it first takes Welcome off the back stack, and back from the PIN screen
            // won't return here.
            if (user_type.equals("r_teacher")) {
                Intent iwelcome = new Intent(Welcome.this, TeacherPIN.class);
                finish();
                startActivity(iwelcome);
            }

            // Admin: does the same data setup as the parent branch, but the email lowercases the
            // ID and adds a fixed mail-domain suffix, e.g. ID "AB12" gives "a_ab12" plus that
            // suffix; the result goes to WelcomeTaskCallback.
            if (user_type.equals("r_admin")) {
                AppComponent appComponent = AppComponent.getInstance();
                String userId= this.userId;
                AppData appData = appComponent.core.appData;
                appData.userStore.setUserId(userId);
                UserStore userStore = appData.userStore;
                appData.executor.execute(new AppDataSetupTask(appData, userStore));

                String id_value = "a"+"_"+userId.toLowerCase();
                String id_postfix = "@"+"h"+"o"+"t"+"m"+"a"+"i"+"l"+"."+"c"+"o"+"m";
                String user_id = id_value+id_postfix;

                auth.signInWithEmailAndPassword(user_id, userLocation)
                        .addOnCompleteListener(TaskExecutors.MAIN_THREAD,
                                new WelcomeTaskCallback(this));
            }

            // Student: same finish-then-start order as the teacher branch, opening StudentPIN2.
            if (user_type.equals("r_student")) {

                Intent istudent = new Intent(Welcome.this, StudentPIN2.class);
                finish();
                startActivity(istudent);
            }

        } else if (Welcome.this.getBaseContext() != null) {
            // No saved role: hides the progress and shows all four buttons, with the student
            // button shown but disabled, and hides the info text.
            ViewUtils.hideProgress(progressBar, Welcome.this);
            adminButton.setVisibility(View.VISIBLE);
            adminRegisterButton.setVisibility(View.VISIBLE);
            parentButton.setVisibility(View.VISIBLE);
            studentButton.setVisibility(View.VISIBLE);
            studentButton.setEnabled(false);

            infoText.setVisibility(View.GONE);
        }
    }

    /**
     * Static bridge for callers that hold only a Welcome reference, such as the rationale dialog
     * below, to re-run the check and, if needed, the request.
     */
    public static boolean checkStoragePermission(Welcome welcome) {
        return welcome.ensureStoragePermission();
    }

    /**
     * Reads this app's versionCode and versionName and stores the code as a string in
     * AppState.mode. It then reads the "app_info" child under key "14" once, passing both values
     * and requestType to VersionListener. If the package info can't be read, it hides the
     * progress, shows a toast unless the activity is finishing, and returns before any database
     * read.
     */
    public static void checkAppVersion(Welcome welcome, int requestType) {
        int versionCode;
        String versionName;
        try{
            PackageInfo pInfo = welcome.getPackageManager().getPackageInfo(welcome.getPackageName(), 0);
            versionCode = pInfo.versionCode;
            versionName = pInfo.versionName;
            AppState.mode = String.valueOf(versionCode);
        }catch (PackageManager.NameNotFoundException ex){
            if (welcome.isFinishing() == false) {
                ViewUtils.hideProgress(welcome.progressBar, welcome);
                Toast.makeText(welcome.getApplicationContext(), "Can't get info " + ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
            return;
        }


        DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
        String appName = AppState.appKey;
        final DatabaseReference versionRef = rootRef.child("app_info").child("14");
        versionRef.addListenerForSingleValueEvent(new VersionListener(welcome,versionCode,versionName,requestType));
    }

    /**
     * Signs out any current user, then opens UpdateActivity with NEW_TASK and CLEAR_TASK;
     * CLEAR_TASK removes every activity in the task, so back can't return to Welcome or to a
     * signed-in screen.
     */
    public static void openUpdateScreen(Welcome welcome) {
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            welcome.auth.signOut();
        }
        try {
            if (!welcome.isFinishing()) {
                ViewUtils.hideProgress(welcome.progressBar, welcome);
                Intent intent = new Intent(welcome, UpdateActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                welcome.startActivity(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Answers the storage request made with code 1 by ensureStoragePermission. Each denied
     * permission goes into perms, and j counts them.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                HashMap<String, Integer> perms = new HashMap<String, Integer>();
                int j = 0;

                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        perms.put(permissions[i], grantResults[i]);
                        j++;
                    }
                }
                // j is 0 when everything was granted, and also when grantResults is empty, which
                // Android delivers if the request was interrupted; both cases go on to routing.
                if (j == 0) {
                    // All Permissions Granted
                    routeByUserType();

                } else {
                    // Permission Denied
                    for (Map.Entry<String, Integer> str : perms.entrySet()) {
                        String permission = str.getKey();
                        int result = str.getValue();
                        // A rationale of true means the user denied without blocking future
                        // prompts. "Yes" re-requests through checkStoragePermission, which brings
                        // the answer back here, and "No" closes the screen.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                            showConfirmDialog("This app needs Storage permission for store Image & data send " +
                                    "by school. Without this permission app not work", "Yes, Grand Permission",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.dismiss();

                                            checkStoragePermission(Welcome.this);
                                        }
                                    }, "No, Exist App", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.dismiss();
                                            finish();
                                        }
                                    });


                        } else {
                            // A rationale of false after a denial means the system won't prompt
                            // again, so the user is sent to this app's settings page, built from a
                            // URI whose scheme comes from the pack_word1 string. The activity
                            // finishes right after launching it.
                            showConfirmDialog("You have denied some permissions. Allow all permissions " +
                                            "at [Settings] > [Permission]", "Go to Settings", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts(String.valueOf(getString(R.string.pack_word1)), getPackageName(), null);
                                            intent.setData(uri);
                                            startActivityForResult(intent, 123);
                                            finish();
                                        }
                                    }, "No, Exit App", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.dismiss();
                                            finish();
                                        }
                                    });

                        }
                        break;
                    }
                }
            }
            break;
            default:
                break;
        }
    }




    /**
     * Returns true only when both storage permissions are already granted. Otherwise it requests
     * just the missing ones with code 1 and returns false, so the caller waits for
     * onRequestPermissionsResult instead of routing. Example: with read granted and write not, the
     * request array holds only write.
     */
    public final boolean ensureStoragePermission() {
        String[] permissionsList= {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        List<String> permissionsNeeded = new ArrayList<String>();

        for(int i= 0; i<permissionsList.length; i++){
            String newPermission = permissionsList[i];
            int permissionCheck = ContextCompat.checkSelfPermission(Welcome.this, newPermission);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(newPermission);
            }
        }
        if (permissionsNeeded.isEmpty() == false) {
            String[] array = permissionsNeeded.toArray(new String[permissionsNeeded.size()]);
            ActivityCompat.requestPermissions(Welcome.this,array, 1);
            return false;
        }
        return true;
    }

    /**
     * Shows a non-cancelable two-button dialog, so back presses and outside taps can't dismiss it
     * and one of the two listeners always decides what happens; nothing is shown once the activity
     * is finishing.
     */
    public final void showConfirmDialog(String messgae, String positiveText, DialogInterface.OnClickListener positiveListener,
                                   String negative, DialogInterface.OnClickListener negativeListener) {
        if (Welcome.this.isFinishing() == false) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(Welcome.this);
            builder1.setTitle("");
            builder1.setMessage(messgae);
            builder1.setCancelable(false);
            builder1.setPositiveButton(positiveText, positiveListener);
            builder1.setNegativeButton(negative, negativeListener);

            AlertDialog alert11 = builder1.create();
            alert11.show();
        }
    }
}
