package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The name TokenParcel gives play-services-basement's AbstractSafeParcelable (the base of a
 * SafeParcelable data class); written from its caller.
 */
public abstract class BaseParcelable extends AbstractSafeParcelable {
}
