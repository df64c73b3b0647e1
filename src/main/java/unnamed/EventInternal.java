/*
 * Immutable value with an optional integer code, a required payload and a required priority;
 * equality, hashing and text all use the three fields. The constructor rejects a null payload or
 * priority, so only the code needs null handling later.
 */
package unnamed;

public final class EventInternal<T> extends Event<T> {

    public final Integer code;
    public final T payload;
    public final Priority priority;

    public EventInternal(Integer code, T payload, Priority priority) {
        this.code = code;
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else {
            this.payload = payload;
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        } else {
            this.priority = priority;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            // Two codes match when both are null or when they are equal; payload and priority are
            // then compared with equals.
            if (code == null ? ((EventInternal) event).code == null : code.equals(((EventInternal) event).code)) {
                if (!payload.equals(((EventInternal) event).payload) || !priority.equals(((EventInternal) event).priority)) {
                    result =  false;
                }
                return result;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 0 for a null code and folds each field in with an XOR and a multiply by
        // 1000003, so equal events hash alike.
        return (((code == null ? 0 : code.hashCode()) ^ 1000003) * 1000003 ^ payload.hashCode()) * 1000003 ^ priority.hashCode();
    }

    @Override
    public final String toString() {
        return (new StringBuilder()).append("Event{").append("code=").append(code).append(", ").append("payload=").append(payload).append(", ").append("priority=").append(priority).append("}").toString();
    }
}
