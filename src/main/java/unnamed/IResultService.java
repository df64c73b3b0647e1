/*
 * Binder interface with one call that takes and returns a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface IResultService extends IInterface {
    Bundle call(Bundle resultQuery) ;
}
