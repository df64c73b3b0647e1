/*
 * Parcelable result holding a Status, a SignInCredentialHolder payload, an id and a description.
 * They are written as fields 1 to 4 inside an object header, and StatusResultCreator reads them
 * back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();
    public final String description;
    public final String id;
    public final Status status;
    public final SignInCredentialHolder payload;

    public StatusResult(Status status, SignInCredentialHolder signInCredentialHolder, String str, String str2) {
        this.status = status;
        this.payload = signInCredentialHolder;
        this.id = str;
        this.description = str2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Keeps the header's start position. finishObjectHeader must run after the last field so
        // the header records the full length.
        int header = ParcelUtils2.beginObjectHeader(parcel);
        ParcelUtils2.writeParcelable(parcel, 1, this.status, i, false);
        ParcelUtils2.writeParcelable(parcel, 2, this.payload, i, false);
        // Field ids 1 to 4 must match the ids the creator expects.
        ParcelUtils2.writeString(parcel, 3, this.id, false);
        ParcelUtils2.writeString(parcel, 4, this.description, false);
        ParcelUtils2.finishObjectHeader(parcel, header);
    }
}
