/*
 * Parcelable value pairing a name with a version number. The version comes from the long field, or
 * from the int legacy field when the long is -1. Equality, hashing, toString and parceling all use
 * the resolved getVersion() value, so instances built through different constructors are equal
 * when name and resolved version match.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Represents a name and its version.
 */
public class NameVersion extends AbstractSafeParcelable {
  public final String name;
  @Deprecated public final int legacyVersion;
  public final long version;

  public NameVersion(String name, int legacyVersion, long version) {
    this.name = name;
    this.legacyVersion = legacyVersion;
    this.version = version;
  }

  public NameVersion(String name, long version) {
    this.name = name;
    this.version = version;
    this.legacyVersion = -1;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof NameVersion) {
      NameVersion other = (NameVersion) obj;
      // Names match when both are null or equal, and versions are compared after resolution. For
      // example, ("a", 7, -1) equals ("a", 7).
      return (name != null && name.equals(other.name) || (name == null && other.name == null))
          && getVersion() == other.getVersion();
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{name, Long.valueOf(getVersion())});
  }

  public String toString() {
    return ParcelUtils2.toStringHelper(this)
        .add("name", name)
        .add("version", Long.valueOf(getVersion()))
        .toString();
  }

  public long getVersion() {
    // Example: version -1 with legacyVersion 3 resolves to 3; any other version is returned
    // unchanged.
    return version == -1 ? legacyVersion : version;
  }

  public void writeToParcel(Parcel out, int flags) {
    int start = ParcelUtils2.beginObjectHeader(out);
    ParcelUtils2.writeString(out, 1, name, false);
    ParcelUtils2.writeInt(out, 2, legacyVersion);
    // Field 3 holds the resolved version, so a legacy-only instance is written with its legacy
    // value in both field 2 and field 3.
    ParcelUtils2.writeLong(out, 3, getVersion());
    ParcelUtils2.finishObjectHeader(out, start);
  }

  public static final Parcelable.Creator<NameVersion> CREATOR = new NameVersionCreator();
}
