/*
 * Holds a callback strategy together with two fixed defaults: the NONE matcher as scheduler and
 * Integer.MAX_VALUE as timeout.
 */
package unnamed;

public final class CallbackConfig {
  public final CallbackStrategy callback;
  public final CharMatcher scheduler;
  public final int timeout;

  public CallbackConfig(CallbackStrategy callback2) {
    NoneCharMatcher none = NoneCharMatcher.NONE;
    callback = callback2;
    scheduler = none;
    timeout = Integer.MAX_VALUE;
  }
}
