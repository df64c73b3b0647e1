/*
 * Collects up to six photos from the camera or the image gallery into static lists in AppState,
 * which outlive this screen. A camera capture writes to a file made by createImageFile and exposed
 * through a FileProvider. onActivityResult then decodes that file, or the picked image, and
 * appends it to AppState.bitmaps, photoFileNames and photoUris before filling the next thumbnail
 * slot. The three lists stay aligned by index, and the remove icons rely on that when they delete
 * entry k from each list and call refreshThumbnails to shift later photos up. Tapping a thumbnail
 * puts its bitmap in AppState.selectedBitmap and opens ImageActivity, and Done stores the photo
 * count and closes the screen.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AppState;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import unnamed.PicturesDirectory;
import unnamed.StorageDirProvider;
import unnamed.StringUtils;

public class UploadAnswerSheet_Teacher_f1_PhotoGallaryActivity extends AppCompatActivity {

    /**
     * Supplies the folder for camera files. It is assigned in onCreate, so createImageFile must
     * not run before onCreate.
     */
    public StorageDirProvider storageDirProvider = null;
    /**
     * Name recorded for the latest camera file; it is pushed into AppState.photoFileNames when
     * that capture comes back successfully.
     */
    public String photoFileName = "";
    /**
     * Absolute path of the file the camera is writing to. Null means no capture result is
     * expected, and onActivityResult clears it once the photo is stored.
     */
    public String photoPath;
    /**
     * Request code for the gallery picker. It differs from the camera codes 1 to 3, so
     * onActivityResult can tell the results apart.
     */
    public int galleryRequestCode = 111;
    /**
     * One-based slot for the next added photo. onCreate sets it to the list size plus one,
     * addThumbnail increments it and each remove icon decrements it, so it stays equal to
     * AppState.bitmaps.size() + 1.
     */
    public int currentSlot = 1;
    public Button captureButton;
    public Button galleryButton;
    /**
     * Bitmap in previewImage for request code 2; it is saved and restored across recreation.
     */
    public Bitmap currentBitmap;
    public ImageView previewImage;
    public ImageView removeIcon1;
    public ImageView removeIcon2;
    public ImageView removeIcon3;
    public ImageView removeIcon4;
    public ImageView removeIcon5;
    public ImageView removeIcon6;
    public ImageView thumbnail1;
    public ImageView thumbnail2;
    public ImageView thumbnail3;
    public ImageView thumbnail4;
    public ImageView thumbnail5;
    public ImageView thumbnail6;
    public Button doneButton;
    /**
     * Uri of the latest photo added, from either the camera file or the gallery pick.
     */
    public Uri photoUri;
    /**
     * Video in videoView; when it is non-null, the video view is marked visible in saved state.
     */
    public Uri videoUri;

    public VideoView videoView;

    /**
     * Starts a full-size capture with request code 1, the only code for which launchCamera creates
     * an output file.
     */
    public View.OnClickListener captureClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            launchCamera(UploadAnswerSheet_Teacher_f1_PhotoGallaryActivity.this, 1);
        }
    };


    /**
     * For request code 1, creates the target file first and passes its content Uri as
     * EXTRA_OUTPUT. The authority packageName + ".provider" has to match a FileProvider declared
     * for the app, or getUriForFile throws. If the file cannot be made, photoPath becomes null and
     * onActivityResult ignores the capture.
     */
    public static void launchCamera(UploadAnswerSheet_Teacher_f1_PhotoGallaryActivity activity, int requestCode) {
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        if (requestCode == 1) {
            try {
                // Create an image file name
                photoFile = activity.createImageFile();
                activity.photoPath = photoFile.getAbsolutePath();
                i.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", photoFile));

            } catch (IOException ex) {
                ex.printStackTrace();
                activity.photoPath = null;
            }
        }

        // The file is created before this check, so photoPath is already set when permission is
        // requested. On this path the camera is not started; the request reuses requestCode.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
            return;
        }

        activity.startActivityForResult(i, requestCode);
    }

    /**
     * Opens ImageActivity with no extras, so the image to show must already be stored in
     * AppState.selectedBitmap.
     */
    public static void openImagePreview(UploadAnswerSheet_Teacher_f1_PhotoGallaryActivity activity) {

        Intent previewActivityIntent = new Intent(activity, ImageActivity.class);
        activity.startActivity(previewActivityIntent);
    }

    /**
     * Repaints all six slots from AppState.bitmaps in list order, so after a removal the later
     * photos each move up one slot. Entries past index 5 are not shown. The buttons are enabled
     * here only while fewer than six photos are held.
     */
    public final void refreshThumbnails() {

        // Clearing all six first leaves the slots beyond a shortened list empty after a removal.
        thumbnail1.setImageDrawable(null);
        thumbnail2.setImageDrawable(null);
        thumbnail3.setImageDrawable(null);
        thumbnail4.setImageDrawable(null);
        thumbnail5.setImageDrawable(null);
        thumbnail6.setImageDrawable(null);

        removeIcon1.setVisibility(View.GONE);
        removeIcon2.setVisibility(View.GONE);
        removeIcon3.setVisibility(View.GONE);
        removeIcon4.setVisibility(View.GONE);
        removeIcon5.setVisibility(View.GONE);
        removeIcon6.setVisibility(View.GONE);

        // At six or more photos both add buttons turn off, and below six they come back on, as
        // after a removal.
        captureButton.setEnabled(AppState.bitmaps.size() < 6);
        galleryButton.setEnabled(AppState.bitmaps.size() < 6);

        for (int i = 0; i < AppState.bitmaps.size(); i++) {
            switch (i) {
                case 0:
                    thumbnail1.setImageBitmap(AppState.bitmaps.get(i));
                    removeIcon1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    thumbnail2.setImageBitmap(AppState.bitmaps.get(i));
                    removeIcon2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    thumbnail3.setImageBitmap(AppState.bitmaps.get(i));
                    removeIcon3.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    thumbnail4.setImageBitmap(AppState.bitmaps.get(i));
                    removeIcon4.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    thumbnail5.setImageBitmap(AppState.bitmaps.get(i));
                    removeIcon5.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    thumbnail6.setImageBitmap(AppState.bitmaps.get(i));
                    removeIcon6.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Appends to AppState.bitmaps and paints the slot named by currentSlot rather than by the list
     * index, so the two must agree. Callers add the matching file name and Uri themselves. A
     * currentSlot above 6 matches no case and paints nothing. Example: with two photos held,
     * currentSlot is 3, so thumbnail3 is filled and currentSlot becomes 4.
     */
    public final void addThumbnail(Bitmap bitmap) {
        AppState.bitmaps.add(bitmap);
        switch (currentSlot) {
            case 1:
                thumbnail1.setImageBitmap(bitmap);
                removeIcon1.setVisibility(View.VISIBLE);
                break;
            case 2:
                thumbnail2.setImageBitmap(bitmap);
                removeIcon2.setVisibility(View.VISIBLE);
                break;
            case 3:
                thumbnail3.setImageBitmap(bitmap);
                removeIcon3.setVisibility(View.VISIBLE);
                break;
            case 4:
                thumbnail4.setImageBitmap(bitmap);
                removeIcon4.setVisibility(View.VISIBLE);
                break;
            case 5:
                thumbnail5.setImageBitmap(bitmap);
                removeIcon5.setVisibility(View.VISIBLE);
                break;
            case 6:
                thumbnail6.setImageBitmap(bitmap);
                removeIcon6.setVisibility(View.VISIBLE);
                break;

        }
        currentSlot++;
        // Passing the sixth slot disables both ways of adding another photo.
        if (currentSlot > 6) {
            captureButton.setEnabled(false);
            galleryButton.setEnabled(false);
        }
    }

    /**
     * Makes an empty .jpg for the camera to write into, with a prefix built from "IMG_", the
     * current time as yyyyMMdd_HHmmss, and "_". When external storage is mounted it uses the
     * folder from storageDirProvider and creates that folder if needed. Otherwise, or if the
     * folder cannot be made, dir is null and createTempFile falls back to the system temporary
     * directory. Throws IOException when the file cannot be created.
     */
    public final File createImageFile() throws IOException {
        String timeStamp = StringUtils.joinParts(
                "IMG_",
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()),
                "_");

        File dir;

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File temp = storageDirProvider.getFile(getString(R.string.user_file_dir));
            // mkdirs returns false both when creation fails and when the folder already exists, so
            // exists() tells the two cases apart.
            if (temp != null && !temp.mkdirs()) {
                if (!temp.exists()) {
                    Log.d("CameraSample", "failed to create directory");
                    temp = null;
                }
            }

            dir = temp;
        } else {
            dir = null;
            Log.v(getString(R.string.app_name), "External storage is not mounted READ/WRITE.");
        }

        // createTempFile inserts generated characters between prefix and suffix, so the name on
        // disk is longer than the photoFileName set just below.
        File image = File.createTempFile(timeStamp, ".jpg", dir);

        photoFileName = StringUtils.appendSuffix(timeStamp, ".jpg");

        photoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int targetW;
        int targetH;

        if (requestCode == 1 && resultCode == RESULT_OK && photoPath != null) {
            // Get the dimensions of the View
            targetW = previewImage.getWidth();
            targetH = previewImage.getHeight();

            // Get the dimensions of the bitmap
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // This first decode only fills outWidth and outHeight; it allocates no pixels.
            bmOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(photoPath, bmOptions);
            int photoW = bmOptions.outWidth;
            int photoH = bmOptions.outHeight;

            // Determine how much to scale down the image
            int scaleFactor = 1;
            // If the preview has not been laid out yet, its width or height is 0 and the photo is
            // decoded at full size. Example: a 4000x3000 photo for an 800x600 view gives
            // min(4000/800, 3000/600) = 5. Integer division yields 0 when the photo is smaller
            // than the view, and a sample size below 1 decodes at full size.
            if (targetW > 0 && targetH > 0) {
                scaleFactor = Math.min(photoW / targetW, photoH / targetH);
            }

            // Decode the image file into a Bitmap sized to fill the view
            bmOptions.inJustDecodeBounds = false;
            bmOptions.inSampleSize = scaleFactor;

            Bitmap bitmap = BitmapFactory.decodeFile(photoPath, bmOptions);
            // addThumbnail adds the bitmap to AppState.bitmaps, and the name and Uri lists get
            // their entries a few lines below, so all three end up the same length.
            addThumbnail(bitmap);
            previewImage.setImageBitmap(bitmap);

            videoUri = null;
            previewImage.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.INVISIBLE);

            // Asks the media scanner to index the new file so that it shows up in the device
            // gallery.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            photoUri = Uri.fromFile(new File(photoPath));

            AppState.photoFileNames.add(photoFileName);
            AppState.photoUris.add(photoUri);
            intent.setData(photoUri);
            sendBroadcast(intent);

            // Cleared so that a later result without a fresh capture cannot reuse this file.
            photoPath = null;
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            currentBitmap = (Bitmap) extras.get("data");
            previewImage.setImageBitmap(currentBitmap);

            videoUri = null;
            previewImage.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.INVISIBLE);
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // A video Uri replaces the image preview. currentBitmap is dropped so that saved state
            // restores the video rather than an image.
            videoUri = data.getData();
            videoView.setVideoURI(videoUri);

            currentBitmap = null;
            videoView.setVisibility(View.VISIBLE);
            previewImage.setVisibility(View.INVISIBLE);
        }

        // getBitmap runs before any list is touched, so if it throws, no list changes and a toast
        // reports the failure. On success the Uri, a name from its last path segment and the
        // bitmap are each added once.
        if (requestCode == galleryRequestCode && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri selectedImage = data.getData();
            photoUri = selectedImage;
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), photoUri);
                AppState.photoUris.add(photoUri);
                AppState.photoFileNames.add(photoUri.getLastPathSegment());
                Toast.makeText(this.getApplicationContext(), "" + photoUri, Toast.LENGTH_SHORT).show();
                addThumbnail(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this.getApplicationContext(), "Could not load the selected image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_answer_sheet__teacher_f1__photo_gallary);

        previewImage = (ImageView) findViewById(R.id.preview_image);
        videoView = (VideoView) findViewById(R.id.video_preview);

        currentBitmap = null;
        videoUri = null;

        removeIcon1 = findViewById(R.id.remove_icon_1);
        removeIcon2 = findViewById(R.id.remove_icon_2);
        removeIcon3 = findViewById(R.id.remove_icon_3);
        removeIcon4 = findViewById(R.id.remove_icon_4);
        removeIcon5 = findViewById(R.id.remove_icon_5);
        removeIcon6 = findViewById(R.id.remove_icon_6);

        thumbnail1 = findViewById(R.id.thumbnail_1);
        thumbnail2 = findViewById(R.id.thumbnail_2);
        thumbnail3 = findViewById(R.id.thumbnail_3);
        thumbnail4 = findViewById(R.id.thumbnail_4);
        thumbnail5 = findViewById(R.id.thumbnail_5);
        thumbnail6 = findViewById(R.id.thumbnail_6);

        doneButton = findViewById(R.id.done_button);
        galleryButton = findViewById(R.id.gallery_button);

        removeIcon1.setVisibility(View.GONE);
        removeIcon2.setVisibility(View.GONE);
        removeIcon3.setVisibility(View.GONE);
        removeIcon4.setVisibility(View.GONE);
        removeIcon5.setVisibility(View.GONE);
        removeIcon6.setVisibility(View.GONE);

        captureButton = (Button) findViewById(R.id.capture_button);

        // If you have a camera on your device, you can enable the capture button
        PackageManager pm = getPackageManager();
        // Counts the apps able to handle an image-capture intent. With none, the button text gets
        // the no_camera string as a prefix and the button stops taking clicks.
        boolean hasCamera = (pm.queryIntentActivities(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PackageManager.MATCH_DEFAULT_ONLY).size() > 0);
        if (hasCamera) {
            captureButton.setOnClickListener(captureClickListener);
        } else {
            captureButton.setText(getText(R.string.no_camera).toString() + " " +
                    captureButton.getText());
            captureButton.setClickable(false);
        }
        storageDirProvider = new PicturesDirectory();

        // The AppState lists are static and survive this activity, so the next slot and the
        // thumbnails are rebuilt from the photos already held.
        currentSlot = AppState.bitmaps.size() + 1;
        refreshThumbnails();

        // AppState.photoCount is only updated here, so leaving by other means leaves it at its
        // earlier value.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count comes from the file-name list, which gains one entry per photo added.
                AppState.photoCount = AppState.photoFileNames.size();
                UploadAnswerSheet_Teacher_f1_PhotoGallaryActivity.this.finish();
            }
        });

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks from external image content; the result arrives under galleryRequestCode.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), galleryRequestCode);
            }
        });

        // Each remove icon deletes index k (0 to 5) from all three AppState lists together,
        // keeping them aligned, and then refreshThumbnails shifts later photos up. An icon is
        // visible only while its slot holds a photo, so index k exists. Example: with four photos,
        // tapping removeIcon2 drops index 1 and currentSlot goes from 5 to 4. The old third and
        // fourth photos then show in slots 2 and 3.
        removeIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thumbnail1.setImageDrawable(null);
                removeIcon1.setVisibility(View.GONE);
                AppState.photoFileNames.remove(0);
                AppState.bitmaps.remove(0);
                AppState.photoUris.remove(0);
                currentSlot--;
                refreshThumbnails();
            }
        });
        removeIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thumbnail2.setImageDrawable(null);
                removeIcon2.setVisibility(View.GONE);
                AppState.photoFileNames.remove(1);
                AppState.bitmaps.remove(1);
                AppState.photoUris.remove(1);
                currentSlot--;
                refreshThumbnails();
            }
        });
        removeIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thumbnail3.setImageDrawable(null);
                removeIcon3.setVisibility(View.GONE);
                AppState.photoFileNames.remove(2);
                AppState.bitmaps.remove(2);
                AppState.photoUris.remove(2);
                currentSlot--;
                refreshThumbnails();
            }
        });
        removeIcon4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thumbnail4.setImageDrawable(null);
                removeIcon4.setVisibility(View.GONE);
                AppState.photoFileNames.remove(3);
                AppState.bitmaps.remove(3);
                AppState.photoUris.remove(3);
                currentSlot--;
                refreshThumbnails();
            }
        });
        removeIcon5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thumbnail5.setImageDrawable(null);
                removeIcon5.setVisibility(View.GONE);
                AppState.photoFileNames.remove(4);
                AppState.bitmaps.remove(4);
                AppState.photoUris.remove(4);
                currentSlot--;
                refreshThumbnails();
            }
        });
        removeIcon6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thumbnail6.setImageDrawable(null);
                removeIcon6.setVisibility(View.GONE);
                AppState.photoFileNames.remove(5);
                AppState.bitmaps.remove(5);
                AppState.photoUris.remove(5);
                currentSlot--;
                refreshThumbnails();
            }
        });

        // A cleared slot has no drawable, so a tap on it is ignored. Otherwise the slot's bitmap
        // is stored in AppState.selectedBitmap before the preview opens. The other five thumbnails
        // work the same way.
        thumbnail1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BitmapDrawable d = (BitmapDrawable) thumbnail1.getDrawable();
                if (d == null) {
                    return;
                }
                AppState.selectedBitmap = d.getBitmap();
                openImagePreview(UploadAnswerSheet_Teacher_f1_PhotoGallaryActivity.this);
            }
        });

        thumbnail2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BitmapDrawable d = (BitmapDrawable) thumbnail2.getDrawable();
                if (d == null) {
                    return;
                }
                AppState.selectedBitmap = d.getBitmap();
                openImagePreview(UploadAnswerSheet_Teacher_f1_PhotoGallaryActivity.this);
            }
        });

        thumbnail3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BitmapDrawable d = (BitmapDrawable) thumbnail3.getDrawable();
                if (d == null) {
                    return;
                }
                AppState.selectedBitmap = d.getBitmap();
                openImagePreview(UploadAnswerSheet_Teacher_f1_PhotoGallaryActivity.this);
            }
        });

        thumbnail4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BitmapDrawable d = (BitmapDrawable) thumbnail4.getDrawable();
                if (d == null) {
                    return;
                }
                AppState.selectedBitmap = d.getBitmap();
                openImagePreview(UploadAnswerSheet_Teacher_f1_PhotoGallaryActivity.this);
            }
        });

        thumbnail5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BitmapDrawable d = (BitmapDrawable) thumbnail5.getDrawable();
                if (d == null) {
                    return;
                }
                AppState.selectedBitmap = d.getBitmap();
                openImagePreview(UploadAnswerSheet_Teacher_f1_PhotoGallaryActivity.this);
            }
        });

        thumbnail6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BitmapDrawable d = (BitmapDrawable) thumbnail6.getDrawable();
                if (d == null) {
                    return;
                }
                AppState.selectedBitmap = d.getBitmap();
                openImagePreview(UploadAnswerSheet_Teacher_f1_PhotoGallaryActivity.this);
            }
        });
    }

    /**
     * Runs after onCreate, so the views are already bound. Restores only the preview, using the
     * keys written by onSaveInstanceState; the thumbnails come back from AppState in onCreate.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        currentBitmap = savedInstanceState.getParcelable("viewbitmap");
        videoUri = savedInstanceState.getParcelable("viewvideo");

        previewImage.setImageBitmap(currentBitmap);
        previewImage.setVisibility(savedInstanceState.getBoolean("imageviewvisibility") ?
                View.VISIBLE : View.INVISIBLE);
        videoView.setVideoURI(videoUri);
        videoView.setVisibility(savedInstanceState.getBoolean("videoviewvisibility") ?
                View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putParcelable("viewbitmap", currentBitmap);
        savedInstanceState.putParcelable("viewvideo", videoUri);

        // The visibility flags come from whether currentBitmap and videoUri are non-null, not from
        // the views themselves.
        savedInstanceState.putBoolean("imageviewvisibility", currentBitmap != null);
        savedInstanceState.putBoolean("videoviewvisibility", videoUri != null);
        super.onSaveInstanceState(savedInstanceState);
    }
}
