package com.firebase.jobdispatcher;

import java.util.List;

import unnamed.JobSpec;

/**
 * Stand-in for com.firebase.jobdispatcher.JobValidator (not the real firebase-jobdispatcher):
 * the problems of a job, or null when it has none.
 */
public interface JobValidator {
    List<String> validate(JobSpec job);
}
