/*
 * Abstract base that extends AbstractSafeParcelable and declares no members.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AbstractCalendarBase extends AbstractSafeParcelable {
}
