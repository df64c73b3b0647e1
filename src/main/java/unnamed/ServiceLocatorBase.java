/*
 * find returns null when findGetter has none for the type, otherwise the getter's value. findAll
 * dereferences findAllGetter's result directly.
 */
package unnamed;

import java.util.Set;

public abstract class ServiceLocatorBase implements ServiceLocator {
    @Override
    public <T> T find(Class<T> type) {
        Getter<T> getter = findGetter(type);
        if (getter == null) {
            return null;
        }
        return getter.get();
    }

    @Override
    public <T> Set<T> findAll(Class<T> type) {
        return findAllGetter(type).get();
    }
}
