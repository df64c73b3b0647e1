/*
 * Resolves a file name against the device's shared public pictures directory on external storage.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

public final class PicturesDirectory extends StorageDirProvider {

  @Override
  public File getFile(String filename) {
    return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), filename);
  }
}
