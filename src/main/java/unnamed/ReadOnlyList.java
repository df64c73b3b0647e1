/*
 * List wrapper that forwards each List call to an unmodifiable view of the list passed to the
 * constructor, and marks itself RandomAccess. Reads behave as on the wrapped list. Each mutating
 * call reaches the unmodifiable view and throws UnsupportedOperationException instead of changing
 * anything.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyList<E> implements List<E>, RandomAccess {
    public final List<E> delegate;

    public ReadOnlyList(List<E> list) {
        // Collections.unmodifiableList returns a view, not a copy, so later changes made through
        // the caller's own reference to list show through this wrapper.
        this.delegate = Collections.unmodifiableList(list);
    }

    @Override
    public boolean add(E element) {
        // Like set, remove, clear, retainAll and the other mutators below, this throws
        // UnsupportedOperationException from the unmodifiable view.
        return delegate.add(element);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        return delegate.addAll(c);
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public boolean contains(Object o) {
        return delegate.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return delegate.containsAll(c);
    }

    @Override
    public boolean equals(Object o) {
        // equals and hashCode follow the delegate's List contract, so this wrapper equals any list
        // holding the same elements in the same order.
        return delegate.equals(o);
    }

    @Override
    public E get(int i) {
        return delegate.get(i);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public int indexOf(Object o) {
        return delegate.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return delegate.iterator();
    }

    @Override
    public int lastIndexOf(Object o) {
        return delegate.lastIndexOf(o);
    }

    @Override
    public ListIterator<E> listIterator() {
        return delegate.listIterator();
    }

    @Override
    public boolean remove(Object o) {
        return delegate.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return delegate.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return delegate.retainAll(c);
    }

    @Override
    public E set(int i, E element) {
        return delegate.set(i, element);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        // The sublist and the iterators also come from the unmodifiable view, so they reject
        // changes too.
        return delegate.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return delegate.toArray();
    }

    @Override
    public void add(int i, E element) {
        delegate.add(i, element);
    }

    @Override
    public boolean addAll(int i, Collection<? extends E> c) {
        return delegate.addAll(i, c);
    }

    @Override
    public ListIterator<E> listIterator(int i) {
        return delegate.listIterator(i);
    }

    @Override
    public E remove(int i) {
        return delegate.remove(i);
    }

    @Override
    public <T> T[] toArray(T[] tArray) {
        return delegate.toArray(tArray);
    }
}
