/*
 * Lets the user take camera photos and keep up to six of them in a strip of thumbnails before
 * leaving the screen. A camera tap creates a JPEG file and hands its content Uri to the capture
 * app. When the app returns, onActivityResult decodes the saved file at reduced size, shows it in
 * the preview and appends it to the static lists in AppState (thumbnails, photoUris, photoNames),
 * which outlive this activity. Slot k on screen shows AppState.thumbnails index k-1, and nextSlot
 * is kept one past the list size. Tapping a frame removes that index from all three lists, and
 * refreshThumbnails repacks the slots.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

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
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.app.ActivityCompat;
import unnamed.PicturesDirectory;
import unnamed.StorageDirProvider;

public class PhotoIntentActivity extends AppCompatActivity {
    /**
     * Supplies the album directory for createImageFile. It is null until onCreate sets it, so no
     * file can be created before then.
     */
    public StorageDirProvider fileStore = null;

    public String photoFileName = "";

    public Button cameraButton;
    public Button galleryButton;

    public ImageView previewImage;
    public VideoView videoView;
    /**
     * Each result branch in onActivityResult clears the other field, so at most one of viewBitmap
     * and viewVideo is non-null. onSaveInstanceState derives both visibility flags from which one
     * is set.
     */
    public Bitmap viewBitmap;
    public Uri viewVideo;
    public Uri savedUri;

    public ImageView thumbImage1;
    public ImageView thumbImage2;
    public ImageView thumbImage3;
    public ImageView thumbImage4;
    public ImageView thumbImage5;
    public ImageView thumbImage6;

    public ImageView thumbFrame1;
    public ImageView thumbFrame2;
    public ImageView thumbFrame3;
    public ImageView thumbFrame4;
    public ImageView thumbFrame5;
    public ImageView thumbFrame6;

    public Button doneButton;

    /**
     * One-based slot the next added thumbnail goes into. onCreate sets it to
     * AppState.thumbnails.size()+1, and every add or removal moves it by one, so it stays one past
     * the list size. A value above 6 means the strip is full.
     */
    public int nextSlot = 1;

    /**
     * Absolute path of the file the camera writes to. It is null after a failed file creation or
     * once a result has been handled, and in those cases onActivityResult skips the full-size
     * photo branch.
     */
    public String currentPhotoPath;


    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult;
     * dispatchTakePictureIntent also uses them as permission request codes. galleryRequestCode is
     * checked separately after this chain.
     */
    static final int REQUEST_TAKE_PHOTO = 1;
    static final int REQUEST_TAKE_SMALL_PHOTO = 2;
    static final int REQUEST_TAKE_GALLERY_VIDEO = 3;

    public int galleryRequestCode = 111;

    public View.OnClickListener cameraClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dispatchTakePictureIntent(PhotoIntentActivity.this, REQUEST_TAKE_PHOTO);
        }
    };

    /**
     * Builds an image-capture intent. For REQUEST_TAKE_PHOTO it first creates the output file and
     * passes it as EXTRA_OUTPUT through the FileProvider authority <package>.provider, so the
     * capture app writes the full-size image there instead of returning a small bitmap. Other
     * action codes send the intent with no output file. If camera permission is not granted, it
     * asks for it and returns without launching the camera on this call.
     */
    public static void dispatchTakePictureIntent(PhotoIntentActivity Activity, int actionCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File f = null;

        switch (actionCode) {
            case REQUEST_TAKE_PHOTO:
                try {
                    f = Activity.createImageFile();
                    Activity.currentPhotoPath = f.getAbsolutePath();
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(Activity, Activity.getPackageName() + ".provider", f));
                } catch (IOException e) {
                    e.printStackTrace();
                    // Nulling the path makes onActivityResult ignore the full-size result, since
                    // there is no file to decode; the intent still goes out without EXTRA_OUTPUT.
                    Activity.currentPhotoPath = null;
                }
                break;

            default:
                break;
        }

        if(ContextCompat.checkSelfPermission(Activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(Activity, new String[]{"android.permission.CAMERA"}, actionCode);
            return;
        }
        Activity.startActivityForResult(takePictureIntent, actionCode);
    }

    /**
     * Starts ImageActivity. Every caller in this class sets AppState.selectedBitmap just before
     * calling it.
     */
    public static void openImageActivity(PhotoIntentActivity Activity)
    {
        Intent intent = new Intent(Activity, ImageActivity.class);
        Activity.startActivity(intent);
    }

    /**
     * Redraws all six slots from AppState.thumbnails: every slot is cleared and hidden, then slot
     * i+1 gets list item i. Because the list closes up after a removal, the slots repack. For
     * example, removing slot 2 of four photos shows the old third and fourth photos in slots 2 and
     * 3, with slot 4 hidden. Items past index 5 match no case and are not shown.
     */
    public final void refreshThumbnails()
    {
        thumbImage1.setImageDrawable(null);
        thumbImage2.setImageDrawable(null);
        thumbImage3.setImageDrawable(null);
        thumbImage4.setImageDrawable(null);
        thumbImage5.setImageDrawable(null);
        thumbImage6.setImageDrawable(null);

        thumbFrame1.setVisibility(View.GONE);
        thumbFrame2.setVisibility(View.GONE);
        thumbFrame3.setVisibility(View.GONE);
        thumbFrame4.setVisibility(View.GONE);
        thumbFrame5.setVisibility(View.GONE);
        thumbFrame6.setVisibility(View.GONE);

        // Both buttons are enabled only while fewer than six thumbnails are held.
        cameraButton.setEnabled(AppState.thumbnails.size() < 6);
        galleryButton.setEnabled(AppState.thumbnails.size() < 6);

        for(int i=0; i<AppState.thumbnails.size(); i++)
        {
            switch (i)
            {
                case 0: thumbImage1.setImageBitmap(AppState.thumbnails.get(i));
                    thumbFrame1.setVisibility(View.VISIBLE);
                    break;

                case 1: thumbImage2.setImageBitmap(AppState.thumbnails.get(i));
                    thumbFrame2.setVisibility(View.VISIBLE);
                    break;

                case 2: thumbImage3.setImageBitmap(AppState.thumbnails.get(i));
                    thumbFrame3.setVisibility(View.VISIBLE);
                    break;

                case 3: thumbImage4.setImageBitmap(AppState.thumbnails.get(i));
                    thumbFrame4.setVisibility(View.VISIBLE);
                    break;

                case 4: thumbImage5.setImageBitmap(AppState.thumbnails.get(i));
                    thumbFrame5.setVisibility(View.VISIBLE);
                    break;

                case 5: thumbImage6.setImageBitmap(AppState.thumbnails.get(i));
                    thumbFrame6.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Appends the bitmap to the shared list and shows it in slot nextSlot without redrawing the
     * other slots. This relies on nextSlot matching the list size plus one. A nextSlot outside 1
     * to 6 matches no case, so the bitmap is stored but not shown.
     */
    public final void addThumbnail(Bitmap bm)
    {
        AppState.thumbnails.add(bm);

        switch (nextSlot)
        {
            case 1: thumbImage1.setImageBitmap(bm);
                    thumbFrame1.setVisibility(View.VISIBLE);
                    break;

            case 2: thumbImage2.setImageBitmap(bm);
                    thumbFrame2.setVisibility(View.VISIBLE);
                    break;

            case 3: thumbImage3.setImageBitmap(bm);
                    thumbFrame3.setVisibility(View.VISIBLE);
                    break;

            case 4: thumbImage4.setImageBitmap(bm);
                    thumbFrame4.setVisibility(View.VISIBLE);
                    break;

            case 5: thumbImage5.setImageBitmap(bm);
                    thumbFrame5.setVisibility(View.VISIBLE);
                    break;

            case 6: thumbImage6.setImageBitmap(bm);
                    thumbFrame6.setVisibility(View.VISIBLE);
                    break;
        }

        nextSlot++;

        // After the sixth slot is filled, nextSlot is 7 and both capture buttons are turned off,
        // which matches the size check in refreshThumbnails.
        if(nextSlot>6)
        {
            cameraButton.setEnabled(false);
            galleryButton.setEnabled(false);
        }
    }

    /**
     * Creates an empty JPEG in the album directory and keeps its name in photoFileName.
     * When storage is unmounted or the directory cannot be made, the directory is null and
     * createTempFile uses the default temporary directory instead.
     */
    public final File createImageFile() throws IOException
    {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile adds its own digits and the .jpg suffix after this prefix, giving a name
        // of the form IMG_yyyyMMdd_HHmmss_ followed by digits and .jpg.
        String imageFileName = "IMG_" + timeStamp + "_";
        File albumF = null;

        String state = Environment.getExternalStorageState();

        if(Environment.MEDIA_MOUNTED.equals(state))
        {
            albumF = fileStore.getFile(getString(R.string.album_name));

            if(albumF!=null)
            {
                // mkdirs returns false both on failure and when the directory already exists, so
                // exists() tells the two cases apart. Only a real failure falls back to the
                // default temporary directory.
                if(!albumF.mkdirs())
                {
                    if(!albumF.exists())
                    {
                        Log.d("CameraSample", "failed to create directory");
                        albumF = null;
                    }
                }
            }
        }
        else
        {
            Log.v(getString(R.string.app_name), "External storage is not mounted READ/WRITE.");
        }

        File imageF = File.createTempFile(imageFileName, ".jpg", albumF);
        photoFileName = imageFileName + ".jpg";
        // The path is stored here as well, so it is set no matter which caller creates the file.
        currentPhotoPath = imageF.getAbsolutePath();

        return imageF;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // With EXTRA_OUTPUT the image is in the file at currentPhotoPath, so this branch reads
        // that file rather than the returned intent.
        if(requestCode == REQUEST_TAKE_PHOTO)
        {
            if(resultCode == RESULT_OK)
            {
                if(currentPhotoPath != null)
                {
                    int targetW = previewImage.getWidth();
                    int targetH = previewImage.getHeight();

                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                    // The first pass with inJustDecodeBounds reads only the width and height, so
                    // the sample size can be chosen without loading the full image.
                    bmOptions.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(currentPhotoPath, bmOptions);

                    int photoW = bmOptions.outWidth;
                    int photoH = bmOptions.outHeight;

                    // Example: a 4000x3000 photo for an 800x600 view gives min(5, 5) = 5. The
                    // decoder rounds this down to a power of two, so it decodes at 1000x750. When
                    // the view has no size yet (either side zero), the factor stays 1 and the full image
                    // is decoded.
                    int scaleFactor = 1;
                    if(targetW>0 && targetH>0)
                    {
                        scaleFactor = Math.min(photoW/targetW, photoH/targetH);
                    }

                    bmOptions.inJustDecodeBounds = false;
                    bmOptions.inSampleSize = scaleFactor;

                    Bitmap bmp = BitmapFactory.decodeFile(currentPhotoPath, bmOptions);

                    addThumbnail(bmp);
                    viewBitmap = bmp;
                    previewImage.setImageBitmap(bmp);
                    viewVideo = null;
                    previewImage.setVisibility(View.VISIBLE);
                    videoView.setVisibility(View.INVISIBLE);

                    // Broadcasting the file Uri asks the media scanner to index the new photo. The
                    // same Uri and the file name are appended to AppState, so the Uri and name
                    // lists grow along with thumbnails.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    File f = new File(currentPhotoPath);
                    savedUri = Uri.fromFile(f);
                    AppState.photoUris.add(savedUri);
                    AppState.photoNames.add(photoFileName);
                    mediaScanIntent.setData(savedUri);
                    this.sendBroadcast(mediaScanIntent);
                    // Clearing the path stops a later result from decoding the same file again.
                    currentPhotoPath = null;
                }
            }
        }
        else if(requestCode == REQUEST_TAKE_SMALL_PHOTO)
        {
            if(resultCode == RESULT_OK)
            {
                // Without EXTRA_OUTPUT the capture app returns a small bitmap under the "data"
                // extra. It is shown in the preview but not added to the thumbnails or to
                // AppState.
                viewBitmap = (Bitmap) data.getExtras().get("data");
                previewImage.setImageBitmap(viewBitmap);
                viewVideo = null;
                previewImage.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.INVISIBLE);
            }
        }
        else if(requestCode == REQUEST_TAKE_GALLERY_VIDEO)
        {
            if(resultCode == RESULT_OK)
            {
                // The picked video is only previewed; its Uri is not stored in AppState.
                Uri selectedImageUri = data.getData();
                viewVideo = selectedImageUri;
                videoView.setVideoURI(selectedImageUri);
                viewBitmap = null;
                videoView.setVisibility(View.VISIBLE);
                previewImage.setVisibility(View.INVISIBLE);
            }
        }

        // This check runs after the chain above rather than inside it; 111 differs from codes 1 to
        // 3, so only one branch acts on any result. The picked image is loaded through the content
        // resolver before its Uri is added to photoUris, so if the load throws, neither the Uri
        // nor a thumbnail is added.
        if(requestCode == galleryRequestCode && resultCode == RESULT_OK && data != null && data.getData() != null)
        {
            savedUri = data.getData();
            try
            {
                Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), savedUri);
                AppState.photoUris.add(savedUri);

                Toast.makeText(getApplicationContext(), savedUri+"", Toast.LENGTH_SHORT).show();
                addThumbnail(bm);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds the views, decides whether the camera button can work, then rebuilds the strip from
     * AppState so thumbnails kept from an earlier visit reappear.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo);

        previewImage = findViewById(R.id.imageViewPhotoPreview);
        videoView = findViewById(R.id.videoView);
        viewBitmap = null;
        viewVideo = null;

        thumbFrame1 = findViewById(R.id.imageView1Frame);
        thumbFrame2 = findViewById(R.id.imageView2Frame);
        thumbFrame3 = findViewById(R.id.imageView3Frame);
        thumbFrame4 = findViewById(R.id.imageView4Frame);
        thumbFrame5 = findViewById(R.id.imageView5Frame);
        thumbFrame6 = findViewById(R.id.imageView6Frame);

        thumbImage1 = findViewById(R.id.imageView1);
        thumbImage2 = findViewById(R.id.imageView2);
        thumbImage3 = findViewById(R.id.imageView3);
        thumbImage4 = findViewById(R.id.imageView4);
        thumbImage5 = findViewById(R.id.imageView5);
        thumbImage6 = findViewById(R.id.imageView6);

        doneButton = (Button)findViewById(R.id.buttonDone);
        galleryButton = (Button)findViewById(R.id.buttonGallery);

        // When photoCount is zero the images are emptied here; refreshThumbnails below clears them
        // again in every case.
        if(AppState.photoCount==0)
        {
            thumbImage1.setImageDrawable(null);
            thumbImage2.setImageDrawable(null);
            thumbImage3.setImageDrawable(null);
            thumbImage4.setImageDrawable(null);
            thumbImage5.setImageDrawable(null);
            thumbImage6.setImageDrawable(null);
        }

        thumbFrame1.setVisibility(View.GONE);
        thumbFrame2.setVisibility(View.GONE);
        thumbFrame3.setVisibility(View.GONE);
        thumbFrame4.setVisibility(View.GONE);
        thumbFrame5.setVisibility(View.GONE);
        thumbFrame6.setVisibility(View.GONE);

        Button picBtn = findViewById(R.id.buttonCamera);
        cameraButton = picBtn;
        View.OnClickListener listener = cameraClickListener;
        // Photos can be taken only if some installed activity handles ACTION_IMAGE_CAPTURE.
        // Otherwise the button label gets the "cannot" string as a prefix and the button stops
        // responding to taps.
        boolean hasCamera = getPackageManager().queryIntentActivities (new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
        if(hasCamera)
        {
            picBtn.setOnClickListener(listener);
        }
        else
        {
            picBtn.setText(getText(R.string.cannot) + " " + picBtn.getText());
            picBtn.setClickable(false);
        }

        // This must be set before any camera tap, since createImageFile reads it.
        fileStore = new PicturesDirectory();

        // Matching nextSlot to the surviving list makes addThumbnail write into the first empty
        // slot; for example, two stored thumbnails give nextSlot 3.
        nextSlot = AppState.thumbnails.size() + 1;

        // cameraButton and galleryButton are both assigned above this call, which sets their
        // enabled state.
        refreshThumbnails();

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // nextSlot is reset on leaving; the next onCreate recomputes it from the list in
                // any case.
                nextSlot = 1;
                // photoCount is taken from photoNames on leaving, so it counts camera photos
                // that were kept.
                AppState.photoCount = AppState.photoNames.size();
                finish();
            }
        });

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
            }
        });

        // Tapping a frame deletes that photo: index k-1 is removed from the three AppState lists,
        // nextSlot drops by one, and refreshThumbnails shifts later photos down. The lists must
        // keep the same length and order so that one index names the same photo in each.
        thumbFrame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thumbImage1.setImageDrawable(null);
                thumbFrame1.setVisibility(View.GONE);

                AppState.photoNames.remove(0);
                AppState.thumbnails.remove(0);
                AppState.photoUris.remove(0);
                nextSlot--;
                refreshThumbnails();
            }
        });

        thumbFrame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thumbImage2.setImageDrawable(null);
                thumbFrame2.setVisibility(View.GONE);

                AppState.photoNames.remove(1);
                AppState.thumbnails.remove(1);
                AppState.photoUris.remove(1);
                nextSlot--;
                refreshThumbnails();
            }
        });

        thumbFrame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thumbImage3.setImageDrawable(null);
                thumbFrame3.setVisibility(View.GONE);

                AppState.photoNames.remove(2);
                AppState.thumbnails.remove(2);
                AppState.photoUris.remove(2);
                nextSlot--;
                refreshThumbnails();
            }
        });

        thumbFrame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thumbImage4.setImageDrawable(null);
                thumbFrame4.setVisibility(View.GONE);

                AppState.photoNames.remove(3);
                AppState.thumbnails.remove(3);
                AppState.photoUris.remove(3);
                nextSlot--;
                refreshThumbnails();
            }
        });

        thumbFrame5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thumbImage5.setImageDrawable(null);
                thumbFrame5.setVisibility(View.GONE);

                AppState.photoNames.remove(4);
                AppState.thumbnails.remove(4);
                AppState.photoUris.remove(4);
                nextSlot--;
                refreshThumbnails();
            }
        });

        thumbFrame6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thumbImage6.setImageDrawable(null);
                thumbFrame6.setVisibility(View.GONE);

                AppState.photoNames.remove(5);
                AppState.thumbnails.remove(5);
                AppState.photoUris.remove(5);
                nextSlot--;
                refreshThumbnails();
            }
        });

        // Tapping a thumbnail hands its bitmap to ImageActivity through AppState.selectedBitmap.
        // The cast works because setImageBitmap stores the bitmap as a BitmapDrawable.
        thumbImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.selectedBitmap = ((BitmapDrawable)thumbImage1.getDrawable()).getBitmap();
                openImageActivity(PhotoIntentActivity.this);
            }
        });

        thumbImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.selectedBitmap = ((BitmapDrawable)thumbImage2.getDrawable()).getBitmap();
                openImageActivity(PhotoIntentActivity.this);
            }
        });

        thumbImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.selectedBitmap = ((BitmapDrawable)thumbImage3.getDrawable()).getBitmap();
                openImageActivity(PhotoIntentActivity.this);
            }
        });

        thumbImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.selectedBitmap = ((BitmapDrawable)thumbImage4.getDrawable()).getBitmap();
                openImageActivity(PhotoIntentActivity.this);
            }
        });

        thumbImage5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.selectedBitmap = ((BitmapDrawable)thumbImage5.getDrawable()).getBitmap();
                openImageActivity(PhotoIntentActivity.this);
            }
        });

        thumbImage6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.selectedBitmap = ((BitmapDrawable)thumbImage6.getDrawable()).getBitmap();
                openImageActivity(PhotoIntentActivity.this);
            }
        });
    }

    /**
     * This runs after onCreate, so previewImage and videoView already exist. Each view's
     * visibility comes from its own saved flag.
     */
    @Override
    public void onRestoreInstanceState(Bundle inState) {
        super.onRestoreInstanceState(inState);
        viewBitmap = inState.getParcelable("viewbitmap");
        viewVideo = inState.getParcelable("viewvideo");
        previewImage.setImageBitmap(viewBitmap);
        previewImage.setVisibility(inState.getBoolean("imageviewvisibility") ? View.VISIBLE : View.INVISIBLE);
        videoView.setVideoURI(viewVideo);
        videoView.setVisibility(inState.getBoolean("videoviewvisibility") ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The bitmap itself goes into the bundle. Each visibility flag is true when its field is
     * non-null, so after a camera photo the image view comes back visible and the video view
     * invisible.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("viewbitmap", viewBitmap);
        outState.putParcelable("viewvideo", viewVideo);
        outState.putBoolean("imageviewvisibility", viewBitmap != null);
        outState.putBoolean("videoviewvisibility", viewVideo != null);
        super.onSaveInstanceState(outState);
    }
}
