/*
 * Reads a small JSON list of picture names and downloads each picture from remote storage into the
 * skool_buddy folder on external storage. It then lets the user tap a loaded picture to preview
 * it. AppState decides where the list is read from through imageViewMode, sourceName and
 * sourceFolder. Each download reports to ImageDisplayCallback, ImageLoadCallback and
 * DownloadProgressListener, which are given this activity; the success callback also gets the
 * picture's 1-based position. A tap on a loaded photo7 to photo12 copies that view's tag and
 * bitmap into AppState and opens ImageActivity with nextTarget set to 2.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import unnamed.AppState;
import unnamed.StorageProvider;
import androidx.core.content.ContextCompat;
import unnamed.DownloadProgressListener;
import unnamed.FileDownloadTask;
import unnamed.ImageDisplayCallback;
import unnamed.ImageLoadCallback;
import unnamed.StorageReference;
import unnamed.ViewUtils;

public class ImageViewActivity extends AppCompatActivity {

    ImageView photo1;
    ImageView photo2;
    ImageView photo3;
    ImageView photo4;
    ImageView photo5;
    ImageView photo6;
    public ImageView photo7;
    public ImageView photo8;
    public ImageView photo9;
    public ImageView photo10;
    public ImageView photo11;
    public ImageView photo12;


    public TextView statusText;

    /**
     * Counts names handed to the download loop; its value at each step becomes the position passed
     * to the success callback.
     */
    public int downloadIndex = 0;
    public int spareCounter = 0;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(this, R.color.dark_blue));
            actionBar.setBackgroundDrawable(colorDrawable);
        }
        Window window = getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.dark_green));


        Intent intent = getIntent();
        String nodeNumber = intent.getStringExtra("NodeNumber");




        photo1 = findViewById(R.id.listed_photo_1);
        photo2 = findViewById(R.id.listed_photo_2);
        photo3 = findViewById(R.id.listed_photo_3);
        photo4 = findViewById(R.id.listed_photo_4);
        photo5 = findViewById(R.id.listed_photo_5);
        photo6 = findViewById(R.id.listed_photo_6);
        photo7 = findViewById(R.id.listed_photo_7);
        photo8 = findViewById(R.id.listed_photo_8);
        photo9 = findViewById(R.id.listed_photo_9);
        photo10 = findViewById(R.id.listed_photo_10);
        photo11 = findViewById(R.id.listed_photo_11);
        photo12 = findViewById(R.id.listed_photo_12);

        statusText = findViewById(R.id.status_text);
        progressBar = findViewById(R.id.progress_bar);
        ViewUtils.setupProgressBar(progressBar,this);

        // Only the first six views are hidden here; photo7 to photo12 keep their layout visibility
        // and are the ones wired for taps below.
        photo1.setVisibility(View.GONE);
        photo2.setVisibility(View.GONE);
        photo3.setVisibility(View.GONE);
        photo4.setVisibility(View.GONE);
        photo5.setVisibility(View.GONE);
        photo6.setVisibility(View.GONE);

        Log.i(
                "############# ",
                "Starts Image Activity*********"
        );
        // A missing list file or malformed JSON arrives here as an IOException and is only
        // printed, leaving the screen with no downloads started.
        try {
            loadPictureList();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // All six handlers do the same thing. The view must already hold an image, its tag is cast
        // to String and trimmed to become AppState.fileName, and its bitmap becomes
        // AppState.selectedBitmap before ImageActivity opens. A null tag would make trim throw.
        photo7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hasBitmap(photo7)) {
                    AppState.fileName = ((String)photo7.getTag()).trim();
                    AppState.selectedBitmap = ((BitmapDrawable)photo7.getDrawable()).getBitmap();
                    openImageActivity();
                }
            }
        });
        photo8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hasBitmap(photo8)) {
                    AppState.fileName = ((String)photo8.getTag()).trim();
                    AppState.selectedBitmap = ((BitmapDrawable)photo8.getDrawable()).getBitmap();
                    openImageActivity();
                }
            }
        });
        photo9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hasBitmap(photo9)) {
                    AppState.fileName = ((String)photo9.getTag()).trim();
                    AppState.selectedBitmap = ((BitmapDrawable)photo9.getDrawable()).getBitmap();
                    openImageActivity();
                }
            }
        });
        photo10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hasBitmap(photo10)) {
                    AppState.fileName = ((String)photo10.getTag()).trim();
                    AppState.selectedBitmap = ((BitmapDrawable)photo10.getDrawable()).getBitmap();
                    openImageActivity();
                }
            }
        });
        photo11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hasBitmap(photo11)) {
                    AppState.fileName = ((String)photo11.getTag()).trim();
                    AppState.selectedBitmap = ((BitmapDrawable)photo11.getDrawable()).getBitmap();
                    openImageActivity();
                }
            }
        });
        photo12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hasBitmap(photo12)) {
                    AppState.fileName = ((String)photo12.getTag()).trim();
                    AppState.selectedBitmap = ((BitmapDrawable)photo12.getDrawable()).getBitmap();
                    openImageActivity();
                }
            }
        });




    }


    public ProgressBar progressBar;

    /**
     * Filled by loadPictureList in the order the picN keys appear in the file, not in numeric key
     * order, and cleared before each parse.
     */
    ArrayList<String> pictureNames = new ArrayList<>();

    /**
     * With imageViewMode 1, sourceName is used as the whole path. With 2, it is
     * sourceFolder/sourceName under external storage. Any other value leaves file1 null and
     * returns without reading.
     */
    private void loadPictureList() throws IOException {

        InputStream inputStream = null;
        File file1 = null;

        if(AppState.imageViewMode == 1) {
            file1 = new File(AppState.sourceName);

        }
        if(AppState.imageViewMode == 2) {

            String path = Environment.getExternalStorageDirectory() + "/" + AppState.sourceFolder + "/" + AppState.sourceName;

            file1 = new File(path);

        }

        Log.i(
                "############# ",
                AppState.logPrefix+" "+AppState.sourceName

        );

        if (file1 == null) return;

        // If the file is missing, FileInputStream throws here before the reader exists. Otherwise
        // the finally below closes the reader and, through it, this stream.
        inputStream = new FileInputStream(file1);
        JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        try {
        pictureNames.clear();
        // Expects one top-level object. Each of "pic1" to "pic6" adds one name, and any unknown
        // key's value is skipped whole. For {"pic2":"b.jpg","pic1":"a.jpg","x":1} the list becomes
        // [b.jpg, a.jpg]. A repeated picN key adds its name again.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name.equals("no_of_attachment")) {
                // Read only to move past the value; the list size comes from the picN keys
                // present.
                long num_of_attachment = jsonReader.nextLong();


            } else if (name.equals("pic1")) {

                String pic1Name = jsonReader.nextString();
                pictureNames.add(pic1Name);

            } else if (name.equals("pic2")) {
                String pic2Name = jsonReader.nextString();
                pictureNames.add(pic2Name);

            } else if (name.equals("pic3")) {
                String pic3Name = jsonReader.nextString();
                pictureNames.add(pic3Name);


            } else if (name.equals("pic4")) {


                String pic4Name = jsonReader.nextString();
                pictureNames.add(pic4Name);

            } else if (name.equals("pic5")) {


                String pic5Name = jsonReader.nextString();
                pictureNames.add(pic5Name);

            } else if (name.equals("pic6")) {


                String pic6Name = jsonReader.nextString();
                pictureNames.add(pic6Name);

            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        } finally {
            jsonReader.close();
        }

        Log.i("############# ", "Size of array " + pictureNames.size());

        for (String fileName : pictureNames) {

            Log.i("File Name ", fileName);

        }

        // Each name gets its own storage reference, local file and set of listeners.
        for (String fileName : pictureNames) {

            // Incremented before any check, so a name skipped below still uses up its position.
            // Later names keep the index of their place in pictureNames: the first is 1, the
            // second 2.
            downloadIndex++;
            Log.i("############# ", "DOWNLOAD START--------------------------");


// Create a storage reference from our app
            StorageReference storageRef = StorageProvider.getInstance().getReference();
            String userId = AppState.appId;

            // Remote path is unionChapel/photos/<name>, with the name used exactly as read from
            // the list.
            StorageReference pathReference = storageRef.child("unionChapel").child("photos").child(fileName);

            final int CONST_INDEX = downloadIndex;

            try {
                String filePath = Environment.getExternalStorageDirectory() + "/skool_buddy";
                File cacheFolder = new File(filePath);


                // Creates the skool_buddy folder on first use; mkdir makes only this one level.
                if (!cacheFolder.exists()) {
                    cacheFolder.mkdir();
                }

                File localFile = new File(Environment.getExternalStorageDirectory().getPath(), "skool_buddy/" + fileName);

                // Stops list names such as "../x.jpg" that would resolve outside skool_buddy; such
                // names are logged and skipped.
                if (!isInsideFolder(cacheFolder, localFile)) {
                    Log.w("############# ", "Skipping file outside download folder: " + fileName);
                    continue;
                }

                FileDownloadTask fileDownloadTaskTaskSnapshotInProgressTask = pathReference.getFile(localFile);
                fileDownloadTaskTaskSnapshotInProgressTask.addOnSuccessListener(new ImageDisplayCallback(this, fileName, CONST_INDEX));
                fileDownloadTaskTaskSnapshotInProgressTask.addOnFailureListener(new ImageLoadCallback(this, fileName));
                fileDownloadTaskTaskSnapshotInProgressTask.addOnProgressListener(new DownloadProgressListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Compares canonical paths, which resolve ".", ".." and symbolic links. The separator is
     * appended so a sibling passes no prefix test. With folder /sdcard/skool_buddy the base is
     * "/sdcard/skool_buddy/", so /sdcard/skool_buddy/a.jpg passes and /sdcard/skool_buddy2/a.jpg
     * fails. The folder itself also fails.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String basePath = folder.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(basePath);
    }

    /**
     * True when the view has any drawable; only a BitmapDrawable must also have a non-null bitmap.
     * An empty view gives false, so taps on views still waiting for a download do nothing.
     */
    private boolean hasBitmap(ImageView view) {

        Drawable drawable = view.getDrawable();
        boolean hasImage = (drawable != null);

        if (hasImage && (drawable instanceof BitmapDrawable)) {
            hasImage = ((BitmapDrawable)drawable).getBitmap() != null;
        }
        return hasImage;
    }

    private void openImageActivity() {

        // ImageActivity reads this in onCreate to load the file from disk and to return here on
        // Continue.
        AppState.nextTarget = 2;
        Intent nextIntent = new Intent(ImageViewActivity.this, ImageActivity.class);
        startActivity(nextIntent);

    }


}
