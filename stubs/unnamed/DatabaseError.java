package unnamed;

import com.google.firebase.database.DatabaseException;

/**
 * Stand-in for com.google.firebase.database.DatabaseError (not the real Firebase SDK). The
 * in-memory database never cancels a listener, so this is only built where a caller needs one.
 */
public class DatabaseError {
    private final int code;
    private final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    public String toString() {
        return "DatabaseError: " + message;
    }
}
