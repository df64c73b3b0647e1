/*
 * Lets the user attach up to six JPEG images. Each picked image is copied into a "skook_buddy"
 * folder on external storage and shown as a circular thumbnail with a delete icon. The saved file
 * names live in the shared AppState.attachmentNames list, counted by AppState.attachmentCount, and
 * grid slot i always shows list entry i. Tapping a thumbnail records its 1-based slot in
 * Button_index and opens a picker. onActivityResult then copies the chosen image, and getFilename
 * appends a new name or replaces that slot's name. Deleting removes an entry so later entries
 * shift down one slot, and rearrange_picture redraws the whole grid from the list.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import unnamed.AppState;
import unnamed.GlideApp;
import unnamed.StringUtils;

@Keep
public class Attachment_Preview_WindowActivity extends AppCompatActivity {

    /**
     * Request code passed to startActivityForResult by showFileChooser and matched in
     * onActivityResult.
     */
    public static final int FILE_SELECT_CODE = 0;
    public static final String TAG = "Activity";
    public ImageView mImage1, mImage2, mImage3, mImage4, mImage5, mImage6;
    public Button btnCamera, BTN_GALLAEY, BTN_OK;
    /**
     * The 1-based slot last tapped, and 0 until any thumbnail is tapped. getFilename compares it
     * with attachmentCount: a larger value appends and a smaller or equal one replaces entry
     * Button_index - 1. With 2 attachments, tapping slot 2 replaces index 1, while tapping slot 5
     * appends at index 2, so that image appears in slot 3.
     */
    public int Button_index = 0;
    public int takeImageNo = 1;
    public ImageView dImage1, dImage2, dImage3, dImage4, dImage5, dImage6;
    /**
     * Filesystem path of the last picked image as resolved by getPath, or null when it could not
     * be resolved.
     */
    public String path;

    /**
     * Binds every view field and must run before any other method here, since all of them
     * dereference these fields.
     */
    private void declear_view() {
        dImage1 = this.findViewById(R.id.Delet_image_icon_1);
        dImage2 = this.findViewById(R.id.Delet_image_icon_2);
        dImage3 = this.findViewById(R.id.Delet_image_icon_3);
        dImage4 = this.findViewById(R.id.Delet_image_icon_4);
        dImage5 = this.findViewById(R.id.Delet_image_icon_5);
        dImage6 = this.findViewById(R.id.Delet_image_icon_6);

        mImage1 = this.findViewById(R.id.attachment_icon_1);
        mImage2 = this.findViewById(R.id.attachment_icon_2);
        mImage3 = this.findViewById(R.id.attachment_icon_3);
        mImage4 = this.findViewById(R.id.attachment_icon_4);
        mImage5 = this.findViewById(R.id.attachment_icon_5);
        mImage6 = this.findViewById(R.id.attachment_icon_6);

        btnCamera = findViewById(R.id.btn_camera);
        BTN_OK = findViewById(R.id.BTN_OK);
        BTN_GALLAEY = findViewById(R.id.btn_Gallery);
    }

    /**
     * Decodes each listed name from the external storage directory plus "/skook_buddy/" and passes
     * the bitmap to display_bitmap with its list position. Entries past the sixth are decoded but
     * match no case, so they are not shown. Any Exception or OutOfMemoryError stops the loop,
     * leaving later slots undrawn, and shows a long centred toast built from a string resource.
     */
    private void display_image() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Asks the decoder for a subsampled bitmap, which keeps memory use down for small circular
        // thumbnails.
        options.inSampleSize = 3;
        Bitmap bitmap = null;
        try {
            if (AppState.attachmentNames.size() > 0) {
                for (int index = 0; index < AppState.attachmentNames.size(); index++) {
                    String attachment_file_name = AppState.attachmentNames.get(index);

                    bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/skook_buddy/" + attachment_file_name, options);

                    switch (index) {
                        case 0:
                            display_bitmap(0, bitmap);
                            break;
                        case 1:
                            display_bitmap(1, bitmap);
                            break;
                        case 2:
                            display_bitmap(2, bitmap);
                            break;
                        case 3:
                            display_bitmap(3, bitmap);
                            break;
                        case 4:
                            display_bitmap(4, bitmap);
                            break;
                        case 5:
                            display_bitmap(5, bitmap);
                            break;
                    }
                }
            }
        } catch (OutOfMemoryError|Exception ex){
            try {
                Toast toast = Toast.makeText(getApplicationContext(), getString(2131624223), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }catch (OutOfMemoryError|Exception ex1){
                ex1.printStackTrace();
            }
        }
    }

    /**
     * Loads the bitmap with a circle crop into the thumbnail for slot index (0 to 5) and shows
     * that slot's delete icon. Any other index does nothing.
     */
    private void display_bitmap(int index, Bitmap bitmap) {
        switch (index) {
            case 0:
                GlideApp.with(this)
                        .asBitmap()
                        .load(bitmap)
                        .circleCrop()
                        .into(mImage1);
                dImage1.setVisibility(View.VISIBLE);
                break;
            case 1:
                GlideApp.with(this)
                        .asBitmap()
                        .load(bitmap)
                        .circleCrop()
                        .into(mImage2);
                dImage2.setVisibility(View.VISIBLE);
                break;
            case 2:
                GlideApp.with(this)
                        .asBitmap()
                        .load(bitmap)
                        .circleCrop()
                        .into(mImage3);
                dImage3.setVisibility(View.VISIBLE);
                break;
            case 3:
                GlideApp.with(this)
                        .asBitmap()
                        .load(bitmap)
                        .circleCrop()
                        .into(mImage4);
                dImage4.setVisibility(View.VISIBLE);
                break;
            case 4:
                GlideApp.with(this)
                        .asBitmap()
                        .load(bitmap)
                        .circleCrop()
                        .into(mImage5);
                dImage5.setVisibility(View.VISIBLE);
                break;
            case 5:
                GlideApp.with(this)
                        .asBitmap()
                        .load(bitmap)
                        .circleCrop()
                        .into(mImage6);
                dImage6.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Returns the text from the last dot onward, dot included, e.g. ".jpg". A path with no dot
     * gives an empty string.
     */
    private String getFileExtension(String fileName) {
        int dot = fileName.lastIndexOf(".");
        String extension = dot < 0 ? "" : fileName.substring(dot);
        StringUtils.logConcat(extension, " &&&&&&&&&&&&&&", TAG);
        return extension;
    }

    /**
     * For a content URI it queries the MediaStore DATA column and returns the first row's value.
     * For a file URI it returns the URI's path. Any other scheme, an empty result, or any
     * exception during the query returns null, and a null cursor also ends up here because its use
     * throws inside the try. The finally block closes the cursor whenever one was obtained.
     */
    public static String getPath(final Context context, final Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
                return null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Hides all delete icons. display_image later shows them again only for slots that hold an
     * attachment.
     */
    private void initialize_view() {
        dImage1.setVisibility(View.GONE);
        dImage2.setVisibility(View.GONE);
        dImage3.setVisibility(View.GONE);
        dImage4.setVisibility(View.GONE);
        dImage5.setVisibility(View.GONE);
        dImage6.setVisibility(View.GONE);
    }

    /**
     * Clears all six thumbnails and hides all delete icons before redrawing, because after a
     * removal the slot just past the new end would otherwise keep its old image. For example, with
     * 3 attachments, deleting slot 1 leaves 2 entries drawn in slots 1 and 2, and slot 3 stays
     * blank.
     */
    private void rearrange_picture() {
        mImage1.setImageDrawable(null);
        mImage2.setImageDrawable(null);
        mImage3.setImageDrawable(null);
        mImage4.setImageDrawable(null);
        mImage5.setImageDrawable(null);
        mImage6.setImageDrawable(null);

        dImage1.setVisibility(View.GONE);
        dImage2.setVisibility(View.GONE);
        dImage3.setVisibility(View.GONE);
        dImage4.setVisibility(View.GONE);
        dImage5.setVisibility(View.GONE);
        dImage6.setVisibility(View.GONE);

        display_image();
    }

    /**
     * Opens an image picker restricted by the extra MIME types. The result arrives in
     * onActivityResult under FILE_SELECT_CODE.
     */
    private void showFileChooser() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpg", "image/JPG"});
        startActivityForResult(intent, FILE_SELECT_CODE);
    }

    /**
     * Creates the folder if needed and builds the name "Image_" plus year, 1-based month, day,
     * hour, minute, second and millisecond, written one after another with no separators or
     * padding. As a side effect it records the name in AppState before any file is written, so a
     * failing caller has to undo that change, as onActivityResult does. Returns the absolute path
     * of the new .jpg file.
     */
    public String getFilename() {
        File fi = new File(Environment.getExternalStorageDirectory().getPath(), "skook_buddy");
        if (!fi.exists()) {
            fi.mkdirs();
        }
        Calendar c = Calendar.getInstance();
        String year = String.valueOf(c.get(Calendar.YEAR));
        String month = String.valueOf(c.get(Calendar.MONTH) + 1);
        String day = String.valueOf(c.get(Calendar.DATE));
        String hour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
        String minute = String.valueOf(c.get(Calendar.MINUTE));
        String Second = String.valueOf(c.get(Calendar.SECOND));
        int milisecond = c.get(Calendar.MILLISECOND);

        String n = StringUtils.newBuilder("Image_").append(year).append(month)
                .append(day).append(hour).append(minute).append(Second).append(milisecond).toString();
        String uriSting = fi.getAbsolutePath() + "/" + n + ".jpg";
        // Button_index must be set before this call, because it alone chooses between append and
        // replace.
        if (Button_index > AppState.attachmentCount) {
            AppState.attachmentNames.add(n + ".jpg");
            AppState.attachmentCount++;
            Log.i(TAG, AppState.attachmentCount + " " + Button_index + " <<<<<<<<<<<<<<<");
        } else {
            AppState.attachmentNames.set(Button_index - 1, n + ".jpg");
            Log.i(TAG, AppState.attachmentCount + " " + Button_index + " >>>>>>>>>>>>>>>");
        }
        return uriSting;
    }


    /**
     * Handles the picker result. It resolves the URI to a path, accepts only the ".jpg" and ".JPG"
     * extensions exactly as matched, reserves a file name, writes the image there and redraws the
     * grid. A missing path or a wrong extension shows a short toast from a string resource
     * instead. A cancelled pick or empty data does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case FILE_SELECT_CODE:
                if (resultCode == RESULT_OK) {
                    // Get the Uri of the selected file
                    if (data != null && data.getData() != null) {
                        Uri uri = data.getData();
                        path = getPath(this, uri);
                        if (path != null) {

                            String file_ext = getFileExtension(path);
                            if (file_ext.equals(".jpg") || file_ext.equals(".JPG")) {
                                String fileName;
                                // Saves the count and the slot's current name before getFilename
                                // changes them. A null prevName means getFilename will append
                                // rather than replace, which tells the IOException branch which
                                // way to undo.
                                int prevCount = AppState.attachmentCount;
                                String prevName = Button_index > prevCount ? null : AppState.attachmentNames.get(Button_index - 1);
                                fileName = getFilename();

                                FileOutputStream out = null;
                                try {
                                    out = new FileOutputStream(fileName);

                                    // Reads the full image again through the content resolver and
                                    // re-encodes it as JPEG at quality 100 into the new file, so
                                    // the stored file is a fresh encoding rather than a byte copy.
                                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(uri.toString()));

                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

                                    // Redraws from the list, which already holds the new name, so
                                    // the new image appears in its slot.
                                    display_image();

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // Undoes getFilename's change: after an append it drops the
                                    // last entry and restores the count, and after a replace it
                                    // puts the old name back.
                                    if (prevName == null) {
                                        AppState.attachmentNames.remove(AppState.attachmentNames.size() - 1);
                                        AppState.attachmentCount = prevCount;
                                    } else {
                                        AppState.attachmentNames.set(Button_index - 1, prevName);
                                    }
                                    if (getBaseContext() != null)
                                        Toast.makeText(this, "something going wrong", Toast.LENGTH_SHORT).show();
                                } finally {
                                    if (out != null) {
                                        try {
                                            out.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                            } else {
                                Toast.makeText(getApplicationContext(), 2131624316, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), 2131624315,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
        // Passed on to the superclass for every request code, after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Does not call super, so Back only shows a long toast, and this screen closes through
     * BTN_OK's finish().
     */
    @Override
    public void onBackPressed() {
        Toast.makeText(this, getString(2131624301), Toast.LENGTH_LONG).show();
    }


    /**
     * Order matters here: set the layout, bind the views, hide the delete icons and the camera and
     * gallery buttons, draw existing attachments, then attach the listeners. The camera button is
     * hidden but keeps a listener that starts Camera2Activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427366);
        declear_view();
        initialize_view();

        btnCamera.setVisibility(View.GONE);
        BTN_GALLAEY.setVisibility(View.GONE);

        display_image();

        btnCamera.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent intent = new Intent(Attachment_Preview_WindowActivity.this, Camera2Activity.class);
                startActivity(intent);
            }
        });

        BTN_OK.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                finish();
            }
        });

        // Each delete icon removes the list entry at its slot's 0-based position, lowers the count
        // and redraws, so every later image moves up one slot. An icon is visible only when its
        // slot holds an entry, which keeps the remove index inside the list.
        dImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImage1.setImageDrawable(null);
                dImage1.setVisibility(View.GONE);

                AppState.attachmentNames.remove(0);
                AppState.attachmentCount--;
                rearrange_picture();
            }
        });

        dImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImage2.setImageDrawable(null);
                dImage2.setVisibility(View.GONE);

                AppState.attachmentNames.remove(1);
                AppState.attachmentCount--;
                rearrange_picture();
            }
        });

        dImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImage3.setImageDrawable(null);
                dImage3.setVisibility(View.GONE);

                AppState.attachmentNames.remove(2);
                AppState.attachmentCount--;
                rearrange_picture();
            }
        });

        dImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImage4.setImageDrawable(null);
                dImage4.setVisibility(View.GONE);

                AppState.attachmentNames.remove(3);
                AppState.attachmentCount--;
                rearrange_picture();
            }
        });

        dImage5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImage5.setImageDrawable(null);
                dImage5.setVisibility(View.GONE);

                AppState.attachmentNames.remove(4);
                AppState.attachmentCount--;
                rearrange_picture();
            }
        });

        dImage6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImage6.setImageDrawable(null);
                dImage6.setVisibility(View.GONE);

                AppState.attachmentNames.remove(5);
                AppState.attachmentCount--;
                rearrange_picture();
            }
        });

        // Each thumbnail stores its 1-based slot before opening the picker, because
        // onActivityResult reads Button_index after the picker returns. The display_image call
        // here runs at once, before any image has been chosen.
        mImage1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Button_index = 1;
                showFileChooser();
                display_image();

            }
        });

        mImage2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Button_index = 2;
                showFileChooser();
                display_image();

            }
        });

        mImage3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Button_index = 3;
                showFileChooser();
                display_image();
            }
        });

        mImage4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Button_index = 4;
                showFileChooser();
                display_image();
            }
        });

        mImage5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Button_index = 5;
                showFileChooser();
                display_image();
            }
        });

        mImage6.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Button_index = 6;
                showFileChooser();
                display_image();
            }
        });
    }


    /**
     * Redraws on every return to the foreground, so the grid matches AppState after the picker or
     * any other screen closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        display_image();
    }

}
