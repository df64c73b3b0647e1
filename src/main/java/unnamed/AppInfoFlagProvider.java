/*
 * Exposes one boolean feature flag, defined in the measurement package's flag namespace with
 * default false. Support is always reported, and the enabled state is read from the flag on each
 * call.
 */
package unnamed;

public final class AppInfoFlagProvider implements AppInfoFlags {
    public static final Flag<Boolean> USE_APPINFO;

    static {
        FlagConfig config = new FlagConfig(PhenotypeUris.buildUri("com.google.android.gms.measurement"));
        USE_APPINFO = Flag.define(config, "measurement.service.use_appinfo_modified", false);
    }

    @Override // unnamed.AppInfoFlags
    public final boolean isSupported() {
        return true;
    }

    @Override // unnamed.AppInfoFlags
    public final boolean isEnabled() {
        return USE_APPINFO.get().booleanValue();
    }
}
