package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.MainActivity;

/**
 * Reports the outcome of the sign-in started on MainActivity, on the main thread.
 */
public class SignInListener extends LoginListener {
    public SignInListener(MainActivity activity) {
        super(activity);
    }
}
