/*
 * Holds an id, a label, two flags, a StringListParcelable of metadata and a tag list, and writes
 * them to a Parcel as numbered fields; CREATOR, a ConfigBundleCreator, builds instances from a
 * Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableResult extends c00 {
    public String id;

    public boolean visible;

    public String label;

    public boolean enabled;

    public StringListParcelable metadata;

    public List<String> tags;

    public ParcelableResult() {
        // Even the no-argument constructor gives metadata a non-null wrapper, built from a null
        // list.
        this.metadata = new StringListParcelable(null);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field numbers 2 to 7 are written in a fixed order, and the position from beginHeader is
        // passed to finishHeader, so those two calls must enclose every field write.
        int i = ParcelUtils2.beginHeader(dest);
        ParcelUtils2.writeString(dest, 2, this.id, false);
        ParcelUtils2.writeBoolean(dest, 3, this.visible);
        ParcelUtils2.writeString(dest, 4, this.label, false);
        ParcelUtils2.writeBoolean(dest, 5, this.enabled);
        ParcelUtils2.writeParcelable(dest, 6, this.metadata, flags, false);
        ParcelUtils2.writeStringList(dest, 7, this.tags, false);
        ParcelUtils2.finishHeader(dest, i);
    }

    public ParcelableResult(String id, boolean visible,
                            String label, boolean enabled, StringListParcelable metadata, List<String> tags) {
        this.id = id;
        this.visible = visible;
        this.label = label;
        this.enabled = enabled;
        // A null metadata becomes a wrapper built from null; otherwise the given object's values
        // list goes into a new StringListParcelable, so the passed wrapper itself is not kept.
        if (metadata == null) {
            metadata = new StringListParcelable(null);
        } else {
            final List<String> list = metadata.values;
            metadata = new StringListParcelable(list);
        }
        this.metadata = metadata;
        this.tags = tags;
    }

    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ConfigBundleCreator();
}
