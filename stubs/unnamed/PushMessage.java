package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for com.google.firebase.messaging.RemoteMessage (not the real Firebase SDK): a push
 * message's data payload and its optional notification payload.
 */
public class PushMessage {
    private final Map<String, String> data;
    private final Notification notification;

    /** The notification payload of a push message. */
    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    public PushMessage(Map<String, String> data, Notification notification) {
        this.data = data == null ? Collections.<String, String>emptyMap() : data;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }
}
