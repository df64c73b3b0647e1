/*
 * A Parcelable that holds a version code and a list of strings. It is written as an object header
 * framing field 1, the version, and field 2, the list, and CREATOR reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringListParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<StringListParcelable> CREATOR = new StringListParcelableCreator();
    public List<String> values;
    public final int versionCode;

    /**
     * Gives version 1 and an empty, mutable list.
     */
    public StringListParcelable() {
        this(null);
    }

    /**
     * The strings are copied into a new ArrayList, so later changes to the caller's list are not
     * seen here.
     */
    public StringListParcelable(List<String> values) {
        this.versionCode = 1;
        this.values = new ArrayList<>();
        if (values != null && !values.isEmpty()) {
            this.values.addAll(values);
        }
    }

    /**
     * Each entry is passed through ArgumentChecks.checkString and written back into the caller's
     * list, and values then becomes an unmodifiable view of that same list. A null or empty list
     * gives the immutable empty list.
     */
    public StringListParcelable(int versionCode, List<String> list) {
        this.versionCode = versionCode;
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); ++i) {
                list.set(i, ArgumentChecks.checkString(list.get(i)));
            }

            this.values = Collections.unmodifiableList(list);
        } else {
            this.values = Collections.emptyList();
        }

    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header position is kept so finishObjectHeader can record the object's length once
        // both fields are written.
        int headerPosition = ParcelSupport.beginObjectHeader(dest);
        ParcelSupport.writeInt(dest, 1, this.versionCode);
        ParcelSupport.writeStringList(dest, 2, this.values, false);
        ParcelSupport.finishObjectHeader(dest, headerPosition);
    }
}
