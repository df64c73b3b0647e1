package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator3 implements Parcelable.Creator {

    /**
     * Creates a fully configured {@link RouteBundle} from the Parcel
     *
     * @param parcel the parcel to read from
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the parcel position where this object's fields end; the loop reads
        // field by field until it reaches that position.
        int end = ParcelUtils2.readHeader(parcel);
        AuthCredential2 authCredential = null;
        EmailCredential emailCredential = null;
        SignInCredentialHolder credentialHolder = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header hold the field id, which picks the target
            // field.
            switch (65535 & header) {
                case 1:
                    authCredential = (AuthCredential2) ParcelUtils2.readParcelable(parcel, header, AuthCredential2.CREATOR);
                    break;
                case 2:
                    emailCredential = (EmailCredential) ParcelUtils2.readParcelable(parcel, header, EmailCredential.CREATOR);
                    break;
                case 3:
                    credentialHolder = (SignInCredentialHolder) ParcelUtils2.readParcelable(parcel, header, SignInCredentialHolder.CREATOR);
                    break;
                default:
                    // Unrecognised ids are skipped, so reading continues at the next field header.
                    ParcelUtils2.skipUnknown(parcel, header);
            }
        }

        ParcelUtils2.finishHeader(parcel, end);
        // Any field whose id never appeared stays null in the result.
        return new RouteBundle(authCredential, emailCredential, credentialHolder);
    }

    /**
     * Creates a typed array of {@link RouteBundle} objects.
     * @param size the length of the array
     */
    @Override
    public final Object[] newArray(int size) {
        return new RouteBundle[size];
    }
}
