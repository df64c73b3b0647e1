/*
 * A parcelable entry that holds a version code, a binder, a key and two flags. writeToParcel
 * writes them as five numbered fields through ParcelUtils2, and CREATOR is a
 * ParcelableBinderEntryCreator. Two entries are equal when their keys are equal and the interfaces
 * wrapped around their binders are equal. versionCode, enabled and active take no part in
 * equality.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableBinderEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableBinderEntry> CREATOR = new ParcelableBinderEntryCreator();
    public final int versionCode;
    public IBinder binder;
    public EntryKey key;
    public boolean enabled;
    public boolean active;

    public ParcelableBinderEntry(int versionCode, IBinder iBinder, EntryKey key, boolean enabled, boolean active) {
        this.versionCode = versionCode;
        this.binder = iBinder;
        this.key = key;
        this.enabled = enabled;
        this.active = active;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableBinderEntry)) {
            return false;
        }
        ParcelableBinderEntry other = (ParcelableBinderEntry) obj;
        // Both entries are wrapped through BinderInterface.Stub.asInterface on every comparison,
        // and key must be non-null.
        return (this.key.equals(other.key) && asInterface().equals(other.asInterface()));
    }

    public BinderInterface asInterface() {
        return BinderInterface.Stub.asInterface(this.binder);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The fields are tagged with ids 1 to 5 between the opening and the finishing of one
        // object header. The flags i are passed on when the key is written.
        int header = ParcelUtils2.beginObjectHeader(parcel);
        ParcelUtils2.writeInt(parcel, 1, this.versionCode);
        ParcelUtils2.writeIBinder(parcel, 2, this.binder, false);
        ParcelUtils2.writeParcelable(parcel, 3, this.key, i, false);
        ParcelUtils2.writeBoolean(parcel, 4, this.enabled);
        ParcelUtils2.writeBoolean(parcel, 5, this.active);
        ParcelUtils2.finishObjectHeader(parcel, header);
    }
}
