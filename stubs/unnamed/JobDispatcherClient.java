package unnamed;

import android.content.Context;
import android.content.Intent;

import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.JobValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.firebase.jobdispatcher.GooglePlayDriver (not the real
 * firebase-jobdispatcher): there is no Play services scheduler, so a scheduled job's service is
 * started at once.
 */
public class JobDispatcherClient {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;

    private final Context context;

    public final JobValidator validator = new JobValidator() {
        public List<String> validate(JobSpec job) {
            List<String> errors = new ArrayList<>();
            if (job.serviceName == null || job.serviceName.isEmpty()) {
                errors.add("Service can't be empty");
            }
            if (job.tag == null || job.tag.isEmpty() || job.tag.length() > 100) {
                errors.add("Tag must be 1 to 100 characters");
            }
            return errors.isEmpty() ? null : errors;
        }
    };

    public JobDispatcherClient(Context context) {
        this.context = context;
    }

    public int schedule(JobSpec job) {
        Intent intent = new Intent(JobService.ACTION_EXECUTE).setClassName(context, job.serviceName);
        intent.putExtra("tag", job.tag);
        context.startService(intent);
        return SCHEDULE_RESULT_SUCCESS;
    }
}
