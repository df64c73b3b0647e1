/*
 * Deletes the files of every session that has a leftover part file in the AppData store. run first
 * lists the part files and collects their session ids. Only if at least one id was found does it
 * list the files matched by InvalidSessionFilter for those ids and delete each one, logging every
 * step at debug level.
 */
package unnamed;

import java.io.File;
import java.util.HashSet;

public class InvalidSessionCleaner implements Runnable {
    public final AppData sessionFileStore;

    public InvalidSessionCleaner(AppData sessionFileStore) {
        this.sessionFileStore = sessionFileStore;
    }

    @Override
    public void run() {
        AppData store = this.sessionFileStore;
        File[] sessionPartFiles = store.listFiles(new AppData.SessionPartFilter());

        if (store == null) {
            throw null;
        }

        // A set, so several part files from one session yield a single id.
        HashSet<String> invalidSessionIds = new HashSet<>();

        int partFileLength = sessionPartFiles.length;

        String message;
        int i = 0;
        while (i < partFileLength) {
            CrashlyticsLogger logger = CrashlyticsLogger.LOGGER;
            File partFile = sessionPartFiles[i];
            message = "Found invalid session part file: " + partFile;
            logger.debug(message);

            String sessionId = AppData.getSessionId(partFile);
            invalidSessionIds.add(sessionId);

            i++;
        }

        if (!invalidSessionIds.isEmpty()) {
            File[] sessionFiles = store.listFiles(new InvalidSessionFilter(store, invalidSessionIds));
            int length = sessionFiles.length;
            int j = 0;
            while (j < length) {
                File sessionFile = sessionFiles[j];
                CrashlyticsLogger logger = CrashlyticsLogger.LOGGER;
                String deleteMessage = "Deleting invalid session file: " + sessionFile;
                logger.debug(deleteMessage);
                // The boolean from delete is not checked, so a file that cannot be removed is
                // skipped silently.
                sessionFile.delete();
                j++;
            }
        }
    }
}
