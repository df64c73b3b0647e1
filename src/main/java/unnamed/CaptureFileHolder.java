package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.widget.Toast;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Camera2Activity;

/**
 * When a still capture completes: tells the user where the photo went, starts the preview again
 * and enables the capture button for the next photo.
 */
public class CaptureFileHolder extends CameraCaptureSession.CaptureCallback {
    public final Camera2Activity activity;

    public CaptureFileHolder(Camera2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        super.onCaptureCompleted(session, request, result);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "Saved: " + activity.imageFile, Toast.LENGTH_SHORT).show();
                activity.captureButton.setEnabled(true);
            }
        });
        Camera2Activity.createCameraPreviewSession(activity);
    }
}
