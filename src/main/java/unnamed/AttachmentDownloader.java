package unnamed;

/**
 * A screen that downloads an attachment by its file name when its row is tapped.
 */
public interface AttachmentDownloader {
    void downloadAttachment(String fileName);
}
