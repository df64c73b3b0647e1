/*
 * Rebuilds a SignInCredentialHolder from a Parcel by reading tagged fields until the object's end
 * position. The low 16 bits of each header pick one of seven constructor arguments: six strings,
 * plus one s50 read through s50.CREATOR. Fields absent from the parcel stay null and unknown ids
 * are skipped, so field order in the parcel does not matter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FieldsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readObjectEnd(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        s50 credential = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        // If a field id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Example: a header whose low 16 bits are 4 fills credential; the full header is still
            // passed on to the reader call.
            switch (0xffff & header) {
                case 1:
                    str = ParcelUtils2.readString(parcel, header);
                    break;
                case 2:
                    str2 = ParcelUtils2.readString(parcel, header);
                    break;
                case 3:
                    str3 = ParcelUtils2.readString(parcel, header);
                    break;
                case 4:
                    credential = ParcelUtils2.readParcelable(parcel, header, s50.CREATOR);
                    break;
                case 5:
                    str4 = ParcelUtils2.readString(parcel, header);
                    break;
                case 6:
                    str5 = ParcelUtils2.readString(parcel, header);
                    break;
                case 7:
                    str6 = ParcelUtils2.readString(parcel, header);
                    break;
                default:
                    ParcelUtils2.skipField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new SignInCredentialHolder(str, str2, str3, credential, str4, str5, str6);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInCredentialHolder[i];
    }
}
