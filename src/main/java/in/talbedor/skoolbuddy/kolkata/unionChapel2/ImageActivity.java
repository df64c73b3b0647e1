/*
 * Shows one picture before moving on, then routes the user by the shared AppState.nextTarget
 * value. When nextTarget is 2 (set by ImageViewActivity on a tap), Glide reads the picture from
 * the skool_buddy folder under external storage using AppState.fileName. Otherwise
 * AppState.selectedBitmap is shown directly. Continue resets nextTarget and opens either the list
 * screen or PhotoIntentActivity.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import unnamed.AppState;
import androidx.core.content.ContextCompat;
import unnamed.ImageAttacher;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ImageActivity extends AppCompatActivity {

    ImageView previewImage;
    Button continueButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(this, R.color.dark_blue));
            actionBar.setBackgroundDrawable(colorDrawable);
        }
        // The status bar color set below only shows once the translucent-status flag is cleared
        // and the window draws system bar backgrounds, so both flag changes must come first.
        Window window = getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.dark_green));


        previewImage = findViewById(R.id.preview_image);
        continueButton = findViewById(R.id.continue_btn);


        // ImageViewActivity saves its downloads in this same folder, so with a file name taken
        // from a tapped view this points at the local copy.
        String imagePath = Environment.getExternalStorageDirectory()+"/skool_buddy/"+ AppState.fileName;

        Uri imageUri = Uri.fromFile(new File(imagePath));

        if(AppState.nextTarget == 2) {
            // load the downloaded file from local storage into the preview
            RequestBuilder<Drawable> imageRequest = Glide.with(ImageActivity.this).asDrawable();
            imageRequest = imageRequest.load(imageUri);
            imageRequest.into(previewImage);
        }else {
            previewImage.setImageBitmap(AppState.selectedBitmap);
        }

        // Runs after either branch has given the view its image source.
        new ImageAttacher(previewImage).update();


        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nextIntent = null;
                if (AppState.nextTarget == 2) {
                    nextIntent = new Intent(ImageActivity.this, ImageViewActivity.class);
                } else {
                    nextIntent = new Intent(ImageActivity.this, PhotoIntentActivity.class);
                }
                // nextTarget is shared static state, so resetting it here means a later
                // ImageActivity opened without a new value takes the else path to
                // PhotoIntentActivity.
                AppState.nextTarget = 0;
                // Finishing first keeps this preview off the back stack, so Back from the next
                // screen does not return here.
                ImageActivity.this.finish();
                startActivity(nextIntent);
            }
        });
    }
}
