package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for the crash reporter's data (Firebase Crashlytics is not served): the user store
 * and the worker that records it. Plain, in-process: nothing is reported anywhere.
 */
public class AppData {
    public final UserStore userStore = new UserStore();

    /** Runs the reporter's work in order, on the calling thread. */
    public final Executor executor = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    /** The user id that crash reports would carry, as last recorded. */
    public String reportedUserId;
}
