/*
 * Parcelable request holding a filtered list of entries, an account, a name and two credential
 * holders, written out as numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class RecordRequest extends AbstractCalendarBase {
    public static final Parcelable.Creator<RecordRequest> CREATOR = new RecordRequestCreator();
    public final List<EntryData> items = new ArrayList();
    public final TitledItems account;
    public final String name;
    public final SignInCredentialHolder detailsTag;
    public final AuthCredential2 extraInfo;

    public RecordRequest(List<EntryData> list, TitledItems account, String str, SignInCredentialHolder detailsTag, AuthCredential2 extraInfo) {
        // Only elements that are EntryData are copied into the new items list. Nulls and other
        // subtypes are dropped, and later changes to the caller's list do not reach this object.
        for (EntryBase entry : list) {
            if (entry instanceof EntryData) {
                this.items.add((EntryData) entry);
            }
        }
        ParcelUtils2.checkNotNull(account);
        this.account = account;
        ParcelUtils2.checkNotEmpty(str);
        this.name = str;
        this.detailsTag = detailsTag;
        this.extraInfo = extraInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields 1 to 5 are written between beginObjectHeader and finishObjectHeader, which takes
        // the position that begin returned. items is the filtered copy, so dropped entries never
        // reach the parcel.
        int header = ParcelUtils2.beginObjectHeader(parcel);
        ParcelUtils2.writeTypedList(parcel, 1, this.items, false);
        ParcelUtils2.writeParcelable(parcel, 2, this.account, flags, false);
        ParcelUtils2.writeString(parcel, 3, this.name, false);
        ParcelUtils2.writeParcelable(parcel, 4, this.detailsTag, flags, false);
        ParcelUtils2.writeParcelable(parcel, 5, this.extraInfo, flags, false);
        ParcelUtils2.finishObjectHeader(parcel, header);
    }
}
