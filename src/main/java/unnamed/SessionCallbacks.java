/*
 * Callback pair: one delivers a Bundle result, the other an integer error code.
 */
package unnamed;

import android.os.Bundle;

public interface SessionCallbacks {
    void onResult(Bundle bundle);

    void onErrorCode(int errorCode);
}
