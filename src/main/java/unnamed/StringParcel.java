/*
 * Wraps a single string as a credential. copy builds a new wrapper around the same string, and
 * writeToParcel writes it as field 1 inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class StringParcel extends AuthCredential3 {
  public static final Parcelable.Creator<StringParcel> CREATOR = new ParcelableStringCreator();
  public final String value;

  public StringParcel(String value) {
    // The value is passed to checkNotNull before it is stored.
    ParcelUtils2.checkNotNull(value);
    this.value = value;
  }

  @Override
  public final AuthCredential3 copy() {
    // Sharing the string is enough for a copy, because Java strings are immutable.
    return new StringParcel(value);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelUtils2.beginObjectHeader(dest);
    ParcelUtils2.writeString(dest, 1, value, false);
    ParcelUtils2.finishObjectHeader(dest, start);
  }
}
