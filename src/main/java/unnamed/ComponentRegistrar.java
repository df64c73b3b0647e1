/*
 * Supplies a list of component specs through a single method.
 */
package unnamed;

import java.util.List;

public interface ComponentRegistrar {

    List<ComponentSpec<?>> getComponents();
}
