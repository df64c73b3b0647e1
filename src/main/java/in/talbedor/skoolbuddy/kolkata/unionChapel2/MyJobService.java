/*
 * Names the service that data messages schedule jobs for; it adds no behavior of its own.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import com.firebase.jobdispatcher.JobService;

public class MyJobService extends JobService {
}
