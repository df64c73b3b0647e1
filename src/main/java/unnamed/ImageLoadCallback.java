/*
 * Handles a failed image download for the image viewer. Each failure adds one to the activity's
 * spareCounter. Once that count equals downloadIndex and the activity is not finishing, it hides
 * the progress indicator and the status text and logs the image title.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.ImageViewActivity;

public class ImageLoadCallback implements OnFailureListener {
    public final ImageViewActivity imageViewActivity;
    public final String imgTitle;

    public ImageLoadCallback(ImageViewActivity imageViewActivity, String str) {
        this.imageViewActivity = imageViewActivity;
        this.imgTitle = str;
    }

    @Override // unnamed.ErrorCallback
    public void onFailure(Exception exc) {
        this.imageViewActivity.spareCounter += 1;
        // Cleanup runs only on the call where the count exactly reaches downloadIndex. The
        // finishing check keeps it from touching views of a closing activity.
        if (this.imageViewActivity.spareCounter == this.imageViewActivity.downloadIndex && !this.imageViewActivity.isFinishing()) {
            ProgressHelper.hide(this.imageViewActivity.progressBar, this.imageViewActivity);
            // 8 is View.GONE.
            this.imageViewActivity.statusText.setVisibility(8);
            Log.d("############# ", "onFailure: " + this.imgTitle);
        }
    }
}
