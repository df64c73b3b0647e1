/*
 * Empty abstract base class that adds nothing to AbstractSafeParcelable.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AbstractBaseTask extends AbstractSafeParcelable{


}
