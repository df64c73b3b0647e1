/*
 * Runs when one image download succeeds for ImageViewActivity. It increments a counter stored on
 * the activity and hides the progress bar and status text once that counter reaches the activity's
 * downloadIndex. It then decodes the downloaded file from external storage and shows it in one of
 * six image views chosen by position, tagging the view with the file path. If memory runs out
 * during decoding or display, it shows a message and restarts at the Welcome screen.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnSuccessListener;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.ImageViewActivity;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Welcome;

public class ImageDisplayCallback implements OnSuccessListener<Object> {
    public final ImageViewActivity activity;
    public final String imagePath;
    public final int position;

    public ImageDisplayCallback(ImageViewActivity activity, String imagePath, int position) {
        this.activity = activity;
        this.imagePath = imagePath;
        this.position = position;
    }

    @Override
    public void onSuccess(Object data) {
        // The counter lives on the activity and is shared by all callbacks; with downloadIndex 6,
        // only the sixth success hides the progress, and a counter already past that value never
        // triggers it.
        activity.spareCounter = activity.spareCounter + 1;
        if (activity.spareCounter == activity.downloadIndex && !activity.isFinishing()) {
            ViewUtils.hideProgress(activity.progressBar, activity);
            activity.statusText.setVisibility(View.GONE);
        }

        Log.d("############# ", "onSuccess: " + imagePath);
        try {
            // Load a downsampled copy of the downloaded file into the matching slot
            BitmapFactory.Options options = new BitmapFactory.Options();
            // BitmapFactory rounds inSampleSize down to a power of two, so 3 decodes at half width
            // and half height, a quarter of the pixels.
            options.inSampleSize = 3;
            // decodeFile yields null when the file is missing or cannot be decoded.
            Bitmap bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/skool_buddy/" + imagePath,
                    options);
            Log.d("############# ", "displayImage: " + imagePath + " " + position);
            // Positions 1 to 6 map to photo7 through photo12; any other position still decodes the
            // file but displays nothing.
            switch (position) {
                case 1:
                    // The load and tag are skipped once the activity is finishing, so no image is
                    // started for a screen that is closing.
                    if (!activity.isFinishing()) {
                        Glide.with(activity).asBitmap().load(bitmap).into(activity.photo7);
                        // The tag records which file the view currently shows.
                        activity.photo7.setTag(imagePath);
                    }
                    break;
                case 2:
                    if (!activity.isFinishing()) {
                        Glide.with(activity).asBitmap().load(bitmap).into(activity.photo8);
                        activity.photo8.setTag(imagePath);
                    }
                    break;
                case 3:
                    if (!activity.isFinishing()) {
                        Glide.with(activity).asBitmap().load(bitmap).into(activity.photo9);
                        activity.photo9.setTag(imagePath);
                    }
                    break;
                case 4:
                    if (!activity.isFinishing()) {
                        Glide.with(activity).asBitmap().load(bitmap).into(activity.photo10);
                        activity.photo10.setTag(imagePath);
                    }
                    break;
                case 5:
                    if (!activity.isFinishing()) {
                        Glide.with(activity).asBitmap().load(bitmap).into(activity.photo11);
                        activity.photo11.setTag(imagePath);
                    }
                    break;
                case 6:
                    if (!activity.isFinishing()) {
                        Glide.with(activity).asBitmap().load(bitmap).into(activity.photo12);
                        activity.photo12.setTag(imagePath);
                    }
                    break;
                default:
                    break;
            }
        } catch (OutOfMemoryError e) {
            // Out of memory: notify the user and restart from the welcome screen
            try {
                // The numeric argument is a string resource id used as the message text.
                Toast toast = Toast.makeText(activity.getApplicationContext(), activity.getString(2131624223), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                Intent intent = new Intent(activity, Welcome.class);
                // CLEAR_TOP removes activities above an existing Welcome in the task, and NEW_TASK
                // allows starting it from this context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            } catch (OutOfMemoryError | Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
