/*
 * Adds nothing to SignInCallbacksStub beyond a public no-argument constructor.
 */
package unnamed;

public class BaseScreen extends SignInCallbacksStub {

    public BaseScreen() {
    }

}
