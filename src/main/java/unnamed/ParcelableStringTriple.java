/*
 * Immutable holder of three strings that writes them into a parcel as fields 1, 2 and 3 inside one
 * object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Class containing a triple of Strings. */
public final class ParcelableStringTriple extends AbstractSafeParcelable {
  /**
   * VerifyCreator does the reading, so it must map ids 1 to 3 back onto the first, second and
   * third values.
   */
  public static final Parcelable.Creator<ParcelableStringTriple> CREATOR =
          new VerifyCreator();

  public final String firstValue;

  public final String secondValue;


  public final String thirdValue;

  public ParcelableStringTriple(String firstValue,
                         String secondValue,
                         String thirdValue) {
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The position from beginObjectHeader goes to finishObjectHeader after the three writes, so
    // every field must be written between them.
    int objectHeaderPos = ParcelUtils2.beginObjectHeader(dest);
    ParcelUtils2.writeString(dest, 1, this.firstValue, false);
    ParcelUtils2.writeString(dest, 2, this.secondValue, false);
    ParcelUtils2.writeString(dest, 3, this.thirdValue, false);
    ParcelUtils2.finishObjectHeader(dest, objectHeaderPos);
  }
}
