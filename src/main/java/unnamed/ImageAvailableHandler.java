/*
 * Copies the bytes of the first plane of the newest image from the capture reader into the
 * activity's imageFile, replacing whatever the file held.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Camera2Activity;

/**
 * Writes the JPEG that the capture reader delivers to the activity's imageFile.
 */
public class ImageAvailableHandler implements ImageReader.OnImageAvailableListener {
    public final Camera2Activity activity;
    public final ImageReader reader;

    public ImageAvailableHandler(Camera2Activity activity, ImageReader reader) {
        this.activity = activity;
        this.reader = reader;
    }

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        // acquireLatestImage returns null when no image is waiting, and it drops older queued
        // images in favour of the newest one.
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        try {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            try (FileOutputStream output = new FileOutputStream(activity.imageFile)) {
                output.write(bytes);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The image is closed in every case, including a failed write, so the reader can hand
            // out further images.
            image.close();
        }
    }
}
