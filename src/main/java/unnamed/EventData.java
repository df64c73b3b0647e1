/*
 * Holds an event name with its parameter map, both public and reassignable.
 */
package unnamed;

import java.util.Map;

public class EventData {

    public String name;
    public Map<String, Object> params;

    public EventData(String name, Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }
}
