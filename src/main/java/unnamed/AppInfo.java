/*
 * Immutable value for the application part of a crash report session, holding the identifier,
 * version, display version, organization and installation UUID exactly as the constructor received
 * them. equals, hashCode and toString all read the same five fields in the same order, so a new
 * field must be added to all three to keep equal objects hashing alike.
 */
package unnamed;

public final class AppInfo extends CrashlyticsReport.Session.Application {
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final CrashlyticsReport.Session.Application.Organization organization;
    public final String installationUuid;

    public AppInfo(
            String identifier,
            String version,
            String displayVersion,
            CrashlyticsReport.Session.Application.Organization organization,
            String installationUuid
    ) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        // the organization argument is kept
        this.organization = organization;
        this.installationUuid = installationUuid;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CrashlyticsReport.Session.Application) {
            AppInfo that = (AppInfo) o;
            // identifier and version are compared directly and must be non-null; the other three
            // fields match when both sides are null or when they are equal.
            return (this.identifier.equals(that.identifier))
                    && (this.version.equals(that.version))
                    && ((this.displayVersion == null) ? (that.displayVersion == null) : this.displayVersion.equals(that.displayVersion))
                    && ((this.organization == null) ? (that.organization == null) : this.organization.equals(that.organization))
                    && ((this.installationUuid == null) ? (that.installationUuid == null) : this.installationUuid.equals(that.installationUuid));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in that field's hash, with a null field counting as 0; a null identifier or version
        // throws NullPointerException here.
        int h = 1;
        h *= 1000003;
        h ^= identifier.hashCode();
        h *= 1000003;
        h ^= version.hashCode();
        h *= 1000003;
        h ^= (displayVersion == null) ? 0 : displayVersion.hashCode();
        h *= 1000003;
        h ^= (organization == null) ? 0 : organization.hashCode();
        h *= 1000003;
        h ^= (installationUuid == null) ? 0 : installationUuid.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Application{"
                + "identifier=" + identifier
                + ", version=" + version
                + ", displayVersion=" + displayVersion
                + ", organization=" + organization
                + ", installationUuid=" + installationUuid
                + "}";
    }
}
