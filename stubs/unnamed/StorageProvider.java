package unnamed;

import java.io.File;

/**
 * Stand-in for com.google.firebase.storage.FirebaseStorage (not the real Firebase SDK): the
 * bucket is a folder under the app's files dir. No server, no network.
 */
public class StorageProvider {
    private static StorageProvider instance;

    private final File root;

    private StorageProvider(File root) {
        this.root = root;
    }

    public static synchronized StorageProvider getInstance() {
        if (instance == null) {
            instance = new StorageProvider(new File(AppLookup.getInstance().getApplicationContext().getFilesDir(), "firebase-storage"));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    File fileAt(String path) {
        return path.isEmpty() ? root : new File(root, path);
    }
}
