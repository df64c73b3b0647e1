package unnamed;

import java.io.File;

/**
 * Stand-in for com.google.firebase.storage.FirebaseStorage (not the real Firebase SDK): the
 * bucket is a folder under the app's files dir. No server, no network.
 */
public class StorageProvider {
    private static StorageProvider instance;

    private StorageProvider() {
    }

    public static synchronized StorageProvider getInstance() {
        if (instance == null) {
            instance = new StorageProvider();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** The file of a bucket path, under the files dir of the running app. */
    File fileAt(String path) {
        File root = new File(AppLookup.getInstance().getApplicationContext().getFilesDir(), "firebase-storage");
        return path.isEmpty() ? root : new File(root, path);
    }
}
