/*
 * Rebuilds a gu0 from a parcel of tagged fields. It reads the end position first, then reads one
 * header int per field and dispatches on its field id. Unknown ids are skipped with wg.F0, so
 * extra fields are tolerated. Fields missing from the parcel keep their defaults, 0 or null. wg.K
 * is called with the end position before the eight values go to the gu0 constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = wg.M0(parcel);
        int i = 0;
        String str = null;
        long j = 0;
        Long l = null;
        Float f = null;
        String str2 = null;
        String str3 = null;
        Double d = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Masking with 65535 keeps the low 16 bits as the field id, e.g. a header of 65541
            // (65536 + 5) selects case 5.
            switch (65535 & readInt) {
                case 1:
                    i = wg.u0(parcel, readInt);
                    break;
                case 2:
                    str = wg.A(parcel, readInt);
                    break;
                case 3:
                    j = wg.v0(parcel, readInt);
                    break;
                case 4:
                    l = wg.w0(parcel, readInt);
                    break;
                case 5:
                    // A size of 0 from wg.x0 leaves the float null. Otherwise wg.R1 is given the
                    // size and 4, the byte width of a float, before readFloat; case 8 does the
                    // same with 8 for a double.
                    int x0 = wg.x0(parcel, readInt);
                    if (x0 != 0) {
                        wg.R1(parcel, x0, 4);
                        f = Float.valueOf(parcel.readFloat());
                        break;
                    } else {
                        f = null;
                        break;
                    }
                case 6:
                    str2 = wg.A(parcel, readInt);
                    break;
                case 7:
                    str3 = wg.A(parcel, readInt);
                    break;
                case 8:
                    int x02 = wg.x0(parcel, readInt);
                    if (x02 != 0) {
                        wg.R1(parcel, x02, 8);
                        d = Double.valueOf(parcel.readDouble());
                        break;
                    } else {
                        d = null;
                        break;
                    }
                default:
                    wg.F0(parcel, readInt);
                    break;
            }
        }
        wg.K(parcel, end);
        return new gu0(i, str, j, l, f, str2, str3, d);
    }

    /**
     * Returns an empty gu0 array of the requested length, as Parcelable.Creator requires.
     */
    @Override
    public final Object[] newArray(int i) {


        return new gu0[i];
    }
}
