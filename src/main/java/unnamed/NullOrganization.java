package unnamed;

public final class NullOrganization extends Report.Session.SessionApp.SessionAppInfo {

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Every instance has a null clsId, so any other NullOrganization is equal.
        return obj instanceof NullOrganization;
    }

    @Override
    public int hashCode() {
        return 1000003;
    }

    @Override
    public String toString() {
        return "Organization{clsId=null}";
    }
}
