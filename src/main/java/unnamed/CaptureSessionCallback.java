/*
 * Sits between session setup and the photo: the session handed to onConfigured is used for one
 * capture of the request the builder holds at that moment.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Camera2Activity;

/**
 * Once the still-capture session is configured, sends the capture request; captureCallback hears
 * when it completes.
 */
public class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    public final Camera2Activity activity;
    public final CaptureRequest.Builder captureBuilder;
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CaptureSessionCallback(Camera2Activity activity, CaptureRequest.Builder captureBuilder, CameraCaptureSession.CaptureCallback captureCallback) {
        this.activity = activity;
        this.captureBuilder = captureBuilder;
        this.captureCallback = captureCallback;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        try {
            // captureCallback is run on the activity's backgroundHandler thread.
            session.capture(captureBuilder.build(), captureCallback, activity.backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * If setup fails, nothing happens and no capture is sent.
     */
    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
    }
}
