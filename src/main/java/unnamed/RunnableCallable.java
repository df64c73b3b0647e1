/*
 * Adapts a Runnable to a Callable whose call runs the task and always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public class RunnableCallable implements Callable {

   public final Runnable task;

   public RunnableCallable(SerialTaskExecutor serialExecutor, Runnable task) {
      this.task = task;
   }

   @Override
   public Object call() {
      task.run();  // runs the runnable task
      return null;
   }
}
