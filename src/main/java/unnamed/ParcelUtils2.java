/*
 * Gathers static forwarders for safe-parcel writing and reading, preconditions checks, and two
 * DataNode builders. Writing goes beginObjectHeader, then the field writers, then
 * finishObjectHeader with the start returned by the first call. Reading goes validateObjectHeader
 * for the end position, then field reads or skips, then ensureAtEnd with that end. The lower block
 * repeats the same operations under other names. Each of those only calls the matching method
 * above, so changing one of the main methods changes every alias that forwards to it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Static helpers that R8 gathered here, written from their callers. The parcel members are
 * play-services-basement's SafeParcelReader / SafeParcelWriter, the checks its Preconditions.
 */
public final class ParcelUtils2 {
    private ParcelUtils2() {
    }

    /** The priority node of a write; the in-memory database keeps no priorities. */
    public static DataNode priorityNode(NodePath path, Object priority) {
        // The path argument is not used; the node only wraps the priority value.
        return new DataNode(priority);
    }

    /** The node a converted value is written as. */
    public static DataNode valueNode(Object value, DataNode priority) {
        // The priority argument is ignored, so the result depends only on value.
        return new DataNode(value);
    }

    public static int beginObjectHeader(Parcel parcel) {
        // Returns the start position, which must be handed to finishObjectHeader once every field
        // of the object has been written.
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        // Completes the header opened at start, so it must come after the last field write.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * writeNull decides whether a null string still gets a field entry or is left out.
     */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        SafeParcelWriter.writeBundle(parcel, id, value, writeNull);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    /**
     * Returns the end position that ensureAtEnd later checks against.
     */
    public static int validateObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static String createString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    /**
     * Preconditions throws when the string is null or empty, and otherwise returns it unchanged.
     */
    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    /**
     * Throws IllegalArgumentException carrying message when the expression is false.
     */
    public static void checkArgument(boolean expression, Object message) {
        Preconditions.checkArgument(expression, message);
    }

    // The same operations under the names other callers use (R8 letters and the renamer's names).

    public static int e(Parcel parcel) {
        // Same as beginObjectHeader; the returned start goes to X1 or finishHeader.
        return beginObjectHeader(parcel);
    }

    public static int beginHeader(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    /**
     * Same as finishObjectHeader.
     */
    public static void X1(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void finishHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void X0(Parcel parcel, int id, String value, boolean writeNull) {
        writeString(parcel, id, value, writeNull);
    }

    public static void W0(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        writeParcelable(parcel, id, value, flags, writeNull);
    }

    /**
     * Same as validateObjectHeader(parcel). M0, readHeader and readObjectHeader all return the
     * same end position.
     */
    public static int M0(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int readHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int readObjectHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    /** Checks that reading stopped at the object's end (ensureAtEnd). */
    public static void validateObjectHeader(Parcel parcel, int end) {
        // Java picks this overload over the one-argument validateObjectHeader by argument count
        // alone.
        ensureAtEnd(parcel, end);
    }

    /**
     * Same as ensureAtEnd.
     */
    public static void K(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    /**
     * Both F0 and skipUnknown skip the field described by header.
     */
    public static void F0(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    public static void skipUnknown(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    /**
     * A and readString both return createString's result.
     */
    public static String A(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    /**
     * v0 reads a long field, r0 a boolean field and w a Bundle field.
     */
    public static long v0(Parcel parcel, int header) {
        return readLong(parcel, header);
    }

    public static boolean r0(Parcel parcel, int header) {
        return readBoolean(parcel, header);
    }

    public static Bundle w(Parcel parcel, int header) {
        return createBundle(parcel, header);
    }

    /**
     * Same as createParcelable; creator builds the nested object.
     */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }
}
