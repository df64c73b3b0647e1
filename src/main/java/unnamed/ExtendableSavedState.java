/*
 * Saved state that carries, next to its parent's super state, a map from string keys to Bundles. A
 * parcel holds the super state, then a count, then the key array, then a typed Bundle array. The
 * private constructor reads those in the same order and rebuilds the map. The public constructor
 * starts with an empty map for saving.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ExtendableSavedState extends SavedStateBase
{
	/**
	 * The loader-aware path passes its ClassLoader to the parent, while the plain path passes
	 * null.
	 */
	public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator()
	{
		@Override
		public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader)
		{
			ExtendableSavedState state = new ExtendableSavedState(parcel, loader);
			return state;
		}

		@Override
		public ExtendableSavedState createFromParcel(Parcel parcel)
		{
			ExtendableSavedState state = new ExtendableSavedState(parcel, null);
			return state;
		}

		@Override
		public ExtendableSavedState[] newArray(int size)
		{
			ExtendableSavedState[] states = new ExtendableSavedState[size];
			return states;
		}
	};
	public final BaseArrayMap<String, Bundle> states;

	private ExtendableSavedState(Parcel parcel, ClassLoader loader)
	{
		super(parcel, loader);

		// Both arrays are sized by the count first, because readStringArray and readTypedArray
		// fill arrays whose length matches what was written.
		int count = parcel.readInt();
		String[] keys = new String[count];
		parcel.readStringArray(keys);

		Bundle[] bundles = new Bundle[count];
		parcel.readTypedArray(bundles, Bundle.CREATOR);

		states = new BaseArrayMap<>(count);

		for (int index = 0; index < count; index++)
		{
			// Keys and bundles pair up by index, so writeToParcel has to write them in the same
			// index order.
			states.put(keys[index], bundles[index]);
		}
	}

	public ExtendableSavedState(Parcelable superState)
	{
		super((Parcelable) superState);
		states = new BaseArrayMap<>();
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder().append("ExtendableSavedState{").append(Integer.toHexString(System.identityHashCode(this))).append(" states=");
		builder.append(states);
		return builder.append("}").toString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		// The write order must mirror the reading constructor: super state, count, keys, then
		// bundles.
		parcel.writeParcelable(superState, flags);
		int count = states.size;
		parcel.writeInt(count);
		String[] keys = new String[count];
		Bundle[] bundles = new Bundle[count];

		// Copies the map into parallel arrays by index; an empty map writes a count of 0 and two
		// empty arrays.
		for (int index = 0; index < count; ++index)
		{
			keys[index] = states.keyAt(index);
			bundles[index] = states.valueAt(index);
		}

		parcel.writeStringArray(keys);
		parcel.writeTypedArray(bundles, 0);
	}
}
