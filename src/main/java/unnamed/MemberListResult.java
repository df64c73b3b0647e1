/*
 * Parcelable holder for a list of EntryData whose items field is never null, because a null list
 * is replaced by an empty immutable list. writeToParcel writes the list as typed field 1 between a
 * header start and finish, and CREATOR is a MemberListCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class MemberListResult extends SafeParcelBase {

    public static final Parcelable.Creator<MemberListResult> CREATOR = new MemberListCreator();
    public final List<EntryData> items;

    public MemberListResult(List<EntryData> list) {
        this.items = list == null ? ImmutableListBase.of() : list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeTypedList(parcel, 1, this.items, false);
        ParcelHelper.finishHeader(parcel, headerStart);
    }
}
