/*
 * Single-method interface that returns a list of strings for a ListRequest.
 */
package unnamed;

import java.util.List;

public interface StringListProvider {
    List<String> provide(ListRequest request);
}
