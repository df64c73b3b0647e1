/*
 * Rebuilds a GoogleSignInAccount from a Parcel written as a sequence of tagged fields. Each field
 * begins with an int header whose low 16 bits pick which constructor argument the value fills.
 * Fields may come in any order, and absent ones keep null or 0. newArray supplies typed arrays of
 * the same class.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value marks where this object's data ends and bounds the read loop below.
        int end = ParcelUtils2.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Uri uri = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        long j = 0;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masks the header to its low 16 bits, e.g. a header whose low bits are 8 reads a long
            // into j, which becomes the eighth constructor argument.
            switch (65535 & header) {
                case 1:
                    i = ParcelUtils2.readInt(parcel, header);
                    break;
                case 2:
                    str = ParcelUtils2.createString(parcel, header);
                    break;
                case 3:
                    str2 = ParcelUtils2.createString(parcel, header);
                    break;
                case 4:
                    str3 = ParcelUtils2.createString(parcel, header);
                    break;
                case 5:
                    str4 = ParcelUtils2.createString(parcel, header);
                    break;
                case 6:
                    uri = ParcelUtils2.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    str5 = ParcelUtils2.createString(parcel, header);
                    break;
                case 8:
                    j = ParcelUtils2.readLong(parcel, header);
                    break;
                case 9:
                    str6 = ParcelUtils2.createString(parcel, header);
                    break;
                case 10:
                    // Field 10 becomes the list of Scope objects, built with Scope.CREATOR.
                    arrayList = ParcelUtils2.createTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    str7 = ParcelUtils2.createString(parcel, header);
                    break;
                case 12:
                    str8 = ParcelUtils2.createString(parcel, header);
                    break;
                default:
                    // Ids outside 1 to 12 are passed to skipUnknownField, so unrecognised fields
                    // do not stop parsing.
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Called once the loop has reached end, before the account is built.
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new GoogleSignInAccount(i, str, str2, str3, str4, uri, str5, j, str6, arrayList, str7, str8);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested size with every slot null.
        return new GoogleSignInAccount[i];
    }
}
