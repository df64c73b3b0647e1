/*
 * Maps an AppRequestData's two states to a level: NONE unless javaState is 2, ALL when both are 2,
 * otherwise JAVA_ONLY.
 */
package unnamed;

public enum SupportLevel {
    NONE,
    JAVA_ONLY,
    ALL;

    private SupportLevel() {
    }

    public static SupportLevel of(AppRequestData apkData) {
        boolean isJavaSupported = apkData.javaState == 2;
        boolean isNativeSupported = apkData.nativeState == 2;
        return !isJavaSupported ? SupportLevel.NONE : (!isNativeSupported ? SupportLevel.JAVA_ONLY : SupportLevel.ALL);
    }
}
