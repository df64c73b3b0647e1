/*
 * Holds one shared instance with a concurrent string-to-string map, plus a static LogTag labelled
 * "LibraryVersion".
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class LibraryVersionRegistry {
  public static final LogTag libraryVersion = new LogTag("LibraryVersion", "");
  
  public static LibraryVersionRegistry instance = new LibraryVersionRegistry();
  
  public ConcurrentHashMap<String, String> versions = new ConcurrentHashMap<>();
}
