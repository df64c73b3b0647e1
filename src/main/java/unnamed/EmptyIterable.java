/*
 * An Iterable with no elements of its own; every iterator call returns the shared
 * EmptyIteratorSource instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        return EmptyIteratorSource.INSTANCE;
    }
}
