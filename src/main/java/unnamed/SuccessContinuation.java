/*
 * Maps a successful result to a further yv0; then may throw FileNotFoundException.
 */
package unnamed;

import java.io.FileNotFoundException;

public interface SuccessContinuation<TResult, TContinuationResult> {
    yv0<TContinuationResult> then(TResult input) throws FileNotFoundException;
}
