/*
 * Immutable outcome of an operation: a success flag with an optional message and cause. SUCCESS is
 * one shared instance, and failure(message) builds a failed result with no cause.
 */
package unnamed;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

@CheckReturnValue
public class OperationResult {
  public static final OperationResult SUCCESS = new OperationResult(true, null, null);

  public final boolean success;
  @Nullable public final String message;
  @Nullable public final Throwable cause;

  public OperationResult(boolean success, @Nullable String message, @Nullable Throwable cause) {
    this.success = success;
    this.message = message;
    this.cause = cause;
  }

  public static OperationResult failure(String message) {
    return new OperationResult(false, message, null);
  }

  public @Nullable String getMessage() {
    return this.message;
  }
}
