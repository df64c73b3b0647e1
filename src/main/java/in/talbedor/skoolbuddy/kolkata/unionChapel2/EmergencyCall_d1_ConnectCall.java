/*
 * Shows a call screen for the last student key in AppState.selectedStudents. onCreate splits that
 * key on underscores into class, section and roll id, then attaches a listener to a query built
 * from the class, the section, the full key and "name". Two buttons open the phone dialer with
 * phoneNumberOne or phoneNumberTwo, and only when that field is non-empty. loadPhoneNumber, a
 * static helper, attaches a second listener to the same student's phone1 node. Each query is
 * stored with its listener, so onDestroy can detach both pairs.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppState;
import androidx.core.content.ContextCompat;
import unnamed.ConnectCallCallback;
import unnamed.DatabaseQuery;
import unnamed.DatabaseReference;
import unnamed.DatabaseProvider;
import unnamed.EmergencyCallListener;
import unnamed.StringUtils;
import unnamed.ValueListener;
import unnamed.ViewUtils;

public class EmergencyCall_d1_ConnectCall extends AppCompatActivity {


    public Button callButtonOne;
    public Button callButtonTwo;
    public TextView nameTextView;
    public TextView detailTextView;
    public ProgressBar progressBar;


    public String studentClass= "";
    public String studentSection= "";
    /**
     * The matching call button does nothing while this is null or empty.
     */
    public String phoneNumberOne= "";
    public String phoneNumberTwo= "";
    public String studentRollId= "";
    private DatabaseQuery nameQuery;
    private ValueListener nameListener;
    private DatabaseQuery phoneQuery;
    private ValueListener phoneListener;


    // Looks up the phone number stored under the last selected student key
    public static void loadPhoneNumber(EmergencyCall_d1_ConnectCall call) {
        // The loop keeps only the last key in iteration order. An empty collection leaves rollID
        // empty.
        String rollID = "";
        for(String str: AppState.selectedStudents){
            rollID = str;
        }
        DatabaseReference root = DatabaseProvider.getInstance().getReference();
        String school = AppState.schoolName;
        // This uses the class and section parsed in onCreate, so it must be called after onCreate.
        // The node name is the full selected key, not studentRollId.
        call.phoneQuery = root.child("unionChapel").child("r_student").child(call.studentClass)
                .child(call.studentSection).child(rollID).child("phone1");
        // Both are stored so onDestroy can detach this listener.
        call.phoneListener = call.phoneQuery.addValueEventListener(new EmergencyCallListener(call));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergencycall_d1_connectcall);

        Window window = this.getWindow();
        // The status bar colour only takes effect with translucency cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.greenDark));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this,R.color.green)));
        }
        this.setTitle(getString(R.string.connectCall));

        callButtonOne = findViewById(R.id.callButton);
        callButtonTwo = findViewById(R.id.callButtonSchool);
        nameTextView = findViewById(R.id.nameTextView);
        detailTextView = findViewById(R.id.messageTextView);
        progressBar = findViewById(R.id.progressbar);
        if(!isFinishing()) {
            ViewUtils.setupProgressBar(progressBar, EmergencyCall_d1_ConnectCall.this);
            // The button backgrounds are cast to GradientDrawable, so the layout must give them
            // shape drawables or this throws ClassCastException.
            GradientDrawable buttonBackOne = (GradientDrawable) callButtonOne.getBackground();
            buttonBackOne.setColor(ContextCompat.getColor(this,R.color.darkGray));
            GradientDrawable buttonBackTwo = (GradientDrawable) callButtonTwo.getBackground();
            buttonBackTwo.setColor(ContextCompat.getColor(this,R.color.darkGray));
        }
        callButtonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so CALL_PHONE permission is not needed.
                if(phoneNumberOne != null && phoneNumberOne.length() > 0) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phoneNumberOne));
                    EmergencyCall_d1_ConnectCall.this.startActivity(intent);
                }


            }
        });

        callButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same rule as the first button: a null or empty number leaves the click with no
                // effect.
                if(phoneNumberTwo != null && phoneNumberTwo.length() > 0) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phoneNumberTwo));
                    EmergencyCall_d1_ConnectCall.this.startActivity(intent);
                }

            }
        });


        String rollID = "";
        for(String str: AppState.selectedStudents){
            rollID = str;
        }

        String temp = StringUtils.skipSegment(rollID,'_',1);
        String temp2 = StringUtils.skipSegment(temp,'_',1);
        String temp3 = StringUtils.skipSegment(temp2,'_',1);

        // studentClass is the part of temp before its first underscore, and studentSection is the
        // same part of temp2. If either has no underscore, indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        int index1 = temp.indexOf('_');
        studentClass = temp.substring(0,index1);
        int index2 = temp2.indexOf('_');
        studentSection = temp2.substring(0,index2);
        // Whatever is left after the third skipSegment is kept as the roll id.
        studentRollId = temp3;

        DatabaseReference root = DatabaseProvider.getInstance().getReference();
        String school = AppState.schoolName;
        // Rooted at "unionChapel"/"r_student"/class like the phone query. The section, the full
        // key and "name" are handed to StringUtils.childPath.
        nameQuery = StringUtils.childPath(root.child("unionChapel").child("r_student").child(studentClass),
                studentSection, rollID, "name");
        // Kept with its query so that onDestroy can detach it.
        nameListener = nameQuery.addValueEventListener(new ConnectCallCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each pair is checked on its own, because the phone pair exists only after
        // loadPhoneNumber has run.
        if (nameQuery != null && nameListener != null) {
            nameQuery.removeEventListener(nameListener);
        }
        if (phoneQuery != null && phoneListener != null) {
            phoneQuery.removeEventListener(phoneListener);
        }
    }
}
