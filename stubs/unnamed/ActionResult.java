package unnamed;

/**
 * Stand-in holder of the storage task snapshot (not the real Firebase SDK): LoadResult stands for
 * com.google.firebase.storage.FileDownloadTask.TaskSnapshot / UploadTask.TaskSnapshot.
 */
public final class ActionResult {
    private ActionResult() {
    }

    /** The state of an upload or download: bytes moved so far and bytes in all. */
    public static class LoadResult {
        private final long bytesTransferred;
        private final long totalByteCount;

        public LoadResult(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
