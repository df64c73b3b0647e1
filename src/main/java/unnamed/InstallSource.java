/*
 * Install-source categories whose toString prints the numeric code, so APP_STORE prints 4.
 */
package unnamed;

public enum InstallSource {
    DEVELOPER(1),
    USER_SIDELOAD(2),
    TEST_DISTRIBUTION(3),
    APP_STORE(4);
    /**
     * Only null maps to DEVELOPER; every other installer maps to APP_STORE.
     */
    public static InstallSource fromInstaller(String installer) {
        return installer != null ? APP_STORE : DEVELOPER;
    }
    public final int code;


    InstallSource(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return Integer.toString(this.code);
    }
}
