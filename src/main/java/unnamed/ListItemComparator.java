/*
 * Orders items by the natural ordering of their key. Each argument must be a KeyedItem, or the
 * casts throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class ListItemComparator implements Comparator{
	 public static final ListItemComparator INSTANCE = new ListItemComparator();

	    @Override
	    public final int compare(Object o, Object obj) {
	        ItemList.Item first = (ItemList.Item) o;
	        ItemList.Item second = (ItemList.Item) obj;
	        return ((KeyedItem) first).key.compareTo(((KeyedItem) second).key);
	    }
}
