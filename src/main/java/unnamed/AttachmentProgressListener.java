package unnamed;

/** Shows how much of an attachment has been uploaded in the fragment's uploading text. */
public class AttachmentProgressListener implements ProgressCallback {
    public final MessageFragment fragment;

    public AttachmentProgressListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(Object state) {
        ActionResult.LoadResult loadResult = (ActionResult.LoadResult) state;
        double percent = loadResult.getTotalByteCount() > 0 ? loadResult.getBytesTransferred() * 100.0 / loadResult.getTotalByteCount() : 0;
        if (fragment.getContext() != null) {
            fragment.uploading_text.setText(String.format("Uploading attachment %.0f%%", percent));
        }
    }
}
