/*
 * SparseArray of Parcelable values that can itself be written to and rebuilt from a Parcel.
 * writeToParcel writes the size, then all keys as an int array, then all values as a Parcelable
 * array. The Parcel constructor reads those three items back in the same order and puts each pair
 * again. CREATOR sends both parcel entry points to that constructor, passing a null class loader
 * when none is supplied.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class ParcelableSparseArray extends SparseArray<Parcelable>
        implements Parcelable {

    public static final Creator<ParcelableSparseArray> CREATOR = new ClassLoaderCreator<ParcelableSparseArray>() {
        @Override
        public ParcelableSparseArray createFromParcel(Parcel source,
                                                      ClassLoader loader) {
            return new ParcelableSparseArray(source, loader);
        }

        @Override
        public ParcelableSparseArray createFromParcel(Parcel source) {
            return new ParcelableSparseArray(source, null);
        }

        @Override
        public ParcelableSparseArray[] newArray(int size) {
            return new ParcelableSparseArray[size];
        }
    };

    public ParcelableSparseArray() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int size = size();
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];

        // Copies by index into parallel arrays so that keys[i] and values[i] stay paired across
        // the parcel.
        for (int i = 0; i < size; i++) {
            keys[i] = keyAt(i);
            values[i] = valueAt(i);
        }
        dest.writeInt(size);
        dest.writeIntArray(keys);
        dest.writeParcelableArray(values, flags);
    }

    public ParcelableSparseArray(Parcel source, ClassLoader loader) {
        // readIntArray fills an array that is already sized, so the size written first must be
        // read first.
        int size = source.readInt();
        int[] keys = new int[size];
        source.readIntArray(keys);

        // The loader is used to instantiate the stored Parcelable classes; when it is null, the
        // Parcel falls back to its default loader.
        Parcelable[] values = source.readParcelableArray(loader);

        for (int i = 0; i < size; i++) {
            // Keys come from a SparseArray, so there are no duplicates, and put rebuilds the
            // sorted key order.
            put(keys[i], values[i]);
        }
    }
}
