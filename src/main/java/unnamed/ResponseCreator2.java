/*
 * Rebuilds an AuthCredential2 from a parcel. It first reads the block's end position, then reads
 * one tag int per field and dispatches on its low 16 bits to a reader for ids 1 to 12, skipping
 * any other id. After checking the end position, it passes all twelve values to the constructor. A
 * field absent from the parcel keeps its null or false default.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResponseCreator2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Despite the name, this holds the end position of the block and serves as the loop bound.
        int readTypedList = ParcelUtils2.readHeader(parcel);
        UserInfo userinfo = null;
        ParcelEntry parcelentry = null;
        String systemGuid = null;
        String email = null;
        ArrayList entry4List = null;
        ArrayList<String> arrayList2 = null;
        String name = null;
        Boolean result = null;
        LongPairValue pair = null;
        SignInCredentialHolder signInHolder = null;
        MemberListResult memberList = null;
        boolean readBoolean = false;
        while (parcel.dataPosition() < readTypedList) {
            int readInt = parcel.readInt();
            // Only the low 16 bits choose the case; for example, a tag whose low bits are 3 is
            // read as systemGuid. The full tag is still passed to each reader.
            switch (65535 & readInt) {
                case 1:
                    userinfo = ParcelUtils2.readParcelable(parcel, readInt, UserInfo.CREATOR);
                    break;
                case 2:
                    parcelentry = ParcelUtils2.readParcelable(parcel, readInt, ParcelEntry.CREATOR);
                    break;
                case 3:
                    systemGuid = ParcelUtils2.readString(parcel, readInt);
                    break;
                case 4:
                    email = ParcelUtils2.readString(parcel, readInt);
                    break;
                case 5:
                    entry4List = ParcelUtils2.readTypedList(parcel, readInt, ParcelEntry.CREATOR);
                    break;
                case 6:
                    arrayList2 = ParcelUtils2.readStringList(parcel, readInt);
                    break;
                case 7:
                    name = ParcelUtils2.readString(parcel, readInt);
                    break;
                case 8:
                    result = ParcelUtils2.readBooleanObject(parcel, readInt);
                    break;
                case 9:
                    pair = ParcelUtils2.readParcelable(parcel, readInt, LongPairValue.CREATOR);
                    break;
                case 10:
                    readBoolean = ParcelUtils2.readBoolean(parcel, readInt);
                    break;
                case 11:
                    signInHolder = ParcelUtils2.readParcelable(parcel, readInt, SignInCredentialHolder.CREATOR);
                    break;
                case 12:
                    memberList = ParcelUtils2.readParcelable(parcel, readInt, MemberListResult.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still decodes.
                    ParcelUtils2.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks the read position against the end position taken from the header before the
        // object is built.
        ParcelUtils2.validateEnd(parcel, readTypedList);
        // The constructor arguments follow field id order 1 through 12.
        AuthCredential2 credential = new AuthCredential2(userinfo, parcelentry, systemGuid, email, entry4List, arrayList2, name, result, pair, readBoolean, signInHolder, memberList);
        return credential;
    }

    @Override
    public final Object[] newArray(int nothing) {
        return new AuthCredential2[nothing];
    }

}
