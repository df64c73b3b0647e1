/*
 * Parcelable holding a version, a level, a mode and a deprecated Scope array. The two-argument
 * constructor fixes version at 1 and leaves scopes null, while the four-argument one takes every
 * field. writeToParcel writes the fields as numbered entries inside a header whose size is filled
 * in at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public class ScopedParcelable extends AbstractSafeParcelable
{
	public final int version;
	public final int level;
	public final int mode;
	@Deprecated
	public final Scope[] scopes;
	public static final Parcelable.Creator<ScopedParcelable> CREATOR = new ScopeCreator2();

	public ScopedParcelable(int level, int mode)
	{
		super();
		version = 1;
		this.level = level;
		this.mode = mode;
		scopes = null;
	}

	public ScopedParcelable(int version, int level, int mode, Scope[] scopes)
	{
		super();
		this.version = version;
		this.level = level;
		this.mode = mode;
		this.scopes = scopes;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		Scope[] scopeArray = scopes;
		// The header position returned here is passed to finishHeader so the total written length
		// can be recorded after all fields.
		int header = ParcelUtils2.beginHeader(parcel);
		// Field ids 1 to 4 tag version, level, mode and scopes in the parcel.
		ParcelUtils2.writeInt(parcel, 1, version);
		ParcelUtils2.writeInt(parcel, 2, level);
		ParcelUtils2.writeInt(parcel, 3, mode);
		ParcelUtils2.writeTypedArray(parcel, 4, scopeArray, flags, false);
		ParcelUtils2.finishHeader(parcel, header);
	}
}
