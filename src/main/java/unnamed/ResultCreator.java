/*
 * Rebuilds a ResultData from a parcel. It first reads a header that gives the end position, then
 * reads fields until that point. The low 16 bits of each field header pick the slot: 1 and 2 are
 * ints, 3 is an Intent, and other ids are skipped. Fields that never appear keep 0 or null.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelUtils2.readHeader(parcel);
		int secondValue = 0;
		Intent intent = null;
		int firstValue = 0;

		while(parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch(65535 & header) {
				case 1:
					firstValue = ParcelUtils2.readInt(parcel, header);
					break;
				case 2:
					secondValue = ParcelUtils2.readInt(parcel, header);
					break;
				case 3:
					intent = ParcelUtils2.readParcelable(parcel, header, Intent.CREATOR);
					break;
				default:
					ParcelUtils2.skipField(parcel, header);
			}
		}

		ParcelUtils2.ensureAtEnd(parcel, end);
		return new ResultData(firstValue, secondValue, intent);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ResultData[size];
	}
}
