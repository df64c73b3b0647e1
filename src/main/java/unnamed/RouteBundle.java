/*
 * Parcelable bundle of an AuthCredential2, an EmailCredential and a SignInCredentialHolder. It is
 * written as tagged fields 1 to 3 and read back through ResultCreator3. It can be built from all
 * three parts or derived from an AuthCredential2 alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class RouteBundle implements RouteMarker {
    public static final Parcelable.Creator<RouteBundle> CREATOR = new ResultCreator3();
    public AuthCredential2 routeRecord;

    public EmailCredential routeSummary;

    public SignInCredentialHolder fareInfo;

    public RouteBundle(AuthCredential2 authCredential2, EmailCredential emailCredential, SignInCredentialHolder signInCredentialHolder) {
        this.routeRecord = authCredential2;
        this.routeSummary = emailCredential;
        this.fareInfo = signInCredentialHolder;
    }

    @Override
    public final int describeContents() {
        // Zero marks that no special objects such as file descriptors are contained.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ContactMethod.beginObjectHeader(parcel);
        // Ids 1, 2 and 3 tag the three parts; the reading creator matches fields by these ids.
        ContactMethod.writeParcelable(parcel, 1, this.routeRecord, flags, false);
        ContactMethod.writeParcelable(parcel, 2, this.routeSummary, flags, false);
        ContactMethod.writeParcelable(parcel, 3, this.fareInfo, flags, false);
        ContactMethod.finishObjectHeader(parcel, headerStart);
    }

    public RouteBundle(AuthCredential2 authCredential2) {
        ContactMethod.checkNotNull(authCredential2);
        this.routeRecord = authCredential2;
        List<ParcelEntry> list = this.routeRecord.entries;
        this.routeSummary = null;
        // The loop does not stop at a match, so the last entry with non-empty entryData wins. For
        // entries whose data is "", "a" and "b", the summary is built from the "b" entry.
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).entryData)) {
                this.routeSummary = new EmailCredential(list.get(i).entryId, list.get(i).entryData, authCredential2.statusFlag);
            }
        }
        // When no entry has data, a summary is made from statusFlag alone.
        if (this.routeSummary == null) {
            this.routeSummary = new EmailCredential(authCredential2.statusFlag);
        }
        // fareInfo is taken from the credential as it is, with no check.
        this.fareInfo = authCredential2.credentialHolder;
    }
}
