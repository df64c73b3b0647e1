/*
 * Shows a screen whose button opens this app's listing in an app store, by appending the package
 * name to a configured link.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class UpdateActivity extends AppCompatActivity {


    public Button updateButton;
    /**
     * Builds an ACTION_VIEW intent whose Uri is the playstore_link string followed by the package
     * name, then starts it and finishes this screen. If no installed app can open the link, the
     * ActivityNotFoundException is caught, a short toast shows the link_not_found text, and the
     * screen stays open.
     */
    public static void openStorePage(UpdateActivity activity) {

        try {
            String appPackageName = activity.getApplicationContext().getPackageName();
            Intent openStoreLink = new Intent(Intent.ACTION_VIEW);

            openStoreLink.setData(Uri.parse(activity.getString(R.string.playstore_link) + appPackageName));
            activity.startActivity(openStoreLink);
            activity.finish();
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.link_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        updateButton = findViewById(R.id.update_button);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStorePage(UpdateActivity.this);
            }
        });
    }
}
