package unnamed;

import java.io.File;

/**
 * Where the photo screens keep their album: a file of the given name in the provider's directory.
 */
public abstract class StorageDirProvider {

  public abstract File getFile(String filename);
}
