/*
 * Rebuilds a MemberList from a tagged parcel whose only read field is id 2, a typed list of
 * MemberEntry objects; every other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MemberListCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ContactMethod.validateObjectHeader(parcel);
        ArrayList members = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((0xffff & header) != 2) {
                ContactMethod.skipUnknownField(parcel, header);
                continue;
            }
            // If field 2 appears more than once, the last list read wins; if it is absent,
            // MemberList receives null.
            members = ContactMethod.createTypedList(parcel, header, MemberEntry.CREATOR);
        }
        ContactMethod.ensureAtEnd(parcel, end);
        return new MemberList(members);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MemberList[size];
    }
}
