/*
 * Rebuilds a ServiceResponse from a parcel made of a header followed by tagged fields. Field 1 is
 * read as a Bundle, field 2 as a Feature array, and any other id is skipped.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelUtils2.validateObjectHeader(parcel);
    Bundle bundle = null;
    Feature[] features = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The low 16 bits of each field header hold the field id, and the full int is still passed
      // on to the reader.
      switch (65535 & readInt) {
        case 1:
          bundle = ParcelUtils2.createBundle(parcel, readInt);
          break;
        case 2:
          features = ParcelUtils2.createTypedArray(parcel, readInt, Feature.CREATOR);
          break;
        default:
          ParcelUtils2.skipUnknownField(parcel, readInt);
          break;
      }
    }

    ParcelUtils2.ensureAtEnd(parcel, end);
    // Fields absent from the parcel stay null in the response.
    return new ServiceResponse(bundle, features);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ServiceResponse[i];
  }
}
