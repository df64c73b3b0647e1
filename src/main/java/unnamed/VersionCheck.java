package unnamed;

import android.os.Build;

/// <summary>
/// VersionCheck — API level flag computed once at class load.
///
/// The boolean field holds the negation of isAtLeastNougat().
/// </summary>
public class VersionCheck {
    public static volatile boolean atLeastNougat;
    static {
        boolean isAndroidNPlus = isAtLeastNougat();
        atLeastNougat = !isAndroidNPlus;
    }
    public static boolean isAtLeastNougat() {
        return (Build.VERSION.SDK_INT) >= (Build.VERSION_CODES.N);
    }
}
