/*
 * Runs a delayed upload: it requires the upload manager to be initialised, logs the start, and
 * hands the work to the event uploader.
 */
package unnamed;

public final class DelayedUploadTask extends BaseTask {

  public final UploadManager uploader;
  public final EventUploader uploadRunner;

  public DelayedUploadTask(
      UploadManager uploader,
      TaskExecutor executor,
      EventUploader uploadRunner) {
    super(executor);
    this.uploader = uploader;
    this.uploadRunner = uploadRunner;
  }

  @Override
  public final void runUpload() {
    uploader.checkInitialized();
    uploader.getLogger()
        .verbose
        .log("Starting upload from DelayedRunnable");
    uploadRunner.startUpload();
  }
}
