/*
 * Rebuilds an AuthCredentialParcel from a Parcel written in a header-framed layout. It reads field
 * headers up to the end position from validateObjectHeader, keeps field 1 as SettingsParams and
 * skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CredentialParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        int end = ParcelSupport.validateObjectHeader(source);
        SettingsParams settingsParams = null;

        while (source.dataPosition() < end) {
            int header = source.readInt();
            // Only the low 16 bits of the header are compared with 1. For example, 0x00080001 &
            // 65535 is 1 and that field is parsed, while 0x00080002 gives 2 and is skipped.
            if ((65535 & header) != 1) {
                ParcelSupport.skipUnknownField(source, header);
            } else {
                settingsParams =
                        ParcelSupport.createParcelable(
                                source,
                                header,
                                SettingsParams.CREATOR
                        );
            }
        }

        // Reading must stop exactly at the end offset. If field 1 never appeared, the credential
        // is built with a null SettingsParams.
        ParcelSupport.ensureAtEnd(source, end);
        return new AuthCredentialParcel(settingsParams);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthCredentialParcel[size];
    }
}
