/*
 * Rebuilds a uu0 from a parcel written as numbered fields. The low 16 bits of each field header
 * give the field id. Ids 2 to 12 are read into locals, and any other id is skipped, so unknown
 * fields do not stop parsing. Fields absent from the parcel keep their defaults of null, 0 or
 * false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = wg.M0(parcel);
        String field2 = null, field3 = null, field7 = null;
        gu0 field4 = null;
        ck0 field8 = null, field10 = null, field12 = null;
        long field5 = 0, field9 = 0, field11 = 0;
        boolean field6 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking with 0xffff keeps only the id; for example, a header of 0x00080004 gives
            // field 4. The whole header is still passed to the wg readers.
            switch (0xffff & header) {
                case 2: field2 = wg.A(parcel, header); break;
                case 3: field3 = wg.A(parcel, header); break;
                case 4: field4 = wg.z(parcel, header, gu0.CREATOR); break;
                case 5: field5 = wg.v0(parcel, header); break;
                case 6: field6 = wg.r0(parcel, header); break;
                case 7: field7 = wg.A(parcel, header); break;
                case 8: field8 = wg.z(parcel, header, ck0.CREATOR); break;
                case 9: field9 = wg.v0(parcel, header); break;
                case 10: field10 = wg.z(parcel, header, ck0.CREATOR); break;
                case 11: field11 = wg.v0(parcel, header); break;
                case 12: field12 = wg.z(parcel, header, ck0.CREATOR); break;
                default: wg.F0(parcel, header); break;
            }
        }
        wg.K(parcel, end);
        // Constructor arguments follow field ids 2 through 12 in order.
        return new uu0(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
    }
    @Override
    public final Object[] newArray(int i) { return new uu0[i]; }
}
