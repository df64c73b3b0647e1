package unnamed;

import com.google.android.gms.common.internal.Objects;

/**
 * Static helpers that R8 gathered here, written from their callers: play-services-basement's
 * Objects.equal and Objects.toStringHelper.
 */
public final class AnimatorUtils {
    private AnimatorUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }

    public static Objects.ToStringHelper toStringHelper(Object object) {
        return Objects.toStringHelper(object);
    }
}
