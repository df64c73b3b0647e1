/*
 * Base for an immutable set. Equality follows the Set rule of equal size plus full membership,
 * hashing goes to ParcelUtils2.hashCodeOfSet, and asList builds a list view once and caches it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableSetBase<E> extends ImmutableCollection<E> implements Set<E> {
    @NullableDecl
    public transient ImmutableListBase<E> asListView;

    public ImmutableListBase<E> asList() {
        ImmutableListBase<E> list = this.asListView;
        if (list != null) {
            return list;
        }
        // The view is built from this set cast to EntrySetView, so a subclass of any other type
        // gets ClassCastException here. Because the cache is transient, it is rebuilt after
        // deserialization.
        EntrySetView view = (EntrySetView) this;
        SetBackedList list2 = new SetBackedList(view);
        this.asListView = list2;
        return list2;
    }

    @Override
    public boolean equals(@NullableDecl Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (this == obj) {

            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            // If containsAll throws NullPointerException or ClassCastException, the sets count as
            // unequal rather than failing.
            try {
                if (size() == set.size() && containsAll(set)) {
                    return z;
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        z = false;


        return z;
    }

    @Override
    public int hashCode() {
        return ParcelUtils2.hashCodeOfSet(this);
    }

    @Override
    public Iterator iterator() {
        return i();
    }
}
