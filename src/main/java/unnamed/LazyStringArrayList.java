/*
 * List of strings whose backing list holds each element as a String, an na0 or a raw byte[],
 * decoded on demand: get returns a String and writes it back once the bytes pass UTF-8 validation,
 * while getItem and getValues expose the raw stored objects. Every mutator calls ensureMutable
 * first, and all but set bump modCount.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends BaseMutableList<String> implements ExtendedList, RandomAccess {
    public static final LazyStringArrayList EMPTY;
    public final List<Object> list;

    static {
        // The shared EMPTY instance has mutable cleared right after it is built, and copyList
        // returns it as it is.
        LazyStringArrayList lazyStringArrayList = new LazyStringArrayList(10);
        EMPTY = lazyStringArrayList;
        lazyStringArrayList.mutable = false;
    }

    public LazyStringArrayList(int initialCapacity) {
        this(new ArrayList<Object>(initialCapacity));
    }

    public LazyStringArrayList(ArrayList<Object> list) {
        this.list = list;
    }

    @Override
    public ExtendedList copyList() {
        // A mutable list is wrapped in a new ReadOnlyStringList over this; a list already marked
        // not mutable is returned itself.
        return this.mutable ? new ReadOnlyStringList(this) : this;
    }

    /**
     * Unlike get, this decodes without caching; a value that is neither a String nor an na0 is
     * cast to byte[], so any other type throws ClassCastException.
     */
    public static String asString(Object element) {
        if (element instanceof String) {
            return (String) element;
        }
        if (!(element instanceof na0)) {
            return ByteDecoder.decodeUtf8((byte[]) element);
        }
        return ((na0) element).C();
    }

    @Override
    public void add(int index, String element) {
        ensureMutable();
        this.list.add(index, element);
        this.modCount++;
    }

    @Override
    public void addElement(na0 element) {
        ensureMutable();
        this.list.add(element);
        this.modCount++;
    }

    @Override
    public boolean addAll(Collection<? extends String> c) {
        return addAll(size(), c);
    }

    @Override
    public void clear() {
        ensureMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public String get(int index) {
        Object o = this.list.get(index);
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof na0) {
            na0 ba = (na0) o;
            String s = ba.C();
            ByteArrayLiteral literal = (ByteArrayLiteral) ba;
            int offset = literal.getOffset();
            // cache the decoded string only when the bytes are valid UTF-8
            if (Utf8Validator.isValid(literal.bytes, offset, literal.size() + offset)) {
                this.list.set(index, s);
            }
            return s;
        }
        // Anything that is not a String or an na0 is treated as a byte[]; the decoded string
        // replaces it only when partialCheck over the whole array returns 0.
        byte[] bytes = (byte[]) o;
        String s2 = ByteDecoder.decodeUtf8(bytes);
        if (Utf8Validator.processor.partialCheck(0, bytes, 0, bytes.length) == 0) {
            this.list.set(index, s2);
        }
        return s2;
    }

    @Override
    public List<?> getValues() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public Object getItem(int index) {
        return this.list.get(index);
    }

    @Override
    public CopyableList<String> mutableCopyWithCapacity(int capacity) {
        // The copy shares the raw elements without decoding them; a capacity below the size, such
        // as 3 for 5 elements, throws IllegalArgumentException.
        if (capacity >= size()) {
            ArrayList<Object> newList = new ArrayList<>(capacity);
            newList.addAll(this.list);
            return new LazyStringArrayList(newList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public String remove(int index) {
        ensureMutable();
        Object previous = this.list.remove(index);
        this.modCount++;
        return asString(previous);
    }

    /**
     * Replacing an element is not a structural change, so modCount is left unchanged; the old
     * element comes back decoded.
     */
    @Override
    public String set(int index, String element) {
        ensureMutable();
        return asString(this.list.set(index, element));
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public boolean addAll(int index, Collection<? extends String> c) {
        ensureMutable();
        Collection<? extends Object> collection = c;
        // An ExtendedList source gives its raw values, so na0 and byte[] elements move across
        // undecoded instead of going through its get.
        if (c instanceof ExtendedList) {
            collection = ((ExtendedList) c).getValues();
        }
        boolean ret = this.list.addAll(index, collection);
        this.modCount++;
        return ret;
    }
}
