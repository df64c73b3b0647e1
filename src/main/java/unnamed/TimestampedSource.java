/*
 * Contract for anything that reports a time in milliseconds and whether it is valid.
 */
package unnamed;

public interface TimestampedSource {
    long getTimeMillis();

    boolean isValid();
}
