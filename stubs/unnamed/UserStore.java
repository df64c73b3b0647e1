package unnamed;

/**
 * Stand-in for the crash reporter's user metadata (Firebase Crashlytics is not served): keeps the
 * user id set for crash reports.
 */
public class UserStore {
    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
