package com.firebase.jobdispatcher;

import java.util.List;

import unnamed.JobSpec;

/**
 * Stand-in for com.firebase.jobdispatcher.ValidationEnforcer (not the real
 * firebase-jobdispatcher): refuses a job that its driver's validator finds faults in.
 */
public class ValidationEnforcer implements JobValidator {
    private final JobValidator validator;

    public ValidationEnforcer(JobValidator validator) {
        this.validator = validator;
    }

    public List<String> validate(JobSpec job) {
        return validator.validate(job);
    }

    public void ensureValid(JobSpec job) {
        List<String> errors = validate(job);
        if (errors != null && !errors.isEmpty()) {
            throw new IllegalArgumentException("JobParameters is invalid: " + errors);
        }
    }
}
