package unnamed;

/**
 * Stand-in for com.google.firebase.iid.InstanceIdResult (not the real Firebase SDK).
 */
public class InstanceIdResult {
    private final String id;
    private final String token;

    public InstanceIdResult(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
