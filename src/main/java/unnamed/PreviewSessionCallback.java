/*
 * Camera2 session callback for Camera2Activity. On success, the session is stored in the
 * activity's shared captureSession and a repeating preview request is started from the activity's
 * previewRequestBuilder on its backgroundHandler. Either failure path only shows a toast.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.widget.Toast;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Camera2Activity;

/**
 * Once the preview session is configured, keeps it and repeats the preview request on it.
 */
public class PreviewSessionCallback extends CameraCaptureSession.StateCallback {
    public final Camera2Activity activity;

    public PreviewSessionCallback(Camera2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        // The camera device is gone, so the session is neither stored nor used.
        if (activity.cameraDevice == null) {
            return;
        }
        activity.captureSession = session;
        // CONTROL_MODE_AUTO lets the device run its automatic exposure, focus and white-balance
        // routines for each preview frame.
        activity.previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        try {
            session.setRepeatingRequest(activity.previewRequestBuilder.build(), null, activity.backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
            // The shared field is cleared before the session is closed, so other code does not
            // find a closed session in captureSession.
            activity.captureSession = null;
            session.close();
            Toast.makeText(activity, "Camera preview could not start", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        Toast.makeText(activity, "Camera preview could not start", Toast.LENGTH_SHORT).show();
    }
}
