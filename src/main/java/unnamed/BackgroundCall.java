/*
 * A Callable that runs AppData.initialize on the held task so it can go to an executor; it returns
 * null.
 */
package unnamed;

import java.util.concurrent.Callable;

public class BackgroundCall implements Callable {
    public final AppData task;

    public BackgroundCall(AppData task) {
        this.task = task;
    }

    @Override
    public Object call() {
        AppData.initialize(this.task);
        return null;
    }
}
