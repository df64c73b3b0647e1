package unnamed;

import com.firebase.jobdispatcher.ValidationEnforcer;

/**
 * Stand-in for com.firebase.jobdispatcher.Job (not the real firebase-jobdispatcher): the service
 * a job starts and its tag.
 */
public final class JobSpec {
    public final String serviceName;
    public final String tag;

    JobSpec(Builder builder) {
        this.serviceName = builder.serviceName;
        this.tag = builder.tag;
    }

    /** Stand-in for com.firebase.jobdispatcher.Job.Builder. */
    public static final class Builder {
        private final ValidationEnforcer validator;
        public String serviceName;
        public String tag;

        public Builder(ValidationEnforcer validator) {
            this.validator = validator;
        }

        public JobSpec build() {
            JobSpec job = new JobSpec(this);
            validator.ensureValid(job);
            return job;
        }
    }
}
