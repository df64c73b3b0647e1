/*
 * Lets the session identifier of a database configuration be set only until the configuration is
 * marked in use.
 */
package unnamed;

import com.google.firebase.database.DatabaseException;

public class DatabaseSessionConfig extends DatabaseConfig {
    /**
     * Synchronized. The inUse check comes first and throws DatabaseException; a null or empty id
     * then throws IllegalArgumentException.
     */
    public synchronized void setSessionIdentifier(String sessionIdentifier) {
        if (!this.inUse) {
            if (sessionIdentifier == null || sessionIdentifier.isEmpty()) {
                throw new IllegalArgumentException("Session identifier is not allowed to be empty or null!");
            }
            this.sessionId = sessionIdentifier;
        } else {
            throw new DatabaseException("Modifications to DatabaseConfig objects must occur before they are in use");
        }
    }

}
