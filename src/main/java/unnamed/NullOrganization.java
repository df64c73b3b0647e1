package unnamed;

public final class NullOrganization extends Report.Session.SessionApp.SessionAppInfo {

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Report.Session.SessionApp.SessionAppInfo) {
            if ((NullOrganization) (Report.Session.SessionApp.SessionAppInfo) obj != null) {
                throw null;
            }
            throw null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        return "Organization{clsId=null}";
    }
}
