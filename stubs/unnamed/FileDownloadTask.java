package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * Stand-in for com.google.firebase.storage.StorageTask (FileDownloadTask, UploadTask; not the
 * real Firebase SDK): a real Task of the transfer's ActionResult.LoadResult, plus progress
 * listeners, which are told the final state on the main thread.
 */
public class FileDownloadTask extends Task<ActionResult.LoadResult> {
    private final TaskCompletionSource<ActionResult.LoadResult> source = new TaskCompletionSource<>();
    private final Task<ActionResult.LoadResult> task = source.getTask();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile ActionResult.LoadResult progress;

    void complete(long bytesTransferred, long totalByteCount) {
        progress = new ActionResult.LoadResult(bytesTransferred, totalByteCount);
        source.setResult(progress);
    }

    void fail(Exception e) {
        source.setException(e);
    }

    public FileDownloadTask addOnProgressListener(final ProgressCallback listener) {
        final ActionResult.LoadResult state = progress;
        if (state != null) {
            mainHandler.post(new Runnable() {
                public void run() {
                    listener.onProgress(state);
                }
            });
        }
        return this;
    }

    public boolean isComplete() {
        return task.isComplete();
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public boolean isCanceled() {
        return task.isCanceled();
    }

    public ActionResult.LoadResult getResult() {
        return task.getResult();
    }

    public <X extends Throwable> ActionResult.LoadResult getResult(Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }

    public Exception getException() {
        return task.getException();
    }

    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super ActionResult.LoadResult> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    public FileDownloadTask addOnSuccessListener(Executor executor, OnSuccessListener<? super ActionResult.LoadResult> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    public FileDownloadTask addOnSuccessListener(Activity activity, OnSuccessListener<? super ActionResult.LoadResult> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    public FileDownloadTask addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    public FileDownloadTask addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    public FileDownloadTask addOnCompleteListener(OnCompleteListener<ActionResult.LoadResult> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    public FileDownloadTask addOnCompleteListener(Executor executor, OnCompleteListener<ActionResult.LoadResult> listener) {
        task.addOnCompleteListener(executor, listener);
        return this;
    }

    public FileDownloadTask addOnCompleteListener(Activity activity, OnCompleteListener<ActionResult.LoadResult> listener) {
        task.addOnCompleteListener(activity, listener);
        return this;
    }
}
