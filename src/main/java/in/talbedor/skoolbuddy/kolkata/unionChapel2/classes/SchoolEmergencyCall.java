/*
 * Shows the school's emergency phone number and opens the dialer with it. onCreate styles the
 * bars, shows progress and wires the call button. It then starts a one-time read of the
 * "school_contact_no" entry under "unionChapel", passing this activity to PhoneLookupListener. The
 * public phoneText and progressBar fields are what a listener holding the activity can reach. The
 * button reads the number from phoneText when tapped, so it dials whatever the label shows at that
 * moment.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2.classes;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import unnamed.AppState;
import androidx.core.content.ContextCompat;
import unnamed.DatabaseReference;
import unnamed.DatabaseProvider;
import unnamed.PhoneLookupListener;
import unnamed.ViewUtils;

public class SchoolEmergencyCall extends AppCompatActivity {


    public ProgressBar progressBar;
    public TextView phoneText;
    public Button callButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.school_phone_supports);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.color_deep_purple)));
        }

        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_deep_purple_dark));
        setTitle(getString(R.string.sr_emergency));

        callButton = (Button) findViewById(R.id.call_emergency);
        phoneText = (TextView) findViewById(R.id.emergency_phone_label);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        ViewUtils.show(progressBar, this);

        if(SchoolEmergencyCall.this.getBaseContext()!=null) {
            String emergencyNumber = phoneText.getText().toString().trim();
        }

        callButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A blank label, e.g. while it is still empty, ends the tap with no action.
                if(TextUtils.isEmpty(phoneText.getText().toString().trim())){
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in and the user places
                // the call, so no call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + phoneText.getText().toString().trim()));
                startActivity(callIntent);
            }

        });

        //check school contact number
        DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
        String appName = AppState.appId;
        // A single-value listener reads the entry once and doesn't follow later changes to the
        // number.
        final DatabaseReference contRef = rootRef.child("unionChapel").child("school_contact_no");
        contRef.addListenerForSingleValueEvent(new PhoneLookupListener(SchoolEmergencyCall.this));
    }
}
