/*
 * Pairs a report with its session id. The constructor rejects a null for either with a
 * NullPointerException that names the field, and equals, hashCode and toString all use both
 * fields.
 */
package unnamed;

public final class ReportWithSessionId extends p81 {
    public final ha1 report;
    public final String sessionId;

    public ReportWithSessionId(ha1 report, String sessionId) {
        if (report == null) {
            throw new NullPointerException("Null report");
        }
        this.report = report;
        if (sessionId == null) {
            throw new NullPointerException("Null sessionId");
        }
        this.sessionId = sessionId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof p81) {
            p81 that = (p81) o;
            if (!this.report.equals(((ReportWithSessionId) that).report) || !this.sessionId.equals(((ReportWithSessionId) that).sessionId)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with XOR and multiplication by 1000003, so instances that
        // are equal under equals get equal hashes.
        return ((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode();
    }

    @Override
    public String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + "}";
    }
}
