/*
 * Runs a Camera2 preview on a TextureView and takes JPEG stills when the user asks. When the
 * texture becomes available, or already is in onResume, openCamera picks the first camera, records
 * its first preview size, checks camera permission and opens the device. stateCallback.onOpened
 * stores the device and starts a preview-only session. A capture click builds a still request, a
 * 640x480 JPEG ImageReader and a timestamped file target, then starts a new session whose
 * callbacks run on the background thread. onResume creates that thread and onPause closes the
 * session and the device and stops the thread, so captures depend on onResume having run.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import unnamed.AppState;
import unnamed.CaptureFileHolder;
import unnamed.CaptureSessionCallback;
import androidx.core.content.ContextCompat;
import unnamed.ImageAvailableHandler;
import androidx.core.app.ActivityCompat;
import unnamed.PreviewSessionCallback;

public class Camera2Activity extends AppCompatActivity {

    public TextureView textureView;


    public String cameraId;
    public CameraDevice cameraDevice;
    /**
     * onPause closes and clears this before it closes the device.
     */
    public CameraCaptureSession captureSession;
    public CaptureRequest.Builder previewRequestBuilder;
    /**
     * openCamera sets this before it opens the device. createCameraPreviewSession reads it to size
     * the texture buffer, so openCamera must run first.
     */
    public Size previewSize;
    public Button captureButton;
    public Button backButton;

    /**
     * This and imageFile are replaced on every capture click with the timestamped name and its
     * path under the skook_buddy folder.
     */
    public String imageFileName;

    public File imageFile;

    /**
     * Maps the display rotation constant to the JPEG orientation in degrees that goes into each
     * still request. For example, a display at ROTATION_90 gives 0.
     */
    public static final SparseIntArray jpegOrientations = new SparseIntArray();
    static {
        jpegOrientations.append(Surface.ROTATION_0, 90);
        jpegOrientations.append(Surface.ROTATION_90, 0);
        jpegOrientations.append(Surface.ROTATION_180, 270);
        jpegOrientations.append(Surface.ROTATION_270, 180);
    }

    /**
     * Created in onResume and stopped in onPause. The ImageReader listener and the still-capture
     * session callbacks are posted through backgroundHandler.
     */
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;

    /**
     * The device is kept only after onOpened. On disconnect or error it is closed here and the
     * cameraDevice field is cleared.
     */
    public CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {

        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            // Stored before the session is built, because createCameraPreviewSession reads
            // activity.cameraDevice.
            cameraDevice = camera;

            createCameraPreviewSession(Camera2Activity.this);
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            camera.close();
            cameraDevice = null;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera2);

        textureView = findViewById(R.id.texture);
        textureView.setSurfaceTextureListener(surfaceTextureListener);


        captureButton = findViewById(R.id.button6);
        backButton = findViewById(R.id.button8);
        // AppState.captureCount is a static counter, so the number in the label carries over
        // between instances of this screen.
        captureButton.setText("CAPTURE(" + String.valueOf(AppState.captureCount) + ")");

        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled only after the null check, so a click with no open camera
                // leaves it enabled.
                if (cameraDevice == null) {
                    return;
                }
                // The button stays disabled for the rest of the capture. In this file it is
                // re-enabled only on CameraAccessException below and in onResume.
                captureButton.setEnabled(false);
                CameraManager manager = (CameraManager) getSystemService(CAMERA_SERVICE);
                try {
                    CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraDevice.getId());
                    Size[] jpegSizes = null;
                    if (characteristics != null) {
                        jpegSizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                                .getOutputSizes(ImageFormat.JPEG);
                    }
                    // The still size is always 640x480. With maxImages set to 1, the reader holds
                    // one image at a time.
                    int width = 640;
                    int height = 480;
                    ImageReader reader = ImageReader.newInstance(width, height, ImageFormat.JPEG, 1);
                    // The session gets both the reader surface and the preview texture surface,
                    // but the request below targets only the reader.
                    List<Surface> outputSurfaces = new ArrayList<>(2);
                    outputSurfaces.add(reader.getSurface());
                    outputSurfaces.add(new Surface(textureView.getSurfaceTexture()));
                    final CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                    captureBuilder.addTarget(reader.getSurface());
                    captureBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);

                    // The current display rotation selects the JPEG orientation from
                    // jpegOrientations, for example ROTATION_0 gives 90.
                    int rotation = getWindowManager().getDefaultDisplay().getRotation();
                    captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, jpegOrientations.get(rotation));

                    // The folder sits under the external storage root and is created only when it
                    // is absent.
                    File folder = new File(Environment.getExternalStorageDirectory() + "/skook_buddy");
                    if (!folder.exists()) {
                        folder.mkdir();
                    }

                    //Save captured photo in custom folder with different dates
                    Calendar c = Calendar.getInstance();
                    int mYear = c.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
                    int mMonth = c.get(Calendar.MONTH)+1;
                    int mDay = c.get(Calendar.DAY_OF_MONTH);
                    int mhour =c.get(Calendar.HOUR_OF_DAY);
                    int mMinut =c.get(Calendar.MINUTE);
                    int mSec =c.get(Calendar.SECOND);
                    int mMils =c.get(Calendar.MILLISECOND);

                    // The parts are joined with no padding or separators, so month 3 and day 12
                    // show up as "312" inside the name.
                    imageFileName= "Image_"+String.valueOf(mYear)+String.valueOf(mMonth)+String.valueOf(mDay)+String.valueOf(mhour)+String.valueOf(mMinut)+String.valueOf(mSec)+String.valueOf(mMils);
                    imageFile = new File(Environment.getExternalStorageDirectory() + "/skook_buddy/"+imageFileName+".jpg");
                    // The counter goes up when the request is built, before any image arrives.
                    AppState.captureCount++;


                    captureButton.setText("Capture("+String.valueOf(AppState.captureCount)+")");
                    // Image delivery for this reader is posted to backgroundHandler, the thread
                    // created in onResume.
                    ImageReader.OnImageAvailableListener readerListener = new ImageAvailableHandler(Camera2Activity.this,reader);
                    reader.setOnImageAvailableListener(readerListener, backgroundHandler);
                    final CaptureFileHolder captureFileHolder = new CaptureFileHolder(Camera2Activity.this);
                    // The still is taken through a fresh session. Its callback gets the request
                    // builder and the file holder built from this activity.
                    cameraDevice.createCaptureSession(outputSurfaces, new CaptureSessionCallback(Camera2Activity.this,captureBuilder,captureFileHolder), backgroundHandler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                    // Re-enabling the button here lets the user try again after a camera access
                    // failure.
                    captureButton.setEnabled(true);
                    Toast.makeText(Camera2Activity.this, "Unable to capture photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    /**
     * A static helper that works on the given activity's fields. It needs cameraDevice and
     * previewSize set and the texture available, which is the case when onOpened calls it after
     * openCamera.
     */
    public static void createCameraPreviewSession(Camera2Activity activity) {
        try {
            SurfaceTexture texture = activity.textureView.getSurfaceTexture();
            texture.setDefaultBufferSize(activity.previewSize.getWidth(), activity.previewSize.getHeight());
            Surface previewSurface = new Surface(texture);
            activity.previewRequestBuilder = activity.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            activity.previewRequestBuilder.addTarget(previewSurface);
            // Only the preview surface is in this session. With a null handler, the session
            // callbacks use the calling thread's looper.
            activity.cameraDevice.createCaptureSession(Arrays.asList(previewSurface), new PreviewSessionCallback(activity), null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        // quitSafely lets already-queued messages finish, and join waits for the thread to end
        // before both references are dropped.
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
            backgroundThread = null;
            backgroundHandler = null;
        } catch (InterruptedException ie) {
            ie.printStackTrace();
        }

        super.onPause();
    }


    public TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            openCameraWhenTextureReady(Camera2Activity.this);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning false tells TextureView not to release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    /**
     * A static entry point for the texture listener; it only forwards to openCamera on the given
     * activity.
     */
    public static void openCameraWhenTextureReady(Camera2Activity activity) {
        activity.openCamera();
    }


    public final void openCamera() {
        CameraManager manager = (CameraManager) getSystemService(CAMERA_SERVICE);
        try {
            // This always takes the first id in the camera list, and an empty list throws
            // ArrayIndexOutOfBoundsException.
            cameraId = manager.getCameraIdList()[0];
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // The first listed SurfaceTexture output size becomes the preview buffer size used
            // later by createCameraPreviewSession.
            previewSize = map.getOutputSizes(SurfaceTexture.class)[0];
            // Add permission for camera and let user grant the permission
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Request code 200 is matched in onRequestPermissionsResult. On this path the
                // method returns without opening the camera.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);

                return;
            }
            // With a null handler, stateCallback runs on the calling thread's looper.
            manager.openCamera(cameraId, stateCallback, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 200) {
            // Only the first result is checked. That is CAMERA, because it comes first in the
            // request, and a denial closes the screen.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(Camera2Activity.this, "You can't use camera without permission", Toast.LENGTH_SHORT).show();
                finish();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enabled on every resume, which undoes the disable left by an earlier capture click.
        captureButton.setEnabled(true);
        // The thread is started before the camera opens, so capture callbacks have a handler to
        // post to.
        backgroundThread = new HandlerThread("Camera Background");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());

        // When the texture already exists, its available callback does not fire again, so the
        // camera is opened directly.
        if (textureView.isAvailable()) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(surfaceTextureListener);
        }

    }


}
